package app.di.injectors

import androidx.annotation.StringRes
import com.zalvara.android.feature.stoppage.csat.free.ICustomerSatisfactionFreeContrat

/** The customer-satisfaction stop page as its presenter drives it. */
interface CustomerSatisfactionFreeView {

    fun setPresenter(presenter: CustomerSatisfactionFreePresenter)

    fun setRatingImage(rating: ICustomerSatisfactionFreeContrat.Rating, imageType: ICustomerSatisfactionFreeContrat.ImageType)

    fun onRatingSelected(rating: ICustomerSatisfactionFreeContrat.Rating)

    /** Four or five stars: the member is asked to rate the app. */
    fun setupHappyScene()

    /** One to three stars: the member is asked what to improve. */
    fun setupAverageScene()

    fun showProgress(message: String?)

    fun dismissProgress()

    fun showThankYouDialog()

    fun showRateUsDialog()

    fun showMessage(@StringRes message: Int)

    fun finishFlow()

    fun onRateUsRequested()
}
