/*
 * Runs the true-or-false round on top of GameFragment. It supplies the layout, adapter, title,
 * card-stack swipe settings and its own True, False and Next buttons. A tap on True or False asks
 * TrueOrFalseGameAdapter to reveal and log the answer for the card at manager.topPosition, then
 * swaps the guess buttons for Next and may slide in a fun-fact panel. Next swipes the top card
 * away and brings back the guess buttons, or hides all three and logs completion on the last card.
 * Both bindings hold views only between onCreateView and onDestroyView.
 */
package com.velsazo.partystarter.ui.trueorfalse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.Button
import com.velsazo.partystarter.R
import com.velsazo.partystarter.databinding.ButtonsTrueOrFalseBinding
import com.velsazo.partystarter.databinding.FragmentGameBinding
import com.velsazo.partystarter.databinding.FragmentTrueOrFalseGameBinding
import com.velsazo.partystarter.model.firebase.FirebaseGameLogTag
import com.velsazo.partystarter.ui.game.GameAdapter
import com.velsazo.partystarter.ui.game.GameFragment
import com.velsazo.partystarter.util.animFadeInSlideLeft
import com.velsazo.partystarter.util.animFadeOutSlideOutRight
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.Duration
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import com.yuyakaido.android.cardstackview.SwipeableMethod

