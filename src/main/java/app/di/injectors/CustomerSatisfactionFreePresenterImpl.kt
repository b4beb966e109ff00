package app.di.injectors

import com.yadavshaadi.android.R
import com.zalvara.android.data.network.models.RequestCsatStopPageModel
import com.zalvara.android.data.network.models.SubmitSurveryFormData
import com.zalvara.android.data.network.zend_api.base.GenericResponse
import com.zalvara.android.data.network.zend_api.stop_page.StopPageAPI
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.gender
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.stoppage.csat.free.ICustomerSatisfactionFreeContrat
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The customer-satisfaction stop page: the member picks one to five stars; four or five lead to
 * the rate-us scene, fewer to the feedback scene. The answer is sent as the stop page's survey.
 *
 * The header figure follows the member: women see the hunky figure, men the dory one. In bucket B
 * of the rate-us experiment (experimentBucketForCsatRAT) happy raters see the rate-us dialog before
 * the store opens.
 */
class CustomerSatisfactionFreePresenterImpl(
    private val view: CustomerSatisfactionFreeView,
    private val preferenceHelper: IPreferenceHelper,
    private val stopPageAPI: StopPageAPI,
    private val experimentBucketForCsat: ExperimentBucket,
    private val experimentBucketForCsatRAT: ExperimentBucket
) : CustomerSatisfactionFreePresenter {

    private var rating: Int = 0

    private val imageType: ICustomerSatisfactionFreeContrat.ImageType
        get() = if (preferenceHelper.gender == GenderEnum.FEMALE) ICustomerSatisfactionFreeContrat.ImageType.hunky
        else ICustomerSatisfactionFreeContrat.ImageType.dory

    override fun start() {
        view.setPresenter(this)
        rating = 0
        view.setRatingImage(ICustomerSatisfactionFreeContrat.Rating.default, imageType)
        view.onRatingSelected(ICustomerSatisfactionFreeContrat.Rating.default)
    }

    override fun onRatingSelected(rating: Int) {
        this.rating = rating.coerceIn(0, 5)
        val selected = ICustomerSatisfactionFreeContrat.Rating.values()[this.rating]
        view.setRatingImage(selected, imageType)
        view.onRatingSelected(selected)
        when {
            this.rating >= 4 -> view.setupHappyScene()
            this.rating >= 1 -> view.setupAverageScene()
        }
    }

    override fun onHappyFinalizeClicked() {
        if (experimentBucketForCsatRAT == ExperimentBucket.B) {
            view.showRateUsDialog()
        }
        view.onRateUsRequested()
    }

    override fun doSubmit(requestModel: RequestCsatStopPageModel?, rating: Int, feedback: String, params: Map<String, String>?) {
        if (rating < 1) {
            view.showMessage(R.string.cs_select_rating)
            return
        }
        val model = StopPageAPI.SurveySubmitModel()
        // This page asks for no reason; the query map takes no null value.
        model.setReason_id("")
        model.setRating(rating.toString())
        model.setSuggestion(feedback)
        model.setSurvey_no(requestModel?.data?.type ?: "")
        model.setIsPremium(if ("true".equals(preferenceHelper.memberInfo?.premiumStatus, ignoreCase = true)) "Y" else "N")
        // The survey answer goes with the bucket it was asked in.
        val options = HashMap<String, String>(params ?: emptyMap())
        options["bucket"] = experimentBucketForCsat.name
        view.showProgress(null)
        stopPageAPI.submitSurveyForm(model, options).enqueue(object : Callback<GenericResponse<SubmitSurveryFormData>> {
            override fun onResponse(
                call: Call<GenericResponse<SubmitSurveryFormData>>,
                response: Response<GenericResponse<SubmitSurveryFormData>>
            ) {
                view.dismissProgress()
                if (!response.isSuccessful) {
                    view.showMessage(R.string.cs_submit_failed)
                } else if (rating >= 4) {
                    // Happy raters have been sent to the store; the page is done.
                    view.finishFlow()
                } else {
                    view.showThankYouDialog()
                }
            }

            override fun onFailure(call: Call<GenericResponse<SubmitSurveryFormData>>, t: Throwable) {
                view.dismissProgress()
                view.showMessage(R.string.cs_submit_failed)
            }
        })
    }
}
