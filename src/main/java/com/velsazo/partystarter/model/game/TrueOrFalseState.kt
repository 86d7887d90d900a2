/*
 * Encodes a true-or-false question's state as a string. Before a guess it is a bare "true" or
 * "false". After a guess it is "correct_" or "wrong_" followed by the answer. idFromBool builds
 * the answered form and parseAnsweredId reads it back.
 */
package com.velsazo.partystarter.model.game

data class TrueOrFalseState(
    val userIsCorrect: Boolean,
    val answer: Boolean
) {
    companion object {

        fun idFromBool(answer: String, guess: Boolean): String {
            val correctGuessId = "correct_"
            val wrongGuessId = "wrong_"
            // For example, answer "true" with guess false gives "wrong_true"; toBoolean treats any
            // answer other than "true" in any case as false.
            return if (answer.toBoolean() == guess) correctGuessId + answer else wrongGuessId + answer
        }

        fun isNotAnswered(string: String): Boolean {
            return string == "true" || string == "false"
        }

        fun parseAnsweredId(string: String): TrueOrFalseState {
            return when (string) {
                "correct_true" -> TrueOrFalseState(true, true)
                "wrong_true" -> TrueOrFalseState(false, true)
                "correct_false" -> TrueOrFalseState(true, false)
                "wrong_false" -> TrueOrFalseState(false, false)
                else -> throw IllegalArgumentException("Cannot convert $string to ${TrueOrFalseState::class.java.name}.")
            }
        }
    }
}
