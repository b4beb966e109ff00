// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view), which no registry here
// serves: only the members this app calls.
package com.yuyakaido.android.cardstackview;

import android.view.View;

/** Told of what happens to the cards of a card stack. */
public interface CardStackListener {
    void onCardDragging(Direction direction, float ratio);

    void onCardSwiped(Direction direction);

    void onCardRewound();

    void onCardCanceled();

    void onCardAppeared(View view, int position);

    void onCardDisappeared(View view, int position);
}
