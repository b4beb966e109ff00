/*
 * Binds the whatsapp_cta_premium_view layout to six final view fields, which are filled by slot
 * from the id map, and keeps three untyped values (block, call, decline) that setters store and
 * getters return. Setters and invalidateAll set dirty bits and request a rebind, and
 * executeBindings only clears those bits. inflate and bind either build the binding or reuse the
 * one tagged on the root.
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
 * Binding for the layout R.layout.whatsapp_cta_premium_view.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class WhatsappCtaPremiumBinding extends ViewDataBinding {

    /**
     * Stored by the setters and handed back by the getters; executeBindings reads none of them.
     */
    @Nullable
    protected java.lang.Object mBlock;
    @Nullable
    protected java.lang.Object mCall;
    @Nullable
    protected java.lang.Object mDecline;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the ids take slots 1 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cta_write_message, 1);
        sViewsWithIds.put(R.id.cta_whatsapp, 2);
        sViewsWithIds.put(R.id.cta_view_contact, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
        sViewsWithIds.put(R.id.tv_whatsapp, 5);
        sViewsWithIds.put(R.id.tv_view_contact, 6);
    }

    @NonNull
    public final android.widget.ImageView ctaWriteMessage;
    @NonNull
    public final android.widget.ImageView ctaWhatsapp;
    @NonNull
    public final android.widget.ImageView ctaViewContact;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvWhatsapp;
    @NonNull
    public final android.widget.TextView tvViewContact;
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public WhatsappCtaPremiumBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WhatsappCtaPremiumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable fields, so no field is watched and onFieldChange has
        // nothing to report.
        super(bindingComponent, root, 0);
        this.ctaWriteMessage = (android.widget.ImageView) bindings[1];
        this.ctaWhatsapp = (android.widget.ImageView) bindings[2];
        this.ctaViewContact = (android.widget.ImageView) bindings[3];
        this.tvMessage = (android.widget.TextView) bindings[4];
        this.tvWhatsapp = (android.widget.TextView) bindings[5];
        this.tvViewContact = (android.widget.TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setBlock(@Nullable java.lang.Object block) {
        this.mBlock = block;
        synchronized(this) {
            // Each setter sets its own bit (block 0x1, call 0x2, decline 0x4) under the lock
            // before it requests the rebind.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getBlock() {
        return mBlock;
    }

    public void setCall(@Nullable java.lang.Object call) {
        this.mCall = call;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getCall() {
        return mCall;
    }

    public void setDecline(@Nullable java.lang.Object decline) {
        this.mDecline = decline;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getDecline() {
        return mDecline;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flags, because they start at
            // -1 and invalidateAll sets 0x8.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any variable bits rather than ORing with them; executeBindings clears them
            // all together anyway.
            mDirtyFlags = 0x8L;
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
            // No view is written here; the pass only marks the binding clean, so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }

    // R.layout.whatsapp_cta_premium_view is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static WhatsappCtaPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WhatsappCtaPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating with attachToRoot false lets root supply layout params without adding the
        // view. The view is added by hand below when asked, and the binding is made from it either
        // way.
        View view = inflater.inflate(R.layout.whatsapp_cta_premium_view, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // component must be null or a DataBindingComponent, or the cast throws ClassCastException.
        return new WhatsappCtaPremiumBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static WhatsappCtaPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, with the default component.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WhatsappCtaPremiumBinding bind(@NonNull View view) {
        // A view already tagged with this binding gets that instance back, so its fields and
        // stored values stay shared. Otherwise a new binding maps the view and tags it.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof WhatsappCtaPremiumBinding) {
            return (WhatsappCtaPremiumBinding) existing;
        }
        return new WhatsappCtaPremiumBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
