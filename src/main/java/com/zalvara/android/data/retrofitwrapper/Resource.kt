package com.zalvara.android.data.retrofitwrapper

import com.evvitix.helpers.arch.Status
import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.ResponseBody

/**
 * The outcome of one call to the backend: its [status], the [data] it carried, a [message] for the
 * user and, when the server refused the request, the server's [errorModel].
 */
class Resource<T>(
    val status: Status,
    val data: T?,
    val message: String? = null,
    var errorModel: Error? = null,
) {

    /** The same outcome (status, message, error) without the data, for callers that only report the result. */
    fun passWithoutData(): Resource<Void> = Resource(status, null, message, errorModel)

    /**
     * The error object of a refused request, as the server writes it inside {"error": {...}}.
     * Field names follow the server's JSON keys, so Gson fills them straight from the body.
     */
    class Error(
        code: Int? = null,
        message: String? = null,
        messageShortCode: String? = null,
        dateOfPublication: String? = null,
        urlName: String? = null,
        qs: String? = null,
        group: String? = null,
        flags: Flags? = null,
        header: String? = null,
        title: String? = null,
        msg: String? = null,
    ) {
        var status: Int? = code
        var message: String? = message ?: msg
        var message_shortcode: String? = messageShortCode
        var datetime: String? = dateOfPublication
        var url: String? = urlName
        var qs: String? = qs
        var group: String? = group
        var flags: Flags? = flags
        var header: String? = header ?: title

        /** A copy with another message and header (title is the header under its other name). */
        fun copy(
            message: String? = this.message,
            header: String? = this.header,
            title: String? = null,
        ): Error = Error(status, message, message_shortcode, datetime, url, qs, group, flags, title ?: header)

        override fun toString(): String =
            "Error(status=$status, message=$message, message_shortcode=$message_shortcode, header=$header)"
    }

    /** Time left (seconds) before a limited action may be made again, sent with a limit error. */
    class Flags(
        var paywall_time_left: Long? = null,
        var super_connect_time_left: Long? = null,
    )

    /** The same result with some of its parts replaced. */
    fun copy(
        status: Status = this.status,
        data: T? = this.data,
        message: String? = this.message,
        errorModel: Error? = this.errorModel,
    ): Resource<T> = Resource(status, data, message, errorModel)

    override fun toString(): String = "Resource(status=$status, data=$data, message=$message, errorModel=$errorModel)"

    /** The same outcome (status, message, error) carrying [data] in place of this one's data. */
    fun <R> modifyData(data: R?): Resource<R> = Resource(status, data, message, errorModel)

    companion object {
        private val gson by lazy { Gson() }

        @JvmStatic
        @JvmOverloads
        fun <T> success(data: T? = null): Resource<T> = Resource(Status.SUCCESS, data, null)

        @JvmStatic
        @JvmOverloads
        fun <T> error(msg: String? = null, data: T? = null): Resource<T> = Resource(Status.ERROR, data, msg)

        @JvmStatic
        @JvmOverloads
        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)

        /** A refused request whose error is already known. */
        @JvmStatic
        @JvmOverloads
        fun <T> unsuccessful(error: Error?, data: T? = null): Resource<T> =
            Resource(Status.UNSUCCESSFUL, data, error?.message, error)

        /** A refused request: the error is read from the body the server sent with it. */
        @JvmStatic
        @JvmOverloads
        fun <T> unsuccessful(errorBody: ResponseBody?, data: T? = null): Resource<T> =
            unsuccessful(parseError(errorBody), data)

        /** Reads {"error": {...}} (or a bare error object) from an error body; null if it is neither. */
        @JvmStatic
        fun parseError(errorBody: ResponseBody?): Error? {
            val text = try {
                errorBody?.string()
            } catch (e: Exception) {
                null
            } ?: return null
            return try {
                val root = JsonParser.parseString(text)
                if (!root.isJsonObject) return null
                val obj = root.asJsonObject
                val errorJson = if (obj.has("error") && obj.get("error").isJsonObject) obj.getAsJsonObject("error") else obj
                gson.fromJson(errorJson, Error::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }
}

/** The same outcome (status, message, error) carrying [data] instead. */
fun <T, R> Resource<T>.map(data: R?): Resource<R> = Resource(status, data, message, errorModel)
