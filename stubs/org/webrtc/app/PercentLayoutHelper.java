// Stand-in for org.webrtc.app.PercentLayoutHelper, a helper of the WebRTC sample apps that no
// registry serves (the same job as the Android percent-layout library). It sizes and places the
// children of a layout by percentages of the parent: width, height and the four margins. Percent
// attributes are read by name (layout_widthPercent="30%" ...) from the app's namespace.
package org.webrtc.app;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class PercentLayoutHelper {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final ViewGroup host;

    public PercentLayoutHelper(ViewGroup host) {
        this.host = host;
    }

    /** Layout params that carry percent information. */
    public interface PercentLayoutParams {
        PercentLayoutInfo getPercentLayoutInfo();
    }

    /** Percentages as fractions (0.3 = 30%); a negative value means "not set". */
    public static class PercentLayoutInfo {
        /**
         * Only the width, height and four side margins are kept here, while the Android
         * percent-layout library's PercentLayoutInfo also has start and end margin percents and an
         * aspect ratio, so children here get no start/end margins and no aspect-ratio sizing.
         */
        public float widthPercent = -1f;
        public float heightPercent = -1f;
        public float leftMarginPercent = -1f;
        public float topMarginPercent = -1f;
        public float rightMarginPercent = -1f;
        public float bottomMarginPercent = -1f;

        // the child's own values, put back by restoreOriginalParams
        final ViewGroup.MarginLayoutParams original = new ViewGroup.MarginLayoutParams(0, 0);
        boolean saved;

        void fillLayoutParams(ViewGroup.LayoutParams params, int widthHint, int heightHint) {
            save(params);
            if (widthPercent >= 0) {
                params.width = Math.round(widthHint * widthPercent);
            }
            if (heightPercent >= 0) {
                params.height = Math.round(heightHint * heightPercent);
            }
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) params;
                if (leftMarginPercent >= 0) m.leftMargin = Math.round(widthHint * leftMarginPercent);
                if (topMarginPercent >= 0) m.topMargin = Math.round(heightHint * topMarginPercent);
                if (rightMarginPercent >= 0) m.rightMargin = Math.round(widthHint * rightMarginPercent);
                if (bottomMarginPercent >= 0) m.bottomMargin = Math.round(heightHint * bottomMarginPercent);
            }
        }

        private void save(ViewGroup.LayoutParams params) {
            if (saved) {
                return;
            }
            original.width = params.width;
            original.height = params.height;
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) params;
                original.leftMargin = m.leftMargin;
                original.topMargin = m.topMargin;
                original.rightMargin = m.rightMargin;
                original.bottomMargin = m.bottomMargin;
            }
            saved = true;
        }

        void restore(ViewGroup.LayoutParams params) {
            if (!saved) {
                return;
            }
            params.width = original.width;
            params.height = original.height;
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) params;
                m.leftMargin = original.leftMargin;
                m.topMargin = original.topMargin;
                m.rightMargin = original.rightMargin;
                m.bottomMargin = original.bottomMargin;
            }
            saved = false;
        }
    }

    /** Reads layout_widthPercent, layout_heightPercent and layout_margin*Percent; null when none is set. */
    public static PercentLayoutInfo getPercentLayoutInfo(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return null;
        }
        PercentLayoutInfo info = new PercentLayoutInfo();
        boolean any = false;
        float v;
        if ((v = percent(attrs, "layout_widthPercent")) >= 0) { info.widthPercent = v; any = true; }
        if ((v = percent(attrs, "layout_heightPercent")) >= 0) { info.heightPercent = v; any = true; }
        if ((v = percent(attrs, "layout_marginLeftPercent")) >= 0) { info.leftMarginPercent = v; any = true; }
        if ((v = percent(attrs, "layout_marginTopPercent")) >= 0) { info.topMarginPercent = v; any = true; }
        if ((v = percent(attrs, "layout_marginRightPercent")) >= 0) { info.rightMarginPercent = v; any = true; }
        if ((v = percent(attrs, "layout_marginBottomPercent")) >= 0) { info.bottomMarginPercent = v; any = true; }
        return any ? info : null;
    }

    private static float percent(AttributeSet attrs, String name) {
        String value = attrs.getAttributeValue(APP_NS, name);
        if (value == null) {
            return -1f;
        }
        try {
            String number = value.trim();
            if (number.endsWith("%")) {
                return Float.parseFloat(number.substring(0, number.length() - 1)) / 100f;
            }
            // A value without a trailing % is taken as the fraction itself, so "0.3" means 30%
            // just as "30%" does. Text that does not parse counts as unset rather than raising an
            // error.
            return Float.parseFloat(number);
        } catch (NumberFormatException e) {
            return -1f;
        }
    }

    /** layout_width/height may be left out when a percent gives the size: they default to 0. */
    public static void fetchWidthAndHeight(ViewGroup.LayoutParams params, TypedArray array, int widthAttr, int heightAttr) {
        params.width = array.getLayoutDimension(widthAttr, 0);
        params.height = array.getLayoutDimension(heightAttr, 0);
    }

    /** Applies the percentages to the children before the host measures them. */
    public void adjustChildren(int widthMeasureSpec, int heightMeasureSpec) {
        int widthHint = View.MeasureSpec.getSize(widthMeasureSpec) - host.getPaddingLeft() - host.getPaddingRight();
        int heightHint = View.MeasureSpec.getSize(heightMeasureSpec) - host.getPaddingTop() - host.getPaddingBottom();
        for (int i = 0; i < host.getChildCount(); i++) {
            ViewGroup.LayoutParams params = host.getChildAt(i).getLayoutParams();
            if (params instanceof PercentLayoutParams) {
                PercentLayoutInfo info = ((PercentLayoutParams) params).getPercentLayoutInfo();
                if (info != null) {
                    info.fillLayoutParams(params, widthHint, heightHint);
                }
            }
        }
    }

    /** Puts back the children's own sizes and margins after layout. */
    public void restoreOriginalParams() {
        for (int i = 0; i < host.getChildCount(); i++) {
            ViewGroup.LayoutParams params = host.getChildAt(i).getLayoutParams();
            if (params instanceof PercentLayoutParams) {
                PercentLayoutInfo info = ((PercentLayoutParams) params).getPercentLayoutInfo();
                if (info != null) {
                    info.restore(params);
                }
            }
        }
    }

    /**
     * After a measure pass: a child measured smaller than its content wants, with a percent size
     * and wrap_content as its own size, is given wrap_content; true when a second pass is needed.
     */
    public boolean handleMeasuredStateTooSmall() {
        boolean needsSecondPass = false;
        for (int i = 0; i < host.getChildCount(); i++) {
            View child = host.getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params instanceof PercentLayoutParams) {
                PercentLayoutInfo info = ((PercentLayoutParams) params).getPercentLayoutInfo();
                if (info == null) {
                    continue;
                }
                if (info.widthPercent >= 0 && info.original.width == ViewGroup.LayoutParams.WRAP_CONTENT
                        && (child.getMeasuredWidthAndState() & View.MEASURED_STATE_TOO_SMALL) != 0) {
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    needsSecondPass = true;
                }
                if (info.heightPercent >= 0 && info.original.height == ViewGroup.LayoutParams.WRAP_CONTENT
                        && (child.getMeasuredHeightAndState() & View.MEASURED_STATE_TOO_SMALL) != 0) {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    needsSecondPass = true;
                }
            }
        }
        return needsSecondPass;
    }
}
