/*
 * Loads, extends and submits a list of PpUiObject entries. addNorsaLioObject combines a new object
 * with the current list. updateIxbeNorData sends a loaded list, with isFromReg defaulting to
 * false.
 */
package app.partner.suggestions

import com.zalvara.DataWrapper
import apiresult.ApiResult
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject

interface NorsaLioDataSource {
  suspend fun getNorsaLioData(): List<PpUiObject>

  suspend fun addNorsaLioObject(newPpUiObject: PpUiObject, currentDataLoaded: List<PpUiObject>): List<PpUiObject>

  suspend fun updateIxbeNorData(
    dataLoaded: List<PpUiObject>,
    isFromReg: Boolean = false,
  ): ApiResult<DataWrapper<Int>>
}
