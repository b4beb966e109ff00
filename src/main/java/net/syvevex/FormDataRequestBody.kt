/*
 * Sends a set of parameters as an application/x-www-form-urlencoded request body, with UTF-8 named
 * as the charset in its content type.
 */
package net.syvevex

import io.ktor.http.ContentType
import io.ktor.http.Parameters
import io.ktor.http.content.OutgoingContent
import io.ktor.http.formUrlEncode
import io.ktor.http.withCharset
import io.ktor.utils.io.core.toByteArray

internal class FormDataRequestBody(private val formData: Parameters) : OutgoingContent.ByteArrayContent() {

    /**
     * The parameters are encoded once, at construction, so the reported length and the bytes sent
     * always match.
     */
    private val bytes = formData.formUrlEncode().toByteArray(Charsets.UTF_8)

    override val contentLength = bytes.size.toLong()
    override val contentType = ContentType.Application.FormUrlEncoded.withCharset(Charsets.UTF_8)

    override fun bytes(): ByteArray {
        return bytes
    }
}
