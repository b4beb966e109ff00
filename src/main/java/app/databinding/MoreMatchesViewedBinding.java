/*
 * Binds the more_matches_viewed layout, which holds a LinearLayout, a label and an included
 * more_matches_viewed_item layout. The included item gets its own MoreMatchesViewedItemBinding,
 * and this binding passes its work on to it: hasPendingBindings also asks the child, invalidateAll
 * invalidates the child first, and executeBindings runs the child's bindings. inflate and bind go
 * through the library's helpers by layout id instead of building the view by hand, and bind's
 * result is cast to this class.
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
 * Binding for the layout R.layout.more_matches_viewed: the views the code looks up.
 */
public class MoreMatchesViewedBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root, 1 and 2 views by id, and 3 the included item's binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"more_matches_viewed_item"},
            new int[] {3},
            new int[] {R.layout.more_matches_viewed_item});
        // Ids map to slots 1 and 2; slot 3 is taken by the include declared above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_viewed, 1);
        sViewsWithIds.put(R.id.tv_viewed_label, 2);
    }

    @NonNull
    public final android.widget.LinearLayout llViewed;

    @NonNull
    public final android.widget.TextView tvViewedLabel;

    @NonNull
    public final app.databinding.MoreMatchesViewedItemBinding llItem;

    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public MoreMatchesViewedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MoreMatchesViewedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count handed to ViewDataBinding, where the item binding passes
        // 0; onFieldChange below still treats no change as handled.
        super(bindingComponent, root, 1);
        this.llViewed = (android.widget.LinearLayout) bindings[1];
        this.tvViewedLabel = (android.widget.TextView) bindings[2];
        this.llItem = (app.databinding.MoreMatchesViewedItemBinding) bindings[3];
        // Registering the child makes it part of this binding, so the calls below that reach
        // llItem act on the same instance.
        setContainedBinding(this.llItem);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included item counts too, so this is true if either binding still
        // has a dirty bit set.
        if (llItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated first so both bindings are marked dirty before this one
        // schedules its rebind.
        llItem.invalidateAll();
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
        // Runs the child's pending bindings as part of this binding's pass, after this binding's
        // flag is cleared.
        executeBindingsOn(llItem);
    }

    @NonNull
    public static MoreMatchesViewedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoreMatchesViewedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by layout id, attaching to root when attachToRoot is true, and
        // returns the binding the library builds for the view.
        return ViewDataBinding.<MoreMatchesViewedBinding>inflateInternal(inflater, R.layout.more_matches_viewed, root, attachToRoot, component);
    }

    @NonNull
    public static MoreMatchesViewedBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and goes through the overload that inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoreMatchesViewedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MoreMatchesViewedBinding>inflateInternal(inflater, R.layout.more_matches_viewed, null, false, component);
    }

    @NonNull
    public static MoreMatchesViewedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoreMatchesViewedBinding bind(@NonNull View view, @Nullable Object component) {
        // The library helper looks up the binding by layout id; the cast assumes the result is of
        // this class.
        return (MoreMatchesViewedBinding) bind(component, view, R.layout.more_matches_viewed);
    }
}
