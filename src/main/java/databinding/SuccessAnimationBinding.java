/*
 * Abstract binding that holds two final view references which subclasses supply through the
 * constructor. Its static inflate and bind methods delegate to ViewDataBinding with the layout id
 * R.layout.view_verify_id_cta and cast the binding they get back to this type. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
 * The views of R.layout.view_verify_id_cta that the code uses, and its variables. The app's mapper builds
 * ViewVerifyIdCtaBinding for that layout.
 */
public abstract class SuccessAnimationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final android.widget.TextView verifyName;


    /**
     * Subclasses pass the views they found and their own local field count; both view fields are
     * final and are set only here.
     */
    protected SuccessAnimationBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ProgressBar progress,
            android.widget.TextView verifyName) {
        super(bindingComponent, root, localFieldCount);
        this.progress = progress;
        this.verifyName = verifyName;
    }

    @NonNull
    public static SuccessAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SuccessAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates view_verify_id_cta through DataBindingUtil, which returns the
        // binding the app's mapper creates for that layout, cast here to this type.
        return ViewDataBinding.<SuccessAnimationBinding>inflateInternal(inflater, R.layout.view_verify_id_cta, root, attachToRoot, component);
    }

    @NonNull
    public static SuccessAnimationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SuccessAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The same path as the four-argument overload, with no parent, so the view is not
        // attached.
        return ViewDataBinding.<SuccessAnimationBinding>inflateInternal(inflater, R.layout.view_verify_id_cta, null, false, component);
    }

    public static SuccessAnimationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SuccessAnimationBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind resolves the binding for view_verify_id_cta through the
        // mapper; the result is cast to this type.
        return (SuccessAnimationBinding) bind(component, view, R.layout.view_verify_id_cta);
    }

}
