/*
 * Ties the member_vip_cta root view to a binding that keeps three state values and one dirty bit.
 * inflate builds the view tree and bind wraps an existing one; both reach the public constructor,
 * which maps the tree and stores the binding on the root's tag. Each setter stores its value,
 * marks the bit and asks the library to schedule executeBindings, which clears the bit without
 * touching any view.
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
 * Binding for layout member_vip_cta: the views with ids that the callers use, and the variables they set.
 */
public class MemberVipCtaBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    }

    @Nullable
    protected relationship.state.MemberContactedVIPState mContactState;
    @Nullable
    protected relationship.state.MemberContactedVIPState mCtaState;
    @Nullable
    protected relationship.state.MemberContactedVIPState mMemberState;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public MemberVipCtaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, for the root; the id map is empty, so nothing else is looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private MemberVipCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Clears the layout tag, then setRootTag stores this binding on the root so
        // DataBindingUtil.getBinding in bind can return it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MemberVipCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberVipCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates unattached so root only supplies layout parameters and the layout's own root is
        // returned; a null root is never attached, whatever attachToRoot says.
        View view = inflater.inflate(R.layout.member_vip_cta, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // Null passes this cast; an object that is not a DataBindingComponent throws
        // ClassCastException.
        return new MemberVipCtaBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static MemberVipCtaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberVipCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static MemberVipCtaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberVipCtaBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // A root already bound by this class, or a subclass, returns that binding with its values;
        // otherwise a new one replaces the tag.
        if (existing instanceof MemberVipCtaBinding) {
            return (MemberVipCtaBinding) existing;
        }
        return new MemberVipCtaBinding((DataBindingComponent) component, view);
    }

    /**
     * All three setters share bit 0x1, so changing any one marks the whole binding dirty; the
     * field is written outside the lock.
     */
    public void setContactState(@Nullable relationship.state.MemberContactedVIPState contactState) {
        this.mContactState = contactState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public relationship.state.MemberContactedVIPState getContactState() {
        return mContactState;
    }

    public void setCtaState(@Nullable relationship.state.MemberContactedVIPState ctaState) {
        this.mCtaState = ctaState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public relationship.state.MemberContactedVIPState getCtaState() {
        return mCtaState;
    }

    public void setMemberState(@Nullable relationship.state.MemberContactedVIPState memberState) {
        this.mMemberState = memberState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public relationship.state.MemberContactedVIPState getMemberState() {
        return mMemberState;
    }

    /**
     * Returns false for every id, so generic setVariable calls leave the fields unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, the initial -1 included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 0x1 alone stands for every variable.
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
            // Clears every bit under the setters' lock; hasPendingBindings then returns false
            // until a setter or invalidateAll runs.
            mDirtyFlags = 0;
        }
    }
}
