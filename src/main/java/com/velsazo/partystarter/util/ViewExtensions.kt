/*
 * Extension functions and top-level helpers for fragments and views: getting a ViewModel from a
 * factory, making a Toolbar the action bar with status-bar padding, guarded navigation, toasts,
 * inflation, dp-to-pixel conversion, and a set of view animations. No state is shared between
 * functions; each works only on the receiver or view it is given. Animations take one of two
 * paths: the view's single ViewPropertyAnimator from animate(), whose duration, delay and
 * interpolator stay set for later calls on the same view, or separate ObjectAnimators grouped in
 * an AnimatorSet. Several accept onEndBlock, which runs when the set ends.
 */
package com.velsazo.partystarter.util

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.NavHostFragment

import com.velsazo.partystarter.R

// it using reified keyword to allow generic type T as param inside getViewModel()
inline fun <reified T : ViewModel> Fragment.getViewModel(factory: ViewModelProvider.Factory): T {
    // The provider is scoped to this fragment, so get returns the instance already stored for T's
    // class if there is one, and only otherwise asks the factory to create it.
    val provider = ViewModelProvider(this, factory)
    return provider.get(T::class.java)
}

fun Fragment.addPaddingToToolbar(toolbar: Toolbar) {
    // The cast fails if the fragment is not attached to an AppCompatActivity, so call this only
    // after attachment, e.g. from onViewCreated.
    val activity = activity as AppCompatActivity
    activity.setSupportActionBar(toolbar)

    // The activity is looked up again at click time, so a click after the fragment has been
    // detached throws on the non-null assertion.
    toolbar.setNavigationOnClickListener { this.activity!!.onBackPressed() }

    // add padding for statusBar
    ViewCompat.setOnApplyWindowInsetsListener(toolbar) { view, insets ->
        val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        // Only the top is padded; left, right and bottom are set to 0, overwriting any padding
        // from the layout, and this is reapplied each time insets are dispatched.
        view.setPadding(0, statusBarInsets.top, 0, 0)
        // return the original insets
        insets
    }
}

// Safe navigation
/**
 * Use safe navigation function only for fragments
 */
fun Fragment.safeNavigate(
    actionId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null
) {
    try {
        // findNavController throws IllegalStateException when no NavController can be found for
        // this fragment, which the catch below turns into a log line.
        var navController = NavHostFragment.findNavController(this)
        Log.d("safeNavigate", "${navController.currentDestination?.label} -> ${this::class.java.simpleName}")
        // only navigate when this fragment is the current destination (avoids duplicate navigation)
        if (navController.currentDestination?.label == this::class.java.simpleName) {
            // The guard compares the destination's label string with the class simple name, so it
            // passes only when the graph labels each destination with its fragment's class name,
            // e.g. label "HomeFragment" for HomeFragment; a null label never matches.
            navController.navigate(actionId, args, navOptions, navigatorExtras)
        } else {
            // console message
            Log.d("safeNavigate", "Invalid navigation: ${navController.currentDestination?.label}")
        }
    } catch (ex: IllegalStateException) {
        // Only IllegalStateException is caught here; any other exception from navigate propagates
        // to the caller.
        Log.d("safeNavigate", ex.message.toString())
    }
}

fun Fragment.toast(text: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this.context, text, duration).show()
}

fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View {
    // attachToRoot is false: the parent supplies layout params for the inflated root, but the
    // caller must add the returned view itself, as adapters expect.
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}

fun dpToPx(dp: Int): Int {
    // Uses the system display density rather than the app's resources, and toInt truncates, e.g.
    // 10 dp at density 2.625 gives 26.25, returned as 26.
    return (dp * Resources.getSystem().displayMetrics.density).toInt()
}

//ANIMATION EXTENSION

fun View.animFadeOut(duration: Long = 250) {
    // Fade out the view to 0% opacity.
    animate().alpha(0f)
        .setDuration(duration)
        .setInterpolator(DecelerateInterpolator())
        // Visibility is switched at the animation's end, so a fade that is cancelled, e.g. by
        // animFadeIn, leaves the view visible. A view hidden in the meantime stays as it is.
        .withEndAction {
            // Set the view's visibility to INVISIBLE once the fade is done.
            if (visibility == View.VISIBLE) visibility = View.INVISIBLE
        }
}

/**
 * No interpolator is set here, so the view's animator keeps the last one given to it, e.g. the
 * DecelerateInterpolator from animFadeOut.
 */
fun View.animFadeIn(
    duration: Long = 250,
    delay: Long = 0
) {
    // Set the view to 0% opacity but visible, so that it is visible
    // (but fully transparent) during the animation.
    this.visibility = View.VISIBLE
    // Resetting alpha to 0 makes every fade-in start from fully transparent, even if the view was
    // already partly visible.
    this.alpha = 0f

    // Animate the view to 100% opacity.
    animate()
        .alpha(1f)
        .setDuration(duration)
        .setStartDelay(delay)
}

