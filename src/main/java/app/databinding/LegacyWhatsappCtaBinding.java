/*
 * Binds the legacy contact call-to-action layout, exposing its three buttons and three text views,
 * plus five variables the caller sets: four actions and a flag. The inflate overloads build the
 * view detached, attach it on request and call the public constructor. That constructor fills a
 * seven-slot array with mapBindings, assigns the fields and registers the binding on the root, and
 * bind returns such a registered binding when the view has one. Every setter stores its value,
 * sets the one shared dirty bit and requests a rebind. executeBindings clears that bit and leaves
 * the stored values and views as they are.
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
 * Binding for layout legacy_whatsapp_cta: the views with ids that the callers use, and the variables they set.
 */
public class LegacyWhatsappCtaBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the six views take slots 1 to 6 and the constructor asks for 7
        // slots. A new id here needs the slot count raised to match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.primary_button, 1);
        sViewsWithIds.put(R.id.secondary_button, 2);
        sViewsWithIds.put(R.id.tertiary_button, 3);
        sViewsWithIds.put(R.id.age_text, 4);
        sViewsWithIds.put(R.id.city_text, 5);
        sViewsWithIds.put(R.id.detail_text, 6);
    }

    @NonNull
    public final android.widget.Button primaryButton;
    @NonNull
    public final android.widget.Button secondaryButton;
    @NonNull
    public final android.widget.Button tertiaryButton;
    @NonNull
    public final android.widget.TextView ageText;
    @NonNull
    public final android.widget.TextView cityText;
    @NonNull
    public final android.widget.TextView detailText;

    /**
     * The four action fields are typed as Object and stay null until their setters run. Each
     * getter returns exactly what was last stored.
     */
    @Nullable
    protected Object mAcknowledgeAction;
    @Nullable
    protected Object mBlockAction;
    @Nullable
    protected Object mCallAction;
    @Nullable
    protected Object mDeclineAction;
    @Nullable
    protected Boolean mIsMale;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public LegacyWhatsappCtaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and places each view whose id is listed at its
        // slot, with the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    /**
     * The casts fix the view types: Button for slots 1 to 3 and TextView for slots 4 to 6. A
     * layout view of another type throws ClassCastException here.
     */
    private LegacyWhatsappCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.primaryButton = (android.widget.Button) bindings[1];
        this.secondaryButton = (android.widget.Button) bindings[2];
        this.tertiaryButton = (android.widget.Button) bindings[3];
        this.ageText = (android.widget.TextView) bindings[4];
        this.cityText = (android.widget.TextView) bindings[5];
        this.detailText = (android.widget.TextView) bindings[6];
        // Clears the root's plain tag used during mapping. setRootTag then stores the binding
        // under its own key so that DataBindingUtil.getBinding can find it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LegacyWhatsappCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LegacyWhatsappCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        View view = inflater.inflate(R.layout.legacy_whatsapp_cta, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new LegacyWhatsappCtaBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static LegacyWhatsappCtaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LegacyWhatsappCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static LegacyWhatsappCtaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LegacyWhatsappCtaBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof LegacyWhatsappCtaBinding) {
            return (LegacyWhatsappCtaBinding) existing;
        }
        return new LegacyWhatsappCtaBinding((DataBindingComponent) component, view);
    }

    /**
     * The stored value may be null. Setting the same value twice still marks the binding dirty and
     * requests another rebind.
     */
    public void setAcknowledgeAction(@Nullable Object acknowledgeAction) {
        this.mAcknowledgeAction = acknowledgeAction;
        synchronized (this) {
            // All five variables share bit 0x1, so a change to any of them is a change to the
            // whole binding. Five setter calls on one frame still give one pending rebind.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public Object getAcknowledgeAction() {
        return mAcknowledgeAction;
    }

    /**
     * Same steps as setAcknowledgeAction: store the value, set bit 0x1 under the lock, schedule a
     * rebind.
     */
    public void setBlockAction(@Nullable Object blockAction) {
        this.mBlockAction = blockAction;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public Object getBlockAction() {
        return mBlockAction;
    }

    /**
     * Same steps as the other action setters. The shared bit means hasPendingBindings cannot tell
     * which variable changed.
     */
    public void setCallAction(@Nullable Object callAction) {
        this.mCallAction = callAction;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public Object getCallAction() {
        return mCallAction;
    }

    /**
     * Same steps as the other action setters, storing whatever object the caller passes.
     */
    public void setDeclineAction(@Nullable Object declineAction) {
        this.mDeclineAction = declineAction;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public Object getDeclineAction() {
        return mDeclineAction;
    }

    /**
     * Takes a primitive boolean, so the field holds a boxed true or false after the first call and
     * cannot be reset to null.
     */
    public void setIsMale(@Nullable boolean isMale) {
        this.mIsMale = isMale;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns null only before the first setIsMale call.
     */
    @Nullable
    public Boolean getIsMale() {
        return mIsMale;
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
            // Overwrites the flag with 1 rather than OR-ing, which also drops the initial -1 set
            // in the field declaration. Any non-zero value makes hasPendingBindings true.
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
            // Takes the flag to 0 under the lock without reading any variable. hasPendingBindings
            // stays false until a setter or invalidateAll sets the bit again.
            mDirtyFlags = 0;
        }
    }
}
