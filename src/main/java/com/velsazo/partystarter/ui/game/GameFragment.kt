/*
 * Runs a swipeable card game: it inflates the game layout, builds a card stack, and on loaded
 * content shuffles it into the adapter and animates the stack and buttons in. Order in
 * onViewCreated matters, since the lateinit adapter and manager are created before the superclass
 * call and the stack is hidden until content arrives. Swipe and rewind callbacks from the card
 * stack update the previous button and, once the last card is gone, log completion, fire confetti
 * and show a game-over dialog. Subclasses supply the log tag, dialog colour and restart
 * destination, and may replace the adapter, manager settings and buttons.
 */
package com.velsazo.partystarter.ui.game

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.velsazo.partystarter.R
import com.velsazo.partystarter.databinding.ButtonsDefaultGameBinding
import com.velsazo.partystarter.databinding.FragmentGameBinding
import com.velsazo.partystarter.model.game.Content
import com.velsazo.partystarter.ui.ContentBaseFragment
import com.velsazo.partystarter.util.addPaddingToToolbar
import com.velsazo.partystarter.util.animAlpha
import com.velsazo.partystarter.util.animFadeInSlideUp
import com.velsazo.partystarter.util.animScaleUpFadeIn
import com.velsazo.partystarter.util.createExitDialog
import com.velsazo.partystarter.util.createGameOverDialog
import com.velsazo.partystarter.util.dpToPx
import com.velsazo.partystarter.util.safeNavigate
import com.velsazo.partystarter.util.toast
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.Duration
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import com.yuyakaido.android.cardstackview.SwipeableMethod
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

