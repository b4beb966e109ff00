package com.zalvara.android.feature.chat.meet.di

import android.app.Application
import app.account2.LogoutHelper
import app.inject.chat.ZalvaraMeetTracker
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.chat.meet.AudioVideoCallSDKEnvironment
import com.zalvara.android.feature.chat.meet.GetProfilesForCall
import com.zalvara.android.feature.chat.meet.IFenteRioManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetRepo
import com.zalvara.android.feature.chat.meet.cometChat.ZalvaraCometChatLiveManager
import com.zalvara.android.feature.chat.meet.cometChat.ZalvaraCometChatMeetManager
import com.zalvara.android.feature.chat.meet.repo.MeetingSettingsRepo
import com.zalvara.android.feature.chat.meet.repo.MeetingSettingsRepoImpl
import com.zalvara.android.feature.chat.meet.repo.ZalvaraMeetRepo
import com.zalvara.android.feature.chat.meet_tab.IMeets
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Binding functions expose a concrete implementation under its interface. Each manager is one for
 * the app, with its own coroutine scope: its SDK listeners and event channels are the calls' one state.
 */
@Module
object ZalvaraMeetModule {
    @JvmStatic
    @Provides
    fun providesZalvaraMeetRepo(zalvaraMeetRepo: ZalvaraMeetRepo): IZalvaraMeetRepo {
        return zalvaraMeetRepo
    }

    @JvmStatic
    @Provides
    fun bindBelleDexRepo(meetingSettingsRepoImpl: MeetingSettingsRepoImpl): MeetingSettingsRepo {
        return meetingSettingsRepoImpl
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesFenteRioManager(
        application: Application,
        meetSDKEnvironment: AudioVideoCallSDKEnvironment,
        appCoroutineDispatchers: AppCoroutineDispatchers,
        zalvaraMeetRepo: IZalvaraMeetRepo,
        getProfilesForCall: GetProfilesForCall,
        logoutRepo: LogoutHelper,
        tracker: ZalvaraMeetTracker,
        meetsRepo: IMeets.Repo,
        preferenceHelper: IPreferenceHelper,
    ): IFenteRioManager {
        // SupervisorJob keeps one failed child coroutine from cancelling its siblings or the
        // scope. Nothing here ever cancels the scope, so it lives as long as the manager. With no
        // dispatcher in it, launches default to Dispatchers.Default. Arguments are positional:
        // getProfilesForCall comes before zalvaraMeetRepo, unlike the parameter list.
        return ZalvaraCometChatLiveManager(
            application.applicationContext,
            CoroutineScope(SupervisorJob()),
            meetSDKEnvironment,
            appCoroutineDispatchers,
            getProfilesForCall,
            zalvaraMeetRepo,
            logoutRepo,
            tracker,
            meetsRepo,
            preferenceHelper,
        )
    }

    /**
     * Same wiring as the live manager, but with a separate scope, so neither manager's failures or
     * cancellation reach the other.
     */
    @JvmStatic
    @Provides
    @Singleton
    fun providesZalvaraMeetManager(
        application: Application,
        meetSDKEnvironment: AudioVideoCallSDKEnvironment,
        appCoroutineDispatchers: AppCoroutineDispatchers,
        zalvaraMeetRepo: IZalvaraMeetRepo,
        getProfilesForCall: GetProfilesForCall,
        logoutRepo: LogoutHelper,
        tracker: ZalvaraMeetTracker,
        meetsRepo: IMeets.Repo,
        preferenceHelper: IPreferenceHelper,
    ): IZalvaraMeetManager {
        return ZalvaraCometChatMeetManager(
            application.applicationContext,
            CoroutineScope(SupervisorJob()),
            meetSDKEnvironment,
            appCoroutineDispatchers,
            getProfilesForCall,
            zalvaraMeetRepo,
            logoutRepo,
            tracker,
            meetsRepo,
            preferenceHelper,
        )
    }
}
