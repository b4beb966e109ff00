// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view), which no registry here
// serves: only the members this app calls.
package com.yuyakaido.android.cardstackview;

import java.util.Arrays;
import java.util.List;

/** The direction a card is dragged or swiped to. */
public enum Direction {
    Left,
    Right,
    Top,
    Bottom;

    public static final List<Direction> HORIZONTAL = Arrays.asList(Direction.Left, Direction.Right);
    public static final List<Direction> VERTICAL = Arrays.asList(Direction.Top, Direction.Bottom);
    public static final List<Direction> FREEDOM = Arrays.asList(Direction.values());
}
