/*
 * Function object that returns a LayoutInflater built from the parent view's context; the
 * similar-profile delegate uses it as its inflater provider.
 */
package app.profile.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal object LayoutInflaterProvider : Function1<ViewGroup,LayoutInflater> {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
