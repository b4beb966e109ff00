/*
 * Binds R.layout.option_item_suggestions, mapping its root and one LinearLayout, rowSuggestions,
 * by id. It has no variables, so its dirty state is a single invalidateAll bit. OptionItemBinding
 * reaches it through bind(View, Object), which returns the binding already stored on the view when
 * there is one and otherwise constructs a new one. The constructor fills a two-slot array, clears
 * the root's plain tag, stores itself on the root and requests a rebind; executeBindings then only
 * clears the flag.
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
 * Binding for the layout R.layout.option_item_suggestions, the suggestions row that an option row
 * (R.layout.option_item) includes as layoutSuggestions and shows or hides.
 */
public class OptionItemSuggestionsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout rowSuggestions;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 is the slot the private constructor casts to LinearLayout.
        sViewsWithIds.put(R.id.row_suggestions, 1);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public OptionItemSuggestionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and row_suggestions at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private OptionItemSuggestionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // If the view with id row_suggestions is not a LinearLayout, this cast throws
        // ClassCastException.
        this.rowSuggestions = (android.widget.LinearLayout) bindings[1];
        ((View) bindings[0]).setTag(null);
        // The binding stored here is what the existing-binding check in bind finds on a later
        // call.
        setRootTag(root);
        // The new binding reports pending work until its first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the lock with invalidateAll and executeBindings, the writers of mDirtyFlags.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit in use, as there are no variable bits below it.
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
            // Clears the invalidateAll bit; there are no views to update.
            mDirtyFlags = 0;
        }
    }

    // R.layout.option_item_suggestions is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static OptionItemSuggestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OptionItemSuggestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates detached so root can still give layout params, then attaches only if asked and
        // root is non-null.
        View view = inflater.inflate(R.layout.option_item_suggestions, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // A component that is neither null nor a DataBindingComponent makes this cast throw
        // ClassCastException.
        return new OptionItemSuggestionsBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static OptionItemSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null root with attachToRoot false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OptionItemSuggestionsBinding bind(@NonNull View view) {
        // Uses the library's default component for a binding built here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OptionItemSuggestionsBinding bind(@NonNull View view, @Nullable Object component) {
        // When OptionItemBinding's constructor passes the same slot-2 view again, this returns the
        // binding already on it; a binding of another class is skipped, and the new one's
        // setRootTag replaces it.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof OptionItemSuggestionsBinding) {
            return (OptionItemSuggestionsBinding) existing;
        }
        return new OptionItemSuggestionsBinding((DataBindingComponent) component, view);
    }
}
