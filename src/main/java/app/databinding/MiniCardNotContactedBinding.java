/*
 * Binds a Connectable view model and a ContactListener to a small card with an avatar image, a
 * name text and a container. inflate passes the default binding component to inflateWithComponent,
 * which creates the instance from a fixed layout resource. Callers set both variables through the
 * abstract setters and can read them back through the getters, which return whatever the protected
 * fields hold.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

import app.relationship.carousel.ContactListener;
import relationship.state.Connectable;

public abstract class MiniCardNotContactedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout container;

  @Bindable
  protected Connectable viewModel;

  /**
   * The handler the card's binding expressions use; null until a value is stored.
   */
  @Bindable
  protected ContactListener listener;

  protected MiniCardNotContactedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView avatarImage, TextView nameText, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.container = container;
  }

  /**
   * attachToRoot true adds the inflated card to root, while false only borrows root's layout
   * parameters.
   */
  @NonNull
  public static MiniCardNotContactedBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MiniCardNotContactedBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MiniCardNotContactedBinding>inflateInternal(inflater, R.layout.layout_mini_card_not_contacted, root, attachToRoot, component);
  }

  public abstract void setListener(@Nullable ContactListener listener);

  public abstract void setViewModel(@Nullable Connectable viewModel);

  /**
   * Returns null if no view model has been stored.
   */
  @Nullable
  public Connectable getViewModel() {
    return viewModel;
  }

  /**
   * Returns null if no listener has been stored.
   */
  @Nullable
  public ContactListener getListener() {
    return listener;
  }
}
