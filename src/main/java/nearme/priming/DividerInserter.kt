/*
 * Adds one marker item to a display list when an experiment is in bucket B and a usable position
 * is given. Each method handles one experiment. A position of -1 means no divider. Each method
 * returns a new list with the marker added, or the input list itself when the checks fail.
 */
package nearme.priming

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import matches.delegates.LoadingItem
import matches.delegates.PlaceholderItem
import displayable.DisplayableItem

class DividerInserter(
    private val nearMeLocationVocExperiment: ExperimentBucket,
    private val inActiveUserSeparatorExperiment: ExperimentBucket
) {
    
    fun insertInactiveSeparator(displayableItems: List<DisplayableItem?>, inactiveDividerPosition: Int): List<DisplayableItem?> {
        // The position must be below the list size, so adding at the end is refused. For example,
        // with size 3 and position 1 the result has 4 items, LoadingItem sits at index 1, and the
        // old item at index 1 moves to index 2.
        if (ExperimentBucket.B == inActiveUserSeparatorExperiment && inactiveDividerPosition != -1 && displayableItems.isNotEmpty() && displayableItems.size > inactiveDividerPosition) {
                val items= displayableItems.toMutableList()
                items.add(inactiveDividerPosition, LoadingItem)
                return items
            }
        return displayableItems
        }


    fun insertNearMeDivider(displayableItems: List<DisplayableItem?>, nearMeDividerPosition: Int): List<DisplayableItem?> {
       
        // This follows the same checks as the inactive separator but uses the other experiment and
        // inserts PlaceholderItem instead.
        if (nearMeLocationVocExperiment == ExperimentBucket.B && nearMeDividerPosition != -1 && displayableItems.isNotEmpty() && displayableItems.size > nearMeDividerPosition) {
                val items= displayableItems.toMutableList()
                items.add(nearMeDividerPosition, PlaceholderItem)
                return items
            }
        return displayableItems
    }
}
