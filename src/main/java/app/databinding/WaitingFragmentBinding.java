/*
 * Wraps an inflated layout holding a player view, overlays, a list and an included top bar, and
 * hands each view to the superclass constructor from the slot mapBindings filled for it. The
 * included top bar has its own WaitingTopBarBinding. Every dirty check, invalidation, binding pass
 * and lifecycle owner on this binding is passed on to that top bar as well. Instances come from
 * the static inflate and bind methods, which go through DataBindingUtil with this layout's id.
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
 * Binding for the layout R.layout.zalvara_live_waiting_fragment.
 * No code looks up a view of this layout or sets a variable on it, so the binding maps only the
 * root.
 */
public class WaitingFragmentBinding extends FenteRioWaitingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the same 14 binding slots that mapBindings is given in the public constructor.
        // setIncludes records that the root, in slot 0, holds one include. The tagged view of that
        // include becomes a WaitingTopBarBinding stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"zalvara_live_waiting_top_bar"},
            new int[] {1},
            new int[] {R.layout.zalvara_live_waiting_top_bar});
        // Maps each view id to its slot in the bindings array. For example, R.id.exoplayer goes to
        // slot 3, which the private constructor casts to StyledPlayerView. Every slot here must
        // stay below 14 and match the cast at the same index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.controls_overlay, 2);
        sViewsWithIds.put(R.id.exoplayer, 3);
        sViewsWithIds.put(R.id.fl_layers, 4);
        sViewsWithIds.put(R.id.iv_play_pause, 5);
        sViewsWithIds.put(R.id.iv_thumbnail, 6);
        sViewsWithIds.put(R.id.pb_buffering, 7);
        sViewsWithIds.put(R.id.player_control_view, 8);
        sViewsWithIds.put(R.id.rv_waiting_items, 9);
        sViewsWithIds.put(R.id.video_touch_area, 10);
        sViewsWithIds.put(R.id.vip_ad_container, 11);
        sViewsWithIds.put(R.id.vip_ad_cta, 12);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public WaitingFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private WaitingFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (com.google.android.exoplayer2.ui.StyledPlayerControlView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (app.databinding.WaitingTopBarBinding) bindings[1]);
        // Marks the top bar as contained in this binding, so a rebind it requests is passed up
        // here and runs in this binding's pass.
        setContainedBinding(this.waitingAppBar);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding and bind find it. The
        // root's layout tag was cleared first because mapBindings has already read it.
        setRootTag(root);
        // Sets the flag and schedules the first pass, so a new binding starts with pending work.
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
        // With no flag of its own set, pending work still counts if the included top bar has any.
        return waitingAppBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the include too keeps both bindings in step for the next pass.
        waitingAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the work runs. An invalidation that arrives during the pass
        // therefore sets it again and schedules another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the top bar's pending bindings within this same pass.
        executeBindingsOn(waitingAppBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner as this one.
        waitingAppBar.setLifecycleOwner(lifecycleOwner);
    }

    @NonNull
    public static WaitingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WaitingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // DataBindingUtil looks up this layout id in the app's mapper to build the binding.
        // attachToRoot behaves as it does in LayoutInflater.
        return ViewDataBinding.<WaitingFragmentBinding>inflateInternal(inflater, R.layout.zalvara_live_waiting_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static WaitingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WaitingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WaitingFragmentBinding>inflateInternal(inflater, R.layout.zalvara_live_waiting_fragment, null, false, component);
    }

    @NonNull
    public static WaitingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WaitingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (WaitingFragmentBinding) bind(component, view, R.layout.zalvara_live_waiting_fragment);
    }
}
