/*
 * A FrameLayout that sizes its children from percentage attributes through PercentLayoutHelper and
 * can let them be dragged with ViewDragHelper. Each child's LayoutParams carries its percent info.
 * In onMeasure the helper adjusts the children before measuring, and a second pass runs if any
 * child came out too small. onLayout then restores their original params. Dragging is turned on
 * when the view is attached, if the setting "setings_videocalldrag_enable" is 1. Touches then go
 * both to the drag helper and to handleClick, which treats a nearly still gesture on the static
 * remoteRenderer as a tap that toggles the video call views for the static callId. A released
 * child settles at the top or bottom edge, animated through computeScroll.
 */
package com.ca.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import core.BaseSelectionViewModel;

import config.AppConfig2;

import storage.ChatUtils;

import org.webrtc.app.PercentLayoutHelper;

import androidx.customview.widget.ViewDragHelper;

public class CSPercentFrameLayout extends FrameLayout {

    private final PercentLayoutHelper percentHelper;

    /**
     * Static and shared by every instance; it must be set before a tap reaches handleClick, or the
     * hit test throws and handleClick returns false.
     */
    public static CSSurfaceViewRenderer remoteRenderer = null;

    /**
     * Static id passed to toggleVideoCallViews when a tap lands on the renderer.
     */
    public static String callId= "";

    /**
     * Recorded on ACTION_DOWN and compared with the ACTION_UP coordinates to tell a tap from a
     * drag.
     */
    private float downX, upX, downY;
    /**
     * Added to both the minimum and the maximum bounds, so it moves the hit rectangle 2 px right
     * and down instead of enlarging it.
     */
    int touchMargin=2;


    public CSPercentFrameLayout(Context context, AttributeSet attrs) {

        super(context, attrs);
        percentHelper = new PercentLayoutHelper(this);
    }

    public CSPercentFrameLayout(Context context) {
        super(context);
        percentHelper = new PercentLayoutHelper(this);
    }

