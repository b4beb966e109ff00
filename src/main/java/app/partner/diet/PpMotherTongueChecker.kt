/*
 * Contract comparing a country PpUiObject with a mother tongue PpUiObject, and an old mother
 * tongue with a new one in light of a country.
 */
package app.partner.diet

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject

interface PpMotherTongueChecker {
    fun isCountryMotherTongueSame(countryObject: PpUiObject, motherTongueObject: PpUiObject): Boolean
    fun isMotherTongueChanged(oldMotherTongueObject: PpUiObject, newMotherTongueObject: PpUiObject, countryObject: PpUiObject): Boolean
}
