/*
 * Lists payment plan benefits in a RecyclerView, inflating one of two row layouts according to the
 * exclusive flag given at construction. Each bind styles the row from the benefit's applicable
 * flag and shows a tooltip icon only when the benefit has tooltip text. Tapping that icon opens a
 * ToolTip themed with the upgrade feature's layer_color. Items are read from the list at bind
 * time.
 */
package app.payment.plans

import app.placeholders.StringUtils
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.data.network.soa_api.payment.Benefits
import com.zalvara.android.feature.payment.pp1_plans.upgrade_feature.UpgradeFeatureInfoModel
import com.zalvara.android.utils.tooltip.ToolTip
import com.yadavshaadi.android.R

class BenefitsAdapter(private val context: Context, benefitList: ArrayList<Benefits>, private val upgradeFeatureInfo: UpgradeFeatureInfoModel, private val exclusive: Boolean) : RecyclerView.Adapter<BenefitsAdapter.BenefitViewHolder>() {

    /**
     * getItemCount and onBindViewHolder both read this list, so every bound position is below its
     * size.
     */
    private var benefits: ArrayList<Benefits> = benefitList

    /**
     * Looks up the row's views once per inflated row so that later binds reuse them. Both row
     * layouts need these ids.
     */
    public class BenefitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val description: TextView
        val icon: ImageView
        private val featureLayout: RelativeLayout
        val tooltipIcon: ImageView

        init {
            description = itemView.findViewById<TextView>(R.id.textView_benefit_description)
            icon = itemView.findViewById<ImageView>(R.id.imageView_benefit_icon)
            featureLayout = itemView.findViewById<RelativeLayout>(R.id.cl_plan_feature)
            tooltipIcon = itemView.findViewById<ImageView>(R.id.tooltip)
        }
    }

    private fun bindBenefit(benefit: Benefits, holder: BenefitViewHolder, position: Int){

        holder.description.setText(benefit.description)


        // Rows are recycled, so both branches set color, strike-through and icon visibility. A
        // benefit not marked applicable has the strike-through bit cleared by and-ing with its
        // inverse. An applicable one is struck through, and its icon is INVISIBLE, so it still
        // takes space.
        if (!benefit.applicable) {
            holder.description.setTextColor(ContextCompat.getColor(context, R.color.colorTextPrimary));
            holder.description.paintFlags = holder.description.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv();
            holder.icon.visibility = View.VISIBLE

        } else {
            holder.description.setTextColor(ContextCompat.getColor(context, R.color.grey_6));
            holder.description.paintFlags = holder.description.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG;
            holder.icon.visibility = View.INVISIBLE
        }

        // A null or empty tooltip removes the icon from layout entirely.
        if (StringUtils.isNullOrEmpty(benefit.tooltip)) {
            holder.tooltipIcon.visibility = View.GONE;
        } else {
            holder.tooltipIcon.visibility = View.VISIBLE;
        }

        // Reset on every bind so that a recycled row opens the tooltip of the benefit it now
        // shows.
        holder.tooltipIcon.setOnClickListener { v ->
            showTooltip(benefit.tooltip, v)
        }
    }

    /**
     * A new ToolTip is built for each tap and anchored to the tapped view. The message comes
     * straight from benefit.tooltip and may be null.
     */
    private fun showTooltip(message: CharSequence?, view: View) {
        val tooltip = ToolTip(view.context)
            .setLayoutResourceId(R.layout.layout_tooltip_benifits, message, ContextCompat.getColor(view.context, R.color.white))
            .setGravity(0)
            .setBackgroundColor(ContextCompat.getColor(view.context, R.color.colorTextPrimary))
            .setLocationByAttachedView(view)
            .setTouchOutsideDismiss(true, view)
            .setMatchParent(false).setStatusBarColorForPayment(upgradeFeatureInfo.layer_color)
        tooltip.show()
    }




    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        bindBenefit(benefits[position], holder, position)
    }

    override fun getItemCount(): Int {
        return benefits.size
    }

    /**
     * exclusive is fixed for the adapter's lifetime, so every row uses the same layout and
     * viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
        var view: View = if (exclusive) {
            LayoutInflater.from(context).inflate(R.layout.item_payment_exclusive_benefits, parent, false)
        } else {
            LayoutInflater.from(context).inflate(R.layout.item_payment_benefit_c, parent, false)
        }
        return BenefitViewHolder(view)
    }


}
