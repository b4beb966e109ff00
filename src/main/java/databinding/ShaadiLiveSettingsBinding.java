/*
 * Holds typed references to the settings layout's container, its recommendation text and five
 * switches, and declares no variables. Every factory hands the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, so DataBindingUtil builds the concrete
 * subclass, and the protected constructor stores each view once in a final field. The class only
 * exposes the switches and keeps none of their state.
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
 * The views of R.layout.zalvara_live_settings_activity that the code uses, and its variables. The app's mapper builds
 * SettingsActivityBinding for that layout.
 */
public abstract class ShaadiLiveSettingsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llContainer;
    @NonNull
    public final android.widget.TextView recommendationText;
    /**
     * The five SwitchCompat fields are plain view references; the binding keeps no copy of their
     * checked state, so reading a switch always gives its live value.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchCalling;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchEmail;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchPush;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchSms;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchWhatsApp;


    protected ShaadiLiveSettingsBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout llContainer,
            android.widget.TextView recommendationText,
            androidx.appcompat.widget.SwitchCompat switchCalling,
            androidx.appcompat.widget.SwitchCompat switchEmail,
            androidx.appcompat.widget.SwitchCompat switchPush,
            androidx.appcompat.widget.SwitchCompat switchSms,
            androidx.appcompat.widget.SwitchCompat switchWhatsApp) {
        super(bindingComponent, root, localFieldCount);
        this.llContainer = llContainer;
        this.recommendationText = recommendationText;
        this.switchCalling = switchCalling;
        this.switchEmail = switchEmail;
        this.switchPush = switchPush;
        this.switchSms = switchSms;
        this.switchWhatsApp = switchWhatsApp;
    }

    @NonNull
    public static ShaadiLiveSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShaadiLiveSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, when given, lends layout parameters, and the view becomes its child only if
        // attachToRoot is true.
        return ViewDataBinding.<ShaadiLiveSettingsBinding>inflateInternal(inflater, R.layout.zalvara_live_settings_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ShaadiLiveSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShaadiLiveSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached tree that has no container layout parameters.
        return ViewDataBinding.<ShaadiLiveSettingsBinding>inflateInternal(inflater, R.layout.zalvara_live_settings_activity, null, false, component);
    }

    public static ShaadiLiveSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShaadiLiveSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view that is the root of this layout, since the layout id tells
        // DataBindingUtil which binding class to produce.
        return (ShaadiLiveSettingsBinding) bind(component, view, R.layout.zalvara_live_settings_activity);
    }

}
