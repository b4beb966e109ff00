/*
 * Checks that the opt-in banner, once the call permission is granted, starts the calls session
 * through its meet manager and records the grant in its permission state. The banner is built on a
 * set-up fragment activity, its meet manager property is replaced by a recording manager, and the
 * names that manager collects are compared afterwards.
 */
package com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_opt_in_banner.view

import androidx.fragment.app.FragmentActivity
import app.channel.EventChannel
import app.tracking8.EventContext
import com.cometchat.pro.core.CallSettings
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The calling opt-in banner, as the app's graph injects it. */
@RunWith(RobolectricTestRunner::class)
class ZalvaraMeetOptInBannerViewTest {

    /** Records which session calls the banner makes. */
    private class RecordingMeetManager : IZalvaraMeetManager {
        /**
         * Holds session call names in the order they are made; only initialize and logout add to
         * it, so the other overrides leave no entry.
         */
        val calls = mutableListOf<String>()
        override val meetScreenEvents: Flow<IZalvaraMeetSdkEventSource.Events.MeetCall> = emptyFlow()
        override val appEvents: Flow<IZalvaraMeetManager.Events> = emptyFlow()
        /**
         * The event sources are empty flows or fresh channels, so the banner can collect from them
         * while no event ever arrives.
         */
        override val sdkEventChannel: EventChannel<IZalvaraMeetSdkEventSource.Events> = Channel()
        override val appEventsChannel: EventChannel<IZalvaraMeetManager.Events> = Channel()
        override var isInFenteRioEvent = false
        override fun initialize(userId: String?) { calls += "initialize" }
        override fun logout() { calls += "logout" }
        override fun triggerTransientMessage(profileImage: String, message: String, type: String) {}
        override fun retrieveCometChatCallSettings(callSettings: CallSettings?) {}
        override fun setPrinoVan(eventContext: EventContext) {}
        override fun executeAfterInitialize(action: () -> Unit) {}
        override fun handleSocketConnection(action: () -> Unit) {}
    }

    @Test
    fun grantingTheCallPermissionBringsTheCallsSessionUp() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(RuntimeEnvironment.getApplication().applicationInfo.theme)
        val banner = ZalvaraMeetOptInBannerView(controller.setup().get())
        val manager = RecordingMeetManager()
        // Assigned after construction, so every session call the banner makes from here on lands
        // in the recording manager.
        banner.zalvaraMeetManager = manager
        // This single grant must produce exactly one initialize and no logout in the recorded
        // list.
        banner.onPermissionGranted(0)
        assertEquals(listOf("initialize"), manager.calls)
        assertEquals(true, banner.meetPermissionState.permissionGranted)
    }
}
