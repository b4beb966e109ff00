/*
 * Connects the views of R.layout.layout_profile_without_employment_details to
 * ProfileWithoutEmploymentBinding and keeps a NoEmploymentDetailsCardData value in mData.
 * Construction maps the root and twenty id-listed views into a twenty-one-slot array and passes
 * slots 1 to 20 in order to the base constructor. It then tags the root with this binding and
 * requests the first rebind. setData and invalidateAll set dirty bits under the binding's lock and
 * schedule executeBindings, which clears them.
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
 * Binding of R.layout.layout_profile_without_employment_details for ProfileWithoutEmploymentBinding: finds its views by id and keeps the variables.
 */
public class ProfileWithoutEmploymentDetailsBinding extends ProfileWithoutEmploymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the array slot for that id; the casts in the private constructor use the
        // same numbers, so the two lists and the size 21 must change together.
        sViewsWithIds.put(R.id.card_container, 1);
        sViewsWithIds.put(R.id.save_button, 2);
        sViewsWithIds.put(R.id.company_edit_text, 3);
        sViewsWithIds.put(R.id.designation_edit_text, 4);
        sViewsWithIds.put(R.id.guideline_start, 5);
        sViewsWithIds.put(R.id.guideline_top, 6);
        sViewsWithIds.put(R.id.guideline_end, 7);
        sViewsWithIds.put(R.id.icon_one, 8);
        sViewsWithIds.put(R.id.icon_two, 9);
        sViewsWithIds.put(R.id.icon_three, 10);
        sViewsWithIds.put(R.id.icon_four, 11);
        sViewsWithIds.put(R.id.guideline_bottom, 12);
        sViewsWithIds.put(R.id.icon_five, 13);
        sViewsWithIds.put(R.id.divider_top, 14);
        sViewsWithIds.put(R.id.divider_bottom, 15);
        sViewsWithIds.put(R.id.progress_bar, 16);
        sViewsWithIds.put(R.id.title_text, 17);
        sViewsWithIds.put(R.id.company_layout, 18);
        sViewsWithIds.put(R.id.designation_layout, 19);
        sViewsWithIds.put(R.id.loading_container, 20);
    }
    /**
     * Private, so setData is the only code that writes it.
     */
    @Nullable
    private com.zalvara.android.feature.complete_your_profile.model.NoEmploymentDetailsCardData mData;
    /**
     * Bits: 0x1 for mData and 0x2 for invalidateAll. Starting at -1 sets every bit, so the binding
     * counts as pending even before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ProfileWithoutEmploymentDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 21 is the root at slot 0 plus the twenty listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ProfileWithoutEmploymentDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields ViewDataBinding tracks, so onFieldChange never
        // gets a field to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[20]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, where DataBindingUtil.getBinding can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setData(@Nullable com.zalvara.android.feature.complete_your_profile.model.NoEmploymentDetailsCardData data) {
        this.mData = data;
        synchronized(this) {
            // ORs in 0x1 so an invalidate bit that is already set stays; starting from 0x2 this
            // gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Schedules executeBindings rather than running it, so setting several values before the
        // pass runs ends in one pass.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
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
            // Assigns 0x2 outright, so a pending 0x1 from setData is replaced rather than kept.
            mDirtyFlags = 0x2L;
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
}
