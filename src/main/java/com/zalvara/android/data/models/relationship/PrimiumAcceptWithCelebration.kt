package com.zalvara.android.data.models.relationship

import app.calrono.CalroNoInput
import app.calrono.CalroNoMetaData

/**
 * Premium accept variant that carries CalroNoInput and its metadata with the callback.
 */
data class PrimiumAcceptWithCelebration(val input: CalroNoInput, val metaData: CalroNoMetaData,
                                        val callback: IAcceptCallback) : RelationshipEvents()
