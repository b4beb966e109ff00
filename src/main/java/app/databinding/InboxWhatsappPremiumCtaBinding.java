/*
 * Wraps the inflated inbox_whatsapp_premium_cta view, exposing six child views found by id and
 * holding four variables. The constructor maps the view tree once through sViewsWithIds, casts
 * each mapped slot into a final view field, then calls invalidateAll. Each setter stores its
 * value, ORs bit 1 into mDirtyFlags and requests a rebind. executeBindings only clears the flags,
 * so the stored variables are read back through the getters and this class never pushes them into
 * the views.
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
 * Binding for layout inbox_whatsapp_premium_cta: the views with ids that the callers use, and the variables they set.
 */
public class InboxWhatsappPremiumCtaBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each layout id maps to the slot in the bindings array that the constructor reads. For
        // example, cta_whatsapp is slot 1 and ends up in ctaWhatsapp, so renumbering an entry here
        // means changing the matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cta_whatsapp, 1);
        sViewsWithIds.put(R.id.cta_write_message, 2);
        sViewsWithIds.put(R.id.cta_view_contact, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
        sViewsWithIds.put(R.id.tv_view_contact, 5);
        sViewsWithIds.put(R.id.tv_whatsapp, 6);
    }

    @Nullable
    protected Object mCtaExtra;
    @Nullable
    protected Object mCtaInfo;
    @Nullable
    protected Boolean mIsSuper;
    @Nullable
    protected Object mWhatsappInfo;

    @NonNull
    public final android.widget.FrameLayout ctaWhatsapp;
    @NonNull
    public final android.widget.ImageButton ctaWriteMessage;
    @NonNull
    public final android.widget.ImageButton ctaViewContact;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvViewContact;
    @NonNull
    public final android.widget.TextView tvWhatsapp;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public InboxWhatsappPremiumCtaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6: one per id above plus slot 0, which the constructor
        // does not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private InboxWhatsappPremiumCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view type found at that slot, or construction fails with
        // ClassCastException.
        this.ctaWhatsapp = (android.widget.FrameLayout) bindings[1];
        this.ctaWriteMessage = (android.widget.ImageButton) bindings[2];
        this.ctaViewContact = (android.widget.ImageButton) bindings[3];
        this.tvMessage = (android.widget.TextView) bindings[4];
        this.tvViewContact = (android.widget.TextView) bindings[5];
        this.tvWhatsapp = (android.widget.TextView) bindings[6];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static InboxWhatsappPremiumCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InboxWhatsappPremiumCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        View view = inflater.inflate(R.layout.inbox_whatsapp_premium_cta, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new InboxWhatsappPremiumCtaBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static InboxWhatsappPremiumCtaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InboxWhatsappPremiumCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static InboxWhatsappPremiumCtaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InboxWhatsappPremiumCtaBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // Reusing the tagged binding keeps the same view fields and stored variables rather than
        // remapping the tree.
        if (existing instanceof InboxWhatsappPremiumCtaBinding) {
            return (InboxWhatsappPremiumCtaBinding) existing;
        }
        return new InboxWhatsappPremiumCtaBinding((DataBindingComponent) component, view);
    }

    public void setCtaExtra(@Nullable Object ctaExtra) {
        this.mCtaExtra = ctaExtra;
        synchronized (this) {
            // All four setters share bit 1, so setting any variable marks the whole binding dirty.
            // OR-ing keeps any bits already set until executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public Object getCtaExtra() {
        return mCtaExtra;
    }

    public void setCtaInfo(@Nullable Object ctaInfo) {
        this.mCtaInfo = ctaInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public Object getCtaInfo() {
        return mCtaInfo;
    }

    public void setIsSuper(@Nullable boolean isSuper) {
        this.mIsSuper = isSuper;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public Boolean getIsSuper() {
        return mIsSuper;
    }

    public void setWhatsappInfo(@Nullable Object whatsappInfo) {
        this.mWhatsappInfo = whatsappInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public Object getWhatsappInfo() {
        return mWhatsappInfo;
    }

    /**
     * Returning false tells callers of this generic entry point that no variable id is recognized,
     * so values passed here are dropped.
     */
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
        synchronized (this) {
            // Clears the dirty bit set by the setters without reading mCtaExtra, mCtaInfo,
            // mIsSuper or mWhatsappInfo.
            mDirtyFlags = 0;
        }
    }
}
