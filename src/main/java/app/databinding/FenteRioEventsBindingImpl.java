/*
 * Builds the event card binding. The public constructor maps the card's view tree into a
 * fourteen-slot array, with the root at 0 and the thirteen views with ids at 1 through 13, and
 * hands those views to the FenteRioEventsBinding constructor by position. bind reuses a binding
 * already stored on the view and otherwise constructs one with the default component. With no
 * variables or observed fields, the dirty flag only tracks whether a requested rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.view.FenteRioEventDateView;
import com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout2;

/**
 * Binding for layout layout_zalvara_live_event_card, the event card that the live event widget
 * includes: the views FenteRioEventsBinding holds, in its constructor's order.
 */
public class FenteRioEventsBindingImpl extends FenteRioEventsBinding {

    /**
     * Each index must match the cast at the same position in the constructor. Moving one without
     * the other hands a view to a cast of the wrong type and throws ClassCastException.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.date_barrier, 2);
        sViewsWithIds.put(R.id.date_view, 3);
        sViewsWithIds.put(R.id.details_layout, 4);
        sViewsWithIds.put(R.id.expandable_layout, 5);
        sViewsWithIds.put(R.id.arrow_icon, 6);
        sViewsWithIds.put(R.id.top_frame, 7);
        sViewsWithIds.put(R.id.bottom_frame, 8);
        sViewsWithIds.put(R.id.title_text, 9);
        sViewsWithIds.put(R.id.subtitle_text, 10);
        sViewsWithIds.put(R.id.date_text, 11);
        sViewsWithIds.put(R.id.time_text, 12);
        sViewsWithIds.put(R.id.venue_text, 13);
    }

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public FenteRioEventsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest index, 13, so every view has a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FenteRioEventsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1], (Barrier) bindings[2], (FenteRioEventDateView) bindings[3],
                (LinearLayout) bindings[4], (ExpandableLayout2) bindings[5], (AppCompatImageView) bindings[6],
                (FrameLayout) bindings[7], (FrameLayout) bindings[8], (TextView) bindings[9],
                (TextView) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[13]);
        // Clearing the root's tag and then storing this binding on it lets bind find and reuse it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FenteRioEventsBinding bind(@NonNull View view) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // Any FenteRioEventsBinding already on the view is returned unchanged, even one of another
        // subclass.
        if (existing instanceof FenteRioEventsBinding) {
            return (FenteRioEventsBinding) existing;
        }
        // The view must come from the card layout, since mapBindings finds the thirteen views by
        // the ids above.
        return new FenteRioEventsBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; this layout has no variables.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag bit; requestRebind then schedules executeBindings, which zeroes
            // it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
