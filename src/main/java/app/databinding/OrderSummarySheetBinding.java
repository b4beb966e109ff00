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
 * Binding for the layout R.layout.order_summary_sheet.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class OrderSummarySheetBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnProceed;
    @NonNull
    public final android.widget.FrameLayout cartContents;
    @NonNull
    public final android.view.View cartContentsBasic;
    @NonNull
    public final android.widget.CheckBox cbAddToCart;
    @NonNull
    public final android.widget.ImageView ivTooltip;
    @NonNull
    public final android.view.View loading;
    @NonNull
    public final android.widget.TextView tvActualAmount;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvInfo;
    @NonNull
    public final android.widget.TextView tvInfo2;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTotalAmount;
    @NonNull
    public final android.widget.TextView tvTotalAmountText;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_proceed, 1);
        sViewsWithIds.put(R.id.cart_contents, 2);
        sViewsWithIds.put(R.id.cart_contents_basic, 3);
        sViewsWithIds.put(R.id.cb_add_to_cart, 4);
        sViewsWithIds.put(R.id.iv_tooltip, 5);
        sViewsWithIds.put(R.id.loading, 6);
        sViewsWithIds.put(R.id.tv_actual_amount, 7);
        sViewsWithIds.put(R.id.tv_amount, 8);
        sViewsWithIds.put(R.id.tv_info, 9);
        sViewsWithIds.put(R.id.tv_info2, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_total_amount, 12);
        sViewsWithIds.put(R.id.tv_total_amount_text, 13);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public OrderSummarySheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private OrderSummarySheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnProceed = (android.widget.Button) bindings[1];
        this.cartContents = (android.widget.FrameLayout) bindings[2];
        this.cartContentsBasic = (android.view.View) bindings[3];
        this.cbAddToCart = (android.widget.CheckBox) bindings[4];
        this.ivTooltip = (android.widget.ImageView) bindings[5];
        this.loading = (android.view.View) bindings[6];
        this.tvActualAmount = (android.widget.TextView) bindings[7];
        this.tvAmount = (android.widget.TextView) bindings[8];
        this.tvInfo = (android.widget.TextView) bindings[9];
        this.tvInfo2 = (android.widget.TextView) bindings[10];
        this.tvTitle = (android.widget.TextView) bindings[11];
        this.tvTotalAmount = (android.widget.TextView) bindings[12];
        this.tvTotalAmountText = (android.widget.TextView) bindings[13];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }

    // R.layout.order_summary_sheet is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static OrderSummarySheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderSummarySheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        View view = inflater.inflate(R.layout.order_summary_sheet, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new OrderSummarySheetBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static OrderSummarySheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderSummarySheetBinding bind(@NonNull View view) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof OrderSummarySheetBinding) {
            return (OrderSummarySheetBinding) existing;
        }
        return new OrderSummarySheetBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
