/*
 * Wraps an inflated profile detail view tree: the constructors find 16 child views by id and keep
 * them in public fields, and three variables can be set and read back. Each setter stores its
 * value, sets a bit in mDirtyFlags under the object lock and requests a rebind. executeBindings
 * only clears those bits and touches no view, so the variables serve their getters alone.
 * Instances come from the static inflate methods, or from bind, which reuses a binding already
 * recorded on the view.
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
 * Binding for the layout R.layout.profile_detail_view.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class ProfileDetailBinding extends ViewDataBinding {

    /**
     * Fields are declared in name order, but their slots follow sViewsWithIds: appBarLayout is
     * slot 13, not 1, so match a field to its slot by id, not by its position here.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final com.zalvara.android.feature.profile.card.v2.ProfileDetailsDrCardView3 cardProfile;
    @NonNull
    public final android.widget.FrameLayout contactLayout;
    @NonNull
    public final android.widget.FrameLayout contactedBanner;
    @NonNull
    public final android.widget.FrameLayout contentContainer;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cvRoot;
    @NonNull
    public final android.view.View guidelineTopSection;
    @NonNull
    public final android.view.View hiddenMemberScene;
    @NonNull
    public final android.widget.ImageView imageViewSinglePhoto;
    @NonNull
    public final android.widget.LinearLayout linearBottomCta;
    @NonNull
    public final com.zalvara.android.feature.profile.card.v2.ProfileDetailsDrCardView2 profileCard;
    @NonNull
    public final com.zalvara.android.feature.relationship.views.CustomCTAView relationshipCta;
    @NonNull
    public final android.view.View rlUserAlbum;
    @NonNull
    public final android.widget.FrameLayout scrollContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView sections;
    @NonNull
    public final android.view.View statusBanner;

    /**
     * Typed Object and not read by executeBindings; each one only sets its dirty bit, 0x1, 0x2 or
     * 0x4, and is returned as set.
     */
    @Nullable
    protected java.lang.Object mBorderType;
    @Nullable
    protected java.lang.Object mJustJoined;
    @Nullable
    protected java.lang.Object mMembershipTag;

    /**
     * No included layouts, so mapBindings maps plain views only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 16 go to the child ids, with slot 0 for the root, which is why the size given
        // to mapBindings is 17. Slots 13 to 16 were placed after the others, so a new id takes 17
        // and raises the size to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_profile, 1);
        sViewsWithIds.put(R.id.contact_layout, 2);
        sViewsWithIds.put(R.id.contacted_banner, 3);
        sViewsWithIds.put(R.id.cv_root, 4);
        sViewsWithIds.put(R.id.guideline_top_section, 5);
        sViewsWithIds.put(R.id.hidden_member_scene, 6);
        sViewsWithIds.put(R.id.image_view_single_photo, 7);
        sViewsWithIds.put(R.id.profile_card, 8);
        sViewsWithIds.put(R.id.relationship_cta, 9);
        sViewsWithIds.put(R.id.rl_user_album, 10);
        sViewsWithIds.put(R.id.sections, 11);
        sViewsWithIds.put(R.id.status_banner, 12);
        sViewsWithIds.put(R.id.app_bar_layout, 13);
        sViewsWithIds.put(R.id.content_container, 14);
        sViewsWithIds.put(R.id.linear_bottom_cta, 15);
        sViewsWithIds.put(R.id.scroll_container, 16);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public ProfileDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and hands the 17-slot array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ProfileDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        // Each cast must match the view class the layout uses for that id; a mismatch fails here
        // with ClassCastException when the binding is built.
        this.cardProfile = (com.zalvara.android.feature.profile.card.v2.ProfileDetailsDrCardView3) bindings[1];
        this.contactLayout = (android.widget.FrameLayout) bindings[2];
        this.contactedBanner = (android.widget.FrameLayout) bindings[3];
        this.cvRoot = (com.google.android.material.card.MaterialCardView) bindings[4];
        this.guidelineTopSection = (android.view.View) bindings[5];
        this.hiddenMemberScene = (android.view.View) bindings[6];
        this.imageViewSinglePhoto = (android.widget.ImageView) bindings[7];
        this.profileCard = (com.zalvara.android.feature.profile.card.v2.ProfileDetailsDrCardView2) bindings[8];
        this.relationshipCta = (com.zalvara.android.feature.relationship.views.CustomCTAView) bindings[9];
        this.rlUserAlbum = (android.view.View) bindings[10];
        this.sections = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        this.statusBanner = (android.view.View) bindings[12];
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[13];
        this.contentContainer = (android.widget.FrameLayout) bindings[14];
        this.linearBottomCta = (android.widget.LinearLayout) bindings[15];
        this.scrollContainer = (android.widget.FrameLayout) bindings[16];
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding in bind can find it.
        setRootTag(root);
        // Sets the 0x8 bit and schedules a first pass; that pass only clears the flags.
        invalidateAll();
    }

    /**
     * Store first, then mark the bit under the lock, then request a rebind; since executeBindings
     * reads none of these values, the rebind only resets mDirtyFlags to 0.
     */
    public void setBorderType(@Nullable java.lang.Object borderType) {
        this.mBorderType = borderType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getBorderType() {
        return mBorderType;
    }

    public void setJustJoined(@Nullable java.lang.Object justJoined) {
        this.mJustJoined = justJoined;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getJustJoined() {
        return mJustJoined;
    }

    public void setMembershipTag(@Nullable java.lang.Object membershipTag) {
        this.mMembershipTag = membershipTag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getMembershipTag() {
        return mMembershipTag;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass and after each setter until the next
            // one.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the bit just above the three variable bits 0x1, 0x2 and 0x4; assigning it
            // drops any pending variable bits, which is harmless here.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no view updates to make, so pending bits from all setters are simply consumed
        // under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // R.layout.profile_detail_view is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static ProfileDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is false here so the inflater returns the new view itself; the view is
        // added to root by hand only when asked and root exists.
        View view = inflater.inflate(R.layout.profile_detail_view, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // A null component passes the cast; any type other than DataBindingComponent fails with
        // ClassCastException.
        return new ProfileDetailBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static ProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileDetailBinding bind(@NonNull View view) {
        // Repeated bind calls on one view return the binding already recorded there; otherwise a
        // new one is built and maps the children again.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof ProfileDetailBinding) {
            return (ProfileDetailBinding) existing;
        }
        return new ProfileDetailBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
