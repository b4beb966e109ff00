/*
 * Binds a stack onboarding screen that has no variables of its own and only hosts three included
 * layouts: a bottom sheet, a filter bar and an onboarding card. Each child is registered as a
 * contained binding, so a change a child reports arrives through onFieldChange and sets one dirty
 * bit here. Pending state, invalidation and binding passes are all forwarded to the three
 * children, so a rebind of this object rebinds them too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.widgets.MaterialConstraintLayout;
import com.yadavshaadi.android.R;

public class MatchesStackOnboardingBinding extends BaseMatchesStackOnboardingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final MaterialConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includes;
        includes = new ViewDataBinding.IncludedLayouts(6);
        // Six slots in total. The three includes hang off slot 0, the root, and land in slots 1 to
        // 3 together with their layout resources, while slots 4 and 5 come from the ID map.
        includes.setIncludes(0, new String[]{"layout_bottomsheet_empty_case_onboarding", "layout_matches_stack_filter_bar", "layout_delegate_onboarding_card"}, new int[]{1, 2, 3}, new int[]{R.layout.layout_bottomsheet_empty_case_onboarding, R.layout.layout_matches_stack_filter_bar, R.layout.layout_delegate_onboarding_card});
        sIncludes = includes;
        SparseIntArray views;
        views = new SparseIntArray(); sViewsWithIds = views;
        views.put(R.id.cv_backround_card, 4);
        views.put(R.id.img_background_avatar, 5);
    }

    public MatchesStackOnboardingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while this object or any of the three children still has dirty
        // flags.
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        if (layoutEmptyCase.hasPendingBindings()) return true;
        if (filterBar.hasPendingBindings()) return true;
        if (layoutOnboardingCard.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 marks a full refresh. The children are invalidated directly, not through
            // their change bits.
            mDirtyFlags = 8;
        }
        layoutEmptyCase.invalidateAll();
        filterBar.invalidateAll();
        layoutOnboardingCard.invalidateAll();
        requestRebind();
    }

    private boolean onChangeDelegateCard(BaseMatchesToolbarBinding object, int fieldId) {
        // Field id 0 is BR._all, a whole-object change. Any other id is ignored and reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterBar(EmptyCaseOnboardingBottomSheetBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBottomSheet(DelegateOnboardingCardBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 set dirty bits 0x1, 0x2 and 0x4. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeBottomSheet((DelegateOnboardingCardBinding) object, fieldId);
            case 1:
                return onChangeFilterBar((EmptyCaseOnboardingBottomSheetBinding) object, fieldId);
            case 2:
                return onChangeDelegateCard((BaseMatchesToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the dirty bits without reading them, because nothing bound here depends on which
        // child changed.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in turn.
        executeBindingsOn(layoutEmptyCase);
        executeBindingsOn(filterBar);
        executeBindingsOn(layoutOnboardingCard);
    }

    private MatchesStackOnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, one for each observed included binding.
        super(bindingComponent, root, 3
            , (CardView) bindings[4]
            , (BaseMatchesToolbarBinding) bindings[2]
            , (ImageView) bindings[5]
            , (EmptyCaseOnboardingBottomSheetBinding) bindings[1]
            , (DelegateOnboardingCardBinding) bindings[3]
            );
        // Makes this binding the container of each child. This has to happen before invalidateAll,
        // which calls into the children.
        setContainedBinding(filterBar);
        setContainedBinding(layoutEmptyCase);
        setContainedBinding(layoutOnboardingCard);
        this.mboundView0 = (MaterialConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
