/*
 * Declares the view fields and the inflate and bind entry points for
 * R.layout.fragment_new_ptp_screen as an abstract ViewDataBinding, so callers work with a concrete
 * subclass through this type. The protected constructor takes each view already looked up and
 * keeps it in a final field. The static inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. In both cases the data binding library chooses the concrete class from the layout id.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that take it.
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
 * The views of R.layout.fragment_new_ptp_screen that OrderSummaryBinding maps, and the variables it binds. The mapper builds
 * OrderSummaryBinding for the layout; the code holds it as this type.
 */
public abstract class OrderSummaryBindingBase extends ViewDataBinding {

    @NonNull
    public final android.view.View btnProceedToPay;
    @NonNull
    public final android.widget.LinearLayout callAdvisorLinearLayout;
    @NonNull
    public final android.view.View cancelOrderTextView;
    @NonNull
    public final android.view.View finalTallyLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.LinearLayout headingLinearLayout;
    @NonNull
    public final android.widget.TextView headingTextView;
    @NonNull
    public final android.widget.TextView laterTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mMainLayout;
    @NonNull
    public final android.widget.TextView orderPlacedTextView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView orderSummaryRecyclerView;
    @NonNull
    public final android.widget.TextView orderSummaryTextView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView saveBackground;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mSaveLayout;
    @NonNull
    public final com.zalvara.android.feature.GradientTextView tvSave;


    /**
     * Subclasses look the views up and pass them in. localFieldCount goes to the ViewDataBinding
     * constructor as the number of observable fields it tracks, and each view is stored in its
     * field as given.
     */
    protected OrderSummaryBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.view.View btnProceedToPay,
            android.widget.LinearLayout callAdvisorLinearLayout,
            android.view.View cancelOrderTextView,
            android.view.View finalTallyLayout,
            androidx.constraintlayout.widget.Guideline guideline,
            android.widget.LinearLayout headingLinearLayout,
            android.widget.TextView headingTextView,
            android.widget.TextView laterTextView,
            androidx.constraintlayout.widget.ConstraintLayout mMainLayout,
            android.widget.TextView orderPlacedTextView,
            androidx.recyclerview.widget.RecyclerView orderSummaryRecyclerView,
            android.widget.TextView orderSummaryTextView,
            android.widget.ProgressBar progressBar,
            androidx.appcompat.widget.AppCompatImageView saveBackground,
            androidx.constraintlayout.widget.ConstraintLayout mSaveLayout,
            com.zalvara.android.feature.GradientTextView tvSave) {
        super(bindingComponent, root, localFieldCount);
        this.btnProceedToPay = btnProceedToPay;
        this.callAdvisorLinearLayout = callAdvisorLinearLayout;
        this.cancelOrderTextView = cancelOrderTextView;
        this.finalTallyLayout = finalTallyLayout;
        this.guideline = guideline;
        this.headingLinearLayout = headingLinearLayout;
        this.headingTextView = headingTextView;
        this.laterTextView = laterTextView;
        this.mMainLayout = mMainLayout;
        this.orderPlacedTextView = orderPlacedTextView;
        this.orderSummaryRecyclerView = orderSummaryRecyclerView;
        this.orderSummaryTextView = orderSummaryTextView;
        this.progressBar = progressBar;
        this.saveBackground = saveBackground;
        this.mSaveLayout = mSaveLayout;
        this.tvSave = tvSave;
    }

    /**
     * Every id returns false, so a caller on the generic path learns that nothing was stored and
     * has to use a typed setter instead.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
        return false;
    }

    @NonNull
    public static OrderSummaryBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the caller must add the
        // returned root to a container itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderSummaryBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and asks the data binding mapper for the binding of
        // this layout id, so the object returned is the concrete subclass that the mapper builds,
        // typed as this base.
        return ViewDataBinding.<OrderSummaryBindingBase>inflateInternal(inflater, R.layout.fragment_new_ptp_screen, root, attachToRoot, component);
    }

    @NonNull
    public static OrderSummaryBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root gets no layout params from a parent and
        // must be placed by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderSummaryBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrderSummaryBindingBase>inflateInternal(inflater, R.layout.fragment_new_ptp_screen, null, false, component);
    }

    public static OrderSummaryBindingBase bind(@NonNull View view) {
        // The view should be the root of a tree inflated from R.layout.fragment_new_ptp_screen,
        // for example one that a fragment inflated without data binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderSummaryBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The library's static bind returns a plain ViewDataBinding, hence the cast to this type.
        return (OrderSummaryBindingBase) bind(component, view, R.layout.fragment_new_ptp_screen);
    }

}
