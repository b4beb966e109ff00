/*
 * Builds the adapter delegate for single facet rows, each shown as a checkbox. User taps go to the
 * selection callback with the row's adapter position and label. SubValueBinder refreshes the text
 * and checked state on every bind.
 */
package refine2

import adapterdsl.LayoutAdapterDelegate
import app.databinding.RefineSubValueItemBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.kmm.engagement.refine.data.repository.model.Facet
import com.yadavshaadi.android.R

fun createSubValueDelegate(selectionCallback: FacetSelectionCallback) : AdapterDelegate<List<Facet>> = LayoutAdapterDelegate(
    R.layout.list_item_delegate_refine_sub_value,
    { item, _, _ ->
        item is Facet
    },
    { ad ->
        RefineSubValueItemBinding.bind(ad.itemView).apply {
            // isPressed filters out changes made by code, such as SubValueBinder setting isChecked
            // on rebind, so only taps reach the callback.
            subValueCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    // "All" cannot be unchecked by the user
                    if (ad.item.displayValue == "All" && !isChecked) {
                        // Re-checks the box instead of reporting, so unchecking All is not passed
                        // on from this branch.
                        buttonView.isChecked = true
                    } else {
                        selectionCallback.onSelectionChanged(ad.adapterPosition, isChecked, ad.item.displayValue)
                    }
                }
            }
            ad.addBinder(SubValueBinder(this, ad))
        }
    },
    SubValueInflater::inflate
)
