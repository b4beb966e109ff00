package com.zalvara.android.feature.custom.stickyHeader;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells a listener when the header that a StickyHeaderDecoration draws at the top of the list is
 * tapped. The tap is taken from the list, so the row under the header does not get it.
 *
 * @param <T> the type of the headers' tags
 */
public class StickyHeaderTouchListener<T> implements RecyclerView.OnItemTouchListener {

    public interface OnHeaderClickListener {
        void onHeaderClick(View header);
    }

    private final RecyclerView recyclerView;
    private final StickyHeaderDecoration decoration;
    private final GestureDetector tapDetector;
    private OnHeaderClickListener listener;

    public StickyHeaderTouchListener(RecyclerView recyclerView, StickyHeaderDecoration decoration) {
        this.recyclerView = recyclerView;
        this.decoration = decoration;
        this.tapDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View header = StickyHeaderTouchListener.this.decoration.findHeaderViewUnder(e.getX(), e.getY());
                if (header == null) {
                    return false;
                }
                if (listener != null) {
                    listener.onHeaderClick(header);
                }
                StickyHeaderTouchListener.this.recyclerView.playSoundEffect(android.view.SoundEffectConstants.CLICK);
                return true;
            }
        });
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (listener == null) {
            return false;
        }
        return tapDetector.onTouchEvent(e);
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
