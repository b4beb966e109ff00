// Part of the MoEngage SDK stand-in (stubs/com/moengage): a request body that can't be encoded as UTF-8.
package com.moengage.core.internal.rest.exceptions

class UTF8EncodingException(message: String? = null) : Exception(message)
