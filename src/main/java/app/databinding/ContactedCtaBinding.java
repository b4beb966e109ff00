/*
 * Abstract base that exposes the four views of the two-button layout as public final fields and
 * holds a nullable ProfileContactedState, leaving setViewModel to the concrete subclass. The view
 * fields are set once, by the constructor, from what the subclass passes in. setViewState and
 * getViewState are aliases over setViewModel and the mViewModel field, so callers using either
 * pair of names reach the same state. Every static inflate and bind overload ends in the library's
 * inflateInternal or bind with the same layout id and returns this type.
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
 * The views of R.layout.layout_stack_cta_2_buttons that AcceptDeclineBinding maps, and the variables it binds. The mapper builds
 * AcceptDeclineBinding for the layout; the code holds it as this type.
 */
public abstract class ContactedCtaBinding extends ViewDataBinding {

    @NonNull
    public final com.zalvara.android.feature.custom.ActionButtonView buttonAccept;
    @NonNull
    public final com.zalvara.android.feature.custom.ActionButtonView buttonDecline;
    @NonNull
    public final android.widget.TextView txtAcceptButtonText;
    @NonNull
    public final android.view.View view3;

    /**
     * Read by both getters; nothing in this class writes it, so only the subclass's setViewModel
     * can change it.
     */
    @Nullable
    protected relationship.state.ProfileContactedState mViewModel;

    /**
     * The subclass passes the views it found in the layout, in this order; localFieldCount goes
     * straight to the superclass.
     */
    protected ContactedCtaBinding(Object bindingComponent, View root, int localFieldCount,
            com.zalvara.android.feature.custom.ActionButtonView buttonAccept,
            com.zalvara.android.feature.custom.ActionButtonView buttonDecline,
            android.widget.TextView txtAcceptButtonText,
            android.view.View view3) {
        super(bindingComponent, root, localFieldCount);
        this.buttonAccept = buttonAccept;
        this.buttonDecline = buttonDecline;
        this.txtAcceptButtonText = txtAcceptButtonText;
        this.view3 = view3;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
        return false;
    }

    /**
     * The concrete subclass decides how the state is stored and when the views are rebound.
     */
    public abstract void setViewModel(@Nullable relationship.state.ProfileContactedState viewModel);

    /** The stack inbox's scene finder names the accept button acceptButton. */
    @NonNull
    public com.zalvara.android.feature.custom.ActionButtonView getAcceptButton() {
        // Plain accessor over buttonAccept, under the name the scene finder looks up.
        return buttonAccept;
    }

    /** The second button: ProfileContactedState.contactProfile declines the interest. */
    @NonNull
    public com.zalvara.android.feature.custom.ActionButtonView getContactButton() {
        return buttonDecline;
    }

    /** The stack inbox's scene finder binds the state as viewState. */
    public void setViewState(@Nullable relationship.state.ProfileContactedState viewState) {
        // Forwards to setViewModel, so both names run the subclass's logic.
        setViewModel(viewState);
    }

    @Nullable
    public relationship.state.ProfileContactedState getViewState() {
        // Same field as getViewModel, so it returns a state only if the subclass stored it in
        // mViewModel.
        return mViewModel;
    }

    @Nullable
    public relationship.state.ProfileContactedState getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContactedCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component with the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactedCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Takes an explicit component; the library inflates the two-button layout and the result
        // is cast to this type.
        return ViewDataBinding.<ContactedCtaBinding>inflateInternal(inflater, R.layout.layout_stack_cta_2_buttons, root, attachToRoot, component);
    }

    @NonNull
    public static ContactedCtaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactedCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the caller must add the returned root to a hierarchy
        // itself.
        return ViewDataBinding.<ContactedCtaBinding>inflateInternal(inflater, R.layout.layout_stack_cta_2_buttons, null, false, component);
    }

    public static ContactedCtaBinding bind(@NonNull View view) {
        // Uses the default component with the two-argument overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactedCtaBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns the binding for a view inflated from the two-button layout, cast to
        // this type.
        return (ContactedCtaBinding) bind(component, view, R.layout.layout_stack_cta_2_buttons);
    }

}
