/*
 * Gives typed access to the views of R.layout.fragment_registration_redesign_page2_1 and one
 * bindable variable, with static factories that inflate or bind that layout. The two deprecated
 * factories hold the work: one calls ViewDataBinding.inflateInternal and the other
 * ViewDataBinding.bind, each with this layout id, so the library's mapper builds the concrete
 * subclass. The other overloads only fill in DataBindingUtil.getDefaultComponent() and, for
 * one-argument inflate, a null parent. The single variable is set through an abstract setter and
 * read back from a protected field that this class never writes.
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
 * The views of R.layout.fragment_registration_redesign_page2_1 that the code uses, and its variables. The app's mapper builds
 * FragmentRegistrationRedesignPage2_1Binding for that layout.
 */
public abstract class RegistrationRedesignPage2_1Binding extends ViewDataBinding {

    /**
     * A plain Button, so enabling it and handling clicks use the standard Button API.
     */
    @NonNull
    public final android.widget.Button btnContinue;
    @NonNull
    public final android.widget.AutoCompleteTextView etCity;
    @NonNull
    public final android.widget.AutoCompleteTextView etDistrict;
    @NonNull
    public final android.widget.AutoCompleteTextView etEthinicOrigin;
    /**
     * Unlike the other et fields this is a plain EditText, not an AutoCompleteTextView, so it
     * cannot be given an adapter of suggestions without changing its type.
     */
    @NonNull
    public final android.widget.EditText etGrewUpIn;
    @NonNull
    public final android.widget.AutoCompleteTextView etLivingInSince;
    @NonNull
    public final android.widget.AutoCompleteTextView etResidencyStatus;
    @NonNull
    public final android.widget.AutoCompleteTextView etState;
    @NonNull
    public final android.widget.AutoCompleteTextView etSubCommunity;
    /**
     * The il fields are Material TextInputLayouts, which show an input's hint and error text;
     * their names match the et fields above.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilCity;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilDistrict;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilEthinicOrigin;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilGrewUpIn;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilLivingInSince;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilResidencyStatus;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilState;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ilSubCommunity;
    @NonNull
    public final android.widget.FrameLayout layoutLoading;
    /**
     * Declared only as View, so callers get View methods such as visibility; anything more needs a
     * cast.
     */
    @NonNull
    public final android.view.View rlNoCasteBar;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * A SwitchCompat, so its on or off state is read with isChecked and watched through a
     * checked-change listener.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchNoCasteBar;
    /**
     * The tv fields are TextViews whose names match the input fields; tvHeading and tvNoCasteBar
     * have no et counterpart.
     */
    @NonNull
    public final android.widget.TextView tvCity;
    @NonNull
    public final android.widget.TextView tvDistrict;
    @NonNull
    public final android.widget.TextView tvEthinicOrigin;
    @NonNull
    public final android.widget.TextView tvGrewUpIn;
    @NonNull
    public final android.widget.TextView tvHeading;
    @NonNull
    public final android.widget.TextView tvLivingInSince;
    @NonNull
    public final android.widget.TextView tvNoCasteBar;
    @NonNull
    public final android.widget.TextView tvResidencyStatus;
    @NonNull
    public final android.widget.TextView tvState;
    @NonNull
    public final android.widget.TextView tvSubcommunity;

    /**
     * Typed Object, so any value is accepted and readers must cast it; it stays null until a
     * subclass setter stores a value.
     */
    @Nullable
    protected java.lang.Object mIsContinueEnabled;

