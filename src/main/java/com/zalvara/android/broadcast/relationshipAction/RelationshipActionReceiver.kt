package com.zalvara.android.broadcast.relationshipAction

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.di4.InjectorHolder

/**
 * The receiver of the relationship actions a notification sends; the graph injects it
 * (FeatureInjector.injectRelationshipActionReceiver). No notification in the app sends it an
 * action yet, so a broadcast is received and nothing more is done.
 */
class RelationshipActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The system builds a new receiver for each broadcast, so it is injected on every call.
        InjectorHolder.injector.injectRelationshipActionReceiver(this)
    }
}
