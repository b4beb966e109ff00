/*
 * Wraps the single message TextView of the chat_message_section_v2 layout. Callers get the binding
 * through inflate; the three-argument form adds the default binding component before the layout is
 * inflated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public abstract class ChatMessageSectionBinding extends ViewDataBinding {
   public final TextView messageText;

   /**
    * Holds exactly one view. Any extra view added to the layout must also be added here and in
    * every subclass constructor call.
    */
   protected ChatMessageSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
       TextView messageText) {
     super(_bindingComponent, _root, _localFieldCount);
     this.messageText = messageText;
  }

  public static ChatMessageSectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
     return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

   @Deprecated
  public static ChatMessageSectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
     // Layout R.layout.chat_message_section_v2 decides which views exist, and the return type is
     // fixed by the type argument.
     return ViewDataBinding.<ChatMessageSectionBinding>inflateInternal(inflater, R.layout.chat_message_section_v2, root, attachToRoot, component);
  }
}
