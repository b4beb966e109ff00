/*
 * Binds the photo_request_messages layout. Five views are looked up by id into final fields, and
 * seven variables are held only so that callers can read them back. Each setter flags its own bit
 * and asks for a rebind. The constructor maps the views into a six-slot array, attaches itself to
 * the root and invalidates. executeBindings only resets the flags, because no view takes a value
 * from a variable. inflate creates the view itself and wraps it. bind first looks for a
 * PhotoRequestMessagesBinding already on the view and builds one only if there is none. The dirty
 * flags are read and written only under the instance lock.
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
 * Binding for the layout R.layout.photo_request_messages.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class PhotoRequestMessagesBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flContainerMask;
    @NonNull
    public final android.widget.FrameLayout flPhotoRequest;
    @NonNull
    public final android.widget.ImageView ivProfilePhoto;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.view.View relationshipCtaView;

    @Nullable
    protected java.lang.Object mCallback;
    @Nullable
    protected java.util.Map mData;
    @Nullable
    protected java.lang.Boolean mIsMale;
    @Nullable
    protected java.lang.Object mIsRecentlyJoined;
    @Nullable
    protected java.lang.Object mMessage;
    @Nullable
    protected java.lang.Object mProfile;
    @Nullable
    protected java.lang.Object mViewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to an index in the bindings array, starting at 1 because index 0 holds the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_container_mask, 1);
        sViewsWithIds.put(R.id.fl_photo_request, 2);
        sViewsWithIds.put(R.id.iv_profile_photo, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.relationship_cta_view, 5);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public PhotoRequestMessagesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root and the five mapped ids. An id that the inflated view tree does
        // not contain leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PhotoRequestMessagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        // The casts assume the layout declares these view types; any other type throws
        // ClassCastException here.
        this.flContainerMask = (android.widget.FrameLayout) bindings[1];
        this.flPhotoRequest = (android.widget.FrameLayout) bindings[2];
        this.ivProfilePhoto = (android.widget.ImageView) bindings[3];
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.relationshipCtaView = (android.view.View) bindings[5];
        ((View) bindings[0]).setTag(null);
        // Attaching the binding to root is what the bind method later finds through
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // Replaces the initial -1 with 0x80 and queues the first binding pass.
        invalidateAll();
    }

    public void setCallback(@Nullable java.lang.Object callback) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        this.mCallback = callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind queues a later pass, so several setters before that pass are handled
        // together. For example, setMessage and setProfile together leave 0x10 | 0x20 = 0x30.
        requestRebind();
    }

    @Nullable
    public java.lang.Object getCallback() {
        return mCallback;
    }

    public void setData(@Nullable java.util.Map data) {
        // No binding expression uses this map; it is only kept for getData.
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public java.util.Map getData() {
        return mData;
    }

    public void setIsMale(@Nullable java.lang.Boolean isMale) {
        this.mIsMale = isMale;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Boolean getIsMale() {
        return mIsMale;
    }

    public void setIsRecentlyJoined(@Nullable java.lang.Object isRecentlyJoined) {
        this.mIsRecentlyJoined = isRecentlyJoined;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getIsRecentlyJoined() {
        return mIsRecentlyJoined;
    }

    public void setMessage(@Nullable java.lang.Object message) {
        this.mMessage = message;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getMessage() {
        return mMessage;
    }

    public void setProfile(@Nullable java.lang.Object profile) {
        this.mProfile = profile;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getProfile() {
        return mProfile;
    }

    public void setViewModel(@Nullable java.lang.Object viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getViewModel() {
        return mViewModel;
    }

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
            // 0x80 sits just above the variable bits 0x1 through 0x40. Assigning it rather than
            // ORing it discards any pending variable bits, because a full pass covers them anyway.
            mDirtyFlags = 0x80L;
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
            // Resetting the flags is all the pass does, because nothing in the layout is bound to
            // a variable.
            mDirtyFlags = 0;
        }
    }

    // R.layout.photo_request_messages is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static PhotoRequestMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoRequestMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root with attachToRoot false gives the view layout params from root without
        // adding it; the add happens below when asked for.
        View view = inflater.inflate(R.layout.photo_request_messages, root, false);
        if (attachToRoot && root != null) {
            // The view is attached only when a parent was given; a null root with attachToRoot
            // true still returns a detached view.
            root.addView(view);
        }
        // component is cast, so it has to be null or a DataBindingComponent.
        return new PhotoRequestMessagesBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static PhotoRequestMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated without a parent, so it has no layout params from one and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoRequestMessagesBinding bind(@NonNull View view) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // If this binding is already attached to the view, it is returned as is, and the views are
        // not mapped again. A binding of another class does not match, so a fresh one replaces it
        // on the view.
        if (existing instanceof PhotoRequestMessagesBinding) {
            return (PhotoRequestMessagesBinding) existing;
        }
        // Always uses the default component, since this bind has no component parameter.
        return new PhotoRequestMessagesBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
