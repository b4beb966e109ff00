/*
 * Acts as the dependency-injection component for the chat feature: it inherits several injector,
 * navigator and listener interfaces, and it declares one inject method for each listed chat
 * fragment, view or manager. Each inject method takes an already created instance instead of
 * returning one. getChatDependencies instead hands back a ChatDependencies object. An implementer
 * must satisfy every inherited interface as well as the methods declared here.
 */
package chat.component

import app.di6.AndroidInjector
import app.adbanner.AdBannerActivityListener
import app.activity.ActivityInjector
import app.injection2.ViewInjector
import app.live.navigation.LiveContainerNavigator
import app.live.navigation.LiveNavigator
import com.zalvara.android.feature.chat.chat.data.account.AccountManager
import com.zalvara.android.feature.chat.chat.data.connection.ConnectionManager
import com.zalvara.android.feature.chat.meet.di.ZalvaraMeetComponent
import com.zalvara.android.feature.chat.presentation.active_chat.fragment.ActiveChatFragment
import com.zalvara.android.feature.chat.presentation.chat_list.view.ChatListView
import com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.ProfileChatListItemView
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.v2.ProfileChatListVOIPItemView
import com.zalvara.android.feature.chat.presentation.recent_chat.fragment.RecentChatUpdatedFragment
import com.zalvara.android.feature.chat.presentation.recent_my_matches_carousel.view.RecentMyMatchesCarouselView
import dependencies.ChatDependencies

/**
 * Seven interfaces are inherited, so an implementation must cover activity, view and navigation
 * injection, the meet component and ad-banner callbacks too.
 */
interface ChatComponent : AndroidInjector, ZalvaraMeetComponent, ActivityInjector, ViewInjector, LiveContainerNavigator,
    LiveNavigator, AdBannerActivityListener {
    fun injectActiveChat(fragment: ActiveChatFragment)
     /**
      * VOIP list items get their own entry point, separate from injectProfileChatListItem.
      */
     fun injectProfileChatListVoip(view: ProfileChatListVOIPItemView)
    fun injectProfileChatListItem(view: ProfileChatListItemView)
    fun injectChatList(view: ChatListView)
    fun injectRecentChatUpdated(fragment: RecentChatUpdatedFragment)
    fun injectAccountManager(accountManager: AccountManager)
    fun injectRecentMyMatchesCarousel(view: RecentMyMatchesCarouselView)
    fun injectConnectionManager(connectionManager: ConnectionManager)
    /**
     * This is the one member that returns a value rather than injecting one.
     */
    fun getChatDependencies(): ChatDependencies
    fun injectChatWindow(fragment: ChatWindowFragmentV3)
}
