/*
 * Exposes the scroll view and progress bar of the first family details page, plus a nullable
 * loading flag. A subclass sets the flag through setLoading, and getLoading reads it back. Callers
 * get instances through the static inflate and bind methods, each tied to
 * R.layout.activity_family_details_page1.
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
 * The views of R.layout.activity_family_details_page1 that the code uses. The app's mapper builds ActivityFamilyDetailsPage1Binding for that layout.
 */
public abstract class FamilyDetailsPage1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ScrollView scrollView;

  @NonNull
  public final android.widget.ProgressBar progressLoading;

  /** Whether the pages are busy; shows progressLoading while true. */
  @Nullable
  protected Boolean mLoading;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields; the two views
   * come from the subclass once it has mapped the layout.
   */
  protected FamilyDetailsPage1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ScrollView scrollView, android.widget.ProgressBar progressLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.progressLoading = progressLoading;
  }

  /**
   * getLoading reads mLoading, so it reflects a value passed here only if the implementation
   * stores that value in the field.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    // Null until a value is stored, because the field has no initializer; a caller that unboxes
    // the result must check for null first.
    return mLoading;
  }

  @NonNull
  public static FamilyDetailsPage1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilyDetailsPage1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FamilyDetailsPage1Binding>inflateInternal(inflater, R.layout.activity_family_details_page1, root, attachToRoot, component);
  }

  @NonNull
  public static FamilyDetailsPage1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilyDetailsPage1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FamilyDetailsPage1Binding>inflateInternal(inflater, R.layout.activity_family_details_page1, null, false, component);
  }

  public static FamilyDetailsPage1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FamilyDetailsPage1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding is not a
    // FamilyDetailsPage1Binding.
    return (FamilyDetailsPage1Binding)ViewDataBinding.bind(component, view, R.layout.activity_family_details_page1);
  }

}
