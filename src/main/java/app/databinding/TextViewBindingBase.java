/*
 * Provides an abstract binding type for the meet log more item layout that exposes its one
 * AppCompatTextView, with the mapper's concrete subclass handling rebinds. The inflate and bind
 * factories feed the layout id into ViewDataBinding and DataBindingUtil and cast the result to
 * this type, so the returned instance is whatever the mapper builds for that layout.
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
 * The views of R.layout.layout_meet_log_more_item that TextViewOnlyBinding maps, and the variables it binds. The mapper builds
 * TextViewOnlyBinding for the layout; the code holds it as this type.
 */
public abstract class TextViewBindingBase extends ViewDataBinding {

    /**
     * Typed as AppCompatTextView rather than TextView, so callers get its AppCompat methods
     * without a cast.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;


    protected TextViewBindingBase(Object bindingComponent, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatTextView textView) {
        super(bindingComponent, root, localFieldCount);
        // Final and assigned once, so it keeps pointing at the same view for the binding's life.
        this.textView = textView;
    }

    /**
     * Always false: no variable id is taken, so generic setVariable calls leave the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
        return false;
    }

    @NonNull
    public static TextViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false the view takes root's layout params but is
        // not added to it.
        return ViewDataBinding.<TextViewBindingBase>inflateInternal(inflater, R.layout.layout_meet_log_more_item, root, attachToRoot, component);
    }

    @NonNull
    public static TextViewBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false attach, yielding a root view outside any container.
        return ViewDataBinding.<TextViewBindingBase>inflateInternal(inflater, R.layout.layout_meet_log_more_item, null, false, component);
    }

    public static TextViewBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextViewBindingBase bind(@NonNull View view, @Nullable Object component) {
        // An existing binding tagged on the view is returned as is; otherwise the mapper builds
        // one for this layout id and it is cast here.
        return (TextViewBindingBase) bind(component, view, R.layout.layout_meet_log_more_item);
    }

}
