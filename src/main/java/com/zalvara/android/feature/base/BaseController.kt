package com.zalvara.android.feature.base

import com.airbnb.epoxy.EpoxyModel

/**
 * A menu block that hands the Epoxy models of its rows to the screen that shows it.
 */
abstract class BaseController {
    abstract fun getItems(): List<EpoxyModel<*>>

    /** The models as last handed over with setModels. */
    var models: List<EpoxyModel<*>> = emptyList()
        protected set
}
