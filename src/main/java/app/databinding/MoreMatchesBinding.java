/*
 * Builds the binding for the more_matches layout: a button, two text views, two RecyclerViews and
 * the binding of an included more_matches_viewed layout. mapBindings fills eight slots, slot 3
 * holding the child binding it creates for the include, and the constructor copies each slot into
 * a public final field. The child is registered with setContainedBinding before setRootTag and
 * invalidateAll. This class has no variables, so its own dirty bit is set by invalidateAll and
 * cleared by executeBindings without writing to any view.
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
 * Binding for layout more_matches: the views with ids that the callers use.
 */
public class MoreMatchesBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots, indices 0 to 7, matching the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Declares that the view in slot 0, the root, contains an include of more_matches_viewed
        // whose binding goes into slot 3.
        sIncludes.setIncludes(0,
            new String[] {"more_matches_viewed"},
            new int[] {3},
            new int[] {R.layout.more_matches_viewed});
        // Slots 1, 2 and 4 to 7 are views found by id; slot 3 is left to the include entry above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_see_all, 1);
        sViewsWithIds.put(R.id.ll_header, 2);
        sViewsWithIds.put(R.id.rv_matches, 4);
        sViewsWithIds.put(R.id.rv_viewed, 5);
        sViewsWithIds.put(R.id.tv_subtitle, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
    }

    @NonNull
    public final android.widget.Button btnSeeAll;
    @NonNull
    public final android.widget.TextView llHeader;
    @NonNull
    public final app.databinding.MoreMatchesViewedBinding lvDiscoverViewed;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMatches;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvViewed;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final android.widget.TextView tvTitle;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public MoreMatchesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is passed here, unlike the other layouts, so mapBindings creates the
        // MoreMatchesViewedBinding for slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MoreMatchesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnSeeAll = (android.widget.Button) bindings[1];
        this.llHeader = (android.widget.TextView) bindings[2];
        // Slot 3 holds a binding object, not a view, because it was filled from the include table.
        this.lvDiscoverViewed = (app.databinding.MoreMatchesViewedBinding) bindings[3];
        this.rvMatches = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.rvViewed = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.tvSubtitle = (android.widget.TextView) bindings[6];
        this.tvTitle = (android.widget.TextView) bindings[7];
        root.setTag(null);
        // Registers the included binding as a child of this one so the library links it to this
        // binding.
        setContainedBinding(this.lvDiscoverViewed);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MoreMatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoreMatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The parent is used only for layout params; attachment is done by hand below when
        // attachToRoot is true and root is non-null.
        View view = inflater.inflate(R.layout.more_matches, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new MoreMatchesBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static MoreMatchesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoreMatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static MoreMatchesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoreMatchesBinding bind(@NonNull View view, @Nullable Object component) {
        // A view already carrying a MoreMatchesBinding returns it; any other case maps the tree
        // again, building a new included binding too.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof MoreMatchesBinding) {
            return (MoreMatchesBinding) existing;
        }
        return new MoreMatchesBinding((DataBindingComponent) component, view);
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
            // Only this binding's bit is set; requestRebind then schedules executeBindings.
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
            // Clearing the flag is the whole bind step, as no variables exist.
            mDirtyFlags = 0;
        }
    }
}
