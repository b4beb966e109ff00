/*
 * Wraps an inflated vip_paid_access view in a data binding that holds five nullable variables and
 * maps no child views. The inflate and bind factories build an instance. Its constructors clear
 * the root's layout tag, record the binding on the root and schedule a first rebind. Each setter
 * stores its value, ORs its own bit into mDirtyFlags under the instance lock and requests a
 * rebind. executeBindings then clears every bit without writing to any view, so the stored values
 * reach callers only through the getters.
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
 * Binding for the layout R.layout.vip_paid_access.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class VipPaidAccessBinding extends ViewDataBinding {

    /**
     * Dirty bits follow declaration order: mHandlerFive 0x1, mHandlerFour 0x2, mHandlerThree 0x4,
     * mHandlerTwo 0x8, mViewState 0x10; the field write itself happens outside the lock.
     */
    @Nullable
    protected java.lang.Object mHandlerFive;
    @Nullable
    protected java.lang.Object mHandlerFour;
    @Nullable
    protected java.lang.Boolean mHandlerThree;
    @Nullable
    protected java.lang.Object mHandlerTwo;
    @Nullable
    protected java.lang.Object mViewState;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public VipPaidAccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a one-slot array whose slot 0 is the root, since
        // neither id table nor includes are given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private VipPaidAccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable fields, which is why onFieldChange can always return
        // false.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // bind finds this record through DataBindingUtil.getBinding and returns the same instance
        // rather than building a second one.
        setRootTag(root);
        // Replaces the initial -1L with 0x20, so a fresh binding reports pending work until the
        // first executeBindings.
        invalidateAll();
    }

    public void setHandlerFive(@Nullable java.lang.Object handlerFive) {
        this.mHandlerFive = handlerFive;
        synchronized(this) {
            // Bits accumulate until executeBindings: setHandlerFive and then setViewState leave
            // 0x1 | 0x10 = 0x11.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getHandlerFive() {
        return mHandlerFive;
    }

    public void setHandlerFour(@Nullable java.lang.Object handlerFour) {
        this.mHandlerFour = handlerFour;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getHandlerFour() {
        return mHandlerFour;
    }

    public void setHandlerThree(@Nullable java.lang.Boolean handlerThree) {
        this.mHandlerThree = handlerThree;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Boolean getHandlerThree() {
        return mHandlerThree;
    }

    public void setHandlerTwo(@Nullable java.lang.Object handlerTwo) {
        this.mHandlerTwo = handlerTwo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getHandlerTwo() {
        return mHandlerTwo;
    }

    public void setViewState(@Nullable java.lang.Object viewState) {
        this.mViewState = viewState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getViewState() {
        return mViewState;
    }

    /**
     * Returning false tells generic setVariable callers that no variable was accepted, so values
     * passed that way are not stored.
     */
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
            mDirtyFlags = 0x20L;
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
            // The next setter call sets its bit again, and hasPendingBindings stays true until
            // another pass.
            mDirtyFlags = 0;
        }
    }

    // R.layout.vip_paid_access is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static VipPaidAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VipPaidAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates without attaching so the parent only supplies layout parameters; if
        // attachToRoot is true but root is null, the view is returned detached.
        View view = inflater.inflate(R.layout.vip_paid_access, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // Unchecked cast: null passes, but a non-null object of another type throws
        // ClassCastException.
        return new VipPaidAccessBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static VipPaidAccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipPaidAccessBinding bind(@NonNull View view) {
        // A view already bound to a different class fails this check and gets a new binding, which
        // replaces the root's record.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof VipPaidAccessBinding) {
            return (VipPaidAccessBinding) existing;
        }
        return new VipPaidAccessBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
