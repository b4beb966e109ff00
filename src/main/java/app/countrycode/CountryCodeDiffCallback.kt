/*
 * Compares Selection rows by equality for both checks, so a row with any changed field is treated
 * as removed and reinserted rather than updated.
 */
package app.countrycode

import androidx.recyclerview.widget.DiffUtil
import app.lookup.options.Selection

object CountryCodeDiffCallback : DiffUtil.ItemCallback<Selection>() {
    override fun areItemsTheSame(
        oldItem: Selection,
        newItem: Selection
    ): Boolean = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: Selection,
        newItem: Selection
    ): Boolean = oldItem == newItem
}
