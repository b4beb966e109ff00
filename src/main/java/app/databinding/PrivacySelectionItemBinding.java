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
 * Binding for the layout R.layout.privacy_selection_item.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class PrivacySelectionItemBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View binding;
    @NonNull
    public final android.view.View item;
    @NonNull
    public final android.widget.TextView tvPhoneStatus;
    @NonNull
    public final android.widget.CheckBox cbSelection;
    @NonNull
    public final android.view.View vwOverlappTip;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.binding, 1);
        sViewsWithIds.put(R.id.item, 2);
        sViewsWithIds.put(R.id.tv_phone_status, 3);
        sViewsWithIds.put(R.id.cb_selection, 4);
        sViewsWithIds.put(R.id.vw_overlapp_tip, 5);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public PrivacySelectionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PrivacySelectionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.binding = (android.view.View) bindings[1];
        this.item = (android.view.View) bindings[2];
        this.tvPhoneStatus = (android.widget.TextView) bindings[3];
        this.cbSelection = (android.widget.CheckBox) bindings[4];
        this.vwOverlappTip = (android.view.View) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // R.layout.privacy_selection_item is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static PrivacySelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivacySelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        View view = inflater.inflate(R.layout.privacy_selection_item, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new PrivacySelectionItemBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static PrivacySelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacySelectionItemBinding bind(@NonNull View view) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof PrivacySelectionItemBinding) {
            return (PrivacySelectionItemBinding) existing;
        }
        return new PrivacySelectionItemBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
