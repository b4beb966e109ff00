/*
 * Ties the confirm-email call-to-action layout to a ButtonState. setState stores the state, sets a
 * dirty bit and requests a rebind, and executeBindings later copies the button text and loader
 * visibility onto the views. The constructor maps five id-bearing views into public fields and
 * schedules a first pass, and a flag word guarded by the binding's own monitor records whether a
 * pass is still pending.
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
 * Binding for the layout R.layout.view_dr_confirm_email_cta: the confirm-email button (its text and loader follow the ButtonState set on it), the transition animation and the success icon and message that replace it.
 */
public class ViewDrConfirmEmailCtaBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 of the array mapBindings fills is the root, so these five ids take slots 1 to 5
        // and the array size passed to mapBindings is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.loader, 2);
        sViewsWithIds.put(R.id.transition_animation, 3);
        sViewsWithIds.put(R.id.success_icon, 4);
        sViewsWithIds.put(R.id.success_message, 5);
    }

    @NonNull
    public final android.widget.TextView contentLayout;
    @NonNull
    public final android.widget.ProgressBar loader;
    /**
     * Not set by executeBindings; callers drive this view, the success icon and the success
     * message themselves.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView transitionAnimation;
    @NonNull
    public final android.widget.ImageView successIcon;
    @NonNull
    public final android.widget.TextView successMessage;
    @Nullable
    private confirmemail.ui.ButtonState mState;
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public ViewDrConfirmEmailCtaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewDrConfirmEmailCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        this.contentLayout = (android.widget.TextView) bindings[1];
        this.loader = (android.widget.ProgressBar) bindings[2];
        this.transitionAnimation = (com.airbnb.lottie.LottieAnimationView) bindings[3];
        this.successIcon = (android.widget.ImageView) bindings[4];
        this.successMessage = (android.widget.TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    public void setState(@Nullable confirmemail.ui.ButtonState state) {
        // Null is accepted; at the next pass it leaves the views as they were.
        this.mState = state;
        synchronized(this) {
            // OR keeps any other pending bits; the lock is the same monitor hasPendingBindings and
            // executeBindings use.
            mDirtyFlags |= 0x1L;
        }
        // Only schedules executeBindings, so the views change on a later pass, not inside this
        // call.
        requestRebind();
    }

    @Nullable
    public confirmemail.ui.ButtonState getState() {
        return mState;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts non-zero, so a new binding reports pending work until its first pass clears
            // the word.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the word to the state bit, replacing any other bits, before asking for a rebind
            // that reapplies the current state.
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
        synchronized(this) {
            // Clearing before the views are touched means a setState during this pass sets its bit
            // again and asks for another pass.
            mDirtyFlags = 0;
        }
        // Example: showLoader true shows the state's text with the loader VISIBLE; false makes the
        // loader GONE so it takes no space. A null state skips both, keeping the last applied text
        // and visibility.
        if (mState != null) { contentLayout.setText(mState.getBtnText()); loader.setVisibility(mState.getShowLoader() ? View.VISIBLE : View.GONE); }
    }

    @NonNull
    public static ViewDrConfirmEmailCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDrConfirmEmailCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewDrConfirmEmailCtaBinding>inflateInternal(inflater, R.layout.view_dr_confirm_email_cta, root, attachToRoot, component);
    }

    @NonNull
    public static ViewDrConfirmEmailCtaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDrConfirmEmailCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching: the caller must add the returned root to a view tree itself.
        return ViewDataBinding.<ViewDrConfirmEmailCtaBinding>inflateInternal(inflater, R.layout.view_dr_confirm_email_cta, null, false, component);
    }

    @NonNull
    public static ViewDrConfirmEmailCtaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDrConfirmEmailCtaBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the cast expects the library to return
        // this class for it.
        return (ViewDrConfirmEmailCtaBinding) bind(component, view, R.layout.view_dr_confirm_email_cta);
    }
}
