package com.zalvara.android.utils.tracking.snow_plow

/** The self-describing schema URI of [schema]; same as schema.mapSchema(). */
fun mapSchema(schema: Schema): String = schema.mapSchema()
