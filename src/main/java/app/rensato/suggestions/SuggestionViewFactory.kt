/*
 * Inflates the given layout with the parent's context and layout params, without attaching it to
 * the parent.
 */
package app.rensato.suggestions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object SuggestionViewFactory : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layout: Int): View {
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }
}
