/*
 * Inflates or wraps a layout and fetches eleven views by id, passing them typed to the superclass
 * that stores them. Among them are two buttons, a progress container and bar, a RangeSeekBar, a
 * toolbar and five text views. No variable or field drives any view: setVariable returns false for
 * every id, onFieldChange ignores every change and executeBindings only resets the dirty flag.
 * inflate creates the view and may attach it; bind reuses a binding of this class already on the
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import databinding.PartnerPreferenceRangeSelectionBinding;

import com.yadavshaadi.android.R;

/**
 * Binding for layout fragment_partner_preference_range_selection: the views with ids that the callers use.
 */
public class IxbeNorRangeSelectionBinding extends PartnerPreferenceRangeSelectionBinding {

    /**
     * The root holds slot 0 and these eleven ids take slots 1 to 11, which is why mapBindings
     * below gets 12. Each slot index here must match the index read in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_apply, 1);
        sViewsWithIds.put(R.id.btnCancel, 2);
        sViewsWithIds.put(R.id.cl_progress_view_container, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.range_heading, 5);
        sViewsWithIds.put(R.id.range_seek_bar, 6);
        sViewsWithIds.put(R.id.selected_title, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tv_feet_selection, 9);
        sViewsWithIds.put(R.id.tv_max_height, 10);
        sViewsWithIds.put(R.id.tv_min_height, 11);
    }


    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public IxbeNorRangeSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private IxbeNorRangeSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass's parameter order: for example, slot 6 goes to the
        // RangeSeekBar and slots 9 to 11 to text views. A view of another type at one of these ids
        // throws ClassCastException at construction. Slot 0, the root, has its tag cleared before
        // setRootTag stores this binding there.
        super(bindingComponent, root, 0,
                (android.widget.Button) bindings[1],
                (android.widget.Button) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
                (android.widget.ProgressBar) bindings[4],
                (android.widget.TextView) bindings[5],
                (com.zalvara.android.feature.custom.rangebarwithlabel.RangeSeekBar) bindings[6],
                (android.widget.TextView) bindings[7],
                (androidx.appcompat.widget.Toolbar) bindings[8],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static IxbeNorRangeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflated unattached so that a non-null root still gives layout params, and added only when
     * attachToRoot is true and root is non-null. A non-null component that is not a
     * DataBindingComponent fails the cast.
     */
    @NonNull
    public static IxbeNorRangeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        View view = inflater.inflate(R.layout.fragment_partner_preference_range_selection, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new IxbeNorRangeSelectionBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static IxbeNorRangeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IxbeNorRangeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static IxbeNorRangeSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IxbeNorRangeSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a binding of this class stored on the view; otherwise builds one, whose
        // setRootTag replaces any binding left there.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof IxbeNorRangeSelectionBinding) {
            return (IxbeNorRangeSelectionBinding) existing;
        }
        return new IxbeNorRangeSelectionBinding((DataBindingComponent) component, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    /**
     * Read under the same lock that invalidateAll and executeBindings write under, so a flag
     * change made on another thread is seen here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
