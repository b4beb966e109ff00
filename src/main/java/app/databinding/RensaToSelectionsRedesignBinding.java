/*
 * Binds the selections-redesign fragment layout so callers can reach its views by field. The
 * public constructor maps the root and seven id-tagged views into an array. The private
 * constructor casts them to their widget types, hands them to the parent class, stores this
 * binding on the root and marks it dirty. executeBindings only clears the flags, so the binding's
 * work is the view lookup.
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
 * Binding for layout fragment_match_pool_selections_redesign: the views with ids that the callers use.
 */
public class RensaToSelectionsRedesignBinding extends databinding.FragmentMatchPoolSelectionsRedesignBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the seven ids
     * take slots 1 to 7 and the array passed to mapBindings has 8 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.search_edit_text, 2);
        sViewsWithIds.put(R.id.clear_search_button, 3);
        sViewsWithIds.put(R.id.selections_layout, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.cancel_button, 6);
        sViewsWithIds.put(R.id.apply_button, 7);
    }

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public RensaToSelectionsRedesignBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and puts each view whose id is in sViewsWithIds
        // into its slot, with the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private RensaToSelectionsRedesignBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parent constructor's order. Slot 4 is not passed as is but
        // wrapped in a SelectionsListViews built from that view.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[1],
                (android.widget.EditText) bindings[2],
                (android.widget.ImageView) bindings[3],
                new databinding.SelectionsListViews((View) bindings[4]),
                (android.widget.ProgressBar) bindings[5],
                (android.widget.Button) bindings[6],
                (android.widget.Button) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding in bind
        // finds it again.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static RensaToSelectionsRedesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RensaToSelectionsRedesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates detached so that root only supplies layout parameters, then attaches by hand.
        // With a null root the view stays unattached even when attachToRoot is true.
        View view = inflater.inflate(R.layout.fragment_match_pool_selections_redesign, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // A component that is not a DataBindingComponent fails this cast; null passes through.
        return new RensaToSelectionsRedesignBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static RensaToSelectionsRedesignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RensaToSelectionsRedesignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RensaToSelectionsRedesignBinding bind(@NonNull View view, @Nullable Object component) {
        // Binding the same view twice returns the object setRootTag stored there instead of
        // mapping the views again.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof RensaToSelectionsRedesignBinding) {
            return (RensaToSelectionsRedesignBinding) existing;
        }
        return new RensaToSelectionsRedesignBinding((DataBindingComponent) component, view);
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
        // The parent is given 0 local fields, so nothing is observed and no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
