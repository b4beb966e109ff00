/*
 * Shows a support-phone row for each EmptyPaymentState item; tapping the row opens the dialer with
 * that number. The view holder does all the work in its constructor: it reads the number from
 * preferences, shows it as stored, keeps a space-free copy for dialling, and logs a tracking
 * event. Binding does nothing, so a recycled holder keeps the number it read when it was created.
 */
package app.payment.plans

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.payment.model.EmptyPaymentState
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.yadavshaadi.android.R
import kotlinx.android.synthetic.main.layout_need_more_help_c.view.*
import items.DisplayableItem

/**
 * The context is used both to read the support number from preferences and to start the dial
 * activity.
 */
class NeedMoreHelpDelegate(private val context : Context) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is EmptyPaymentState
    }

    /**
     * Left empty because the content does not depend on the item and is set once in the view
     * holder's constructor.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {}

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_need_more_help_c,
            parent, false)
        return NeedMoreHelpViewHolder(view)
    }

    inner class NeedMoreHelpViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),View.OnClickListener{

        val tollNumberLayout : LinearLayout
        /**
         * Space-free copy used only to build the tel: URI, e.g. a stored "1800 123 456" dials
         * "1800123456" while the label still shows "1800 123 456".
         */
        var phoneNumber = ""
        init {

            tollNumberLayout = itemView.findViewById(R.id.linearLayout_toll_number)
            tollNumberLayout.setOnClickListener(this@NeedMoreHelpViewHolder)

            val paymentSupportContactNo = AppPreferenceHelper.getInstance(context).getPaymentSupportContactNo()
            phoneNumber = paymentSupportContactNo.replace(" ", "")
            tollNumberLayout.tv_phone_number.text = paymentSupportContactNo

            var bundle = Bundle()
            bundle.putString("number",paymentSupportContactNo)
            // Logged once per created holder, not per bind, so recycling rows adds no events.
            FirebaseTracking.trackEvent("renewal_ab",bundle)

        }

        override fun onClick(v: View?) {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still has to
            // place the call.
            context?.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)));
        }

    }

}
