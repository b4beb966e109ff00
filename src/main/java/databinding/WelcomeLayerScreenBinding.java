/*
 * Declares five views of its layout, three buttons and two text views, which a concrete subclass
 * fills in through the protected constructor. Callers get an instance from the static inflate
 * overloads or from bind. Each hands the fixed layout id to DataBindingUtil and casts the mapper's
 * result to this type, and the non-deprecated overloads supply DataBindingUtil's default
 * component.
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
 * The views of R.layout.fragment_welcome_layer_screen that the code uses, and its variables. The app's mapper builds
 * FragmentWelcomeLayerScreenBinding for that layout.
 */
public abstract class WelcomeLayerScreenBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button closeButton;
    @NonNull
    public final android.widget.Button getStartedButton;
    @NonNull
    public final android.widget.TextView mantraText;
    @NonNull
    public final android.widget.Button privacyButton;
    @NonNull
    public final android.widget.TextView welcomeTitle;


    protected WelcomeLayerScreenBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button closeButton,
            android.widget.Button getStartedButton,
            android.widget.TextView mantraText,
            android.widget.Button privacyButton,
            android.widget.TextView welcomeTitle) {
        // localFieldCount is forwarded unchanged; the subclass decides how many observed fields
        // the base tracks.
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.getStartedButton = getStartedButton;
        this.mantraText = mantraText;
        this.privacyButton = privacyButton;
        this.welcomeTitle = welcomeTitle;
    }

    @NonNull
    public static WelcomeLayerScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WelcomeLayerScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot and root pass straight to DataBindingUtil, which decides attachment.
        return ViewDataBinding.<WelcomeLayerScreenBinding>inflateInternal(inflater, R.layout.fragment_welcome_layer_screen, root, attachToRoot, component);
    }

    @NonNull
    public static WelcomeLayerScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the inflated view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WelcomeLayerScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A ClassCastException here means the mapper built a binding that does not extend this
        // class.
        return ViewDataBinding.<WelcomeLayerScreenBinding>inflateInternal(inflater, R.layout.fragment_welcome_layer_screen, null, false, component);
    }

    public static WelcomeLayerScreenBinding bind(@NonNull View view) {
        // Wraps an existing view; no inflation happens.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WelcomeLayerScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is supplied rather than read from the view, and the cast can fail the same
        // way as in inflate.
        return (WelcomeLayerScreenBinding) bind(component, view, R.layout.fragment_welcome_layer_screen);
    }

}
