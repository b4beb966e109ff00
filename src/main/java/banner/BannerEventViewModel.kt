package banner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.di.provider.DorvaNiaPromoBannerStorage
import javax.inject.Inject

/**
 * Tells the home screen to point at the My Zalvara tab when a promo banner (Select or VIP) waits
 * there: once per screen, on the first load that finds one.
 */
class BannerEventViewModel @Inject constructor(
    private val promoBannerStorage: DorvaNiaPromoBannerStorage
) : ViewModel() {

    private val eventData = MutableLiveData<BannerEvent>()
    private var tooltipSent = false

    fun getEvent(): LiveData<BannerEvent> = eventData

    fun load() {
        if (tooltipSent || !promoBannerStorage.isBannerShown()) return
        tooltipSent = true
        eventData.value = BannerEvent.ShowTooltip(promoBannerStorage.getBannerType())
    }
}
