package com.velsazo.partystarter.util

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * Item animator for the card stack. Change animations are off, so a card whose content changes
 * is not cross-faded with the swiped-away card: a new card fades in as an added item.
 */
class CardStackAddItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
