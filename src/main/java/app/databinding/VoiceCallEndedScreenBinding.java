/*
 * Keeps final references to the views of a call-ended screen: a constraint root, a round avatar, a
 * frame, four text views and an icon. inflate passes the default binding component to
 * inflateWithComponent, which inflates a fixed layout resource. No variables are bound, so callers
 * fill the texts and images directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.utils.CircleImageView;
import com.yadavshaadi.android.R;

public abstract class VoiceCallEndedScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final ImageView iconImage;

  /**
   * Four TextView parameters appear in a row and are assigned by position, so a reordered call
   * compiles but puts the title, message or action texts in the wrong views.
   */
  protected VoiceCallEndedScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ConstraintLayout constraintLayout, CircleImageView avatarImage, FrameLayout frameLayout,
                                        TextView titleText, TextView messageText, TextView primaryText, TextView secondaryText,
                                        ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.avatarImage = avatarImage;
    this.frameLayout = frameLayout;
    this.titleText = titleText;
    this.messageText = messageText;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.iconImage = iconImage;
  }

  /**
   * attachToRoot true adds the inflated screen to root. False only takes layout parameters from
   * root, and a null root gives none.
   */
  @NonNull
  public static VoiceCallEndedScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceCallEndedScreenBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; inflateInternal inflates the resource and returns it typed as
    // this binding.
    return ViewDataBinding.<VoiceCallEndedScreenBinding>inflateInternal(inflater, R.layout.zalvara_voice_call_ended_screen, root, attachToRoot, component);
  }
}
