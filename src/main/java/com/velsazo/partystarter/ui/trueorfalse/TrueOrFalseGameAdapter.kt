/*
 * Shows true-or-false cards in a list and lets the game turn one card into its answered state.
 * revealAnswer on the adapter rewrites an item's type to an answered id and notifies the list,
 * which rebinds that card. onBind then parses the type to show the correct answer, and to animate
 * and colour the card by whether the guess was right. The item list is shared between the adapter
 * methods and the view holders, and parseAnswerStateForFirebase reads the same type id to report
 * the result.
 */
package com.velsazo.partystarter.ui.trueorfalse

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.velsazo.partystarter.R
import com.velsazo.partystarter.databinding.ComponentPlayingCardTrueOrFalseBinding
import com.velsazo.partystarter.model.game.Content
import com.velsazo.partystarter.model.game.TrueOrFalseState
import com.velsazo.partystarter.ui.game.GameAdapter
import com.velsazo.partystarter.util.animScaleDown
import com.velsazo.partystarter.util.animScaleUp

class TrueOrFalseGameAdapter : GameAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent)

    fun revealAnswer(guess: Boolean, position: Int) {
        // The item is taken out and put back at the same index because its copy carries the new
        // type; a position outside the list throws before anything changes.
        val content = _items.removeAt(position)
        // idFromBool combines the current type with the guess into the answered id that onBind
        // later parses.
        val newContent = content.copy(
            type = TrueOrFalseState.idFromBool(content.type, guess)
        )

        _items.add(position, newContent)

        // Rebinds just this card, which now takes the answered branch of onBind.
        notifyItemChanged(position)
    }

    fun getFunFact(position: Int): String {
        val splitText = _items[position].text.split(
            *charArrayOf()
        )

        // When the split yields only one piece there is no fun fact, so an empty string is
        // returned instead of indexing past the end.
        return if (1 < splitText.size)
            splitText[1]
        else
            ""
    }

    fun parseAnswerStateForFirebase(
        position: Int,
        logToFirebase: (result: Boolean, question: String) -> Unit
    ) {
        // Expects the id written by revealAnswer, since it is parsed as an answered state below.
        val answerState = _items[position].type

        val parsedState = TrueOrFalseState.parseAnsweredId(answerState)

        // The raw type id, not the card text, is what reaches the callback's question parameter.
        logToFirebase(parsedState.userIsCorrect, answerState)
    }

    inner class ViewHolder private constructor(
        private val binding: ComponentPlayingCardTrueOrFalseBinding
    ) : GameAdapter.AbstractViewHolder(binding.root) {

        constructor(
            parent: ViewGroup
        ) : this(
            ComponentPlayingCardTrueOrFalseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        override fun onBind(item: Content) {
            // The shared bind fills every field first, including the full text, so the assignment
            // below must come after it to replace that text with the first piece only.
            superOnBind(item)

            // Only the first part of the text is shown on the card; the second part is the fun fact
            binding.textViewPlayingCardContent.text = item.text.split(
                *charArrayOf()
            ).first()

            // INVISIBLE rather than GONE keeps the answer panel's space, so the card has the same
            // layout size before and after the reveal.
            if (TrueOrFalseState.isNotAnswered(item.type)) {
                binding.layoutContentContainerTrueOrDareAnswer.visibility = View.INVISIBLE
            } else {
                val parsedType = TrueOrFalseState.parseAnsweredId(item.type)

                revealAnswer(
                    parsedType.answer
                )
                updateUI(parsedType.userIsCorrect)
            }
        }

        private fun superOnBind(item: Content) {
            // A blank secondaryText hides its view entirely; otherwise the text is set.
            if (secondaryText.isBlank()) {
                binding.textViewPlayingCardSecondary.visibility = View.GONE
            } else {
                binding.textViewPlayingCardSecondary.text = secondaryText
            }
            binding.textViewPlayingCardContent.text = item.text
            binding.textViewPlayingCardPackName.text = item.packName
            // The background changes only when the item has a colour string; Color.parseColor
            // throws on a string it cannot parse.
            if (item.color != null) {
                binding.layoutContentContainerPlayingCard.setBackgroundColor(Color.parseColor(item.color))
            }
            // The graphic is loaded through the storage instance from the item's URL, and nothing
            // is loaded when the item has none.
            item.graphic?.let { graphic ->
                Glide.with(itemView.context)
                    .load(storageInstance.getReferenceFromUrl(graphic))
                    .into(binding.imageViewPlayingCardGraphic)
            }
            binding.textViewPlayingCardContentNumber.text = "#${item.index}"
            // Show the graphic in grayscale
            val matrix = ColorMatrix()
            // Saturation 0 removes all colour, so the filter draws the image in greys.
            matrix.setSaturation(0f)
            binding.imageViewPlayingCardGraphic.setColorFilter(ColorMatrixColorFilter(matrix))
        }

        private fun revealAnswer(answerIsTrue: Boolean) {
            binding.layoutContentContainerTrueOrDareAnswer.visibility = View.VISIBLE

            // This text states the real answer, while updateUI colours it by whether the user was
            // right.
            binding.textViewCorrectAnswer.text = if (answerIsTrue)
                binding.root.resources.getString(R.string.true_or_false_it_is_true)
            else
                binding.root.resources.getString(R.string.true_or_false_it_is_false)
        }

        private fun updateUI(userIsCorrect: Boolean) {
            // Three chained steps: scale up, then down to 0.98, then back to 1, each lasting 166
            // ms and each started from the previous step's callback.
            binding.cardViewTrueOrFalse.animScaleUp(166L, 200L) {
                binding.cardViewTrueOrFalse.animScaleDown(
                    duration = 166L,
                    scaleTo = .98f
                ) {
                    binding.cardViewTrueOrFalse.animScaleUp(
                        duration = 166L,
                        scaleFrom = .98f,
                        scaleTo = 1f
                    )
                }
            }

            // Both branches set the same four views, so whichever result was bound last fully
            // decides their text, colours and badge.
            binding.root.resources.let { res ->
                if (userIsCorrect) {
                    binding.textViewUserAnswerState.text = res.getString(R.string.true_or_false_correct)
                    binding.textViewUserAnswerState.setTextColor(
                        res.getColor(
                            R.color.true_or_false_true_text,
                            binding.root.context.theme
                        )
                    )
                    binding.textViewCorrectAnswer.setTextColor(
                        res.getColor(
                            R.color.true_or_false_true_text,
                            binding.root.context.theme
                        )
                    )
                    binding.imageViewAnswerBackground.setColorFilter(
                        res.getColor(
                            R.color.true_or_false_true,
                            binding.root.context.theme
                        )
                    )
                    binding.imageViewAnswerBadge.setImageDrawable(
                        res.getDrawable(
                            R.drawable.graphic_true_or_false_true_badge,
                            binding.root.context.theme
                        )
                    )
                } else {
                    binding.textViewUserAnswerState.text =
                        res.getString(R.string.true_or_false_wrong)
                    binding.textViewUserAnswerState.setTextColor(
                        res.getColor(
                            R.color.true_or_false_false_text,
                            binding.root.context.theme
                        )
                    )
                    binding.textViewCorrectAnswer.setTextColor(
                        res.getColor(
                            R.color.true_or_false_false_text,
                            binding.root.context.theme
                        )
                    )
                    binding.imageViewAnswerBackground.setColorFilter(
                        res.getColor(
                            R.color.true_or_false_false,
                            binding.root.context.theme
                        )
                    )
                    binding.imageViewAnswerBadge.setImageDrawable(
                        res.getDrawable(
                            R.drawable.graphic_true_or_false_false_badge,
                            binding.root.context.theme
                        )
                    )
                }
            }
        }
    }
}
