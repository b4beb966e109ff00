package core

/** The stats store's settings (db.stats.StatsDao.getConfig). */
class StatsConfig
