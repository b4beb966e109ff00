/*
 * Declares the view fields that code uses from the female privacy bottom sheet and leaves the
 * concrete binding to the app's mapper. Each inflate and bind method ends in inflateInternal or
 * ViewDataBinding.bind with the bottomsheet_female_privacy layout id and casts the result to this
 * type. Callers therefore receive the mapper's subclass through this base type. The protected
 * constructor only stores views that a subclass has already found.
 */
package app.databinding;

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
 * The views of R.layout.bottomsheet_female_privacy that the code uses. The app's mapper builds BottomsheetFemalePrivacyBinding for that layout.
 */
public abstract class FemalePrivacyBottomSheetBinding extends ViewDataBinding {
  public final android.view.View getStartedButton;

  public final android.view.View closeButton;

  public final android.widget.RadioButton maximumPrivacyOption;

  public final android.widget.RadioButton restrictedPrivacyOption;

  public final android.widget.ProgressBar progressBar;

  /**
   * Subclasses pass the found views in this parameter order; the local field count goes straight
   * to ViewDataBinding.
   */
  protected FemalePrivacyBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View getStartedButton,
      android.view.View closeButton,
      android.widget.RadioButton maximumPrivacyOption,
      android.widget.RadioButton restrictedPrivacyOption,
      android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getStartedButton = getStartedButton;
    this.closeButton = closeButton;
    this.maximumPrivacyOption = maximumPrivacyOption;
    this.restrictedPrivacyOption = restrictedPrivacyOption;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FemalePrivacyBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FemalePrivacyBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FemalePrivacyBottomSheetBinding>inflateInternal(inflater, R.layout.bottomsheet_female_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static FemalePrivacyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FemalePrivacyBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attaching, so the returned binding's root has no parent and gets no
    // layout params from one.
    return ViewDataBinding.<FemalePrivacyBottomSheetBinding>inflateInternal(inflater, R.layout.bottomsheet_female_privacy, null, false, component);
  }

  public static FemalePrivacyBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FemalePrivacyBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while the mapper maps this layout to a subclass of this type; otherwise
    // it throws ClassCastException.
    return (FemalePrivacyBottomSheetBinding)ViewDataBinding.bind(component, view, R.layout.bottomsheet_female_privacy);
  }

}
