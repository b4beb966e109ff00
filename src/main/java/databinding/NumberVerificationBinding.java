/*
 * Declares the typed views and the single model variable of the number verification layout,
 * leaving construction and setModel to a concrete subclass. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_new_number_verification_activity, and the library's mapper picks the concrete
 * class for that layout, whose result is cast to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent.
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
 * The views of R.layout.activity_new_number_verification_activity that the code uses, and its variables. The app's mapper builds
 * ActivityNewNumberVerificationActivityBinding for that layout.
 */
public abstract class NumberVerificationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnResendOtp;
    @NonNull
    public final android.widget.Button btnVerify;
    @NonNull
    public final android.widget.EditText etEnterOtpNum;
    @NonNull
    public final android.widget.ImageView ivEditPrivacySetting;
    @NonNull
    public final android.widget.ImageView ivNumberVerification;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.ProgressBar pbLoading;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvCurrentMobileNumber;
    @NonNull
    public final android.widget.TextView tvDoThisLater;
    @NonNull
    public final android.widget.TextView tvEditMobileNumber;
    @NonNull
    public final android.widget.TextView tvPrivacySetting;
    @NonNull
    public final android.widget.TextView tvResendOtpCounter;

    /**
     * Read by getModel; a subclass's setModel has to store the value here for getModel to return
     * it, and it stays null until then.
     */
    @Nullable
    protected java.lang.Object mModel;

    /**
     * Called by the concrete subclass with the views it has already found; each argument is stored
     * unchanged in the field of the same name, and localFieldCount goes to ViewDataBinding as the
     * number of observables the subclass may watch.
     */
    protected NumberVerificationBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button btnResendOtp,
            android.widget.Button btnVerify,
            android.widget.EditText etEnterOtpNum,
            android.widget.ImageView ivEditPrivacySetting,
            android.widget.ImageView ivNumberVerification,
            android.widget.LinearLayout llRoot,
            android.widget.ProgressBar pbLoading,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvCurrentMobileNumber,
            android.widget.TextView tvDoThisLater,
            android.widget.TextView tvEditMobileNumber,
            android.widget.TextView tvPrivacySetting,
            android.widget.TextView tvResendOtpCounter) {
        super(bindingComponent, root, localFieldCount);
        this.btnResendOtp = btnResendOtp;
        this.btnVerify = btnVerify;
        this.etEnterOtpNum = etEnterOtpNum;
        this.ivEditPrivacySetting = ivEditPrivacySetting;
        this.ivNumberVerification = ivNumberVerification;
        this.llRoot = llRoot;
        this.pbLoading = pbLoading;
        this.toolbar = toolbar;
        this.tvCurrentMobileNumber = tvCurrentMobileNumber;
        this.tvDoThisLater = tvDoThisLater;
        this.tvEditMobileNumber = tvEditMobileNumber;
        this.tvPrivacySetting = tvPrivacySetting;
        this.tvResendOtpCounter = tvResendOtpCounter;
    }

    public abstract void setModel(@Nullable java.lang.Object model);

    @Nullable
    public java.lang.Object getModel() {
        return mModel;
    }

    @NonNull
    public static NumberVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, the same one the single-argument bind uses.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NumberVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root the inflated tree is added to root; the
        // mapper's binding for the layout is returned cast to this class.
        return ViewDataBinding.<NumberVerificationBinding>inflateInternal(inflater, R.layout.activity_new_number_verification_activity, root, attachToRoot, component);
    }

    @NonNull
    public static NumberVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, through the component-taking overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NumberVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NumberVerificationBinding>inflateInternal(inflater, R.layout.activity_new_number_verification_activity, null, false, component);
    }

    public static NumberVerificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NumberVerificationBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the mapper's binding for this layout on a view that was inflated elsewhere, and
        // casts it to this type.
        return (NumberVerificationBinding) bind(component, view, R.layout.activity_new_number_verification_activity);
    }

}
