/*
 * Binds the accept/decline layout's views. mapBindings gathers the root and the four views listed
 * in sViewsWithIds into a five-slot array, and the constructor passes them up to
 * ContactedCtaBinding in that class's parameter order. No view depends on a variable, so the dirty
 * flags only record that a binding pass is pending. invalidateAll marks the pass, requestRebind
 * schedules it and executeBindings clears the flags, while setViewModel only stores the state
 * object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.custom.ActionButtonView;
import com.yadavshaadi.android.R;
import relationship.state.ProfileContactedState;

public class AcceptDeclineBinding extends ContactedCtaBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps view IDs to slots 1 to 4 of the bindings array; slot 0 is left for the root, which
     * mapBindings fills itself.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view3, 1);
        sViewsWithIds.put(R.id.button_decline, 2);
        sViewsWithIds.put(R.id.button_accept, 3);
        sViewsWithIds.put(R.id.txtAcceptButtonText, 4);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;

    public AcceptDeclineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                INCLUDES, sViewsWithIds));
    }

    private AcceptDeclineBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                 View root, Object[] bindings) {
        // The array order differs from the parameter order: slot 3 goes first and slot 1 last, so
        // each cast must match the view at its slot or construction throws ClassCastException.
        super(bindingComponent,
                root,
                0,
                (ActionButtonView) bindings[3],
                (ActionButtonView) bindings[2],
                (TextView) bindings[4],
                (View) bindings[1]);

        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the layout used so mapBindings could find the root; setRootTag then
        // stores this binding on the root view so it can be looked up from the view.
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        // Marks the first pass as pending so the views are bound once before use.
        this.invalidateAll();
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
        synchronized (this) {
            // Nothing reads a variable here, so a pass only resets the flags, ending the pending
            // state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setViewModel(ProfileContactedState ViewModel) {
        // Sets no dirty bit and requests no rebind, since executeBindings reads nothing from the
        // model.
        this.mViewModel = ViewModel;
    }
}
