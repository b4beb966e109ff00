/*
 * Renders the VIP plan row of the membership page, whose invite button opens a dialog that asks
 * whether to request a consultation. Choosing yes calls requestConsultation with an empty product
 * code and "Vip", then closes the dialog. Choosing not now only closes it. The binding of the last
 * inflated row is kept so that showConsultationThankYou can swap the invite button for a thank-you
 * message.
 */
package app.renvovio

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.payment.R
import app.payment.ui.VipPlanBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.payments.ordersummary.MembershipPageState as DisplayableItem

class VipPlanDelegate(
    private val requestConsultation: (productCode: String, planSelectedBy: String) -> Unit,
) : AdapterDelegate<List<DisplayableItem>>() {
    /**
     * Holds only the latest inflated binding. Calling showConsultationThankYou before any row is
     * created throws, because the lateinit field is unset.
     */
    private lateinit var itemVipPlanBinding: VipPlanBinding
    fun showConsultationThankYou(show: Boolean) {
        // When show is true, hides the invite button so the same row cannot ask again, and shows
        // the thank-you group in its place; false restores the invite button.
        itemVipPlanBinding.getInvitedButton.visibility = if (show) View.GONE else View.VISIBLE
        itemVipPlanBinding.consultationThankYouGroup.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        itemVipPlanBinding = VipPlanBinding.inflate(layoutInflater, parent, false)
        return VipViewHolder(itemVipPlanBinding)
    }

    /**
     * Claims only VipPlanDelegateData positions, which the cast in onBindViewHolder depends on.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is DisplayableItem.VipPlanDelegateData
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any?>,
    ) {
        val item = items[position] as DisplayableItem.VipPlanDelegateData
        (holder as VipViewHolder).bind(item)
    }

    inner class VipViewHolder(
        private val binding: VipPlanBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        val itemContext: Context get() = this.itemView.context

        /**
         * Binding only attaches the invite button's listener, and a fresh dialog is built on every
         * tap.
         */
        fun bind(item: DisplayableItem.VipPlanDelegateData) {
            with(binding) {
                getInvitedButton.setOnClickListener {
                    // The dialog takes the holder's item view context.
                    val dialog = Dialog(itemContext)
                    dialog.setContentView(R.layout.vip_plans_consultation_dialog_layout)

                    val window = dialog.window
                    // dialog.window can be null, so the full-width, wrap-content size is applied
                    // only when a window exists.
                    if (window != null) {
                        window.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                    }

                    // A cancelable dialog can also be closed with the back key.
                    dialog.setCancelable(true)

                    // These lookups search the dialog's own layout, so they must follow
                    // setContentView.
                    val yesPleaseButton = dialog.findViewById<Button>(R.id.yesPleaseButton)
                    val notNowTextView = dialog.findViewById<TextView>(R.id.notNowTextView)

                    yesPleaseButton.setOnClickListener {
                        // The request goes out before the dismiss, with an empty product code and
                        // "Vip" as its source.
                        requestConsultation("", "Vip")
                        dialog.dismiss()
                    }

                    notNowTextView.setOnClickListener {
                        dialog.dismiss()
                    }

                    // Set background transparency
                    val windows = dialog.window
                    // A transparent window background leaves only the inflated layout's own
                    // background visible.
                    windows?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

                    dialog.show()
                }
            }
        }
    }
}
