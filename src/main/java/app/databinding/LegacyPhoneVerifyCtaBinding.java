/*
 * Binds the phone-verification call-to-action layout, exposing its two text views and holding two
 * variables set by the caller. Each setter stores its value, sets the shared dirty bit 0x1 under
 * the lock and schedules a rebind, and invalidateAll does the same without a value.
 * executeBindings only clears that bit, so the stored values are read back through the getters
 * rather than applied here. Instances come from the inflate overloads or from bind, which reuses a
 * binding already registered on the view.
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
 * Binding for layout legacy_phone_verify_cta: the views with ids that the callers use, and the variables they set.
 */
public class LegacyPhoneVerifyCtaBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root takes slot 0 and the two text views take 1 and 2, so the constructor asks
        // mapBindings for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.primary_text, 1);
        sViewsWithIds.put(R.id.secondary_text, 2);
    }

    /** The CTA's two text lines, which its entry animation (app.bottombar) plays on. */
    @NonNull
    public final android.widget.TextView primaryText;
    @NonNull
    public final android.widget.TextView secondaryText;

    /**
     * Stays null until setIsMale is first called, and holds the boxed value after that.
     */
    @Nullable
    protected Boolean mIsMale;
    /**
     * Typed as Object, so this class puts no type on the action, and any value including null is
     * stored as given.
     */
    @Nullable
    protected Object mSendRequestAction;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public LegacyPhoneVerifyCtaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: the root at 0 and the views listed in sViewsWithIds at
        // their slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LegacyPhoneVerifyCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.primaryText = (android.widget.TextView) bindings[1];
        this.secondaryText = (android.widget.TextView) bindings[2];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LegacyPhoneVerifyCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LegacyPhoneVerifyCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        View view = inflater.inflate(R.layout.legacy_phone_verify_cta, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new LegacyPhoneVerifyCtaBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static LegacyPhoneVerifyCtaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LegacyPhoneVerifyCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static LegacyPhoneVerifyCtaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LegacyPhoneVerifyCtaBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof LegacyPhoneVerifyCtaBinding) {
            return (LegacyPhoneVerifyCtaBinding) existing;
        }
        return new LegacyPhoneVerifyCtaBinding((DataBindingComponent) component, view);
    }

    /**
     * The parameter is a primitive boolean, so every call stores a boxed true or false. A call can
     * never set the field back to null.
     */
    public void setIsMale(@Nullable boolean isMale) {
        this.mIsMale = isMale;
        synchronized (this) {
            // Both variables share this one bit, so setting either marks the whole binding dirty,
            // and setting both before the frame still gives a single rebind.
            mDirtyFlags |= 0x1L;
        }
        // Schedules executePendingBindings for the next frame rather than running it now, so calls
        // made on the same frame are batched.
        requestRebind();
    }

    /**
     * Returns null only before setIsMale has been called.
     */
    @Nullable
    public Boolean getIsMale() {
        return mIsMale;
    }

    /**
     * Follows the same steps as setIsMale: store the value, set bit 0x1, request a rebind.
     */
    public void setSendRequestAction(@Nullable Object sendRequestAction) {
        this.mSendRequestAction = sendRequestAction;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public Object getSendRequestAction() {
        return mSendRequestAction;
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
        // Clears the bit under the lock without reading mIsMale or mSendRequestAction, so the
        // views keep whatever the layout or the caller last set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
