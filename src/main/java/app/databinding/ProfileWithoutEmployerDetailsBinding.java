/*
 * Connects the views of R.layout.layout_profile_without_employer_details to the fields of
 * ProfileWithoutEmployerBinding and keeps an employer details variable. The public constructor
 * maps the root and sixteen id-listed views into a seventeen-slot array. The private constructor
 * casts slots 1 to 16 and passes them to the base constructor in order. setEmployerDetails and
 * invalidateAll set dirty bits under the binding's lock and request a rebind, and executeBindings
 * clears the bits.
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
 * Binding of R.layout.layout_profile_without_employer_details for ProfileWithoutEmployerBinding: finds its views by id and keeps the variables.
 */
public class ProfileWithoutEmployerDetailsBinding extends ProfileWithoutEmployerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is the array slot mapBindings fills for that id; the private constructor
        // reads the same slot numbers, so a change here must be matched there and in the array
        // size 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.save_button, 1);
        sViewsWithIds.put(R.id.employer_input, 2);
        sViewsWithIds.put(R.id.guide_start, 3);
        sViewsWithIds.put(R.id.guide_middle, 4);
        sViewsWithIds.put(R.id.guide_end, 5);
        sViewsWithIds.put(R.id.icon_one, 6);
        sViewsWithIds.put(R.id.icon_two, 7);
        sViewsWithIds.put(R.id.icon_three, 8);
        sViewsWithIds.put(R.id.guide_top, 9);
        sViewsWithIds.put(R.id.icon_four, 10);
        sViewsWithIds.put(R.id.divider_one, 11);
        sViewsWithIds.put(R.id.divider_two, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
        sViewsWithIds.put(R.id.container, 14);
        sViewsWithIds.put(R.id.helper_text, 15);
        sViewsWithIds.put(R.id.employer_input_layout, 16);
    }
    private long mDirtyFlags = -1L;

    public ProfileWithoutEmployerDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one root slot plus the sixteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ProfileWithoutEmployerDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a view's type in the layout differs from its cast here, construction throws a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setEmployerDetails(@Nullable com.zalvara.android.feature.complete_your_profile.model.NoEmployerDetailsCardData employerDetails) {
        // mEmployerDetails is not declared in this class, so it is the field inherited from
        // ProfileWithoutEmployerBinding.
        this.mEmployerDetails = employerDetails;
        synchronized(this) {
            // Bit 0x1 is this variable; ORing keeps an invalidateAll bit that may already be set,
            // so 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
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
            // Assigns 0x2 rather than ORing it, so a pending 0x1 from setEmployerDetails is
            // replaced, not kept.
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
            // Writing 0 clears both bits at once, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
