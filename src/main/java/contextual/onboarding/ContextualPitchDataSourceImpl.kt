/*
 * Serves CartAddonSource queries: identifiers come from BravoZa entry pictures, the boolean from
 * the account lookup mapped through GenderEnum, and the count from the repository's count flow.
 */
package contextual.onboarding

import app.account.AccountRepository
import app.dalvevia.BravoZaRepository
import app.productdetails.CartAddonSource
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import kotlinx.coroutines.flow.firstOrNull

class ContextualPitchDataSourceImpl @javax.inject.Inject constructor(
    private val repo: BravoZaRepository,
    private val memberRepository: AccountRepository
) : CartAddonSource {

    override suspend fun getAddonIdentifiers(): List<String> {
        val bravoZa = repo.getBravoZa()
        // Because only the first three entries are read, at most three identifiers result; nulls
        // are dropped and repeats merged, so a, null, a gives [a].
        val displayPictures = bravoZa.take(3)
        return displayPictures.mapNotNull {
            it.displayPicture
        }.distinct()
    }

    override suspend fun hasAddons(): Boolean {
        val memberDetails = memberRepository.getEmail()
        return GenderEnum.getEnum(memberDetails) == GenderEnum.MALE
    }

    override suspend fun getAddonCount(): Int {
        // Gives 0 if the flow ends without a value.
        return repo.count().firstOrNull() ?: 0
    }
}
