package app.campaign.model

/** A campaign's delivery stats as app.campaign2.StatRequest sends them. */
class Stat
