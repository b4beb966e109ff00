/*
 * Finds the eight views of layout_inbox_refine_bottomsheet and hands them to the parent
 * InboxRefineBottomsheetBinding constructor. There is no inflate or bind here. Once built, the
 * binding marks itself dirty and requests a rebind, and executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/**
 * The concrete binding that the mapper creates for layout layout_inbox_refine_bottomsheet: finds the views that InboxRefineBottomsheetBinding
 * holds and keeps the variables set on it.
 */
public class InboxRefineBottomsheetBinding2 extends InboxRefineBottomsheetBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_icon, 1);
        sViewsWithIds.put(R.id.refine_sheet, 2);
        sViewsWithIds.put(R.id.option_group, 3);
        sViewsWithIds.put(R.id.option_first, 4);
        sViewsWithIds.put(R.id.option_second, 5);
        sViewsWithIds.put(R.id.option_third, 6);
        sViewsWithIds.put(R.id.option_fourth, 7);
        sViewsWithIds.put(R.id.title_text, 8);
    }

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public InboxRefineBottomsheetBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the highest slot, title_text at 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private InboxRefineBottomsheetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the parent constructor in slot order 1 to 8, so the argument order must
        // follow sViewsWithIds. A cast that does not match the layout's view type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.zalvara.android.feature.widgets.MaterialConstraintLayout) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[6]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[7]
            , (android.widget.TextView) bindings[8]);
        // The root's tag is cleared after mapping. setRootTag then records this binding on the
        // root, so DataBindingUtil.getBinding can find it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read and compared inside one synchronized block, so a concurrent
            // invalidateAll or executeBindings cannot change them mid-check.
            return mDirtyFlags != 0;
        }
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
