package com.zalvara.android.data.network.soa_api.base

/** The same {"data": ...} wrapper the payments module declares; one class under both names. */
typealias GenericData<T> = com.zalvara.payments.data.api.model.GenericData<T>
