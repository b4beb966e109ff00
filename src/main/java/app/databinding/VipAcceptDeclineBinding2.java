/*
 * Binds the accept and decline controls of a VIP layout: a ConstraintLayout root holding a
 * view_vip view, two buttons and two labels. The public constructor maps the root into a six-slot
 * array, and the private constructor passes slots 1 to 5 to the base class in its own order. The
 * only stored variable is a ProfileContactedState, which setViewState places in the inherited
 * mViewState. Dirty tracking works as in the other bindings: invalidateAll sets mDirtyFlags to 2
 * and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;
import relationship.state.ProfileContactedState;

public class VipAcceptDeclineBinding2 extends AcceptDeclineBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps view ids to their index in the bindings array
    static {
        // Index order differs from the base constructor's argument order; for example, view_vip at
        // 1 is passed last, and btn_accept at 2 is passed first.
        sViewsWithIds.put(R.id.view_vip, 1);
        sViewsWithIds.put(R.id.btn_accept, 2);
        sViewsWithIds.put(R.id.tv_accept, 3);
        sViewsWithIds.put(R.id.btn_decline, 4);
        sViewsWithIds.put(R.id.tv_decline, 5);
    };

    /**
     * All bits set at the start, so hasPendingBindings is true until the first executeBindings
     * runs.
     */
    private long mDirtyFlags = -1;

    private final ConstraintLayout rootLayout;

    public VipAcceptDeclineBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
            // Sets only bit 1 (value 2); any non-zero value makes hasPendingBindings report true.
            mDirtyFlags = 2;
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

    @Override
    public void setViewState(ProfileContactedState viewState) {
        this.mViewState = viewState;
    }

    private VipAcceptDeclineBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are passed in this order: accept button (2), decline button (4), accept
        // text (3), decline text (5) and the VIP view (1).
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (Button) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (View) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
