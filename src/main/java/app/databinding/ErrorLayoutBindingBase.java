/*
 * Declares an abstract binding for a screen's loading and error views: progress bar, error layout,
 * image, two texts and a retry button. A subclass maps the layout and passes those six views to
 * the protected constructor, which stores them in final fields. Every inflate and bind overload
 * uses the fragment_load_rog_overview layout id. Those without a component fill in the default
 * one. Because setVariable is defined here, a subclass that does not override it accepts no
 * variable.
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
 * The loading and error states of a screen: a progress bar, and the error image, texts and the
 * button that tries again.
 */
public abstract class ErrorLayoutBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView errorImage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout errorLayout;

  @NonNull
  public final android.widget.TextView errorSubText;

  @NonNull
  public final android.widget.TextView errorText;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton retryButton;

  /**
   * The parameter order must match the subclass's call. errorSubText and errorText are both
   * TextViews, so passing them in the wrong order would compile and silently swap the two.
   */
  protected ErrorLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView errorImage, androidx.constraintlayout.widget.ConstraintLayout errorLayout, android.widget.TextView errorSubText, android.widget.TextView errorText, android.widget.ProgressBar progressBar, androidx.appcompat.widget.AppCompatButton retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorImage = errorImage;
    this.errorLayout = errorLayout;
    this.errorSubText = errorSubText;
    this.errorText = errorText;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
  }

  /**
   * The layout declares no variables, and the app no BR ids.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports the variable as not set, whatever the id or value.
    return false;
  }

  @NonNull
  public static ErrorLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, so both three- and four-argument forms share one inflation
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErrorLayoutBindingBase>inflateInternal(inflater, R.layout.fragment_load_rog_overview, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorLayoutBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the target inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root, so the caller must attach it to a container.
    return ViewDataBinding.<ErrorLayoutBindingBase>inflateInternal(inflater, R.layout.fragment_load_rog_overview, null, false, component);
  }

  public static ErrorLayoutBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorLayoutBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the class built for fragment_load_rog_overview extends
    // ErrorLayoutBindingBase.
    return (ErrorLayoutBindingBase)bind(component, view, R.layout.fragment_load_rog_overview);
  }
}
