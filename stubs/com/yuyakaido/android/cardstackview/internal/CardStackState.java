// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view), which no registry here
// serves: only the members this app calls.
package com.yuyakaido.android.cardstackview.internal;

/** The state of a card stack: what its top card is doing now. */
public class CardStackState {
    public Status status = Status.Idle;
    public int topPosition = 0;

    public enum Status {
        Idle,
        Dragging,
        RewindAnimating,
        AutomaticSwipeAnimating,
        AutomaticSwipeAnimated,
        ManualSwipeAnimating,
        ManualSwipeAnimated
    }

    public void next(Status state) {
        this.status = state;
    }
}
