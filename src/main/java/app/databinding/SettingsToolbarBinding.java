/*
 * Holds typed references to a settings toolbar layout: an optional app bar and toolbar, a
 * ConstraintLayout root, a header RelativeLayout, a SwitchCompat and five text views. It also
 * declares two Boolean bindable variables, collapsed and dismissible. Their setters are abstract,
 * so the way they change the views is defined by the subclass that implements them. The class has
 * no inflate method, so instances come from that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class SettingsToolbarBinding extends ViewDataBinding {

    /**
     * Nullable, unlike most fields here, so callers must check for null before using the app bar.
     */
    @Nullable
    public final AppBarLayout appBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final SwitchCompat toggleSwitch;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView helperText;
    @NonNull
    public final TextView footerText;
    /**
     * Also nullable; check before calling toolbar methods.
     */
    @Nullable
    public final Toolbar toolbar;
    /**
     * Holds the last value given to setCollapsed; a Boolean, so it may be null as well as true or
     * false.
     */
    @Bindable
    protected Boolean collapsed;
    /**
     * Holds the last value given to setDismissible; null is allowed.
     */
    @Bindable
    protected Boolean dismissible;

    protected SettingsToolbarBinding(@Nullable java.lang.Object bindingComponent, @NonNull View root, int localFieldCount, @Nullable AppBarLayout appBar, @NonNull ConstraintLayout rootLayout, @NonNull RelativeLayout headerLayout, @NonNull SwitchCompat toggleSwitch, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView infoText, @NonNull TextView helperText, @NonNull TextView footerText, @Nullable Toolbar toolbar) {
        // The observable field count goes to the base class before the view references are stored.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.toggleSwitch = toggleSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
        this.helperText = helperText;
        this.footerText = footerText;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the value and bring the bound views up to date; passing null is
     * permitted.
     */
    public abstract void setCollapsed(@Nullable Boolean collapsed);

    /**
     * Same contract as setCollapsed, for the dismissible flag.
     */
    public abstract void setDismissible(@Nullable Boolean dismissible);
}
