/*
 * Inflates the member_contacted layout or adopts an existing view, exposes its tertiary_button as
 * a final Button, and stores three variables that callers pass in through setters. Each setter
 * saves its value, ORs the single dirty bit under the instance lock and requests a rebind;
 * invalidateAll sets that bit for the whole layout. executeBindings clears the bit, so
 * hasPendingBindings is true between any of those calls and the next rebind. The inflate overloads
 * end in the four-argument form, which inflates detached and attaches by hand, and bind reuses a
 * binding already stored on the view.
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
 * Binding for layout member_contacted: the views with ids that the callers use, and the variables they set.
 */
public class MemberContactedBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Gives R.id.tertiary_button slot 1. This is why mapBindings is asked for two slots and
        // the constructor reads bindings[1].
        sViewsWithIds.put(R.id.tertiary_button, 1);
    }

    @NonNull
    public final android.widget.Button tertiaryButton;
    @Nullable
    protected Boolean mHandlerOne;
    @Nullable
    protected relationship.state.MemberContactedPremiumState mHandlerThree;
    @Nullable
    protected relationship.state.MemberContactedState mViewModel;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public MemberContactedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and stores the view with id tertiary_button at
        // index 1 of a 2-element array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private MemberContactedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The slot is cast to Button once, and the final field keeps that view for the life of the
        // binding.
        this.tertiaryButton = (android.widget.Button) bindings[1];
        // Clears the root's plain tag, then stores this binding on the root, where bind finds it
        // through DataBindingUtil.getBinding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MemberContactedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberContactedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Passing false still gives the view layout params from root, and the view is attached
        // below only when root is non-null.
        View view = inflater.inflate(R.layout.member_contacted, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new MemberContactedBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static MemberContactedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberContactedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static MemberContactedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberContactedBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof MemberContactedBinding) {
            return (MemberContactedBinding) existing;
        }
        return new MemberContactedBinding((DataBindingComponent) component, view);
    }

    /**
     * The argument is a primitive boolean boxed into the Boolean field. After any call this field
     * is non-null, and getHandlerOne returns null only before the first call.
     */
    public void setHandlerOne(@Nullable boolean handlerOne) {
        this.mHandlerOne = handlerOne;
        synchronized (this) {
            // All three setters OR in the same bit 0x1, so a change to any one variable marks the
            // whole binding dirty. ORing also keeps bits that are already set.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public Boolean getHandlerOne() {
        return mHandlerOne;
    }

    public void setHandlerThree(@Nullable relationship.state.MemberContactedPremiumState handlerThree) {
        // A null argument is accepted and still sets the dirty bit and requests a rebind.
        this.mHandlerThree = handlerThree;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public relationship.state.MemberContactedPremiumState getHandlerThree() {
        return mHandlerThree;
    }

    public void setViewModel(@Nullable relationship.state.MemberContactedState viewModel) {
        // Stores the state object and marks the binding dirty just as the other two setters do.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public relationship.state.MemberContactedState getViewModel() {
        return mViewModel;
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
            // Assigns 0x1 rather than ORing it. For example, a fresh binding goes from -1 to 1
            // here, and executeBindings then brings it to 0.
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
            // Resets every flag set by the setters or by invalidateAll. hasPendingBindings then
            // returns false until one of them runs again.
            mDirtyFlags = 0;
        }
    }
}
