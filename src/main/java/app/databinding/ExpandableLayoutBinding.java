/*
 * Stores an ExpandableLayout2 and a content FrameLayout for a subclass; the constructor takes the
 * ExpandableLayout2 first, although the fields list the frame first.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout2;

public abstract class ExpandableLayoutBinding extends ViewDataBinding {
    public final FrameLayout mContentFrame;
    public final ExpandableLayout2 mExpandableLayout;

    protected ExpandableLayoutBinding(Object obj, View view, int i, ExpandableLayout2 expandableLayout,
                                      FrameLayout contentFrame) {
        super(obj, view, i);
        this.mExpandableLayout = expandableLayout;
        this.mContentFrame = contentFrame;
    }
}
