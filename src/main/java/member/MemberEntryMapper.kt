package member

import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.repo.member.data.MemberData

/** Copies the signed-in member's own data (login, name, premium status, age, gender, photo) into the stored entry. */
object MemberPreferenceCapturer {
    fun capture(data: MemberData?, entry: MemberPreferenceEntry) {
        if (data == null) return
        entry.memberLogin = data.account.memberlogin
        data.account.membershipDisplayName?.let { entry.memberShipType = it }
        entry.premiumStatus = data.account.isPremium.toString()
        entry.displayName = data.basic.displayName
        entry.gender = data.basic.gender
        entry.age = data.basic.age.toString()
        entry.photoGraphStatus = data.photoDetails.status
        data.photoDetails.displayPicture?.let { photo ->
            entry.avatarMedium = photo.mediumImage
            entry.imagePath = photo.semiLargeImage ?: photo.mediumImage
        }
    }
}

/** The same mapping under the name UserDataExtractor calls. */
class MemberEntryMapper {
    companion object {
        fun map(data: MemberData?, entry: MemberPreferenceEntry) = MemberPreferenceCapturer.capture(data, entry)
    }
}
