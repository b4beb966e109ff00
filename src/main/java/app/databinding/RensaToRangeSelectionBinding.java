/*
 * Binds the range-selection filter layout, which holds a range seek bar with min and max labels.
 * It maps nine views with ids into an array and passes them in order to the superclass. Callers
 * get an instance either from one of the inflate overloads or from bind, which returns a binding
 * already tied to the view when there is one. The flag field records only whether a rebind is
 * pending, since the binding carries no variables.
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
import com.yadavshaadi.android.R;

/**
 * Binding for layout fragment_match_pool_range_selection: the views with ids that the callers use.
 */
public class RensaToRangeSelectionBinding extends databinding.FragmentMatchPoolRangeSelectionBinding {

    /**
     * The values here are slot numbers, not view ids. The private constructor reads slots 1 to 9,
     * and mapBindings puts the root in slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_heading, 2);
        sViewsWithIds.put(R.id.tv_selected_label, 3);
        sViewsWithIds.put(R.id.tv_range_value, 4);
        sViewsWithIds.put(R.id.range_bar, 5);
        sViewsWithIds.put(R.id.tv_min_text, 6);
        sViewsWithIds.put(R.id.tv_max_text, 7);
        sViewsWithIds.put(R.id.btn_reset, 8);
        sViewsWithIds.put(R.id.btn_apply, 9);
    }

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public RensaToRangeSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots are the nine mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private RensaToRangeSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the layout puts a different class under range_bar, the RangeSeekBar cast fails at
        // construction with ClassCastException.
        super(bindingComponent, root, 0,
                (com.google.android.material.appbar.MaterialToolbar) bindings[1],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4],
                (com.zalvara.android.feature.custom.rangebarwithlabel.RangeSeekBar) bindings[5],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[7],
                (android.widget.Button) bindings[8],
                (android.widget.Button) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static RensaToRangeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RensaToRangeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Passing the parent without attaching lets it generate layout parameters for the root.
        // The addView below attaches only when asked.
        View view = inflater.inflate(R.layout.fragment_match_pool_range_selection, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new RensaToRangeSelectionBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static RensaToRangeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no layout parameters are generated, so the root's layout_ attributes
        // are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RensaToRangeSelectionBinding bind(@NonNull View view) {
        // Uses the default component, which stays null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RensaToRangeSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof RensaToRangeSelectionBinding) {
            return (RensaToRangeSelectionBinding) existing;
        }
        return new RensaToRangeSelectionBinding((DataBindingComponent) component, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Returns true right after construction, because invalidateAll leaves bit 0 set.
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
