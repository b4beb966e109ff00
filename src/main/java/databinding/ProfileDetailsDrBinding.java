/*
 * Wraps an inflated profile details view tree: the constructors find 16 child views by id, keep 14
 * of them as typed view fields and wrap the other two in the bindings of their own layouts.
 * Fourteen loosely typed variables can be set; each setter stores its value, sets its own bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings only clears the bits,
 * so no view changes from these variables and they are held for their getters. The static inflate
 * and bind methods create an instance for a view or reuse one.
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
 * Binding for the layout R.layout.profile_details_dr.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class ProfileDetailsDrBinding extends ViewDataBinding {

    /**
     * Each view field is filled once in the private constructor from the slot sViewsWithIds gives
     * its id, in slot order 1 to 14.
     */
    @NonNull
    public final android.widget.Button btnFreeAccess;
    @NonNull
    public final android.widget.FrameLayout chatLayoutFrame;
    @NonNull
    public final android.widget.FrameLayout cvPhotoNoOfPhotosFrame;
    @NonNull
    public final android.widget.ImageView ivFullIcon;
    @NonNull
    public final android.widget.ImageView ivVerification;
    @NonNull
    public final android.widget.FrameLayout photoFrame;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.FrameLayout statusFrame;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvOnlinestatus;
    @NonNull
    public final android.widget.LinearLayout rlUserAlbum;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineTopSection;
    @NonNull
    public final android.widget.ImageView imageViewSinglePhoto;
    @NonNull
    public final android.widget.FrameLayout flPhotoRequest;
    /**
     * Not a view but the binding of a nested layout, made from the view in slot 15; the outer
     * class passes no included-layout info, since sIncludes is null.
     */
    @NonNull
    public final app.databinding.PostAlneLixSentOverlayBinding alneLixSentOverlay;
    @NonNull
    public final app.databinding.PostAlneLixSentProfileDetailsTagBinding ivAlneLixTag;

    /**
     * Bits run in declaration order from 0x1 for callback up to 0x2000 for borderType;
     * executeBindings reads none of them.
     */
    @Nullable
    protected java.lang.Object mCallback;
    @Nullable
    protected java.lang.Object mHasPercentage;
    @Nullable
    protected java.lang.Object mHasRreasons;
    @Nullable
    protected java.lang.Object mIsFreeAccess;
    @Nullable
    protected java.lang.Object mSl;
    @Nullable
    protected java.lang.Object mVerification;
    @Nullable
    protected java.lang.Object mMemberInfo;
    @Nullable
    protected java.lang.Object mChatMaskDetails;
    @Nullable
    protected java.lang.Object mBriefInfo;
    @Nullable
    protected java.lang.Object mDailyDescription;
    @Nullable
    protected java.lang.Object mPhotoDetails;
    @Nullable
    protected java.lang.Object mPrice;
    @Nullable
    protected java.lang.Object mShowInMobile;
    @Nullable
    protected java.lang.Object mBorderType;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and the 16 ids take slots 1 to 16, hence the size 17 given to
        // mapBindings; slots 15 and 16 hold the root views of the two nested layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_free_access, 1);
        sViewsWithIds.put(R.id.chat_layout_frame, 2);
        sViewsWithIds.put(R.id.cv_photo_no_of_photos_frame, 3);
        sViewsWithIds.put(R.id.iv_full_icon, 4);
        sViewsWithIds.put(R.id.iv_verification, 5);
        sViewsWithIds.put(R.id.photo_frame, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.status_frame, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_onlinestatus, 10);
        sViewsWithIds.put(R.id.rl_user_album, 11);
        sViewsWithIds.put(R.id.guideline_top_section, 12);
        sViewsWithIds.put(R.id.image_view_single_photo, 13);
        sViewsWithIds.put(R.id.fl_photo_request, 14);
        sViewsWithIds.put(R.id.alne_lix_sent_overlay, 15);
        sViewsWithIds.put(R.id.iv_alne_lix_tag, 16);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public ProfileDetailsDrBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and hands the 17-slot array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ProfileDetailsDrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        // Each cast must match the view class the layout uses for that id, or building the binding
        // fails with ClassCastException.
        this.btnFreeAccess = (android.widget.Button) bindings[1];
        this.chatLayoutFrame = (android.widget.FrameLayout) bindings[2];
        this.cvPhotoNoOfPhotosFrame = (android.widget.FrameLayout) bindings[3];
        this.ivFullIcon = (android.widget.ImageView) bindings[4];
        this.ivVerification = (android.widget.ImageView) bindings[5];
        this.photoFrame = (android.widget.FrameLayout) bindings[6];
        this.progressBar = (android.widget.ProgressBar) bindings[7];
        this.statusFrame = (android.widget.FrameLayout) bindings[8];
        this.tvName = (android.widget.TextView) bindings[9];
        this.tvOnlinestatus = (android.widget.TextView) bindings[10];
        this.rlUserAlbum = (android.widget.LinearLayout) bindings[11];
        this.guidelineTopSection = (androidx.constraintlayout.widget.Guideline) bindings[12];
        this.imageViewSinglePhoto = (android.widget.ImageView) bindings[13];
        this.flPhotoRequest = (android.widget.FrameLayout) bindings[14];
        // Hands the view in slot 15 to the nested layout's own binding class, so its children are
        // reached through alneLixSentOverlay and not as fields here; this needs the slot filled by
        // mapBindings first.
        this.alneLixSentOverlay = app.databinding.PostAlneLixSentOverlayBinding.bind((View) bindings[15]);
        this.ivAlneLixTag = app.databinding.PostAlneLixSentProfileDetailsTagBinding.bind((View) bindings[16]);
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding in bind can find it.
        setRootTag(root);
        // Sets the 0x4000 bit and schedules a first pass, replacing the initial -1; that pass only
        // clears the flags.
        invalidateAll();
    }

    /**
     * Each setter stores the value, marks its bit under the lock, then requests a rebind; the
     * scheduled pass only resets mDirtyFlags to 0.
     */
    public void setCallback(@Nullable java.lang.Object callback) {
        this.mCallback = callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getCallback() {
        return mCallback;
    }

    public void setHasPercentage(@Nullable java.lang.Object hasPercentage) {
        this.mHasPercentage = hasPercentage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getHasPercentage() {
        return mHasPercentage;
    }

    public void setHasRreasons(@Nullable java.lang.Object hasRreasons) {
        this.mHasRreasons = hasRreasons;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getHasRreasons() {
        return mHasRreasons;
    }

    public void setIsFreeAccess(@Nullable java.lang.Object isFreeAccess) {
        this.mIsFreeAccess = isFreeAccess;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getIsFreeAccess() {
        return mIsFreeAccess;
    }

    public void setSl(@Nullable java.lang.Object sl) {
        this.mSl = sl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getSl() {
        return mSl;
    }

    public void setVerification(@Nullable java.lang.Object verification) {
        this.mVerification = verification;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getVerification() {
        return mVerification;
    }

    public void setMemberInfo(@Nullable java.lang.Object memberInfo) {
        this.mMemberInfo = memberInfo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getMemberInfo() {
        return mMemberInfo;
    }

    public void setChatMaskDetails(@Nullable java.lang.Object chatMaskDetails) {
        this.mChatMaskDetails = chatMaskDetails;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getChatMaskDetails() {
        return mChatMaskDetails;
    }

    public void setBriefInfo(@Nullable java.lang.Object briefInfo) {
        this.mBriefInfo = briefInfo;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getBriefInfo() {
        return mBriefInfo;
    }

    public void setDailyDescription(@Nullable java.lang.Object dailyDescription) {
        this.mDailyDescription = dailyDescription;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getDailyDescription() {
        return mDailyDescription;
    }

    public void setPhotoDetails(@Nullable java.lang.Object photoDetails) {
        this.mPhotoDetails = photoDetails;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getPhotoDetails() {
        return mPhotoDetails;
    }

    public void setPrice(@Nullable java.lang.Object price) {
        this.mPrice = price;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getPrice() {
        return mPrice;
    }

    public void setShowInMobile(@Nullable java.lang.Object showInMobile) {
        this.mShowInMobile = showInMobile;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getShowInMobile() {
        return mShowInMobile;
    }

    /**
     * borderType takes 0x2000, the last variable bit, and invalidateAll uses 0x4000 just above it;
     * a fifteenth variable would take 0x4000 and push invalidateAll to 0x8000.
     */
    public void setBorderType(@Nullable java.lang.Object borderType) {
        this.mBorderType = borderType;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getBorderType() {
        return mBorderType;
    }

    /**
     * Returning false tells generic callers that no variable has that id, so the value is dropped
     * and no bit is set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass and after any setter until the next one.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4000 drops pending variable bits, which loses nothing because no pass
            // reads them.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so there is nothing to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Locked so a setter on another thread cannot lose its bit mid-update; the bits are
        // consumed with no view changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // R.layout.profile_details_dr is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static ProfileDetailsDrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileDetailsDrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is false here so the inflater returns the new view itself; root still
        // shapes its layout params, and the view is added by hand only when asked and root exists.
        View view = inflater.inflate(R.layout.profile_details_dr, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // A null component passes the cast; any type other than DataBindingComponent fails with
        // ClassCastException.
        return new ProfileDetailsDrBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static ProfileDetailsDrBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the view stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileDetailsDrBinding bind(@NonNull View view) {
        // Repeated bind calls on one view return the binding already recorded there; a view with
        // no binding of this type gets a new one, which maps its children and binds both nested
        // layouts again.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof ProfileDetailsDrBinding) {
            return (ProfileDetailsDrBinding) existing;
        }
        return new ProfileDetailsDrBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
