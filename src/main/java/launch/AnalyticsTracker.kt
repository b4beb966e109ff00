package launch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zalvara.android.data.network.models.ZalvaraBelleDex
import com.zalvara.android.feature.chat.meet.CallContext
import com.zalvara.android.feature.chat.meet.GetProfilesForCall
import com.zalvara.android.feature.chat.meet.IZalvaraMeetRepo
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet.ui.VideoCallActivity
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.VoiceCallActivity
import com.zalvara.android.utils.PaymentUtils
import app.tracking8.EventContext
import java.io.Serializable
import kotlinx.coroutines.launch

/**
 * Opens the conversation screens from a listing: the chat window with a member, and an outgoing
 * meet (voice or video) call.
 */
object AnalyticsTracker {

    /**
     * Opens the chat window with the member the extras describe ("memberlogin", "display_name",
     * picture and status keys). With [withChatReferral] a chat payment referral is attached when
     * the extras carry none. (The same opener as analytics.AnalyticsTracker.openChat.)
     */
    @JvmStatic
    fun openChat(context: Context, extras: Map<String, Any?>, withChatReferral: Boolean) {
        val bundle = extras.toBundle()
        if (withChatReferral && !bundle.containsKey("payment_referral")) {
            bundle.putParcelable("payment_referral", PaymentUtils.getPaymentReferralModel(EventContext(), "chatnow"))
        }
        val intent = Intent(context, PrivateChatActivity::class.java).putExtras(bundle)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Starts an outgoing meet call with [profileId]. A member who is not premium gets the premium
     * pitch ([onPremiumRequired]) instead; a profile whose settings do not take meets is not
     * called. Otherwise the call screen opens with the call's details, the permission state is
     * marked granted ([onPermissionGranted]) and the call log is refreshed ([onCallStarted]).
     */
    @JvmStatic
    fun startMeet(
        fragment: Fragment,
        settings: ZalvaraBelleDex,
        profileId: String,
        profileName: String,
        profileGender: String,
        isPremium: Boolean,
        getProfilesForCall: GetProfilesForCall,
        callType: CallType,
        zalvaraMeetRepo: IZalvaraMeetRepo,
        onCallStarted: () -> Unit,
        onPremiumRequired: () -> Unit,
        onPermissionGranted: () -> Unit,
    ) {
        if (!isPremium) {
            onPremiumRequired()
            return
        }
        if (!settings.isCanMeet) return
        fragment.lifecycleScope.launch {
            val callDetails = getProfilesForCall.getCallDetails(
                callId = "",
                remoteCallerId = profileId,
                callState = IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.OUTGOING,
                isInitiator = true,
                callType = callType,
                callContext = CallContext.ZalvaraMeet,
            )
            val context = fragment.context ?: return@launch
            val intent = Intent(context, if (callType == CallType.Video) VideoCallActivity::class.java else VoiceCallActivity::class.java)
                .putExtra("call_details", callDetails)
                .putExtra("profile_name", profileName)
                .putExtra("profile_gender", profileGender)
                .putExtra("calling_token_available", zalvaraMeetRepo.isCometChatTokenAvailable())
            onPermissionGranted()
            fragment.startActivity(intent)
            onCallStarted()
        }
    }

    private fun Map<String, Any?>.toBundle(): Bundle = Bundle().also { bundle ->
        forEach { (key, value) ->
            when (value) {
                null -> bundle.putString(key, null)
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is Serializable -> bundle.putSerializable(key, value)
            }
        }
    }
}
