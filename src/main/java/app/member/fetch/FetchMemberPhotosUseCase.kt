/*
 * Wraps a single repository call in a dispatcher switch, so callers can invoke it from any
 * coroutine.
 */
package app.member.fetch

import apiresult.ApiResult
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.MemberPhotos
import kotlinx.coroutines.withContext
import memberphoto.repository.MemberPhotoRepository

/** Fetches a member's photos from the member photo API, off the main thread. */
class FetchMemberPhotosUseCase(
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val memberPhotoRepository: MemberPhotoRepository
) {
    /**
     * The repository's ApiResult is passed through unchanged, and the caller resumes in its own
     * context once the fetch on networkIO returns.
     */
    suspend operator fun invoke(memberlogin: String): ApiResult<MemberPhotos> =
        withContext(appCoroutineDispatchers.networkIO) { memberPhotoRepository.fetchAllPhotos(memberlogin) }
}
