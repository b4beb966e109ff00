/*
 * Contract for objects that report a DrAddOnType through two separate getters.
 */
package ui.layout

import com.zalvara.android.feature.dr_addons.DrAddOnType

interface DrAddOnHolder {
    fun getType(): DrAddOnType
    fun getAddOnType(): DrAddOnType
}
