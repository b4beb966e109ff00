package app.contact.details

import androidx.lifecycle.LiveData
import app.profile.contact.ProfileContactRepository
import com.zalvara.android.data.network.models.ViewContactSOA.DraftMsgData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.revamp.data.ProfileId

/** Where a phone-book contact's stored details and SMS draft come from, and the member's premium status. */
interface ContactsRepository {

    fun getDraftMessage(profileId: String): LiveData<Resource<DraftMsgData>>

    fun getPhoneDetails(profileId: ProfileId): LiveData<ProfileContactRepository.ComposedPhoneDetails>

    fun isPremiumMember(): Boolean
}
