package app.countrycode

import androidx.recyclerview.widget.DiffUtil
import app.lookup.options.Selection2

object CountryCodeDiffCallback : DiffUtil.ItemCallback<Selection2>() {
    /**
     * Identity also uses equality, so any change reads as remove plus insert.
     */
    override fun areItemsTheSame(
        oldItem: Selection2,
        newItem: Selection2
    ): Boolean = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: Selection2,
        newItem: Selection2
    ): Boolean = oldItem == newItem
}
