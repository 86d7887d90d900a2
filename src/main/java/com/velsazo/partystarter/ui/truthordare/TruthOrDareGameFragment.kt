/*
 * Runs the truth-or-dare game screen on a card stack that holds one card at a time. The Truth,
 * Dare and random buttons swipe the top card left or right. onCardSwiped turns that direction into
 * a type and asks the adapter to bring forward the next card of it. On success the stack is reset
 * to show the new card. When the type has run out, or the swipe had no direction, the game ends
 * and gameCompleted changes how totalContentCount is reported.
 */
package com.velsazo.partystarter.ui.truthordare

import android.os.Bundle
import android.util.Log
import android.view.View
import com.velsazo.partystarter.R
import com.velsazo.partystarter.databinding.ButtonsTruthOrDareGameBinding
import com.velsazo.partystarter.model.firebase.FirebaseGameLogTag
import com.velsazo.partystarter.model.game.TruthOrDareType
import com.velsazo.partystarter.ui.game.GameAdapter
import com.velsazo.partystarter.ui.game.GameFragment
import com.velsazo.partystarter.util.CardStackAddItemAnimator
import com.velsazo.partystarter.util.FirebaseLog
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting

class TruthOrDareGameFragment : GameFragment() {

    private var _buttonsBinding: ButtonsTruthOrDareGameBinding? = null
    /**
     * Throws if read before getButtonsLayout inflates the binding or after onDestroyView clears
     * it.
     */
    private val buttonsBinding get() = _buttonsBinding!!

    private var gameCompleted = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cardStackView.itemAnimator = CardStackAddItemAnimator()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the buttons binding so the destroyed view is not held.
        _buttonsBinding = null
    }

    override fun onCardSwiped(direction: Direction?) {
        Log.d(LOG_TAG, "cardSwiped")
        if (direction != null && updateCurrentCard(direction)) {
            // The adapter has one item, so after each swipe the stack must be put back at position
            // 0 to show the card just brought forward.
            manager.topPosition = 0
        } else {
            gameCompleted = true
            gameCompleted()
        }
    }

    override fun getButtonsLayout(): View {
        _buttonsBinding = ButtonsTruthOrDareGameBinding.inflate(layoutInflater)
        return buttonsBinding.root
    }

    override fun initAdapter(): GameAdapter = TruthOrDareGameAdapter()

    override fun customizeManagerSettings(cardStackViewManager: CardStackLayoutManager) {
        // Disallow vertical scrolling
        cardStackViewManager.setCanScrollVertical(false)

        // Show only 1 view, so the player don't see the upcoming cards
        cardStackViewManager.setVisibleCount(1)
    }

    override fun setUpButtons() {
        buttonsBinding.buttonTruth.setOnClickListener {
            firebaseLogTruthOrDareButtonPressed(FirebaseLog.ItemId.TRUTH)
            swipe(Direction.Left)
        }
        buttonsBinding.buttonDare.setOnClickListener {
            firebaseLogTruthOrDareButtonPressed(FirebaseLog.ItemId.DARE)
            swipe(Direction.Right)
        }
        buttonsBinding.buttonRandom.setOnClickListener {
            firebaseLogTruthOrDareButtonPressed(FirebaseLog.ItemId.SHUFFLE)
            // Picks one of the horizontal directions at random, so the card becomes truth or dare
            // by chance.
            swipe(Direction.HORIZONTAL.shuffled().first())
        }
    }

    override fun firebaseLogTag() = FirebaseGameLogTag.TRUTH_OR_DARE.toString()

    /**
     * currentPosition counts the cards brought forward so far, since the placeholder sits at index
     * 0.
     */
    override fun contentCount() = (adapter as TruthOrDareGameAdapter).currentPosition.toLong()

    /**
     * Once the game is over the total is the number of cards shown; before that it is the
     * adapter's list size, which includes the placeholder.
     */
    override fun totalContentCount() =
        if (gameCompleted) {
            (adapter as TruthOrDareGameAdapter).currentPosition
        } else {
            (adapter as TruthOrDareGameAdapter).size
        }.toLong()

    override fun gameOverButtonColorId() = R.color.truth_or_dare_primary

    override fun gameOverDialogRestartGameNavId() = R.id.truthOrDareFragment

    override fun getTitleId() = R.string.game_truth_or_dare

    /**
     * Starts a swipe on the top card in a specific [direction] with a the default animation.
     */
    private fun swipe(direction: Direction) {
        val setting: SwipeAnimationSetting = SwipeAnimationSetting.Builder()
            .setDirection(direction)
            .build()
        // The setting must be on the manager before swipe() so that the top card leaves in this
        // direction.
        manager.setSwipeAnimationSetting(setting)
        binding.cardStackView.swipe()
    }

    /**
     * Moves the next card of the [TruthOrDareType] corresponding to the swiped [Direction]
     * orientation to the top.
     * Returns true if the current cards contain more of the requested [TruthOrDareType] and false
     * otherwise.
     */
    private fun updateCurrentCard(dir: Direction) =
        when (dir) {
            // Left maps to truth and Right to dare, matching the buttons in setUpButtons.
            Direction.Left -> {
                (adapter as TruthOrDareGameAdapter).changeTopPosition(TruthOrDareType.TRUTH)
            }
            Direction.Right -> {
                (adapter as TruthOrDareGameAdapter).changeTopPosition(TruthOrDareType.DARE)
            }
            else -> {
                // We don't handle other directions.
                Log.e(LOG_TAG, "TruthOrDare card was dragged in non horizontal direction: ${dir.name}")
                false
            }
        }

    companion object {
        const val LOG_TAG = "TRUTH_OR_DARE_GAME_FRAGMENT"

        fun newInstance(): TruthOrDareGameFragment = TruthOrDareGameFragment()
    }

}
