/*
 * Declares the view fields and state variables for the dr email verification layout, leaves both
 * setters to a subclass, and offers static inflate and bind helpers that return this abstract
 * type. A subclass constructor passes the mapped views up, and this constructor only stores them
 * in final fields. The two state fields start null; only subclass code can assign them, and the
 * getters return whatever is there. Each helper ends in ViewDataBinding.inflateInternal or bind
 * with this layout id, so the object returned is whatever the binding runtime builds for the
 * layout.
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
 * The views of R.layout.fragment_dr_email_verification that DrConfirmEmailCtaBinding maps, and the variables it binds. The mapper builds
 * DrConfirmEmailCtaBinding for the layout; the code holds it as this type.
 */
public abstract class DrConfirmEmailBindingBase extends ViewDataBinding {

    @NonNull
    public final com.zalvara.android.feature.email_verification.presentation.dr_confirm_email_cta.view.DrConfirmEmailCtaView btnConfirm;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContainer;
    @NonNull
    public final androidx.cardview.widget.CardView cvRoot;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emailEditText;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glVLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glVRight;
    @NonNull
    public final android.widget.ImageView ivEmailWarning;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailInputLayout;
    @NonNull
    public final android.widget.TextView tvDrEmailMessage;
    @NonNull
    public final android.widget.TextView tvIsYourEmail;

    /**
     * Null unless a subclass assigns it; getDrEmailCtaState returns it as is.
     */
    @Nullable
    protected emailverification3.DrEmailCtaState drEmailCtaState;
    @Nullable
    protected emailverification3.ViewState2 viewState;

    /**
     * localFieldCount is handed straight to ViewDataBinding and sets how many observable fields
     * the subclass can register.
     */
    protected DrConfirmEmailBindingBase(Object bindingComponent, View root, int localFieldCount,
            com.zalvara.android.feature.email_verification.presentation.dr_confirm_email_cta.view.DrConfirmEmailCtaView btnConfirm,
            androidx.constraintlayout.widget.ConstraintLayout clContainer,
            androidx.cardview.widget.CardView cvRoot,
            com.google.android.material.textfield.TextInputEditText emailEditText,
            androidx.constraintlayout.widget.Guideline glVLeft,
            androidx.constraintlayout.widget.Guideline glVRight,
            android.widget.ImageView ivEmailWarning,
            com.google.android.material.textfield.TextInputLayout emailInputLayout,
            android.widget.TextView tvDrEmailMessage,
            android.widget.TextView tvIsYourEmail) {
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.clContainer = clContainer;
        this.cvRoot = cvRoot;
        this.emailEditText = emailEditText;
        this.glVLeft = glVLeft;
        this.glVRight = glVRight;
        this.ivEmailWarning = ivEmailWarning;
        this.emailInputLayout = emailInputLayout;
        this.tvDrEmailMessage = tvDrEmailMessage;
        this.tvIsYourEmail = tvIsYourEmail;
    }

    /**
     * Returning false tells callers of the generic setter that no id matched, whatever variableId
     * is.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
        return false;
    }

    /**
     * Implemented by the subclass; the base keeps no dirty flags of its own.
     */
    public abstract void setDrEmailCtaState(@Nullable emailverification3.DrEmailCtaState drEmailCtaState);

    @Nullable
    public emailverification3.DrEmailCtaState getDrEmailCtaState() {
        return drEmailCtaState;
    }

    public abstract void setViewState(@Nullable emailverification3.ViewState2 viewState);

    @Nullable
    public emailverification3.ViewState2 getViewState() {
        return viewState;
    }

    @NonNull
    public static DrConfirmEmailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Non-deprecated form: fills in the default component and calls the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DrConfirmEmailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed Object here and passed through unchanged to the runtime.
        return ViewDataBinding.<DrConfirmEmailBindingBase>inflateInternal(inflater, R.layout.fragment_dr_email_verification, root, attachToRoot, component);
    }

    @NonNull
    public static DrConfirmEmailBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Same pattern without a parent: it resolves to inflateInternal with a null root and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DrConfirmEmailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DrConfirmEmailBindingBase>inflateInternal(inflater, R.layout.fragment_dr_email_verification, null, false, component);
    }

    public static DrConfirmEmailBindingBase bind(@NonNull View view) {
        // Unlike the other helpers, this one carries no @NonNull on its return.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DrConfirmEmailBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Cast to the base type, so callers get the layout's binding without naming the subclass.
        return (DrConfirmEmailBindingBase) bind(component, view, R.layout.fragment_dr_email_verification);
    }

}
