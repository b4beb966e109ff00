/*
 * Assigns PrivateChatActivity's two @Inject fields directly on a given instance, with one static
 * method per field; both fields have to be set before onCreate and onBackPressed read them.
 */
package com.zalvara.android.feature.chat.member_chat;

import chatstoppage.ChatUpgradeStoppageUseCase;
import rating.AppRatingLauncher;

public final class PrivateChatMembersInjector
    implements jy0.a_2<PrivateChatActivity> {
  public static void injectBackPressHandler(PrivateChatActivity instance,
                                            AppRatingLauncher backPressHandler) {
    instance.backPressHandler = backPressHandler;
  }

  public static void injectChatStoppageChecker(PrivateChatActivity instance,
                                               ChatUpgradeStoppageUseCase chatStoppageChecker) {
    instance.chatStoppageChecker = chatStoppageChecker;
  }
}
