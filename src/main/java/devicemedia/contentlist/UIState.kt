/*
 * Snapshot of the list screen: items, title, selected ids and selection limit.
 */
package devicemedia.contentlist

import app.selectfile.SelectableFile

data class UIState(
  val loading: Boolean = false,
  val items: List<SelectableFile> = emptyList(),
  val title: String = "",
  val selections: Set<String> = setOf(),
  val maxSelectionsAllowed: Int = 20,
)
