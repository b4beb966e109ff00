package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/**
 * The layout-v28 variant of R.layout.layout_event_main_content, which the app's mapper builds for
 * the tag "layout-v28/...". Binds the onboarding swipe-up layout, which includes the timer layout as a nested binding. Dirty
 * bit 0x1 tracks timer changes and bit 0x2 marks a full rebind.
 */
public class EventMainContentV28Binding extends OnboardingSwipeUpLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    static {
        // Sized 7 to match the slot count passed below. Slot 0 (the root) holds the included timer
        // layout in slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[] {"layout_onboarding_timer"}, new int[] {1}, new int[] {R.layout.layout_onboarding_timer});
        // The values here are slot indices that the private constructor casts. Renumbering one
        // side means renumbering the other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_ready_to_join, 2);
        sViewsWithIds.put(R.id.btn_ready, 3);
        sViewsWithIds.put(R.id.view_swipe_up, 4);
        sViewsWithIds.put(R.id.tv_swipe_tipe, 5);
        sViewsWithIds.put(R.id.iv_swipe_arrow, 6);
    }

    public EventMainContentV28Binding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, includedLayouts, sViewsWithIds));
    }
    private EventMainContentV28Binding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // A local field count of 1 matches the single case in T, where field 0 is the timer
        // binding.
        super(component, root, 1, (Button) bindings[3], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[6], (OnboardingTimerBinding) bindings[1], (TextView) bindings[2], (TextView) bindings[5], (View) bindings[4]);
        // Starts with every bit set; invalidateAll() below replaces it with 2.
        this.mDirtyFlags = -1L;
        this.swipeUpContainer.setTag(null);
        setContainedBinding(this.onboardingTimer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that M and onChangeTimer write with. The binding is also
            // pending if the included timer is.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (onboardingTimer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The timer is reset as well, so both rebind together.
        onboardingTimer.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeTimer((OnboardingTimerBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeTimer(OnboardingTimerBinding Timer, int fieldId) {
        // Only field id 0 sets bit 0x1. Any other id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(onboardingTimer);
    }
}
