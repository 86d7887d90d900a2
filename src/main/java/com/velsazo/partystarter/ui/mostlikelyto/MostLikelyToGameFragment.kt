/*
 * Configures the shared GameFragment for Most Likely To: its log tag, title and button colors, and
 * an adapter whose cards carry this game's secondary text.
 */
package com.velsazo.partystarter.ui.mostlikelyto

import com.velsazo.partystarter.R
import com.velsazo.partystarter.model.firebase.FirebaseGameLogTag
import com.velsazo.partystarter.ui.game.GameAdapter
import com.velsazo.partystarter.ui.game.GameFragment

class MostLikelyToGameFragment : GameFragment() {

    override fun firebaseLogTag(): String = FirebaseGameLogTag.MOST_LIKELY_TO.toString()

    override fun initAdapter(): GameAdapter {
        return GameAdapter(
            secondaryText = resources.getString(R.string.game_most_likely_to_secondary_text)
        )
    }

    override fun getTitleId(): Int = R.string.game_most_likely_to

    override fun buttonColorId(): Int = R.color.most_likely_to_light

    override fun gameOverButtonColorId(): Int = R.color.most_likely_to_primary

    /**
     * Restarting from the game-over dialog goes to the mostLikelyToFragment destination rather
     * than to this game screen.
     */
    override fun gameOverDialogRestartGameNavId(): Int = R.id.mostLikelyToFragment

    companion object {
        fun newInstance() = MostLikelyToGameFragment()
    }
}
