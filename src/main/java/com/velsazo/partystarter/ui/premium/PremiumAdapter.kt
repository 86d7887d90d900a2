/*
 * Shows subscription products in a RecyclerView, one row per AugmentedSkuDetails, with a
 * price-per-period label and a purchase button. The owner passes the click callback in the
 * constructor and supplies the list through updateItems. Each bound row forwards its own item to
 * that callback, and the button's text and icon follow the item's canPurchase flag.
 */
package com.velsazo.partystarter.ui.premium

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velsazo.partystarter.R
import com.velsazo.partystarter.databinding.ListItemVipProductBinding
import com.velsazo.partystarter.model.billing.AugmentedSkuDetails

class PremiumAdapter(private val onClick: (AugmentedSkuDetails) -> Unit) :
    RecyclerView.Adapter<PremiumAdapter.PremiumViewHolder>() {

    /**
     * Starts empty, so no rows are shown until updateItems is first called.
     */
    private var items = listOf<AugmentedSkuDetails>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PremiumViewHolder {
        return PremiumViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: PremiumViewHolder,
        position: Int
    ) = holder.onBind(items[position])

    override fun getItemCount() = items.size

    fun updateItems(items: List<AugmentedSkuDetails>) {
        // List equality compares elements in order by their equals, so an identical list skips the
        // full rebind.
        if (this.items != items) {
            this.items = items
            notifyDataSetChanged()
        }
    }

    /**
     * Declared inner so that rows can reach the adapter's onClick.
     */
    inner class PremiumViewHolder private constructor(
        private val binding: ListItemVipProductBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        constructor(parent: ViewGroup) : this(
            ListItemVipProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        fun onBind(item: AugmentedSkuDetails) = with(this.itemView) {
            binding.textViewVipProductPricePerPeriod.text = "${item.price} " +
                    periodConverter(item.subscriptionPeriod, context)
            // The listener is reset on every bind because a recycled row would otherwise still
            // fire for its previous item.
            binding.buttonVipPurchase.setOnClickListener { onClick(item) }
            if (item.canPurchase) {
                binding.buttonVipPurchase.setText(this.resources.getString(R.string.subscribe))
                // The icon is cleared because a recycled row may still show the done icon from an
                // item that could not be purchased.
                binding.buttonVipPurchase.icon = null
            } else {
                binding.buttonVipPurchase.setText(this.resources.getString(R.string.subscribed))
                binding.buttonVipPurchase.icon =
                    this.resources.getDrawable(
                        R.drawable.ic_done_24,
                        context.theme
                    )
            }
        }

        /**
         * Maps ISO 8601 period codes for one week, month or year to a localized word. Any other
         * code, or null, yields an empty string, so the label is just the price followed by a
         * space.
         */
        private fun periodConverter(period: String?, context: Context): String {
            return when (period) {
                "P1W" -> context.resources.getString(R.string.subscription_period_week)
                "P1M" -> context.resources.getString(R.string.subscription_period_month)
                "P1Y" -> context.resources.getString(R.string.subscription_period_year)
                else -> ""
            }
        }
    }
}
