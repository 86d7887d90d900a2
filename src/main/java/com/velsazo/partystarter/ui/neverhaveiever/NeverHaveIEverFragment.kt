/*
 * Configures the shared pack-selection screen for this game by supplying its colours, title,
 * preference key and log tag, and by choosing the game's Firestore document. It passes the chosen
 * packs to the game screen as parallel lists and opens the help dialog with this game's
 * instructions.
 */
package com.velsazo.partystarter.ui.neverhaveiever

import androidx.core.os.bundleOf
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.velsazo.partystarter.R
import com.velsazo.partystarter.model.firebase.FirebaseGameLogTag
import com.velsazo.partystarter.model.firestore.Pack
import com.velsazo.partystarter.ui.pack.PackFragment
import com.velsazo.partystarter.util.safeNavigate

class NeverHaveIEverFragment : PackFragment() {

    override fun fabColorId() = R.color.never_have_i_ever_primary
    override fun titleId() = R.string.game_never_have_i_ever
    override fun prefsKey() = KEY
    override fun logTag() = FirebaseGameLogTag.NEVER_HAVE_I_EVER.toString()

    override fun beginGameNavigation(items: List<Pack>) {
        // Each list maps the same items in the same order, so the lists stay index-aligned: with
        // two packs, names[1], content[1], colors[1] and graphics[1] all describe the second pack.
        val args = bundleOf(
            "names" to items.map { it.name },
            "content" to items.map { it.content },
            "colors" to items.map { it.color },
            "graphics" to items.map { it.image_card }
        )
        safeNavigate(R.id.action_neverHaveIEverFragment_to_neverHaveIEverGameFragment, args)
    }

    override fun beginHelpNavigation() {
        val args = bundleOf("instructions_id" to R.string.instructions_never_have_i_ever)
        safeNavigate(R.id.action_neverHaveIEverFragment_to_helpDialogFragment, args)
    }

    /**
     * Resolves this game's document inside whichever collection this extension is called on.
     */
    override fun CollectionReference.firestoreGameDocument(): DocumentReference = document("never_have_i_ever")

    companion object {
        const val KEY = "NeverHaveIEver"
        fun newInstance() = NeverHaveIEverFragment()
    }
}
