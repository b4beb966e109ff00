/*
 * Binds the timer layout and exposes its back button, timer container, timer text and exit image
 * as fields. The constructor maps the root and four ids into a five-slot array and reads each
 * field from its slot. The video screen binding includes this layout and drives it as a nested
 * binding, so its invalidateAll, hasPendingBindings and executeBindings are also reached through
 * that parent. No variables or observed fields exist, so executeBindings only clears the dirty
 * flags.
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
 * Binding for the layout R.layout.layout_onboarding_timer.
 * The onboarding video screen's top bar: back, the event's countdown and exit.
 */
public class OnboardingTimerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow id order: back is 1, container 2, text 3 and exit 4. Slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.timer_container, 2);
        sViewsWithIds.put(R.id.timer_text, 3);
        sViewsWithIds.put(R.id.iv_exit, 4);
    }

    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.ImageView ivExit;
    @NonNull
    public final android.widget.LinearLayout timerContainer;
    @NonNull
    public final android.widget.TextView timerText;
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public OnboardingTimerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 counts the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OnboardingTimerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Fields are read out of slot order, with ivExit taking slot 4 before the container and
        // text take 2 and 3. Changing a slot number in the table means changing the matching cast
        // here.
        this.backButton = (android.widget.ImageView) bindings[1];
        this.ivExit = (android.widget.ImageView) bindings[4];
        this.timerContainer = (android.widget.LinearLayout) bindings[2];
        this.timerText = (android.widget.TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1, so a rebind is pending after construction.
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
            // When this binding is nested, the video binding's hasPendingBindings falls back to
            // this result once its own bits are clear.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // When this binding is nested, the video binding's invalidateAll also calls this
            // method, so both bindings are marked dirty together.
            mDirtyFlags = 0x1L;
        }
        // When the binding is contained in another binding, the base class routes this request
        // through the containing one.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The parent's executeBindingsOn reaches this method for the nested copy.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static OnboardingTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnboardingTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds this class for the timer layout.
        return ViewDataBinding.<OnboardingTimerBinding>inflateInternal(inflater, R.layout.layout_onboarding_timer, root, attachToRoot, component);
    }

    @NonNull
    public static OnboardingTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnboardingTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and returns the root unattached.
        return ViewDataBinding.<OnboardingTimerBinding>inflateInternal(inflater, R.layout.layout_onboarding_timer, null, false, component);
    }

    @NonNull
    public static OnboardingTimerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnboardingTimerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws if the view's binding belongs to another class.
        return (OnboardingTimerBinding) bind(component, view, R.layout.layout_onboarding_timer);
    }
}
