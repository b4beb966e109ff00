package app.profile.tabs

import androidx.lifecycle.LiveData

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/**
 * Supplies tab count details as LiveData. With the default digit of -1 the count is never
 * truncated. For example, with digit 3 a total of 12345 is shown as "999+". When isCommaSeparated
 * is true, the locale's grouping separator is used, so 12345 becomes "12,345" in English locales.
 */
interface TabCountProvider {
    /**
     * Formats the total count of all the listings found collectively against the profile types provided as a string.
     *
     * @param profileTypes The list of [ProfileTypeConstants] for which the total count of all the listings in the app will be returned.
     * @param digit The maximum number of digits to show in the count. If the total count has more digits, it will be truncated and a "+" sign will be added.
     * @param isCommaSeparated If `true`, the count will be formatted by adding commas. If `false`, plain count will be returned.
     *
     * @return Returns [LiveData] object that has all the tabs count details that have been discretely mapped to be used on UI.
     */
    fun getTabCounts(
        profileTypes: List<ProfileTypeConstants>,
        digit: Int = -1,
        isCommaSeparated: Boolean = false
    ): LiveData<TabInfo>

    /**
     * Formats the total count of listings of the specified [ProfileTypeConstants] as a string.
     *
     * @param profileType The [ProfileTypeConstants] for which the total count of listings will be returned.
     * @param digit The maximum number of digits to show in the count. If the total count has more digits, it will be truncated and a "+" sign will be added.
     * @param isCommaSeparated If `true`, the count will be formatted by adding commas. If `false`, plain count will be returned.
     *
     * @return Returns [LiveData] object that has all the tab count details that have been discretely mapped to be used on UI.
     */
    fun getTabCount(
        profileType: ProfileTypeConstants,
        digit: Int = -1,
        isCommaSeparated: Boolean = false
    ): LiveData<TabInfo>
}
