/*
 * Lists the truth-or-dare prompt kinds and parses their lowercase names; any other string,
 * including uppercase forms, throws IllegalArgumentException.
 */
package com.velsazo.partystarter.model.game

enum class TruthOrDareType {
    FIRST, TRUTH, DARE;

    companion object {

        fun fromString(string: String): TruthOrDareType {
            return when (string) {
                "first" -> FIRST
                "truth" -> TRUTH
                "dare" -> DARE
                else -> throw IllegalArgumentException("Cannot convert $string to " + TruthOrDareType::class.java.name)
            }
        }

    }
}
