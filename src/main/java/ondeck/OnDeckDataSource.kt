package ondeck

import javax.inject.Inject
import javax.inject.Singleton

/** The on-deck layer's state for the home screen: the campaign on show, if any. */
@Singleton
class OnDeckDataSource @Inject constructor() {
    var shownCampaign: String? = null
}