    /**
     * Protected, so subclasses call it; localFieldCount is passed to ViewDataBinding, which sizes
     * its table of observed fields from it. Each view is stored once in a final field, and no
     * argument is checked for null.
     */
    protected RegistrationRedesignPage2_1Binding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button btnContinue,
            android.widget.AutoCompleteTextView etCity,
            android.widget.AutoCompleteTextView etDistrict,
            android.widget.AutoCompleteTextView etEthinicOrigin,
            android.widget.EditText etGrewUpIn,
            android.widget.AutoCompleteTextView etLivingInSince,
            android.widget.AutoCompleteTextView etResidencyStatus,
            android.widget.AutoCompleteTextView etState,
            android.widget.AutoCompleteTextView etSubCommunity,
            com.google.android.material.textfield.TextInputLayout ilCity,
            com.google.android.material.textfield.TextInputLayout ilDistrict,
            com.google.android.material.textfield.TextInputLayout ilEthinicOrigin,
            com.google.android.material.textfield.TextInputLayout ilGrewUpIn,
            com.google.android.material.textfield.TextInputLayout ilLivingInSince,
            com.google.android.material.textfield.TextInputLayout ilResidencyStatus,
            com.google.android.material.textfield.TextInputLayout ilState,
            com.google.android.material.textfield.TextInputLayout ilSubCommunity,
            android.widget.FrameLayout layoutLoading,
            android.view.View rlNoCasteBar,
            androidx.core.widget.NestedScrollView scrollView,
            androidx.appcompat.widget.SwitchCompat switchNoCasteBar,
            android.widget.TextView tvCity,
            android.widget.TextView tvDistrict,
            android.widget.TextView tvEthinicOrigin,
            android.widget.TextView tvGrewUpIn,
            android.widget.TextView tvHeading,
            android.widget.TextView tvLivingInSince,
            android.widget.TextView tvNoCasteBar,
            android.widget.TextView tvResidencyStatus,
            android.widget.TextView tvState,
            android.widget.TextView tvSubcommunity) {
        super(bindingComponent, root, localFieldCount);
        this.btnContinue = btnContinue;
        this.etCity = etCity;
        this.etDistrict = etDistrict;
        this.etEthinicOrigin = etEthinicOrigin;
        this.etGrewUpIn = etGrewUpIn;
        this.etLivingInSince = etLivingInSince;
        this.etResidencyStatus = etResidencyStatus;
        this.etState = etState;
        this.etSubCommunity = etSubCommunity;
        this.ilCity = ilCity;
        this.ilDistrict = ilDistrict;
        this.ilEthinicOrigin = ilEthinicOrigin;
        this.ilGrewUpIn = ilGrewUpIn;
        this.ilLivingInSince = ilLivingInSince;
        this.ilResidencyStatus = ilResidencyStatus;
        this.ilState = ilState;
        this.ilSubCommunity = ilSubCommunity;
        this.layoutLoading = layoutLoading;
        this.rlNoCasteBar = rlNoCasteBar;
        this.scrollView = scrollView;
        this.switchNoCasteBar = switchNoCasteBar;
        this.tvCity = tvCity;
        this.tvDistrict = tvDistrict;
        this.tvEthinicOrigin = tvEthinicOrigin;
        this.tvGrewUpIn = tvGrewUpIn;
        this.tvHeading = tvHeading;
        this.tvLivingInSince = tvLivingInSince;
        this.tvNoCasteBar = tvNoCasteBar;
        this.tvResidencyStatus = tvResidencyStatus;
        this.tvState = tvState;
        this.tvSubcommunity = tvSubcommunity;
    }

    /**
     * Abstract, so the concrete binding decides how the value reaches the views and whether it
     * writes mIsContinueEnabled for the getter below.
     */
    public abstract void setIsContinueEnabled(@Nullable java.lang.Object isContinueEnabled);

    /**
     * Returns the field as it stands, with no copy or cast, so a null means no subclass has stored
     * a value.
     */
    @Nullable
    public java.lang.Object getIsContinueEnabled() {
        return mIsContinueEnabled;
    }

    /**
     * Shorthand for the four-argument overload with the default component, null unless
     * DataBindingUtil.setDefaultComponent was called.
     */
    @NonNull
    public static RegistrationRedesignPage2_1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegistrationRedesignPage2_1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal passes the layout id to DataBindingUtil.inflate, which inflates under
        // root, attaches only when attachToRoot is true, and asks the mapper for the binding.
        return ViewDataBinding.<RegistrationRedesignPage2_1Binding>inflateInternal(inflater, R.layout.fragment_registration_redesign_page2_1, root, attachToRoot, component);
    }

    @NonNull
    public static RegistrationRedesignPage2_1Binding inflate(@NonNull LayoutInflater inflater) {
        // Ends with a null parent and no attach, so the inflated root gets no layout params from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegistrationRedesignPage2_1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RegistrationRedesignPage2_1Binding>inflateInternal(inflater, R.layout.fragment_registration_redesign_page2_1, null, false, component);
    }

    public static RegistrationRedesignPage2_1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegistrationRedesignPage2_1Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base type from ViewDataBinding.bind; another binding class would
        // throw ClassCastException, and null stays null.
        return (RegistrationRedesignPage2_1Binding) bind(component, view, R.layout.fragment_registration_redesign_page2_1);
    }

}
