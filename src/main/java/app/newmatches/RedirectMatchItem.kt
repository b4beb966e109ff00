package app.newmatches

import adapter.DisplayableItem

// List item for the new matches redirect row.
object RedirectMatchItem : DisplayableItem
