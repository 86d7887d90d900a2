/*
 * Shows a two-column grid of live packs read from Firestore for the current language, lets the
 * user pick packs, and starts a game with that pick. A subclass supplies the title, the FAB color,
 * the game document, the preference key, the log tag and the navigation targets. onViewCreated
 * wires the grid, FAB, toolbar and bottom bar in that order. Selected pack ids are loaded from
 * SharedPreferences before the adapter is built and saved again whenever the adapter reports a
 * change, so a selection persists between visits. The FAB shows only while something is selected,
 * and entitlement from BillingViewModel is passed into the adapter.
 */
package com.velsazo.partystarter.ui.pack

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.firebase.ui.firestore.FirestoreRecyclerOptions
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.velsazo.partystarter.R
import com.velsazo.partystarter.database.PreferenceManager
import com.velsazo.partystarter.databinding.FragmentPackGameBinding
import com.velsazo.partystarter.model.firestore.Pack
import com.velsazo.partystarter.ui.firebase.FirebaseLogBaseFragment
import com.velsazo.partystarter.util.FirebaseLog
import com.velsazo.partystarter.util.ItemOffsetDecoration
import com.velsazo.partystarter.util.LocaleManager
import com.velsazo.partystarter.util.addPaddingToToolbar
import com.velsazo.partystarter.util.animFadeIn
import com.velsazo.partystarter.util.animFadeOut
import com.velsazo.partystarter.util.animFadeOutSlideDown
import com.velsazo.partystarter.util.safeNavigate
import com.velsazo.partystarter.viewmodel.BillingViewModel
import javax.inject.Inject

abstract class PackFragment : FirebaseLogBaseFragment() {

    companion object {
        /**
         * Key for the selected pack ids inside the preference file named by prefsKey(), so each
         * subclass keeps its own selection.
         */
        const val SELECTED_KEY = "selected"
    }

    @Inject lateinit var firestore: FirebaseFirestore

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var billingViewModel: BillingViewModel

    lateinit var adapter: PackAdapter

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws if read outside that
     * span.
     */
    private var _binding: FragmentPackGameBinding? = null

    val binding get() = _binding!!

    abstract fun titleId(): Int

    abstract fun fabColorId(): Int

    /**
     * Picks this game's document inside the "games" collection; firestoreOptions reads its "packs"
     * subcollection.
     */
    abstract fun CollectionReference.firestoreGameDocument(): DocumentReference

    abstract fun prefsKey(): String

    abstract fun beginGameNavigation(selectedItems: List<Pack>)

    abstract fun beginHelpNavigation()

    abstract fun logTag(): String

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        _binding = FragmentPackGameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        billingViewModel = ViewModelProvider(this, viewModelFactory)[BillingViewModel::class.java]

        // setupRecyclerView must run first because it assigns adapter, which the FAB click, the
        // bottom bar and the billing observers below all use.
        setupRecyclerView()
        setUpFab()
        setupToolbar()
        setupBottomBar()
        addPaddingToToolbar(binding.toolbar)
        startAnimations()
        // Each non-null emission from either billing source passes its entitled flag to the
        // adapter; null values are ignored.
        billingViewModel.premiumLiveData.observe(viewLifecycleOwner) { premium ->
            if (premium != null) adapter.setEntitlement(premium.entitled)
        }
        billingViewModel.vipSubscriptionLiveData.observe(viewLifecycleOwner) { subscription ->
            if (subscription != null) adapter.setEntitlement(subscription.entitled)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held; any later binding access
        // throws.
        _binding = null
    }

