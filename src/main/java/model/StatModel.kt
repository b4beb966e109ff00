package model

/** One stored stats row (db.stats.StatsDao inserts, loads and updates them). */
class StatModel
