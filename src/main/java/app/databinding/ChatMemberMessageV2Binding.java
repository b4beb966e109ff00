/*
 * Abstract binding for the chat member message list item. It exposes the container, name text,
 * avatar image and message text views, plus a bindable MemberMessageState. Callers inflate it with
 * the three-argument inflate, which delegates to the four-argument form using the default binding
 * component. They then supply data through setChatMessage, whose body is provided by a concrete
 * subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.profilemessage.MemberMessageState;
import com.yadavshaadi.android.R;

public abstract class ChatMemberMessageV2Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView messageText;

  /**
   * Holds the value last passed to setChatMessage for use when binding. It is null until a message
   * is set.
   */
  @Bindable
  protected MemberMessageState mChatMessage;

  protected ChatMemberMessageV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextView nameText, ImageView avatarImage, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.messageText = messageText;
  }

  public abstract void setChatMessage(@Nullable MemberMessageState chatMessage);

  @NonNull
  public static ChatMemberMessageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ChatMemberMessageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the list_item_chat_member_message_v2 layout and returns its binding
    // typed as this class. When attachToRoot is true the view is added to root, so root must then
    // be non-null.
    return ViewDataBinding.<ChatMemberMessageV2Binding>inflateInternal(inflater, R.layout.list_item_chat_member_message_v2, root, attachToRoot, bindingComponent);
  }
}
