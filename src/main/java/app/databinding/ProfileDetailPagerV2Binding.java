/*
 * Inflates or binds fragment_profile_detail_pager_v2 and exposes four of its views: a ViewPager, a
 * header LinearLayout, a title TextView and the binding of an included CTA layout. The static
 * table gives each view id a slot in the array that mapBindings fills, and the private constructor
 * copies slots 1 to 4 into the final fields. The constructor then stores the binding on the root
 * and marks it dirty. With no variables held, a rebind only clears the flags.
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
 * Binding for layout fragment_profile_detail_pager_v2: the views with ids that the callers use.
 */
public class ProfileDetailPagerV2Binding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root, so the ids start at 1, and every slot number must stay
        // below the count passed to mapBindings.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.default_header, 2);
        sViewsWithIds.put(R.id.tv_profile_title, 3);
        sViewsWithIds.put(R.id.layout_profile_cta, 4);
    }

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @NonNull
    public final android.widget.LinearLayout defaultHeader;
    @NonNull
    public final android.widget.TextView tvProfileTitle;
    @NonNull
    public final app.databinding.PagerProfileCtaBinding layoutProfileCta;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public ProfileDetailPagerV2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the array: slot 0 plus the four id slots. A new id in the table needs this
        // count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ProfileDetailPagerV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // If the view at that id is of a different class, the cast throws ClassCastException when
        // the binding is built.
        this.viewPager = (androidx.viewpager.widget.ViewPager) bindings[1];
        this.defaultHeader = (android.widget.LinearLayout) bindings[2];
        this.tvProfileTitle = (android.widget.TextView) bindings[3];
        // The included CTA layer is bound from its root, found by its include id.
        this.layoutProfileCta = app.databinding.PagerProfileCtaBinding.bind((View) bindings[4]);
        root.setTag(null);
        // Storing the binding on the root is what makes DataBindingUtil.getBinding in bind return
        // this instance for the same view.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ProfileDetailPagerV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileDetailPagerV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflating against root with attach false keeps the layout params that root supplies; the
        // view is attached below only when attachToRoot is set and root exists.
        View view = inflater.inflate(R.layout.fragment_profile_detail_pager_v2, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ProfileDetailPagerV2Binding((DataBindingComponent) component, view);
    }

    @NonNull
    public static ProfileDetailPagerV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileDetailPagerV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ProfileDetailPagerV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileDetailPagerV2Binding bind(@NonNull View view, @Nullable Object component) {
        // Reusing the stored binding avoids mapping the tree again and replacing the binding
        // stored on the root.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof ProfileDetailPagerV2Binding) {
            return (ProfileDetailPagerV2Binding) existing;
        }
        return new ProfileDetailPagerV2Binding((DataBindingComponent) component, view);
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
            mDirtyFlags = 0;
        }
    }
}
