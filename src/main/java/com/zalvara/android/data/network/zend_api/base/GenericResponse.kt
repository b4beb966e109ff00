package com.zalvara.android.data.network.zend_api.base

/** A zend API answer: its payload under "data". */
data class GenericResponse<T>(val data: T?)
