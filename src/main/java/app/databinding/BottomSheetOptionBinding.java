/*
 * Binds one bottom sheet option layout whose only exposed view is optionsLayout, the LinearLayout
 * that callers fill or read. Instances come from the inflate overloads, and there are no binding
 * variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public abstract class BottomSheetOptionBinding extends ViewDataBinding {
    public final LinearLayout optionsLayout;

    protected BottomSheetOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout optionsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionsLayout = optionsLayout;
    }

    public static BottomSheetOptionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Forwards the default component, so both overloads reach the same inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetOptionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes that the binding built for this layout is this type; otherwise it
        // throws ClassCastException.
        return (BottomSheetOptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_profile_option, root, attachToRoot, component);
    }
}
