/*
 * Contract for building a filter's option rows; the result may be null.
 */
package rensato.filter

import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel

interface FilterOptionProvider {
    fun getOptions(): List<ContactFilterSubValueModel>?
}
