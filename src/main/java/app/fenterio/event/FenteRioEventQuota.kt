package app.fenterio.event

/** The member's event passes: how many the plan gives and how many are left. */
data class FenteRioEventQuota(
    val total: Int,
    val balance: Int
)
