/*
 * Fixes ListCache to CountryDaoModel items, with Long as its second type argument.
 */
package app.storage2

import app.injection3.ListCache
import lookupdao.CountryDaoModel

public interface ListingDao : ListCache<CountryDaoModel, Long>
