package photo

import android.content.Context
import com.squareup.picasso.Picasso
import com.zalvara.android.data.preference.MemberPreferenceEntry

/**
 * Loads the signed-in member's own photos (the small one and the medium avatar) into the image
 * cache ahead of the screens that show them.
 */
class MemberPhotoFetcher(private val member: MemberPreferenceEntry?) {

    val small: String?
        get() = member?.imagePath

    val medium: String?
        get() = member?.avatarMedium

    /** Throws NoSuchFieldException when the member has no such photo. */
    @Throws(NoSuchFieldException::class)
    fun fetch(context: Context, url: String?) {
        if (url.isNullOrBlank()) throw NoSuchFieldException("the member has no photo of this size")
        Picasso.with(context).load(url).fetch()
    }
}
