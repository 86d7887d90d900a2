/*
 * Runs the A-to-Z game screen: a category card and a letter card show a random type/text pair from
 * the fetched content, changed by a flip animation on each button press. The fetch hooks inherited
 * from ContentBaseFragment drive the screen: onLoading disables the button, while onFetchSuccess
 * stores the list, enables the button and plays the opening flip. The flip comes from
 * createFlipTheCardAnimation, which calls back into nextCombination mid-flip to write the new
 * pair. Analytics events carry the A_TO_Z tag, including the count of pairs shown when the user
 * goes back.
 */
package com.velsazo.partystarter.ui.atoz

import android.animation.Animator
import android.animation.AnimatorSet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.velsazo.partystarter.R
import com.velsazo.partystarter.databinding.FragmentAToZBinding
import com.velsazo.partystarter.model.firebase.FirebaseGameLogTag
import com.velsazo.partystarter.model.game.Content
import com.velsazo.partystarter.ui.ContentBaseFragment
import com.velsazo.partystarter.util.LimitedDeque
import com.velsazo.partystarter.util.addPaddingToToolbar
import com.velsazo.partystarter.util.dpToPx
import com.velsazo.partystarter.util.safeNavigate
import com.velsazo.partystarter.util.toast

class AToZGameFragment : ContentBaseFragment() {
    private var _binding: FragmentAToZBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; checkNotNull throws outside that window.
     */
    val binding: FragmentAToZBinding get() = checkNotNull(_binding)
    private lateinit var items: List<Content>
    /**
     * Recent pairs, capacity 10, consulted by nextCombination to avoid repeats.
     */
    private val deque = LimitedDeque<Pair<String, String>>(10)
    /**
     * Non-null while a flip runs; taps are ignored until its end listener clears it.
     */
    private var cardAnimation: AnimatorSet? = null
    /**
     * Incremented once per pair shown, including the opening one, and logged on back press.
     */
    private var contentCount: Long = 0
    private fun firebaseLogTag() = FirebaseGameLogTag.A_TO_Z.toString()

    companion object {
        fun newInstance() = AToZGameFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAToZBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        changeCameraDistance()
        setUpButtons()
        setupToolbar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onBackPressed(): Boolean {
        firebaseLogContentPlayed(firebaseLogTag(), contentCount, -1)
        return super.onBackPressed()
    }

    override fun onLoading() {
        binding.progressBarGame.visibility = View.VISIBLE
        // Stays unclickable after onFetchError; only onFetchSuccess enables it.
        binding.buttonAToZ.isClickable = false
    }

    override fun onFetchError() {
        toast("No content available")
        binding.progressBarGame.visibility = View.INVISIBLE
        firebaseLogFetchContentError(firebaseLogTag())
    }

    override fun onFetchSuccess(items: List<Content>) {
        firebaseLogGameStarted(firebaseLogTag())
        // Only the first successful list is kept; later results still enable the button and try
        // the opening flip, but do not replace items.
        if (!this::items.isInitialized) {
            this.items = items
        }
        binding.progressBarGame.visibility = View.INVISIBLE
        binding.buttonAToZ.isClickable = true
        startAnimationAndUpdateCombination(true)
    }

    private fun setUpButtons() {
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.linearLayoutGameButtonContainer
        ) { v, insets ->
            val bottomInset = insets.getInsets(
                WindowInsetsCompat.Type.navigationBars()
            ).bottom
            // 28 dp padding on three sides, plus the navigation bar height at the bottom so the
            // buttons clear it.
            v.setPadding(
                dpToPx(28),
                0,
                dpToPx(28),
                dpToPx(28) + bottomInset
            )
            insets
        }
        binding.buttonAToZ.setOnClickListener { startAnimationAndUpdateCombination(false) }
    }

    private fun setupToolbar() {
        binding.toolbar.title = getString(R.string.game_a_to_z)
        addPaddingToToolbar(binding.toolbar)
        // The menu is inflated on a later message-loop pass rather than immediately.
        binding.toolbar.post { binding.toolbar.inflateMenu(R.menu.menu_game_a_to_z) }
        binding.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_button_help) {
                beginHelpNavigation()
                return@setOnMenuItemClickListener true
            }
            return@setOnMenuItemClickListener false
        }
    }

    private fun startAnimationAndUpdateCombination(firstCombination: Boolean) {
        if (cardAnimation == null) {
            cardAnimation = createFlipTheCardAnimation(firstCombination).apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) = Unit
                    override fun onAnimationEnd(animation: Animator?) {
                        // Clearing here lets the next tap start a new flip.
                        cardAnimation = null
                    }

                    override fun onAnimationCancel(animation: Animator?) = Unit
                    override fun onAnimationRepeat(animation: Animator?) = Unit
                })
                start()
            }
        }
    }

    // Picks a random combination that was not among the recently shown ones, or any one when all
    // fetched combinations were shown recently
    internal tailrec fun nextCombination(textCategory: TextView, textLetter: TextView) {
        // items must be initialized and non-empty: lateinit throws before the first fetch, and
        // random() throws on an empty list.
        val randomCategory = items.random()
        val combination = Pair(randomCategory.type, randomCategory.text)
        // Example: items yields pairs A, B and C, and the deque holds A and B, so drawing A or B
        // retries and drawing C is accepted. If the deque holds all three, the first draw is
        // taken.
        if (!deque.contains(combination) || items.all { deque.contains(Pair(it.type, it.text)) }) {
            deque.add(combination)
            textCategory.text = combination.first
            textLetter.text = combination.second
            contentCount++
        } else nextCombination(textCategory, textLetter)
    }

    private fun changeCameraDistance() {
        val distance = 8000
        // Scales by screen density so the perspective looks alike across devices; at density 2 the
        // camera distance is 16000.
        val scale: Float = resources.displayMetrics.density * distance
        binding.cardViewAToZCategory.cameraDistance = scale
    }

    private fun beginHelpNavigation() {
        // The help dialog receives the string resource id under instructions_id.
        val bundle = bundleOf("instructions_id" to R.string.instructions_a_to_z)
        safeNavigate(R.id.action_AToZGameFragment_to_helpDialogFragment, bundle)
    }
}
