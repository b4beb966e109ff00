package model

/** The stats store's state (db.stats.StatsDao.getState). */
class StatsState
