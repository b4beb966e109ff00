package app.payment.plans

import android.app.Activity
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.data.network.soa_api.payment.Premium_memberships
import com.zalvara.android.utils.ZalvaraUtils

/**
 * The plans of the plans page's Select row (PlanSelectionDelegate's grid): a choice a plan, its name
 * and sale price; the plan chosen is the one marked isSelected, which the row's Continue reads.
 */
class ProfileViewState(
    private val activity: Activity,
    private val plans: List<Premium_memberships>,
    private val currency: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = plans.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(RadioButton(activity)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val plan = plans[position]
        (holder.itemView as RadioButton).apply {
            text = "${plan.name}  ${ZalvaraUtils.getFormattedCurrency(ZalvaraUtils.getFormattedAmount(plan.saleprice), currency)}"
            setOnCheckedChangeListener(null)
            isChecked = plan.isSelected
            setOnClickListener {
                plans.forEach { it.isSelected = it === plan }
                notifyDataSetChanged()
            }
        }
    }
}
