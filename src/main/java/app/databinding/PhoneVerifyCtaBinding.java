/*
 * Binds the phone_verify_cta layout: its two text views are exposed as fields, and the root acts
 * as the tap target for a SendRequestAction. Setting the action stores it and calls invalidateAll,
 * which sets the dirty flag and requests a rebind; executeBindings then clears the flag and sets a
 * click listener on the root that calls sendRequest, or a null listener when no action is set. The
 * isMale value is only stored and returned by getIsMale and takes no part in binding.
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
 * Binding for the layout R.layout.phone_verify_cta: its two text lines, which the CTA's entry
 * animation (app.bottombar) plays on.
 */
public class PhoneVerifyCtaBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 match the indexes the constructor reads; slot 0 is the root, hence 3
        // entries in mapBindings.
        sViewsWithIds.put(R.id.primary_text, 1);
        sViewsWithIds.put(R.id.secondary_text, 2);
    }

    @NonNull
    public final android.widget.TextView primaryText;
    @NonNull
    public final android.widget.TextView secondaryText;
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public PhoneVerifyCtaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PhoneVerifyCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.primaryText = (android.widget.TextView) bindings[1];
        this.secondaryText = (android.widget.TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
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
            return mDirtyFlags != 0;
        }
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

    /**
     * Null until the setter is called; executeBindings then sets a null click listener on the
     * root.
     */
    @Nullable
    private relationship.state.SendRequestAction mSendRequestAction;
    @Nullable
    private java.lang.Boolean mIsMale;

    /** A tap on the call to action sends the request. */
    public void setSendRequestAction(@Nullable relationship.state.SendRequestAction sendRequestAction) {
        mSendRequestAction = sendRequestAction;
        // Requests a rebind so the new action reaches the root's click listener; until that rebind
        // runs, taps still go to the listener set by the previous rebind, if any.
        invalidateAll();
    }

    public void setIsMale(@Nullable java.lang.Boolean isMale) {
        // Only stores the value: no rebind is requested, and executeBindings does not read it.
        mIsMale = isMale;
    }

    @Nullable
    public java.lang.Boolean getIsMale() {
        return mIsMale;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the action is read, so a setter call made while this runs
        // marks the binding dirty again and is handled by the next rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Copied into a final local so the lambda keeps the action current at this rebind; a later
        // setter call changes behaviour only after the next rebind replaces the listener.
        final relationship.state.SendRequestAction action = mSendRequestAction;
        // With a null action the root gets a null listener, so taps no longer reach an action set
        // earlier.
        getRoot().setOnClickListener(action == null ? null : v -> action.sendRequest());
    }

    // R.layout.phone_verify_cta is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static PhoneVerifyCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhoneVerifyCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflated detached so the parent's layout params apply; it is attached by hand only when
        // attachToRoot is true and root is non-null.
        View view = inflater.inflate(R.layout.phone_verify_cta, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new PhoneVerifyCtaBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static PhoneVerifyCtaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhoneVerifyCtaBinding bind(@NonNull View view) {
        // Reuses the binding already registered on the view when it has this class, which keeps an
        // action set on it in place; otherwise a new binding with no action is created.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof PhoneVerifyCtaBinding) {
            return (PhoneVerifyCtaBinding) existing;
        }
        return new PhoneVerifyCtaBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
