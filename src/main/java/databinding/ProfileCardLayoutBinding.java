/*
 * Wraps one inflated profile card view tree. The constructors look up 24 child views by id into
 * public fields and hold thirteen loosely typed variables for callers to set. Each setter stores
 * its value, sets its own bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose bits are
 * set. Only the basic and view model variables reach views here: the first fills the name text,
 * the second wires the album and menu clicks.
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
 * Binding for the layout R.layout.profile_card_layout.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class ProfileCardLayoutBinding extends ViewDataBinding {

    /**
     * Each public view field is assigned once, in the private constructor, from the bindings slot
     * that sViewsWithIds gives its id; the fields appear in slot order 1 to 24.
     */
    @NonNull
    public final android.widget.FrameLayout flImageViewSinglePhoto;
    @NonNull
    public final android.widget.FrameLayout flMaskedLayer;
    @NonNull
    public final android.widget.FrameLayout flexContainer;
    @NonNull
    public final android.widget.ImageView ivVerification;
    @NonNull
    public final android.widget.FrameLayout layoutPhoto;
    @NonNull
    public final android.widget.FrameLayout layoutProfile;
    @NonNull
    public final android.widget.ImageView layoutProfilePicture;
    @NonNull
    public final android.widget.LinearLayout llChatDetails;
    @NonNull
    public final android.widget.LinearLayout llCommunity;
    @NonNull
    public final android.widget.LinearLayout llOptions;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGatedLayer;
    @NonNull
    public final android.widget.TextView tvAgeHeight;
    @NonNull
    public final android.widget.TextView tvAstroLabel;
    @NonNull
    public final android.widget.TextView tvCareer;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvOnlinestatus;
    @NonNull
    public final android.widget.ImageView imageViewSinglePhoto;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.TextView viewAlbum;
    @NonNull
    public final android.widget.ImageView actionMenu;
    @NonNull
    public final android.widget.ImageView shortlistIcon;
    @NonNull
    public final android.widget.ImageView reportIcon;
    @NonNull
    public final android.widget.ImageView shareIcon;

    /**
     * Variables are typed Object, so a setter accepts any value; for the two variables
     * executeBindings reads, it tests the type with instanceof, and a value of another type binds
     * as if it were null.
     */
    @Nullable
    protected java.lang.Object mBasic;
    @Nullable
    protected java.lang.Object mChatDetails;
    @Nullable
    protected java.lang.Object mGamificationFlags;
    @Nullable
    protected java.lang.Object mHasMarkedFavourite;
    @Nullable
    protected java.lang.Object mInfo;
    @Nullable
    protected java.lang.Object mPhotoDetails;
    @Nullable
    protected java.lang.Object mProfileCardHandler;
    @Nullable
    protected java.lang.Object mRvFlagEnable;
    @Nullable
    protected java.lang.Object mShowRequestButton;
    @Nullable
    protected java.lang.Object mVerification;
    @Nullable
    protected java.lang.Object mViewModel;
    @Nullable
    protected java.lang.Object mPrice;
    @Nullable
    protected java.lang.Object mShowInMobile;

    /**
     * No included layouts, so mapBindings maps plain views only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings returns; slot 0 is kept for the
        // root, so the 24 ids take slots 1 to 24 and the size passed in the public constructor is
        // 25. A new view id needs the next free slot, 25, and the size must grow to 26 with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_image_view_single_photo, 1);
        sViewsWithIds.put(R.id.fl_masked_layer, 2);
        sViewsWithIds.put(R.id.flex_container, 3);
        sViewsWithIds.put(R.id.iv_verification, 4);
        sViewsWithIds.put(R.id.layout_photo, 5);
        sViewsWithIds.put(R.id.layout_profile, 6);
        sViewsWithIds.put(R.id.layout_profile_picture, 7);
        sViewsWithIds.put(R.id.ll_chat_details, 8);
        sViewsWithIds.put(R.id.ll_community, 9);
        sViewsWithIds.put(R.id.ll_options, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
        sViewsWithIds.put(R.id.rv_gated_layer, 12);
        sViewsWithIds.put(R.id.tv_age_height, 13);
        sViewsWithIds.put(R.id.tv_astro_label, 14);
        sViewsWithIds.put(R.id.tv_career, 15);
        sViewsWithIds.put(R.id.tv_name, 16);
        sViewsWithIds.put(R.id.tv_onlinestatus, 17);
        sViewsWithIds.put(R.id.image_view_single_photo, 18);
        sViewsWithIds.put(R.id.guideline, 19);
        sViewsWithIds.put(R.id.view_album, 20);
        sViewsWithIds.put(R.id.action_menu, 21);
        sViewsWithIds.put(R.id.shortlist_icon, 22);
        sViewsWithIds.put(R.id.report_icon, 23);
        sViewsWithIds.put(R.id.share_icon, 24);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public ProfileCardLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the 25-slot array that the
        // private constructor unpacks into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ProfileCardLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class this binding observes no fields, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0);
        this.flImageViewSinglePhoto = (android.widget.FrameLayout) bindings[1];
        this.flMaskedLayer = (android.widget.FrameLayout) bindings[2];
        this.flexContainer = (android.widget.FrameLayout) bindings[3];
        this.ivVerification = (android.widget.ImageView) bindings[4];
        this.layoutPhoto = (android.widget.FrameLayout) bindings[5];
        this.layoutProfile = (android.widget.FrameLayout) bindings[6];
        this.layoutProfilePicture = (android.widget.ImageView) bindings[7];
        this.llChatDetails = (android.widget.LinearLayout) bindings[8];
        this.llCommunity = (android.widget.LinearLayout) bindings[9];
        this.llOptions = (android.widget.LinearLayout) bindings[10];
        this.progressBar = (android.widget.ProgressBar) bindings[11];
        this.rvGatedLayer = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.tvAgeHeight = (android.widget.TextView) bindings[13];
        this.tvAstroLabel = (android.widget.TextView) bindings[14];
        this.tvCareer = (android.widget.TextView) bindings[15];
        this.tvName = (android.widget.TextView) bindings[16];
        this.tvOnlinestatus = (android.widget.TextView) bindings[17];
        this.imageViewSinglePhoto = (android.widget.ImageView) bindings[18];
        this.guideline = (androidx.constraintlayout.widget.Guideline) bindings[19];
        this.viewAlbum = (android.widget.TextView) bindings[20];
        this.actionMenu = (android.widget.ImageView) bindings[21];
        this.shortlistIcon = (android.widget.ImageView) bindings[22];
        this.reportIcon = (android.widget.ImageView) bindings[23];
        this.shareIcon = (android.widget.ImageView) bindings[24];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets only the invalidateAll bit, replacing the initial -1, and schedules the first pass,
        // so both blocks in executeBindings run once even before any variable is set.
        invalidateAll();
    }

    /**
     * Each setter keeps the same order: store the value, set its bit under the lock, then
     * requestRebind, which schedules executeBindings instead of running it at once. The basic bit,
     * 0x1, is one of the two bits that executeBindings tests for the name text.
     */
    public void setBasic(@Nullable java.lang.Object basic) {
        this.mBasic = basic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getBasic() {
        return mBasic;
    }

    /**
     * Bits such as 0x2, 0x4 and 0x8 set by this and most later setters are not tested by
     * executeBindings, so those values are stored for their getters and the rebind they request
     * changes no view.
     */
    public void setChatDetails(@Nullable java.lang.Object chatDetails) {
        this.mChatDetails = chatDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getChatDetails() {
        return mChatDetails;
    }

    public void setGamificationFlags(@Nullable java.lang.Object gamificationFlags) {
        this.mGamificationFlags = gamificationFlags;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getGamificationFlags() {
        return mGamificationFlags;
    }

    public void setHasMarkedFavourite(@Nullable java.lang.Object hasMarkedFavourite) {
        this.mHasMarkedFavourite = hasMarkedFavourite;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getHasMarkedFavourite() {
        return mHasMarkedFavourite;
    }

    public void setInfo(@Nullable java.lang.Object info) {
        this.mInfo = info;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getInfo() {
        return mInfo;
    }

    public void setPhotoDetails(@Nullable java.lang.Object photoDetails) {
        this.mPhotoDetails = photoDetails;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getPhotoDetails() {
        return mPhotoDetails;
    }

    public void setProfileCardHandler(@Nullable java.lang.Object profileCardHandler) {
        this.mProfileCardHandler = profileCardHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getProfileCardHandler() {
        return mProfileCardHandler;
    }

    public void setRvFlagEnable(@Nullable java.lang.Object rvFlagEnable) {
        this.mRvFlagEnable = rvFlagEnable;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getRvFlagEnable() {
        return mRvFlagEnable;
    }

    public void setShowRequestButton(@Nullable java.lang.Object showRequestButton) {
        this.mShowRequestButton = showRequestButton;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getShowRequestButton() {
        return mShowRequestButton;
    }

    public void setVerification(@Nullable java.lang.Object verification) {
        this.mVerification = verification;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getVerification() {
        return mVerification;
    }

    /**
     * Bit 0x400 is tested together with the invalidateAll bit, so a new view model rewires both
     * click listeners on the next pass.
     */
    public void setViewModel(@Nullable java.lang.Object viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getViewModel() {
        return mViewModel;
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
     * Returning false tells generic callers that no variable has that id, so the value passed is
     * dropped and no bit is set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass, and after any setter until the next pass,
        // since each setter leaves a nonzero bit.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2000, not OR-ing it, drops any variable bits; nothing is lost, because
            // 0x2000 is part of both masks in executeBindings and forces every block to run.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is no field id to react to, so no rebind is ever
        // requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and zeroed in one locked step, so a setter running on another thread
        // during binding sets its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The card's name is the profile's display name.
        if ((dirtyFlags & 0x2001L) != 0) {
            // For example, after setBasic alone dirtyFlags is 0x1: 0x1 & 0x2001 is nonzero, so the
            // name is refreshed, while 0x1 & 0x2400 is 0 and the click listeners stay as they
            // were. A null or non-Basic value sets the text to null, which a TextView shows as
            // empty.
            tvName.setText(mBasic instanceof com.zalvara.android.feature.profile.detail.data.Basic ? ((com.zalvara.android.feature.profile.detail.data.Basic) mBasic).getDisplayName() : null);
        }
        // The card's view model opens the album (view album) and the options menu (action menu).
        if ((dirtyFlags & 0x2400L) != 0) {
            // The value is copied into a final local so each lambda keeps the view model of this
            // pass; a later setViewModel swaps the listeners on the next pass. A null or
            // non-PhotoView value removes both listeners.
            final app.profile.card.PhotoView viewModel = mViewModel instanceof app.profile.card.PhotoView ? (app.profile.card.PhotoView) mViewModel : null;
            viewAlbum.setOnClickListener(viewModel == null ? null : v -> viewModel.onPremiumClick());
            actionMenu.setOnClickListener(viewModel == null ? null : v -> viewModel.onDismiss());
        }
    }

    // R.layout.profile_card_layout is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static ProfileCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one was set on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating with attachToRoot false makes the inflater return the card's own view rather
        // than root, which the binding needs; root is still passed so layout params are built for
        // that parent. The view is added by hand only when asked and root exists.
        View view = inflater.inflate(R.layout.profile_card_layout, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // The component arrives as Object and is cast, so null passes through but any other type
        // fails with ClassCastException.
        return new ProfileCardLayoutBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static ProfileCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout attributes of the card's root element have no parent to build
        // params from, and the view stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileCardLayoutBinding bind(@NonNull View view) {
        // Returns the binding already recorded on the view, so repeated bind calls on one view
        // give the same instance; if the view holds a binding of another type, or none, a new
        // binding is built and maps its children again.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof ProfileCardLayoutBinding) {
            return (ProfileCardLayoutBinding) existing;
        }
        return new ProfileCardLayoutBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
