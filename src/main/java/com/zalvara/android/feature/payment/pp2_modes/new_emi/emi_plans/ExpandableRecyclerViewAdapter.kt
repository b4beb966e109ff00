/*
 * Renders plans as rows that show a collapsed summary and, when the plan's isExpanded flag is set,
 * a detail section with fade-in values and a selected background. Each bind reads isExpanded from
 * the ShowBankModel items, so expansion state lives in the list items rather than in the adapter.
 * Tapping a collapsed row clears every flag, sets the tapped one, records its index and redraws
 * the whole list under a delayed transition. The details button hands the plan to the view's
 * showPlanDetails.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_plans

import android.annotation.SuppressLint
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.databinding.RowPlanGroupBinding

import com.zalvara.android.data.payment.ShowBankModel
import com.yadavshaadi.android.R

class ExpandableRecyclerViewAdapter(
    private var currencyToShow: String,
    showBankModelList: List<ShowBankModel>,
    viewEmiPlan: IEmitPlans.View,
    private val activity: Activity
    ) : RecyclerView.Adapter<ExpandableRecyclerViewAdapter.RecViewHolder>() {

    /**
     * Index of the expanded row, used to adjust the divider of the row just above it. The value 0
     * also means no adjustment, so expanding the first row changes no other divider.
     */
    private var expandedPosition: Int = 0
    /**
     * Set in onAttachedToRecyclerView and used as the transition root when a row is tapped.
     */
    private var mRecyclerView: RecyclerView? = null
    private var list: List<ShowBankModel> = showBankModelList
    private var mViewEmiPlan: IEmitPlans.View = viewEmiPlan

    inner class RecViewHolder(private val binding: RowPlanGroupBinding)
        : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(movie: ShowBankModel, position: Int) {
            binding.run {
                applyTextColors(binding, movie.isExpanded)
                animateValues(binding, movie.isExpanded)
                applySelectionBackground(binding, movie.isExpanded)
                applyExpandedVisibility(binding, movie.isExpanded, position)
                cbSelect.isChecked = movie.isExpanded
                cbSelect.isSelected = movie.isExpanded
                // %,d groups digits by the default locale, so 125000 shows as 125,000 after the
                // currency prefix in an English locale. The amount must be an integral type or
                // format throws.
                tvEmiMonth.text = getCurrencyToShow() + "%,d".format(
                    movie.perMonthEmi
                )
                tvIntRate.text = "@${movie.interestRate}%"
                tvPrinciple.text = "${movie.tenure} Months"
                tvPriTotal.text = "Total ${getCurrencyToShow()}${"%,d".format(
                    movie.totalEmi
                )}"
                tvEmtPrinciple.text = getCurrencyToShow() + "%,d".format(
                    movie.principleAmount
                )
                tvEmtIntAmount.text = getCurrencyToShow() + "%,d".format(
                    movie.interest
                )
                tvEmiTotlaTenure.text = "Total EMI for ${movie.tenure} months"
                tvEmtTotalEMiAmount.text = getCurrencyToShow() + "%,d".format(
                    movie.totalEmi
                )
            }
        }

        fun getBinding(): RowPlanGroupBinding {
            return binding
        }

    }

    /**
     * Shows the detail block only when expanded, and otherwise shows the divider. The last row and
     * the row just above the expanded one keep the divider's space but draw nothing.
     */
    private fun applyExpandedVisibility(
        binding: RowPlanGroupBinding,
        expanded: Boolean,
        position: Int
    ) {
        binding.clChild.visibility = if (expanded) View.VISIBLE else View.GONE
        binding.blackValidator.visibility = if (expanded) View.GONE else View.VISIBLE
        if (position == (list.size - 1)) {
            binding.blackValidator.visibility = if (expanded) View.GONE else View.INVISIBLE
        }
        // Example: with row 3 expanded, row 2's divider becomes INVISIBLE so no line sits on top
        // of the selected card. With row 0 expanded this check is skipped.
        if (expandedPosition != 0 && position == (expandedPosition - 1)) {
            binding.blackValidator.visibility = if (expanded) View.GONE else View.INVISIBLE
        }
    }

    /**
     * Expanded rows use the same color for the summary text and the frame, while collapsed rows
     * use a separate text color and a grey frame.
     */
    fun applyTextColors(binding: RowPlanGroupBinding, expanded: Boolean) {
        val txtClr = if (expanded) ContextCompat.getColor(
            activity,
            R.color.blue_3
        ) else ContextCompat.getColor(
            activity,
            R.color.emi_month
        )
        val bg = if (expanded) ContextCompat.getColor(
            activity,
            R.color.blue_3
        ) else ContextCompat.getColor(
            activity,
            R.color.grey_3
        )
        binding.tvEmiMonth.setTextColor(txtClr)
        binding.tvIntRate.setTextColor(txtClr)
        binding.tvPrinciple.setTextColor(txtClr)
        binding.tvPriTotal.setTextColor(txtClr)
        binding.frmBlue.setBackgroundColor(bg)
    }

    /**
     * Expanded rows fade in the five detail views one after another. Collapsed rows set their
     * alpha to 0 at once, so a reused holder starts hidden.
     */
    fun animateValues(binding: RowPlanGroupBinding, expanded: Boolean) {
        if (expanded) {
            val animatorSet = AnimatorSet()
            animatorSet.playSequentially(
                createFadeAnimator(binding.clOrderValue),
                createFadeAnimator(binding.clInterestValue),
                createFadeAnimator(binding.ivDivider),
                createFadeAnimator(binding.clTotalValue),
                createFadeAnimator(binding.btnCardDetails))
            animatorSet.start()
        } else {
            binding.clOrderValue.alpha = 0f
            binding.clInterestValue.alpha = 0f
            binding.ivDivider.alpha = 0f
            binding.clTotalValue.alpha = 0f
            binding.btnCardDetails.alpha = 0f
        }
    }

    /**
     * Each fade lasts 50 ms after a 50 ms delay, so the played-in-sequence set of five takes about
     * 500 ms.
     */
    private fun createFadeAnimator(view: View) : ObjectAnimator {
       return ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 50
            startDelay = 50
        }
    }

    fun applySelectionBackground(binding: RowPlanGroupBinding, expanded: Boolean) {
        val drawable = ContextCompat.getDrawable(activity, R.drawable.selector_bg_selected_plan)
        binding.clParentLay.background = if (expanded) drawable else null
    }

    /**
     * Takes the index of the last item flagged isExpanded, so a list that arrives with a
     * preselected plan gets the divider handling. If no item is flagged, the index stays at 0.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        for (i in 0 until list.size) {
            if (list.get(i).isExpanded) {
                expandedPosition = i
            }
        }
        mRecyclerView = recyclerView
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecViewHolder {
        val binding = DataBindingUtil.inflate<RowPlanGroupBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_plan_group,
                parent,
                false
            )
        return RecViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecViewHolder, position: Int) {
        val movie = list.get(position)
        holder.bind(movie, position)
        // Listeners are attached again on every bind and capture this bind's movie and position.
        holder.getBinding().btnCardDetails.setOnClickListener {
            mViewEmiPlan.showPlanDetails(movie)
        }
        holder.itemView.setOnClickListener {
            // A tap on an open row hides this row's detail and divider views directly, without
            // changing any model flag.
            if (holder.getBinding().clChild.visibility == View.VISIBLE) {
                holder.getBinding().clChild.visibility = View.GONE
                holder.getBinding().blackValidator.visibility = View.INVISIBLE
            } else {
                // Clearing all flags and then setting the tapped one leaves exactly one plan
                // expanded. notifyDataSetChanged then rebinds every row, so the old row collapses
                // and the dividers near the new one update.
                expandedPosition = position
                movie.isExpanded = !movie.isExpanded
                list.forEach {
                    it.isExpanded = false
                }
                list.get(position).isExpanded = true
                TransitionManager.beginDelayedTransition(mRecyclerView)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun getCurrencyToShow(): String {
        return currencyToShow
    }
}