    private fun setupRecyclerView() {
        // Saved ids seed both the adapter's selection and the FAB state before any data arrives,
        // so the FAB is already visible when packs were selected on an earlier visit.
        val selectedItems = getSelectedItems()
        onItemSelection(selectedItems.size)

        adapter = object : PackAdapter(firestoreOptions(), selectedItems) {
            // Runs once packs arrive: plays the grid's layout animation, then syncs the FAB and
            // the stored ids with the adapter's selection.
            override fun onItemsLoaded(selectedIds: Set<String>) {
                animateRecyclerView()
                onItemSelection(selectedIds.size)
                setSelectedItems(selectedIds)
            }

            override fun onSelectedIdsChanged(selectedIds: Set<String>) {
                onItemSelection(selectedIds.size)
                setSelectedItems(selectedIds)
            }

            // Shows the offline image and a snackbar that stays until dismissed, anchored above
            // the bottom bar; its action leaves the screen through back.
            override fun onItemsFailToLoad() {
                binding.imageViewPackOffline.animFadeIn()
                val snackbar: Snackbar = Snackbar.make(
                        binding.coordinatorLayout,
                        getString(R.string.check_internet_connection),
                        Snackbar.LENGTH_INDEFINITE
                ).setAnchorView(R.id.bottom_bar_pack_game)
                snackbar.setAction(getString(R.string.back)) { requireActivity().onBackPressed() }
                        .show()
            }

            // Sends the user to the premium screen when the adapter reports missing entitlement.
            override fun onNotEntitled() {
                this@PackFragment.safeNavigate(R.id.action_global_premiumFragment)
            }


        }

        binding.recyclerViewPackGame.apply {
            setLayoutManager(GridLayoutManager(this@PackFragment.context, 2, GridLayoutManager.VERTICAL, false))

            this@PackFragment.adapter.notifyDataSetChanged()
            val decoration = ItemOffsetDecoration(requireContext(),
                R.dimen.recycler_grid_spacing,
                R.dimen.recycler_grid_spacing)
            addItemDecoration(decoration)
            setAdapter(this@PackFragment.adapter)
            // The layout animation plays only when scheduled, which animateRecyclerView does after
            // items load.
            val animation = AnimationUtils.loadLayoutAnimation(this@PackFragment.context, R.anim.layout_animation_packs)
            layoutAnimation = animation
        }
        // Keep the grid clear of the navigation bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.recyclerViewPackGame) { view, insets ->
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // Outer spacing on three sides, and the bottom also adds the navigation bar height;
            // for example, a 48 px bar plus 16 px bottom spacing gives 64 px.
            view.setPadding(
                    resources.getDimensionPixelSize(R.dimen.recycler_grid_outer_spacing),
                    resources.getDimensionPixelSize(R.dimen.recycler_grid_outer_spacing),
                    resources.getDimensionPixelSize(R.dimen.recycler_grid_outer_spacing),
                    navigationBars.bottom + resources.getDimensionPixelSize(R.dimen.recycler_grid_outer_spacing_bottom))
            // Insets are returned unconsumed so other views still receive them.
            insets
        }
    }

    private fun firestoreOptions(): FirestoreRecyclerOptions<Pack> {
        val language = LocaleManager.getCurrentLanguage(context)
        // Only packs in the current language and marked live are shown, ordered by prio and then
        // by name among equal prio.
        val packQuery = firestore.collection("games")
            .firestoreGameDocument().collection("packs")
            .whereEqualTo("lang", language)
            .whereEqualTo("live", true)
            .orderBy("prio")
            .orderBy("name")
        // Listening follows the view's lifecycle, so the adapter needs no manual startListening
        // or stopListening, and it stops for good with the view it was made for.
        return FirestoreRecyclerOptions.Builder<Pack>()
                .setQuery(packQuery, Pack::class.java)
                .setLifecycleOwner(viewLifecycleOwner)
                .build()
    }

    // Items selected number
    internal fun onItemSelection(nSelected: Int) {
        // The isOrWillBeShown and isOrWillBeHidden checks keep a show or hide already in progress
        // from restarting; going from 2 to 1 selected leaves the FAB untouched.
        if (nSelected == 0 && binding.fabPackGame.isOrWillBeShown) {
            changeFabVisibility(false)
        } else if (nSelected > 0 && binding.fabPackGame.isOrWillBeHidden) {
            changeFabVisibility(true)
        }
    }

    private fun changeFabVisibility(show: Boolean) {
        if (show) {
            binding.fabPackGame.show()
        } else {
            binding.fabPackGame.hide()
        }
    }

    // custom SharedPreferences
    private fun getSelectedItems(): Set<String> =
            PreferenceManager.prefs(requireContext(), prefsKey()).getStringSet(SELECTED_KEY, setOf())?.toSet()
                    ?: setOf()

    internal fun setSelectedItems(selectedItems: Set<String>) {
        with(PreferenceManager) {
            // Overwrites the whole stored set with the adapter's current selection.
            prefs(requireContext(), prefsKey()).edit { it.putStringSet(SELECTED_KEY, selectedItems) }
        }
    }

    // FAB
    private fun setUpFab() {
        binding.fabPackGame.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), fabColorId())
        binding.fabPackGame.setOnClickListener {
            val selectedItems = adapter.getSelectedItems()
            // A click with nothing selected does nothing.
            if (selectedItems.isNotEmpty()) {
                // Logging and navigation run inside the delayed block, after the exit animations
                // have had time to play.
                startExitingAnimations {
                    // Packs without an id are left out of the logged ids, while totalSelected
                    // still counts them.
                    val selectedIDs = selectedItems.mapNotNull { it.id }
                    firebaseLogSelectItem(
                            id = logTag(),
                            type = FirebaseLog.SelectItem.PACKS,
                            items = selectedIDs,
                            totalSelected = selectedItems.size.toLong(),
                            percentageSelected = adapter.getPercentageSelected())
                    firebaseLogAllSelected(
                            isAll = adapter.getAllSelected(),
                            type = logTag())
                    beginGameNavigation(selectedItems)
                }
            }
        }
    }

    // Toolbar
    private fun setupToolbar() {
        binding.toolbar.title = getString(titleId())
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar) { view, insets ->
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            // The toolbar gets the status bar height as top padding and zero on the other sides.
            view.setPadding(0, statusBars.top, 0, 0)
            insets
        }
    }

    // Bottom bar
    private fun setupBottomBar() {
        // Returns true for the two handled items; any other item is logged at debug level and
        // returns false.
        binding.bottomBarPackGame.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.menu_button_select_all -> {
                    adapter.selectAll()
                    true
                }
                R.id.menu_button_help -> {
                    beginHelpNavigation()
                    true
                }
                else -> {
                    Log.d(
                            logTag(),
                            "Unknown bottom bar button pressed: $menuItem")
                    false
                }
            }
        }
    }

    // Animations
    private fun startAnimations() {
        binding.toolbar.animFadeIn(200, 200)
        binding.coordinatorLayout.animFadeIn(200, 200)
    }

    internal fun animateRecyclerView() {
        binding.recyclerViewPackGame.scheduleLayoutAnimation()
    }

    /**
     * With the defaults, the content fades in 100, the grid fades over 250 after a 200 delay, and
     * block runs 550 ms after the call, once the grid's 450 is over. The toolbar fades only when
     * animToolbar is true, and the FAB path leaves it false.
     */
    private fun startExitingAnimations(
            duration: Long = 250,
            animToolbar: Boolean = false,
            block: () -> Unit) {
        if (animToolbar) {
            binding.toolbar.animFadeOut(duration)
        }
        binding.coordinatorLayout.animFadeOutSlideDown(duration = 100)
        binding.recyclerViewPackGame.animFadeOutSlideDown(
                duration = duration, delay = 200)
        // Posted to the main looper, so block runs on the UI thread.
        Handler(Looper.getMainLooper()).postDelayed({
            block()
        }, duration + 300)
    }
}
