/*
 * Gives the remind-message card typed fields for its cancel and remind buttons, the overlay
 * progress button, a guideline and the tick image, and offers static factories that inflate or
 * attach that layout. RemindMessageBinding fills the fields through the protected constructor.
 * Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the same
 * layout id, so every way of getting the binding maps the same views. Overloads without a
 * component pass DataBindingUtil's default component.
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
 * The views of R.layout.layout_inbox_card_super_connect_profile_contacted_v2 that RemindMessageBinding maps, and the variables it binds. The mapper builds
 * RemindMessageBinding for the layout; the code holds it as this type.
 */
public abstract class BaseRemindMessageBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnCancel;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnRemind;
    @NonNull
    public final com.zalvara.android.ui.morphButton.CircularProgressButton btnSendMessageOverlay;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline28;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTick;


    /**
     * The view arguments arrive already resolved from the layout and are stored once.
     * localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * watches.
     */
    protected BaseRemindMessageBinding(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.button.MaterialButton btnCancel,
            com.google.android.material.button.MaterialButton btnRemind,
            com.zalvara.android.ui.morphButton.CircularProgressButton btnSendMessageOverlay,
            androidx.constraintlayout.widget.Guideline guideline28,
            androidx.appcompat.widget.AppCompatImageView ivTick) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnRemind = btnRemind;
        this.btnSendMessageOverlay = btnSendMessageOverlay;
        this.guideline28 = guideline28;
        this.ivTick = ivTick;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
        return false;
    }

    @NonNull
    public static BaseRemindMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root inflates the card without a parent whatever attachToRoot says, and the
        // binding then covers the card's own root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseRemindMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the binding covers the view added to
        // root, not root itself, so the caller still gets the card.
        return ViewDataBinding.<BaseRemindMessageBinding>inflateInternal(inflater, R.layout.layout_inbox_card_super_connect_profile_contacted_v2, root, attachToRoot, component);
    }

    @NonNull
    public static BaseRemindMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseRemindMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the card's root layout params are not resolved against
        // any parent.
        return ViewDataBinding.<BaseRemindMessageBinding>inflateInternal(inflater, R.layout.layout_inbox_card_super_connect_profile_contacted_v2, null, false, component);
    }

    public static BaseRemindMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseRemindMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from this card's layout. A binding of another type for
        // the view fails with ClassCastException.
        return (BaseRemindMessageBinding) bind(component, view, R.layout.layout_inbox_card_super_connect_profile_contacted_v2);
    }

}
