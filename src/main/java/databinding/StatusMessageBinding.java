/*
 * Holds the three views of the status message layout and seven variable values, and tracks in a
 * bit mask which values changed since the last binding pass. Each setter stores its value, sets
 * its own bit under the object lock and asks ViewDataBinding to schedule a rebind. executeBindings
 * then clears the mask, and hasPendingBindings reads it. The static inflate and bind methods build
 * the binding straight from a view, and bind reuses a binding already tagged on that view. The
 * constructor must be given a view tree holding the three ids, because it casts the mapped slots
 * to their view types.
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
 * Binding for the layout R.layout.status_message.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class StatusMessageBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View btAddPhoto;
    /**
     * Filled from the slot that sViewsWithIds gives R.id.masked_image; the cast in the private
     * constructor throws ClassCastException if that view is not an ImageView.
     */
    @NonNull
    public final android.widget.ImageView maskedImage;
    @NonNull
    public final android.widget.TextView message;

    /**
     * Each variable field is written only by its setter and read back by its getter; null is a
     * legal value and still marks its bit dirty.
     */
    @Nullable
    protected java.lang.Object mAl;
    @Nullable
    protected java.lang.Boolean mIsMale;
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
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps a view id to its slot in the array that mapBindings fills; slot 0 is the root, so
        // these take 1 to 3, and the constructor asks for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_add_photo, 1);
        sViewsWithIds.put(R.id.masked_image, 2);
        sViewsWithIds.put(R.id.message, 3);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public StatusMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and returns a 4-entry array with each view whose id is
        // in sViewsWithIds at its slot; that array goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StatusMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable fields are registered and onFieldChange has
        // nothing to report.
        super(bindingComponent, root, 0);
        this.btAddPhoto = (android.view.View) bindings[1];
        this.maskedImage = (android.widget.ImageView) bindings[2];
        this.message = (android.widget.TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding, which is what DataBindingUtil.getBinding finds in bind;
        // it runs after the tag on slot 0 has been cleared.
        setRootTag(root);
        // Replaces the initial all-ones mask with 0x80 and schedules the first binding pass.
        invalidateAll();
    }

    public void setAl(@Nullable java.lang.Object al) {
        this.mAl = al;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // in a row are handled in one pass.
        requestRebind();
    }

    @Nullable
    public java.lang.Object getAl() {
        return mAl;
    }

    public void setIsMale(@Nullable java.lang.Boolean isMale) {
        this.mIsMale = isMale;
        synchronized(this) {
            // The lock makes this read-modify-write atomic against executeBindings clearing the
            // mask; for example, calling setIsMale and then setPl before a pass leaves 0x2 | 0x10
            // = 0x12.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Boolean getIsMale() {
        return mIsMale;
    }

    public void setPaymentMessage(@Nullable java.lang.Object paymentMessage) {
        this.mPaymentMessage = paymentMessage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            mDirtyFlags |= 0x8L;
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
            mDirtyFlags |= 0x10L;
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
            mDirtyFlags |= 0x20L;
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
            mDirtyFlags |= 0x40L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getStatusMessage() {
        return mStatusMessage;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and true again after any
            // setter or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so pending variable bits are replaced by the single 0x80
            // bit; the mask stays nonzero, so a pass is still pending.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, which matches the zero local fields passed to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit, including 0x80, so hasPendingBindings returns false until the next
            // setter or invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // R.layout.status_message is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static StatusMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StatusMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates with attachToRoot false so that root only supplies layout parameters; the view
        // is added below, and only when root is non-null.
        View view = inflater.inflate(R.layout.status_message, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // A component that is not a DataBindingComponent fails this cast with ClassCastException;
        // null passes through.
        return new StatusMessageBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static StatusMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view gets no layout parameters from one and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatusMessageBinding bind(@NonNull View view) {
        // Looks up the binding that setRootTag put on the view; a binding of any other class is
        // ignored, and the new binding built below retags the root.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof StatusMessageBinding) {
            return (StatusMessageBinding) existing;
        }
        return new StatusMessageBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
