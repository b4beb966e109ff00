/*
 * Declares the abstract binding shape for R.layout.view_reg2_step: three step views as final
 * fields and one Object-typed state variable, plus static factories that inflate or bind that
 * layout through the data binding library. Every factory ends in ViewDataBinding.inflateInternal
 * or the protected bind(component, view, layoutId), so the concrete instance comes from the app's
 * mapper and is then cast to this type.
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
 * The views of R.layout.view_reg2_step that the code uses, and its variables. The app's mapper builds
 * ViewReg2StepBinding for that layout.
 */
public abstract class Reg2StepBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View firstStepItem;
    @NonNull
    public final android.view.View secondStepItem;
    @NonNull
    public final android.view.View thirdStepItem;

    @Nullable
    protected java.lang.Object mState;

    /**
     * The three views arrive already looked up by the concrete subclass and are stored once; the
     * fields are final, so a binding never points at a different view later, and since all three
     * share the type View only the argument order keeps each field on its own view.
     */
    protected Reg2StepBinding(Object bindingComponent, View root, int localFieldCount,
            android.view.View firstStepItem,
            android.view.View secondStepItem,
            android.view.View thirdStepItem) {
        super(bindingComponent, root, localFieldCount);
        this.firstStepItem = firstStepItem;
        this.secondStepItem = secondStepItem;
        this.thirdStepItem = thirdStepItem;
    }

    public abstract void setState(@Nullable java.lang.Object state);

    @Nullable
    public java.lang.Object getState() {
        // Returns the field exactly as last written; it holds null by Java default until something
        // assigns it.
        return mState;
    }

    @NonNull
    public static Reg2StepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Reg2StepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<Reg2StepBinding>inflateInternal(inflater, R.layout.view_reg2_step, root, attachToRoot, component);
    }

    @NonNull
    public static Reg2StepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Reg2StepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated layout is not added to any view
        // group, so the caller must attach getRoot() itself.
        return ViewDataBinding.<Reg2StepBinding>inflateInternal(inflater, R.layout.view_reg2_step, null, false, component);
    }

    public static Reg2StepBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Reg2StepBinding bind(@NonNull View view, @Nullable Object component) {
        return (Reg2StepBinding) bind(component, view, R.layout.view_reg2_step);
    }

}
