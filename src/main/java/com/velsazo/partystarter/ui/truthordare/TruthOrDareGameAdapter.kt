/*
 * Shows a truth-or-dare deck one card at a time: the adapter always reports a single item and
 * binds whichever card currentPosition points at. setItems puts a blank placeholder at index 0, so
 * the game opens on the first-card layout before any choice is made. Each choice calls
 * changeTopPosition, which pulls the next card of the wanted type forward to the slot after the
 * current one and moves currentPosition onto it. The slots before currentPosition are then the
 * cards already shown.
 */
package com.velsazo.partystarter.ui.truthordare

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.velsazo.partystarter.R
import com.velsazo.partystarter.databinding.ComponentPlayingCardTruthOrDareFirstCardBinding
import com.velsazo.partystarter.model.game.Content
import com.velsazo.partystarter.model.game.TruthOrDareType
import com.velsazo.partystarter.ui.game.GameAdapter

class TruthOrDareGameAdapter : GameAdapter() {

    var currentPosition = 0
        private set

    val size: Int get()  = _items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractViewHolder {
        // The view type is currentPosition, so only the placeholder at index 0 gets the first-card
        // layout.
        return if (viewType == 0) {
            FirstViewHolder(parent)
        } else {
            ViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: AbstractViewHolder, position: Int) {
        // Nothing is bound before the cards are set.
        if (_items.isNotEmpty() && currentPosition < _items.size)
            holder.onBind(_items[currentPosition])
    }

    override fun getItemCount() = 1

    override fun getItemViewType(position: Int) = currentPosition

    override fun setItems(items: List<Content>) {
        _items = items.toMutableList()
        // add placeholder card
        _items.add(0, Content("", "", "", null, null, 0))
        notifyDataSetChanged()
    }

    /**
     * Example: with [placeholder, T, D, T] and currentPosition 0, asking for DARE searches [T, D,
     * T] and finds index 1, so to is 2. It moves D to slot 1 and sets currentPosition to 1. A
     * second DARE request then finds nothing and returns false with no change.
     */
    fun changeTopPosition(type: TruthOrDareType): Boolean {
        // currentPosition is advanced only when a card of the type is left.
        val from = currentPosition + 1
        // The start index is capped at the list size so subList never starts past the end.
        val positionInList = _items.subList(from.coerceAtMost(_items.size), _items.size).indexOfFirst {
            TruthOrDareType.fromString(it.type) == type
        }
        val to = from + positionInList
        val isSuccessful = positionInList != -1
        if (isSuccessful) {
            currentPosition = from
            _items.add(from, _items.removeAt(to))
            // Only item 0 exists, so it is rebound with the new current card.
            notifyItemChanged(0)
        }
        val msg = if (isSuccessful) {
            "Type: $type\nfromPosition: $to\ntoPosition: $from\n"
        } else {
            "Type \"$type\" is out of cards."
        }
        Log.d(TruthOrDareGameFragment.LOG_TAG, "changeTopPosition: $msg")
        return isSuccessful
    }

    inner class FirstViewHolder private constructor(
        binding: ComponentPlayingCardTruthOrDareFirstCardBinding
    ) : AbstractViewHolder(binding.root) {

        constructor(parent: ViewGroup) : this(
            ComponentPlayingCardTruthOrDareFirstCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        override fun onBind(item: Content) {
            // Intentionally left blank.
        }
    }

    inner class ViewHolder(parent: ViewGroup) : GameAdapter.ViewHolder(parent) {

        override fun onBind(item: Content) {
            with(itemView) {
                super.onBind(item)
                when (TruthOrDareType.fromString(item.type)) {
                    TruthOrDareType.TRUTH -> {
                        binding.layoutContentContainerPlayingCard.setBackgroundColor(
                            resources.getColor(R.color.truth_or_dare_truth, context.theme)
                        )
                    }
                    TruthOrDareType.DARE -> {
                        binding.layoutContentContainerPlayingCard.setBackgroundColor(
                            resources.getColor(R.color.truth_or_dare_dare, context.theme)
                        )
                    }
                    else -> {
                        // Not handled.
                    }
                }
            }
        }

    }


}
