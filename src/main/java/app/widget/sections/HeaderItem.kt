package app.widget.sections

/** A section's header row in a sectioned option list: its text (buildSections, SectionedOptionAdapter). */
data class HeaderItem(val text: String)
