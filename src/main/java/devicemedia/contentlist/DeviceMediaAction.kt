/*
 * Two actions the media list view model handles: item click and add.
 */
package devicemedia.contentlist

import app.selectfile.SelectableFile

sealed class DeviceMediaAction {
  data class ContentClicked(val item: SelectableFile) : DeviceMediaAction()

  object AddAction : DeviceMediaAction()
}