abstract class GameFragment : ContentBaseFragment(), CardStackListener {
    /**
     * Throws outside the span between onCreateView and onDestroyView, because _binding is nulled
     * in onDestroyView; delayed callbacks therefore use _binding instead.
     */
    val binding get() = _binding!!
    protected open fun getLayoutId() = R.layout.fragment_game
    protected open fun getTitleId() = R.string.placeholder
    protected var _binding: FragmentGameBinding? = null
    private var _buttonsBinding: ButtonsDefaultGameBinding? = null
    /**
     * Stays null when a subclass overrides getButtonsLayout without this binding, so every use of
     * it goes through safe calls.
     */
    private val buttonsBinding get() = _buttonsBinding
    lateinit var manager: CardStackLayoutManager
    lateinit var adapter: GameAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentGameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The adapter and manager are lateinit, so they are created before the superclass call and
        // before anything below reads them.
        setupCardStackView()
        super.onViewCreated(view, savedInstanceState)
        // Tied to this fragment's lifecycle; confirming the exit dialog logs how many cards were
        // swiped out of the total.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            createExitDialog {
                firebaseLogContentPlayed(firebaseLogTag(), contentCount(), totalContentCount())
            }.show()
        }
        // Stack and buttons stay hidden until onFetchSuccess animates them in.
        binding.cardStackView.visibility = View.INVISIBLE
        binding.buttonsContainerGame.alpha = 0f
        setupToolbar()
        addButtonLayout()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        _buttonsBinding = null
    }

    override fun onLoading() {
        binding.progressBarGame.visibility = View.VISIBLE
    }

    override fun onFetchError() {
        toast("No content available")
        // The stack stays invisible, so the game remains empty after a failed fetch.
        binding.progressBarGame.visibility = View.INVISIBLE
        firebaseLogFetchContentError(firebaseLogTag())
    }

    override fun onFetchSuccess(items: List<Content>) {
        firebaseLogGameStarted(firebaseLogTag())
        // The order is randomised for each game; an empty list leaves the adapter with no cards.
        adapter.setItems(items.shuffled())
        binding.progressBarGame.animScaleUpFadeIn(
            150L,
            scaleFrom = 1f,
            scaleTo = 0.7f,
            fromAlpha = 1f,
            toAlpha = 0f
        ) {
            // Hides the bar 150 ms after its fade ends; the safe call skips this if the view was
            // destroyed meanwhile.
            Handler(Looper.getMainLooper()).postDelayed({ _binding?.progressBarGame?.visibility = View.INVISIBLE }, 150L)
        }
        // The card stack starts 500 ms in, after the bar's 150 ms fade-out and the 150 ms hide
        // delay, so the two animations do not overlap. A view destroyed by then is left alone.
        Handler(Looper.getMainLooper()).postDelayed({
            _binding?.cardStackView?.animScaleUpFadeIn(
                550L,
                scaleFrom = 1.9f,
                scaleTo = 1f,
                interpolator = OvershootInterpolator()
            )
        }, 500)
        // The buttons fade in at once, without the 500 ms delay the stack gets.
        binding.buttonsContainerGame.animFadeInSlideUp(duration = 800L)
    }

    /**
     * Called last in createCardStackManager, so anything set here overrides the defaults.
     */
    protected open fun customizeManagerSettings(cardStackViewManager: CardStackLayoutManager) {}

    protected open fun initAdapter(): GameAdapter = GameAdapter()

    private fun setupCardStackView() {
        adapter = initAdapter()
        // Passing this as listener routes swipe and rewind events to onCardSwiped and
        // onCardRewound.
        manager = createCardStackManager(requireContext(), this, ::customizeManagerSettings)
        binding.cardStackView.adapter = adapter
        binding.cardStackView.layoutManager = manager
    }

    private fun setupToolbar() {
        binding.toolbar.title = getString(getTitleId())
        addPaddingToToolbar(binding.toolbar)
    }

    protected open fun getButtonsLayout(): View {
        // Default row; only this version fills _buttonsBinding, which setUpButtons and
        // dimPreviousButton rely on.
        _buttonsBinding = ButtonsDefaultGameBinding.inflate(layoutInflater)
        return _buttonsBinding!!.root
    }

    private fun addButtonLayout() {
        binding.buttonsContainerGame.addView(getButtonsLayout())
        // Keep the buttons above the navigation bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.buttonsContainerGame) { view, insets ->
            val navBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // 28 dp on the sides and bottom, plus the navigation bar height at the bottom; with a
            // 48 px bar the bottom padding is 48 px plus dpToPx(28).
            view.setPadding(dpToPx(28), 0, dpToPx(28), navBarInsets.bottom + dpToPx(28))
            insets
        }
        setUpButtons()
    }

    private fun dimPreviousButton() {
        buttonsBinding?.buttonPreviousCard?.apply {
            if (manager.topPosition == 0 && alpha != 0.4f) {
                // At the first card there is nothing to rewind, so clicks are disabled while the
                // button shows at 40% opacity.
                isClickable = false
                animAlpha(fromAlpha = 1f, toAlpha = 0.4f, interpolator = DecelerateInterpolator())
            } else if (alpha != 1f) {
                isClickable = true
                animAlpha(fromAlpha = 0.4f, toAlpha = 1f)
            }
        }
    }

    protected open fun buttonColorId(): Int = android.R.color.transparent

    protected open fun setUpButtons() {
        // Ignored while the progress bar is visible (loading or its pending hide) or when no cards
        // remain; swipe() uses the manager's swipeAnimationSetting, flying the card right.
        buttonsBinding?.buttonNextCard?.apply { setOnClickListener { if (!binding.progressBarGame.isVisible && manager.topPosition < adapter.itemCount) binding.cardStackView.swipe() } }
        // Rewind only works once at least one card has been swiped.
        buttonsBinding?.buttonPreviousCard?.apply { setOnClickListener { if (!binding.progressBarGame.isVisible && manager.topPosition > 0) binding.cardStackView.rewind() } }
        buttonsBinding?.buttonNextCard?.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), buttonColorId())
        buttonsBinding?.buttonPreviousCard?.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), buttonColorId())
        // Sets the initial state, with topPosition at 0, so the previous button starts dimmed.
        dimPreviousButton()
    }

    /**
     * topPosition counts cards already swiped, which the exit log reports as played.
     */
    protected open fun contentCount(): Long = manager.topPosition.toLong()
    protected open fun totalContentCount(): Long = manager.itemCount.toLong()
    protected abstract fun gameOverButtonColorId(): Int
    protected abstract fun gameOverDialogRestartGameNavId(): Int
    /**
     * False pops back to the restart destination; true navigates to it with this fragment's
     * arguments.
     */
    protected open fun gameOverDialogUseSafeNavigate(): Boolean = false

    protected fun gameCompleted() {
        logGameCompleted()
        launchConfetti(binding.konfettiViewGame)
        createGameOverDialog({
            firebaseLogRestartedGame(firebaseLogTag())
            gameOverDialogRestartGameNavId().let {
                // popBackStack with inclusive false returns to that destination and keeps it on
                // the stack.
                if (gameOverDialogUseSafeNavigate()) safeNavigate(it, arguments)
                else findNavController().popBackStack(it, false)
            }
        }, gameOverButtonColorId()).show()
    }

    protected fun logGameCompleted() {
        firebaseLogGameCompleted(firebaseLogTag())
    }

    override fun onCardSwiped(direction: Direction?) {
        if (buttonsBinding?.buttonPreviousCard != null) {
            dimPreviousButton()
        }
        // With 20 items, swiping the 20th card makes topPosition 20, equal to itemCount, so the
        // game ends.
        if (manager.topPosition == manager.itemCount) gameCompleted()
    }

    override fun onCardRewound() {
        dimPreviousButton()
    }

    /**
     * The remaining callbacks are required by CardStackListener but need no action here.
     */
    override fun onCardCanceled() {}

    override fun onCardAppeared(view: View, position: Int) {}

    override fun onCardDisappeared(view: View, position: Int) {}

    override fun onCardDragging(direction: Direction, ratio: Float) {}

    protected abstract fun firebaseLogTag(): String

    companion object {
        fun createCardStackManager(
            context: Context,
            listener: CardStackListener,
            applyCustomSettings: (CardStackLayoutManager) -> Unit
        ): CardStackLayoutManager {
            return CardStackLayoutManager(context, listener).apply {
                stackFrom = StackFrom.None
                // Three cards show at once, each deeper card shifted by 8 and scaled by 0.95
                // relative to the one above.
                visibleCount = 3
                stackFrom = StackFrom.Bottom
                translationInterval = 8.0f
                scaleInterval = 0.95f
                // A manual drag past 30% counts as a swipe; shorter drags fall back as cancelled.
                swipeThreshold = 0.3f
                maxDegree = -45.0f
                // Cards can be swiped in any direction, horizontally or vertically.
                directions = Direction.FREEDOM
                canScrollHorizontal = true
                canScrollVertical = true
                // Allows both drags and the button-triggered swipe() calls from setUpButtons.
                swipeableMethod = SwipeableMethod.AutomaticAndManual
                overlayInterpolator = LinearInterpolator()
                // Defines the automatic swipe from the next button: rightward, normal duration,
                // accelerating as it leaves.
                swipeAnimationSetting = SwipeAnimationSetting.Builder()
                    .setDirection(Direction.Right)
                    .setDuration(Duration.Normal.duration)
                    .setInterpolator(AccelerateInterpolator())
                    .build()
                applyCustomSettings(this)
            }
        }

        fun launchConfetti(konfettiView: KonfettiView) {
            // Particles start on a line just above the view, reaching 50 px past each side, travel
            // in all directions, and are emitted at 150 per second for one second, each fading out
            // over 2.5 seconds.
            konfettiView.build()
                .addColors(
                    Color.rgb(239, 225, 132),
                    Color.rgb(251, 111, 110),
                    Color.rgb(88, 58, 87),
                    Color.rgb(242, 184, 104),
                    Color.rgb(255, 231, 138)
                )
                .setDirection(0.0, 359.0)
                .setSpeed(1f, 5f)
                .setFadeOutEnabled(true)
                .setTimeToLive(2500L)
                .addShapes(Shape.CIRCLE)
                .addSizes(Size(6))
                .setPosition(-50f, konfettiView.width + 50f, -50f, -50f)
                .streamFor(150, 1000L)
        }
    }
}
