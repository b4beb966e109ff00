/*
 * Binds the rogmultiple_prfl_optn layout to five views found by id: a SubmitProgressButton, a
 * TextView, an ImageView, a ProgressBar and a NestedScrollView. It declares no variables, so the
 * dirty flags only move between the all-ones start value, the invalidate bit 0x1 and zero.
 * Construction maps the views into a six-slot array, copies them into the final fields, tags the
 * root with this binding and schedules a rebind. The static inflate overloads create the binding
 * on a new view, and bind reuses one already stored on the view.
 */
package databinding;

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
 * Binding for the layout R.layout.rogmultiple_prfl_optn.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class ROGMultiplePrflOptnBinding extends ViewDataBinding {

    /**
     * Filled from slot 1; the other view fields follow in slots 2 to 5 in declaration order.
     */
    @NonNull
    public final com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.view.SubmitProgressButton btnSubmit;
    @NonNull
    public final android.widget.TextView edtReason;
    @NonNull
    public final android.widget.ImageView imgAnimation;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must agree with the indexes read in the private constructor, or a
        // cast there fails or a field gets the wrong view.
        sViewsWithIds.put(R.id.btn_submit, 1);
        sViewsWithIds.put(R.id.edt_reason, 2);
        sViewsWithIds.put(R.id.img_animation, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public ROGMultiplePrflOptnBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ROGMultiplePrflOptnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        this.btnSubmit = (com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.view.SubmitProgressButton) bindings[1];
        this.edtReason = (android.widget.TextView) bindings[2];
        this.imgAnimation = (android.widget.ImageView) bindings[3];
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[5];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so bind can find it through DataBindingUtil.getBinding.
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and requests the first rebind.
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
            // With no setters, this is true only between construction or invalidateAll and the
            // next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag bit, since no variable bits sit below it.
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
            // Resetting the flags is all a rebind does; the views are left exactly as inflated.
            mDirtyFlags = 0;
        }
    }

    // R.layout.rogmultiple_prfl_optn is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static ROGMultiplePrflOptnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ROGMultiplePrflOptnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates unattached so the layout root, not the parent, becomes the bound view.
        View view = inflater.inflate(R.layout.rogmultiple_prfl_optn, root, false);
        // A null root leaves the view detached even when attachToRoot is true.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // The component has to be a DataBindingComponent or null, otherwise this cast throws.
        return new ROGMultiplePrflOptnBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static ROGMultiplePrflOptnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ROGMultiplePrflOptnBinding bind(@NonNull View view) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // A view bound before returns its existing instance; other views get a new binding below.
        if (existing instanceof ROGMultiplePrflOptnBinding) {
            return (ROGMultiplePrflOptnBinding) existing;
        }
        return new ROGMultiplePrflOptnBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
