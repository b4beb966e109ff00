/*
 * Turns error shortcodes into header-and-message mappings. findMapping reads a mapping from the
 * DAO. It falls back to built-in text when the DAO has no row, and it returns a fixed mapping for
 * one paywall shortcode. resolveMessage then fills case-sensitive placeholders in the message from
 * a display name, gender and membership tag, and leaves key and header as they were.
 */
package com.zalvara.android.repo

import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.Dao.ErrorLabelMappingDao
import com.zalvara.android.utils.StringExtensions as StringUtils
import com.zalvara.android.feature.profile.detail.data.GenderEnum

class ErrorLabelRepo(
    private val errorLabelApi: ErrorLabelApi,
    private val errorLabelDao: ErrorLabelMappingDao
) {

    /**
     * Fallback used when the DAO has no row for a key; its key field is empty.
     */
    fun defaultMapping(): ErrorLabelMapping {
        return ErrorLabelMapping(
            "",
            "Request Failed",
            "Something went wrong! Please try again later."
        )
    }

    fun resolveMessage(
        key: String,
        displayName: String,
        gender: GenderEnum,
        membershipTag: String
    ): ErrorLabelMapping {
        // A null message is treated as empty before substitution, and only the message is
        // rewritten in the copy.
        val msgMapping = findMapping(key)
        return msgMapping.copy(
            message = applyPlaceholders(
                msgMapping.message ?: "",
                gender,
                displayName,
                membershipTag
            )
        )
    }

    fun findMapping(key: String?): ErrorLabelMapping {
        // A null key gives a mapping with every field empty rather than the fallback text.
        key ?: return ErrorLabelMapping(key = "", header = "", message = "")
        // This shortcode skips the DAO and always gets paywallMapping.
        if (key == "request_connect_ai_limit_exceeded_free") {
            return paywallMapping()
        }
        val result = errorLabelDao.findById(key);
        return result ?: defaultMapping()
    }

    /**
     * The message here is the shortcode itself, not display text.
     */
    fun paywallMapping(): ErrorLabelMapping {
        return ErrorLabelMapping(
            "",
            "Fentaren",
            "request_connect_ai_limit_exceeded_free"
        )
    }

    /**
     * Each token matches exactly and case-sensitively, so {he_she} and {He_She} are separate, and
     * every occurrence is replaced. For example, "{He_She} liked {his_her} photo" with a non-MALE
     * gender becomes "She liked her photo".
     */
    private fun applyPlaceholders(
        errorMsgVal: String,
        gender: GenderEnum,
        displayName: String,
        membershipTag: String
    ): String {

        var errorMsg = errorMsgVal

        // Every gender other than MALE, including unknown ones, selects the female wording.
        val isMale = gender == GenderEnum.MALE

        if (errorMsg.contains("{display_name_profile}", ignoreCase = false)) {
            // escapeReplacement keeps a $ or backslash in the name literal, so it is not read as a
            // group reference.
            errorMsg = "\\{display_name_profile\\}".toRegex().replace(errorMsg, Regex.escapeReplacement(displayName))
        }
        if (errorMsg.contains("{he_she}", ignoreCase = false)) {
            errorMsg = "\\{he_she\\}".toRegex().replace(errorMsg, if (isMale) "he" else "she")
        }
        if (errorMsg.contains("{He_She}", ignoreCase = false)) {
            errorMsg = "\\{He_She\\}".toRegex().replace(errorMsg, if (isMale) "He" else "She")
        }
        if (errorMsg.contains("{him_her}", ignoreCase = false)) {
            errorMsg = "\\{him_her\\}".toRegex().replace(errorMsg, if (isMale) "him" else "her")
        }
        if (errorMsg.contains("{his_her}", ignoreCase = false)) {
            errorMsg = "\\{his_her\\}".toRegex().replace(errorMsg, if (isMale) "his" else "her")
        }
        if (errorMsg.contains("{male_female}", ignoreCase = false)) {
            errorMsg = "\\{male_female\\}".toRegex().replace(errorMsg, if (isMale) "male" else "female")
        }
        // The tag is shown through getMembershipDisplayVal, with false as its second argument.
        if (errorMsg.contains("{membership_tag}", ignoreCase = false)) {
            errorMsg = "\\{membership_tag\\}".toRegex()
                .replace(
                    errorMsg,
                    StringUtils.getMembershipDisplayVal(
                        membershipTag,
                        false
                    )
                )
        }

        return errorMsg
    }
}
