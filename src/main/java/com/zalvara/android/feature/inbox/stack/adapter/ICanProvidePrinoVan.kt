/*
 * Declares a single method returning an EventContext, which the adapter passes to each view
 * holder.
 */
package com.zalvara.android.feature.inbox.stack.adapter

import app.tracking8.EventContext

interface ICanProvidePrinoVan {

    fun providePrinoVan(): EventContext
}
