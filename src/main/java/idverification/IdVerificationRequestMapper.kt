/*
 * Builds localized texts for two identity-verification screens from member preferences and string
 * resources. map dispatches on the sealed request: an add-ID request yields a header, labels and
 * hints formatted with the ID's display name, and the existing-ID request yields a success header
 * and message. Each text picks one of three variants: self-created profile, display name starting
 * with "SH", or formatted with the name. Both facts are read from prefs once at construction, so
 * later preference changes are not seen by an existing instance.
 */
package idverification

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.digital_id_verification.IdOption
import com.zalvara.android.utils.stringloader.IStringLoader
import app.strings.StringConstants

class IdVerificationRequestMapper(
    prefs: IPreferenceHelper,
    private val stringLoader: IStringLoader,
    private val stringConstants: StringConstants
): RequestMapper {

    /**
     * Exact, case-sensitive match; any other postedBy value counts as not self.
     */
    private val isProfileCreatedBySelf = prefs.memberInfo.postedBy == "Self"
    /**
     * A null display name becomes empty, so it fails the "SH" test and takes the for-name branch.
     */
    private val name = prefs.memberInfo.displayName.orEmpty()
    // A display name starting with "SH" is taken to carry no personal name
    private val nameStartsWithSh = name.startsWith("SH")

    //region Message Builders
    private fun AddIdMessage(idType: IdOption, isProfileCreatedBySelf: Boolean, name: String): String {
        // The ID's display name fills the placeholder in every header variant.
        val idName = idType.displayName
        return when (isProfileCreatedBySelf) {
            true -> stringLoader.getStringResource(stringConstants.addIdHeaderSelf()).format(idName)
            // Uses the field nameStartsWithSh rather than the name parameter; e.g. postedBy
            // "Parent" with name "SH12" gives the without-name header formatted with the ID name
            // only.
            false -> when (nameStartsWithSh) {
                true -> stringLoader.getStringResource(stringConstants.addIdHeaderWithoutName()).format(idName)
                // Arguments go name first, then ID name, so the resource's placeholders must
                // follow that order.
                false -> stringLoader.getStringResource(stringConstants.addIdHeaderForName()).format(name, idName)
            }
        }
    }

    //endregion

    //region Result Builders

    private fun buildAddIdResult(idType: IdOption, isProfileCreatedBySelf: Boolean, name: String): AddIdDetailScreenResult {
        val message = AddIdMessage(idType, isProfileCreatedBySelf, name)
        // Every string is fetched again on each call; nothing is cached.
        val fullName = stringLoader.getStringResource(stringConstants.fullNameLabel())
        val fullNameHint = stringLoader.getStringResource(stringConstants.fullNameHint())
        val idName = idType.displayName
        val dontRememberIdHeader = stringLoader.getStringResource(stringConstants.dontRememberIdHeader()).format(idName)
        val dontRememberIdMessage = stringLoader.getStringResource(stringConstants.dontRememberIdMessage()).format(idName)

        var enterId: String? = null
        var idHint: String? = null
        // Aadhaar gets no card-number label or hint; both stay null, which toDtoWithDefaults turns
        // into empty strings.
        if (idType != IdOption.AADHAAR) {
            enterId = stringLoader.getStringResource(stringConstants.cardNoLabel()).format(idName)
            idHint = stringLoader.getStringResource(stringConstants.cardNoHint()).format(idName)
        }

        return AddIdDetailScreenResult(
            idType = idType,
            header = message,
            fullNameLabel = fullName,
            fullNameHint = fullNameHint,
            dontRememberHeader = dontRememberIdHeader,
            dontRememberMessage = dontRememberIdMessage,
            cardNoLabel = enterId,
            cardNoHint = idHint
        )
    }

    /**
     * Same three-way branching as the add-ID header, but no ID name is involved.
     */
    private fun buildExistingIdResult(isProfileCreatedBySelf: Boolean, name: String): IdVerificationSuccessResult {
        // These start values are always overwritten, because the when below covers both Boolean
        // values.
        var header = ""
        var desc = ""
        when (isProfileCreatedBySelf) {
            true -> {
                header = stringLoader.getStringResource(stringConstants.successHeaderSelf())
                desc = stringLoader.getStringResource(stringConstants.successMessageSelf())
            }
            false -> {
                if (nameStartsWithSh) {
                    header =stringLoader.getStringResource(stringConstants.successHeaderWithoutName())
                    desc = stringLoader.getStringResource(stringConstants.successMessageWithoutName())
                } else {
                    // Only the for-name variants are formatted; the self and without-name texts
                    // are used as loaded.
                    header = stringLoader.getStringResource(stringConstants.successHeaderForName()).format(name)
                    desc = stringLoader.getStringResource(stringConstants.successMessageForName()).format(name)
                }
            }
        }
        return IdVerificationSuccessResult(header, desc)
    }

//endregion

    override fun map(requestDTO: IdVerificationRequest): IdVerificationResult {
        // Exhaustive over the sealed request with no else, so a new request subclass fails to
        // compile until it is handled here.
        return when (requestDTO) {
            is AddIdDetailScreen -> buildAddIdResult(requestDTO.idType, isProfileCreatedBySelf, name)
            is ExistingIdRequest -> buildExistingIdResult(isProfileCreatedBySelf, name)
        }
    }
}