/**
 * A legacy view animation from 0.2 to 0.0 that reverses forever, so one cycle with duration 500
 * fades for 500 ms and returns for 500 ms; fillAfter keeps the last frame, and it runs until the
 * view's animation is cleared.
 */
fun animatePulse(view: View, duration: Long) {
    var anim: Animation = AlphaAnimation(0.2f, 0.0f)
    anim.duration = duration
    anim.fillAfter = true
    anim.repeatMode = Animation.REVERSE
    anim.repeatCount = Animation.INFINITE
    view.startAnimation(anim)
}

/**
 * Scales around the view's pivot, the centre by default; onEndBlock runs from onAnimationEnd,
 * which the animator also calls after a cancel.
 */
fun View.animScaleUp(
    duration: Long = 250,
    delay: Long = 0,
    scaleFrom: Float = 1f,
    scaleTo: Float = 1.1f,
    onEndBlock: (() -> Unit) = {}
) {

    val vY = ObjectAnimator.ofFloat(this, "scaleY", scaleFrom, scaleTo).apply {
        interpolator = AccelerateInterpolator()
        this.duration = duration
    }

    val vX: ObjectAnimator = ObjectAnimator.ofFloat(this, "scaleX", scaleFrom, scaleTo).apply {
        interpolator = AccelerateInterpolator()
        this.duration = duration
    }

    AnimatorSet().apply {
        play(vY).with(vX)
        startDelay = delay
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                onEndBlock.invoke()
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
        start()
    }

}

/**
 * Unlike animScaleUp, the interpolator is a parameter and alpha animates alongside the scale; two
 * listeners are registered and both run.
 */
fun View.animScaleUpFadeIn(
    duration: Long = 250,
    delay: Long = 0,
    scaleFrom: Float = 1f,
    scaleTo: Float = 1.1f,
    fromAlpha: Float = 0f,
    toAlpha: Float = 1f,
    interpolator: Interpolator = AccelerateInterpolator(),
    onEndBlock: (() -> Unit) = {}
) {

    val vY = ObjectAnimator.ofFloat(this, "scaleY", scaleFrom, scaleTo).apply {
        this.interpolator = interpolator
        this.duration = duration
    }

    val vX: ObjectAnimator = ObjectAnimator.ofFloat(this, "scaleX", scaleFrom, scaleTo).apply {
        this.interpolator = interpolator
        this.duration = duration
    }

    // No interpolator is given, so the alpha animator uses ObjectAnimator's default rather than
    // the one passed in.
    val vAlpha: ObjectAnimator = ObjectAnimator.ofFloat(this, "alpha", fromAlpha, toAlpha).apply {
        this.duration = duration
    }

    AnimatorSet().apply {
        play(vY).with(vX).with(vAlpha)
        startDelay = delay
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                // Visibility is switched on delay ms after the start callback, on the main thread;
                // the posted runnable is not removed if the set is cancelled.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        visibility = View.VISIBLE
                    }, delay
                )
            }

            override fun onAnimationEnd(animator: Animator) {
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                onEndBlock.invoke()
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })

        start()
    }

}

/**
 * Mirrors animScaleUp with defaults reversed, 1.1 back to 1, and a decelerating curve so the
 * shrink eases out.
 */
fun View.animScaleDown(
    duration: Long = 250,
    delay: Long = 0,
    scaleFrom: Float = 1.1f,
    scaleTo: Float = 1f,
    onEndBlock: (() -> Unit) = {}
) {

    val vY = ObjectAnimator.ofFloat(this, "scaleY", scaleFrom, scaleTo).apply {
        interpolator = DecelerateInterpolator()
        this.duration = duration
    }

    val vX: ObjectAnimator = ObjectAnimator.ofFloat(this, "scaleX", scaleFrom, scaleTo).apply {
        interpolator = DecelerateInterpolator()
        this.duration = duration
    }

    AnimatorSet().apply {
        play(vY).with(vX)
        startDelay = delay
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                onEndBlock.invoke()
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
        start()
    }


}

/**
 * Total time is split in two halves by integer division, e.g. the default 300 gives 150 ms up to
 * 1.05 and 150 ms back to 1.
 */
fun View.animElevationBounce(
    toValueZ: Float = 1.05f,
    duration: Long = 300,
    delay: Long = 0
) {

    animate().scaleX(toValueZ)
        .scaleY(toValueZ)
        .setDuration(duration / 2)
        .setStartDelay(delay)
        .setInterpolator(AccelerateInterpolator())
        .withEndAction {
            // The start delay set for the first half stays on the view's animator, so this return
            // half also waits delay ms before it starts.
            animate().scaleX(1f)
                .scaleY(1f)
                .setInterpolator(DecelerateInterpolator())
                .setDuration(duration / 2)
        }
}

