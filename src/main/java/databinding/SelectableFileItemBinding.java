/*
 * Binds the two views of a selectable file item, an image and a check box, by id, with no
 * variables. The constructor fills a three-slot array through mapBindings, copies slots 1 and 2
 * into the fields, records the binding on the root and marks it dirty with 0x1. executeBindings
 * only clears that flag and writes nothing to the views.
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
 * Binding for the layout R.layout.selectable_file_item.
 * The item's photo and its selection check box.
 */
public class SelectableFileItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.CheckBox checkBox;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so slots 1 and 2 give the array length of 3 used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.check_box, 2);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public SelectableFileItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SelectableFileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are registered, so onFieldChange has nothing to report and returns
        // false.
        super(bindingComponent, root, 0);
        this.image = (android.widget.ImageView) bindings[1];
        this.checkBox = (android.widget.CheckBox) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Turns the starting all-ones flags into 0x1, so hasPendingBindings is true until the
        // first executeBindings.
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

    // R.layout.selectable_file_item is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static SelectableFileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectableFileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The item is inflated detached so that the returned view is the item's own root. A
        // non-null parent still supplies layout params, and the view is added to it only when
        // attachToRoot is set.
        View view = inflater.inflate(R.layout.selectable_file_item, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // A component that is neither null nor a DataBindingComponent fails this cast with
        // ClassCastException.
        return new SelectableFileItemBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static SelectableFileItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the item's root layout attributes are not resolved, and the view is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectableFileItemBinding bind(@NonNull View view) {
        // A view that already carries a binding of this class gets that same object back.
        // Otherwise a new binding is built on it with the default component.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof SelectableFileItemBinding) {
            return (SelectableFileItemBinding) existing;
        }
        return new SelectableFileItemBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
