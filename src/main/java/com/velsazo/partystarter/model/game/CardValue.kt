/*
 * Maps each playing-card rank, plus a card-back marker, to a short text id, and parses ids back
 * into ranks regardless of case.
 */
package com.velsazo.partystarter.model.game

enum class CardValue(val id: String) {
    ACE("A"),
    TWO("2"),
    THREE("3"),
    FOUR("4"),
    FIVE("5"),
    SIX("6"),
    SEVEN("7"),
    EIGHT("8"),
    NINE("9"),
    TEN("10"),
    JACK("J"),
    QUEEN("Q"),
    KING("K"),
    BACK("B");

    override fun toString() = id

    companion object {

        fun fromString(string: String): CardValue {
            val found = find(string)
            // Only exactly one match is accepted, so an unknown id throws; for example "q" gives
            // QUEEN, while "11" throws.
            if (found.size != 1) throw IllegalArgumentException("Cannot convert $string to ${CardValue::class.java.name}.")
            return found.first()
        }

        private fun find(string: String): List<CardValue> {
            return CardValue.values().filter { it.id == string.toUpperCase() }
        }

        fun lowerCaseIds(): List<String> {
            return CardValue.values().map { it.id.toLowerCase() }
        }

    }
}
