/*
 * Abstract holder for R.layout.fragment_verify_profile that exposes its two buttons as final
 * fields. The static inflate and bind methods pass the layout id to ViewDataBinding, and its
 * mapper builds the concrete subclass. That subclass fills the fields through the protected
 * constructor, and the result comes back as this type. Callers that pass no component get
 * DataBindingUtil's default one.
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
 * The views of R.layout.fragment_verify_profile that the code uses, and its variables. The app's mapper builds
 * FragmentVerifyProfileBinding for that layout.
 */
public abstract class VerifyProfileBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button selectIdButton;
    @NonNull
    public final android.widget.Button skipButton;


    protected VerifyProfileBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button selectIdButton,
            android.widget.Button skipButton) {
        // localFieldCount goes to the superclass unchanged; the two buttons are final, so they can
        // only be set here.
        super(bindingComponent, root, localFieldCount);
        this.selectIdButton = selectIdButton;
        this.skipButton = skipButton;
    }

    @NonNull
    public static VerifyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VerifyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives layout params and is the parent only when attachToRoot is true.
        return ViewDataBinding.<VerifyProfileBinding>inflateInternal(inflater, R.layout.fragment_verify_profile, root, attachToRoot, component);
    }

    @NonNull
    public static VerifyProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VerifyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view.
        return ViewDataBinding.<VerifyProfileBinding>inflateInternal(inflater, R.layout.fragment_verify_profile, null, false, component);
    }

    public static VerifyProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VerifyProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the mapper's binding for this view is not a
        // VerifyProfileBinding subclass.
        return (VerifyProfileBinding) bind(component, view, R.layout.fragment_verify_profile);
    }

}
