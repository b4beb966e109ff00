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
 * The views of R.layout.layout_call_reason_end that CallEndReasonHolder binds: the content, the included close button, the five
 * reason boxes, submit, its loading animation and the success image. The mapper builds CallReasonEndBinding for the layout; the
 * code holds it as this type.
 */
public abstract class CallEndReasonBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.CheckBox cbReasonFive;

  @NonNull
  public final android.widget.CheckBox cbReasonFour;

  @NonNull
  public final android.widget.CheckBox cbReasonOne;

  @NonNull
  public final android.widget.CheckBox cbReasonThree;

  @NonNull
  public final android.widget.CheckBox cbReasonTwo;

  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final android.widget.LinearLayout contentContainer;

  @NonNull
  public final android.widget.ImageView ivSuccess;

  @NonNull
  public final LayoutCloseBinding layoutClose;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView loadingAnimation;

  protected CallEndReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSubmit,
      android.widget.CheckBox cbReasonFive,
      android.widget.CheckBox cbReasonFour,
      android.widget.CheckBox cbReasonOne,
      android.widget.CheckBox cbReasonThree,
      android.widget.CheckBox cbReasonTwo,
      android.widget.LinearLayout contentContainer,
      android.widget.ImageView ivSuccess,
      LayoutCloseBinding layoutClose,
      com.airbnb.lottie.LottieAnimationView loadingAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cbReasonFive = cbReasonFive;
    this.cbReasonFour = cbReasonFour;
    this.cbReasonOne = cbReasonOne;
    this.cbReasonThree = cbReasonThree;
    this.cbReasonTwo = cbReasonTwo;
    this.contentContainer = contentContainer;
    this.ivSuccess = ivSuccess;
    this.layoutClose = layoutClose;
    setContainedBinding(this.layoutClose);
    this.loadingAnimation = loadingAnimation;
  }

  @NonNull
  public static CallEndReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallEndReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallEndReasonBinding>inflateInternal(inflater, R.layout.layout_call_reason_end, root, attachToRoot, component);
  }

  @NonNull
  public static CallEndReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallEndReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CallEndReasonBinding>inflateInternal(inflater, R.layout.layout_call_reason_end, null, false, component);
  }

  public static CallEndReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallEndReasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (CallEndReasonBinding)ViewDataBinding.bind(component, view, R.layout.layout_call_reason_end);
  }
}
