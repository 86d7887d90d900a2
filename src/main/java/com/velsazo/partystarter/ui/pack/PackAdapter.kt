/*
 * Binds Firestore pack documents to tappable cards and keeps a set of selected ids in step with
 * the live data and the user's entitlement. Vip packs are locked while the user is not entitled:
 * their cards show an unlock state and report taps through onNotEntitled. Tapping any other card
 * with an id toggles that id, restyles the card and reports the new set through
 * onSelectedIdsChanged. On each data change, the selection is pruned to the packs that are still
 * selectable, then reported through onItemsLoaded, or onItemsFailToLoad when there are no items.
 */
package com.velsazo.partystarter.ui.pack

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.firebase.ui.firestore.FirestoreRecyclerAdapter
import com.firebase.ui.firestore.FirestoreRecyclerOptions
import com.google.firebase.storage.FirebaseStorage
import com.velsazo.partystarter.R
import com.velsazo.partystarter.databinding.ListItemGamePackBinding
import com.velsazo.partystarter.model.firestore.Pack
import com.velsazo.partystarter.util.animElevationBounce
import com.velsazo.partystarter.util.fadeToBackgroundColor

/**
 * As well as loading the firestore documents it must manage selection
 * and entitlement changes
 */
abstract class PackAdapter(
    options: FirestoreRecyclerOptions<Pack>,
    ids: Set<String>
) : FirestoreRecyclerAdapter<Pack, PackAdapter.ViewHolder>(options) {

    /**
     * Starts as the ids passed in and is always replaced as a whole, never mutated.
     */
    private var selectedIds = ids
    /**
     * Only ever moves from false to true. While it is false, vip packs are locked.
     */
    private var entitled = false
    private val storageInstance = FirebaseStorage.getInstance()

    /**
     * The non-null assertion holds because getSelectableItems has already dropped packs without an
     * id.
     */
    fun getSelectedItems() = getSelectableItems().filter { it.id!! in selectedIds }
    private fun getSelectableItems() = snapshots.filter { it.id != null }.filter { it.active() }
    /**
     * Also true when nothing is selectable, since 0 equals 0.
     */
    fun getAllSelected(): Boolean = getSelectableItems().size == getSelectedItems().size
    /**
     * Gives a ratio from 0.0 to 1.0; for example, 2 selected out of 4 selectable gives 0.5. With
     * no selectable packs this is 0 / 0.0, which is NaN.
     */
    fun getPercentageSelected() = getSelectedItems().size / getSelectableItems().size.toDouble()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int, model: Pack) = holder.onBind(model)

    override fun onDataChanged() {
        // itemCount includes locked packs, so only a completely empty snapshot is treated as a
        // failure.
        if (itemCount > 0) {
            // Reassigning selectedIds drops any id whose pack left the snapshot or became locked;
            // for example, if {a, b} is selected and b is removed, the selection becomes {a}.
            val items = getSelectedItems().intersect(getSelectableItems())
            selectedIds = items.map { it.id!! }.toSet()
            onItemsLoaded(selectedIds)
        } else {
            onItemsFailToLoad()
        }
        super.onDataChanged()
    }

    fun selectAll() {
        selectedIds = with(getSelectableItems()) {
            // Compares counts only. If every selectable pack is selected, the press clears the
            // selection; otherwise it selects all of them, so 3 of 4 selected becomes 4 of 4.
            if (selectedIds.size == size) { // all are selected
                emptySet()
            } else { // some or none are selected
                map { it.id!! }.toSet()
            }
        }
        onSelectedIdsChanged(selectedIds = selectedIds)
        // Every visible card's on/off state may have changed, so all of them are rebound.
        notifyDataSetChanged()
    }

    fun setEntitlement(entitled: Boolean) {
        // Passing false later has no effect, and a repeated true skips the redundant rebind.
        if (!this.entitled && entitled) {
            this.entitled = true
            notifyDataSetChanged()
        }
    }

    abstract fun onItemsLoaded(selectedIds: Set<String>)
    abstract fun onItemsFailToLoad()
    abstract fun onSelectedIdsChanged(selectedIds: Set<String>)
    abstract fun onNotEntitled()

    private fun Pack.active(): Boolean = entitled || !vip

    inner class ViewHolder private constructor(
        private val binding: ListItemGamePackBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ListItemGamePackBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        fun onBind(pack: Pack) = with(binding) {
            textViewGamePackName.text = pack.name
            pack.color?.let { cardViewGamePack.setCardBackgroundColor(Color.parseColor(it)) }
            // The stored URL is turned into a Firebase Storage reference for Glide. When there is
            // no image the view is cleared, so a recycled card does not keep the previous pack's
            // picture.
            pack.image?.let { url ->
                Glide.with(itemView.context)
                    .load(storageInstance.getReferenceFromUrl(url))
                    .into(imageViewGamePack)
            } ?: Glide.with(itemView.context).clear(imageViewGamePack)
            if (pack.id != null && pack.active()) {
                holderActive(pack)
            } else {
                holderInactive(pack)
            }
        }

        /**
         * Covers both locked packs and packs without an id. Only locked packs get a tap handler,
         * which calls onNotEntitled.
         */
        private fun ListItemGamePackBinding.holderInactive(pack: Pack) {
            cardViewGamePack.isClickable = false
            imageViewGamePackOnOff.setImageDrawable(itemView.resources.getDrawable(R.drawable.ic_lock_open_24, itemView.context.theme))
            textViewGamePackOnOff.setText(R.string.unlock)
            onOffContainer.setBackgroundColor(itemView.resources.getColor(R.color.primaryColor, itemView.context.theme))
            if (!pack.active()) {
                cardViewGamePack.setOnClickListener { onNotEntitled() }
            }
        }

        private fun ListItemGamePackBinding.holderActive(pack: Pack) {
            cardViewGamePack.isClickable = true
            cardViewGamePack.setOnClickListener {
                // Builds a new set with the id toggled and restyles the card to match before the
                // set is reassigned.
                selectedIds = with(selectedIds) {
                    val id = pack.id!!
                    if (selectedIds.contains(id)) {
                        deselected(pack)
                        this - id
                    } else {
                        selected(pack)
                        this + id
                    }
                }
                itemView.animElevationBounce()
                onSelectedIdsChanged(selectedIds)
            }
            // Applies the current selection at bind time, so a recycled card shows the right
            // on/off state.
            if (pack.id!! in selectedIds) {
                selected(pack)
            } else {
                deselected(pack)
            }
        }

        private fun ListItemGamePackBinding.deselected(pack: Pack) {
            textViewGamePackOnOff.setText(R.string.off)
            onOffContainer.fadeToBackgroundColor(
                fromColor = R.color.primaryColor30,
                toColor = R.color.primaryColor
            )
            imageViewGamePackOnOff.setImageDrawable(itemView.resources.getDrawable(R.drawable.ic_check_box_outline_blank_24, itemView.context.theme))
        }

        /**
         * Mirrors deselected, with the background fade running in the opposite direction.
         */
        private fun ListItemGamePackBinding.selected(pack: Pack) {
            textViewGamePackOnOff.setText(R.string.on)
            onOffContainer.fadeToBackgroundColor(
                fromColor = R.color.primaryColor,
                toColor = R.color.primaryColor30
            )
            imageViewGamePackOnOff.setImageDrawable(itemView.resources.getDrawable(R.drawable.ic_check_box_24, itemView.context.theme))
        }
    }
}
