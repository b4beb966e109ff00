/*
 * Sets a ChatListView's VoipCallTracker and AppPreferenceHelper by writing directly to its
 * meetTrackerVOIP and preferenceHelper fields, with no null checks. Each static method touches
 * only its own field.
 */
package chat.inject;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.chat.presentation.chat_list.view.ChatListView;

import app.voip.tracking.VoipCallTracker;
import members.injection.MembersInjector;

public final class ChatListViewInjector implements MembersInjector<ChatListView> {
  public static void injectTracker(ChatListView instance, VoipCallTracker tracker) {
    instance.meetTrackerVOIP = tracker;
  }

  public static void injectPreferenceHelper(ChatListView instance, AppPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
