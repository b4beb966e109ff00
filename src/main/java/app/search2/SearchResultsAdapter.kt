/*
 * Shows search results in a RecyclerView as header rows and tappable item rows, bolding the first
 * keyword match in each item. setItems replaces the whole list, refreshes every row, then reports
 * to preselectionListener the first row whose text equals keyword, ignoring case. Item rows read
 * keyword and itemClickListener from the adapter when bound or tapped, so changing keyword has no
 * effect on rows until they are bound again. The preselection check uses keyword as it stands when
 * setItems is called.
 */
package app.search2

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import databinding.SearchHeaderBinding
import databinding.SearchItemBinding

import com.zalvara.android.feature.complete_your_profile.search.models.Search
import com.yadavshaadi.android.R

import java.util.Locale

class SearchResultsAdapter : RecyclerView.Adapter<SearchResultsAdapter.SearchViewHolder>() {
  /**
   * One abstract holder type lets the adapter return either row kind from onCreateViewHolder and
   * bind both through the same call.
   */
  abstract class SearchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(data: Search)
  }

  inner class HeaderViewHolder(private val binding: SearchHeaderBinding) :
    SearchViewHolder(
      binding.root
    ) {
    override fun bind(data: Search) {
      binding.text.text = data.data
    }
  }

  inner class ItemViewHolder(private val binding: SearchItemBinding) :
    SearchViewHolder(
      binding.root
    ),
    View.OnClickListener {
    /**
     * Set only in bind; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: Search

    init {
      binding.text.setOnClickListener(this)
    }

    override fun bind(data: Search) {
      this.data = data
      // Uses the adapter's keyword at bind time, so both bolding and background follow the keyword
      // current when the row is bound.
      binding.text.text = boldMatchedKeyword(data.data, keyword)
      styleMatchBackground(binding.text, data.data, keyword)
    }

    override fun onClick(v: View?) {
      // Message is built but not emitted
      "clicked $data"
      // The click is delivered 500 ms later and sends the item bound when it was tapped, even if
      // the holder is rebound in the meantime.
      val clicked = data
      // The listener is read when the delayed action runs, so a listener cleared during the 500 ms
      // receives nothing; a null view posts nothing at all.
      v?.postDelayed({
        itemClickListener?.onItemClick(clicked)
      }, 500)
    }
  }

  companion object {
    /**
     * The two view type values only need to differ from each other; onCreateViewHolder treats any
     * value other than the header type as an item.
     */
    private const val VIEW_TYPE_HEADER = 102
    private const val VIEW_TYPE_ITEM = 23
  }

  /**
   * A full, case-insensitive match gets a solid colour; any other text gets the selectable
   * drawable, which also resets a recycled view that was highlighted before.
   */
  fun styleMatchBackground(textView: TextView, data: String, keyword: String) {
    if (data.lowercase(Locale.getDefault()) == keyword.lowercase(Locale.getDefault())) {
      textView.setBackgroundColor(ContextCompat.getColor(textView.context, R.color.blue_14))
    } else{
      textView.background = ContextCompat.getDrawable(textView.context, R.drawable.selectable_text)
    }
  }

  private var items: List<Search> = emptyList()
  var keyword: String = ""
  var itemClickListener: OnSearchItemClickListener? = null

  /**
   * Must be set before setItems finds a match, otherwise the access throws
   * UninitializedPropertyAccessException; with no match it is never touched.
   */
  lateinit var preselectionListener: OnPreselectionListener

  val tag = "Search"

  override fun getItemCount(): Int = items.size

  override fun getItemViewType(position: Int): Int {
    // Only isHeader equal to true gives a header row; any other value gives an item row.
    return when (items[position].isHeader) {
      true -> VIEW_TYPE_HEADER
      else -> VIEW_TYPE_ITEM
    }
  }

  override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
    bindItem(holder, items[position])
  }

  fun bindItem(holder: SearchViewHolder, item: Search?) {
    // A null item leaves the holder as it was, keeping whatever it showed before.
    item?.let {
      holder.bind(it)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
    return when (viewType) {
      VIEW_TYPE_HEADER -> {
        val binding = SearchHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        HeaderViewHolder(binding)
      }

      else -> {
        val binding = SearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ItemViewHolder(binding)
      }
    }
  }

  interface OnSearchItemClickListener {
    fun onItemClick(item: Search)
  }

  interface OnPreselectionListener {
    fun onPreselected(position: Int)
  }

  fun setItems(newItems: List<Search>?) {
    // Null and empty input both become emptyList, so items is never null.
    items = if (newItems.isNullOrEmpty()) emptyList() else newItems
    notifyDataSetChanged()
    if (items.isNotEmpty()){

      // Only the first match is reported, and header rows are compared too; for example keyword
      // "Ab" with items "abc", "AB", "ab" calls onPreselected(1) once.
      for ((index, item) in items.withIndex()){
        if (keyword.lowercase(Locale.getDefault()) == item.data.lowercase(Locale.getDefault())){
          preselectionListener.onPreselected(index)
          break
        }
      }
    }
  }

  fun boldMatchedKeyword(text: String, keyword: String?): SpannableString {
    val spannable = SpannableString(text)
    // startIndex is null when keyword is null and -1 when there is no match; only the first
    // occurrence is found, so text "mum mum" with keyword "MUM" bolds characters 0 to 3.
    val startIndex = keyword?.lowercase(Locale.getDefault())?.let { text.lowercase(Locale.getDefault()).indexOf(it) }
    if (keyword != null && startIndex != null && startIndex >= 0) {
      // The end index uses the keyword's own length, measured on the original string rather than
      // its lowercased form.
      val endIndex = startIndex + keyword.length
      spannable.setSpan(
        StyleSpan(Typeface.BOLD),
        startIndex,
        endIndex,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      // Message is built but not emitted
      "Span applied at ${keyword} ${text} ${startIndex} ${endIndex}"
    }

    return spannable
  }
}
