/*
 * Builds a ContactsDataState from DrameVioData in one step. It copies product data, contact
 * counts, user type and membership type, and derives the button and screen flags from those two
 * types.
 */
package app.premium.contacts

import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.DrameVioData
import com.zalvara.android.feature.premium_bottom_nav.data.models.ProductData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.ContactsDataState

class ContactsStateMapperImpl : ContactsStateMapper {
    override fun map(drameVioData: DrameVioData): ContactsDataState {
        // A LAPSED non-VIP user gets the view button disabled and the renew button shown. A LAPSED
        // VIP user gets both disabled. Order summary shows only for membership type Other.
        return ContactsDataState(
            productData = ProductData.map(drameVioData),
            usedContacts = drameVioData.contacts.used,
            totalContacts = drameVioData.contacts.total,
            viewContactsButtonEnabled = (drameVioData.userType != UserType.LAPSED),
            shouldShowRenewButton = (drameVioData.userType == UserType.LAPSED) && (drameVioData.membershipType != MembershipType.VIP),
            showOrderSummaryScreen = (drameVioData.membershipType == MembershipType.Other),
            userType = drameVioData.userType,
            membershipType = drameVioData.membershipType
        )
    }
}
