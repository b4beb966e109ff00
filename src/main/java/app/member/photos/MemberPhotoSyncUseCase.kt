package app.member.photos

import app.account.AccountRepository
import app.lookup.repository.LookupRepository
import app.member.privacy.PrivacyPreferenceSource
import com.zalvara.android.utils.AppCoroutineDispatchers
import memberphoto.repository.MemberPhotoRepository

/**
 * The member's photos with their privacy setting and lookups, as MemberPhotoModule builds it; no
 * caller asks it for anything yet, so it holds only what it is built from.
 */
class MemberPhotoSyncUseCase(
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val preferenceRepository: PrivacyPreferenceSource,
    private val memberPhotoRepository: MemberPhotoRepository,
    private val memberRepository: AccountRepository,
    private val lookupRepository: LookupRepository
)
