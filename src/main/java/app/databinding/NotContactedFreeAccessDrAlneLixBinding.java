/*
 * Binds R.layout.layout_not_contacted_free_access_dr_super_connect as a
 * NotContactedFreeAccessBinding2. It finds the morph button and the two image buttons by id and
 * passes them to the superclass constructor in slot order. Its two setters keep their values in
 * private fields and flag them dirty. Each binding pass only clears the flags, so neither value
 * reaches a view.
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
 * Binding of R.layout.layout_not_contacted_free_access_dr_super_connect for NotContactedFreeAccessBinding2: finds its views by id and keeps the variables.
 */
public class NotContactedFreeAccessDrAlneLixBinding extends NotContactedFreeAccessBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.morph_button, 1);
        sViewsWithIds.put(R.id.left_button, 2);
        // Slots: 0 root, 1 morph button, 2 left button, 3 right button; the constructor's casts
        // follow this order.
        sViewsWithIds.put(R.id.right_button, 3);
    }
    @Nullable
    private java.lang.Boolean mSelectedState;
    @Nullable
    private relationship.state.NotContactedState mViewModel;
    private long mDirtyFlags = -1L;

    public NotContactedFreeAccessDrAlneLixBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 4 sizes the array for the root and the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NotContactedFreeAccessDrAlneLixBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout puts another view type at that id.
        super(bindingComponent, root, 0
            , (com.zalvara.android.feature.relationship.connect.MorphButtonToTickViewDR) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSelectedState(@Nullable java.lang.Boolean selectedState) {
        this.mSelectedState = selectedState;
        synchronized(this) {
            // Bits: 0x1 selectedState, 0x2 viewModel, 0x4 invalidateAll. Setting both after the
            // constructor gives 0x7.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable relationship.state.NotContactedState viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Assigns, so any pending variable bits are replaced by 0x4.
            mDirtyFlags = 0x4L;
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
            // Resets the flags; mSelectedState and mViewModel stay stored but unused by the pass.
            mDirtyFlags = 0;
        }
    }
}
