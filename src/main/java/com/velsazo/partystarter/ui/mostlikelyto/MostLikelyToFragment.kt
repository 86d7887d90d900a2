/*
 * Supplies Most Likely To details to the shared PackFragment. These are its Firestore document,
 * help text, preference key, log tag, colors and title, plus the navigation that starts a game
 * from the chosen packs.
 */
package com.velsazo.partystarter.ui.mostlikelyto

import androidx.core.os.bundleOf
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.velsazo.partystarter.R
import com.velsazo.partystarter.model.firebase.FirebaseGameLogTag
import com.velsazo.partystarter.model.firestore.Pack
import com.velsazo.partystarter.ui.pack.PackFragment
import com.velsazo.partystarter.util.safeNavigate

class MostLikelyToFragment : PackFragment() {

    companion object {
        const val KEY = "MostLikelyTo"

        fun newInstance() = MostLikelyToFragment()
    }

    /**
     * Selects this game's document within the given Firestore collection.
     */
    override fun CollectionReference.firestoreGameDocument(): DocumentReference =
        document("most_likely_to")

    override fun beginHelpNavigation() = safeNavigate(
        R.id.action_mostLikelyToFragment_to_helpDialogFragment,
        bundleOf("instructions_id" to R.string.instructions_most_likely_to)
    )

    override fun prefsKey(): String = KEY

    override fun logTag(): String = FirebaseGameLogTag.MOST_LIKELY_TO.toString()

    /**
     * Each bundle list follows pack order, so index i in names, content, colors and graphics
     * describes the same pack. MainFragment sends the same keys with one-element lists.
     */
    override fun beginGameNavigation(items: List<Pack>) {
        safeNavigate(
            R.id.action_mostLikelyToFragment_to_mostLikelyToGameFragment,
            bundleOf(
                "names" to items.map { it.name },
                "content" to items.map { it.content },
                "colors" to items.map { it.color },
                "graphics" to items.map { it.image_card }
            )
        )
    }

    override fun fabColorId(): Int = R.color.most_likely_to_primary

    override fun titleId(): Int = R.string.game_most_likely_to
}
