/*
 * Wraps an inflated empty-state view tree: mapBindings fills a six-slot array from the include and
 * id tables, and the constructor casts each slot into a public field and links the two header
 * sub-bindings. The static inflate and bind methods are the entry points, and each leads to the
 * constructor, whose invalidateAll schedules the first pass. The dirty flag and the two
 * sub-bindings drive the rebind cycle: executeBindings clears this binding's own flag, then runs
 * both header bindings in the same pass.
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
 * Binding for the layout R.layout.matches_empty_state: the views the code looks up.
 */
public class MatchesEmptyStateBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the six binding slots; setIncludes(0, ...) says both includes sit inside slot
        // 0, the root, and land in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"matches_empty_state_header", "matches_empty_state_header"},
            new int[] {2, 3},
            new int[] {R.layout.matches_empty_state_header, R.layout.matches_empty_state_header});
        // Maps view ids to slots, so mapBindings puts the view with id btn_action at bindings[1],
        // the image at 4 and the title text at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_action, 1);
        sViewsWithIds.put(R.id.img_empty_state, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
    }

    @NonNull
    public final android.widget.Button btnAction;

    /**
     * Same layout as headerVariant, but a separate binding instance in slot 2 with its own dirty
     * flag.
     */
    @NonNull
    public final app.databinding.MatchesEmptyStateHeaderBinding headerDefault;

    @NonNull
    public final app.databinding.MatchesEmptyStateHeaderBinding headerVariant;

    @NonNull
    public final android.widget.ImageView imgEmptyState;

    @NonNull
    public final android.widget.TextView txtTitle;

    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public MatchesEmptyStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MatchesEmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields the base class keeps listener slots for;
        // onFieldChange answers false for any of them, so no field change marks this binding
        // dirty.
        super(bindingComponent, root, 2);
        this.btnAction = (android.widget.Button) bindings[1];
        this.headerDefault = (app.databinding.MatchesEmptyStateHeaderBinding) bindings[2];
        this.headerVariant = (app.databinding.MatchesEmptyStateHeaderBinding) bindings[3];
        this.imgEmptyState = (android.widget.ImageView) bindings[4];
        this.txtTitle = (android.widget.TextView) bindings[5];
        // Makes this binding the container of each header, so a rebind a header requests is routed
        // through this binding.
        setContainedBinding(this.headerDefault);
        setContainedBinding(this.headerVariant);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and invalidates both headers, so hasPendingBindings stays
        // true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flag is read under the lock that invalidateAll and executeBindings also take;
        // the headers are checked after the lock is released, and the first dirty one ends the
        // search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerDefault.hasPendingBindings()) {
            return true;
        }
        if (headerVariant.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        headerDefault.invalidateAll();
        headerVariant.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the headers run, so an invalidateAll arriving during the pass
        // leaves it nonzero for another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerDefault);
        executeBindingsOn(headerVariant);
    }

    @NonNull
    public static MatchesEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchesEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchesEmptyStateBinding>inflateInternal(inflater, R.layout.matches_empty_state, root, attachToRoot, component);
    }

    @NonNull
    public static MatchesEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchesEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<MatchesEmptyStateBinding>inflateInternal(inflater, R.layout.matches_empty_state, null, false, component);
    }

    @NonNull
    public static MatchesEmptyStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchesEmptyStateBinding bind(@NonNull View view, @Nullable Object component) {
        return (MatchesEmptyStateBinding) bind(component, view, R.layout.matches_empty_state);
    }
}
