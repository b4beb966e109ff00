/*
 * Binds a refine-screen group row from the container's current item, a group name paired with its
 * facets. It fills in the title and selection summary, and reports a tap on the row by passing the
 * whole pair to the callback.
 */
package refine2

import adapterdsl.AdapterContainer
import app.databinding.RefineScreenItemBinding
import app.extensions.titleCaseWords
import com.zalvara.kmm.engagement.refine.data.repository.model.Facet

class GroupHeaderBinder(
    private val binding: RefineScreenItemBinding,
    private val container: AdapterContainer<Pair<String, List<Facet>>>,
    private val callback : (Pair<String,List<Facet>>) -> Unit
) : (List<*>) -> Unit {
    override fun invoke(p1: List<*>) {
        container.run {
            // The title comes from the first facet's groupTitle, so every group needs at least one
            // facet.
            binding.groupTitleText.text = container.item.second[0].groupTitle.titleCaseWords()
            binding.selectionSummaryText.text = summarizeSelection(item.second)
            binding.itemContainer.setOnClickListener {
                callback.invoke(item)
            }
        }
    }
}