    public CSPercentFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        percentHelper = new PercentLayoutHelper(this);
    }

    @Override
    public CSPercentFrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new CSPercentFrameLayout.LayoutParams(getContext(), attrs);
    }

    @Override
    protected CSPercentFrameLayout.LayoutParams generateDefaultLayoutParams() {
        // Params made this way carry no percent info until getPercentLayoutInfo creates an empty
        // one.
        return new CSPercentFrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }



    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        try {
            // Putting back the sizes the helper changed means the next measure pass starts from
            // the original declared sizes and does not compound the earlier changes.
            percentHelper.restoreOriginalParams();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        try {
            AppConfig2.logger.info("RenderLayout: onMeasure called");
            // Children get their percent-derived sizes before the normal measure; if the helper
            // then finds a child measured too small, a second measure pass runs.
            percentHelper.adjustChildren(widthMeasureSpec, heightMeasureSpec);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            if (percentHelper.handleMeasuredStateTooSmall()) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static class LayoutParams extends FrameLayout.LayoutParams
            implements PercentLayoutHelper.PercentLayoutParams {
        private PercentLayoutHelper.PercentLayoutInfo percentInfo;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            percentInfo = PercentLayoutHelper.getPercentLayoutInfo(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        @Override
        public PercentLayoutHelper.PercentLayoutInfo getPercentLayoutInfo() {

            // Lazily created for params built with the width/height constructor, so the helper
            // never receives null.
            if (percentInfo == null) {
                percentInfo = new PercentLayoutHelper.PercentLayoutInfo();
            }

            return percentInfo;
        }

        @Override
        protected void setBaseAttributes(TypedArray a, int widthAttr, int heightAttr) {
            PercentLayoutHelper.fetchWidthAndHeight(this, a, widthAttr, heightAttr);

        }
    }

    @Override
    public void computeScroll() {

        try {
            // continueSettling returns true while a settle animation is still running; posting an
            // invalidation schedules the next frame, which calls computeScroll again until the
            // child comes to rest.
            if (dragHelper != null) {
                if (dragHelper.continueSettling(true)) {
                    ViewCompat.postInvalidateOnAnimation(this);
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Stays null when dragging is disabled; then no touch is intercepted and onTouchEvent returns
     * false.
     */
    ViewDragHelper dragHelper = null;

    private int dragMode = 1;

    @Override
    protected void onAttachedToWindow() {

        super.onAttachedToWindow();
        try {
            AppConfig2.logger.info("RenderLayout: onAttachedToWindow");

            int enableDrag = ChatUtils.getIntSetting("setings_videocalldrag_enable");

            if (enableDrag == 1) {

                // The sensitivity of 1.0f keeps ViewDragHelper's default touch slop.
                dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());

                // 3 is ViewDragHelper.EDGE_LEFT | EDGE_RIGHT, so edge tracking covers both side
                // edges.
                dragHelper.setEdgeTrackingEnabled(3);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        boolean draggable = false;

        try {
            if (dragHelper != null) {
                // The gesture is taken from the children only once the drag helper decides to
                // capture it.
                draggable = dragHelper.shouldInterceptTouchEvent(event);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }

        return draggable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        try {

            if (dragHelper != null) {

                // Every event goes to both the drag helper and the tap check, and returning true
                // keeps the rest of the gesture coming to this layout.
                dragHelper.processTouchEvent(event);

                handleClick(event);

                return true;
            }
            return false;
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    public boolean handleClick(MotionEvent ev) {

        try {

            // getAction is compared without masking, so with several pointers down the pointer
            // bits make other actions fail both checks.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                downX = ev.getX();
                downY = ev.getY();
            }
            else if (ev.getAction() == MotionEvent.ACTION_UP) {

                AppConfig2.logger.info("RenderLayout: action up");

                upX = ev.getX();
                float deltaX = upX - downX;

                // A gesture counts as a tap only if it moves less than 3 px in both x and y.
                if (Math.abs(deltaX) < 3 && Math.abs(ev.getY() - downY) < 3) {

                    AppConfig2.logger.info("RenderLayout: action up onclick");

                    int[] position = new int[2];

                    // Raw screen coordinates of the event are compared with the renderer's
                    // on-screen position. Example: renderer at (100,200) measuring 300x400 gives x
                    // in 102..402 and y in 202..602, so a tap at raw (150,250) hits.
                    remoteRenderer.getLocationOnScreen(position);

                    int minY = position[1] + touchMargin;
                    int minX = position[0] + touchMargin;
                    int maxY = position[1] + remoteRenderer.getMeasuredHeight() + touchMargin;
                    int maxX = position[0] + remoteRenderer.getMeasuredWidth() + touchMargin;

                    boolean hit = (int) ev.getRawY() > minY && (int) ev.getRawY() < maxY &&
                            (int) ev.getRawX() > minX && (int) ev.getRawX() < maxX;

                    if (hit) {
                        AppConfig2.logger.info("RenderLayout: toggleVideocallViews switching callid:" + callId);
                        new BaseSelectionViewModel().toggleVideoCallViews(callId);
                    }
                }
            }

            // Returns true whether or not the tap hit the renderer; false comes only from the
            // exception path.
            return true;

        }
        catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    private class DragCallback extends ViewDragHelper.Callback {


        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Any child can be captured, so all of them are draggable.
            return true;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {

            //Returns the new horizontal position the captured view received as a result of this operation.

            new StringBuilder().append("clampViewPositionHorizontal ").append(left).append(",").append(dx);

            try {
                // The left edge is kept between the left padding and width minus child width.
                // Example: width 1000, child 300, padding 0 clamps left 850 to 700. A child wider
                // than the layout gets a negative right bound, and min chooses it.
                int left1 = CSPercentFrameLayout.this.getPaddingLeft();
                int right = CSPercentFrameLayout.this.getWidth() - child.getWidth();
                left = Math.min(Math.max(left, left1), right);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }

            return left;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {

            //Returns the new vertical position the captured view received as a result of this operation.

            try {
                // Vertical clamping ignores padding and keeps the top edge in 0..height minus
                // child height.
                top = Math.min(top, CSPercentFrameLayout.this.getHeight() - child.getHeight());
                top = Math.max(top, 0);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }

            return top;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {

            //Returns the maximum horizontal position of the captured view.

            try {
                // A non-zero range lets the helper treat horizontal motion as a drag; it uses the
                // measured width, while clamping uses the child's laid-out width.
                return CSPercentFrameLayout.this.getWidth() - child.getMeasuredWidth();
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }

            return CSPercentFrameLayout.this.getWidth();
        }

        @Override
        public int getViewVerticalDragRange(View child) {

            //Returns the maximum vertical position of the captured view.

            try {
                return CSPercentFrameLayout.this.getHeight() - child.getMeasuredHeight();
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }

            return CSPercentFrameLayout.this.getHeight();
        }

        @Override
        public void onViewReleased(View capturedChild, float xvel, float yvel) {
            super.onViewReleased(capturedChild, xvel, yvel);

            try {
                // Positive yvel means a downward fling, which settles the child at the bottom
                // edge; any other release goes to the top and keeps the horizontal position.
                // Example: height 1000 and child 250 settle at top 750.
                if (yvel > 0) {
                    CSPercentFrameLayout.this.dragHelper.settleCapturedViewAt(capturedChild.getLeft(), CSPercentFrameLayout.this.getHeight() - capturedChild.getMeasuredHeight());

                } else {
                    CSPercentFrameLayout.this.dragHelper.settleCapturedViewAt(capturedChild.getLeft(), 0);
                }
                // Starts the computeScroll loop that animates the settle.
                ViewCompat.postInvalidateOnAnimation(CSPercentFrameLayout.this);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }



    }
}
