/*
 * Wraps an inflated profile pager layout. The public constructor collects the root and eight
 * id-mapped views into a nine-slot array. The private constructor copies them into typed fields,
 * wraps the four included layouts in their own bindings, tags the root with this binding and
 * requests a first rebind. The static inflate and bind methods are the entry points, and bind
 * reuses a binding already on the view. With no variables or observable fields, the dirty-flag
 * methods only track whether a rebind is pending.
 */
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
    public final android.widget.Button btnClose;
    @NonNull
    public final android.widget.TextView footerName;
    @NonNull
    public final LayoutProfilePagerNavigationBinding layoutNavigation;
    @NonNull
    public final LayoutProfilePagerToolbarBinding layoutToolbar;
    @NonNull
    public final LayoutDrPagerPlaceholderBinding placeholderLayout;
    @NonNull
    public final android.view.View placeholderView;
    @NonNull
    public final LayoutDrProfileBackgroundBinding profileBackground;
    @NonNull
    public final com.zalvara.android.feature.custom.SwipeControlViewPager viewpager;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.footer_name, 2);
        sViewsWithIds.put(R.id.layout_navigation, 3);
        sViewsWithIds.put(R.id.layout_toolbar, 4);
        sViewsWithIds.put(R.id.placeholder_layout, 5);
        sViewsWithIds.put(R.id.placeholder_view, 6);
        sViewsWithIds.put(R.id.profile_background, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    /**
     * Nine slots are the root plus the eight ids above, and mapBindings fills them before the
     * private constructor reads them.
     */
    public ProfilePagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ProfilePagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnClose = (android.widget.Button) bindings[1];
        this.footerName = (android.widget.TextView) bindings[2];
        this.layoutNavigation = LayoutProfilePagerNavigationBinding.bind((View) bindings[3]);
        this.layoutToolbar = LayoutProfilePagerToolbarBinding.bind((View) bindings[4]);
        this.placeholderLayout = LayoutDrPagerPlaceholderBinding.bind((View) bindings[5]);
        this.placeholderView = (android.view.View) bindings[6];
        this.profileBackground = LayoutDrProfileBackgroundBinding.bind((View) bindings[7]);
        this.viewpager = (com.zalvara.android.feature.custom.SwipeControlViewPager) bindings[8];
        ((View) bindings[0]).setTag(null);
        // The root's tag is cleared on the line above and then replaced by this binding, which is
        // where DataBindingUtil.getBinding later finds it.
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
        // Shares the lock with invalidateAll and executeBindings. Trace: after construction the
        // flags are 1, so this returns true, and after executeBindings they are 0, so it returns
        // false.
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
        // No view depends on a variable, so clearing the flags is the whole rebind.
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
        // Inflated with attachToRoot false so the binding is built on the layout's own root view.
        // The root still supplies LayoutParams, and the view is added by hand below only when a
        // root exists.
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
        // Returns a binding that setRootTag already stored on the view, so binding the same view
        // twice does not map its ids again.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof ProfilePagerBinding) {
            return (ProfilePagerBinding) existing;
        }
        return new ProfilePagerBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
