/*
 * Gives the UI home-screen counts and starts the two refreshes behind them. fetchBatchCount runs
 * the counts use case and passes its result to a callback. fetchDrApiCount refreshes the
 * daily-recommendation repository and then signals completion. getCounts turns the repository's
 * counts flow into LiveData. Both fetch methods launch on viewModelScope with the io dispatcher,
 * so the work is cancelled once the ViewModel is cleared, and the callback may then never run.
 */
package app.home.count

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.coroutines.AppCoroutineDispatchers2
import app.count.CountRepository
import app.reporting.HomeScreenCountsRequest
import app.reporting.FetchCountsResult
import app.reporting.HomeScreenCountsUseCase
import com.zalvara.android.data.models.daily_recommendation.IDailyRecommendationRepo
import com.zalvara.android.feature.home_screen.data.count.repository.model.CountType
import kotlinx.coroutines.launch

class CountViewModel(
    private val fetchCountsV2: HomeScreenCountsUseCase,
    private val countRepository: CountRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers2,
    private val drRepo: IDailyRecommendationRepo
) : ViewModel() {

    fun fetchBatchCount(onUpdateFinished: (FetchCountsResult) -> Unit) {
        // A fresh default HomeScreenCountsRequest is built on each call. The callback is invoked
        // inside this launched coroutine, not on the caller's thread, and is skipped if
        // fetchCounts throws.
        viewModelScope.launch(appCoroutineDispatchers.io) {
            val result = fetchCountsV2.fetchCounts(HomeScreenCountsRequest())
            onUpdateFinished(result)
        }
    }

    fun fetchDrApiCount(onUpdateFinished: () -> Unit) {
        viewModelScope.launch(appCoroutineDispatchers.io) {
            // onUpdateFinished runs only after refresh returns and receives no result, so callers
            // must read any new data from the repository themselves.
            drRepo.refresh()
            onUpdateFinished()
        }
    }

    fun getCounts(): LiveData<Map<CountType, Int>> {
        // Each call returns a new LiveData. asLiveData collects observeCounts on the io dispatcher
        // only while that LiveData has an active observer.
        return countRepository.observeCounts().asLiveData(appCoroutineDispatchers.io)
    }

}
