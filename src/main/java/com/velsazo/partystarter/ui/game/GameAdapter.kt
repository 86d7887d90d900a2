/*
 * Renders a list of Content as playing cards in a RecyclerView. Every position gets the same card
 * holder. That holder fills in text, pack name, background color and number, and loads the graphic
 * through Glide from a Firebase Storage reference, shown in greyscale. One secondaryText is shared
 * by all cards. setItems swaps in a copy of the list and redraws every row, and the open classes
 * let subclasses change binding or item handling.
 */
package com.velsazo.partystarter.ui.game

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.firebase.storage.FirebaseStorage
import com.velsazo.partystarter.R
import com.velsazo.partystarter.databinding.ComponentPlayingCardBinding
import com.velsazo.partystarter.model.game.Content

open class GameAdapter(protected var _items: MutableList<Content> = arrayListOf(), val secondaryText: String = "") : RecyclerView.Adapter<GameAdapter.AbstractViewHolder>() {

    protected val storageInstance: FirebaseStorage = FirebaseStorage.getInstance()

    abstract inner class AbstractViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        abstract fun onBind(item: Content)
    }

    /**
     * The private constructor makes callers go through the parent-based constructor, which
     * inflates the card without attaching it so RecyclerView can attach it itself. Being inner,
     * the holder reads the adapter's secondaryText and storageInstance.
     */
    open inner class ViewHolder private constructor(protected val binding: ComponentPlayingCardBinding): AbstractViewHolder(binding.root) {

        constructor(parent: ViewGroup) : this(ComponentPlayingCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBind(item: Content) {
            // secondaryText is fixed for the adapter, so every recycled holder takes the same
            // branch and a hidden view never has to be made visible again.
            if (secondaryText.isBlank())
                binding.textViewPlayingCardSecondary.visibility = View.GONE
            else
                binding.textViewPlayingCardSecondary.text = secondaryText
            binding.textViewPlayingCardContent.text = item.text
            binding.textViewPlayingCardPackName.text = item.packName
            // Color.parseColor throws IllegalArgumentException for an unrecognised string. A null
            // color shows the layout's primaryColor.
            binding.layoutContentContainerPlayingCard.setBackgroundColor(item.color?.let { Color.parseColor(it) } ?: binding.root.context.getColor(R.color.primaryColor))
            // Clearing on a null graphic cancels any pending load and empties the view, so a
            // recycled card never shows the previous item's image.
            item.graphic?.let {
                Glide.with(binding.root.context)
                    .load(storageInstance.getReferenceFromUrl(it))
                    .into(binding.imageViewPlayingCardGraphic)
            } ?: Glide.with(binding.root.context).clear(binding.imageViewPlayingCardGraphic)
            // An index of 7 shows as #7.
            binding.textViewPlayingCardContentNumber.text = "#${item.index}"
            // Show the graphic in greyscale.
            binding.imageViewPlayingCardGraphic.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
        }
    }

    /**
     * viewType is ignored, so every row uses the one card holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder = ViewHolder(parent)

    override fun onBindViewHolder(holder: AbstractViewHolder, position: Int) =
        holder.onBind(_items[position])

    override fun getItemCount() = _items.size

    open fun setItems(items: List<Content>) {
        // Copying means later changes to the caller's list do not reach the adapter. With no
        // diffing, notifyDataSetChanged rebinds every row.
        _items = items.toMutableList()
        notifyDataSetChanged()
    }
}
