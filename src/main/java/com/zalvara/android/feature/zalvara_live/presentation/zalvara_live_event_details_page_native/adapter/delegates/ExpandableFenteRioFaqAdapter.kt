/*
 * Shows FAQ rows that expand and collapse on tap, keeping each row's state in its model's
 * isselected flag. Three tap targets per row call clickTask, which flips flags, collapses the
 * previously open row, reports the change through onExpanded and asks RecyclerView to rebind; bind
 * then derives visibility, divider and background from the flag. In experiment bucket B,
 * descriptions containing a placeholder get a tappable link whose action depends on the referrer.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.delegates

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import databinding.RowShaadiLiveFaqBinding
import app.fenterio.feedback.FeedbackLauncher
import com.zalvara.android.data.network.zend_api.payment_new.models.FaqDataModel
import com.zalvara.android.feature.custom.rangebarwithlabel.Utils
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioCTAReferrer
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.yadavshaadi.android.R

class ExpandableFenteRioFaqAdapter(
    var faqDataModelList: List<FaqDataModel>,
    val context: Context,
    val trackEvent: (String) -> Unit,
    private val onExpanded: (Int, Boolean) -> Unit,
    private val fenteRioPassesRefundExperiment: ExperimentBucket,
    private val referrer: FenteRioCTAReferrer,
) : RecyclerView.Adapter<ExpandableFenteRioFaqAdapter.RecViewHolder>() {

    var mRecyclerView: RecyclerView? = null

    override fun getItemCount(): Int {
        return faqDataModelList.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    /**
     * Index of the row clickTask last expanded, or -1 when none is open through this adapter.
     */
    var previousSelection = -1
    var readyForAnimation = -1

    /**
     * The listeners capture the position at bind time, so clickTask receives that index rather
     * than a fresh adapter position.
     */
    override fun onBindViewHolder(holder: RecViewHolder, position: Int) {
        holder.bind(faqDataModelList[position], position)
        holder.binding.readMorebtn.setOnClickListener {
            clickTask(position)
        }
        holder.binding.expandBtn.setOnClickListener {
            clickTask(position)
        }
        holder.binding.headerLayout.setOnClickListener {
            clickTask(position)
        }
    }

    /**
     * Example: with row 1 open, tapping row 3 schedules a rebind of row 1, marks row 3 selected
     * and row 1 unselected, and sets previousSelection to 3, so row 1 collapses and row 3 expands;
     * tapping row 3 again clears its flag and resets previousSelection to -1.
     */
    fun clickTask(i: Int) {
        // The rebind happens on the next layout pass, after the flags below change, so notifying
        // first still draws the new state.
        if (previousSelection != -1) {
            notifyItemChanged(previousSelection)
        }
        if (faqDataModelList[i].isselected) {
            faqDataModelList[i].isselected = false
            readyForAnimation = i
            previousSelection = -1
        } else {
            trackEvent.invoke("zalvara_live_faq_expand_clicked")
            faqDataModelList[i].isselected = true
            if (previousSelection >= 0) faqDataModelList[previousSelection].isselected = false
            previousSelection = i
        }
        onExpanded.invoke(i, faqDataModelList[i].isselected)
        notifyItemChanged(i)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecViewHolder {
        val binding: RowShaadiLiveFaqBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_zalvara_live_faq,
            parent,
            false
        )
        return RecViewHolder(binding)
    }

    inner class RecViewHolder(val binding: RowShaadiLiveFaqBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("RestrictedApi")
        fun bind(fqa: FaqDataModel, i: Int) {
            binding.txtHeader.text = fqa.header
            // The link is built only in bucket B and only when the placeholder is present, which
            // also ensures addClickablePart finds its replacement text; LinkMovementMethod lets
            // the span receive taps.
            if (fenteRioPassesRefundExperiment == ExperimentBucket.B && fqa.desc.contains(CLICK_HERE)) {
                binding.txtDesc.text = addClickablePart(fqa.desc, referrer)
                binding.txtDesc.movementMethod = LinkMovementMethod.getInstance()
            } else {
                binding.txtDesc.text = fqa.desc
            }
            binding.readMorebtn.visibility = if (fqa.isselected) View.VISIBLE else View.GONE
            binding.expandBtn.visibility = if (fqa.isselected) View.GONE else View.VISIBLE
            // An expanded row or the final row hides its divider but keeps its space, since
            // INVISIBLE views still take part in layout.
            val isLastItem = fqa.isselected || i == faqDataModelList.size - 1
            binding.dividerView.visibility = if (isLastItem) View.INVISIBLE else View.VISIBLE
            "$i $isLastItem $previousSelection"
            binding.txtDesc.visibility = if (fqa.isselected) View.VISIBLE else View.GONE

            // First row gets the top shape, final row the bottom, others the middle; a one-row
            // list gets the top shape because i == 0 is checked first, and collapsed rows get no
            // background.
            val mainView = if (i == 0) ContextCompat.getDrawable(context, R.drawable.faq_rv_back_top)
            else if (i == faqDataModelList.size - 1) ContextCompat.getDrawable(context, R.drawable.faq_rv_back_bottom)
            else ContextCompat.getDrawable(context, R.drawable.faq_rv_back_middle)
            binding.boarderView.background = if (fqa.isselected) mainView else null
        }
    }

    // Replaces the placeholder with "click here" and makes that part open the refund page.
    private fun addClickablePart(str1: String, referrer: FenteRioCTAReferrer): SpannableStringBuilder {
        // Every placeholder is replaced, but the span covers only the first occurrence of the
        // visible text, so a literal click here earlier in the description would carry the link
        // instead.
        val text = str1.replace(CLICK_HERE, CLICK_HERE_REPLACE)
        val ssb = SpannableStringBuilder(text)
        val str2 = CLICK_HERE_REPLACE
        val startIndexToBeClicked = text.indexOf(str2)
        ssb.setSpan(
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Drops the default link underline and draws the text in blue_4.
                    ds.isUnderlineText = false
                    ds.isFakeBoldText = false
                    ds.color = Utils.getColor(context, R.color.blue_4)
                }

                override fun onClick(p0: View) {
                    // Onboarding and not-planned referrers see a not-eligible toast whose message
                    // depends on the referrer; every other referrer is tracked and then opens the
                    // refund page.
                    if (referrer == FenteRioCTAReferrer.EVENT_ONBOARDING || referrer == FenteRioCTAReferrer.EVENTS_NOT_PLANNED) {
                        Toast.makeText(context,
                            if(referrer == FenteRioCTAReferrer.EVENT_ONBOARDING){
                                R.string.zalvara_live_refund_page_not_eligible_onboarding_faq
                            }else{
                                R.string.zalvara_live_refund_page_not_eligible_static_faq
                            },
                            Toast.LENGTH_LONG).show()
                    } else {
                        trackEvent.invoke("sl_pass_refund_page_clicked")
                        FeedbackLauncher.launchUrlWithHelp(
                            context,
                            "https://my.portal.example/live-pass-refund-summary"
                        )
                    }
                }
            },
            startIndexToBeClicked,
            startIndexToBeClicked + str2.length,
            0
        )
        return ssb
    }

    /**
     * Placeholder token expected in FAQ descriptions and the visible text that replaces it.
     */
    companion object {
        const val CLICK_HERE = "#click_here#"
        const val CLICK_HERE_REPLACE = "click here"
    }
}
