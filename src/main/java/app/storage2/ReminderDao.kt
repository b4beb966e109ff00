package app.storage2

import app.injection3.ListCache
import lookupdao.GarveVelOptionDaoModel

/**
 * ListCache fixed to GarveVelOptionDaoModel items, with Long as the second type argument.
 */
public interface ReminderDao : ListCache<GarveVelOptionDaoModel, Long>
