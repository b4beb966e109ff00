package app.databinding;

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
 * The animated request button of a relationship scene: the button, the animation played on a tap,
 * then the status icon, with a loader and a check mark.
 */
public abstract class BaseRequestStatusBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button button;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView animationView;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.ProgressBar loader;

  @NonNull
  public final android.widget.ImageView checkmark;

  protected BaseRequestStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button button,
      com.airbnb.lottie.LottieAnimationView animationView,
      android.widget.ImageView icon,
      android.widget.ProgressBar loader,
      android.widget.ImageView checkmark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.animationView = animationView;
    this.icon = icon;
    this.loader = loader;
    this.checkmark = checkmark;
  }

  /**
   * R.layout.base_request_status is not among the layouts the app's mapper knows, so the binding is built over
   * the inflated view directly.
   */
  @NonNull
  public static BaseRequestStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    View view = inflater.inflate(R.layout.base_request_status, root, attachToRoot);
    if (attachToRoot && root != null) {
      view = root.getChildAt(root.getChildCount() - 1);
    }
    return new BaseRequestStatusBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static BaseRequestStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRequestStatusBinding bind(@NonNull View view) {
    BaseRequestStatusBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new BaseRequestStatusBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
