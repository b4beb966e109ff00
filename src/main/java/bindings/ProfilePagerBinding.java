package bindings;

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
 * Binding for the layout R.layout.profile_pager.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class ProfilePagerBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View alneLixSentOverlay;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.Button btnClose;
    @NonNull
    public final android.widget.FrameLayout contentContainer;
    @NonNull
    public final android.widget.FrameLayout flPhotoRequest;
    @NonNull
    public final android.widget.ImageView ivAlneLixTag;
    @NonNull
    public final android.widget.FrameLayout layoutNavigation;
    @NonNull
    public final androidx.appcompat.widget.Toolbar layoutToolbar;
    @NonNull
    public final androidx.cardview.widget.CardView profileCard;
    @NonNull
    public final androidx.cardview.widget.CardView redesignedProfileCard;
    @NonNull
    public final android.widget.FrameLayout scrollContainer;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewpager;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alne_lix_sent_overlay, 1);
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.content_container, 4);
        sViewsWithIds.put(R.id.fl_photo_request, 5);
        sViewsWithIds.put(R.id.iv_alne_lix_tag, 6);
        sViewsWithIds.put(R.id.layout_navigation, 7);
        sViewsWithIds.put(R.id.layout_toolbar, 8);
        sViewsWithIds.put(R.id.profile_card, 9);
        sViewsWithIds.put(R.id.redesigned_profile_card, 10);
        sViewsWithIds.put(R.id.scroll_container, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.viewpager, 13);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public ProfilePagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ProfilePagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.alneLixSentOverlay = (android.view.View) bindings[1];
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[2];
        this.btnClose = (android.widget.Button) bindings[3];
        this.contentContainer = (android.widget.FrameLayout) bindings[4];
        this.flPhotoRequest = (android.widget.FrameLayout) bindings[5];
        this.ivAlneLixTag = (android.widget.ImageView) bindings[6];
        this.layoutNavigation = (android.widget.FrameLayout) bindings[7];
        this.layoutToolbar = (androidx.appcompat.widget.Toolbar) bindings[8];
        this.profileCard = (androidx.cardview.widget.CardView) bindings[9];
        this.redesignedProfileCard = (androidx.cardview.widget.CardView) bindings[10];
        this.scrollContainer = (android.widget.FrameLayout) bindings[11];
        this.tvName = (android.widget.TextView) bindings[12];
        this.viewpager = (androidx.viewpager2.widget.ViewPager2) bindings[13];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // R.layout.profile_pager is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static ProfilePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfilePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        View view = inflater.inflate(R.layout.profile_pager, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ProfilePagerBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static ProfilePagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfilePagerBinding bind(@NonNull View view) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof ProfilePagerBinding) {
            return (ProfilePagerBinding) existing;
        }
        return new ProfilePagerBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
