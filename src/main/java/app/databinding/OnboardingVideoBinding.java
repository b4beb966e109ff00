/*
 * Binds the onboarding video screen: nine views found by id plus the included timer layout, all
 * passed to the parent binding class, which holds them together with the initial-ms, on-finish and
 * on-tick variables. Each setter stores its value and ORs one dirty bit before asking for a
 * rebind, while invalidateAll sets its own bit and also invalidates the timer. executeBindings
 * clears the bits and runs the timer's pending work, and hasPendingBindings and setLifecycleOwner
 * likewise pass through to the timer, so the two bindings act as one.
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

import databinding.ShaadiLiveOnboardingVideoBinding;

/**
 * Binding of R.layout.zalvara_live_onboarding_video for ShaadiLiveOnboardingVideoBinding: finds the views by id and keeps the variables.
 */
public class OnboardingVideoBinding extends ShaadiLiveOnboardingVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 11 slots are the root at 0, the nine ids at 1 to 9, and the included timer binding
        // at 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits under slot 0, the root: one timer layout, placed at slot 10 and
        // inflated as its own binding.
        sIncludes.setIncludes(0,
            new String[] {"layout_onboarding_timer"},
            new int[] {10},
            new int[] {R.layout.layout_onboarding_timer});
        // Ids take slots 1 to 9 in this order, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 1);
        sViewsWithIds.put(R.id.control_view, 2);
        sViewsWithIds.put(R.id.controls_overlay, 3);
        sViewsWithIds.put(R.id.exoplayer, 4);
        sViewsWithIds.put(R.id.insets, 5);
        sViewsWithIds.put(R.id.pb_buffering, 6);
        sViewsWithIds.put(R.id.play_button, 7);
        sViewsWithIds.put(R.id.play_pause_button, 8);
        sViewsWithIds.put(R.id.thumbnail, 9);
    }
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x8. The bits are 0x1 for
     * initialMs, 0x2 for onFinish, 0x4 for onTick and 0x8 for a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public OnboardingVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private OnboardingVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 holds a binding object, not a view, so it is cast to OnboardingTimerBinding and
        // becomes topLayout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.exoplayer2.ui.StyledPlayerControlView) bindings[2]
            , (android.view.View) bindings[3]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (app.databinding.OnboardingTimerBinding) bindings[10]);
        // Makes this binding the container of the timer binding, so the timer's rebind requests go
        // through this one.
        setContainedBinding(this.topLayout);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setInitialMs(@Nullable java.lang.Object initialMs) {
        // Stores the value in the inherited field; executeBindings does not read it.
        this.mInitialMs = initialMs;
        synchronized(this) {
            // OR keeps the other pending bits, so setting onFinish and then onTick leaves 0x2 |
            // 0x4 = 0x6.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setOnFinish(@Nullable java.lang.Object onFinish) {
        this.mOnFinish = onFinish;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setOnTick(@Nullable java.lang.Object onTick) {
        this.mOnTick = onTick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with its own bits clear, the screen still has pending work if the timer binding
        // does.
        return topLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces every pending setter bit with the single invalidate bit.
            mDirtyFlags = 0x8L;
        }
        // Invalidating the timer too means the next rebind refreshes both bindings.
        topLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // None of the three stored variables is read here; the method only clears the bits.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the timer binding's pending bindings as part of this binding's pass.
        executeBindingsOn(topLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the timer binding so its lifecycle-aware work follows this
        // screen's owner.
        topLayout.setLifecycleOwner(lifecycleOwner);
    }
}
