package com.zalvara.android.utils.handlers

import android.view.ViewGroup

/**
 * A section of the payment modes page that puts its own layout into the page's container.
 */
interface IInflateLayouts {
    fun addLayout(viewGroup: ViewGroup)
}
