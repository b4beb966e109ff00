/*
 * Wraps an inflated photo_request_sent view so code can reach three of its child views through
 * typed fields and keep ten nullable variables on it. Each setter stores its value, raises one bit
 * in mDirtyFlags under the lock and asks the base class for a rebind. executeBindings later clears
 * every bit, so hasPendingBindings reports true from construction until the first bind pass has
 * run. Instances come from the static inflate overloads, or from bind, which reuses a binding
 * already recorded on the view.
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
 * Binding for the layout R.layout.photo_request_sent.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class PhotoRequestSentBinding extends ViewDataBinding {

    /**
     * Filled from bindings[1]; that slot comes from the R.id.action_button entry in sViewsWithIds,
     * so the field assignment and the map entry must change together.
     */
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.view.View btAddPhoto;
    @NonNull
    public final android.widget.ImageView maskedImage;

    @Nullable
    protected java.lang.Object mAl;
    @Nullable
    protected java.util.Map mData;
    @Nullable
    protected java.lang.Boolean mIsMale;
    @Nullable
    protected java.lang.Object mMessage;
    @Nullable
    protected java.lang.Object mPaymentMessage;
    @Nullable
    protected java.lang.Object mPhotoRequestSentText;
    @Nullable
    protected java.util.Map mPl;
    @Nullable
    protected java.lang.Object mSl;
    @Nullable
    protected java.lang.Object mStatusMessage;
    @Nullable
    protected java.lang.Object mViewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array that mapBindings returns; slot 0 is the
     * root, so the ids use slots 1 to 3. Adding a view means a new entry here, a larger count in
     * the public constructor and a new field assignment.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.bt_add_photo, 2);
        sViewsWithIds.put(R.id.masked_image, 3);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public PhotoRequestSentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the array length: the root plus the three mapped views, so it must stay
        // one more than the largest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PhotoRequestSentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 registers no observable fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        this.actionButton = (android.widget.Button) bindings[1];
        this.btAddPhoto = (android.view.View) bindings[2];
        this.maskedImage = (android.widget.ImageView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view; this is what lets DataBindingUtil.getBinding in
        // bind find it again.
        setRootTag(root);
        // Replaces the initial all-ones flag word with the single bit 0x400 and schedules the
        // first bind pass.
        invalidateAll();
    }

    /**
     * The ten setters own bits 0x1 through 0x200 in declaration order, and each ORs its bit in, so
     * bits collect until the next pass; for example, setAl followed by setViewModel leaves 0x201.
     */
    public void setAl(@Nullable java.lang.Object al) {
        this.mAl = al;
        // The lock guards only the flag word, which hasPendingBindings, invalidateAll and
        // executeBindings also read or reset; the field itself is written before the lock is
        // taken.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getAl() {
        return mAl;
    }

    public void setData(@Nullable java.util.Map data) {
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

    public void setMessage(@Nullable java.lang.Object message) {
        this.mMessage = message;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getMessage() {
        return mMessage;
    }

    public void setPaymentMessage(@Nullable java.lang.Object paymentMessage) {
        this.mPaymentMessage = paymentMessage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getPaymentMessage() {
        return mPaymentMessage;
    }

    public void setPhotoRequestSentText(@Nullable java.lang.Object photoRequestSentText) {
        this.mPhotoRequestSentText = photoRequestSentText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getPhotoRequestSentText() {
        return mPhotoRequestSentText;
    }

    public void setPl(@Nullable java.util.Map pl) {
        this.mPl = pl;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        requestRebind();
    }

    @Nullable
    public java.util.Map getPl() {
        return mPl;
    }

    public void setSl(@Nullable java.lang.Object sl) {
        this.mSl = sl;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getSl() {
        return mSl;
    }

    public void setStatusMessage(@Nullable java.lang.Object statusMessage) {
        this.mStatusMessage = statusMessage;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getStatusMessage() {
        return mStatusMessage;
    }

    public void setViewModel(@Nullable java.lang.Object viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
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

    /**
     * Assigning rather than ORing drops any variable bits already set, because a full pass covers
     * them; for example, 0x3 becomes 0x400.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the whole flag word to 0 without checking single bits, so hasPendingBindings returns
     * false until a setter or invalidateAll raises a bit again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // R.layout.photo_request_sent is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static PhotoRequestSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoRequestSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root with attach false still lets root supply layout parameters; the view is
        // added by hand only when a root exists, so attachToRoot true with a null root returns a
        // detached view.
        View view = inflater.inflate(R.layout.photo_request_sent, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // The component is cast, so an object that is not a DataBindingComponent throws
        // ClassCastException here, while null passes through.
        return new PhotoRequestSentBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static PhotoRequestSentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoRequestSentBinding bind(@NonNull View view) {
        // Returning the recorded binding keeps the variables already set on it; a binding of
        // another class on the same view is ignored, and the new binding records itself in its
        // place.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof PhotoRequestSentBinding) {
            return (PhotoRequestSentBinding) existing;
        }
        return new PhotoRequestSentBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
