package morematches

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The daily pager's "more matches" state, shared by the activity's fragments (DRFactory makes it
 * with no arguments): whether the more-matches view is showing, which the daily pager observes to
 * stop swiping while it is. Nothing shows it at first.
 */
class MoreMatchesViewModel : ViewModel() {

    private val visibility = MutableLiveData(false)

    fun observeVisibility(): LiveData<Boolean> = visibility
}
