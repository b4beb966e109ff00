package app.fenterio.widget

import android.view.View
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.yadavshaadi.android.R
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_card_widget.fragment.FenteRioEventWidgetFragment
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/**
 * The live-event card of My Zalvara: a frame on the list that holds the event card widget
 * (FenteRioEventWidgetFragment), added to the screen's fragment manager the first time the row is
 * bound and kept while the row is recycled. experimentBucket is the bucket of the second-level
 * screen experiment the card was built for.
 */
class FenteRioEventWidgetController(
    private val fragmentManager: FragmentManager,
    private val experimentBucket: ExperimentBucket?
) : EpoxyModelWithHolder<FenteRioEventWidgetController.Holder>() {

    init {
        id("my_zalvara_live_event_widget")
    }

    override fun getDefaultLayout(): Int = R.layout.my_zalvara_live_event_widget

    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    override fun bind(holder: Holder) {
        val container = holder.container ?: return
        // The row is bound before the list attaches it: the fragment manager finds the frame only
        // once it is on the screen's view tree.
        container.post {
            if (fragmentManager.isStateSaved || fragmentManager.isDestroyed) return@post
            val existing = fragmentManager.findFragmentByTag(FenteRioEventWidgetFragment.TAG)
            if (existing == null) {
                fragmentManager.beginTransaction()
                    .replace(container.id, FenteRioEventWidgetFragment(), FenteRioEventWidgetFragment.TAG)
                    .commitNowAllowingStateLoss()
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        other is FenteRioEventWidgetController && super.equals(other) && experimentBucket == other.experimentBucket

    override fun hashCode(): Int = 31 * super.hashCode() + (experimentBucket?.hashCode() ?: 0)

    class Holder : EpoxyHolder() {
        var container: FrameLayout? = null

        override fun bindView(itemView: View) {
            container = itemView.findViewById(R.id.my_zalvara_live_event_container)
        }
    }
}
