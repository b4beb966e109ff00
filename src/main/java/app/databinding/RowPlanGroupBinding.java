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
 * The views of R.layout.row_plan_group that the code uses, and its variables. The app's mapper builds
 * RowPlanGroupBinding2 for that layout.
 */
public abstract class RowPlanGroupBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View blackValidator;
    @NonNull
    public final android.widget.Button btnCardDetails;
    @NonNull
    public final android.widget.CheckBox cbSelect;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clChild;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clInterestValue;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOrderValue;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clParentLay;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTotalValue;
    @NonNull
    public final android.view.View e;
    @NonNull
    public final android.view.View frmBlue;
    @NonNull
    public final android.widget.ImageView ivDivider;
    @NonNull
    public final android.widget.TextView tvEmiMonth;
    @NonNull
    public final android.widget.TextView tvEmiTotlaTenure;
    @NonNull
    public final android.widget.TextView tvEmtIntAmount;
    @NonNull
    public final android.widget.TextView tvEmtPrinciple;
    @NonNull
    public final android.widget.TextView tvEmtTotalEMiAmount;
    @NonNull
    public final android.widget.TextView tvIntRate;
    @NonNull
    public final android.widget.TextView tvPriTotal;
    @NonNull
    public final android.widget.TextView tvPrinciple;


    protected RowPlanGroupBinding(Object bindingComponent, View root, int localFieldCount,
            android.view.View blackValidator,
            android.widget.Button btnCardDetails,
            android.widget.CheckBox cbSelect,
            androidx.constraintlayout.widget.ConstraintLayout clChild,
            androidx.constraintlayout.widget.ConstraintLayout clInterestValue,
            androidx.constraintlayout.widget.ConstraintLayout clOrderValue,
            androidx.constraintlayout.widget.ConstraintLayout clParentLay,
            androidx.constraintlayout.widget.ConstraintLayout clTotalValue,
            android.view.View e,
            android.view.View frmBlue,
            android.widget.ImageView ivDivider,
            android.widget.TextView tvEmiMonth,
            android.widget.TextView tvEmiTotlaTenure,
            android.widget.TextView tvEmtIntAmount,
            android.widget.TextView tvEmtPrinciple,
            android.widget.TextView tvEmtTotalEMiAmount,
            android.widget.TextView tvIntRate,
            android.widget.TextView tvPriTotal,
            android.widget.TextView tvPrinciple) {
        super(bindingComponent, root, localFieldCount);
        this.blackValidator = blackValidator;
        this.btnCardDetails = btnCardDetails;
        this.cbSelect = cbSelect;
        this.clChild = clChild;
        this.clInterestValue = clInterestValue;
        this.clOrderValue = clOrderValue;
        this.clParentLay = clParentLay;
        this.clTotalValue = clTotalValue;
        this.e = e;
        this.frmBlue = frmBlue;
        this.ivDivider = ivDivider;
        this.tvEmiMonth = tvEmiMonth;
        this.tvEmiTotlaTenure = tvEmiTotlaTenure;
        this.tvEmtIntAmount = tvEmtIntAmount;
        this.tvEmtPrinciple = tvEmtPrinciple;
        this.tvEmtTotalEMiAmount = tvEmtTotalEMiAmount;
        this.tvIntRate = tvIntRate;
        this.tvPriTotal = tvPriTotal;
        this.tvPrinciple = tvPrinciple;
    }

    @NonNull
    public static RowPlanGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowPlanGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowPlanGroupBinding>inflateInternal(inflater, R.layout.row_plan_group, root, attachToRoot, component);
    }

    @NonNull
    public static RowPlanGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowPlanGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowPlanGroupBinding>inflateInternal(inflater, R.layout.row_plan_group, null, false, component);
    }

    public static RowPlanGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowPlanGroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowPlanGroupBinding) bind(component, view, R.layout.row_plan_group);
    }

}
