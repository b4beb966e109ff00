/*
 * Shows a RecyclerView list keyed by plain strings that mixes three kinds of row: an exact
 * "_loader" sentinel, headings prefixed with "_heading:", and content items. submitItems assembles
 * heading, items and an optional trailing loader, and hands the result to ListAdapter's diffing.
 * getItemViewType classifies each string, and onCreateViewHolder picks the matching holder. Attach
 * and detach events are forwarded to the holders.
 */
package app.bulklist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.MelbeLixBindingBase
import app.databinding.PlaceholderBinding
import app.databinding.TextItemBinding
import app.relationship.CtaTransitionScene
import app.tracking8.EventContext
import syvodex.SyvoDexViewHolder
import syvodex.PlaceholderViewHolder
import syvodex.ProfileViewHolder
import syvodex.TextItemViewHolder

/**
 * Only the content-row holder receives the constructor arguments; heading and loader holders get
 * just their binding.
 */
class BulkListAdapter(
    private val activity: AppCompatActivity?,
    private val prinoVan: EventContext,
    private val onConnect: (String) -> Unit,
    private val animationController: CtaTransitionScene.RealtimeAnimationController
) : ListAdapter<String, ProfileViewHolder>(DIFF_CALLBACK) {

    private val TAG = "BulkListAdapter"

    /**
     * Headings are type 0, loaders 1 and content rows 2; getItemViewType and onCreateViewHolder
     * must agree on these values.
     */
    private val loaderViewType = 1
    private val itemViewType = 2
    private var headingViewType = 0

    companion object {
        /**
         * Whole-string equality decides both identity and contents, so an edited string diffs as
         * one removal plus one insertion, and duplicate strings cannot be told apart.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }

        fun getHeadingPrefix(): String {
            return "_heading:"
        }

        /** The marker that heading rows carry in front of their text. */
        fun placeholder(): String = getHeadingPrefix()
    }

    private fun buildHeadingItems(heading: String): List<String> {
        // An empty heading adds no row; "Top" becomes the single row "_heading:Top".
        return if (heading.isEmpty()) {
            emptyList()
        } else
            listOf(getHeadingPrefix() + heading)
    }

    private fun removeLoader() {
        // Only the last loader entry is removed, and a mutable copy is submitted because
        // currentList is read-only.
        val index = currentList.lastIndexOf("_loader")
        if (index >= 0) {
            val newList = currentList.toMutableList()
            newList.removeAt(index)
            submitList(newList)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The exact loader match is tested first, then the heading prefix; any other string, even
        // one starting with "_", becomes a content row.
        return if (getItem(position) == "_loader")
            loaderViewType
        else
            if (getItem(position).startsWith(getHeadingPrefix())) headingViewType else itemViewType
    }

    // Returns the item at the position, or null for loader and heading rows.
    fun getContentItem(lastPosition: Int): String? {
        // Negative positions give null, while a position past the end throws from the list lookup.
        if (lastPosition < 0)
            return null
        val e = currentList[lastPosition]
        // Every underscore-prefixed string, so both loader and heading rows, counts as non-content
        // here.
        if (e == null || e.startsWith("_"))
            return null
        return e
    }

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        val item = getItem(position)
        // The count passed to holders includes heading and loader rows.
        holder.bind(item, position, currentList.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
        if (viewType == itemViewType) {
            val binding = MelbeLixBindingBase.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SyvoDexViewHolder(activity, binding, prinoVan, onConnect, animationController)
        } else if (viewType == headingViewType) {
            val binding = TextItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TextItemViewHolder(binding)
        } else {
            val binding = PlaceholderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            val binding2 = PlaceholderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return PlaceholderViewHolder(binding2)
        }
    }

    override fun onViewAttachedToWindow(holder: ProfileViewHolder) {
        // On both attach and detach, the holder hook runs before the superclass call.
        holder.onAttach()
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: ProfileViewHolder) {
        holder.onDetach()
        super.onViewDetachedFromWindow(holder)
    }

    fun submitItems(list: List<String>, showLoader: Boolean, heading: String) {
        // Dropping the old loader first keeps at most one loader at the end; items ["a","b"] with
        // showLoader true and heading "Top" produce ["_heading:Top","a","b","_loader"].
        removeLoader()
        val newList = (buildHeadingItems(heading) + list).toMutableList()
        if (showLoader)
            newList.add("_loader")
        submitList(newList)
    }
}