class TrueOrFalseGameFragment : GameFragment() {
    /**
     * Only getButtonsLayout sets this, so buttonsBinding throws if setUpButtons or updateUI runs
     * before the base class has called getButtonsLayout.
     */
    private var _buttonsBinding: ButtonsTrueOrFalseBinding? = null
    private val buttonsBinding get() = _buttonsBinding!!
    private var _trueOrFalseBinding: FragmentTrueOrFalseGameBinding? = null
    private val trueOrFalseBinding get() = _trueOrFalseBinding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _trueOrFalseBinding = FragmentTrueOrFalseGameBinding.inflate(inflater, container, false)
        // Binds the base class's _binding to the same root view, so the card stack and progress
        // bar that GameFragment drives are the ones inside this layout.
        _binding = FragmentGameBinding.bind(trueOrFalseBinding.root)
        return trueOrFalseBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // `getButtonsLayout` inflates a new buttons binding each time, so the old one is dropped
        // with the view, as is the layout's binding.
        _buttonsBinding = null
        _trueOrFalseBinding = null
    }

    override fun initAdapter(): GameAdapter {
        return TrueOrFalseGameAdapter()
    }

    override fun getLayoutId() = R.layout.fragment_true_or_false_game

    override fun getButtonsLayout(): View {
        _buttonsBinding = ButtonsTrueOrFalseBinding.inflate(layoutInflater)
        return buttonsBinding.root
    }

    override fun getTitleId() = R.string.game_true_or_false

    override fun gameOverDialogRestartGameNavId() = R.id.trueOrFalseFragment

    override fun setUpButtons() {
        // Guesses are ignored while the game is still loading
        buttonsBinding.buttonTrue.setOnClickListener {
            if (trueOrFalseBinding.fragmentGame.progressBarGame.visibility != View.VISIBLE) {
                userGuessed(true)
            }
        }
        buttonsBinding.buttonFalse.setOnClickListener {
            if (trueOrFalseBinding.fragmentGame.progressBarGame.visibility != View.VISIBLE) {
                userGuessed(false)
            }
        }
        buttonsBinding.buttonNextQuestion.setOnClickListener {
            binding.cardStackView.swipe()
            // topPosition is compared with the last index right after the swipe is started. With 3
            // cards, the game counts as ended when topPosition reads 2 at this point.
            val gameEnded = manager.topPosition == adapter.itemCount - 1
            updateUI(showingAnswer = false, gameEnded)
            if (gameEnded) {
                logGameCompleted()
            }
        }
        // Tapping the fun fact dismisses the panel: the text slides out 50 ms after the image.
        trueOrFalseBinding.textViewBezzerwizzer.setOnClickListener {
            trueOrFalseBinding.textViewBezzerwizzer.animFadeOutSlideOutRight(delay = 50L)
            trueOrFalseBinding.imageViewBezzerwizzer.animFadeOutSlideOutRight()
        }
        // Next starts hidden and unclickable, while True and False keep whatever state the layout
        // gives them.
        updateButtonState(buttonsBinding.buttonNextQuestion, false)
    }

    override fun customizeManagerSettings(cardStackViewManager: CardStackLayoutManager) {
        // With Automatic, cards move only through code, here the swipe() call from the Next
        // button, not by dragging.
        cardStackViewManager.setSwipeableMethod(SwipeableMethod.Automatic)
        cardStackViewManager.setVisibleCount(1)
        // Each card leaves downward on a slow, accelerating animation.
        cardStackViewManager.setSwipeAnimationSetting(
            SwipeAnimationSetting.Builder()
                .setDirection(Direction.Bottom)
                .setDuration(Duration.Slow.duration)
                .setInterpolator(AccelerateInterpolator())
                .build()
        )
    }

    override fun gameOverButtonColorId() = R.color.true_or_false_primary

    override fun firebaseLogTag() = FirebaseGameLogTag.TRUE_OR_FALSE.toString()

    private fun userGuessed(guess: Boolean) {
        // The position is read once, so revealing the answer and logging the guess both use the
        // same card.
        val pos = manager.topPosition
        (adapter as TrueOrFalseGameAdapter).revealAnswer(guess, pos)
        (adapter as TrueOrFalseGameAdapter).parseAnswerStateForFirebase(pos, ::firebaseLogUserGuessed)
        // The guess buttons hide and Next appears until the player moves on.
        updateUI(showingAnswer = true)
    }

    private fun updateUI(showingAnswer: Boolean, gameEnded: Boolean = false) {
        updateButtonVisibilities(showingAnswer, gameEnded)
        updateBezzerWizzer(showingAnswer)
    }

    private fun updateBezzerWizzer(showingAnswer: Boolean) {
        val currentPos = manager.topPosition
        val funFact = (adapter as TrueOrFalseGameAdapter).getFunFact(currentPos)
        // The panel appears only after a guess and only when the card has a non-empty fun fact.
        // The image fades in at 600 ms and the text at 900 ms, shifted by 70.
        if (showingAnswer && funFact.isNotEmpty()) {
            trueOrFalseBinding.imageViewBezzerwizzer.animFadeInSlideLeft(delay = 600L)
            trueOrFalseBinding.textViewBezzerwizzer.animFadeInSlideLeft(
                delay = 900L, translationX = 70F
            )
            trueOrFalseBinding.textViewBezzerwizzer.visibility = View.VISIBLE
            trueOrFalseBinding.imageViewBezzerwizzer.visibility = View.VISIBLE
            trueOrFalseBinding.textViewBezzerwizzer.text = funFact
        } else {
            // After a guess on a card with no fun fact, the panel keeps its state, which is hidden
            // since the last Next or the start.
            if (!showingAnswer) {
                trueOrFalseBinding.textViewBezzerwizzer.visibility = View.INVISIBLE
                trueOrFalseBinding.imageViewBezzerwizzer.visibility = View.INVISIBLE
            }
        }
    }

    private fun updateButtonVisibilities(showingAnswer: Boolean, gameEnded: Boolean = false) {
        // gameEnded wins over showingAnswer, so nothing stays on screen to tap after the last
        // card.
        if (gameEnded) {
            updateButtonState(buttonsBinding.buttonTrue, false)
            updateButtonState(buttonsBinding.buttonFalse, false)
            updateButtonState(buttonsBinding.buttonNextQuestion, false)
        } else if (showingAnswer) {
            updateButtonState(buttonsBinding.buttonNextQuestion, true)
            updateButtonState(buttonsBinding.buttonTrue, false)
            updateButtonState(buttonsBinding.buttonFalse, false)
        } else {
            updateButtonState(buttonsBinding.buttonTrue, true)
            updateButtonState(buttonsBinding.buttonFalse, true)
            updateButtonState(buttonsBinding.buttonNextQuestion, false)
        }
    }

    private fun updateButtonState(button: Button, visible: Boolean) {
        if (visible) {
            button.visibility = View.VISIBLE
            // The button only becomes clickable after a short delay
            button.postDelayed({ button.isClickable = true }, 400)
        } else {
            // GONE also removes the button from layout, and clickability is cut at once rather
            // than after a delay.
            button.visibility = View.GONE
            button.isClickable = false
        }
    }

    companion object {
        fun newInstance() = TrueOrFalseGameFragment()
    }
}
