/*
 * Binds layout match_pool_screen and exposes eight child views: back and save buttons, a footer
 * and a parent FrameLayout, a progress bar, a RecyclerView, a MaterialToolbar and a footer
 * TextView. The static factories inflate or adopt a view and construct this class directly.
 * mapBindings fills a nine-slot array, placing each id from sViewsWithIds at its slot. The
 * constructor casts slots 1 to 8 into the public fields before tagging the root and marking the
 * binding dirty, and afterwards only mDirtyFlags changes, under the instance lock.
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
 * Binding for layout match_pool_screen: the views with ids that the callers use.
 */
public class MatchPoolScreenBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot; slots 1 to 8 here are the indices the constructor reads,
        // so an id and its cast must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.btn_save, 2);
        sViewsWithIds.put(R.id.footer_container, 3);
        sViewsWithIds.put(R.id.parent_layout, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.toolbar_container, 7);
        sViewsWithIds.put(R.id.tv_footer_note, 8);
    }

    @NonNull
    public final android.widget.Button btnBack;
    @NonNull
    public final android.widget.Button btnSave;
    @NonNull
    public final android.widget.FrameLayout footerContainer;
    @NonNull
    public final android.widget.FrameLayout parentLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbarContainer;
    @NonNull
    public final android.widget.TextView tvFooterNote;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public MatchPoolScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one more than the highest slot, 8, so slots 1 to 8 can hold the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private MatchPoolScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view's class in the layout, for example slot 6 a RecyclerView
        // and slot 7 a MaterialToolbar, or construction throws ClassCastException.
        this.btnBack = (android.widget.Button) bindings[1];
        this.btnSave = (android.widget.Button) bindings[2];
        this.footerContainer = (android.widget.FrameLayout) bindings[3];
        this.parentLayout = (android.widget.FrameLayout) bindings[4];
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.toolbarContainer = (com.google.android.material.appbar.MaterialToolbar) bindings[7];
        this.tvFooterNote = (android.widget.TextView) bindings[8];
        // Cleared before setRootTag stores this binding on the root, which bind() relies on to
        // return it through DataBindingUtil.getBinding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MatchPoolScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchPoolScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The parent is given only for layout params; the view is added by hand below, and only
        // with attachToRoot true and a non-null root.
        View view = inflater.inflate(R.layout.match_pool_screen, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new MatchPoolScreenBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static MatchPoolScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchPoolScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static MatchPoolScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchPoolScreenBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // A binding of this type already on the view is returned, so callers share the same field
        // references; another type, or none, yields a new binding.
        if (existing instanceof MatchPoolScreenBinding) {
            return (MatchPoolScreenBinding) existing;
        }
        return new MatchPoolScreenBinding((DataBindingComponent) component, view);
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
            // Set under the lock, then requestRebind schedules executeBindings, which clears it.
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
            // No expressions are bound, so clearing the flag is all a rebind does;
            // hasPendingBindings stays false until invalidateAll runs.
            mDirtyFlags = 0;
        }
    }
}
