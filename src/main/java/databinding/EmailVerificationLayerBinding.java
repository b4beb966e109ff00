/*
 * Abstract binding for fragment_email_verification_layer. It holds seven views that a subclass
 * passes in (edit, confirm, skip, three further views and an icon) and an untyped state set
 * through the subclass's setState. Its one factory inflates through DataBindingUtil, which uses
 * the default binding component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/**
 * The views of R.layout.fragment_email_verification_layer that the code uses. The app's mapper builds FragmentEmailVerificationLayerBinding for that layout.
 */
public abstract class EmailVerificationLayerBinding extends ViewDataBinding {
  @NonNull
  public final View editButton;

  @NonNull
  public final com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.view.SubmitProgressButton confirmButton;

  @NonNull
  public final View skipButton;

  @NonNull
  public final View firstText;

  @NonNull
  public final View secondText;

  @NonNull
  public final View thirdView;

  @NonNull
  public final View iconView;

  @Nullable
  protected Object mState;

  /**
   * All views but confirmButton are typed View, so the positional order a subclass passes is the
   * only thing telling them apart.
   */
  protected EmailVerificationLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View editButton, com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.view.SubmitProgressButton confirmButton, View skipButton, View firstText, View secondText, View thirdView, View iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editButton = editButton;
    this.confirmButton = confirmButton;
    this.skipButton = skipButton;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdView = thirdView;
    this.iconView = iconView;
  }

  public abstract void setState(@Nullable Object state);

  @Nullable
  public Object getState() {
    // Returns the raw object last stored by a subclass; callers must cast it themselves.
    return mState;
  }

  @NonNull
  public static EmailVerificationLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The generic result is cast to this type on return.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_email_verification_layer, root, attachToRoot);
  }
}
