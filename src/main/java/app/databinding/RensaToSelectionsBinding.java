/*
 * Keeps references to seven views of the fragment_match_pool_selections layout. They are filled
 * once in the constructor from the array mapBindings returns. One of them, the
 * include_contact_list_selections view, is wrapped in a ContactListSelectionsViews. The inflate
 * overloads construct the binding on a freshly inflated view, and bind reuses a binding already on
 * the view. The flag field only tracks whether a rebind is pending.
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
 * Binding for layout fragment_match_pool_selections: the views with ids that the callers use.
 */
public class RensaToSelectionsBinding extends ViewDataBinding {

    /**
     * Slots 1 to 7 feed the final fields below, and the root takes slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_container, 1);
        sViewsWithIds.put(R.id.iv_back_button, 2);
        sViewsWithIds.put(R.id.tv_filter_title, 3);
        sViewsWithIds.put(R.id.include_contact_list_selections, 4);
        sViewsWithIds.put(R.id.clear_all, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.btn_save_selections, 7);
    }
    @NonNull
    public final android.widget.LinearLayout toolbarContainer;
    @NonNull
    public final android.widget.ImageView ivBackButton;
    @NonNull
    public final android.widget.TextView tvFilterTitle;
    /**
     * This field is not a View. The constructor builds it around the view found under
     * include_contact_list_selections.
     */
    @NonNull
    public final databinding.ContactListSelectionsViews includeContactListSelections;
    @NonNull
    public final android.widget.TextView clearAll;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.Button btnSaveSelections;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public RensaToSelectionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are seven views with ids plus the root. With no include table passed, the
        // included section is found only as a plain view by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private RensaToSelectionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbarContainer = (android.widget.LinearLayout) bindings[1];
        this.ivBackButton = (android.widget.ImageView) bindings[2];
        this.tvFilterTitle = (android.widget.TextView) bindings[3];
        // The included view is cast only to View and passed to a new ContactListSelectionsViews.
        // If the layout lacks include_contact_list_selections, null goes into that constructor.
        this.includeContactListSelections = new databinding.ContactListSelectionsViews((View) bindings[4]);
        this.clearAll = (android.widget.TextView) bindings[5];
        this.progressBar = (android.widget.ProgressBar) bindings[6];
        this.btnSaveSelections = (android.widget.Button) bindings[7];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves only bit 0 set and requests a rebind.
        invalidateAll();
    }

    @NonNull
    public static RensaToSelectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RensaToSelectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates against the parent for layout parameters but attaches by hand below, so the
        // binding is always built on the layout's own root.
        View view = inflater.inflate(R.layout.fragment_match_pool_selections, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new RensaToSelectionsBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static RensaToSelectionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RensaToSelectionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RensaToSelectionsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding that setRootTag stored on this root view. This avoids repeating the
        // field lookups and creating another wrapper for the same view.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof RensaToSelectionsBinding) {
            return (RensaToSelectionsBinding) existing;
        }
        return new RensaToSelectionsBinding((DataBindingComponent) component, view);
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
                // Stays true from construction until the first executeBindings.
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
