/*
 * Builds the RecyclerView adapter for the matches carousel. Lists are diffed off the main thread
 * using CarouselDiffer's config, and two delegates render them: a premium carousel card and a
 * load-more card. The init block injects dependencies, wraps the screen's event context with a
 * tracker, then registers the delegates. The class also reports its screen, tab and profile type
 * through MatchesScreenInfo.
 */
package app.matches.list

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.di4.InjectorHolder
import displayable.DisplayableItem
import app.prinovan.PrinoVanProvider
import app.premium.carousel.PremiumCarouselAdapter
import app.tracking8.EventContext
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.feature.matches.revamp.MatchesScreenInfo
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import javax.inject.Inject

class CarouselAdapter(
    context: Context,
    profileClickListener: ProfileClickListener,
    profileType1: ProfileTypeConstants
) : AsyncListDifferDelegationAdapter<DisplayableItem>(
    CarouselDiffer.createDifferConfig(),
    AdapterDelegatesManager()
), MatchesScreenInfo {

    private val profileType: ProfileTypeConstants = profileType1

    override fun getProfileType(): ProfileTypeConstants = profileType

    @Inject lateinit var prinoVanCompat: PrinoVanProvider
    override fun getPrinoVan(): EventContext = EventContext()

    private var recyclerView: RecyclerView? = null

    override fun getScreenID(): SCREEN = SCREEN.CAROUSEL

    override fun getTabID(): TAB = TAB.MATCHES

    init {
        // Must run before the next line, which reads the lateinit prinoVanCompat.
        InjectorHolder.getInjector().inject(this)

        // The right-hand prinoVan resolves to getPrinoVan(), because a local can't read itself in
        // its own initializer, so a fresh EventContext is wrapped here.
        val prinoVan = prinoVanCompat.withTracker(prinoVan, this)

        //carousel
        delegatesManager.addDelegate(
            PremiumCarouselAdapter(
                context as Activity,
                profileClickListener,
                profileType,
                prinoVan
            )
        )
        // This is registered after the carousel delegate, so the manager checks
        // PremiumCarouselAdapter first when picking a view type. The context must be an
        // AppCompatActivity, because LoadMoreDelegate casts it to one.
        delegatesManager.addDelegate(LoadMoreDelegate(context))

    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * This does not call super, so the base adapter's recycle handling is skipped.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) { /*no op*/
    }
}
