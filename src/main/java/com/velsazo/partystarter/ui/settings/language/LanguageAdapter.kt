/*
 * Renders a list of language rows in a RecyclerView, where each row shows an item's text and
 * drawable and hands clicks back to the item's own callback with its tag. A check mark appears
 * only on rows whose tag the constructor-supplied predicate accepts. The whole list is replaced at
 * once through updateItems, which copies the input and rebinds every row.
 */
package com.velsazo.partystarter.ui.settings.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velsazo.partystarter.databinding.BottomSheetLanguageListItemBinding
import com.velsazo.partystarter.model.settings.language.ItemTag
import com.velsazo.partystarter.model.settings.language.LanguageItem

/**
 * The predicate is called on each bind, so check marks reflect its answer at the time a row was
 * last bound.
 */
class LanguageAdapter(
    val currentLanguage: (ItemTag) -> Boolean
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    private var items: ArrayList<LanguageItem> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder =
        LanguageViewHolder(parent)

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    override fun getItemCount() = items.size

    fun updateItems(items: List<LanguageItem>) {
        // Copying keeps later changes to the caller's list from altering what is shown;
        // notifyDataSetChanged then rebinds every row, which also refreshes all check marks.
        this.items = ArrayList(items)
        notifyDataSetChanged()
    }

    /**
     * Declared inner so onBind can reach the adapter's currentLanguage predicate.
     */
    inner class LanguageViewHolder private constructor(private val binding: BottomSheetLanguageListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        constructor(parent: ViewGroup) : this(
            BottomSheetLanguageListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        fun onBind(item: LanguageItem) = binding.run {
            settingsDialogLanguageTextView.text = item.text
            settingsDialogLanguageImageView.setImageDrawable(item.graphic)
            cardViewLanguage.setOnClickListener { item.onClick(item.tag) }
            // INVISIBLE rather than GONE keeps the mark's space, so row layout does not shift
            // between selected and unselected rows.
            imageViewLanguageCheckMark.visibility =
                if (currentLanguage(item.tag)) View.VISIBLE else View.INVISIBLE
        }
    }
}
