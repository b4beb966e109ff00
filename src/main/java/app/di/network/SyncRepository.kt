package app.di.network

import app.eventdetails.EventController
import app.fenterio.staticcontent.StaticContentRepository
import app.fenterio.tracking.SnowPlowCtaTracker
import com.zalvara.android.utils.AppCoroutineDispatchers
import datetime.DateSource
import event.state.EventStateMapper

/**
 * The live event card's sync holder of the other card version (SyncRepositoryFactory builds it):
 * the card's event controller, static content, state mapper, tracker and clock, as given.
 */
class SyncRepository(
    val dispatchers: AppCoroutineDispatchers,
    val remote: StaticContentRepository,
    val local: EventController,
    val sync: EventStateMapper,
    val mapper: SnowPlowCtaTracker,
    val store: DateSource
)
