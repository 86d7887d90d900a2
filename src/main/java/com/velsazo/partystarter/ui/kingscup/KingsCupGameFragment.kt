/*
 * Runs one round of the Kings Cup drinking game as a swipeable stack of shuffled playing cards.
 * getItems builds a 53-entry deck (a card back, then 52 shuffled faces), which the adapter and
 * CardStackLayoutManager display. Each card that appears passes its position to updateViews, which
 * counts kings, refreshes the counters and writes that card's rule into a bottom sheet. The
 * sheet's state controls swiping: expanding it blocks swipes, and collapsing it allows manual
 * swipes again. When the final card leaves, lastCardSwiped shows a game-over dialog with replay
 * and quit, and it may first request a review flow.
 */
package com.velsazo.partystarter.ui.kingscup

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.velsazo.partystarter.R
import com.velsazo.partystarter.databinding.FragmentKingsCupBinding
import com.velsazo.partystarter.model.firebase.FirebaseGameLogTag
import com.velsazo.partystarter.model.game.CardValue
import com.velsazo.partystarter.model.game.KingsCupItem
import com.velsazo.partystarter.ui.firebase.FirebaseLogBaseFragment
import com.velsazo.partystarter.ui.game.GameFragment
import com.velsazo.partystarter.util.ReviewLaunchManager
import com.velsazo.partystarter.util.addPaddingToToolbar
import com.velsazo.partystarter.util.animElevationBounceOut
import com.velsazo.partystarter.util.animFadeIn
import com.velsazo.partystarter.util.animFadeInSlideUp
import com.velsazo.partystarter.util.animFadeOut
import com.velsazo.partystarter.util.animFadeOutSlideDown
import com.velsazo.partystarter.util.animScaleDown
import com.velsazo.partystarter.util.animScaleUp
import com.velsazo.partystarter.util.animScaleUpFadeIn
import com.velsazo.partystarter.util.animatePulse
import com.velsazo.partystarter.util.createExitDialog
import com.velsazo.partystarter.util.safeNavigate
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.Duration
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import com.yuyakaido.android.cardstackview.SwipeableMethod
import javax.inject.Inject
import kotlin.math.min

class KingsCupGameFragment : FirebaseLogBaseFragment(), CardStackListener {
    private var _binding: FragmentKingsCupBinding? = null
    /**
     * Throws NullPointerException if it is read before onCreateView assigns _binding.
     */
    val binding get() = _binding!!
    private lateinit var manager: CardStackLayoutManager
    /**
     * Kept across view recreation by the isInitialized check in onViewCreated, so a rebuilt view
     * shows the same shuffled order; index 0 is always the card back.
     */
    private lateinit var items: List<KingsCupItem>
    /**
     * Counts kings seen so far. It is pushed to 5 when the all-kings overlay is dismissed, so the
     * overlay cannot trigger twice, and the text shows it clamped to 4.
     */
    private var kingsCounter = 0
    /**
     * Filled asynchronously by fetchReviewInfo; it stays null if the request fails or has not
     * finished when quit is pressed.
     */
    private var reviewInfo: ReviewInfo? = null

