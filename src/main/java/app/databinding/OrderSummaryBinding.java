/*
 * Concrete binding for an order-summary layout. mapBindings fills a sixteen-slot array from the
 * root, one tagged view and fourteen views found by ID, and the constructor hands the slots to
 * OrderSummaryBindingBase in that class's parameter order. No expressions are bound, so the dirty
 * flags only track whether a pass is pending: invalidateAll sets bit 0x1 and requests a rebind,
 * and executeBindings clears the flags without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.feature.GradientTextView;
import com.yadavshaadi.android.R;

public class OrderSummaryBinding extends OrderSummaryBindingBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * IDs map to slots 2 to 15; slot 0 is the root and slot 1 a ConstraintLayout located by its
     * layout tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.finalTallyLayout, 2);
        sViewsWithIds.put(R.id.laterTextView, 3);
        sViewsWithIds.put(R.id.save_background, 4);
        sViewsWithIds.put(R.id.tv_save, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.headingLinearLayout, 7);
        sViewsWithIds.put(R.id.headingTextView, 8);
        sViewsWithIds.put(R.id.orderPlacedTextView, 9);
        sViewsWithIds.put(R.id.orderSummaryTextView, 10);
        sViewsWithIds.put(R.id.callAdvisorLinearLayout, 11);
        sViewsWithIds.put(R.id.orderSummaryRecyclerView, 12);
        sViewsWithIds.put(R.id.btnProceedToPay, 13);
        sViewsWithIds.put(R.id.cancelOrderTextView, 14);
        sViewsWithIds.put(R.id.progress_bar, 15);
    }

    /**
     * All bits are set at construction and replaced by 0x1 when the constructor calls
     * invalidateAll; hasPendingBindings is true until a pass runs.
     */
    private long mDirtyFlags = -1L;

    public OrderSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, sViewsWithIds));
    }

    private OrderSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ, for example slot 13 comes first and slot 1 second
        // to last, so each cast must match the view type at that slot or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (View) bindings[13]
                , (LinearLayout) bindings[11]
                , (View) bindings[14]
                , (View) bindings[2]
                , (Guideline) bindings[6]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[9]
                , (RecyclerView) bindings[12]
                , (TextView) bindings[10]
                , (ProgressBar) bindings[15]
                , (AppCompatImageView) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (GradientTextView) bindings[5]
        );
        // Clears the tags of the two layouts not found by ID; setRootTag then records this binding
        // on the root so it can be looked up from the view.
        this.mMainLayout.setTag(null);
        this.mSaveLayout.setTag(null);
        this.setRootTag(root);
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
        // Resets the flags under the same lock hasPendingBindings uses, so it returns false after
        // the pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
