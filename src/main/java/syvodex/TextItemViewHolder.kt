/*
 * Shows a text row after StringUtils2.applyPlaceholder fills in the string using
 * BulkListAdapter.placeholder(); attaching and detaching do nothing.
 */
package syvodex

import app.bulklist.BulkListAdapter
import app.databinding.TextItemBinding
import app.placeholders.StringUtils2

class TextItemViewHolder(private val binding: TextItemBinding) :
    ProfileViewHolder(binding.root) {

    override fun onAttach() {

    }

    override fun bind(data: String, position: Int, count: Int) {
        val applied = StringUtils2.applyPlaceholder(data, BulkListAdapter.placeholder())
        binding.label.text = applied
    }

    override fun onDetach() {

    }

}
