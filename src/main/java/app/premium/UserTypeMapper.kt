package app.premium

import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import usertype.UserTypeRequest

/** The member's kind from the membership flags: a premium membership up for renewal is about to lapse. */
class UserTypeMapper {
    fun map(request: UserTypeRequest): UserType = when {
        request.isPremium && request.isRenew -> UserType.ABOUT_TO_LAPSE
        request.isPremium -> UserType.PREMIUM
        request.isRenew -> UserType.LAPSED
        else -> UserType.FREE
    }
}
