package com.zalvara.kmm.growth.zalvara_live.data.model.zalvara_live.repository.socket.model

/** The live event socket failed: the failure the socket reported, for the error log. */
class FenteRioSocketException(cause: Throwable) : Exception(cause.message, cause)
