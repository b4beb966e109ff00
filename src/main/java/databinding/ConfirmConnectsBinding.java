/*
 * Exposes five views of the confirm-connects bottom sheet, found by id through mapBindings: the
 * send, cancel and done buttons, a Lottie loader and an icon. No variables exist, so the dirty
 * flag only tracks one empty bind pass: it is -1 at construction, set to 1 by invalidateAll and
 * cleared by executeBindings. Inflate and bind run through ViewDataBinding's helpers with the
 * bottom_sheet_confirm_connects layout id, so DataBindingUtil picks the binding class for that id
 * and the result is cast here. The shorter overloads fill in the default component or a null
 * parent.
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
 * Binding for the layout R.layout.bottom_sheet_confirm_connects: the views the code looks up.
 */
public class ConfirmConnectsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot in the array that mapBindings returns. Slot 0 is kept for the
        // root, so these five ids need 6 slots.
        sViewsWithIds.put(R.id.send_button, 1);
        sViewsWithIds.put(R.id.cancel_button, 2);
        sViewsWithIds.put(R.id.done_button, 3);
        sViewsWithIds.put(R.id.loader, 4);
        sViewsWithIds.put(R.id.icon_view, 5);
    }

    @NonNull
    public final android.widget.Button sendButton;

    @NonNull
    public final android.widget.Button cancelButton;

    @NonNull
    public final android.widget.Button doneButton;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView loader;

    @NonNull
    public final android.widget.ImageView iconView;

    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public ConfirmConnectsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Public entry point: it builds the 6-slot array, and the private constructor casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ConfirmConnectsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.sendButton = (android.widget.Button) bindings[1];
        this.cancelButton = (android.widget.Button) bindings[2];
        this.doneButton = (android.widget.Button) bindings[3];
        this.loader = (com.airbnb.lottie.LottieAnimationView) bindings[4];
        this.iconView = (android.widget.ImageView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first, empty bind pass right away; once it has run, hasPendingBindings
        // turns false.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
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
    }

    @NonNull
    public static ConfirmConnectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConfirmConnectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates through DataBindingUtil, which returns the binding made for
        // this layout id. Passing root and attachToRoot keeps the parent's layout params and, when
        // asked, attaches the view.
        return ViewDataBinding.<ConfirmConnectsBinding>inflateInternal(inflater, R.layout.bottom_sheet_confirm_connects, root, attachToRoot, component);
    }

    @NonNull
    public static ConfirmConnectsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConfirmConnectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated detached and gets no layout params from a parent.
        return ViewDataBinding.<ConfirmConnectsBinding>inflateInternal(inflater, R.layout.bottom_sheet_confirm_connects, null, false, component);
    }

    @NonNull
    public static ConfirmConnectsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConfirmConnectsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated, through the layout-id lookup; the view must come
        // from bottom_sheet_confirm_connects for the cast to hold.
        return (ConfirmConnectsBinding) bind(component, view, R.layout.bottom_sheet_confirm_connects);
    }
}
