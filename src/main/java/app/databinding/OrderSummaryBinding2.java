/*
 * Concrete binding for an order-summary layout that has no expressions. The constructor collects
 * sixteen views from the tree and passes them to the base class in its parameter order. It then
 * clears the binding tags on the root and the save layout, tags the root with this binding and
 * queues a bind. The pending-flag methods keep the usual contract, and executeBindings only clears
 * the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.feature.GradientTextView;

/**
 * The layout has no binding expressions. Unlike the other bindings here, the root (mMainLayout) and
 * the save layout (mSaveLayout) live in the base class.
 */
public class OrderSummaryBinding2 extends OrderSummaryBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 2 to 15 come from these ids. Slots 0 and 1, the root and the save layout, are absent
     * because mapBindings finds those views by their binding tags.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.yadavshaadi.android.R.id.finalTallyLayout, 2);
        viewIdMap.put(com.yadavshaadi.android.R.id.laterTextView, 3);
        viewIdMap.put(com.yadavshaadi.android.R.id.save_background, 4);
        viewIdMap.put(com.yadavshaadi.android.R.id.tv_save, 5);
        viewIdMap.put(com.yadavshaadi.android.R.id.guideline, 6);
        viewIdMap.put(com.yadavshaadi.android.R.id.headingLinearLayout, 7);
        viewIdMap.put(com.yadavshaadi.android.R.id.headingTextView, 8);
        viewIdMap.put(com.yadavshaadi.android.R.id.orderPlacedTextView, 9);
        viewIdMap.put(com.yadavshaadi.android.R.id.orderSummaryTextView, 10);
        viewIdMap.put(com.yadavshaadi.android.R.id.callAdvisorLinearLayout, 11);
        viewIdMap.put(com.yadavshaadi.android.R.id.orderSummaryRecyclerView, 12);
        viewIdMap.put(com.yadavshaadi.android.R.id.btnProceedToPay, 13);
        viewIdMap.put(com.yadavshaadi.android.R.id.cancelOrderTextView, 14);
        viewIdMap.put(com.yadavshaadi.android.R.id.progress_bar, 15);
    }

    private long pendingFlags = -1L;

    public OrderSummaryBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots, indexes 0 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16,
            includes, viewIdMap));
    }

    private OrderSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: btnProceedToPay maps to slot 13, which is passed first and typed only as View.
        // Slot 0 goes in ninth as the root ConstraintLayout, and slot 1 goes in fifteenth as the
        // save ConstraintLayout.
        super(bindingComponent, root, 0,
            (View) bindings[13],
            (LinearLayout) bindings[11],
            (View) bindings[14],
            (View) bindings[2],
            (Guideline) bindings[6],
            (LinearLayout) bindings[7],
            (TextView) bindings[8],
            (TextView) bindings[3],
            (ConstraintLayout) bindings[0],
            (TextView) bindings[9],
            (RecyclerView) bindings[12],
            (TextView) bindings[10],
            (ProgressBar) bindings[15],
            (AppCompatImageView) bindings[4],
            (ConstraintLayout) bindings[1],
            (GradientTextView) bindings[5]);
        // Both views are reached through base-class fields set by the super call, which Java runs
        // before these lines.
        this.mMainLayout.setTag(null);
        this.mSaveLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag in use.
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the flags.
        synchronized(this) {
            pendingFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
