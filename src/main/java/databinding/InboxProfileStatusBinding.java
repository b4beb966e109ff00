/*
 * Binds the inbox_profile_status layout's single TextView and holds four variables. setMessage
 * writes its text straight into statusMessage at call time, while the other three setters only
 * store their value; none of the four touches mDirtyFlags. Instances come from inflate or bind.
 * The constructor maps the view, tags the root and calls invalidateAll, after which
 * executeBindings clears mDirtyFlags.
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
 * Binding for layout inbox_profile_status: the views with ids that the callers use.
 */
public class InboxProfileStatusBinding extends ViewDataBinding {

    /**
     * One id, status_message, mapped to slot 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_message, 1);
    }

    /** The card's status message (the message variable). */
    @NonNull
    public final android.widget.TextView statusMessage;
    /**
     * Backing values for the setters; of these, only mMessage has a getter.
     */
    @Nullable
    private String mMessage;
    @Nullable
    private Object mViewState;
    @Nullable
    private Boolean mShowDeleteCta;
    @Nullable
    private Boolean mSuper;


    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public InboxProfileStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 1 for the status TextView; slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private InboxProfileStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.statusMessage = (android.widget.TextView) bindings[1];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setMessage(@Nullable String message) {
        this.mMessage = message;
        // Sets the text at once rather than marking the binding dirty, so the view updates without
        // waiting for a rebind. A null message is passed straight to setText, which shows empty
        // text.
        statusMessage.setText(message);
    }

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    /** The relationship state the card shows; whether it offers to delete; whether it is a super connect. */
    public void setViewState(@Nullable Object viewState) {
        this.mViewState = viewState;
    }

    public void setShowDeleteCta(@Nullable Boolean showDeleteCta) {
        this.mShowDeleteCta = showDeleteCta;
    }

    public void setSuper(@Nullable Boolean isSuper) {
        this.mSuper = isSuper;
    }

    @NonNull
    public static InboxProfileStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InboxProfileStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Uses root only for layout params; the view is attached below when attachToRoot is true
        // and root is not null.
        View view = inflater.inflate(R.layout.inbox_profile_status, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new InboxProfileStatusBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static InboxProfileStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InboxProfileStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static InboxProfileStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InboxProfileStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // A binding of this class already on the view is returned, along with any message and
        // state set on it earlier.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof InboxProfileStatusBinding) {
            return (InboxProfileStatusBinding) existing;
        }
        return new InboxProfileStatusBinding((DataBindingComponent) component, view);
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
            // Apart from the initial value, only this method makes the flags non-zero in this
            // class, since none of the setters touch them.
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
            // Clearing the flags is the only step here; the text has already reached the view
            // through setMessage.
            mDirtyFlags = 0;
        }
    }
}
