/*
 * Picks the possessive pronoun for the current account. It returns "your" when the access token is
 * "self"; otherwise it uses the gender parsed from the account email.
 */
package pronoun

import app.registration.helpers.GenderParser
import com.zalvara.kmm.engagement.profile.data.profile.repository.network.model.GenderEnum
import app.account.AccountRepository

class GetPronoun(
    private val memberRepository: AccountRepository,
) : GetPronounUseCase {

    override suspend operator fun invoke(): String {
        val accessToken = memberRepository.getAccessToken()
        // Lowercasing makes the check case-insensitive, so "SELF" also yields "your".
        val token = accessToken.lowercase()
        if (token == "self") {
            return "your"
        }
        val gender = GenderParser.parseGender(memberRepository.getEmail())
        // Any parsed result other than MALE yields "her".
        return if (gender == GenderEnum.MALE) "his" else "her"
    }
}
