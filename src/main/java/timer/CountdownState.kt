package timer

/** A countdown as the event cards show it: each part two digits, "00" once the time is up. */
data class CountdownState(
    val days: String = "00",
    val hours: String = "00",
    val minutes: String = "00",
    val seconds: String = "00",
)
