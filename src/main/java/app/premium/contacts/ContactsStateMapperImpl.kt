package app.premium.contacts

import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.DrameVioData
import com.zalvara.android.feature.premium_bottom_nav.data.models.ProductData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.ContactsDataState

class ContactsStateMapperImpl : ContactsStateMapper {
    override fun map(drameVioData: DrameVioData): ContactsDataState {
        // Lapsed users cannot buy contacts and get a renewal button instead. Lapsed VIP members
        // get neither. Used and total counts, user type and membership type are passed through
        // unchanged.
        return ContactsDataState(
            planDetails = ProductData.map(drameVioData),
            used = drameVioData.contacts.used,
            total = drameVioData.contacts.total,
            isContactPurchasable = (drameVioData.userType != UserType.LAPSED),
            showRenewalCta = (drameVioData.userType == UserType.LAPSED) && (drameVioData.membershipType != MembershipType.VIP),
            isVipUser = (drameVioData.membershipType == MembershipType.Other),
            userTypePlan = drameVioData.userType,
            membershipType = drameVioData.membershipType
        )
    }
}
