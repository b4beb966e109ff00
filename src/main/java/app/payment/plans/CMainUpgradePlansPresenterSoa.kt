/*
 * Drives the upgrade-plans screen. `start` shows loading, fills the shared `defaultParameters` map
 * and fetches plans on the network executor. The result then goes to the main executor, where it
 * becomes a PTP redirect, the plans plus an optional offer ticker, or an error. Consultation
 * requests hop between the same two executors. `loadAddonsAPI` reads the plans model that the
 * success path stores, so it may only run after plans have been shown.
 */
package app.payment.plans

import android.content.Context
import android.text.TextUtils
import app.di4.InjectorHolder
import app.di6.AppExecutors
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ZalvaraCareBoostersData
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.shaadicarenbooster.ZalvaraCareBstrApi
import com.zalvara.android.data.network.soa_api.payment.PaymentPlansDataModel
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.base.BasePresenter
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.Utils
import com.evvitix.helpers.arch.Status
import app.network.result.ApiFailure
import app.network.result.ApiSuccess
import payment.api.ConsultationService
import payment.api.PaymentPlansService
import payment.api.PtpService
import payment.view.PlansView
import payments.api.AddonsProductsApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.URLEncoder
import javax.inject.Inject

/**
 * The view receives every outcome, and `defaultParameters` is mutated in place and reused across
 * requests.
 */
