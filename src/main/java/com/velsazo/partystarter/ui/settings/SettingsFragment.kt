/*
 * Shows the settings list and turns each tapped row into navigation, a dialog, a browser tab or an
 * email intent, passing purchase state to the adapter. Two view models come from the injected
 * factory. The settings one supplies the rows and one-shot click events, and the billing one
 * streams two kinds of entitlement. Those entitlements are cached in two flags that decide what
 * the user-status row does and are pushed to the adapter whenever either flips. View access is
 * valid only between onCreateView and onDestroyView, because the binding is nulled afterwards.
 */
package com.velsazo.partystarter.ui.settings

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.velsazo.partystarter.R
import com.velsazo.partystarter.databinding.ComponentVipPremiumDialogBinding
import com.velsazo.partystarter.databinding.FragmentSettingsBinding
import com.velsazo.partystarter.model.billing.Entitlement
import com.velsazo.partystarter.model.billing.Premium
import com.velsazo.partystarter.model.billing.VipSubscription
import com.velsazo.partystarter.model.settings.ItemTag
import com.velsazo.partystarter.ui.firebase.FirebaseLogBaseFragment
import com.velsazo.partystarter.util.FirebaseLog
import com.velsazo.partystarter.util.addPaddingToToolbar
import com.velsazo.partystarter.util.animFadeIn
import com.velsazo.partystarter.util.safeNavigate
import com.velsazo.partystarter.viewmodel.BillingViewModel
import com.velsazo.partystarter.viewmodel.SettingsViewModel
import javax.inject.Inject

class SettingsFragment : FirebaseLogBaseFragment() {

    companion object {
        fun newInstance() = SettingsFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var _binding: FragmentSettingsBinding? = null

    /**
     * Non-null accessor over _binding; it throws if read before onCreateView or after
     * onDestroyView.
     */
    val binding get() = _binding!!

    private lateinit var viewModel: SettingsViewModel
    private lateinit var billingViewModel: BillingViewModel

    private lateinit var adapter: SettingsAdapter

    /**
     * Both flags start false and change only through checkEntitlement, so rows rendered before
     * billing data arrives use false for both.
     */
    private var premiumEntitled = false
    private var premiumSubsEntitled = false

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory).get(SettingsViewModel::class.java)

        billingViewModel = ViewModelProvider(this, viewModelFactory).get(BillingViewModel::class.java)
        // Both entitlement streams feed the same checkEntitlement, which tells them apart by
        // subtype; null values are ignored.
        billingViewModel.premiumLiveData.observe(viewLifecycleOwner, { entitlement ->
            entitlement?.let {
                checkEntitlement(it)
            }
        })
        billingViewModel.vipSubscriptionLiveData.observe(viewLifecycleOwner, { entitlement ->
            entitlement?.let {
                checkEntitlement(it)
            }
        })

        viewModel.listItemOnClick.observe(viewLifecycleOwner) {
            // A null result from getContentIfNotHandled skips both the analytics log and the
            // navigation.
            it?.getContentIfNotHandled()?.let {
                firebaseLogSelectContent(it.name, FirebaseLog.SelectContent.SETTINGS_MENU_ITEM)
                listItemPressed(it)
            }
        }

        // Must run after viewModel is assigned, since setupRecyclerView observes viewModel.items.
        setupRecyclerView()
        addPaddingToToolbar(binding.toolbar)

