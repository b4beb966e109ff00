/*
 * Wraps an inflated profile-mask layout: eleven views are found by id and held in final fields,
 * and fifteen variables are held in fields with a getter and setter each. Every setter stores its
 * value, sets that variable's bit in mDirtyFlags under the instance lock, and asks for a rebind.
 * executeBindings only clears the bits. The inflate methods inflate R.layout.profile_mask and call
 * the public constructor; bind reuses a binding already on the view. The constructor maps the
 * views, tags the root with this binding and calls invalidateAll, so a new instance starts with
 * one pass pending.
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
 * Binding for the layout R.layout.profile_mask.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class ProfileMaskBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once, in the private constructor, from the slot that
     * sViewsWithIds gives its id; for example btAddPhoto comes from slot 1 and visibleToPremium
     * from slot 11. The casts there fail if the layout puts a view of another class under that id.
     */
    @NonNull
    public final android.view.View btAddPhoto;
    @NonNull
    public final android.view.View expandedView;
    @NonNull
    public final android.widget.FrameLayout layoutMaskDetails;
    @NonNull
    public final android.view.View maskOverlay;
    @NonNull
    public final android.widget.ImageView maskedImage;
    @NonNull
    public final android.widget.TextView message;
    @NonNull
    public final android.view.View quickChat;
    @NonNull
    public final android.widget.TextView tvMaskMessage;
    @NonNull
    public final android.widget.TextView tvRequestButton;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.view.View visibleToPremium;

    /**
     * Each variable field is written only by its setter and read only by its getter. The setter
     * also sets a distinct bit in mDirtyFlags, from 0x1 for mAl up to 0x4000 for mViewModel.
     */
    @Nullable
    protected java.lang.Object mAl;
    @Nullable
    protected java.util.Map mData;
    @Nullable
    protected java.lang.Boolean mIsMFVG;
    @Nullable
    protected java.lang.Boolean mIsMale;
    @Nullable
    protected java.util.Map mLinks;
    @Nullable
    protected java.util.Map mMaskData;
    @Nullable
    protected java.util.Map mMaskParams;
    @Nullable
    protected java.lang.Object mPaymentMessage;
    @Nullable
    protected java.lang.Object mPhotoRequestSentText;
    @Nullable
    protected java.util.Map mPl;
    @Nullable
    protected java.util.Map mRequestMFVGParams;
    @Nullable
    protected java.lang.Object mSl;
    @Nullable
    protected java.lang.Object mStatusMessage;
    @Nullable
    protected java.lang.Object mStatusText;
    @Nullable
    protected java.lang.Object mViewModel;

    /**
     * Null tells mapBindings that this layout includes no other binding layouts, so no slots are
     * reserved for included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are indexes into the bindings array. Slot 0 is left for the
        // root, so the ids take 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_add_photo, 1);
        sViewsWithIds.put(R.id.expanded_view, 2);
        sViewsWithIds.put(R.id.layout_mask_details, 3);
        sViewsWithIds.put(R.id.mask_overlay, 4);
        sViewsWithIds.put(R.id.masked_image, 5);
        sViewsWithIds.put(R.id.message, 6);
        sViewsWithIds.put(R.id.quick_chat, 7);
        sViewsWithIds.put(R.id.tv_mask_message, 8);
        sViewsWithIds.put(R.id.tv_request_button, 9);
        sViewsWithIds.put(R.id.tv_status, 10);
        sViewsWithIds.put(R.id.visible_to_premium, 11);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public ProfileMaskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots are the root at index 0 plus the eleven ids in sViewsWithIds. A smaller count
        // would leave no room for the highest index, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ProfileMaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the base class means no observable local fields are tracked, which is
        // why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        this.btAddPhoto = (android.view.View) bindings[1];
        this.expandedView = (android.view.View) bindings[2];
        this.layoutMaskDetails = (android.widget.FrameLayout) bindings[3];
        this.maskOverlay = (android.view.View) bindings[4];
        this.maskedImage = (android.widget.ImageView) bindings[5];
        this.message = (android.widget.TextView) bindings[6];
        this.quickChat = (android.view.View) bindings[7];
        this.tvMaskMessage = (android.widget.TextView) bindings[8];
        this.tvRequestButton = (android.widget.TextView) bindings[9];
        this.tvStatus = (android.widget.TextView) bindings[10];
        this.visibleToPremium = (android.view.View) bindings[11];
        ((View) bindings[0]).setTag(null);
        // This stores the binding on the root view, so DataBindingUtil.getBinding in bind()
        // returns this instance for the same view.
        setRootTag(root);
        // This replaces the initial -1L with the single invalidate bit and schedules the first
        // pass.
        invalidateAll();
    }

    /**
     * The value is stored before the bit is set. For example, setAl(x) makes mAl x, ORs 0x1 into
     * the flags, and hasPendingBindings turns true until executeBindings runs.
     */
    public void setAl(@Nullable java.lang.Object al) {
        this.mAl = al;
        // The flag update is under the same lock as hasPendingBindings, invalidateAll and
        // executeBindings, so a setter's OR and the clear in executeBindings never interleave on
        // the long.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This schedules executeBindings through the base class rather than running it here, so
        // several setters in a row can lead to a single pass.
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

    public void setIsMFVG(@Nullable java.lang.Boolean isMFVG) {
        this.mIsMFVG = isMFVG;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Boolean getIsMFVG() {
        return mIsMFVG;
    }

    public void setIsMale(@Nullable java.lang.Boolean isMale) {
        this.mIsMale = isMale;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Boolean getIsMale() {
        return mIsMale;
    }

    public void setLinks(@Nullable java.util.Map links) {
        this.mLinks = links;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Nullable
    public java.util.Map getLinks() {
        return mLinks;
    }

    /**
     * For example, setMaskData sets bit 5 (0x20). Any earlier bits stay set because the update is
     * an OR.
     */
    public void setMaskData(@Nullable java.util.Map maskData) {
        this.mMaskData = maskData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        requestRebind();
    }

    @Nullable
    public java.util.Map getMaskData() {
        return mMaskData;
    }

    public void setMaskParams(@Nullable java.util.Map maskParams) {
        this.mMaskParams = maskParams;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        requestRebind();
    }

    @Nullable
    public java.util.Map getMaskParams() {
        return mMaskParams;
    }

    public void setPaymentMessage(@Nullable java.lang.Object paymentMessage) {
        this.mPaymentMessage = paymentMessage;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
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
            mDirtyFlags |= 0x100L;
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
            mDirtyFlags |= 0x200L;
        }
        requestRebind();
    }

    @Nullable
    public java.util.Map getPl() {
        return mPl;
    }

    public void setRequestMFVGParams(@Nullable java.util.Map requestMFVGParams) {
        this.mRequestMFVGParams = requestMFVGParams;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        requestRebind();
    }

    @Nullable
    public java.util.Map getRequestMFVGParams() {
        return mRequestMFVGParams;
    }

    public void setSl(@Nullable java.lang.Object sl) {
        this.mSl = sl;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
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
            mDirtyFlags |= 0x1000L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getStatusMessage() {
        return mStatusMessage;
    }

    public void setStatusText(@Nullable java.lang.Object statusText) {
        this.mStatusText = statusText;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getStatusText() {
        return mStatusText;
    }

    /**
     * 0x4000 is bit 14, the highest variable bit. That leaves 0x8000 free for invalidateAll.
     */
    public void setViewModel(@Nullable java.lang.Object viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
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

    /**
     * This is true while any variable bit or the invalidate bit is set. It is also true before the
     * constructor runs invalidateAll, because the field starts at -1L.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops any variable bits already set, leaving only bit
            // 15.
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * No observable is registered, since the local field count is 0, so no field change ever asks
     * for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * This clears every bit at once, variable and invalidate alike. No view is written here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // R.layout.profile_mask is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static ProfileMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is inflated with attachToRoot false so that inflate returns the layout's own
        // root rather than the parent. The view is then added by hand when asked.
        View view = inflater.inflate(R.layout.profile_mask, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // The component is cast here. Null passes, but any other non-DataBindingComponent object
        // throws ClassCastException.
        return new ProfileMaskBinding((DataBindingComponent) component, view);
    }

    /**
     * With a null root and no attach, the layout params come from no parent and the caller must
     * add the view itself.
     */
    @NonNull
    public static ProfileMaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileMaskBinding bind(@NonNull View view) {
        // A view already tagged with this binding class gets that same instance back, so calling
        // bind twice does not map its views twice.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof ProfileMaskBinding) {
            return (ProfileMaskBinding) existing;
        }
        // Otherwise a new binding is built on the view with the default component. This re-runs
        // mapBindings on its tags.
        return new ProfileMaskBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
