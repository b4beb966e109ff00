/*
 * Inflates or binds fragment_profile_detail_v2 and exposes eight of its views as final fields: the
 * app bar, the profile card view, a sections RecyclerView, three FrameLayout containers, a bottom
 * bar LinearLayout and the relationship action view. The id table assigns each view a slot,
 * mapBindings fills a nine-slot array, and the private constructor copies slots 1 to 8 into the
 * fields. It then stores the binding on the root and marks it dirty. The justJoined and
 * membershipTag values are kept as plain fields with getters and setters; the rebind reads neither
 * of them and only clears the dirty flags.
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
 * Binding for layout fragment_profile_detail_v2: the views with ids that the callers use.
 */
public class ProfileDetailV2Binding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 8. Slot 0 belongs to the root, and the highest slot must stay
        // below the 9 passed to mapBindings.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.profile_card, 2);
        sViewsWithIds.put(R.id.rv_sections, 3);
        sViewsWithIds.put(R.id.hidden_member_scene, 4);
        sViewsWithIds.put(R.id.fl_container_full, 5);
        sViewsWithIds.put(R.id.bottom_bar, 6);
        sViewsWithIds.put(R.id.relationship_action_view, 7);
        sViewsWithIds.put(R.id.similar_profiles_container, 8);
    }

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.zalvara.android.feature.profile.card.v2.ProfileDetailsCardView2 profileCard;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSections;
    @NonNull
    public final android.widget.FrameLayout hiddenMemberScene;
    @NonNull
    public final android.widget.FrameLayout flContainerFull;
    @NonNull
    public final android.widget.LinearLayout bottomBar;
    @NonNull
    public final com.zalvara.android.feature.relationship.views.CustomCTAView relationshipActionView;
    @NonNull
    public final android.widget.FrameLayout similarProfilesContainer;

    /** Whether the member joined recently (shown as a badge on the card). */
    @Nullable
    private Boolean mJustJoined;

    /** The member's membership tag ("Premium" ...); null or empty for none. */
    @Nullable
    private String mMembershipTag;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public ProfileDetailV2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is slot 0 plus the eight id slots; adding a view to the table means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ProfileDetailV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.appBar = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        // Each cast, including those to the app's custom views, must match the class inflated at
        // that id, or construction throws ClassCastException.
        this.profileCard = (com.zalvara.android.feature.profile.card.v2.ProfileDetailsCardView2) bindings[2];
        this.rvSections = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.hiddenMemberScene = (android.widget.FrameLayout) bindings[4];
        this.flContainerFull = (android.widget.FrameLayout) bindings[5];
        this.bottomBar = (android.widget.LinearLayout) bindings[6];
        this.relationshipActionView = (com.zalvara.android.feature.relationship.views.CustomCTAView) bindings[7];
        this.similarProfilesContainer = (android.widget.FrameLayout) bindings[8];
        // Clearing the root's plain tag and then calling setRootTag leaves this binding stored on
        // the root, where DataBindingUtil.getBinding finds it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ProfileDetailV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileDetailV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The view is attached by hand only when attachToRoot is true and root is non-null; with a
        // null root and attachToRoot true it comes back detached.
        View view = inflater.inflate(R.layout.fragment_profile_detail_v2, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ProfileDetailV2Binding((DataBindingComponent) component, view);
    }

    @NonNull
    public static ProfileDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileDetailV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ProfileDetailV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileDetailV2Binding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof ProfileDetailV2Binding) {
            return (ProfileDetailV2Binding) existing;
        }
        return new ProfileDetailV2Binding((DataBindingComponent) component, view);
    }

    /**
     * Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings does
     * not read it, so on its own it changes nothing on screen.
     */
    public void setJustJoined(@Nullable Boolean justJoined) {
        this.mJustJoined = justJoined;
    }

    @Nullable
    public Boolean getJustJoined() {
        return mJustJoined;
    }

    /**
     * Stores the tag as given, null or empty included; getMembershipTag returns the same
     * reference.
     */
    public void setMembershipTag(@Nullable String membershipTag) {
        this.mMembershipTag = membershipTag;
    }

    @Nullable
    public String getMembershipTag() {
        return mMembershipTag;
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
        synchronized (this) {
            // Clears the flags and binds nothing, so after the first frame hasPendingBindings
            // stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
