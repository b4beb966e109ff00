/*
 * Supplies chat profiles. It extends ProfileSourceBase with the profile repository, tags itself
 * DECORATOR.CHAT, and observes a profile by id straight from ChatProfileDao as LiveData that may
 * hold null.
 */
package app.chat.profile

import androidx.lifecycle.LiveData
import app.chat.db.ChatProfileDao
import app.injection.session.ProfileSourceBase
import app.profile.actions.ProfileRepository
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.repo.profile.decorators.DECORATOR

class ChatProfileRepository(
    private val chatProfileDao: ChatProfileDao,
    profileDetailRepo: ProfileRepository
) : ProfileSourceBase(profileDetailRepo) {

    override val type: DECORATOR = DECORATOR.CHAT

    override fun observeProfile(profileId: String): LiveData<Profile?> {
        return chatProfileDao.observeProfile(profileId)
    }
}
