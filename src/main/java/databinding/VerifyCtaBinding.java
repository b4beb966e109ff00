/*
 * Maps six id-bearing views of the verify_cta layout and holds three state objects whose effect on
 * the views arrives only through executeBindings. Each setter stores its value, ORs its own bit
 * into mDirtyFlags under the lock (0x1 view state, 0x2 call action, 0x4 decline action) and
 * requests a rebind. executeBindings then takes and clears the flags in one locked step and
 * rewires the click listeners of the three image views from the current call and decline actions.
 * Only mDirtyFlags is guarded by the monitor on this binding; the state fields are written outside
 * it.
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
 * Binding for layout verify_cta: the views with ids that the callers use, and the variables they set.
 */
public class VerifyCtaBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the mapped array is the root, so ids start at 1; the constructor reads these
        // same indexes.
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
    @Nullable
    protected relationship.state.RelationshipState2 mViewState;
    @Nullable
    protected relationship.state.CallAction mCtaState;
    @Nullable
    protected relationship.state.DeclineAction mActionState;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public VerifyCtaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six ids. There are no included layouts, so null stands in the
        // includes position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private VerifyCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: none of the three state objects is observed, and onFieldChange
        // returns false.
        super(bindingComponent, root, 0);
        this.ctaWriteMessage = (android.widget.ImageView) bindings[1];
        this.ctaWhatsapp = (android.widget.ImageView) bindings[2];
        this.ctaViewContact = (android.widget.ImageView) bindings[3];
        this.tvMessage = (android.widget.TextView) bindings[4];
        this.tvWhatsapp = (android.widget.TextView) bindings[5];
        this.tvViewContact = (android.widget.TextView) bindings[6];
        // Clears any tag left from inflation before setRootTag records this binding on the root.
        root.setTag(null);
        setRootTag(root);
        // invalidateAll sets all three bits (0x7), so the first executeBindings installs listeners
        // even if no setter was called; with both actions still null, the view-contact, WhatsApp
        // and write-message listeners are all set to null.
        invalidateAll();
    }

    @NonNull
    public static VerifyCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VerifyCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflated without attaching so the returned view is the layout root; root still supplies
        // LayoutParams.
        View view = inflater.inflate(R.layout.verify_cta, root, false);
        // A null root leaves the view detached even when attachToRoot is true.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // Unchecked cast: null is fine, a non-null object of another type throws
        // ClassCastException.
        return new VerifyCtaBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static VerifyCtaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VerifyCtaBinding bind(@NonNull View view) {
        // Returns the binding already on the view when it is a VerifyCtaBinding, keeping the state
        // set on it; otherwise a new binding starts with all three states null.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof VerifyCtaBinding) {
            return (VerifyCtaBinding) existing;
        }
        return new VerifyCtaBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    /**
     * Bit 0x1. executeBindings reads no field for this bit, so a pass with only 0x1 set leaves the
     * listeners as they were.
     */
    public void setViewState(@Nullable relationship.state.RelationshipState2 viewState) {
        this.mViewState = viewState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public relationship.state.RelationshipState2 getViewState() {
        return mViewState;
    }

    /**
     * Bit 0x2; if setActionState also runs before the rebind, the flags become 0x6 and one pass
     * applies both.
     */
    public void setCtaState(@Nullable relationship.state.CallAction ctaState) {
        this.mCtaState = ctaState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public relationship.state.CallAction getCtaState() {
        return mCtaState;
    }

    /**
     * Bit 0x4; the decline action drives only the write-message listener.
     */
    public void setActionState(@Nullable relationship.state.DeclineAction actionState) {
        this.mActionState = actionState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Nullable
    public relationship.state.DeclineAction getActionState() {
        return mActionState;
    }

    /**
     * Returns false for every id, so generic setVariable calls change nothing and state must go
     * through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x7 marks all three variables dirty at once.
            mDirtyFlags = 0x7L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a setter that runs during the pass
            // sets its bit again after the clear and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x6 covers the call (0x2) and decline (0x4) bits; flags of 0x1 from setViewState alone
        // give 0x1 & 0x6 = 0, so no listener changes.
        if ((dirtyFlags & 0x6L) != 0) {
            // Copied into finals so each lambda captures the action of this pass; later setter
            // calls take effect only on the next pass.
            final relationship.state.CallAction cta = mCtaState;
            final relationship.state.DeclineAction action = mActionState;
            // A null call action clears this listener rather than keeping an earlier one.
            ctaViewContact.setOnClickListener(cta == null ? null : v -> cta.call());
            // This listener exists only when the call action is also a BlockAction; a plain
            // CallAction or null leaves the view without one.
            ctaWhatsapp.setOnClickListener(cta instanceof relationship.state.BlockAction
                    ? v -> ((relationship.state.BlockAction) cta).block() : null);
            // The decline action alone decides this listener; null clears it.
            ctaWriteMessage.setOnClickListener(action == null ? null : v -> action.decline());
        }
    }
}
