/*
 * Holds the typed views of layout_upi_mode_dummy and offers static inflate and bind factories that
 * return them under this abstract type. The constructor receives the views positionally from the
 * concrete subclass. It hands root and field count to ViewDataBinding, then copies each view into
 * its final field. Every factory ends in ViewDataBinding's inflateInternal or bind with the layout
 * id and casts the result, and the overloads without a component supply DataBindingUtil's default
 * one. Only setVariable is implemented, so the subclass carries the dirty-flag and rebind logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yadavshaadi.android.R;

/**
 * The views of R.layout.layout_upi_mode_dummy that UpiPaymentBinding maps, and the variables it binds. The mapper builds
 * UpiPaymentBinding for the layout; the code holds it as this type.
 */
public abstract class UpiPaymentBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final androidx.cardview.widget.CardView cardViewUpiIntentFlow;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etVpa;
    @NonNull
    public final android.widget.FrameLayout frameLayoutOrStatic;
    @NonNull
    public final android.widget.ImageView imgStaticBhim;
    @NonNull
    public final android.widget.ImageView imgStaticPhonePe;
    @NonNull
    public final android.widget.ImageView imgStaticTez;
    @NonNull
    public final android.widget.LinearLayout mRootLayout;
    @NonNull
    public final android.widget.ProgressBar pbButton;
    @NonNull
    public final android.widget.RelativeLayout rlUpiIntentFlow;
    @NonNull
    public final android.widget.RelativeLayout rlUpiNext;
    @NonNull
    public final android.widget.RelativeLayout rlUpiVpa;
    @NonNull
    public final android.widget.TextView textViewUpiInfoStatic;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tlVpa;
    @NonNull
    public final android.widget.TextView tvVpa;
    @NonNull
    public final android.widget.TextView txtPayableAmnt;


    /**
     * Sixteen views follow localFieldCount in field order. Several share a type (three ImageViews,
     * three RelativeLayouts, three TextViews), so the caller's argument order alone decides which
     * view each field holds.
     */
    protected UpiPaymentBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button btnNext,
            androidx.cardview.widget.CardView cardViewUpiIntentFlow,
            com.google.android.material.textfield.TextInputEditText etVpa,
            android.widget.FrameLayout frameLayoutOrStatic,
            android.widget.ImageView imgStaticBhim,
            android.widget.ImageView imgStaticPhonePe,
            android.widget.ImageView imgStaticTez,
            android.widget.LinearLayout mRootLayout,
            android.widget.ProgressBar pbButton,
            android.widget.RelativeLayout rlUpiIntentFlow,
            android.widget.RelativeLayout rlUpiNext,
            android.widget.RelativeLayout rlUpiVpa,
            android.widget.TextView textViewUpiInfoStatic,
            com.google.android.material.textfield.TextInputLayout tlVpa,
            android.widget.TextView tvVpa,
            android.widget.TextView txtPayableAmnt) {
        // Root and localFieldCount go to ViewDataBinding before any final field is set.
        super(bindingComponent, root, localFieldCount);
        this.btnNext = btnNext;
        this.cardViewUpiIntentFlow = cardViewUpiIntentFlow;
        this.etVpa = etVpa;
        this.frameLayoutOrStatic = frameLayoutOrStatic;
        this.imgStaticBhim = imgStaticBhim;
        this.imgStaticPhonePe = imgStaticPhonePe;
        this.imgStaticTez = imgStaticTez;
        this.mRootLayout = mRootLayout;
        this.pbButton = pbButton;
        this.rlUpiIntentFlow = rlUpiIntentFlow;
        this.rlUpiNext = rlUpiNext;
        this.rlUpiVpa = rlUpiVpa;
        this.textViewUpiInfoStatic = textViewUpiInfoStatic;
        this.tlVpa = tlVpa;
        this.tvVpa = tvVpa;
        this.txtPayableAmnt = txtPayableAmnt;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
        return false;
    }

    @NonNull
    public static UpiPaymentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Reaches the deprecated four-argument overload with DataBindingUtil's default component.
        // The non-deprecated overloads are exactly those without a component parameter.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UpiPaymentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unchecked generic cast: valid only while the mapper builds a subclass of this type for
        // layout_upi_mode_dummy.
        return ViewDataBinding.<UpiPaymentBindingBase>inflateInternal(inflater, R.layout.layout_upi_mode_dummy, root, attachToRoot, component);
    }

    @NonNull
    public static UpiPaymentBindingBase inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root's XML layout params are ignored at inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UpiPaymentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UpiPaymentBindingBase>inflateInternal(inflater, R.layout.layout_upi_mode_dummy, null, false, component);
    }

    /**
     * The view should be the root of layout_upi_mode_dummy, since the overload below sends that
     * layout id with it.
     */
    public static UpiPaymentBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UpiPaymentBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Cast of the binding that ViewDataBinding.bind returns; a binding of an unrelated type
        // would throw ClassCastException here.
        return (UpiPaymentBindingBase) bind(component, view, R.layout.layout_upi_mode_dummy);
    }

}
