/*
 * Contract for turning a DrameVioData into a ContactsDataState, implemented by
 * ContactsStateMapperImpl.
 */
package app.premium.contacts

import com.zalvara.android.feature.premium_bottom_nav.data.models.DrameVioData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.ContactsDataState

interface ContactsStateMapper {
    fun map(drameVioData: DrameVioData): ContactsDataState
}
