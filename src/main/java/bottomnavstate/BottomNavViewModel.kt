package bottomnavstate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalvara.android.utils.constants.AppConstants
import javax.inject.Inject

/**
 * The home screen's bottom navigation state: the selected tab (0 My Zalvara, 1 matches, 2 inbox,
 * 3 chat, 4 premium) and sub tab. Kept here so it outlives the views on a configuration change.
 */
class BottomNavViewModel @Inject constructor() : ViewModel() {

    val selectedTab = MutableLiveData(1)

    val subTab = MutableLiveData<AppConstants.SUBTAB?>(null)

    fun getSelectedTab(): Int = selectedTab.value ?: 1

    fun selectTab(position: Int) {
        if (selectedTab.value != position) selectedTab.value = position
    }

    fun selectSubTab(tab: AppConstants.SUBTAB) {
        if (subTab.value != tab) subTab.value = tab
    }
}
