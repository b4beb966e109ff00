/*
 * Spinner adapter for ContactFilterSubValueModel items. Both the closed view and the dropdown rows
 * put each item's display_value into the tv_spn_item view, and dropdown rows also show the
 * actv_selected check icon only for items whose selected flag is true. The closed and dropdown
 * layouts are passed in separately, and each must contain the views these methods look up.
 */
package rensato

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.yadavshaadi.android.R

class ContactFilterSpinnerAdapter(context: Context, private val layoutResourceId: Int, private val dropdownResourceId: Int) : ArrayAdapter<ContactFilterSubValueModel>(context, layoutResourceId)
{

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(context)
        // Reuses the recycled view when one is given; otherwise inflates the closed layout.
        val view = convertView ?: inflater.inflate(layoutResourceId, parent, false)
        view.findViewById<TextView>(R.id.tv_spn_item).text = getItem(position)?.display_value
        return view
    }
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(context)
        // Inflated fresh for every row, so the icon visibility is always set on a new view.
        val view = inflater.inflate(dropdownResourceId, parent, false)
        view.findViewById<TextView>(R.id.tv_spn_item).text = getItem(position)?.display_value
        view.findViewById<AppCompatImageView>(R.id.actv_selected).visibility = if(getItem(position)?.selected == true) View.VISIBLE else  View.GONE
        return view
    }

}
