/*
 * Builds a list adapter delegate that shows the onboarding videos section as a nested
 * RecyclerView. Each bind creates a new OnboardingVideoAdapter over a list kept across binds and
 * passes in the last expanded position, so the selection survives rebinding. Section clicks and
 * play clicks are sent to the tracker. The item's isVideoCompleted flow is collected in the
 * fragment's view lifecycle scope, and each value goes to selectVideo. A single job field is
 * cancelled before each new collection and by cancelJob.
 */
package app.live.delegates

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import app.databinding.FenteRioOnboardingVideosBinding
import app.listing.DisplayableItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.EventDetailsListingAdapterStates
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import live.onboarding.OnboardingVideoDataItem
import live.onboarding.FenteRioOnboardingVideos
import live.onboarding.VideoData

class OnboardingVideosDelegate {
    /**
     * One job for the whole delegate instance, shared by every row it creates.
     */
    private var job: Job? = null

    fun cancelJob() {
        job?.cancel()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun createDelegate(
        tracker: EventDetailsListingAdapterStates.CTAClickTracker,
        onPlayBtnClicked: (VideoData) -> Unit,
        parentFrag:Fragment
    ): AdapterDelegate<List<DisplayableItem>> =
        adapterDelegateViewBinding<FenteRioOnboardingVideos, DisplayableItem, FenteRioOnboardingVideosBinding>(
            { layoutInflater, root -> FenteRioOnboardingVideosBinding.inflate(layoutInflater, root, false) }
        ) {

                // This block runs once per created view holder, so these two values belong to that
                // holder and persist across its binds.
                var items: List<OnboardingVideoDataItem> = emptyList()
                var previousPosition: Int = 0

                bind {

                    // The list is taken only from the first bound item; later binds reuse it
                    // together with its changed expansion and status fields.
                    if (items.isEmpty())
                        items = item.videos
                    val adapter =
                        OnboardingVideoAdapter(
                            items,
                            context,
                            {
                                tracker.trackEvent(it)
                            },
                            previousPosition,
                            {
                                previousPosition = it
                            },
                            {
                                //onPlayClick
                                onPlayBtnClicked.invoke(it)
                                tracker.trackEvent("zalvara_live_onboarding_video_play_clicked")
                            },
                        )

                    // Cancels the previous collection so that only the newest adapter reacts to
                    // completion.
                    job?.cancel()

                    // Each emitted value calls selectVideo at the adapter's current selection:
                    // true advances to the next row after the delay, and false re-expands the
                    // current row.
                    job = item.isVideoCompleted.onEach {
                        adapter.selectVideo(isCompleted = it)
                    }.launchIn(parentFrag.viewLifecycleOwner.lifecycleScope)

                    with(binding) {
                        rvVideos.adapter = adapter
                        // Turning off change animations lets notifyItemChanged rebind rows without
                        // the default cross-fade, and the inner list scrolls with its parent.
                        rvVideos.isNestedScrollingEnabled = false
                        (rvVideos.getItemAnimator() as SimpleItemAnimator).supportsChangeAnimations =
                            false
                    }
                }
            }
}
