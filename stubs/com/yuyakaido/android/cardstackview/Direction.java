// Stand-in for the card-stack-view library (com.yuyakaido.android.cardstackview), which no registry here serves:
// the directions a card can be swiped in. Written from the app's calls.
package com.yuyakaido.android.cardstackview;

import java.util.Arrays;
import java.util.List;

public enum Direction {
    Left, Right, Top, Bottom;

    public static final List<Direction> HORIZONTAL = Arrays.asList(Left, Right);
    public static final List<Direction> VERTICAL = Arrays.asList(Top, Bottom);
    public static final List<Direction> FREEDOM = Arrays.asList(Left, Right, Top, Bottom);
}
