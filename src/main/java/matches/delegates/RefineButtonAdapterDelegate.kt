/*
 * Shows a MatchesRefineData entry as a refine-button row with a refine label, an info button and a
 * separate refine button, as one AdapterDelegates delegate. Callers set the refined and tooltip
 * flags through setRefined and setTooltipEnabled, register a plain callback with setRefineCallback
 * and read the last bound refineButton through getButton. Each bind wires three tap targets:
 * btnRefine to the abstract onRefineButtonClick, refineButton to the callback and btnRefineInfo to
 * the filter screen. Flags are read from LiveData at bind time.
 */
package matches.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RefineButtonItemBinding
import app.home.main.HomeNavigator
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.matches.revamp.data.matchesRefine.MatchesRefineData
import com.zalvara.android.utils.recyclerview.IViewHolder
import com.zalvara.android.utils.tool_tip.BalloonUtils
import displayable.DisplayableItem

abstract class RefineButtonAdapterDelegate(
    private var context: Context,
    private val refineVisibility: Boolean
) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Holds the refineButton of the most recently bound holder and is replaced on every bind. It
     * is null until the first bind.
     */
    private var button: Button? = null
    private var onRefineCallback: (() -> Unit)? = null
    private val refinedLiveData = MutableLiveData<Boolean>()
    private val tooltipLiveData = MutableLiveData<Boolean>()

    fun getButton(): Button? = button

    fun getContext(): Context = context

    fun getRefineCallback(): (() -> Unit)? = onRefineCallback

    fun setRefineCallback(callback: (() -> Unit)?) {
        onRefineCallback = callback
    }

    /**
     * Shows the tooltip once while the flag is true, then stores false in coachmarkStatus and
     * posts false so later binds skip it.
     */
    fun showCoachmark(context: Context, view: View) {
        if (tooltipLiveData?.value == true) {
            BalloonUtils.getCustomBalloonForMatchesAutoBottom(context).run {
                showAlignBottom(view)
                BalloonUtils.handleToolTipDismiss(context, balloon = this)
            }
            PreferenceUtil.getInstance(context).setPreference("coachmarkStatus", false)
            tooltipLiveData?.postValue(false)
        }
    }

    fun setTooltipEnabled(tooltip: Boolean) {
        this.tooltipLiveData?.postValue(tooltip)
    }

    private fun hideRefineLabel(binding: RefineButtonItemBinding) {
        binding.refineLabel.visibility = View.GONE
    }

    private fun showRefineLabel(binding: RefineButtonItemBinding) {
        binding.refineLabel.visibility = View.VISIBLE
    }

    fun setRefined(refined: Boolean) {
        this.refinedLiveData?.postValue(refined)
    }

    /**
     * A null state leaves the label visibility as the previous bind set it. True shows the label
     * and false hides it.
     */
    fun bindRefineState(binding: RefineButtonItemBinding, isRefined: Boolean?) {
        if (isRefined != null) {
            if (isRefined) {
                showRefineLabel(binding)
            } else {
                hideRefineLabel(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RefineButtonViewHolder {
        val matchItemBinding = RefineButtonItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RefineButtonViewHolder(matchItemBinding)
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is MatchesRefineData
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val refineHolder = holder as RefineButtonViewHolder
        refineHolder.setData(items[position] as MatchesRefineData)
        // Set after setData, so getButton returns the button of the row bound last, which may not
        // be the one on screen.
        button = refineHolder.getBinding().refineButton
    }

    abstract fun onRefineButtonClick(
        position: Int,
        item: DisplayableItem,
        action: String,
        actionCode: String
    )

    inner class RefineButtonViewHolder(private val binding: RefineButtonItemBinding) :
        RecyclerView.ViewHolder(binding.root), IViewHolder<MatchesRefineData>, View.OnClickListener {

        lateinit var matchesRefineData: MatchesRefineData

        fun getBinding(): RefineButtonItemBinding = binding

        override fun setData(data: MatchesRefineData) {
            binding.btnRefine.setOnClickListener(this)
            matchesRefineData = data
            bindRefineState(binding, refinedLiveData?.getValue())
            showCoachmark(context, binding.btnRefine)
            // The callback is read when tapped, not when bound, so setting or clearing it later
            // still affects rows already bound. A null callback makes the tap do nothing.
            binding.refineButton.setOnClickListener {
                onRefineCallback?.invoke()
            }

            binding.btnRefineInfo.setOnClickListener {
                HomeNavigator(context).showFilter(false)
            }

        }

        override fun onClick(v: View?) {
            when (v?.id) {
                binding.btnRefine.id -> {
                    // adapterPosition is passed unchanged and can be RecyclerView.NO_POSITION
                    // during removal. Action and actionCode are always empty.
                    onRefineButtonClick(adapterPosition, matchesRefineData, "", "")
                }
            }
        }

        override fun onViewAttached() {
        }

        override fun onViewDetached() {
        }
    }
}
