/*
 * Turns lookup items fetched from the network into database row models, one extension per lookup
 * kind, and copies each display value unchanged.
 */
package app.lookup.mapping2

import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.CountryNetworkModel
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.GenericLookupItemNetworkModel
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.MotherTongueNetworkModel
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.ReligionNetworkModel
import lookupdao.CountryDaoModel
import lookupdao.GarveVelOptionDaoModel
import lookupdao.MotherTongueDaoModel
import lookupdao.ReligionDaoModel

// The stored rows keep one value and one category: the first of each list. The id is left 0 for
// the database to assign.

fun ReligionNetworkModel.toLookupItem(): ReligionDaoModel =
    ReligionDaoModel(0, displayValue, value.firstOrNull(), category?.firstOrNull())

/**
 * Mother tongues map the same way as religions.
 */
fun MotherTongueNetworkModel.toLookupItem(): MotherTongueDaoModel =
    MotherTongueDaoModel(0, displayValue, value.firstOrNull(), category?.firstOrNull())

/**
 * A network item with an empty value list maps to a null value, and a null or empty category list
 * maps to a null category.
 */
fun CountryNetworkModel.toLookupItem(): CountryDaoModel =
    CountryDaoModel(0, displayValue, value.firstOrNull(), category?.firstOrNull())

/**
 * Generic lookup items all become GarveVelOptionDaoModel rows, so any generic list converted here
 * is stored as that one type.
 */
fun GenericLookupItemNetworkModel.toLookupItem(): GarveVelOptionDaoModel =
    GarveVelOptionDaoModel(0, displayValue, value.firstOrNull(), category?.firstOrNull())
