/*
 * Empty list row for the profile list: binding, attaching and detaching do nothing, so the layout
 * shows unchanged.
 */
package syvodex

import app.databinding.PlaceholderBinding

class PlaceholderViewHolder(private val item: PlaceholderBinding) :
    ProfileViewHolder(item.root) {

    override fun onAttach() {

    }

    override fun bind(data: String, position: Int, count: Int) {

    }

    override fun onDetach() {

    }

}
