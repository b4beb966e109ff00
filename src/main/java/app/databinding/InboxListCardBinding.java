/*
 * Gives callers typed access to eighteen views of layout_inbox_list_card and holds three
 * variables. The class is abstract: inflate and bind build an InboxListCardBinding2 around the
 * view, and its constructor runs the mapping below. Each setter stores its value, sets the single
 * dirty bit and requests a rebind. The rebind pass clears the bit and, when card data is present,
 * copies its display name and sub-info into two text views.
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
 * Binding for layout layout_inbox_list_card: the views with ids that the callers use, and the variables they set.
 */
public abstract class InboxListCardBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the array that mapBindings fills. For example,
        // R.id.background_image goes to slot 1, which the private constructor casts to ImageView
        // for backgroundImage. Slot 0 is not listed and no field reads it.
        sViewsWithIds.put(R.id.background_image, 1);
        sViewsWithIds.put(R.id.banner_container, 2);
        sViewsWithIds.put(R.id.card_background, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.cta_view, 5);
        sViewsWithIds.put(R.id.display_picture, 6);
        sViewsWithIds.put(R.id.info_btn, 7);
        sViewsWithIds.put(R.id.item_inbox_profile_ll_user_quick_info, 8);
        sViewsWithIds.put(R.id.item_inbox_profile_rl_premium_message, 9);
        sViewsWithIds.put(R.id.item_inbox_profile_rl_two_party_pay, 10);
        sViewsWithIds.put(R.id.profile_body, 11);
        sViewsWithIds.put(R.id.profile_header, 12);
        sViewsWithIds.put(R.id.redirect_view, 13);
        sViewsWithIds.put(R.id.status_container, 14);
        sViewsWithIds.put(R.id.status_view, 15);
        sViewsWithIds.put(R.id.tag_and_duration_parent, 16);
        sViewsWithIds.put(R.id.tv_info, 17);
        sViewsWithIds.put(R.id.item_inbox_profile_rl_parent, 18);
    }

    @NonNull
    public final android.widget.ImageView backgroundImage;
    @NonNull
    public final android.widget.FrameLayout bannerContainer;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardBackground;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final com.zalvara.android.feature.relationship.views.CustomCTAView ctaView;
    @NonNull
    public final android.widget.ImageView displayPicture;
    @NonNull
    public final android.widget.Button infoBtn;
    @NonNull
    public final android.widget.TextView itemInboxProfileLlUserQuickInfo;
    @NonNull
    public final android.widget.TextView itemInboxProfileRlPremiumMessage;
    @NonNull
    public final android.view.View itemInboxProfileRlTwoPartyPay;
    @NonNull
    public final android.view.View profileBody;
    @NonNull
    public final android.widget.TextView profileHeader;
    @NonNull
    public final android.widget.FrameLayout redirectView;
    @NonNull
    public final android.widget.FrameLayout statusContainer;
    @NonNull
    public final android.widget.FrameLayout statusView;
    @NonNull
    public final android.widget.FrameLayout tagAndDurationParent;
    @NonNull
    public final android.widget.TextView tvInfo;
    @NonNull
    public final android.widget.RelativeLayout itemInboxProfileRlParent;
    @Nullable
    protected inbox.received.revamp.InboxProfileViewModel mItem;
    @Nullable
    protected app.inbox.mapping.InboxProfileCardData mUiState;
    @Nullable
    protected inbox.received.revamp.InboxProfileViewModel mViewModel;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    protected InboxListCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 is one more than the highest slot in sViewsWithIds (18), so every mapped id
        // has room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private InboxListCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view type in the layout, or construction fails with a
        // ClassCastException. The slot numbers come from sViewsWithIds.
        this.backgroundImage = (android.widget.ImageView) bindings[1];
        this.bannerContainer = (android.widget.FrameLayout) bindings[2];
        this.cardBackground = (com.google.android.material.card.MaterialCardView) bindings[3];
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[4];
        this.ctaView = (com.zalvara.android.feature.relationship.views.CustomCTAView) bindings[5];
        this.displayPicture = (android.widget.ImageView) bindings[6];
        this.infoBtn = (android.widget.Button) bindings[7];
        this.itemInboxProfileLlUserQuickInfo = (android.widget.TextView) bindings[8];
        this.itemInboxProfileRlPremiumMessage = (android.widget.TextView) bindings[9];
        this.itemInboxProfileRlTwoPartyPay = (android.view.View) bindings[10];
        this.profileBody = (android.view.View) bindings[11];
        this.profileHeader = (android.widget.TextView) bindings[12];
        this.redirectView = (android.widget.FrameLayout) bindings[13];
        this.statusContainer = (android.widget.FrameLayout) bindings[14];
        this.statusView = (android.widget.FrameLayout) bindings[15];
        this.tagAndDurationParent = (android.widget.FrameLayout) bindings[16];
        this.tvInfo = (android.widget.TextView) bindings[17];
        this.itemInboxProfileRlParent = (android.widget.RelativeLayout) bindings[18];
        // The root's tag is cleared after mapBindings has run. setRootTag then ties this binding
        // to the root, which is what lets bind return it later through DataBindingUtil.getBinding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static InboxListCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InboxListCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout is inflated with attachToRoot false, so the parent only supplies layout
        // params and the view is added by hand below. With a null root, the view stays detached
        // even when attachToRoot is true.
        View view = inflater.inflate(R.layout.layout_inbox_list_card, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // The concrete InboxListCardBinding2 is built because this class is abstract. component
        // must be null or a DataBindingComponent, or the cast throws ClassCastException.
        return new InboxListCardBinding2((DataBindingComponent) component, view);
    }

    @NonNull
    public static InboxListCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InboxListCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static InboxListCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InboxListCardBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // If the view already carries a binding of this type, that binding is returned, so
        // repeated bind calls on one view share one binding. Any other view gets a new
        // InboxListCardBinding2.
        if (existing instanceof InboxListCardBinding) {
            return (InboxListCardBinding) existing;
        }
        return new InboxListCardBinding2((DataBindingComponent) component, view);
    }

    /**
     * Stores the item and ORs in bit 0x1, the only flag this binding uses. The flags therefore
     * stay at 1 however many setters run before the next executeBindings, and requestRebind asks
     * for that pass.
     */
    public void setItem(@Nullable inbox.received.revamp.InboxProfileViewModel item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public inbox.received.revamp.InboxProfileViewModel getItem() {
        return mItem;
    }

    /**
     * Follows the same pattern as setItem. This is the variable executeBindings reads, so a new
     * value reaches the text views only once the requested rebind runs.
     */
    public void setUiState(@Nullable app.inbox.mapping.InboxProfileCardData uiState) {
        this.mUiState = uiState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public app.inbox.mapping.InboxProfileCardData getUiState() {
        return mUiState;
    }

    public void setViewModel(@Nullable inbox.received.revamp.InboxProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public inbox.received.revamp.InboxProfileViewModel getViewModel() {
        return mViewModel;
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
        // The flags are cleared before the views are written. A setter that runs during this pass
        // therefore sets the bit again, and hasPendingBindings reports the new work.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The card's name and its line of details come from the profile's card data.
        app.inbox.mapping.InboxProfileCardData uiState = mUiState;
        if (uiState != null) {
            profileHeader.setText(uiState.getDisplayName());
            itemInboxProfileLlUserQuickInfo.setText(uiState.getSubInfo());
        }
    }
}
