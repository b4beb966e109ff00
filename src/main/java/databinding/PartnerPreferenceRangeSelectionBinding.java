/*
 * Collects the eleven views of fragment_partner_preference_range_selection, among them a
 * RangeSeekBar, a progress container and the tvMinHeight and tvMaxHeight text views, for the
 * concrete subclass built by the library's mapper. The protected constructor only stores views the
 * subclass has already found, and this class holds no variables. The inflate and bind overloads
 * all pass this layout id to ViewDataBinding.inflateInternal or bind and cast what comes back;
 * those without a component use DataBindingUtil.getDefaultComponent.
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
 * The views of R.layout.fragment_partner_preference_range_selection that the code uses, and its variables. The app's mapper builds
 * IxbeNorRangeSelectionBinding for that layout.
 */
public abstract class PartnerPreferenceRangeSelectionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnApply;
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clProgressViewContainer;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView rangeHeading;
    @NonNull
    public final com.zalvara.android.feature.custom.rangebarwithlabel.RangeSeekBar rangeSeekBar;
    @NonNull
    public final android.widget.TextView selectedTitle;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvFeetSelection;
    @NonNull
    public final android.widget.TextView tvMaxHeight;
    @NonNull
    public final android.widget.TextView tvMinHeight;


    /**
     * Parameter order matches the field order, and each view is stored unchanged; localFieldCount
     * goes to ViewDataBinding as the count of observables the subclass watches.
     */
    protected PartnerPreferenceRangeSelectionBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button btnApply,
            android.widget.Button btnCancel,
            androidx.constraintlayout.widget.ConstraintLayout clProgressViewContainer,
            android.widget.ProgressBar progressBar,
            android.widget.TextView rangeHeading,
            com.zalvara.android.feature.custom.rangebarwithlabel.RangeSeekBar rangeSeekBar,
            android.widget.TextView selectedTitle,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvFeetSelection,
            android.widget.TextView tvMaxHeight,
            android.widget.TextView tvMinHeight) {
        super(bindingComponent, root, localFieldCount);
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
        this.clProgressViewContainer = clProgressViewContainer;
        this.progressBar = progressBar;
        this.rangeHeading = rangeHeading;
        this.rangeSeekBar = rangeSeekBar;
        this.selectedTitle = selectedTitle;
        this.toolbar = toolbar;
        this.tvFeetSelection = tvFeetSelection;
        this.tvMaxHeight = tvMaxHeight;
        this.tvMinHeight = tvMinHeight;
    }

    @NonNull
    public static PartnerPreferenceRangeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Two-step overload chain: this fills in the default component and the deprecated overload
        // does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartnerPreferenceRangeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root and attaches when attachToRoot is true, then returns the mapper's
        // binding for the layout cast to this class.
        return ViewDataBinding.<PartnerPreferenceRangeSelectionBinding>inflateInternal(inflater, R.layout.fragment_partner_preference_range_selection, root, attachToRoot, component);
    }

    @NonNull
    public static PartnerPreferenceRangeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // With only an inflater, the layout is inflated without a parent and left detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartnerPreferenceRangeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PartnerPreferenceRangeSelectionBinding>inflateInternal(inflater, R.layout.fragment_partner_preference_range_selection, null, false, component);
    }

    public static PartnerPreferenceRangeSelectionBinding bind(@NonNull View view) {
        // Follows the same pattern, adding the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PartnerPreferenceRangeSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding on a view already inflated from this layout instead of inflating a
        // new one.
        return (PartnerPreferenceRangeSelectionBinding) bind(component, view, R.layout.fragment_partner_preference_range_selection);
    }

}