/**
 * Scale is reset to 1 first so the bounce always grows from normal size; it finishes at scale 0
 * while visibility is left unchanged.
 */
fun View.animElevationBounceOut(
    duration: Long = 250,
    delay: Long = 0,
    scale: Float = 1.05f,
) {
    scaleX = 1f
    scaleY = 1f

    animate().scaleX(scale)
        .scaleY(scale)
        .setDuration(duration / 2)
        .setStartDelay(delay)
        .setInterpolator(AccelerateInterpolator())
        .withEndAction {
            animate().scaleX(0f)
                .scaleY(0f)
                .setInterpolator(DecelerateInterpolator())
                .setDuration(duration / 2)
        }

}

/**
 * Starts 150 px below its resting position and fully transparent.
 */
fun View.animFadeInSlideUp(
    duration: Long = 250,
    delay: Long = 0
) {
    this.alpha = 0f
    this.translationY = 150f

    animate()
        .translationY(0f)
        .setDuration(duration)
        .setStartDelay(delay)

    // Both calls configure the same ViewPropertyAnimator before it starts, so alpha joins the
    // translation in one animation using the duration set just above.
    animate()
        .alpha(1f)
        .setStartDelay(delay)
}

/**
 * Same pattern as animFadeInSlideUp, but the slide starts translationX pixels to the side; a
 * negative value slides in from the left.
 */
fun View.animFadeInSlideLeft(
    duration: Long = 250,
    delay: Long = 0,
    translationX: Float = 150f
) {
    this.alpha = 0f
    this.translationX = translationX

    animate()
        .translationX(0f)
        .setDuration(duration)
        .setStartDelay(delay)

    animate()
        .alpha(1f)
        .setStartDelay(delay)
}

/**
 * Starting values are fixed at 0 px and alpha 1, so a view already moved or faded jumps to them
 * first; visibility is not changed, leaving it transparent in place.
 */
fun View.animFadeOutSlideDown(
    duration: Long = 250,
    delay: Long = 0,
    onEndBlock: (() -> Unit) = {}
) {

    val vY = ObjectAnimator.ofFloat(this, "translationY", 0f, 150f).apply {
        interpolator = DecelerateInterpolator()
        this.duration = duration
    }

    val vAlpha: ObjectAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).apply {
        interpolator = DecelerateInterpolator()
        this.duration = duration
    }

    AnimatorSet().apply {
        play(vY).with(vAlpha)
        startDelay = delay
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                onEndBlock.invoke()
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
        start()
    }

}

/**
 * The view is forced visible, opaque and at x 0 before the slide, so the fade always begins from a
 * known state.
 */
fun View.animFadeOutSlideOutRight(
    duration: Long = 250,
    delay: Long = 0,
    translationX: Float = 150f
) {
    this.visibility = View.VISIBLE
    this.alpha = 1f
    this.translationX = 0f

    animate()
        .translationX(translationX)
        .setDuration(duration)
        .setStartDelay(delay)

    animate()
        .alpha(0f)
        .setStartDelay(delay)
        .withEndAction {
            // withEndAction runs only when the animation ends normally, so a cancelled fade leaves
            // the view visible.
            visibility = View.INVISIBLE
        }

}

fun View.animAlpha(
    duration: Long = 400,
    fromAlpha: Float = .4f,
    toAlpha: Float = 1f,
    interpolator: Interpolator = AccelerateInterpolator(),
) {
    // The view jumps to fromAlpha before animating, e.g. the defaults drop it to 0.4 and bring it
    // back to 1 over 400 ms.
    ObjectAnimator.ofFloat(this, "alpha", fromAlpha, toAlpha)
        .apply {
            this.interpolator = interpolator
            this.duration = duration
        }.start()
}

@SuppressLint("ResourceType")
fun View.fadeToBackgroundColor(
        @ColorRes fromColor: Int = R.color.white,
        @ColorRes toColor: Int = R.color.primaryColor,
        duration: Long = 250
) {
    // ofArgb interpolates each ARGB channel separately between the two resolved colors, and each
    // frame calls setBackgroundColor, replacing any drawable background with a plain color.
    ValueAnimator.ofArgb(ContextCompat.getColor(context, fromColor), ContextCompat.getColor(context, toColor))
            .apply {
                this.duration = duration
                interpolator = LinearInterpolator()
                addUpdateListener { animator -> setBackgroundColor(animator.animatedValue as Int) }
            }
            .start()
}
