/*
 * Binds a profile card layout of sixteen views, one of which, the drag overlay, is held as its own
 * binding rather than a raw view. Ten variables are stored through setters that each set one dirty
 * bit and ask for a pass. executeBindings reads only the basic variable: it writes that variable's
 * display name into tvName when its bit or the invalidateAll bit is set and the value is a Basic.
 * The other variables, the loading flag included, are only kept for callers to read back. bind
 * returns the binding already tagged on a card's root before building another.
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
 * Binding for the layout R.layout.stack_profile_card.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class StackProfileCardBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View astroChip;
    /**
     * Holds a binding object, not a view, so code reaches the overlay's views through this field's
     * own members.
     */
    @NonNull
    public final app.databinding.StackDragOverlayBinding dragOverlay;
    @NonNull
    public final android.widget.FrameLayout flHiddenStatus;
    @NonNull
    public final android.widget.FrameLayout flInviteStatus;
    @NonNull
    public final android.widget.FrameLayout flMaskedLayer;
    @NonNull
    public final android.widget.FrameLayout flPhotoStatus;
    @NonNull
    public final android.widget.FrameLayout flRvGatedLayer;
    @NonNull
    public final android.widget.ImageView ivProfileOptions;
    @NonNull
    public final android.widget.ImageView ivProfilePhoto;
    @NonNull
    public final android.widget.ImageView ivVerification;
    @NonNull
    public final android.widget.ProgressBar progressLoader;
    /**
     * Cast straight to the custom CTA view class, so the view with this id must be of that class
     * or the constructor throws ClassCastException.
     */
    @NonNull
    public final com.zalvara.android.feature.relationship.views.CustomCTAView relationshipCtaView;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvOnlinestatus;
    @NonNull
    public final android.widget.RelativeLayout rlUserAlbum;
    @NonNull
    public final android.widget.LinearLayout linearLayoutOptions;

    /**
     * Used in executeBindings only when it is a Basic; null or any other type leaves tvName as it
     * was.
     */
    @Nullable
    protected java.lang.Object mBasic;
    @Nullable
    protected java.lang.Object mBriefInfo;
    @Nullable
    protected java.lang.Object mCardConfig;
    @Nullable
    protected java.lang.Object mCardView;
    @Nullable
    protected java.lang.Object mChatDetails;
    /**
     * The one variable typed Boolean. Null is accepted, and no binding pass reads it.
     */
    @Nullable
    protected java.lang.Boolean mIsLoading;
    /**
     * Held as Object although a Boolean sits next to it; nothing in a pass reads it.
     */
    @Nullable
    protected java.lang.Object mIsRvGated;
    @Nullable
    protected java.lang.Object mPhotoDetails;
    @Nullable
    protected java.lang.Object mVerification;
    @Nullable
    protected java.lang.Object mViewModel;

    /**
     * No included binding layouts, so mapBindings resolves only the sixteen plain slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 16 in this order; slot 0 is the root, so the constructor asks
        // mapBindings for 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.astro_chip, 1);
        sViewsWithIds.put(R.id.drag_overlay, 2);
        sViewsWithIds.put(R.id.fl_hidden_status, 3);
        sViewsWithIds.put(R.id.fl_invite_status, 4);
        sViewsWithIds.put(R.id.fl_masked_layer, 5);
        sViewsWithIds.put(R.id.fl_photo_status, 6);
        sViewsWithIds.put(R.id.fl_rv_gated_layer, 7);
        sViewsWithIds.put(R.id.iv_profile_options, 8);
        sViewsWithIds.put(R.id.iv_profile_photo, 9);
        sViewsWithIds.put(R.id.iv_verification, 10);
        sViewsWithIds.put(R.id.progress_loader, 11);
        sViewsWithIds.put(R.id.relationship_cta_view, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.tv_onlinestatus, 14);
        sViewsWithIds.put(R.id.rl_user_album, 15);
        sViewsWithIds.put(R.id.linear_layout_options, 16);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public StackProfileCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of root's tree fills every slot. A missing id leaves a null slot, which then
        // reaches its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private StackProfileCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange never asks for a rebind.
        super(bindingComponent, root, 0);
        this.astroChip = (android.view.View) bindings[1];
        // The drag overlay is its own layout (layout_stack_drag_overlay), bound from its root.
        this.dragOverlay = app.databinding.StackDragOverlayBinding.bind((android.view.View) bindings[2]);
        this.flHiddenStatus = (android.widget.FrameLayout) bindings[3];
        this.flInviteStatus = (android.widget.FrameLayout) bindings[4];
        this.flMaskedLayer = (android.widget.FrameLayout) bindings[5];
        this.flPhotoStatus = (android.widget.FrameLayout) bindings[6];
        this.flRvGatedLayer = (android.widget.FrameLayout) bindings[7];
        this.ivProfileOptions = (android.widget.ImageView) bindings[8];
        this.ivProfilePhoto = (android.widget.ImageView) bindings[9];
        this.ivVerification = (android.widget.ImageView) bindings[10];
        this.progressLoader = (android.widget.ProgressBar) bindings[11];
        this.relationshipCtaView = (com.zalvara.android.feature.relationship.views.CustomCTAView) bindings[12];
        this.tvName = (android.widget.TextView) bindings[13];
        this.tvOnlinestatus = (android.widget.TextView) bindings[14];
        this.rlUserAlbum = (android.widget.RelativeLayout) bindings[15];
        this.linearLayoutOptions = (android.widget.LinearLayout) bindings[16];
        ((View) bindings[0]).setTag(null);
        // After slot 0's layout tag is cleared, the binding tags the root so bind can find it
        // again for the same card.
        setRootTag(root);
        // Replaces the starting -1 with 0x400, so the first pass sees the invalidateAll bit and
        // writes the name if a Basic is set by then.
        invalidateAll();
    }

    public void setBasic(@Nullable java.lang.Object basic) {
        this.mBasic = basic;
        synchronized(this) {
            // The bits run from 0x1 here up to 0x200 for viewModel, one per setter in declaration
            // order, which leaves 0x400 free for invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getBasic() {
        return mBasic;
    }

    public void setBriefInfo(@Nullable java.lang.Object briefInfo) {
        this.mBriefInfo = briefInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getBriefInfo() {
        return mBriefInfo;
    }

    public void setCardConfig(@Nullable java.lang.Object cardConfig) {
        this.mCardConfig = cardConfig;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getCardConfig() {
        return mCardConfig;
    }

    public void setCardView(@Nullable java.lang.Object cardView) {
        this.mCardView = cardView;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getCardView() {
        return mCardView;
    }

    public void setChatDetails(@Nullable java.lang.Object chatDetails) {
        this.mChatDetails = chatDetails;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getChatDetails() {
        return mChatDetails;
    }

    public void setIsLoading(@Nullable java.lang.Boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized(this) {
            // 0x20 does not overlap the 0x401 mask in executeBindings. A change to the loading
            // flag alone schedules a pass that writes nothing.
            mDirtyFlags |= 0x20L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Boolean getIsLoading() {
        return mIsLoading;
    }

    public void setIsRvGated(@Nullable java.lang.Object isRvGated) {
        this.mIsRvGated = isRvGated;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getIsRvGated() {
        return mIsRvGated;
    }

    public void setPhotoDetails(@Nullable java.lang.Object photoDetails) {
        this.mPhotoDetails = photoDetails;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getPhotoDetails() {
        return mPhotoDetails;
    }

    public void setVerification(@Nullable java.lang.Object verification) {
        this.mVerification = verification;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getVerification() {
        return mVerification;
    }

    public void setViewModel(@Nullable java.lang.Object viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x200, the highest variable bit; like every setter except setBasic, it sets no
            // bit that the pass acts on.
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
            // True when any of bits 0x1 to 0x400 is set, for example 0x21 after setBasic and
            // setIsLoading.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x400 falls inside the 0x401 mask, so a full invalidation rewrites the name. The
            // assignment replaces any pending variable bits rather than adding to them.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under one lock means a setter that runs during the pass
        // sets its bit for the next pass instead of losing it. mBasic itself is read after the
        // lock is released.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The card's name is the profile's display name (basic).
        if ((dirtyFlags & 0x401L) != 0L && mBasic instanceof com.zalvara.android.feature.profile.detail.data.Basic) {
            // After setBasic, dirtyFlags is 0x1 and 0x1 & 0x401 is 1, so the name is written.
            // After only setIsLoading, 0x20 & 0x401 is 0 and tvName keeps its text.
            tvName.setText(((com.zalvara.android.feature.profile.detail.data.Basic) mBasic).getDisplayName());
        }
    }

    // R.layout.stack_profile_card is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static StackProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StackProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Root only supplies layout params. The card is added to root by hand when attachToRoot is
        // true and root is non-null.
        View view = inflater.inflate(R.layout.stack_profile_card, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // component must be null or a DataBindingComponent, or the cast throws ClassCastException.
        return new StackProfileCardBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static StackProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
        // A null root gives the card no parent layout params and leaves it detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StackProfileCardBinding bind(@NonNull View view) {
        // Reuses the binding tagged on view, if it is of this class, so one card keeps a single
        // set of variables and flags. Otherwise a fresh binding is mapped over view and starts
        // with the name unset until a Basic arrives.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof StackProfileCardBinding) {
            return (StackProfileCardBinding) existing;
        }
        return new StackProfileCardBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
