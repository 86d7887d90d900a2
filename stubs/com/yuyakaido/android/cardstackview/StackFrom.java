// Stand-in for the card-stack-view library (com.yuyakaido.android.cardstackview), which no registry here serves:
// where the cards under the top card show (None: straight under it, Bottom: shifted down). Written from the app's calls.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None, Bottom
}
