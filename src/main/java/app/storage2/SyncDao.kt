/*
 * Fixes ListCache to ReligionDaoModel items, with Long as its second type argument.
 */
package app.storage2

import app.injection3.ListCache
import lookupdao.ReligionDaoModel

public interface SyncDao : ListCache<ReligionDaoModel, Long>
