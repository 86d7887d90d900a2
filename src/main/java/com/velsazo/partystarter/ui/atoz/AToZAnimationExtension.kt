/*
 * Builds the A-to-Z card-flip animation as nested AnimatorSets over the category and letter cards.
 * The category card turns about its vertical axis to 90 degrees, where its text is hidden, then on
 * to 180, pauses, and comes back through 90 to 0. nextCombination writes the new pair when the
 * return half starts, and the text reappears at 90. The letter card is hidden during the flip and
 * shown again after it. A full run untilts both cards, flips, and tilts them again, while the
 * first run plays only the return half and the tilt.
 */
package com.velsazo.partystarter.ui.atoz

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator

/**
 * firstAnimation picks the opening sequence (return half, then tilt) over the full untilt, flip
 * and tilt. Each call creates fresh animators whose listeners capture the current binding's views.
 */
fun AToZGameFragment.createFlipTheCardAnimation(firstAnimation: Boolean): AnimatorSet {
    val textCategory = binding.textViewAToZCategory
    val textLetter = binding.textViewAToZLetter
    val cardCategory = binding.cardViewAToZCategory
    val cardLetter = binding.cardViewAToZLetter
    // measuredHeight is read when this runs, so the cards need to have been measured; with a
    // height of 0 the pivot would fall on the top edge.
    cardCategory.pivotY = cardCategory.measuredHeight.toFloat() // Pivot around bottom Y
    cardLetter.pivotY = cardLetter.measuredHeight.toFloat() // Pivot around bottom Y

    // Untilt: both cards go from their ±10 degree tilt to upright together in 200 ms.
    val initialRotateRight = ObjectAnimator.ofFloat(cardCategory, "rotation", 10f, 0f).apply {
        interpolator = AccelerateInterpolator()
        duration = 200
    }
    val initialRotateLeft = ObjectAnimator.ofFloat(cardLetter, "rotation", -10f, 0f).apply {
        interpolator = AccelerateInterpolator()
        duration = 200
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) = Unit
            override fun onAnimationEnd(animation: Animator?) {
                // The letter card is hidden once upright, before the flip starts.
                cardLetter.visibility = View.INVISIBLE
            }

            override fun onAnimationCancel(animation: Animator?) = Unit
            override fun onAnimationStart(animation: Animator?) = Unit
        })
    }

    // category flip out
    val rotateHorizontalFrom0To90 = ObjectAnimator.ofFloat(cardCategory, "rotationY", 0f, 90f).apply {
        duration = 250
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) = Unit
            override fun onAnimationEnd(animation: Animator?) {
                // At 90 degrees the card is edge-on, so the old text vanishes without being seen;
                // it stays hidden while the card shows its back.
                textCategory.visibility = View.INVISIBLE
            }

            override fun onAnimationCancel(animation: Animator?) = Unit
            override fun onAnimationStart(animation: Animator?) = Unit
        })
    }
    val rotateHorizontalFrom90To180 =
        ObjectAnimator.ofFloat(cardCategory, "rotationY", 90f, 180f).apply {
            duration = 250
        }
    val rotateHorizontalFrom180To90 =
        ObjectAnimator.ofFloat(cardCategory, "rotationY", 180f, 90f).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) = Unit
                override fun onAnimationEnd(animation: Animator?) = Unit
                // Runs after the 500 ms pause at 180 degrees, so the new pair is set while the
                // text is still hidden.
                override fun onAnimationStart(animation: Animator?) {
                    nextCombination(textCategory, textLetter)
                    Log.d("ATOZ", "NEXT COMBINATION")
                }

                override fun onAnimationCancel(animation: Animator?) = Unit
            })
            duration = 250
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) = Unit
                override fun onAnimationEnd(animation: Animator?) {
                    // The new text reappears as the card turns edge-on again and swings back to
                    // face the viewer.
                    textCategory.visibility = View.VISIBLE
                    Log.d("ATOZ", "TEXT CATEGORY VISIBLE")
                }

                override fun onAnimationCancel(animation: Animator?) = Unit
                override fun onAnimationStart(animation: Animator?) = Unit
            })
        }
    val rotateHorizontalFrom90To0 =
        ObjectAnimator.ofFloat(cardCategory, "rotationY", 90f, 0f).apply {
            duration = 250
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) = Unit
                override fun onAnimationEnd(animation: Animator?) {
                    cardLetter.visibility = View.VISIBLE
                }

                override fun onAnimationCancel(animation: Animator?) = Unit
                override fun onAnimationStart(animation: Animator?) = Unit
            })
        }

    // Closing tilt: category card +10, letter card -10, the same angles the untilt starts from.
    val rotateRightFromZeroToPlus10 = ObjectAnimator.ofFloat(cardCategory, "rotation", 0f, 10f).apply {
        interpolator = AccelerateInterpolator()
        duration = 200
    }
    val rotateLeftFromZeroToMinus10 = ObjectAnimator.ofFloat(cardLetter, "rotation", 0f, -10f).apply {
        interpolator = AccelerateInterpolator()
        duration = 200
    }

    // These scale animators keep the ValueAnimator default duration of 300 ms, while the rotations
    // they play with run 250 ms.
    val scaleYFrom1To1_1 = ObjectAnimator.ofFloat(cardCategory, "scaleY", 1f, 1.1f)
    val scaleYFrom1_1To1 = ObjectAnimator.ofFloat(cardCategory, "scaleY", 1.1f, 1f)
    val scaleXFrom1To1_1 = ObjectAnimator.ofFloat(cardCategory, "scaleX", 1f, 1.1f)
    val scaleXFrom1_1To1 = ObjectAnimator.ofFloat(cardCategory, "scaleX", 1.1f, 1f)
    val scaleUp = AnimatorSet().apply {
        play(scaleXFrom1To1_1).with(scaleYFrom1To1_1)
    }
    val scaleDown = AnimatorSet().apply {
        play(scaleXFrom1_1To1).with(scaleYFrom1_1To1)
    }

    val flipHorizontalFrom0To90 = AnimatorSet().apply {
        play(rotateHorizontalFrom0To90).with(scaleUp)
    }
    val flipHorizontalFrom90To180 = AnimatorSet().apply {
        play(rotateHorizontalFrom90To180).with(scaleDown)
    }
    val flipHorizontalFrom180To90 = AnimatorSet().apply {
        play(rotateHorizontalFrom180To90).with(scaleUp)
        // Holds the card on its back for 500 ms before the return half starts.
        startDelay = 500
    }
    val flipHorizontalFrom90To0 = AnimatorSet().apply {
        play(rotateHorizontalFrom90To0).with(scaleDown)
    }

    val firstPartFlipCard = AnimatorSet().apply {
        play(flipHorizontalFrom0To90)
            .before(flipHorizontalFrom90To180)
    }
    val secondPartFlipCard = AnimatorSet().apply {
        play(flipHorizontalFrom180To90)
            .before(flipHorizontalFrom90To0)
    }
    val flipCard = AnimatorSet().apply {
        play(firstPartFlipCard)
            .before(secondPartFlipCard)
        startDelay = 300
    }

    val initialRotation = AnimatorSet().apply {
        play(initialRotateLeft).with(initialRotateRight)
    }
    val resetRotation = AnimatorSet().apply {
        play(rotateLeftFromZeroToMinus10).with(rotateRightFromZeroToPlus10)
    }

    // First run: the card starts from 180 degrees, so the first pair is revealed by one half turn,
    // and then the cards tilt.
    return if (firstAnimation) AnimatorSet().apply {
        play(secondPartFlipCard).before(resetRotation)
    } else AnimatorSet().apply {
        playSequentially(initialRotation, flipCard, resetRotation)
    }
}
