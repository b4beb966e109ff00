// Part of the MoEngage SDK stand-in (stubs/com/moengage): a REST request that can't be made as described.
package com.moengage.core.internal.rest.exceptions

class InvalidRequestException(message: String) : Exception(message)
