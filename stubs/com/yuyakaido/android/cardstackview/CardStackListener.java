// Stand-in for the card-stack-view library (com.yuyakaido.android.cardstackview), which no registry here serves:
// the callbacks of the card stack. Written from the app's calls.
package com.yuyakaido.android.cardstackview;

import android.view.View;

public interface CardStackListener {
    void onCardDragging(Direction direction, float ratio);

    void onCardSwiped(Direction direction);

    void onCardRewound();

    void onCardCanceled();

    void onCardAppeared(View view, int position);

    void onCardDisappeared(View view, int position);
}
