// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view), which no registry here
// serves: only the members this app calls.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.yuyakaido.android.cardstackview.internal.CardStackState;

import java.util.List;

/**
 * Lays the adapter's items out as a stack: the top card on top, the next visibleCount - 1 cards
 * under it, each smaller and lower by the set intervals. Cards leave the stack only through
 * {@link CardStackView#swipe()} or a sideways drag past the swipe threshold (the stand-in follows
 * horizontal drags only, without animation) and come back through {@link CardStackView#rewind()}
 * or a scroll to their position.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private final CardStackListener listener;
    private final CardStackState state = new CardStackState();

    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8.0f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20.0f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();
    private RewindAnimationSetting rewindAnimationSetting = new RewindAnimationSetting.Builder().build();
    private Interpolator overlayInterpolator = new LinearInterpolator();

    public CardStackLayoutManager(Context context) {
        this(context, null);
    }

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State layoutState) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        if (state.topPosition > count) {
            state.topPosition = count;
        }
        int last = Math.min(state.topPosition + visibleCount, count) - 1;
        // The deepest card is added first, so the top card is drawn last, over the others.
        for (int position = last; position >= state.topPosition; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutDecoratedWithMargins(view, 0, 0, getWidth(), getHeight());
            int depth = position - state.topPosition;
            float scale = (float) Math.pow(scaleInterval, depth);
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setRotation(0f);
            view.setTranslationX(0f);
            float shift = depth * translationInterval * view.getResources().getDisplayMetrics().density;
            // The Left and Right parts of these settings add no sideways shift here, unlike the
            // library.
            switch (stackFrom) {
                case Top:
                case TopAndLeft:
                case TopAndRight:
                    view.setTranslationY(-shift);
                    break;
                case Bottom:
                case BottomAndLeft:
                case BottomAndRight:
                    view.setTranslationY(shift);
                    break;
                default:
                    view.setTranslationY(0f);
            }
        }
    }

    /**
     * The stub always answers false, unlike the library, which answers true when the swipeable
     * method allows swiping and horizontal scrolling is on; here the RecyclerView's own scrolling
     * never moves a card.
     */
    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    /**
     * Always false here, unlike the library, which answers true when swiping is allowed and
     * vertical scrolling is on.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public void scrollToPosition(int position) {
        setTopPosition(position);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State layoutState, int position) {
        // Unlike the library, which animates a forward move as a swipe and reports onCardSwiped,
        // the stub jumps at once and reports only a move back.
        boolean back = position < state.topPosition;
        setTopPosition(position);
        if (back && listener != null) {
            listener.onCardRewound();
        }
    }

    /** The top card goes off in the swipe setting's direction; the next one comes up. */
    void swipe() {
        if (!swipeableMethod.canSwipeAutomatically() || state.topPosition >= getItemCount()) {
            return;
        }
        int position = state.topPosition;
        View top = findViewByPosition(position);
        state.next(CardStackState.Status.AutomaticSwipeAnimating);
        if (listener != null && top != null) {
            listener.onCardDisappeared(top, position);
        }
        state.topPosition = position + 1;
        state.next(CardStackState.Status.Idle);
        if (listener != null) {
            listener.onCardSwiped(swipeAnimationSetting.getDirection());
        }
        requestLayout();
    }

    /** The finger drags the top card sideways by dx pixels. */
    void drag(float dx) {
        View top = findViewByPosition(state.topPosition);
        if (top == null || !canScrollHorizontal || !swipeableMethod.canSwipeManually() || getWidth() == 0) {
            return;
        }
        state.next(CardStackState.Status.Dragging);
        float ratio = Math.min(1f, Math.abs(dx) / getWidth());
        top.setTranslationX(dx);
        top.setRotation(Math.signum(dx) * maxDegree * ratio);
        if (listener != null) {
            listener.onCardDragging(dx < 0 ? Direction.Left : Direction.Right, ratio);
        }
    }

    /** The finger lets go: past the swipe threshold the card leaves in the drag's direction, else it goes back. */
    void release(float dx) {
        if (state.status != CardStackState.Status.Dragging) {
            return;
        }
        int position = state.topPosition;
        View top = findViewByPosition(position);
        Direction direction = dx < 0 ? Direction.Left : Direction.Right;
        if (top != null && Math.abs(dx) / getWidth() >= swipeThreshold && directions.contains(direction)) {
            state.next(CardStackState.Status.ManualSwipeAnimating);
            if (listener != null) {
                listener.onCardDisappeared(top, position);
            }
            state.topPosition = position + 1;
            state.next(CardStackState.Status.ManualSwipeAnimated);
            if (listener != null) {
                listener.onCardSwiped(direction);
            }
            requestLayout();
        } else {
            state.next(CardStackState.Status.Idle);
            if (top != null) {
                top.setTranslationX(0f);
                top.setRotation(0f);
            }
            if (listener != null) {
                listener.onCardCanceled();
            }
        }
    }

    /** The last swiped card comes back on top. */
    void rewind() {
        if (state.topPosition == 0) {
            return;
        }
        state.next(CardStackState.Status.RewindAnimating);
        state.topPosition -= 1;
        state.next(CardStackState.Status.Idle);
        requestLayout();
        if (listener != null) {
            listener.onCardRewound();
        }
    }

    public int getTopPosition() {
        return state.topPosition;
    }

    public void setTopPosition(int position) {
        state.topPosition = Math.max(0, position);
        requestLayout();
    }

    public CardStackState getCardStackState() {
        return state;
    }

    public CardStackListener getCardStackListener() {
        return listener;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public void setVisibleCount(int visibleCount) {
        if (visibleCount < 1) {
            throw new IllegalArgumentException("VisibleCount must be greater than 0.");
        }
        this.visibleCount = visibleCount;
    }

    /**
     * The library throws on a negative interval; the stub takes any value.
     */
    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
    }

    /**
     * The library throws on a negative interval; the stub takes any value.
     */
    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
    }

    /**
     * The library throws outside 0 to 1; the stub takes any value.
     */
    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    /**
     * The library throws outside -90 to 90; the stub takes any value.
     */
    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting;
    }

    /**
     * Kept but never read here, since rewind is not animated.
     */
    public void setRewindAnimationSetting(RewindAnimationSetting rewindAnimationSetting) {
        this.rewindAnimationSetting = rewindAnimationSetting;
    }

    /**
     * Kept but never read here, since the stub draws no overlay.
     */
    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
        this.overlayInterpolator = overlayInterpolator;
    }
}
