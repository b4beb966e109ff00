/*
 * Base contract the ID verification screens extend, exposing their source and selected option.
 */
package app.preferences.store

import com.zalvara.android.feature.digital_id_verification.IdOption

interface IdVerificationView {
    fun onSubmit()
    fun showLoading()
    fun goBack()
    val source: String
    val selectedOption: IdOption
}
