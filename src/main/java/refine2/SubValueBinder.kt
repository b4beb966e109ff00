/*
 * Shows a facet as checkbox text plus its selected state, using the container's current item.
 */
package refine2

import adapterdsl.AdapterContainer
import app.databinding.RefineSubValueItemBinding
import com.zalvara.kmm.engagement.refine.data.repository.model.Facet

class SubValueBinder(private val binding: RefineSubValueItemBinding, private val container: AdapterContainer<Facet>) : (List<*>) -> Unit{

    override fun invoke(p1: List<*>) {
        val item = container.item
        // Shoes with count 12 becomes Shoes (12), while All is shown without a count.
        binding.subValueCheckBox.text = if (item.displayValue == "All") item.displayValue else item.displayValue.plus(" (").plus(item.count).plus(")")
        binding.subValueCheckBox.isChecked = item.isSelected()
    }
}
