// Stand-in for the card-stack-view library (com.yuyakaido.android.cardstackview), which no registry here serves:
// which swipes are allowed: by swipe() (Automatic), by a finger (Manual), both, or none. Written from the app's calls.
package com.yuyakaido.android.cardstackview;

public enum SwipeableMethod {
    AutomaticAndManual, Automatic, Manual, None
}
