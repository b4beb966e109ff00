// Stand-in for the PhotoView library (com.github.chrisbanes:PhotoView, served by JitPack only, not by
// the registries here): the zoomable ImageView type the photo screens declare and cast to. It shows
// its image like a plain ImageView; zooming is left to the screens' own attacher.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
