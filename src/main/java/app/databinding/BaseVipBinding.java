/*
 * Binds the VIP accept and decline actions of a match-stack card: two buttons, their text labels,
 * a view, and a ProfileContactedState variable that VipAcceptDeclineBinding renders. The state
 * setter is abstract so the subclass can mark it dirty and rebind. setViewState and the connect
 * and ignore getters are alternate names that forward to setState and to the same button fields,
 * so code written for either naming reaches one set of views. The static factories all use the
 * same layout id.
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
 * The views of R.layout.layout_matches_stack_inbox_recieved_vip_cta that VipAcceptDeclineBinding maps, and the variables it binds. The mapper builds
 * VipAcceptDeclineBinding for the layout; the code holds it as this type.
 */
public abstract class BaseVipBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnAccept;
    @NonNull
    public final android.widget.Button btnDecline;
    @NonNull
    public final android.widget.TextView tvAccept;
    @NonNull
    public final android.widget.TextView tvDecline;
    @NonNull
    public final android.view.View viewVip;

    /**
     * Null until setState stores a value. getState returns what the subclass last wrote here.
     */
    @Nullable
    protected relationship.state.ProfileContactedState state;

    protected BaseVipBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button btnAccept,
            android.widget.Button btnDecline,
            android.widget.TextView tvAccept,
            android.widget.TextView tvDecline,
            android.view.View viewVip) {
        super(bindingComponent, root, localFieldCount);
        this.btnAccept = btnAccept;
        this.btnDecline = btnDecline;
        this.tvAccept = tvAccept;
        this.tvDecline = tvDecline;
        this.viewVip = viewVip;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
        return false;
    }

    /**
     * setViewState forwards here, and setVariable ignores every id, so this is the only path by
     * which a state reaches the views.
     */
    public abstract void setState(@Nullable relationship.state.ProfileContactedState state);

    /** The match stack's card names the accept button its connect button. */
    @NonNull
    public android.widget.Button getConnectButton() {
        // Returns the same instance as btnAccept, so a listener set through either name lands on
        // one button.
        return btnAccept;
    }

    /** The match stack's card names the decline button its ignore button. */
    @NonNull
    public android.widget.Button getIgnoreButton() {
        // Returns the same instance as btnDecline.
        return btnDecline;
    }

    /** The match stack's card binds the state as viewState. */
    public void setViewState(@Nullable relationship.state.ProfileContactedState viewState) {
        // Forwards unchanged, so null clears the state exactly as setState(null) would.
        setState(viewState);
    }

    @Nullable
    public relationship.state.ProfileContactedState getState() {
        return state;
    }

    @NonNull
    public static BaseVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the binding maps the views added to root,
        // not root.
        return ViewDataBinding.<BaseVipBinding>inflateInternal(inflater, R.layout.layout_matches_stack_inbox_recieved_vip_cta, root, attachToRoot, component);
    }

    @NonNull
    public static BaseVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches getRoot().
        return ViewDataBinding.<BaseVipBinding>inflateInternal(inflater, R.layout.layout_matches_stack_inbox_recieved_vip_cta, null, false, component);
    }

    public static BaseVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseVipBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the view already has a binding of another type.
        return (BaseVipBinding) bind(component, view, R.layout.layout_matches_stack_inbox_recieved_vip_cta);
    }

}
