/*
 * Holds the number verification screen state tagged NUMBER_VERIFY_GAMIFICATION. Its defaults are
 * an image resource, a fixed title line, loading shown, and every visibility flag off.
 * Hand-written toString, equals and hashCode cover all seven constructor properties, so two
 * instances built with the same values are equal and hash alike.
 */
package app.numberverification2

import com.zalvara.android.feature.number_verification.StateModelType
import com.yadavshaadi.android.R

/**
 * Only loading is a val; the other overridden properties are var, so changing one after the
 * instance is stored in a hash-based collection changes its hashCode.
 */
class PhoneNumberGamificationState(
    val numberVerifcationImage: Int? = R.drawable.verify_1,
    override var titleText: String? = "You will receive an SMS with verification PIN to",
    override var subTitleVisible: Boolean =  false,
    override var phonePrivacySettingsVisible: Boolean = false,
    override val loading: Boolean = true,
    override var noteAndIllDoThisLaterVisible: Boolean = false,
    override var illDoThisLaterVisible: Boolean =  false
) : NumberVerificationState(StateModelType.NUMBER_VERIFY_GAMIFICATION) {



    override fun toString(): String {
        return "PhoneNumberGamificationState(" +
                "numberVerifcationImage=$numberVerifcationImage, " +
                "titleText=$titleText, " +
                "subTitleVisible=$subTitleVisible, " +
                "phonePrivacySettingsVisible=$phonePrivacySettingsVisible" +
                ", loading=$loading" +
                ", noteAndIllDoThisLaterVisible=$noteAndIllDoThisLaterVisible" +
                ", illDoThisLaterVisible=$illDoThisLaterVisible" +
                ")"
    }

    /**
     * Compares field by field in the same order hashCode folds them; the type check rejects null
     * and every other state class, even one carrying identical flags.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneNumberGamificationState) return false

        if (numberVerifcationImage != other.numberVerifcationImage) return false
        if (titleText != other.titleText) return false
        if (subTitleVisible != other.subTitleVisible) return false
        if (phonePrivacySettingsVisible != other.phonePrivacySettingsVisible) return false
        if(loading != other.loading) return false
        if(noteAndIllDoThisLaterVisible != other.noteAndIllDoThisLaterVisible) return false
        if(illDoThisLaterVisible != other.illDoThisLaterVisible) return false

        return true
    }

    override fun hashCode(): Int {
        // A null image or title contributes 0 and each Boolean contributes 1 or 0; with image and
        // title null and only loading true, the fold gives 0, 0, 0, 0, then 1, 31, and finally
        // 961.
        var result = numberVerifcationImage?.hashCode() ?: 0
        result = 31 * result + (titleText?.hashCode() ?: 0)
        result = 31 * result + (if (subTitleVisible) 1 else 0)
        result = 31 * result + (if (phonePrivacySettingsVisible) 1 else 0)
        result = 31 * result + (if (loading) 1 else 0)
        result = 31 * result + (if (noteAndIllDoThisLaterVisible) 1 else 0)
        result = 31 * result + (if (illDoThisLaterVisible) 1 else 0)
        return result
    }
}
