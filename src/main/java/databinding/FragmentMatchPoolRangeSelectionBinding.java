/*
 * Holds nine views of the range selection screen as public final fields: the toolbar, text views
 * for the heading, the label and the value, the RangeSeekBar, min and max text views, and reset
 * and apply buttons. A subclass maps the layout and hands the views to the protected constructor,
 * which stores each one unchanged. The inflate overloads inflate
 * R.layout.fragment_match_pool_range_selection through inflateInternal, and the bind overloads get
 * a binding for an existing view. They use the default component unless a deprecated overload is
 * given one.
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
 * The views of R.layout.fragment_match_pool_range_selection that the code uses. The app's mapper builds
 * RensaToRangeSelectionBinding for that layout.
 */
public abstract class FragmentMatchPoolRangeSelectionBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull
    public final android.widget.TextView tvHeading;
    @NonNull
    public final android.widget.TextView tvSelectedLabel;
    @NonNull
    public final android.widget.TextView tvRangeValue;
    @NonNull
    public final com.zalvara.android.feature.custom.rangebarwithlabel.RangeSeekBar rangeBar;
    @NonNull
    public final android.widget.TextView tvMinText;
    @NonNull
    public final android.widget.TextView tvMaxText;
    @NonNull
    public final android.widget.Button btnReset;
    @NonNull
    public final android.widget.Button btnApply;

    /**
     * The five TextView parameters share a type, and so do the two Button parameters, so the
     * compiler cannot catch a subclass passing either group in the wrong order. Only the toolbar
     * and the range bar are distinguished by their types.
     */
    protected FragmentMatchPoolRangeSelectionBinding(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.appbar.MaterialToolbar toolbar,
            android.widget.TextView tvHeading,
            android.widget.TextView tvSelectedLabel,
            android.widget.TextView tvRangeValue,
            com.zalvara.android.feature.custom.rangebarwithlabel.RangeSeekBar rangeBar,
            android.widget.TextView tvMinText,
            android.widget.TextView tvMaxText,
            android.widget.Button btnReset,
            android.widget.Button btnApply) {
        // localFieldCount, chosen by the subclass, sizes the base class's table of observed
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.tvHeading = tvHeading;
        this.tvSelectedLabel = tvSelectedLabel;
        this.tvRangeValue = tvRangeValue;
        this.rangeBar = rangeBar;
        this.tvMinText = tvMinText;
        this.tvMaxText = tvMaxText;
        this.btnReset = btnReset;
        this.btnApply = btnApply;
    }

    @NonNull
    public static FragmentMatchPoolRangeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMatchPoolRangeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated root is added to root before the binding
        // returns.
        return ViewDataBinding.<FragmentMatchPoolRangeSelectionBinding>inflateInternal(inflater, R.layout.fragment_match_pool_range_selection, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMatchPoolRangeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMatchPoolRangeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated view stays detached and gets no layout params from a
        // container.
        return ViewDataBinding.<FragmentMatchPoolRangeSelectionBinding>inflateInternal(inflater, R.layout.fragment_match_pool_range_selection, null, false, component);
    }

    public static FragmentMatchPoolRangeSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMatchPoolRangeSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind asks the mapper for this layout id, and the cast assumes its result
        // extends this class.
        return (FragmentMatchPoolRangeSelectionBinding) bind(component, view, R.layout.fragment_match_pool_range_selection);
    }
}
