/*
 * Supplies the true-or-false settings to the shared pack screen it extends: which Firestore
 * document holds its packs, its preferences key, log tag, button colour and title, and where to
 * navigate for play and for help. It keeps no state of its own. Each member only returns a fixed
 * value or starts a navigation.
 */
package com.velsazo.partystarter.ui.trueorfalse

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.velsazo.partystarter.R
import com.velsazo.partystarter.model.firebase.FirebaseGameLogTag
import com.velsazo.partystarter.model.firestore.Pack
import com.velsazo.partystarter.ui.pack.PackFragment
import com.velsazo.partystarter.util.safeNavigate

class TrueOrFalseFragment : PackFragment() {

    companion object {
        const val KEY = "TrueOrFalse"

        fun newInstance() = TrueOrFalseFragment()
    }

    override fun beginGameNavigation(items: List<Pack>) {
        // Packs are flattened into four parallel lists built in the same order, so names, content,
        // colors and graphics for one pack line up only by their shared index.
        val args = bundleOf(
            "names" to items.map { it.name },
            "content" to items.map { it.content },
            "colors" to items.map { it.color },
            "graphics" to items.map { it.image_card }
        )

        safeNavigate(
            R.id.action_trueOrFalseFragment_to_trueOrFalseGameFragment,
            args
        )
    }

    override fun beginHelpNavigation() {
        val args = bundleOf(
            "instructions_id" to R.string.instructions_true_or_false
        )
        safeNavigate(R.id.action_trueOrFalseFragment_to_helpDialogFragment, args)
    }

    /**
     * Selects this game's document inside whichever collection is given as the receiver.
     */
    override fun CollectionReference.firestoreGameDocument(): DocumentReference {
        return this.document("true_or_false")
    }

    /**
     * Reuses KEY so this game's preferences always use the same fixed string.
     */
    override fun prefsKey(): String = KEY

    override fun logTag(): String = FirebaseGameLogTag.TRUE_OR_FALSE.toString()

    @ColorRes
    override fun fabColorId(): Int = R.color.true_or_false_primary

    @StringRes
    override fun titleId(): Int = R.string.game_true_or_false

}
