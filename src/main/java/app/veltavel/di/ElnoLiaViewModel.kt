/*
 * Turns repository LiveData into view states for the stoppage screen, strip toggle and sticker
 * layer. The strip and sticker streams combine two sources: a flag or Triple decides whether to
 * show, and the config info supplies the texts. The private builders pick between a filled state
 * and an empty one. Strip streams produce nothing until setStoppageTrigger has posted a value.
 */
package app.veltavel.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.zalvara.android.data.network.models.dashboard.response.ElnoLiaConfigInfo
import livedata.ext.distinctUntilChanged
import livedata.ext.map
import livedata.ext.switchMap
import javax.inject.Inject

class ElnoLiaViewModel @Inject constructor(private val repository: ElnoLiaRepository): ViewModel() {

  fun observeStripStoppage(): LiveData<StoppageState> {
    // Each Triple is switched to a fresh reg-flow config LiveData, and its show flag, name and
    // picture go with that config into buildNewMemberState.
    return repository.getStripData().distinctUntilChanged().switchMap { (showStoppage, name, image) ->
      repository.getRegFlowStoppageInfo().map {
        buildNewMemberState(it, showStoppage, name, image) }
    }
  }

  fun setStoppageTrigger(trigger: Boolean) {
    repository.postStoppageTrigger(trigger)
  }

  fun observeToggleState(): LiveData<ToggleState> {
    // Only the show flag is read; name and picture are ignored.
    return repository.getStripData().map { (showStoppage,_,_) ->
      if (showStoppage) ToggleOnState else ToggleOffState
    }
  }

  fun observeStickerState(): LiveData<StickerState> {
    return repository.getShowPayToStrip().distinctUntilChanged().switchMap { showLayer ->
      repository.getStoppageInfo().map {
        buildStickerState(showLayer, it)
      }
    }
  }

  fun observeStoppageInfo(): LiveData<StoppageState> {
    return repository.getStoppageInfo().map {
      buildStoppageState(it)
    }
  }

  private fun buildStickerState(showStoppage: Boolean, value: ElnoLiaConfigInfo): StickerState {
    // The main text gets a trailing space and fills the days field; for a false flag the config is
    // not read.
    return if (showStoppage) ShowStickerLayerViewState(value.stickerInfo.mainText + " ", value.stickerInfo.descriptionText, value.stickerInfo.ctaText) else NoStickerState
  }

  private fun buildNewMemberState(
    value: ElnoLiaConfigInfo,
    showStoppage: Boolean,
    name: String,
    profilePic: String
  ): StoppageState {
    return if (showStoppage) NewMemberElnoLiaStoppageViewState(
      ctaText = value.stoppageInfo.ctaText, welcomeText = "Welcome $name, ",
      subTitle = value.stoppageInfo.regStoppageInfo?.fullDescription ?: "",
      highLightInSubtitle = value.stoppageInfo.regStoppageInfo?.formatted_text ?: "7 day free",
      profilePic = profilePic, description = value.stoppageInfo.fullDescription
    ) else
      NoStoppageState
  }

  private fun buildStoppageState(value: ElnoLiaConfigInfo): StoppageState {
    // Exactly one pending day gives the last-day state; any other count is prefixed with "0", so 7
    // pending days shows as "07".
    return if (value.pendingDays == 1) LastDayStoppageState(
      value.stoppageInfo.ctaText, value.stoppageInfo.mainText,
      value.stoppageInfo.fullDescription
    ) else StoppageViewState(
      "0" + value.pendingDays, value.stoppageInfo.calendarText,
      value.stoppageInfo.ctaText, value.stoppageInfo.mainText, value.stoppageInfo.fullDescription
    )
  }

}
