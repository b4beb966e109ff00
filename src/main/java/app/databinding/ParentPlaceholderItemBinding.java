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
 * Binding for the layout R.layout.parent_placeholder_item.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class ParentPlaceholderItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.view.View item;
    @NonNull
    public final android.widget.TextView tvEmptyText;
    @NonNull
    public final android.widget.TextView tvRecommended;
    @NonNull
    public final android.widget.TextView tvText;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkBox, 1);
        sViewsWithIds.put(R.id.item, 2);
        sViewsWithIds.put(R.id.tv_empty_text, 3);
        sViewsWithIds.put(R.id.tv_recommended, 4);
        sViewsWithIds.put(R.id.tv_text, 5);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public ParentPlaceholderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ParentPlaceholderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.checkBox = (android.widget.CheckBox) bindings[1];
        this.item = (android.view.View) bindings[2];
        this.tvEmptyText = (android.widget.TextView) bindings[3];
        this.tvRecommended = (android.widget.TextView) bindings[4];
        this.tvText = (android.widget.TextView) bindings[5];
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

    // R.layout.parent_placeholder_item is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static ParentPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ParentPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        View view = inflater.inflate(R.layout.parent_placeholder_item, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ParentPlaceholderItemBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static ParentPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParentPlaceholderItemBinding bind(@NonNull View view) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof ParentPlaceholderItemBinding) {
            return (ParentPlaceholderItemBinding) existing;
        }
        return new ParentPlaceholderItemBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
