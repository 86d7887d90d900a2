/*
 * Runs the main menu: it fills the list from MainFragmentViewModel, routes each tapped ItemTag to
 * a screen or action, and adapts the header and list to billing entitlements. Most taps fade the
 * screen out before navigating. The two packless games first fetch a document through
 * MainGamesViewModel, whose LOADING state starts networkTimer and whose later result is handed to
 * it; the timer's listener toggles the progress overlay and navigates on success. onViewCreated
 * creates the view models and adapter before it attaches the observers that use them.
 */
package com.velsazo.partystarter.ui.main

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.velsazo.partystarter.R
import com.velsazo.partystarter.database.PreferenceManager
import com.velsazo.partystarter.databinding.ComponentFirstStartDialogBinding
import com.velsazo.partystarter.databinding.FragmentMainBinding
import com.velsazo.partystarter.model.firebase.FirebaseGameLogTag
import com.velsazo.partystarter.model.firestore.MainGameDocument
import com.velsazo.partystarter.model.main.ItemTag
import com.velsazo.partystarter.model.network.Resource
import com.velsazo.partystarter.model.network.Status
import com.velsazo.partystarter.ui.firebase.FirebaseLogBaseFragment
import com.velsazo.partystarter.util.FirebaseLog
import com.velsazo.partystarter.util.LocaleManager
import com.velsazo.partystarter.util.NetworkTimer
import com.velsazo.partystarter.util.animFadeOut
import com.velsazo.partystarter.util.animFadeOutSlideDown
import com.velsazo.partystarter.util.safeNavigate
import com.velsazo.partystarter.util.toast
import com.velsazo.partystarter.viewmodel.BillingViewModel
import com.velsazo.partystarter.viewmodel.MainFragmentViewModel
import com.velsazo.partystarter.viewmodel.MainGamesViewModel
import javax.inject.Inject

