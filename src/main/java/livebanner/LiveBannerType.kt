package livebanner

import displayable.DisplayableItem

/**
 * A banner row that can be put at the head of a matches list (for example the premium carousel).
 */
interface LiveBannerType : DisplayableItem