    @Inject
    lateinit var reviewManager: ReviewManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentKingsCupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::items.isInitialized) {
            items = getItems()
        }
        // The new stack starts again from the card back, so its kings are counted again.
        kingsCounter = 0
        setupToolbar()
        setupBottomSheet()
        setupCardStackView()
        setInsets()
        startStartupAnimations()
    }

    override fun onBackPressed(): Boolean {
        // A back press first closes an expanded rule sheet; only when the sheet is not expanded
        // does it offer to leave the game.
        val modalBottomSheet =
            BottomSheetBehavior.from(binding.bottomSheetKingsCup.constraintLayoutBottomSheetKingsCup)
        if (modalBottomSheet.state == BottomSheetBehavior.STATE_EXPANDED) {
            modalBottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            createExitDialog {
                // Reports progress as the top position. Because position 0 is the card back, this
                // equals the number of real cards already swiped.
                firebaseLogContentPlayed(
                    firebaseLogTag(),
                    manager.topPosition.toLong(),
                    NUMBER_OF_CARDS.toLong()
                )
            }.show()
        }
        return false
    }

    override fun onCardDragging(direction: Direction?, ratio: Float) {}

    override fun onCardSwiped(direction: Direction?) {}

    override fun onCardRewound() {}

    override fun onCardCanceled() {}

    override fun onCardAppeared(view: View?, position: Int) {
        updateViews(position)
    }

    override fun onCardDisappeared(view: View?, position: Int) {
        // With 53 entries, only the card at index 52 (the last face card) ends the game when it
        // leaves.
        if (position == items.size - 1) {
            lastCardSwiped()
        }
    }

    private fun getItems(): List<KingsCupItem> {
        // Every suit is combined with every lower-case value to form a drawable name, for example
        // playing_card_heart_ plus a value. getIdentifier returns 0 when no drawable has that
        // name.
        val cardColors = listOf("clover", "diamond", "heart", "spade")
        val cardValues = KingsCupItem.lowerCaseCardValues()
        val context = requireContext()

        val cardItems = cardColors.flatMap { color ->
            cardValues.map { value ->
                val resourceName = "playing_card_${color}_$value"
                val resourceId = context.resources.getIdentifier(
                    resourceName, "drawable", context.packageName
                )
                KingsCupItem.fromString(resourceId, value)
            }
        }.shuffled()
        // The card back is added after shuffling so that it always stays on top as the starting
        // card.
        return mutableListOf(KingsCupItem.cardBack()) + cardItems
    }

    private fun setupToolbar() {
        binding.toolbar.title = getString(R.string.game_kings_cup)
        addPaddingToToolbar(binding.toolbar)
    }

    private fun setupBottomSheet() {
        val modalBottomSheet =
            BottomSheetBehavior.from(binding.bottomSheetKingsCup.constraintLayoutBottomSheetKingsCup)
        modalBottomSheet.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only COLLAPSED and EXPANDED are handled. The HIDDEN state set below runs before
                // setupCardStackView assigns manager, and it never reaches manager here.
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        // Automatic swiping is not restored here, so after the sheet has been used
                        // the cards can only be swiped by hand.
                        manager.setSwipeableMethod(SwipeableMethod.Manual)
                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        // Logs the rule of the card currently on top. Swiping is then disabled so
                        // that card cannot be removed while its rule is being read.
                        firebaseLogCheckedRule(items[manager.topPosition].value.id)
                        manager.setSwipeableMethod(SwipeableMethod.None)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // slideOffset runs from 0 when collapsed to 1 when expanded. At 0.5, the
                // description and the background fade are half visible, and the counters are also
                // at 0.5 alpha.
                binding.bottomSheetKingsCup.textViewKingsCupRuleDescription.alpha = slideOffset
                binding.imageViewKingsCupBackgroundFade.alpha = slideOffset
                binding.linearLayoutCounter.alpha = 1 - slideOffset
            }
        })
        // Hidden until updateViews makes the sheet visible from position 1 onward.
        modalBottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
        binding.bottomSheetKingsCup.constraintLayoutBottomSheetKingsCup.setOnClickListener {
            // Tapping the sheet toggles it between collapsed and expanded. A tap while it is
            // hidden or moving does nothing.
            if (modalBottomSheet.state == BottomSheetBehavior.STATE_EXPANDED) {
                modalBottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
            } else if (modalBottomSheet.state == BottomSheetBehavior.STATE_COLLAPSED) {
                modalBottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        //Display over the transparent navigation bar in edge to edge scenario
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomSheetKingsCup.constraintLayoutBottomSheetKingsCup) { _, insets ->
            val navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // The peek height grows by the navigation bar inset, so the collapsed strip stays
            // above the bar in edge-to-edge mode.
            modalBottomSheet.peekHeight =
                resources.getDimensionPixelSize(R.dimen.bottom_sheet_kings_cup_linear_layout_height) + navInsets.bottom
            insets
        }
    }

    private fun setupCardStackView() {
        val adapter = KingsCupGameAdapter(items = items)
        manager = CardStackLayoutManager(requireContext(), this)
        manager.apply {
            setStackFrom(StackFrom.None)
            setVisibleCount(3)
            setStackFrom(StackFrom.Bottom)
            setTranslationInterval(8.0f)
            setScaleInterval(0.95f)
            setSwipeThreshold(0.3f)
            // The tilt is negative, so cards rotate the opposite way from the default.
            setMaxDegree(-45.0f)
            setDirections(Direction.FREEDOM)
            setCanScrollHorizontal(true)
            setCanScrollVertical(true)
            setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
            setOverlayInterpolator(LinearInterpolator())
        }
        // These settings apply to swipes the manager performs by itself rather than drag gestures.
        // Such swipes go right, at normal speed, and accelerate.
        val setting = SwipeAnimationSetting.Builder()
            .setDirection(Direction.Right)
            .setDuration(Duration.Normal.duration)
            .setInterpolator(AccelerateInterpolator())
            .build()
        manager.setSwipeAnimationSetting(setting)

        binding.cardStackView.adapter = adapter
        binding.cardStackView.layoutManager = manager

        // Fills the counters and hides the sheet for the card back before any card has been
        // swiped.
        updateViews(0)
    }

    private fun updateViews(position: Int) {
        val kingsCupItem = items[position]

        if (kingsCupItem.value == CardValue.KING) {
            kingsCounter += 1
        }
        // This is true only when the fourth king appears, because dismissing the overlay raises
        // the counter to 5.
        if (kingsCounter == NUMBER_OF_KINGS) {
            // A clickable overlay parent consumes taps while the overlay is shown. The dismiss
            // button resets this flag.
            binding.componentKingsCupAllKings.kingsCupAllKingsParent.isClickable = true
            binding.kingsCupAllKingsBackground.isClickable = false
            // The overlay appears 150 ms after the fourth king, at the same time as its
            // scale-and-fade entrance.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.componentKingsCupAllKings.kingsCupAllKingsParent.visibility =
                    View.VISIBLE
            }, 150L)
            binding.componentKingsCupAllKings.kingsCupAllKingsParent.animScaleUpFadeIn(
                200L, 150L, 0.3f, 1.05f, 0f, 1f,
                onEndBlock = {
                    binding.componentKingsCupAllKings.kingsCupAllKingsParent.animScaleDown(
                        scaleFrom = 1.05f, scaleTo = 1.0f
                    )
                })
            binding.kingsCupAllKingsBackground.animFadeIn(200L)
            binding.componentKingsCupAllKings.kingsCupAllKingsImageView.startAnimation(
                AnimationUtils.loadAnimation(context, R.anim.pulse_kings_kup_all_kings)
            )
            // Hides the rule sheet and the background fade while the overlay is up. Both come back
            // 700 ms after the button is pressed.
            binding.bottomSheetKingsCup.constraintLayoutBottomSheetKingsCup.alpha = 0f
            binding.imageViewKingsCupBackgroundFade.visibility = View.INVISIBLE
            binding.componentKingsCupAllKings.kingsCupAllKingsButton.setOnClickListener {
                binding.componentKingsCupAllKings.kingsCupAllKingsParent.isClickable = false
                binding.kingsCupAllKingsBackground.animFadeOut(700L)
                binding.componentKingsCupAllKings.kingsCupAllKingsParent.animElevationBounceOut(
                    500L
                )

                // The 700 ms delay matches the background fade-out, so the sheet slides back in
                // only after the overlay is gone.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.kingsCupAllKingsBackground.visibility = View.GONE
                    binding.bottomSheetKingsCup.constraintLayoutBottomSheetKingsCup.animFadeInSlideUp()
                    binding.imageViewKingsCupBackgroundFade.visibility = View.VISIBLE
                    kingsCounter += 1
                }, 700L)
            }
        }
        // Shows the position as the card number. The back is 0, so the first face card reads 1 of
        // 52 and the last reads 52 of 52.
        binding.textViewKingsCupCardCounter.text =
            getString(R.string.card_count_text, position, NUMBER_OF_CARDS)
        binding.textViewKingsCupKingsCounter.text =
            getString(R.string.king_count_text, min(NUMBER_OF_KINGS, kingsCounter), NUMBER_OF_KINGS)
        binding.bottomSheetKingsCup.textViewKingsCupRuleTitle.setText(kingsCupItem.ruleTitleId)
        binding.bottomSheetKingsCup.textViewKingsCupRuleDescription.setText(kingsCupItem.ruleDescriptionId)

        // The back card has no rule, so the sheet and both counters are hidden at position 0.
        binding.bottomSheetKingsCup.constraintLayoutBottomSheetKingsCup.visibility =
            if (position == 0) View.INVISIBLE else View.VISIBLE
        binding.textViewKingsCupCardCounter.alpha = if (position == 0) 0f else 1f
        binding.textViewKingsCupKingsCounter.alpha = if (position != 0) 1f else 0f

        // Position 1 is the first real card. This is where the sheet slides in, the slide-to-start
        // hint bounces away and the counters fade in.
        if (position == 1) {
            binding.bottomSheetKingsCup.constraintLayoutBottomSheetKingsCup.animFadeInSlideUp(
                100L
            )
            binding.frameViewTextViewSlideToStart.animElevationBounceOut(50L)
            binding.linearLayoutCounter.animFadeIn(500L, 400L)
        }
    }

    private fun lastCardSwiped() {
        firebaseLogGameCompleted(firebaseLogTag())
        // The review request starts here so that the result may be ready by the time quit is
        // pressed.
        if (ReviewLaunchManager.lastLaunchExpired(requireContext())) {
            fetchReviewInfo()
        }
        // The empty stack is hidden, and the counters and sheet fade out before the game-over
        // dialog and its people graphic appear.
        binding.cardStackView.visibility = View.INVISIBLE
        binding.textViewKingsCupCardCounter.animFadeOut(100L)
        binding.textViewKingsCupKingsCounter.animFadeOut(100L)
        binding.bottomSheetKingsCup.constraintLayoutBottomSheetKingsCup.animFadeOutSlideDown(onEndBlock = {
            binding.bottomSheetKingsCup.constraintLayoutBottomSheetKingsCup.visibility =
                View.INVISIBLE
        })

        binding.componentGameOverPeople.gameOverPeopleParentView.visibility = View.VISIBLE
        binding.dialogKingsCupGameOver.root.animScaleUpFadeIn(
            200L, 150L, 0.0f, 1.1f,
            onEndBlock = {
                binding.dialogKingsCupGameOver.root.animScaleDown(
                    scaleFrom = 1.1f, scaleTo = 1.0f
                )
            })

        binding.dialogKingsCupGameOver.buttonGameOverReplay.setOnClickListener {
            firebaseLogRestartedGame(firebaseLogTag())
            binding.dialogKingsCupGameOver.root.animScaleUp(
                scaleFrom = 1.0f,
                scaleTo = 1.05f,
                onEndBlock = {
                    binding.dialogKingsCupGameOver.root.animScaleUpFadeIn(
                        125L, 0L, 1.05f, 0.3f, 1.0f, 0f
                    )
                })
            // Navigation to a fresh copy of this screen happens only in the fade-out's end block,
            // so the exit animation finishes first.
            binding.componentGameOverPeople.gameOverPeopleParentView.animFadeOutSlideDown(
                750L,
                150L,
                {
                    safeNavigate(R.id.action_kingsCupGameFragment_self)
                })
            binding.konfettiViewGame.animFadeOut()
        }
        binding.dialogKingsCupGameOver.buttonGameOverQuit.setOnClickListener {
            firebaseLogContentPlayed(
                firebaseLogTag(),
                manager.topPosition.toLong(),
                NUMBER_OF_CARDS.toLong()
            )
            // The next launch time is updated only when a review flow is actually launched. The
            // screen is popped once the flow completes, whatever its outcome.
            if (reviewInfo != null) {
                ReviewLaunchManager.updateNextLaunchTime(requireContext())
                reviewManager.launchReviewFlow(requireActivity(), reviewInfo!!)
                    .addOnCompleteListener {
                        findNavController().popBackStack()
                    }
            } else {
                // Without review info, quitting leaves the screen right away.
                findNavController().popBackStack()
            }
        }
        animatePulse(binding.componentGameOverPeople.imageViewGameOverGradient, 1_000L)
        // Tapping the people graphic gives it a short bounce: it scales to 1.2 over 100 ms and
        // then back to 1.0.
        binding.componentGameOverPeople.imageViewGameOverPeople.setOnClickListener {
            binding.componentGameOverPeople.imageViewGameOverPeople.animScaleUp(
                100L,
                scaleTo = 1.2f,
                onEndBlock = {
                    binding.componentGameOverPeople.imageViewGameOverPeople.animScaleDown(
                        100L, scaleFrom = 1.2f, scaleTo = 1.0f
                    )
                })
        }
        GameFragment.launchConfetti(binding.konfettiViewGame)
    }

    private fun setInsets() {
        //on card stack view
        ViewCompat.setOnApplyWindowInsetsListener(binding.cardStackView) { cardStackView, insets ->
            val navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val bottomMargin = resources.getDimensionPixelSize(
                R.dimen.bottom_sheet_kings_cup_bottom_margin_large
            ) + navInsets.bottom
            cardStackView.setPadding(
                cardStackView.paddingLeft,
                cardStackView.paddingTop,
                cardStackView.paddingRight,
                bottomMargin
            )
            insets
        }
        //on description text view
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomSheetKingsCup.textViewKingsCupRuleDescription) { textViewKingsCupRuleDescription, insets ->
            val navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val bottomMargin = resources.getDimensionPixelSize(
                R.dimen.bottom_sheet_kings_cup_bottom_margin_large
            ) + navInsets.bottom
            textViewKingsCupRuleDescription.setPadding(
                textViewKingsCupRuleDescription.paddingLeft,
                textViewKingsCupRuleDescription.paddingTop,
                textViewKingsCupRuleDescription.paddingRight,
                bottomMargin
            )
            insets
        }
        //on slide to start frame layout
        ViewCompat.setOnApplyWindowInsetsListener(binding.frameViewTextViewSlideToStart) { frameViewTextViewSlideToStart, insets ->
            val navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val bottomMargin = resources.getDimensionPixelSize(
                R.dimen.bottom_sheet_kings_cup_bottom_margin_chip
            ) + navInsets.bottom
            frameViewTextViewSlideToStart.setPadding(
                frameViewTextViewSlideToStart.paddingLeft,
                frameViewTextViewSlideToStart.paddingTop,
                frameViewTextViewSlideToStart.paddingRight,
                bottomMargin
            )
            insets
        }
    }

    private fun startStartupAnimations() {
        // Runs on every view creation, so a rebuilt view animates its stack, counters and hint in
        // again.
        binding.cardStackView.animFadeInSlideUp()
        binding.linearLayoutCounter.animFadeIn()
        binding.frameViewTextViewSlideToStart.animFadeIn()
    }

    private fun fetchReviewInfo() {
        // A failed request leaves reviewInfo null, which makes quit skip the review flow.
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            reviewInfo = if (request.isSuccessful) request.result else null
        }
    }

    private fun firebaseLogTag(): String = FirebaseGameLogTag.KINGS_CUP.toString()

    companion object {
        // This is the count of face cards only. The deck list holds one more entry for the card
        // back.
        const val NUMBER_OF_CARDS = 52
        const val NUMBER_OF_KINGS = 4

        fun newInstance(): KingsCupGameFragment = KingsCupGameFragment()
    }
}
