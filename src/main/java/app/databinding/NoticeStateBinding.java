/*
 * Holds four nullable variables for the notice_state layout and records which of them changed in a
 * bit mask, but writes none of them to any view. Each setter stores its value, ORs its own bit
 * into mDirtyFlags under the instance lock, and asks the library to schedule a rebind.
 * executeBindings then only clears the mask, which turns hasPendingBindings false again. The
 * static inflate and bind factories call the public constructor, which maps the root alone and
 * invalidates everything.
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
 * Binding for the layout R.layout.notice_state.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class NoticeStateBinding extends ViewDataBinding {

    @Nullable
    protected java.lang.Object mMessage;
    @Nullable
    protected java.lang.Boolean mShowDeleteCta;
    @Nullable
    protected java.lang.Object mViewState;
    @Nullable
    protected java.lang.Boolean mIsSuper;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public NoticeStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array holding only the root, because this layout has no ids
        // or includes to look up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private NoticeStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding(root), which bind
        // relies on, finds it later.
        setRootTag(root);
        // The mask starts at -1, so bindings are pending from creation; invalidateAll narrows the
        // mask to 0x10 and schedules the first rebind.
        invalidateAll();
    }

    public void setMessage(@Nullable java.lang.Object message) {
        this.mMessage = message;
        synchronized(this) {
            // The bits accumulate: setMessage followed by setIsSuper leaves 0x1 | 0x8 = 0x9 until
            // executeBindings clears the mask.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getMessage() {
        return mMessage;
    }

    public void setShowDeleteCta(@Nullable java.lang.Boolean showDeleteCta) {
        this.mShowDeleteCta = showDeleteCta;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Boolean getShowDeleteCta() {
        return mShowDeleteCta;
    }

    public void setViewState(@Nullable java.lang.Object viewState) {
        this.mViewState = viewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getViewState() {
        return mViewState;
    }

    public void setIsSuper(@Nullable java.lang.Boolean isSuper) {
        this.mIsSuper = isSuper;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Boolean getIsSuper() {
        return mIsSuper;
    }

    /**
     * Returns false for every id, so a variable passed through the generic BR-id path is neither
     * stored nor flagged.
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
            // Assigns rather than ORs, so a mask of 0x9 becomes 0x10; executeBindings never reads
            // individual bits, so nothing depends on the dropped ones.
            mDirtyFlags = 0x10L;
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
            // Clearing the mask is the whole rebind; it ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }

    // R.layout.notice_state is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static NoticeStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoticeStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates without attaching so the binding is built on the layout's own root; passing
        // root still lets the inflater take layout params from that parent.
        View view = inflater.inflate(R.layout.notice_state, root, false);
        // The view is added only when the caller asks for it and a parent exists; a null root with
        // attachToRoot true returns a detached view.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // A non-null component that is not a DataBindingComponent throws ClassCastException here.
        return new NoticeStateBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static NoticeStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoticeStateBinding bind(@NonNull View view) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // Reuses a binding already tagged on the view, so binding the same view twice returns the
        // same instance with its stored variables; otherwise a new binding is built and the view
        // is retagged.
        if (existing instanceof NoticeStateBinding) {
            return (NoticeStateBinding) existing;
        }
        return new NoticeStateBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
