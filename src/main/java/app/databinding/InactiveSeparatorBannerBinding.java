/*
 * Abstract typed holder for three views of layout_inactive_separator_transitioning_banner; the
 * concrete binding is built elsewhere by the data binding mapper. Every inflate and bind overload
 * passes the layout id to ViewDataBinding and returns what the mapper builds, typed or cast as
 * this class. The two overloads without a component fill in DataBindingUtil's default component
 * and forward to the deprecated ones. setVariable rejects every id, because the layout declares no
 * variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/**
 * Binding for layout layout_inactive_separator_transitioning_banner (a guideline, a centred progress
 * bar and a title). The app's mapper builds CenterProgressBinding for that layout.
 */
public abstract class InactiveSeparatorBannerBinding extends ViewDataBinding {

    @NonNull
    public final Guideline gHorizontal35;
    @NonNull
    public final ProgressBar pgbrCenter;
    @NonNull
    public final TextView txtTitle;

    protected InactiveSeparatorBannerBinding(Object bindingComponent, View root, int localFieldCount,
            Guideline gHorizontal35, ProgressBar pgbrCenter, TextView txtTitle) {
        // Each view argument is stored unchanged; localFieldCount goes straight to the superclass,
        // which uses it to size its observed-field tracking.
        super(bindingComponent, root, localFieldCount);
        this.gHorizontal35 = gHorizontal35;
        this.pgbrCenter = pgbrCenter;
        this.txtTitle = txtTitle;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller that the id was not handled, whatever the id or value.
        return false;
    }

    @NonNull
    public static InactiveSeparatorBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InactiveSeparatorBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The mapper inflates the layout, attaches it according to root and attachToRoot, and
        // returns the binding registered for this layout id.
        return ViewDataBinding.<InactiveSeparatorBannerBinding>inflateInternal(inflater,
                R.layout.layout_inactive_separator_transitioning_banner, root, attachToRoot, component);
    }

    @NonNull
    public static InactiveSeparatorBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InactiveSeparatorBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent, so the view comes back detached.
        return ViewDataBinding.<InactiveSeparatorBannerBinding>inflateInternal(inflater,
                R.layout.layout_inactive_separator_transitioning_banner, null, false, component);
    }

    public static InactiveSeparatorBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InactiveSeparatorBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the mapper returning a binding of this type for this layout id; a
        // binding of any other class fails it.
        return (InactiveSeparatorBannerBinding) bind(component, view, R.layout.layout_inactive_separator_transitioning_banner);
    }
}
