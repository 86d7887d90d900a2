/*
 * Specializes the shared game screen for this game with its title, log tag and button colours, and
 * names the screen the game-over restart returns to. It builds the card adapter with the game
 * title as secondary text.
 */
package com.velsazo.partystarter.ui.neverhaveiever

import com.velsazo.partystarter.R
import com.velsazo.partystarter.model.firebase.FirebaseGameLogTag
import com.velsazo.partystarter.ui.game.GameAdapter
import com.velsazo.partystarter.ui.game.GameFragment

class NeverHaveIEverGameFragment : GameFragment() {

    override fun getTitleId() = R.string.game_never_have_i_ever
    override fun firebaseLogTag() = FirebaseGameLogTag.NEVER_HAVE_I_EVER.toString()
    override fun buttonColorId() = R.color.never_have_i_ever_light
    override fun gameOverButtonColorId() = R.color.never_have_i_ever_primary
    override fun gameOverDialogRestartGameNavId() = R.id.neverHaveIEverFragment

    /**
     * Reading resources requires the fragment to be attached to a context when this runs.
     */
    override fun initAdapter() = GameAdapter(secondaryText = resources.getString(getTitleId()))

    companion object {
        fun newInstance() = NeverHaveIEverGameFragment()
    }

}
