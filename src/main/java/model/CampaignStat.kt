package model

/** One campaign's stored stats (db.stats.StatsDao lists them by state). */
class CampaignStat
