/*
 * Wraps the onboarding action-button layout and exposes its three ImageButtons as final fields
 * once the layout is inflated or bound. The static sViewsWithIds table tells mapBindings which id
 * goes to which slot of a four-slot array. The private constructor reads slots 1 to 3 into
 * btnLeft, btnMiddle and btnRight and leaves slot 0 for the root. No variables or observables are
 * bound, so each rebind pass only resets mDirtyFlags to zero.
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
 * Binding for the layout R.layout.onboarding_action_buttons: the views the code looks up.
 */
public class OnboardingActionButtonsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps R.id values to array slots; slot 0 is kept for the root, so the ids start at 1, and
        // the size passed to mapBindings must exceed the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_left, 1);
        sViewsWithIds.put(R.id.btn_middle, 2);
        sViewsWithIds.put(R.id.btn_right, 3);
    }

    @NonNull
    public final android.widget.ImageButton btnLeft;

    @NonNull
    public final android.widget.ImageButton btnMiddle;

    @NonNull
    public final android.widget.ImageButton btnRight;

    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public OnboardingActionButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers the root plus the three buttons; a smaller count would leave bindings[3] out of
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OnboardingActionButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field observers, as nothing observable is bound and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the view found under that id is not an
        // ImageButton.
        this.btnLeft = (android.widget.ImageButton) bindings[1];
        this.btnMiddle = (android.widget.ImageButton) bindings[2];
        this.btnRight = (android.widget.ImageButton) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Stores this binding as the root's tag so the library can find it from the root view.
        setRootTag(root);
        // Schedules the first pass, which clears the flags.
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
            // Starts at -1 and the constructor's invalidateAll sets it to 1, so this returns true
            // until the first executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it asks the library to run executeBindings on a later
        // frame.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to push to the buttons, so a pass only marks the
            // binding clean.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static OnboardingActionButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnboardingActionButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout with root for layout params, attaching to it only when attachToRoot
        // is true.
        return ViewDataBinding.<OnboardingActionButtonsBinding>inflateInternal(inflater, R.layout.onboarding_action_buttons, root, attachToRoot, component);
    }

    @NonNull
    public static OnboardingActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnboardingActionButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the buttons' root is returned unattached.
        return ViewDataBinding.<OnboardingActionButtonsBinding>inflateInternal(inflater, R.layout.onboarding_action_buttons, null, false, component);
    }

    @NonNull
    public static OnboardingActionButtonsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnboardingActionButtonsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the cast holds only for a view the
        // library maps to this layout id.
        return (OnboardingActionButtonsBinding) bind(component, view, R.layout.onboarding_action_buttons);
    }
}
