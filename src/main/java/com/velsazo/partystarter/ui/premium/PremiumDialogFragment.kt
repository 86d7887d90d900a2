/*
 * Bottom sheet that lists subscription products from BillingViewModel, then either starts a
 * purchase or opens a store page for a product already held. Data flows from the view model's
 * LiveData into PremiumAdapter, and a row tap comes back into startPurchase. When shown, the sheet
 * is forced fully expanded, pads its disclosure text above the navigation bar and draws under the
 * status bar. viewModel is assigned in onViewCreated before the list is set up, because the list
 * observes it.
 */
package com.velsazo.partystarter.ui.premium

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velsazo.partystarter.R
import com.velsazo.partystarter.databinding.BottomSheetVipBinding
import com.velsazo.partystarter.model.billing.AugmentedSkuDetails
import com.velsazo.partystarter.viewmodel.BillingViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class PremiumDialogFragment : BottomSheetDialogFragment() {

    private var _binding: BottomSheetVipBinding? = null
    /**
     * Non-null accessor for _binding that throws if it is read before onCreateView has inflated
     * the layout.
     */
    val binding: BottomSheetVipBinding
        get() = _binding!!

    private lateinit var viewModel: BillingViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that viewModelFactory is set before any later
        // lifecycle step uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetVipBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)

        // The sheet container exists only once the dialog is shown, so its state is changed here.
        // Expanding it skips the collapsed peek height.
        dialog.setOnShowListener {
            val parentLayout: View? =
                dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            BottomSheetBehavior.from(parentLayout!!).state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bottom padding is the navigation bar inset plus a fixed margin, so a 48 px bar and a 16
        // px margin give 64 px. The insets are returned unconsumed so other views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.textViewVipDisclosure) { view, insets ->
            val bottomPadding =
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom + resources.getDimensionPixelSize(
                    R.dimen.bottom_sheet_bottom_margin
                )
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                bottomPadding
            )
            insets
        }

        // Scoped to this fragment and built by the injected factory.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(BillingViewModel::class.java)

        // Must run after viewModel is assigned, because setupSubsRecyclerView observes its
        // LiveData.
        setupSubsRecyclerView()
        animateHeaderImage()

        // allows the bottom sheet dialog to draw behind status bar
        val parentView = requireView().parent.parent.parent as View
        parentView.fitsSystemWindows = false
    }

    private fun setupSubsRecyclerView() {
        val adapter = PremiumAdapter { sku ->
            startPurchase(sku)
        }
        binding.recyclerViewPremiumSubs.adapter = adapter
        binding.recyclerViewPremiumSubs.layoutManager = LinearLayoutManager(context)

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. Each emitted
        // list replaces the adapter contents.
        viewModel.subsSkuDetailsListLiveData.observe(viewLifecycleOwner) { skuList ->
            adapter.updateItems(skuList)
        }
    }

    private fun startPurchase(sku: AugmentedSkuDetails) = with(requireActivity()) {
        // A purchasable item starts the billing flow on the host activity. Otherwise the product
        // is treated as already purchased.
        if (sku.canPurchase) {
            viewModel.makePurchase(this, sku)
            Log.d(TAG, "starting purchase flow for SkuDetail:\n $sku")
        } else {
            // The query carries the product id and this app's package name.
            val url = "https://play.google.com/store/account/subscriptions?sku=${sku.sku}&package=${requireContext().packageName}"
            Log.d(TAG, "Opening: $url")
            val uri = Uri.parse(url)
            val builder = CustomTabsIntent.Builder()
            builder.setToolbarColor(ContextCompat.getColor(requireContext(), R.color.primaryColor))
            builder.setSecondaryToolbarColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primaryColor
                )
            )
            builder.setShowTitle(true)  // show title on chrome custom tab bar
            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(requireContext(), uri)
            Log.d(TAG, "product already purchased:\n $sku")
        }
    }

    private fun animateHeaderImage() {
        val anim = AnimationUtils.loadAnimation(context, R.anim.pulse)
        binding.imageViewPremiumHeader.startAnimation(anim)
    }

    companion object {
        fun newInstance() = PremiumDialogFragment()
    }
}

/**
 * File-level log tag used by startPurchase's debug lines.
 */
private const val TAG = "PS_Premium_Dialog_Fragment"
