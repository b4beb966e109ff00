/*
 * Binds the top bar layout. It finds a back image, two text views, a linear layout and a badge
 * image by id, and exposes them as final fields for callers to set up. No variables or observable
 * fields are bound, so a binding pass only clears the dirty flag. WaitingFragmentBinding creates
 * one as its included layout and drives its invalidation, passes and lifecycle owner. It can also
 * be inflated or bound alone through the static methods.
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
 * Binding for the layout R.layout.zalvara_live_waiting_top_bar.
 * The live event waiting screen's top bar: back, the connect countdown and the matches count.
 */
public class WaitingTopBarBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the
        // root, so the numbering starts at 1, and every slot must stay below the count of 6 given
        // to mapBindings.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_connect_timer, 2);
        sViewsWithIds.put(R.id.matches_count_layout, 3);
        sViewsWithIds.put(R.id.badge_icon, 4);
        sViewsWithIds.put(R.id.tv_matches_count, 5);
    }

    @NonNull
    public final android.widget.ImageView badgeIcon;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout matchesCountLayout;
    @NonNull
    public final android.widget.TextView tvConnectTimer;
    @NonNull
    public final android.widget.TextView tvMatchesCount;
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public WaitingTopBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WaitingTopBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast index matches the slot set for that id above. R.id.badge_icon was put at 4, so
        // bindings[4] becomes badgeIcon. Changing a slot in one place but not the other casts the
        // wrong view.
        this.badgeIcon = (android.widget.ImageView) bindings[4];
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.matchesCountLayout = (android.widget.LinearLayout) bindings[3];
        this.tvConnectTimer = (android.widget.TextView) bindings[2];
        this.tvMatchesCount = (android.widget.TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding and bind reuse it. This
        // happens after the layout tag used during mapping was cleared.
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
            // invalidateAll sets the flag and executeBindings clears it; there are no other bits
            // to check.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // When this binding is included, the request is passed up to the containing binding, which
        // runs this one's pass from its own.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were passed to super, so nothing reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No variables exist, so there is nothing to push to the views and clearing the flag
            // is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static WaitingTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WaitingTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WaitingTopBarBinding>inflateInternal(inflater, R.layout.zalvara_live_waiting_top_bar, root, attachToRoot, component);
    }

    @NonNull
    public static WaitingTopBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WaitingTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return ViewDataBinding.<WaitingTopBarBinding>inflateInternal(inflater, R.layout.zalvara_live_waiting_top_bar, null, false, component);
    }

    @NonNull
    public static WaitingTopBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WaitingTopBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is this top bar.
        return (WaitingTopBarBinding) bind(component, view, R.layout.zalvara_live_waiting_top_bar);
    }
}
