/*
 * Binds the ID-verification layer's views by id and keeps one untyped state value for later reads.
 * The constructor fills a five-slot array through mapBindings, copies slots 1 to 4 into the
 * fields, records the binding on the root and marks it dirty. setState and invalidateAll set dirty
 * bits and request a rebind, while executeBindings only clears them and writes nothing to the
 * views.
 */
package databinding;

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
 * Binding for the layout R.layout.select_id_to_verify_layer.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class SelectIdToVerifyLayerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView privacyText;
    @NonNull
    public final IdSelectionLayoutBinding rgIdSelection;
    @NonNull
    public final IdSelectionLayoutNewBinding rgIdSelectionNew;
    @NonNull
    public final android.widget.Button verifyButton;

    @Nullable
    protected java.lang.Object mState;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, so the
     * highest slot, 4, gives the length 5 passed in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.privacy_text, 1);
        sViewsWithIds.put(R.id.rg_id_selection, 2);
        sViewsWithIds.put(R.id.rg_id_selection_new, 3);
        sViewsWithIds.put(R.id.verify_button, 4);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public SelectIdToVerifyLayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SelectIdToVerifyLayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.privacyText = (android.widget.TextView) bindings[1];
        // The included layout's root, found in slot 2, gets its own nested binding, and its inner
        // views are reached through that binding.
        this.rgIdSelection = IdSelectionLayoutBinding.bind((View) bindings[2]);
        this.rgIdSelectionNew = IdSelectionLayoutNewBinding.bind((View) bindings[3]);
        this.verifyButton = (android.widget.Button) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root so that DataBindingUtil.getBinding in bind returns this
        // same object for the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the value, then ORs in bit 0x1 under the lock. Flags of 0x2 after construction become
     * 0x3, and executeBindings resets them to 0.
     */
    public void setState(@Nullable java.lang.Object state) {
        this.mState = state;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getState() {
        return mState;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start at -1 and each setter leaves a bit set, so this stays true until
            // executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x3 becomes 0x2. The flags stay non-zero until
            // the next executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // R.layout.select_id_to_verify_layer is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static SelectIdToVerifyLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectIdToVerifyLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating detached makes inflate return the layout's own root rather than the parent,
        // while a non-null parent still supplies layout params. The view is attached by hand just
        // below.
        View view = inflater.inflate(R.layout.select_id_to_verify_layer, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new SelectIdToVerifyLayerBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static SelectIdToVerifyLayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectIdToVerifyLayerBinding bind(@NonNull View view) {
        // Reuses a binding of this class already recorded on the view. Otherwise a new binding
        // maps the ids again and replaces the root's record.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof SelectIdToVerifyLayerBinding) {
            return (SelectIdToVerifyLayerBinding) existing;
        }
        return new SelectIdToVerifyLayerBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
