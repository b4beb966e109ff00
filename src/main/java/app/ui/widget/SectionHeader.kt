package app.ui.widget

/** A category's header row in FrequentAdapter's list: its title. */
data class SectionHeader(val title: String)
