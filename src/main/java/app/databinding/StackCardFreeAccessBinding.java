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
 * Binding for the layout R.layout.stack_card_free_access.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class StackCardFreeAccessBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button connectButton;
    @NonNull
    public final android.widget.Button ignoreButton;
    @NonNull
    public final android.widget.CheckBox freeAccessCheckBox;
    private boolean mFreeAccess;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.connect_button, 1);
        sViewsWithIds.put(R.id.ignore_button, 2);
        sViewsWithIds.put(R.id.free_access_check_box, 3);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public StackCardFreeAccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StackCardFreeAccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.connectButton = (android.widget.Button) bindings[1];
        this.ignoreButton = (android.widget.Button) bindings[2];
        this.freeAccessCheckBox = (android.widget.CheckBox) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
        return false;
    }

    /** Free access shows the checkbox that offers contacting the member for free after a connect. */
    public void setFreeAccess(boolean freeAccess) {
        mFreeAccess = freeAccess;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
        freeAccessCheckBox.setVisibility(mFreeAccess ? View.VISIBLE : View.GONE);
    }

    // R.layout.stack_card_free_access is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static StackCardFreeAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StackCardFreeAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        View view = inflater.inflate(R.layout.stack_card_free_access, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new StackCardFreeAccessBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static StackCardFreeAccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StackCardFreeAccessBinding bind(@NonNull View view) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof StackCardFreeAccessBinding) {
            return (StackCardFreeAccessBinding) existing;
        }
        return new StackCardFreeAccessBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
