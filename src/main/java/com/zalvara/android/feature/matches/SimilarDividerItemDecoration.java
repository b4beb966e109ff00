/*
 * Draws divider drawables over RecyclerView children. In VERTICAL orientation each child gets a
 * horizontal line under it, inset from the left and trimmed on the right. In HORIZONTAL
 * orientation each child gets a vertical line to its right, shortened at top and bottom, and
 * getItemOffsets reserves the divider's width. Insets are held in dp and turned into pixels
 * through the stored context on every draw pass.
 */
package com.zalvara.android.feature.matches;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yadavshaadi.android.R;

public class SimilarDividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    private final Drawable divider;
    private int orientation;
    private final Context context;
    /**
     * In dp. It applies to the left end of horizontal lines and to both ends of vertical lines.
     */
    private final int dividerInset; // Divider starting point


    public SimilarDividerItemDecoration(Context context, int orientation) {
        this.dividerInset = 77;
        this.context = context;
        // One drawable instance is re-bounded and drawn for each child in turn, not one per child.
        this.divider = context.getResources().getDrawable(R.drawable.svg_similar_divider);
        setOrientation(orientation);
    }

    /**
     * Scales dp by the display density and rounds. At density 2.0, 77 dp becomes 154 px and 13 dp
     * becomes 26 px.
     */
    private int dpToPx(int dp) {
        Resources r = context.getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    public void drawVerticalDivider(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {

            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts just past the child's right margin and is as wide as the drawable's
            // intrinsic width.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();
            // Top and bottom each move inward by the same dp inset, taken from the parent's padded
            // height.
            divider.setBounds(left, top + dpToPx(dividerInset), right, bottom - dpToPx(dividerInset));
            divider.draw(c);
        }
    }

    public void drawHorizontalDivider(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Left is pushed in by the inset and right pulled in by 13 dp. Bottom is raised 7 dp
            // from top plus the intrinsic height.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left + dpToPx(dividerInset), top, right - dpToPx(13), bottom - dpToPx(7));
            divider.draw(c);
        }
    }

    public void setOrientation(int orientation) {
        // Only LinearLayoutManager.HORIZONTAL or VERTICAL is accepted. Any other value throws
        // before the field is written, so the earlier orientation stays.
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Vertical lists reserve no space, so each horizontal line overlaps the next child.
        // Horizontal lists add the divider width to every item's right edge.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    /**
     * Drawing in onDrawOver puts the lines above the item content rather than beneath it.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawHorizontalDivider(c, parent);
        } else {
            drawVerticalDivider(c, parent);
        }
    }

}
