/*
 * Fixes ListCache to MotherTongueDaoModel items, with Long as its second type argument.
 */
package app.storage2

import app.injection3.ListCache
import lookupdao.MotherTongueDaoModel

public interface ContactDao : ListCache<MotherTongueDaoModel, Long>
