/*
 * Declares the view fields of the app rating reason sheet and the factories that create its
 * binding. AppRatingReasonBindingImpl looks up the views in its mapped tree and passes them
 * through the protected constructor. Both inflate and bind construct the Impl directly with the
 * default component instead of going through the library's mapper.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/**
 * The app-rating sheet: the close button, the top image, title and subtitle, and the satisfied and
 * not-satisfied buttons.
 */
public abstract class AppRatingReasonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnClose;

  @NonNull
  public final android.widget.ImageView imgTop;

  @NonNull
  public final android.widget.TextView txtTitle;

  @NonNull
  public final android.widget.TextView txtSubtitle;

  @NonNull
  public final android.widget.Button btnSatisfied;

  @NonNull
  public final android.widget.Button btnNotSatisfied;

  /** The row holding the two answer buttons. */
  @NonNull
  public final android.widget.LinearLayout layout;

  /**
   * Takes each view already looked up by the subclass; _localFieldCount goes to the base class as
   * the count of observed fields, which the Impl sets to 0.
   */
  protected AppRatingReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnClose,
      android.widget.ImageView imgTop,
      android.widget.TextView txtTitle,
      android.widget.TextView txtSubtitle,
      android.widget.Button btnSatisfied,
      android.widget.Button btnNotSatisfied,
      android.widget.LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.imgTop = imgTop;
    this.txtTitle = txtTitle;
    this.txtSubtitle = txtSubtitle;
    this.btnSatisfied = btnSatisfied;
    this.btnNotSatisfied = btnNotSatisfied;
    this.layout = layout;
  }

  /**
   * R.layout.app_rating_reason is not among the layouts the app's mapper knows, so the binding is built over
   * the inflated view directly.
   */
  @NonNull
  public static AppRatingReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, LayoutInflater returns root itself, not the
    // inflated layout.
    View view = inflater.inflate(R.layout.app_rating_reason, root, attachToRoot);
    if (attachToRoot && root != null) {
      // The inflated layout is then root's last child: for example, a root that held two children
      // puts it at index 2, which is getChildCount() minus 1.
      view = root.getChildAt(root.getChildCount() - 1);
    }
    return new AppRatingReasonBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static AppRatingReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppRatingReasonBinding bind(@NonNull View view) {
    AppRatingReasonBinding existing = DataBindingUtil.getBinding(view);
    // A binding already stored on the view is returned; otherwise a new Impl maps the view's tree
    // and stores itself on it.
    return existing != null ? existing : new AppRatingReasonBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
