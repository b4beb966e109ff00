package app.newmatches

import displayable.DisplayableItem

// List item for the new matches redirect row.
object RedirectMatchItem : DisplayableItem
