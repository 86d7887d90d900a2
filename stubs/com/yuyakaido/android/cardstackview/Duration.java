// Stand-in for the card-stack-view library (com.yuyakaido.android.cardstackview), which no registry here serves:
// swipe animation lengths in milliseconds. Written from the app's calls.
package com.yuyakaido.android.cardstackview;

public enum Duration {
    Normal(200), Slow(500);

    public final int duration;

    Duration(int duration) {
        this.duration = duration;
    }
}
