/*
 * Adapts the shared GameFragment to the classic mode by overriding its hooks with this mode's
 * adapter, analytics tag, button colours, title and game-over restart action. The adapter it
 * returns splits each card's text into a label and content.
 */
package com.velsazo.partystarter.ui.partystarterclassic

import com.velsazo.partystarter.R
import com.velsazo.partystarter.model.firebase.FirebaseGameLogTag
import com.velsazo.partystarter.ui.game.GameAdapter
import com.velsazo.partystarter.ui.game.GameFragment

class PartyStarterClassicGameFragment : GameFragment() {

    override fun initAdapter(): GameAdapter {
        return PartyStarterClassicGameAdapter()
    }

    override fun firebaseLogTag() = FirebaseGameLogTag.PARTY_STARTER_CLASSIC.toString()
    override fun buttonColorId() = R.color.ps_classic_light
    override fun gameOverButtonColorId() = R.color.ps_classic_primary
    override fun gameOverDialogRestartGameNavId() =
        R.id.action_partyStarterClassicGameFragment_self
    override fun gameOverDialogUseSafeNavigate() = true
    override fun getTitleId() = R.string.game_ps_classic

    /**
     * newInstance takes no arguments, so the fragment is created without a bundle.
     */
    companion object {
        fun newInstance() =
            PartyStarterClassicGameFragment()
    }
}
