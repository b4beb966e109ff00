/*
 * Binds the inflated mini_profile_card layout, exposing six child views found by id and holding
 * seven variables that callers set. mapBindings places each id-matched view at the slot given in
 * sViewsWithIds, and the private constructor casts slots 1 to 6 into the public fields. Each
 * setter stores its value, sets bit 1 in mDirtyFlags under the lock and asks for a rebind.
 * executeBindings only clears the flags, so the variables are kept for their getters and are not
 * pushed into the views here.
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
 * Binding for layout mini_profile_card: the views with ids that the callers use, and the variables they set.
 */
public class MiniProfileCardBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array; the highest slot, 6, is why mapBindings is
        // asked for 7 entries.
        sViewsWithIds.put(R.id.fl_container_mask, 1);
        sViewsWithIds.put(R.id.fl_photo_request, 2);
        sViewsWithIds.put(R.id.iv_profile_photo, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.relationship_cta_view, 5);
        sViewsWithIds.put(R.id.image_view12, 6);
    }

    @NonNull
    public final android.widget.FrameLayout flContainerMask;
    @NonNull
    public final android.widget.FrameLayout flPhotoRequest;
    @NonNull
    public final android.widget.ImageView ivProfilePhoto;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.zalvara.android.feature.relationship.views.CustomCTAView relationshipCtaView;
    @NonNull
    public final android.widget.ImageView imageView12;
    @Nullable
    protected com.zalvara.android.feature.profile.card.MiniProfileCardView mCallback;
    @Nullable
    protected Object mData;
    @Nullable
    protected Boolean mIsMale;
    @Nullable
    protected Object mIsRecentlyJoined;
    @Nullable
    protected String mMessage;
    @Nullable
    protected moreMatches.MiniProfileCardData mProfile;
    @Nullable
    protected app.profile.card.ProfileCardViewModel mViewModel;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public MiniProfileCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 sizes the array for slots 0 through 6; the constructor does not read slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private MiniProfileCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast relies on the layout: if the view with this id has another type, the cast
        // throws ClassCastException during construction.
        this.flContainerMask = (android.widget.FrameLayout) bindings[1];
        this.flPhotoRequest = (android.widget.FrameLayout) bindings[2];
        this.ivProfilePhoto = (android.widget.ImageView) bindings[3];
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.relationshipCtaView = (com.zalvara.android.feature.relationship.views.CustomCTAView) bindings[5];
        this.imageView12 = (android.widget.ImageView) bindings[6];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MiniProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MiniProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates detached so the returned view is the card's own root, which the constructor
        // needs for mapBindings and setRootTag.
        View view = inflater.inflate(R.layout.mini_profile_card, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new MiniProfileCardBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static MiniProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MiniProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static MiniProfileCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MiniProfileCardBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // Returns the binding a previous constructor already tagged on the view, keeping the
        // variables it holds rather than creating a fresh, empty one.
        if (existing instanceof MiniProfileCardBinding) {
            return (MiniProfileCardBinding) existing;
        }
        return new MiniProfileCardBinding((DataBindingComponent) component, view);
    }

    /**
     * Every setter follows this order: store the value, set bit 1 under the lock, then call
     * requestRebind, so hasPendingBindings already reports true when the rebind is requested.
     */
    public void setCallback(@Nullable com.zalvara.android.feature.profile.card.MiniProfileCardView callback) {
        this.mCallback = callback;
        synchronized (this) {
            // All seven setters share this one bit, so the flags do not record which variable
            // changed; any change marks the whole binding dirty.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public com.zalvara.android.feature.profile.card.MiniProfileCardView getCallback() {
        return mCallback;
    }

    public void setData(@Nullable Object data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public Object getData() {
        return mData;
    }

    /**
     * The parameter is a primitive boolean and is autoboxed into mIsMale. That field stays null
     * only until the first call.
     */
    public void setIsMale(@Nullable boolean isMale) {
        this.mIsMale = isMale;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public Boolean getIsMale() {
        return mIsMale;
    }

    public void setIsRecentlyJoined(@Nullable Object isRecentlyJoined) {
        this.mIsRecentlyJoined = isRecentlyJoined;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public Object getIsRecentlyJoined() {
        return mIsRecentlyJoined;
    }

    public void setMessage(@Nullable String message) {
        this.mMessage = message;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    public void setProfile(@Nullable moreMatches.MiniProfileCardData profile) {
        this.mProfile = profile;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public moreMatches.MiniProfileCardData getProfile() {
        return mProfile;
    }

    public void setViewModel(@Nullable app.profile.card.ProfileCardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public app.profile.card.ProfileCardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Returns false for every id, so the variables can be set only through the typed setters
     * above; setting them by id through the base class reports them as not handled.
     */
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
            // Overwrites the flags with the same bit the setters set, so after invalidateAll the
            // state matches that after any single setter call.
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
            // Clears the bit all setters share; the stored variables and the views are left as
            // they are.
            mDirtyFlags = 0;
        }
    }
}
