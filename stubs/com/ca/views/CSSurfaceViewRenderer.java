// Stand-in for com.ca.views.CSSurfaceViewRenderer, the calling SDK's video surface (a WebRTC
// SurfaceViewRenderer), which no registry serves. A plain SurfaceView: nothing is rendered.
package com.ca.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class CSSurfaceViewRenderer extends SurfaceView {

    public CSSurfaceViewRenderer(Context context) {
        super(context);
    }

    public CSSurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
