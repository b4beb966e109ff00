package app.preferences.store

import com.zalvara.android.feature.digital_id_verification.IdOption

/**
 * Holds the voter ID option.
 */
object IdOptionHolder {
    /**
     * Always IdOption.VOTER; fixed when the object is initialised and never reassigned.
     */
    val voterOption: IdOption = IdOption.VOTER
}
