/*
 * Holds the views of the chat-upgrade stoppage layout for a concrete binding that the app's mapper
 * builds. The constructor receives each view already found and keeps it in a final field, so
 * callers reach the views without lookups. Every inflate and bind overload ends in inflateInternal
 * or the base bind with R.layout.fragment_chat_upgrade_stoppage, and the overloads without a
 * component pass the default one.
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
 * The chat-upgrade stoppage: title, message, image, the continue text, the button that leads on, and
 * the back arrow.
 */
public abstract class ChatUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView acivBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView acivChatUpgrade;

  @NonNull
  public final android.widget.Button rateButton;

  @NonNull
  public final android.widget.TextView tvChatUpgradeMessage;

  @NonNull
  public final android.widget.TextView tvChatUpgradeTitle;

  @NonNull
  public final android.widget.TextView tvContinueChat;

  @NonNull
  public final android.view.View viewBottom;

  /**
   * Called by a subclass with the views it found; the local field count goes to the base class,
   * which sizes its table of watched observables from it.
   */
  protected ChatUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView acivBack, androidx.appcompat.widget.AppCompatImageView acivChatUpgrade, android.widget.Button rateButton, android.widget.TextView tvChatUpgradeMessage, android.widget.TextView tvChatUpgradeTitle, android.widget.TextView tvContinueChat, android.view.View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acivBack = acivBack;
    this.acivChatUpgrade = acivChatUpgrade;
    this.rateButton = rateButton;
    this.tvChatUpgradeMessage = tvChatUpgradeMessage;
    this.tvChatUpgradeTitle = tvChatUpgradeTitle;
    this.tvContinueChat = tvContinueChat;
    this.viewBottom = viewBottom;
  }

  /**
   * The layout declares no variables, and the app no BR ids.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @NonNull
  public static ChatUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view comes back detached, and root, when given, only lends
    // layout parameters.
    return ViewDataBinding.<ChatUpgradeBinding>inflateInternal(inflater, R.layout.fragment_chat_upgrade_stoppage, root, attachToRoot, component);
  }

  @NonNull
  public static ChatUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the view is inflated detached and without a parent's layout parameters.
    return ViewDataBinding.<ChatUpgradeBinding>inflateInternal(inflater, R.layout.fragment_chat_upgrade_stoppage, null, false, component);
  }

  public static ChatUpgradeBinding bind(@NonNull View view) {
    // Delegates with the default component; unlike the inflate methods this result carries no
    // non-null annotation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil hands the view and this layout id to the app's mapper, and the binding it
    // builds is cast to this type.
    return (ChatUpgradeBinding)bind(component, view, R.layout.fragment_chat_upgrade_stoppage);
  }
}
