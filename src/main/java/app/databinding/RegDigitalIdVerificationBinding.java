/*
 * Exposes the one view, a FrameLayout container, that code uses from the digital-ID verification
 * activity layout, with static helpers to inflate or bind that layout. The class is abstract. A
 * concrete subclass passes the container into the protected constructor and does the actual
 * binding. Every helper here ends in inflateInternal or bind with the same layout id.
 */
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
 * The views of R.layout.activity_reg_digital_id_verification that the code uses, and its variables. The app's mapper builds
 * ActivityRegDigitalIdVerificationBinding for that layout.
 */
public abstract class RegDigitalIdVerificationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout fragmentContainer;


    protected RegDigitalIdVerificationBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        // The field is final and assigned once. This class keeps only the reference; the subclass
        // locates the view.
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static RegDigitalIdVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The short overloads fill in the default component and delegate to the versions that take
        // a component, so a change there affects both paths.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegDigitalIdVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RegDigitalIdVerificationBinding>inflateInternal(inflater, R.layout.activity_reg_digital_id_verification, root, attachToRoot, component);
    }

    @NonNull
    public static RegDigitalIdVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the component overload with a null root and no attach, so the caller places the
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegDigitalIdVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RegDigitalIdVerificationBinding>inflateInternal(inflater, R.layout.activity_reg_digital_id_verification, null, false, component);
    }

    public static RegDigitalIdVerificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegDigitalIdVerificationBinding bind(@NonNull View view, @Nullable Object component) {
        return (RegDigitalIdVerificationBinding) bind(component, view, R.layout.activity_reg_digital_id_verification);
    }

}
