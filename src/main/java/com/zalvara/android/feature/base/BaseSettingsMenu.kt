package com.zalvara.android.feature.base

import com.airbnb.epoxy.EpoxyModel

/**
 * A settings menu: its rows are Epoxy models, shown in the order they were added.
 */
abstract class BaseSettingsMenu {

    private val items = mutableListOf<EpoxyModel<*>>()

    fun getItems(): List<EpoxyModel<*>> = items

    protected fun clearItems() {
        items.clear()
    }

    protected fun addItems(vararg models: EpoxyModel<*>) {
        items.addAll(models)
    }
}
