package app.di.injectors

import com.zalvara.android.data.network.models.RequestCsatStopPageModel

/** What the customer-satisfaction stop page asks of its presenter. */
interface CustomerSatisfactionFreePresenter {

    /** Shows the page in its first state: no rating yet. */
    fun start()

    /** rating: the stars chosen, 0 to 5. */
    fun onRatingSelected(rating: Int)

    fun onHappyFinalizeClicked()

    /**
     * Sends the rating and the feedback text as the survey answer of requestModel's stop page;
     * params are the default request parameters.
     */
    fun doSubmit(requestModel: RequestCsatStopPageModel?, rating: Int, feedback: String, params: Map<String, String>?)
}
