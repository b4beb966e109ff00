/*
 * Spinner adapter for IncomeSelectionItemTypeData items that uses one layout for the closed
 * selection and another for the open dropdown rows. Both show the item's displayValue in
 * tv_spn_item, and dropdown rows also show the actv_selected image only when the item is marked
 * selected. The adapter starts empty, so its items come from ArrayAdapter's add methods.
 */
package ui.dropdown.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.norsalio.rangeselection.IncomeSelectionItemTypeData
import com.yadavshaadi.android.R

class DropdownArrayAdapter(
    context: Context,
    private val layoutResourceId: Int,
    private val dropdownResourceId: Int
) :
    ArrayAdapter<IncomeSelectionItemTypeData>(context, layoutResourceId) {

    override fun getDropDownView(
        position: Int, convertView: View?, parent: ViewGroup
    ): View {
        val inflater = LayoutInflater.from(context)
        // A new row is inflated on every call and convertView is ignored, unlike getView below.
        val view: View = inflater.inflate(dropdownResourceId, parent, false)
        val tvTime =
            view.findViewById<TextView>(R.id.tv_spn_item)
        tvTime.text = getItem(position)?.displayValue
        val actvSelected = view.findViewById<AppCompatImageView>(R.id.actv_selected)
        actvSelected.visibility =
            if (getItem(position)?.selected == true) View.VISIBLE else View.GONE
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(context)
        // A recycled view is reused when given; this holds because every position uses the same
        // layout.
        val view: View =
            convertView ?: inflater.inflate(layoutResourceId, parent, false)
        val tvTime =
            view.findViewById<TextView>(R.id.tv_spn_item)
        tvTime.text = getItem(position)?.displayValue
        return view
    }

}
