/*
 * Names each main-list entry and converts it to and from its lowercase text form.
 */
package com.velsazo.partystarter.model.main

enum class ItemTag {
    PREMIUM,
    RATE,
    SUGGESTIONS,
    SETTINGS,
    MOST_LIKELY_TO,
    NEVER_HAVE_I_EVER,
    KINGS_CUP,
    TRUE_OR_FALSE,
    A_TO_Z,
    TRUTH_OR_DARE,
    PARTY_STARTER_CLASSIC;

    /**
     * Lowercases the constant name, e.g. KINGS_CUP gives "kings_cup", which is exactly the string
     * fromString accepts, so the two round-trip.
     */
    override fun toString(): String {
        return name.lowercase()
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Kings_Cup" or an unknown tag throws
         * IllegalArgumentException instead of returning null; a new constant needs its own branch
         * here too.
         */
        fun fromString(string: String): ItemTag {
            return when (string) {
                "premium" -> PREMIUM
                "rate" -> RATE
                "suggestions" -> SUGGESTIONS
                "settings" -> SETTINGS
                "most_likely_to" -> MOST_LIKELY_TO
                "never_have_i_ever" -> NEVER_HAVE_I_EVER
                "kings_cup" -> KINGS_CUP
                "true_or_false" -> TRUE_OR_FALSE
                "a_to_z" -> A_TO_Z
                "truth_or_dare" -> TRUTH_OR_DARE
                "party_starter_classic" -> PARTY_STARTER_CLASSIC
                else -> throw IllegalArgumentException(
                    "Cannot convert $string to ${ItemTag::class.java.name}"
                )
            }
        }
    }
}
