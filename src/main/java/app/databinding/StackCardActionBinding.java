/*
 * Declares the view fields and static factories for the VIP call-to-action layout. Concrete
 * instances come from ViewDataBinding's inflateInternal and bind, which resolve the layout id
 * through the app's data binding mapper. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload, so the layout id
 * appears only in those overloads.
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
 * The views of R.layout.layout_matches_stack_vip_cta that VipConnectBinding maps, and the variables it binds. The mapper builds
 * VipConnectBinding for the layout; the code holds it as this type.
 */
public abstract class StackCardActionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button connectButton;
    @NonNull
    public final android.widget.Button ignoreButton;
    @NonNull
    public final android.widget.TextView tvConnect;
    @NonNull
    public final android.widget.TextView tvNotNow;
    @NonNull
    public final android.view.View viewVip;


    /**
     * Subclasses pass views they have already mapped. localFieldCount sizes the base class's array
     * of observers for observable fields.
     */
    protected StackCardActionBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button connectButton,
            android.widget.Button ignoreButton,
            android.widget.TextView tvConnect,
            android.widget.TextView tvNotNow,
            android.view.View viewVip) {
        super(bindingComponent, root, localFieldCount);
        this.connectButton = connectButton;
        this.ignoreButton = ignoreButton;
        this.tvConnect = tvConnect;
        this.tvNotNow = tvNotNow;
        this.viewVip = viewVip;
    }

    /**
     * Always returns false, so a caller that sets a variable by id gets neither an effect nor an
     * exception.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
        return false;
    }

    @NonNull
    public static StackCardActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StackCardActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflater adds the view to root. With it false, root only
        // supplies layout params.
        return ViewDataBinding.<StackCardActionBinding>inflateInternal(inflater, R.layout.layout_matches_stack_vip_cta, root, attachToRoot, component);
    }

    @NonNull
    public static StackCardActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StackCardActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root means the inflated view gets no parent layout params until something adds it
        // to a parent.
        return ViewDataBinding.<StackCardActionBinding>inflateInternal(inflater, R.layout.layout_matches_stack_vip_cta, null, false, component);
    }

    public static StackCardActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StackCardActionBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding class for this layout id, and the cast throws
        // ClassCastException unless the mapper returns a StackCardActionBinding subtype.
        return (StackCardActionBinding) bind(component, view, R.layout.layout_matches_stack_vip_cta);
    }

}
