package com.zalvara.android.utils.sharedElement

import android.view.View
import androidx.core.app.SharedElementCallback
import androidx.core.view.ViewCompat

/**
 * Maps the shared elements of a return transition to the views set last (the photo of the card
 * the member came back to): each transition name goes to the view that carries it now, names
 * without such a view are dropped so that the transition does not fly to a recycled card.
 */
class MediaSharedElementCallback : SharedElementCallback() {

    private val sharedElementViews = mutableListOf<View>()

    fun setSharedElementViews(vararg views: View) {
        sharedElementViews.clear()
        sharedElementViews.addAll(views)
    }

    override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
        if (sharedElementViews.isEmpty()) return
        names.clear()
        sharedElements.clear()
        for (view in sharedElementViews) {
            val name = ViewCompat.getTransitionName(view) ?: continue
            names.add(name)
            sharedElements[name] = view
        }
    }
}
