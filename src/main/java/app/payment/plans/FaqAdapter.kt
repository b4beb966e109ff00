/*
 * Shows FAQ entries as an accordion whose open state lives in each model's isselected flag. Taps
 * on a row's fab, icon or header all go to clickTask. It flips the flags, closes the row opened
 * before, and tracks the open row in previousSelection. It then animates the bounds change and
 * rebinds all rows. Binding derives the answer, icon, divider and background visibility from those
 * flags and previousSelection.
 */
package app.payment.plans

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.Drawable
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActionFabLayoutBinding
import app.payment.pager.UpgradePlansPagerInterface
import com.zalvara.android.data.network.zend_api.payment_new.models.FaqDataModel
import com.yadavshaadi.android.R

class FaqAdapter(private val faqList: List<FaqDataModel>, val activity: Activity,private val pagerInterface: UpgradePlansPagerInterface) : RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {

    /**
     * Set on attach and used as the transition scene root in clickTask.
     */
    private var recyclerView: RecyclerView? = null
    private var pagerNotified=false

    val faqDataModelList: List<FaqDataModel>
        get() = faqList


    /**
     * Index of the row last opened through clickTask, or -1 after it is closed.
     */
    var previousSelection = -1
        private set
    /**
     * Index of the row most recently closed.
     */
    private var lastSelection = -1

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    inner class FaqViewHolder(val binding: ActionFabLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("RestrictedApi")
        fun bind(fqa: FaqDataModel, position: Int) {
            with(binding) {
                mSubtitleView.text = fqa.header
                mTitleView.text = fqa.desc
                mFab.visibility = if (fqa.isselected) View.VISIBLE else View.GONE
                mIcon.visibility = if (fqa.isselected) View.GONE else View.VISIBLE
                // The divider is shown on a closed row that is neither the last row nor directly
                // above the open one. With previousSelection = 3, row 2 hides its divider. The <=
                // 0 test makes the rule skip the case where row 0 or no row is open.
                mDivider.visibility = if (!fqa.isselected && position != faqDataModelList.size - 1 && (previousSelection <= 0 || position != previousSelection - 1)) View.VISIBLE else View.INVISIBLE
                mTitleView.visibility = if (fqa.isselected) View.VISIBLE else View.GONE
                // The first row gets the top background, the last gets the bottom, and others get
                // the middle. A one-item list takes the top branch. The background is applied only
                // while the row is open.
                val drawable: Drawable? = when (position) {
                    0 -> ContextCompat.getDrawable(this@FaqAdapter.activity, R.drawable.faq_rv_back_top)
                    faqDataModelList.size - 1 -> ContextCompat.getDrawable(activity, R.drawable.faq_rv_back_bottom)
                    else -> ContextCompat.getDrawable(activity, R.drawable.faq_rv_back_middle)
                }
                mBottomLayout.background = if (!fqa.isselected) null else drawable
            }
        }
    }

    fun clickTask(position: Int) {
        // The pager is notified on the first tap. Afterwards it is notified again on any tap made
        // while getScrolledPercentage is below 0.7.
        if(!pagerNotified ||  pagerInterface.getScrolledPercentage() < 0.7) {
            pagerInterface.onFaqInteracted()
            pagerNotified = true
        }
        // Closing a row clears previousSelection, so no divider is hidden, and animates for 200
        // ms.
        if(faqList[position].isselected){
            faqList[position].isselected = false
            lastSelection = position
            previousSelection = -1
            val transition: Transition = ChangeBounds()
            transition.duration = 200
            TransitionManager.beginDelayedTransition(recyclerView, transition)
            notifyDataSetChanged()
        }else{
            // Opening a row closes the one opened before, so only one row opened through clickTask
            // stays open. It animates for 400 ms.
            faqList[position].isselected = true

            if (previousSelection >= 0) {
                faqList[previousSelection].isselected = false
            }
            previousSelection = position
            val transition: Transition = ChangeBounds()
            transition.duration = 400
            TransitionManager.beginDelayedTransition(recyclerView, transition)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return faqList.size
    }

    /**
     * The listeners capture the bound position. notifyDataSetChanged in clickTask rebinds every
     * row, which keeps that position current.
     */
    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        holder.bind(faqList[position], position)
        holder.binding.mFab.setOnClickListener {

            clickTask(position)
        }
        holder.binding.mIcon.setOnClickListener {
            clickTask(position)
        }
        holder.binding.mTopLayout.setOnClickListener {
            clickTask(position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        // The cast requires row_faq to generate ActionFabLayoutBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.row_faq, parent, false) as ActionFabLayoutBinding

        return FaqViewHolder(binding)
    }
}
