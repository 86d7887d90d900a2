/*
 * Pairs a card image resource with its rank, and picks the rule title and description string
 * resources for that rank. The card back gets the empty string for both. The companion builds an
 * item either from a value id string or as the card back.
 */
package com.velsazo.partystarter.model.game

import com.velsazo.partystarter.R

data class KingsCupItem(
    val drawableId: Int,
    val value: CardValue
) {
    /**
     * This `when` has no else branch and covers every rank, so a new CardValue entry will not
     * compile until it is mapped here and in ruleDescriptionId.
     */
    val ruleTitleId
        get() = when (value) {
            CardValue.ACE -> R.string.kings_cup_rule_title_ace
            CardValue.TWO -> R.string.kings_cup_rule_title_2
            CardValue.THREE -> R.string.kings_cup_rule_title_3
            CardValue.FOUR -> R.string.kings_cup_rule_title_4
            CardValue.FIVE -> R.string.kings_cup_rule_title_5
            CardValue.SIX -> R.string.kings_cup_rule_title_6
            CardValue.SEVEN -> R.string.kings_cup_rule_title_7
            CardValue.EIGHT -> R.string.kings_cup_rule_title_8
            CardValue.NINE -> R.string.kings_cup_rule_title_9
            CardValue.TEN -> R.string.kings_cup_rule_title_10
            CardValue.JACK -> R.string.kings_cup_rule_title_jack
            CardValue.QUEEN -> R.string.kings_cup_rule_title_queen
            CardValue.KING -> R.string.kings_cup_rule_title_king
            CardValue.BACK -> R.string.empty
        }

    val ruleDescriptionId
        get() = when (value) {
            CardValue.ACE -> R.string.kings_cup_rule_description_ace
            CardValue.TWO -> R.string.kings_cup_rule_description_2
            CardValue.THREE -> R.string.kings_cup_rule_description_3
            CardValue.FOUR -> R.string.kings_cup_rule_description_4
            CardValue.FIVE -> R.string.kings_cup_rule_description_5
            CardValue.SIX -> R.string.kings_cup_rule_description_6
            CardValue.SEVEN -> R.string.kings_cup_rule_description_7
            CardValue.EIGHT -> R.string.kings_cup_rule_description_8
            CardValue.NINE -> R.string.kings_cup_rule_description_9
            CardValue.TEN -> R.string.kings_cup_rule_description_10
            CardValue.JACK -> R.string.kings_cup_rule_description_jack
            CardValue.QUEEN -> R.string.kings_cup_rule_description_queen
            CardValue.KING -> R.string.kings_cup_rule_description_king
            CardValue.BACK -> R.string.empty
        }

    companion object {

        /**
         * An unknown value id makes CardValue.fromString throw IllegalArgumentException, and the
         * drawable id is not checked against the value.
         */
        fun fromString(drawableId: Int, valueId: String): KingsCupItem {
            return KingsCupItem(drawableId, CardValue.fromString(valueId))
        }

        fun cardBack(): KingsCupItem {
            return KingsCupItem(R.drawable.playing_card_back, CardValue.BACK)
        }

        fun lowerCaseCardValues(): List<String> {
            // Gives the lowercase ids of the thirteen ranks without the back's "b", e.g. "a", "2"
            // through "10", "j", "q", "k".
            return CardValue.lowerCaseIds().minus("b")
        }

    }
}
