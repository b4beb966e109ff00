/*
 * Sets a personality-tag chip's icons from a tag key. The private lookup turns the key into a
 * drawable resource, and the extension loads it as the chip icon and derives a white-tinted copy
 * as the checked icon. Unknown or null keys leave the chip untouched.
 */
package personality.icons

import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import com.zalvara.android.feature.personality_tags.presentation.icon_chip.view.IconChipView
import com.yadavshaadi.android.R

object PersonalityTagIcons {

    @JvmStatic
    fun IconChipView.bindChipIcon(iconName: String?) {
        // Returning here keeps whatever icons the chip already has, so a reused chip bound to an
        // unknown tag shows its previous icons.
        val res = iconResourceFor(iconName) ?: return

        // The drawable is loaded with the context's theme so that theme attributes inside it
        // resolve.
        chipIcon =
            ResourcesCompat.getDrawable(
                context.resources,
                res,
                context.theme
            )

        // checked icon (white tint)
        checkedIcon =
            chipIcon
                ?.constantState
                ?.newDrawable()
                ?.mutate()
                ?.apply {
                    // The new drawable from the constant state is mutated before tinting so the
                    // white tint does not spread to chipIcon or to other drawables sharing that
                    // state.
                    setTint(Color.WHITE)
                }
    }

    /**
     * Keys match exactly, case included, so "Music" gives null; resource names are not always ic_
     * plus the key, as aerobics_zumba maps to ic_zumba.
     */
    private fun iconResourceFor(iconName: String?): Int? =
        when (iconName) {
            "social_media" -> R.drawable.ic_social_media
            "diy_crafts" -> R.drawable.ic_diy_crafts
            "acting" -> R.drawable.ic_acting
            "biking" -> R.drawable.ic_biking
            "foodie" -> R.drawable.ic_foodie
            "gaming" -> R.drawable.ic_gaming
            "fashion_beauty" -> R.drawable.ic_fashion_beauty
            "movies" -> R.drawable.ic_movies
            "poetry" -> R.drawable.ic_poetry
            "sports" -> R.drawable.ic_sports
            "blogging" -> R.drawable.ic_blogging
            "playing_instruments" -> R.drawable.ic_playing_instruments
            "shopping" -> R.drawable.ic_shopping
            "investments" -> R.drawable.ic_investments
            "entrepreneurship" -> R.drawable.ic_enterpreunership
            "swimming" -> R.drawable.ic_swimming
            "pets" -> R.drawable.ic_pets
            "anime" -> R.drawable.ic_anime
            "music" -> R.drawable.ic_music
            "vegan" -> R.drawable.ic_vegan
            "working_out" -> R.drawable.ic_working_out
            "binge_watching" -> R.drawable.ic_binge_watching
            "social_service" -> R.drawable.ic_social_media
            "yoga_meditation" -> R.drawable.ic_yoga_meditation
            "travelling" -> R.drawable.ic_travelling
            "painting" -> R.drawable.ic_painting
            "cooking" -> R.drawable.ic_cooking
            "reading" -> R.drawable.ic_reading
            "walking" -> R.drawable.ic_walking
            "gardening" -> R.drawable.ic_gardening
            "doodling" -> R.drawable.ic_doodling
            "home_decor" -> R.drawable.ic_home_decor
            "cycling" -> R.drawable.ic_cycling
            "clubbing" -> R.drawable.ic_clubbing
            "trekking" -> R.drawable.ic_trekking
            "dancing" -> R.drawable.ic_dancing
            "running" -> R.drawable.ic_running
            "writing" -> R.drawable.ic_writing
            "designing" -> R.drawable.ic_designing
            "photography" -> R.drawable.ic_photography
            "theater_events" -> R.drawable.ic_theater_events
            "content_creation" -> R.drawable.ic_content_creation
            "stand_ups" -> R.drawable.ic_stand_ups
            "singing" -> R.drawable.ic_singing
            "aerobics_zumba" -> R.drawable.ic_zumba
            "news_politics" -> R.drawable.ic_news_politics

            else -> null
        }
}
