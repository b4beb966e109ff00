/*
 * Assigns two dependencies onto a ProfileChatListVOIPItemView by direct field writes, with no
 * checks and no required order between the calls.
 */
package app.inject.chatvoip;

import app.di.singletons.CallTypeResolverImpl;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.v2.ProfileChatListVOIPItemView;

import injection.FieldInjector;

public final class ProfileChatListVOIPItemViewMembersInjector implements FieldInjector<ProfileChatListVOIPItemView> {
    /**
     * The object stored in callTypeResolver is a CallTypeResolverImpl; no view model is passed or
     * created here.
     */
    public static void injectViewModel(ProfileChatListVOIPItemView profileChatListVOIPItemView, CallTypeResolverImpl callTypeResolverImpl) {
        profileChatListVOIPItemView.callTypeResolver = callTypeResolverImpl;
    }

    /**
     * Takes the concrete AppPreferenceHelper type, so callers cannot pass another
     * IPreferenceHelper implementation.
     */
    public static void injectPreferenceHelper(ProfileChatListVOIPItemView profileChatListVOIPItemView, AppPreferenceHelper appPreferenceHelper) {
        profileChatListVOIPItemView.preferenceHelper = appPreferenceHelper;
    }
}
