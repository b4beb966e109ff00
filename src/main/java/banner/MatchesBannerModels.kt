package banner

import displayable.DisplayableItem

/**
 * Rows that the matches list shows as banners rather than profiles.
 */
sealed class MatchesBannerModels : DisplayableItem {

    /** The real-time matches banner row; its content comes from the fragment the row hosts. */
    object MatchesBannerItem : MatchesBannerModels()
}
