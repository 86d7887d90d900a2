/*
 * Lets the player start a truth-or-dare game from selected packs and open its help, supplying the
 * game-specific Firestore document, preferences key, log tag, colour and title that the shared
 * PackFragment logic asks for. Starting a game hands the packs to the game screen as parallel
 * lists in a bundle.
 */
package com.velsazo.partystarter.ui.truthordare

import androidx.core.os.bundleOf
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.velsazo.partystarter.R
import com.velsazo.partystarter.model.firebase.FirebaseGameLogTag
import com.velsazo.partystarter.model.firestore.Pack
import com.velsazo.partystarter.ui.pack.PackFragment
import com.velsazo.partystarter.util.safeNavigate

class TruthOrDareFragment : PackFragment() {

    override fun beginGameNavigation(items: List<Pack>) {
        // The four lists share the order of items, so index i of each describes the same pack.
        val args = bundleOf(
            "names" to items.map { it.name },
            "content" to items.map { it.content },
            "colors" to items.map { it.color },
            "graphics" to items.map { it.image_card }
        )
        safeNavigate(
            R.id.action_truthOrDareFragment_to_truthOrDareGameFragment,
            args
        )
    }

    override fun beginHelpNavigation() {
        val args = bundleOf(
            "instructions_id" to R.string.instructions_truth_or_dare
        )
        safeNavigate(
            R.id.action_truthOrDareFragment_to_helpDialogFragment,
            args
        )

    }

    /**
     * Selects the truth_or_dare document within whichever collection the base class passes in.
     */
    override fun CollectionReference.firestoreGameDocument(): DocumentReference =
        document("truth_or_dare")

    override fun prefsKey() = KEY

    override fun logTag() = FirebaseGameLogTag.TRUTH_OR_DARE.toString()

    override fun fabColorId() = R.color.truth_or_dare_primary

    override fun titleId() = R.string.game_truth_or_dare

    companion object {

        const val KEY = "TruthOrDare"

        fun newInstance(): TruthOrDareFragment = TruthOrDareFragment()

    }
}
