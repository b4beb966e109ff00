/*
 * Maps a campaign's special promo name to one of several payload handlers and starts it. resolve
 * parses the payload with StopPageParser, finds the matching SupportedTypes value and passes it to
 * dispatchToHandler. That method either forwards the raw payload, passes an empty payload, or
 * rebuilds landing_url with query parameters and sends the changed JSON to
 * promotionalStoppageWebHandler. A matched type returns true whatever the handler does, and an
 * unmatched one returns false.
 */
package app.ondeck.resolver

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.zalvara.android.data.network.models.StopPageData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.ondeck.repository.PremiumPropositionRepo
import com.zalvara.android.feature.ondeck.view.resolver.SupportedTypes
import com.zalvara.android.utils.constants.AppConstants
import app.promo.ContextProvider
import app.promo.PayloadHandler
import ui.events.model.CampaignInfo
import parser.StopPageParser
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each handler serves one or more promo types; promotionalStoppageWebHandler is shared by the CSAT
 * types, the income-correction type and the webview proposition type.
 */
class TypedOnDeckViewResolver(
    private val trailingConnectsHandler: PayloadHandler<String>,
    private val acceptCelebrationHandler: PayloadHandler<String>,
    private val photoUploadHandler: PayloadHandler<String>,
    private val premiumPropositionHandler: PayloadHandler<Map<String,Any>>,
    private val promotionalStoppageWebHandler: PayloadHandler<String>,
    private val numberVerificationHandler: PayloadHandler<String>,
    private val batteryOptimizationHandler: PayloadHandler<String>,
    private val suryavanshiSettingHandler: PayloadHandler<String>,
    private val preferenceHelper:IPreferenceHelper,private val premiumPropositionRepo: PremiumPropositionRepo

): OnDeckViewResolver<CampaignInfo> {

    private fun dispatchToHandler(
        supportedType: SupportedTypes,
        contextProvider: ContextProvider,
        jsonStr: String
    ): Boolean {

        // The when is a statement: every listed branch falls through to return true, the handlers'
        // own results are ignored, and only the else branch returns false.
        when (supportedType) {
            SupportedTypes.TrailingConnectsDaily, SupportedTypes.TrailingConnectsWeekly -> {
                trailingConnectsHandler.handle(
                    payload = jsonStr,
                    context = contextProvider.getContext()
                )
            }

            SupportedTypes.SelectCsat,
            SupportedTypes.PremiumCsat,
            SupportedTypes.AnnualIncomeCorrectionReact,
            SupportedTypes.FreeCsat -> {
                try {
                    val gson = Gson()
                    val data = gson.fromJson(jsonStr, StopPageData::class.java)
                    // The query string is appended directly to landing_url with no separator
                    // added, so any trailing '?' or '&' must already be part of landing_url; the
                    // token and DEVICE_ID are read at call time.
                    val url = data.landing_url+
                            "abc=${preferenceHelper.getAbcToken()}&os=native-android&appver=9.51.1&deviceid="+
                            AppConstants.DEVICE_ID+"&source=app&appmode=y&return_path=http://native_app_fake_url&login=xyz&skip=y"
                    data.landing_url = url
                    val newPayload = gson.toJson(data)
                    promotionalStoppageWebHandler.handle(
                        payload = newPayload,
                        context = contextProvider.getContext()
                    )
                }catch (e:Exception){
                    // A failure in parsing or in the handler is recorded to Crashlytics, and the
                    // branch still returns true.
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                }
            }

            SupportedTypes.AcceptCelebration -> {
                acceptCelebrationHandler.handle(
                    payload = jsonStr,
                    context = contextProvider.getContext()
                )
            }

            SupportedTypes.PhoneVerificationStoppage -> {
                // Phone verification, the setting stoppage and battery optimization ignore the
                // campaign payload and receive an empty string.
                numberVerificationHandler.handle(
                    payload = "",
                    context = contextProvider.getContext()
                )
            }
            SupportedTypes.ShaddiMeetSettingStoppage -> {
                suryavanshiSettingHandler.handle(
                    payload = "",
                    context = contextProvider.getContext()
                )
            }
            SupportedTypes.PhotoUploadStoppageReact -> {
                photoUploadHandler.handle(
                    payload = jsonStr,
                    context = contextProvider.getContext()
                )
            }

            SupportedTypes.PremiumPropositionStoppage -> {
                // The proposition handler takes a map payload and receives an empty one, not the
                // campaign JSON.
                premiumPropositionHandler.handle(
                    payload = mutableMapOf(),
                    context = contextProvider.getContext()
                )
            }

            SupportedTypes.PremiumPropositionWebviewStoppage->{
                try {
                    // The repository call runs in a new IO-dispatcher scope, so dispatchToHandler
                    // returns true before the request finishes. Exceptions inside the coroutine go
                    // to the CoroutineExceptionHandler, while the surrounding catch sees only
                    // errors from starting it.
                    CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, e ->
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()
                    })  {
                        val response = premiumPropositionRepo.getPremiumPropositionValues()
                        // An empty stoppageType from the repository means nothing is shown,
                        // although true has already been returned.
                        if(response.data.stoppageType!="") {
                            val gson = Gson()
                            val data = gson.fromJson(jsonStr, StopPageData::class.java)
                            val profiles = response.data.profiles
                            // The profile list is only appended after the member id when there is one
                            val url = if (profiles.isNullOrEmpty()) {
                                data.landing_url+
                                        "stoppage_type=${response.data.stoppageType}&profiles=${preferenceHelper.getMemberId()}&abc=${preferenceHelper.getAbcToken()}&os=native-android&appver=9.51.1&deviceid="+ AppConstants.DEVICE_ID
                            } else {
                                data.landing_url+
                                        "stoppage_type=${response.data.stoppageType}&profiles=${preferenceHelper.getMemberId()},${
                                            profiles.joinToString(",")
                                        }&abc=${preferenceHelper.getAbcToken()}&os=native-android&appver=9.51.1&deviceid="+ AppConstants.DEVICE_ID
                            }
                            data.landing_url = url
                            val newPayload = gson.toJson(data)
                            // The handler is called from the IO coroutine, not on the caller's
                            // thread.
                            promotionalStoppageWebHandler.handle(
                                payload = newPayload,
                                context = contextProvider.getContext()
                            )
                        }
                    }
                }catch (e:Exception){
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                }
            }

            SupportedTypes.BatteryOptimizationStoppage -> {
                batteryOptimizationHandler.handle(
                    payload = "",
                    context = contextProvider.getContext()
                )
            }

            else -> return false
        }

        return true

    }

    override fun resolve(data: CampaignInfo, contextProvider: ContextProvider): Boolean {
        val jsonString = data.campaign.payload

        val payload = StopPageParser.parse(jsonString)
        // A null parse result is treated as an empty promo name before the lookup.
        val specialPromoName = payload?.specialpromoname ?: ""

        val supportedType = SupportedTypes.values().find { specialPromoName == it.getValue() }

        // Unlike CompositeOnDeckViewResolver, an unknown name is not mapped to NotSupported; it
        // returns false without dispatching, and a NotSupported match also ends in the else
        // branch's false.
        return if (supportedType != null) {
            dispatchToHandler(supportedType, contextProvider, jsonString)
        } else {
            false
        }
    }
}
