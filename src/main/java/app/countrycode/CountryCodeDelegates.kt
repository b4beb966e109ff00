/*
 * Builds a list adapter delegate that renders each Selection with the country-code option layout
 * and passes that row's item to onSelected when the row is tapped.
 */
package app.countrycode

import app.databinding.CountryCodeOptionBinding
import app.lookup.options.Selection
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.yadavshaadi.android.R

fun createCountryCodeDelegate(
    onSelected: (Selection) -> Unit
): AdapterDelegate<List<Selection>> {
    return adapterDelegateLayoutContainer<Selection, Selection>(
        R.layout.item_country_code_option
    ) {

        // The binding is made once per view holder, while the bind block runs on every rebind and
        // re-sets the listener so it captures the current item.
        val binding = CountryCodeOptionBinding.bind(this.itemView)

        bind {
            binding.item = item

            binding.root.setOnClickListener {
                onSelected(item)
            }
        }
    }
}
