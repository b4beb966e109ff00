/*
 * Room type converters that turn profile fields into single column values and back. Lists of
 * links, photos, sections, strings and SMS details, and the footer, go through Gson JSON, while
 * border type and relationship status are stored as enum names. The list writers store an empty
 * list as an empty string, and the matching readers turn that empty string back into an empty
 * list. Each JSON conversion creates a new Gson instance, and the nested TypeToken subclasses
 * supply the generic list Type that Gson needs.
 */
package app.icons

import androidx.room.TypeConverter
import com.google.common.reflect.TypeToken
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.feature.profile.detail.data.BorderType
import com.zalvara.android.feature.profile.detail.data.Footer
import com.zalvara.android.feature.profile.detail.data.Link
import com.zalvara.android.feature.profile.detail.data.Photo
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.feature.profile.detail.data.SmsDetails

class ProfileConverters {

    private val TAG = "ProfileConverters"

    /**
     * Captures List<Photo> as a reflective Type so Gson can build a typed list in toPhotos.
     */
    class PhotoListTypeToken : TypeToken<List<Photo>>()

    @TypeConverter
    fun linksToString(value: List<Link>): String {
        /**
         * An empty list becomes an empty string rather than "[]", and toLinks maps that back to an
         * empty list.
         */
        return if (value.isNotEmpty()) Gson().toJson(value) else ""
    }

    @TypeConverter
    fun toLinks(listOfLinks: String): List<Link> {
        // takeIf turns an empty string into null, so the elvis returns emptyList without calling
        // Gson.
        return listOfLinks.takeIf { it.isNotEmpty() }?.let {
            Gson().fromJson(it, LinkListTypeToken().type)
        } ?: emptyList()
    }

    class LinkListTypeToken : TypeToken<List<Link>>()

    @TypeConverter
    fun photosToString(value: List<Photo>): String {
        return if (value.isNotEmpty()) Gson().toJson(value) else ""
    }

    @TypeConverter
    fun toPhotos(listOfPhoto: String): List<Photo> {
        // isBlank, unlike the isNotEmpty checks in the other readers, also treats whitespace-only
        // text such as " " as no photos.
        return if (listOfPhoto.isBlank()) {
            emptyList()
        } else {
            Gson().fromJson(listOfPhoto, PhotoListTypeToken().type)
        }
    }

    @TypeConverter
    fun sectionsToString(value: List<Section>): String {
        return if (value.isNotEmpty()) Gson().toJson(value) else ""
    }

    @TypeConverter
    fun toSections(listOfString: String): List<Section> {
        return listOfString.takeIf { it.isNotEmpty() }?.let {
            Gson().fromJson(it, SectionListTypeToken().type)
        } ?: emptyList()
    }

    class SectionListTypeToken : TypeToken<List<Section>>()

    @TypeConverter
    fun stringsToString(value: List<String>): String {
        return if (value.isNotEmpty()) Gson().toJson(value) else ""
    }

    @TypeConverter
    fun toStrings(listOfString: String): List<String> {
        return listOfString.takeIf { it.isNotEmpty() }?.let {
            Gson().fromJson(it, StringListTypeToken().type)
        } ?: emptyList()
    }

    class StringListTypeToken : TypeToken<List<String>>()

    @TypeConverter
    fun footerToString(value: Footer?): String {
        /**
         * A null footer is stored as an empty string rather than a SQL NULL.
         */
        return value?.let { Gson().toJson(it) }.orEmpty()
    }

    @TypeConverter
    fun toFooter(value: String?): Footer? {
        // Only null input skips Gson; the empty string written for a null footer goes to Gson,
        // which gives null for empty input.
        return value?.let {
            Gson().fromJson(it, FooterTypeToken().type)
        }
    }

    class FooterTypeToken : TypeToken<Footer>()

    @TypeConverter
    fun borderTypeToString(value: BorderType?): String? {
        /**
         * This round-trips only while the BorderType string equals the constant name that valueOf
         * expects in toBorderType.
         */
        return value?.toString()
    }

    @TypeConverter
    fun toBorderType(value: String?): BorderType? {
        // An unknown name makes valueOf throw IllegalArgumentException, which is reported to
        // Crashlytics, and the column then reads as null instead of failing the query.
        return try {
            value?.let {
                BorderType.valueOf(it)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    @TypeConverter
    fun relationshipStatusToString(relationshipStatus: RelationshipStatus): String {
        return relationshipStatus.name
    }

    @TypeConverter
    fun toRelationshipStatus(value: String): RelationshipStatus {
        // Matching ignores case, so "not_contacted" finds NOT_CONTACTED, and any unmatched text,
        // including an empty string, also falls back to NOT_CONTACTED.
        return RelationshipStatus.values().find {
            it.name.equals(value, true)
        }?.let {
            it
        } ?: RelationshipStatus.NOT_CONTACTED
    }

    @TypeConverter
    fun smsDetailsToString(value: List<SmsDetails>?): String {
        // A null list and an empty list are both stored as an empty string.
        return if (value != null && value!!.isNotEmpty()) Gson().toJson(value) else ""
    }

    @TypeConverter
    fun toSmsDetails(value: String?): List<SmsDetails> {
        // A null column returns an empty list directly; otherwise a null Gson result, as for an
        // empty string, also becomes an empty list.
        if (value == null) return emptyList()
        return Gson().fromJson(value, SmsDetailsListTypeToken().type)?: emptyList()
    }

    class SmsDetailsListTypeToken : TypeToken<List<SmsDetails>>()
}