        startAnimations()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws, so no callback may touch views once the view is
        // destroyed.
        _binding = null
    }

    private fun setupRecyclerView() {
        adapter = SettingsAdapter()
        binding.recyclerViewSettings.adapter = adapter

        binding.recyclerViewSettings.layoutManager = LinearLayoutManager(context)

        // Bottom padding is the navigation-bar inset plus a list margin, e.g. a 48px bar and 16px
        // margin give 64px; the other three sides are forced to 0. The insets are returned
        // unconsumed so other listeners still see them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.recyclerViewSettings) { v, insets ->
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            v.setPadding(0, 0, 0, navigationBars.bottom + resources.getDimensionPixelSize(R.dimen.main_list_item_top_bottom_margin))
            insets
        }

        // Each new list uses the flags as they are at that moment; later flips reach the adapter
        // through entitlementUpdated instead.
        viewModel.items.observe(viewLifecycleOwner, {
            it?.let { items ->
                adapter.updateItems(items, premiumEntitled, premiumSubsEntitled, requireContext())
            }
        })
    }

    private fun listItemPressed(tag: ItemTag) {
        // Covers every ItemTag case.
        when (tag) {
            ItemTag.LANGUAGE -> safeNavigate(R.id.action_settingsFragment_to_languageDialogFragment)
            ItemTag.USER_STATUS -> userStatus()
            ItemTag.CONTACT -> contactUs()
            ItemTag.LICENCES -> openLicenses()
            ItemTag.POLICY -> openUrlFromUriString("https://studio.example/party_starter_privacy_policy.html")
            ItemTag.TERMS -> openUrlFromUriString("https://studio.example/party_starter_terms_and_conditions.html")
        }
    }

    private fun openUrlFromUriString(uriString: String) {
        val uri = Uri.parse(uriString)

        // Both toolbar colours use primaryColor, so the tab matches the app bar.
        val builder = CustomTabsIntent.Builder()
        builder.setToolbarColor(ContextCompat.getColor(requireContext(), R.color.primaryColor))
        builder.setSecondaryToolbarColor(ContextCompat.getColor(requireContext(), R.color.primaryColor))
        builder.setShowTitle(true)

        val customTabsIntent = builder.build()
        customTabsIntent.launchUrl(requireContext(), uri)
    }

    private fun openLicenses() {
        startActivity(Intent(context, OssLicensesMenuActivity::class.java))
        // The title is set through a static setter on the licences activity just after launching
        // it.
        OssLicensesMenuActivity.setActivityTitle(getString(R.string.settings_licences_title))
    }

    private fun contactUs() {
        try {
            // With no context nothing happens; if starting the intent throws, for example because
            // no app handles it, a short toast is shown instead.
            context?.let {
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("mailto:contact@studio.example")
                        .buildUpon()
                        .appendQueryParameter("subject", "") // add a subject
                        .appendQueryParameter("to", "contact@studio.example") // add a to
                        .build()

                it.startActivity(intent)
            }
        } catch (e: Exception) {
            Toast.makeText(context, "No email app...", Toast.LENGTH_SHORT).show()
        }
    }

    private fun userStatus() {
        // Order matters: the one-time premium flag wins over the subscription flag, so with both
        // true the thank-you dialog opens; with neither, the premium screen is shown.
        when {
            premiumEntitled -> launchThankYouDialog()
            premiumSubsEntitled -> openUrlFromUriString("http://play.google.com/store/account/subscriptions")
            else -> safeNavigate(R.id.action_global_premiumFragment)
        }
    }

    private fun checkEntitlement(entitlement: Entitlement) {
        // Example: a Premium with entitled true while premiumEntitled is false sets the flag and
        // yields changed = true; a repeated true yields false, so the adapter is not refreshed
        // again.
        val changed = if (entitlement is Premium) {
            val changed = premiumEntitled != entitlement.entitled
            premiumEntitled = entitlement.entitled
            changed
        } else if (entitlement is VipSubscription) {
            val changed = premiumSubsEntitled != entitlement.entitled
            premiumSubsEntitled = entitlement.entitled
            changed
        } else {
            false
        }

        // The isInitialized guard skips the refresh if an entitlement arrives before
        // setupRecyclerView has created the adapter.
        if (changed && ::adapter.isInitialized) {
            adapter.entitlementUpdated(premiumEntitled, premiumSubsEntitled, requireContext())
        }
    }

    private fun startAnimations() {
        with(binding) {
            toolbar.animFadeIn(200, 200)
        }
    }

    private fun launchThankYouDialog() {
        val thankYouDialog = createThankYouDialog()
        thankYouDialog.show()
    }

    private fun createThankYouDialog(): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        // Inflated with no parent because the dialog window becomes the view's host via setView.
        val binding = ComponentVipPremiumDialogBinding.inflate(requireActivity().layoutInflater, null, false)
        builder.setView(binding.root)
        val dialog = builder.create()

        // The button only dismisses the dialog.
        binding.buttonGameOverReplay.setOnClickListener {
            dialog.dismiss()
        }

        // Clears the default dialog window background so only the inflated layout's own drawing is
        // visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }
}
