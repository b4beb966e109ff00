/*
 * Binds member_contacted_vip_cta: six call-to-action views (three ImageViews and three TextViews)
 * plus a membership-state View are found by id and kept as final fields. It also holds six
 * nullable variables, five typed MemberContactedState and one typed Object. Each setter stores its
 * value, sets the single shared dirty bit under the instance lock and requests a rebind.
 * executeBindings clears that bit without reading any variable or writing any view, so callers
 * read the views and variables directly. Instances come from the inflate overloads or from bind,
 * which reuses a binding already stored on the view.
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
 * Binding for layout member_contacted_vip_cta: the views with ids that the callers use, and the variables they set.
 */
public class MemberContactedVipCtaBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must match the indices cast in the private constructor:
        // membership_state is 1, and the CTA images and labels follow at 2 to 7.
        sViewsWithIds.put(R.id.membership_state, 1);
        sViewsWithIds.put(R.id.cta_write_message, 2);
        sViewsWithIds.put(R.id.cta_whatsapp, 3);
        sViewsWithIds.put(R.id.cta_call_consultant, 4);
        sViewsWithIds.put(R.id.tv_message, 5);
        sViewsWithIds.put(R.id.tv_whatsapp, 6);
        sViewsWithIds.put(R.id.tv_call_consultant, 7);
    }

    @NonNull
    public final android.widget.ImageView ctaWriteMessage;
    @NonNull
    public final android.widget.ImageView ctaWhatsapp;
    @NonNull
    public final android.widget.ImageView ctaCallConsultant;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvWhatsapp;
    @NonNull
    public final android.widget.TextView tvCallConsultant;

    /**
     * Typed as a plain View, so callers must cast it themselves to use any subclass method.
     */
    @NonNull
    public final android.view.View membershipState;
    @Nullable
    protected relationship.state.MemberContactedState mContactState;
    @Nullable
    protected relationship.state.MemberContactedState mContacted;
    @Nullable
    protected relationship.state.MemberContactedState mCtaState;
    @Nullable
    protected relationship.state.MemberContactedState mIgnoredState;
    /**
     * Declared as Object, unlike the other five state variables, so setMemberState accepts a value
     * of any type.
     */
    @Nullable
    protected Object mMemberState;
    @Nullable
    protected relationship.state.MemberContactedState mVipState;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public MemberContactedVipCtaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 8 covers slots 0 to 7, where 7 is the highest slot in the id map; a new id at
        // slot 8 needs this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private MemberContactedVipCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast picks the view by its slot: for example cta_write_message was given slot 2, so
        // bindings[2] becomes ctaWriteMessage. An id absent from the layout leaves null despite
        // the NonNull mark.
        this.ctaWriteMessage = (android.widget.ImageView) bindings[2];
        this.ctaWhatsapp = (android.widget.ImageView) bindings[3];
        this.ctaCallConsultant = (android.widget.ImageView) bindings[4];
        this.tvMessage = (android.widget.TextView) bindings[5];
        this.tvWhatsapp = (android.widget.TextView) bindings[6];
        this.tvCallConsultant = (android.widget.TextView) bindings[7];
        // Assigned last but read from slot 1; assignment order does not matter because every field
        // reads its own fixed slot.
        this.membershipState = (android.view.View) bindings[1];
        // The tag is cleared and this binding is stored on the root, which is how bind(view) later
        // returns this same instance.
        root.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and queues a rebind; nothing is drawn from the variables, which all
        // start null.
        invalidateAll();
    }

    @NonNull
    public static MemberContactedVipCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberContactedVipCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflating without attaching makes the returned view the layout's own root; attaching is
        // done below only when asked and a parent exists.
        View view = inflater.inflate(R.layout.member_contacted_vip_cta, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // The component is cast; null passes, and any other type fails with ClassCastException.
        return new MemberContactedVipCtaBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static MemberContactedVipCtaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberContactedVipCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static MemberContactedVipCtaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberContactedVipCtaBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // A binding of this type already on the view is returned with its variables and view
        // fields unchanged.
        if (existing instanceof MemberContactedVipCtaBinding) {
            return (MemberContactedVipCtaBinding) existing;
        }
        // Reached when no binding or a binding of another type is stored; the new instance
        // replaces it on the root.
        return new MemberContactedVipCtaBinding((DataBindingComponent) component, view);
    }

    public void setContactState(@Nullable relationship.state.MemberContactedState contactState) {
        // The field is assigned before the lock is taken; only the flag update is synchronized.
        this.mContactState = contactState;
        synchronized (this) {
            // All six setters set the same bit 0x1, so the flag says that a variable changed, not
            // which one.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public relationship.state.MemberContactedState getContactState() {
        // Returns the last value set, or null before any call.
        return mContactState;
    }

    public void setContacted(@Nullable relationship.state.MemberContactedState contacted) {
        // mContacted is a separate field from mContactState even though both have the same type;
        // setting one leaves the other as it was.
        this.mContacted = contacted;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public relationship.state.MemberContactedState getContacted() {
        return mContacted;
    }

    public void setCtaState(@Nullable relationship.state.MemberContactedState ctaState) {
        this.mCtaState = ctaState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public relationship.state.MemberContactedState getCtaState() {
        return mCtaState;
    }

    public void setIgnoredState(@Nullable relationship.state.MemberContactedState ignoredState) {
        this.mIgnoredState = ignoredState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public relationship.state.MemberContactedState getIgnoredState() {
        return mIgnoredState;
    }

    public void setMemberState(@Nullable Object memberState) {
        // Stores any object, since nothing here checks or casts it.
        this.mMemberState = memberState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public Object getMemberState() {
        return mMemberState;
    }

    public void setVipState(@Nullable relationship.state.MemberContactedState vipState) {
        // Same store, mark and rebind sequence as the other five setters.
        this.mVipState = vipState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public relationship.state.MemberContactedState getVipState() {
        return mVipState;
    }

    /**
     * Rejects every id with false, so these variables are reached only through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings writes 0; any setter call makes
            // it true again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 replaces whatever the flag held, including the -1 start value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered, since 0 local fields were passed to the super constructor,
        // so no change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag without pushing any variable into the CTA views, so a rebind leaves
            // the screen as it was.
            mDirtyFlags = 0;
        }
    }
}
