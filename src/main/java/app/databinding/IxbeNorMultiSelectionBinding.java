/*
 * Inflates or wraps a layout and gathers nine views by id, handing them typed to the superclass: a
 * toolbar, a search box and field, a chips block, a progress bar, a list, a bottom bar and two
 * buttons. The chips view is wrapped in a SelectedPreferencesChipsViews object before being passed
 * on. Nothing is bound from data: setVariable rejects each id and executeBindings only clears the
 * dirty flag. Instances come from inflate, or from bind, which returns a binding of this class
 * already on the view.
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
 * Binding for layout fragment_partner_preference_multi_selection: the views with ids that the callers use.
 */
public class IxbeNorMultiSelectionBinding extends databinding.FragmentPartnerPreferenceMultiSelectionBinding {

    /**
     * Id-to-slot table for mapBindings. The root is slot 0 and these ids take 1 to 9, hence the
     * count of 10 below; a new id would need slot 10 and a count of 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rl_search, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.included_chips, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.rv_items, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
        sViewsWithIds.put(R.id.btn_apply, 8);
        sViewsWithIds.put(R.id.btn_cancel, 9);
    }

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public IxbeNorMultiSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private IxbeNorMultiSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is not cast to a view type but wrapped in a SelectedPreferencesChipsViews built
        // from that view. Every other slot is cast in the superclass's parameter order, and a
        // mismatched type throws ClassCastException. The root's tag is cleared before setRootTag
        // records this binding for bind() to find.
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.Toolbar) bindings[1],
                (com.google.android.material.textfield.TextInputLayout) bindings[2],
                (android.widget.EditText) bindings[3],
                new databinding.SelectedPreferencesChipsViews((View) bindings[4]),
                (android.widget.ProgressBar) bindings[5],
                (androidx.recyclerview.widget.RecyclerView) bindings[6],
                (android.widget.LinearLayout) bindings[7],
                (android.widget.Button) bindings[8],
                (android.widget.Button) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static IxbeNorMultiSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflated unattached so that a non-null root lends its layout params, then added only when
     * attachToRoot is true and root is non-null.
     */
    @NonNull
    public static IxbeNorMultiSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        View view = inflater.inflate(R.layout.fragment_partner_preference_multi_selection, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new IxbeNorMultiSelectionBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static IxbeNorMultiSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IxbeNorMultiSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IxbeNorMultiSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the stored binding only when it is of this class. A binding of another class on
        // the same view is not reused; a new one is created and, through setRootTag, replaces it
        // as the view's stored binding.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof IxbeNorMultiSelectionBinding) {
            return (IxbeNorMultiSelectionBinding) existing;
        }
        return new IxbeNorMultiSelectionBinding((DataBindingComponent) component, view);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
