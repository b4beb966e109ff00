package app.live.eventtips.adapter

/** A row of the ready-to-join tips sheet: the heading, or one tip with its description. */
sealed class TipItem {
    data class Header(val title: String) : TipItem()

    data class Tip(val title: String, val description: String) : TipItem()
}