class MainFragment : FirebaseLogBaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val networkTimer = NetworkTimer<Pair<ItemTag, MainGameDocument>>(
        listener = object : NetworkTimer.NetworkTimerListener<Pair<ItemTag, MainGameDocument>> {
            // changeProgressbar takes a hide flag, so false makes the overlay visible.
            override fun showProgressbar() { changeProgressbar(false) }

            override fun onFinished(res: Resource<Pair<ItemTag, MainGameDocument>>) {
                // The overlay is hidden first, whatever the status turns out to be.
                changeProgressbar(true)
                when (res.status) {
                    Status.SUCCESS -> {
                        // mainGamesViewModel delivers a success with its document paired with the
                        // tag that requested it.
                        val data = res.data!!
                        navigateToPacklessGame(data.first, data.second)
                    }
                    // Any other status, such as LOADING, is ignored here.
                    Status.ERROR -> toast("Could not load game. Please try again.")
                    else -> {}
                }
            }

            override fun onTimeoutThresholdReached() {
                changeProgressbar(true)

                // Network request takes too long
                Snackbar.make(
                    binding.frameLayoutMainProgressBar,
                    getString(R.string.check_internet_connection),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    )

    private var _binding: FragmentMainBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: MainFragmentViewModel
    private lateinit var mainGamesViewModel: MainGamesViewModel
    private lateinit var billingViewModel: BillingViewModel
    /**
     * Created in setupRecyclerView, which must run before setupViewModelObservations because the
     * observers call into it.
     */
    private lateinit var adapter: MainAdapter

    //---------------------------------------------------------------------------------------------

    companion object {
        /**
         * Name of the preferences file that holds the disclaimer flag.
         */
        const val DISCLAIMER_PREFS_KEY = "DISCLAIMER"
        /**
         * Boolean key in that file; it becomes true once the user confirms the disclaimer.
         */
        const val DISCLAIMER_LAUNCHED_KEY = "DISCLAIMER_LAUNCHED"

        fun newInstance(): MainFragment {
            return MainFragment()
        }
    }

    //---------------------------------------------------------------------------------------------

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    /** Called when binding has been inflated. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing the fragment as owner scopes all three view models to this fragment.
        viewModel = ViewModelProvider(this, viewModelFactory).get(MainFragmentViewModel::class.java)
        mainGamesViewModel = ViewModelProvider(this, viewModelFactory).get(MainGamesViewModel::class.java)
        billingViewModel = ViewModelProvider(this, viewModelFactory).get(BillingViewModel::class.java)

        launchDisclaimerDialog()
        setupRecyclerView()
        setupViewModelObservations()

        // This disables elevation effect on collapsing action bar
        binding.mainAppBarLayout.outlineProvider = null
        ViewCompat.setOnApplyWindowInsetsListener(binding.mainStatusBarHelper) { v: View, insets: WindowInsetsCompat ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            // Sizes the helper view to the status bar height; returning the insets unchanged
            // leaves them for other listeners.
            v.layoutParams.height = systemInsets.top
            insets
        }
        binding.mainAppBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.constraintLayoutMain.alpha =
                1f - kotlin.math.abs ((verticalOffset * 3).toFloat() / appBarLayout.totalScrollRange)
        })
    }

    /** Called when views have been disposed.  */
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

    /** Called when the activity is stopped (not visible to the user).  */
    override fun onStop() {
        super.onStop()
        // Stops the pending network timer once the screen is no longer visible.
        networkTimer.cancel()
    }

    //---------------------------------------------------------------------------------------------

    private fun setupRecyclerView() {
        adapter = MainAdapter()
        binding.recyclerViewMain.adapter = adapter
        binding.recyclerViewMain.layoutManager = LinearLayoutManager(context)

        ViewCompat.setOnApplyWindowInsetsListener(binding.recyclerViewMain) { v: View, insets: WindowInsetsCompat ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // Bottom padding is the navigation bar inset plus the list margin; for example, a 48
            // px bar and a 16 px margin give 64 px.
            v.setPadding(
                0, 0, 0,
                systemInsets.bottom + resources.getDimensionPixelSize(R.dimen.main_list_item_top_bottom_margin)
            )
            insets
        }
    }

    private fun setupViewModelObservations() {
        viewModel.items.observe(viewLifecycleOwner) { item ->
            item?.let { adapter.updateItems(it) }
        }
        viewModel.listItemOnClick.observe(viewLifecycleOwner) {
            // A null event, or one whose content comes back null, returns early without logging or
            // navigating.
            val tag = it?.contentIfNotHandled ?: return@observe
            firebaseLogSelectContent(tag.name, FirebaseLog.SelectContent.MAIN_MENU_ITEM)
            listItemPressed(tag)
        }
        mainGamesViewModel.mainGameDocument.observe(viewLifecycleOwner) {
            val res = it?.contentIfNotHandled ?: return@observe
            when (res.status) {
                // LOADING starts the timer; success, error and any other status go to
                // responseReceived together with their data.
                Status.LOADING -> networkTimer.start()
                else -> networkTimer.responseReceived(res)
            }
        }
        billingViewModel.premiumLiveData.observe(viewLifecycleOwner) { premiumEntitlement ->
            premiumEntitlement?.let {
                Log.d("MainFragment", "premium live data updated: ${it.entitled}")
                // Both this observer and the subscription observer call setMainHeader, so
                // whichever emits last decides the header, even if it reports false.
                setMainHeader(premiumEntitlement.entitled)
                // Only premium entitlement removes the premium row; the VIP subscription below
                // only changes the header.
                updateVipListItem(premiumEntitlement.entitled)
            }
        }
        billingViewModel.vipSubscriptionLiveData.observe(viewLifecycleOwner) { vipSubscriptionEntitlement ->
            vipSubscriptionEntitlement?.let {
                Log.d("MainFragment", "vip live data updated: ${it.entitled}")
                setMainHeader(vipSubscriptionEntitlement.entitled)
            }
        }
    }

    private fun listItemPressed(tag: ItemTag) = when (tag) {
        // Both packless games fetch their document in the current language; navigation waits for
        // the result to arrive through mainGamesViewModel.mainGameDocument.
        ItemTag.PARTY_STARTER_CLASSIC -> {
            mainGamesViewModel.fetchDocument(tag, LocaleManager.getCurrentLanguage(context))
        }
        ItemTag.A_TO_Z -> {
            mainGamesViewModel.fetchDocument(tag, LocaleManager.getCurrentLanguage(context))
        }
        ItemTag.NEVER_HAVE_I_EVER -> {
            startExitAnimations { safeNavigate(R.id.action_mainFragment_to_neverHaveIEverFragment) }
        }
        ItemTag.KINGS_CUP -> {
            startExitAnimations {
                firebaseLogGameStarted(FirebaseGameLogTag.KINGS_CUP.toString())
                safeNavigate(R.id.action_mainFragment_to_kingsCupGameFragment)
            }
        }
        ItemTag.SETTINGS -> startExitAnimations {
            safeNavigate(R.id.action_mainFragment_to_settingsFragment)
        }
        ItemTag.TRUTH_OR_DARE -> startExitAnimations {
            safeNavigate(R.id.action_mainFragment_to_truthOrDareFragment)
        }
        ItemTag.MOST_LIKELY_TO -> startExitAnimations {
            safeNavigate(R.id.action_mainFragment_to_mostLikelyToFragment)
        }
        // Rating, suggestions and premium leave the menu without the exit animation.
        ItemTag.RATE -> rateOnPlay()
        ItemTag.SUGGESTIONS -> {
            sendFeedback()
        }
        ItemTag.PREMIUM -> {
            safeNavigate(R.id.action_global_premiumFragment)
        }
        ItemTag.TRUE_OR_FALSE -> startExitAnimations {
            safeNavigate(R.id.action_mainFragment_to_trueOrFalseFragment)
        }
    }

    /**
     * Opens the suggestions page in a custom tab whose toolbar uses primaryColor.
     */
    private fun sendFeedback() {
        val url = Uri.parse("https://partyapp.example/send-suggestions.html")
        val builder = CustomTabsIntent.Builder().apply {
            setToolbarColor(ContextCompat.getColor(requireContext(), R.color.primaryColor))
            setSecondaryToolbarColor(ContextCompat.getColor(requireContext(), R.color.primaryColor))
            setShowTitle(true)
        }
        val intent = builder.build()
        intent.launchUrl(requireContext(), url)
    }

    /**
     * ACTION_VIEW with the store page link lets the system choose the app that opens it.
     */
    private fun rateOnPlay() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.velsazo.partystarter")))
    }

    /**
     * Starts the header fade and the list slide together, then runs fn on the main looper after
     * the same duration, 250 ms by default, so navigation begins once the animations have
     * finished.
     */
    private fun startExitAnimations(duration: Long = 250, fn: () -> Unit) {
        binding.constraintLayoutMain.animFadeOut(duration)
        binding.recyclerViewMain.animFadeOutSlideDown(duration)
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({ fn() }, duration)
    }

    private fun navigateToPacklessGame(tag: ItemTag, doc: MainGameDocument) {
        // Only the two packless games map to a destination; any other tag throws RuntimeException.
        val fragmentId = when (tag) {
            ItemTag.PARTY_STARTER_CLASSIC -> R.id.action_mainFragment_to_partyStarterClassicGameFragment
            ItemTag.A_TO_Z -> R.id.action_mainFragment_to_AToZGameFragment
            else -> throw RuntimeException("Unknown packless game: ${tag.name}.")
        }
        // Uses the same keys as the pack-based games, but each list holds one element built from
        // the single document.
        val bundle = bundleOf(
            "names" to listOf(doc.name),
            "content" to listOf(doc.content),
            "colors" to listOf(doc.color),
            "graphics" to listOf(doc.image)
        )
        startExitAnimations { safeNavigate(fragmentId, bundle) }
    }

    private fun changeProgressbar(hide: Boolean) {
        // true hides the overlay with GONE, so it takes no layout space; false shows it.
        binding.frameLayoutMainProgressBar.visibility = if (hide) View.GONE else View.VISIBLE
    }

    private fun setMainHeader(entitled: Boolean) {
        // The VIP gradient and logo are used only while the reported entitlement is true.
        val drawable = if (entitled) R.drawable.gradient_main_header_vip else R.drawable.gradient_main_header
        binding.imageViewMainHeader.setImageDrawable(resources.getDrawable(drawable, requireActivity().theme))
        val graphic = if (entitled) R.drawable.graphic_logo_vip else R.drawable.graphic_logo
        binding.imageViewMainHeaderLogo.setImageDrawable(resources.getDrawable(graphic, requireActivity().theme))
    }

    private fun updateVipListItem(entitled: Boolean) {
        // A false entitlement does nothing, so a removed premium row is not added back.
        if (entitled) {
            adapter.shouldRemoveVipListItem()
        }
    }

    //---------------------------------------------------------------------------------------------
    // FIRST TIME DIALOG

    private fun launchDisclaimerDialog() {
        val prefs = PreferenceManager.prefs(requireContext(), DISCLAIMER_PREFS_KEY)
        // A missing key reads as false, so the dialog shows on first launch and on every launch
        // until the button is pressed.
        if (!prefs.getBoolean(DISCLAIMER_LAUNCHED_KEY, false)) {
            val dialog = createDisclaimerDialog(prefs)
            dialog.show()
        }
    }

    private fun createDisclaimerDialog(prefs: SharedPreferences): Dialog {
        val builder = AlertDialog.Builder(requireContext())

        // This local binding belongs to the dialog and shadows the fragment's binding property
        // within this method.
        val binding = ComponentFirstStartDialogBinding.inflate(requireActivity().layoutInflater)
        builder.setView(binding.root)
        // Back presses and outside taps cannot dismiss the dialog, so the button is the only way
        // to close it.
        builder.setCancelable(false)

        val dialog = builder.create()
        // A transparent window lets the dialog layout's own shape and background show.
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())

        binding.buttonFirstStart.setOnClickListener {
            // The flag is written before dismissing, so the dialog does not appear again.
            PreferenceManager.set(prefs, DISCLAIMER_LAUNCHED_KEY, true)
            dialog.dismiss()
        }

        return dialog
    }
}
