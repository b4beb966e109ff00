/*
 * Binds a title and an option list, built from a RensaToRedesignOptionsUIData and a
 * RensaToOptionListener, onto a layout with several root views. setOptionsData and setHandler
 * store their value, mark a dirty bit and request a rebind. executeBindings then redraws the
 * options through NorsaLioViewsKt.renderOptionList and sets the title text. There is no ID map, so
 * all three bound views are found through layout tags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToRedesignOptionsUIData;

import app.rensato.NorsaLioViewsKt;
import rensato.RensaToOptionListener;

public class RensaToRedesignOptionsBinding extends BaseRensaToRedesignOptionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final TextView vTitle;
    /**
     * Bits: 0x1 is handler, 0x2 is optionsData and 0x4 is a full refresh. Starting at -1 makes the
     * first pass do everything.
     */
    private long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includes;
        includes = null; sIncludes = includes;
        SparseIntArray views;
        views = null; sViewsWithIds = views;
    }

    /**
     * Takes an array because the layout has more than one top-level view. mapBindings searches all
     * of them to fill three slots.
     */
    public RensaToRedesignOptionsBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setOptionsData(RensaToRedesignOptionsUIData optionsData) {
        this.optionsData = optionsData;
        synchronized (this) {
            // Bit 0x2 is in both masks used in executeBindings, so new data redraws the options
            // and the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setHandler(RensaToOptionListener handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 0x1 is only in mask 0x7, so a new handler redraws the option list and leaves the
            // title alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final RensaToOptionListener handler = this.handler;
        final RensaToRedesignOptionsUIData optionsData = this.optionsData;
        String aRensaToOptionsOptionsDataRensaToOptionTitle = null;

        // The title is read only when data changed or a full refresh is pending. If optionsData is
        // null, the title stays null.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (optionsData != null) {
                    // read optionsData.rensaToOptionTitle
                    aRensaToOptionsOptionsDataRensaToOptionTitle = optionsData.getRensaToOptionTitle();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes both values whenever either one changes, so each render pairs the current
            // data with the current handler.
            NorsaLioViewsKt.renderOptionList(this.optionsContainer, optionsData, handler);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.vTitle, aRensaToOptionsOptionsDataRensaToOptionTitle);
        }
    }
    private RensaToRedesignOptionsBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root. Slots 0 and 2 are the containers passed to the base
        // class, and slot 1 is the title view kept here.
        super(bindingComponent, roots[0], 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            );
        this.containerRoot.setTag(null);
        this.optionsContainer.setTag(null);
        this.vTitle = (TextView) bindings[1];
        this.vTitle.setTag(null);
        // Tags every root with this binding, not only the first, so the binding can be found from
        // any of them.
        setRootTag(roots);
        invalidateAll();
    }
}
