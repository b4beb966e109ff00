/*
 * Concrete binding for a payment layout. mapBindings fills sixteen slots, the root in slot 0 and
 * the fifteen views listed in sViewsWithIds in slots 1 to 15, and the constructor passes them to
 * UpiPaymentBindingBase in that class's parameter order. No expressions are bound, so the flags
 * only mark a pending pass that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.yadavshaadi.android.R;

public class UpiPaymentBinding extends UpiPaymentBindingBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Every slot from 1 to 15 is found by ID, so only the root in slot 0 is located through the
     * layout's own tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_upi_vpa, 1);
        sViewsWithIds.put(R.id.tv_vpa, 2);
        sViewsWithIds.put(R.id.textView_upi_info_static, 3);
        sViewsWithIds.put(R.id.tl_vpa, 4);
        sViewsWithIds.put(R.id.et_vpa, 5);
        sViewsWithIds.put(R.id.rl_upi_next, 6);
        sViewsWithIds.put(R.id.btn_next, 7);
        sViewsWithIds.put(R.id.pb_button, 8);
        sViewsWithIds.put(R.id.frameLayout_or_static, 9);
        sViewsWithIds.put(R.id.cardView_upi_intent_flow, 10);
        sViewsWithIds.put(R.id.rl_upi_intent_flow, 11);
        sViewsWithIds.put(R.id.img_static_tez, 12);
        sViewsWithIds.put(R.id.img_static_bhim, 13);
        sViewsWithIds.put(R.id.img_static_phone_pe, 14);
        sViewsWithIds.put(R.id.txt_payable_amnt, 15);
    }

    /**
     * All bits are set until the constructor's invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1L;

    public UpiPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, sViewsWithIds));
    }

    private UpiPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the base class's order, starting with slot 7, and each cast must match
        // the view at its slot or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (Button) bindings[7]
                , (CardView) bindings[10]
                , (TextInputEditText) bindings[5]
                , (FrameLayout) bindings[9]
                , (ImageView) bindings[13]
                , (ImageView) bindings[14]
                , (ImageView) bindings[12]
                , (LinearLayout) bindings[0]
                , (ProgressBar) bindings[8]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextInputLayout) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[15]
        );
        // Only the root carries a layout tag to clear, as every other view was found by ID;
        // setRootTag then links this binding to the root.
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        // Schedules the first pass, which only clears the flags.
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
        // Resetting under the lock is all a pass does here, ending the pending state
        // hasPendingBindings reports.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
