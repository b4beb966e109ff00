/*
 * Concrete binding for a tooltip layout that hands a FragmentContainerView, an image, the root
 * View, a ConstraintLayout and a title text to BaseOnboardingTooltipBinding. No expressions are
 * bound and no fields are observed. The dirty flags therefore go from all bits set to 1 during
 * construction, and back to 0 when executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.yadavshaadi.android.R;

public class OnboardingTooltipBinding extends BaseOnboardingTooltipBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings first runs, and again after each
        // invalidateAll.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // R.id.root_container maps to slot 1, not 0; slot 0 is the layout's root, found by its
        // tag.
        sparseIntArray.put(R.id.root_container, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_tooltip_onbaording_matches, 3);
        sViewsWithIds.put(R.id.container_frag, 4);
    }

    public OnboardingTooltipBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus the four IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OnboardingTooltipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments come from slots 4, 3, 0, 1 and 2 in that order, and slot 0, the root, is
        // passed as a plain View.
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[4], (AppCompatImageView) bindings[3], (View) bindings[0], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[2]);
        this.mDirtyFlags = -1;
        // mRootView is not declared in this class; its tag is cleared before setRootTag tags root
        // with this binding.
        mRootView.setTag((Object) null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, which for this class only clears
        // the flags.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