class CMainUpgradePlansPresenterSoa(
    var view: PlansView,
    private var defaultParameters: MutableMap<String, String>,
    private var source: String?,
    private var profileId: String?,
    private var prefs: AppPreferenceHelper,
    private var density: String,
    private var paymentReferralModel: PaymentReferralModel,
    private val specialPromoName: String?,
    val context: Context?
) : BasePresenter {

    @Inject
    lateinit var getProductDetailsApi: PaymentPlansService

    @Inject
    lateinit var addonsApi: AddonsProductsApi

    @Inject
    lateinit var paymentApi: PtpService

    @Inject
    lateinit var requestConsultationAPIMain: ConsultationService

    @Inject
    lateinit var executors: AppExecutors

    /**
     * Injection runs during construction, so every lateinit collaborator is set before `start` or
     * `requestConsultation` can use it.
     */
    init {
        InjectorHolder.component().inject(this)
    }

    override fun start() {
        view.showLoading()
        requestPlans()
    }

    /**
     * The blocking service call runs off the main thread, and `reportConsultationResult` is posted
     * back to the main executor.
     */
    fun requestConsultation(productCode: String, productType: String) {
        executors.networkExecutor.execute {
            fetchConsultation(productCode, productType)
        }
    }

    fun onDestroy() {
    }

    /**
     * If encoding throws, the exception is recorded to Crashlytics and an empty string is returned
     * instead.
     */
    private fun urlEncode(jsonTrackParams: String): String {
        try {
            return URLEncoder.encode(jsonTrackParams, "UTF-8")
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return ""
    }

    /**
     * The map is edited in place, so keys set here persist into every later request made with it.
     */
    private fun requestPlans() {
        val jsonTrackParams = Gson().toJson(paymentReferralModel)
        Utils.showLog(jsonTrackParams)

        val encodedParams = urlEncode(jsonTrackParams)

        defaultParameters["type"] = "both"

        // The raw JSON is sent here, not the URL-encoded form.
        defaultParameters["trackParams"] = jsonTrackParams

        // An empty density adds no key, and any value left from an earlier call stays.
        if (!TextUtils.isEmpty(density)) {
            defaultParameters["densityName"] = density
        }
        executors.networkExecutor.execute {
            fetchPlans()
        }
    }
    private val zalvaraCareApi by lazy { ZalvaraCareBstrApi() }


    /**
     * Runs on the network executor because `getPaymentPlans` returns its result directly. The view
     * is only touched after posting to the main executor.
     */
    private fun fetchPlans() {
        ZalvaraUtils.generateNoteOnSD(context, "payments.txt", "PP1 get plan: " + ZalvaraUtils.getDateFromMilliseconds(System.currentTimeMillis(), "dd/MM/yyyy hh:mm:ss.SSS"));
        // Each referral field is copied only when non-null, so a null field leaves whatever value
        // the map already held.
        paymentReferralModel.entryPoint?.let { defaultParameters.put("x-entpt", it) }
        paymentReferralModel.eventLoc?.let { defaultParameters.put("x-evtloc", it) }
        paymentReferralModel.eventReferrer?.let { defaultParameters.put("x-evtref", it) }
        paymentReferralModel.eventLocButton?.let { defaultParameters.put("x-evtlocbtn", it) }
        source?.let { defaultParameters.put("source", it) }
        val resource = getProductDetailsApi.getPaymentPlans(prefs.memberId, defaultParameters)
        executors.mainExecutor.execute {
            handlePlansResult(resource)
        }
    }

    private fun fetchConsultation(productCode: String, productType: String) {
        // A null login becomes an empty string rather than failing.
        val memberid = prefs.memberInfo.memberLogin.orEmpty()
        val resource = requestConsultationAPIMain.requestConsultation(
            productCode, productType, memberid
        )
        executors.mainExecutor.execute {
            reportConsultationResult(resource, productType)
        }
    }

    /**
     * Any status other than SUCCESS, including a loading status, is reported as a failure.
     */
    private fun reportConsultationResult(result: Resource<*>, productType: String) {
        if (result.status === Status.SUCCESS) {
            view.showConsultationResult(true, productType)
        } else {
            view.showConsultationResult(false, productType)
        }
    }

    /**
     * Every branch ends with `hideLoading`, so the spinner clears on redirect, plans, null data or
     * failure.
     */
    private fun handlePlansResult(resource: Resource<PaymentPlansDataModel?>?) {
        // Built but not used further
        val resourceDescription = "is" + resource?.data?.toString()
        if (resource?.status == Status.SUCCESS) {
            ZalvaraUtils.generateNoteOnSD(context, "payments.txt", "PP1 get plan success: " + ZalvaraUtils.getDateFromMilliseconds(System.currentTimeMillis(), "dd/MM/yyyy hh:mm:ss.SSS"));
            val dataModel = resource.data
            dataModel?.let {

                // The redirect needs both the PTP flag and status code 303. On this path the model
                // is not stored.
                if (dataModel.data.isPtpApplicable && dataModel.data.statusCode == 303) {
                    view.showPtpRedirect()
                    view.hideLoading()
                } else {
                    // Stored here for `loadAddonsAPI`, which reads the first offer's discount
                    // code.
                    paymentPlansDataModel = dataModel
                    view.showPlans(paymentPlansDataModel)
                    // Only the first offer drives the ticker, and its end time and the server's
                    // current time are passed as strings.
                    if (!paymentPlansDataModel.data.top_header.offer_details.isEmpty()) {
                        val isDailyCron = paymentPlansDataModel.data.top_header.offer_details[0].show_ticker
                        val validTillTime = paymentPlansDataModel.data.top_header.offer_details[0].valid_till.toString()
                        val currentTime = paymentPlansDataModel.data.current_time.toString()
                        view.showOfferTicker(isDailyCron, validTillTime, currentTime)
                    }
                    view.hideLoading()
                }
            } ?: run {
                view.showError()
                view.hideLoading()
            }
        } else {
            view.showError()
            view.hideLoading()
        }
    }

    /**
     * The factors of 100 cancel, leaving offset / (range − extent). For example, offset 50, range
     * 300 and extent 100 give 5000 / 200 / 100 = 0.25. When range equals extent, double division
     * yields Infinity, or NaN if offset is 0.
     */
    fun computeRatio(offset: Int, range: Int, extent: Int): Double {
        return offset * 100.0 / (range - extent) / 100
    }

    private lateinit var paymentPlansDataModel: PaymentPlansDataModel

    /**
     * Reading `paymentPlansDataModel` throws if no plans response has reached the non-redirect
     * success branch yet.
     */
    suspend fun loadAddonsAPI() {
        val params: MutableMap<String, String> = HashMap()
        if (paymentPlansDataModel.data.top_header.offer_details.isNotEmpty()) {
            // `discount_code` is sent only when the first offer has a non-empty one. Otherwise the
            // request has no parameters.
            if (!TextUtils.isEmpty(paymentPlansDataModel.data.top_header.offer_details[0].discount_code)) params.put(
                "discount_code",
                paymentPlansDataModel.data.top_header.offer_details[0].discount_code
            )
        }
        // Any result type other than `ApiSuccess` is shown as an add-ons error.
        when (val result = addonsApi.getAddonProducts(params)) {
            is ApiSuccess -> view.showAddons(result.data)
            is ApiFailure -> view.showAddonsError()
            else -> view.showAddonsError()
        }
    }


    private val zalvaraCareCallback: Callback<ZalvaraCareBoostersData?> = object : Callback<ZalvaraCareBoostersData?> {
        override fun onResponse(
            call: Call<ZalvaraCareBoostersData?>,
            response: Response<ZalvaraCareBoostersData?>
        ) {
            // Success requires an HTTP success plus a body status that reads "200" ignoring case.
            // A null body turns into the string "null" and falls to the error branch.
            if (response.isSuccessful) {
                if ("200".equals(
                        response.body()?.status.toString(),
                        true
                    )
                ) {
                    ZalvaraUtils.generateNoteOnSD(context, "payments.txt", "PP1 Zalvara care success: " + ZalvaraUtils.getDateFromMilliseconds(System.currentTimeMillis(), "dd/MM/yyyy hh:mm:ss.SSS"));
                    view.showZalvaraCare(response.body()?.data)
                } else view.showZalvaraCareError()
            } else view.showZalvaraCareError()
            // Loading is hidden whatever the outcome.
            view.hideLoading()
        }

        override fun onFailure(call: Call<ZalvaraCareBoostersData?>, t: Throwable) {
            view.showZalvaraCareError()
            view.hideLoading()
        }
    }

}
