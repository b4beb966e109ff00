/*
 * Turns a partner preference UI key into its display label text.
 */
package app.norsalio.labels

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectKey

interface KeyLabelProvider {
    fun getLabel(key: PpUIObjectKey): String
}
