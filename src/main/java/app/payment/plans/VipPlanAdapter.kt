/*
 * Renders `VipPlanDelegateData` rows in a delegate-based list. The invite button opens a dialog
 * whose confirm button calls `requestConsultation` with an empty product code and type "Vip". The
 * binding of the most recently created holder is kept in a field, which `showConsultationThankYou`
 * toggles.
 */
package app.payment.plans

import adapter.DisplayableItem
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.payment.ui.VipPlanBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.payment.pp1_plans.delegates.delegate_model.VipPlanDelegateData
import com.yadavshaadi.android.R

class VipPlanAdapter(
    private val requestConsultation: (productCode: String?, productType: String?) -> Unit,

    ) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Overwritten on each `onCreateViewHolder`, so only the latest holder is reachable through it.
     * Using it before any holder exists throws.
     */
    private lateinit var itemVipPlanBinding: VipPlanBinding

    /**
     * A true value hides the invite button and shows the thank-you group, and false reverses both.
     */
    fun showConsultationThankYou(show: Boolean) {
        itemVipPlanBinding.getInvitedButton.visibility = if (show) View.GONE else View.VISIBLE
        itemVipPlanBinding.consultationThankYouGroup.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        itemVipPlanBinding =
            VipPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VipPlanViewHolder(itemVipPlanBinding)
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is VipPlanDelegateData
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
        // The cast holds because `isForViewType` chose this delegate only for
        // `VipPlanDelegateData` items.
        val item = items[position] as VipPlanDelegateData
        (holder as VipPlanViewHolder).bind(item)
    }


    inner class VipPlanViewHolder(private val binding: VipPlanBinding) : RecyclerView.ViewHolder(binding.root) {
        val context: Context get() = itemView.context
        fun bind(item: VipPlanDelegateData) {
            // Each click builds a new Dialog, and the listener is replaced on every bind.
            binding.getInvitedButton.setOnClickListener {
                val bottomSheetDialog =
                    Dialog(context)

                bottomSheetDialog.setContentView(R.layout.vip_plans_consultation_dialog_layout)

                // The layout is set after the content view, giving full width and height sized to
                // the content.
                bottomSheetDialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )

                bottomSheetDialog.setCancelable(true)


                val yesPleaseButton = bottomSheetDialog.findViewById<Button>(R.id.yesPleaseButton)
                val notNowTextView = bottomSheetDialog.findViewById<TextView>(R.id.notNowTextView)


                // Local functions are passed as method references, so both listeners close over
                // this click's dialog.
                fun onYesPleaseClick(view: View) {
                    requestConsultation.invoke("", "Vip")
                    bottomSheetDialog.dismiss()
                }

                fun onNotNowClick(view: View) {
                    bottomSheetDialog.dismiss()
                }

                // If the layout lacks either id, `findViewById` returns null and that control gets
                // no listener.
                yesPleaseButton?.setOnClickListener(::onYesPleaseClick)
                notNowTextView?.setOnClickListener(::onNotNowClick)

                // A transparent window background leaves only the layout's own drawing visible.
                bottomSheetDialog.window
                    ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                bottomSheetDialog.show()

            }
        }
    }
}
