package registration.viewdata

import registration.RegInputDataHolder

/**
 * Page 2.1's local backup over the registration's input. Page 2.1's view model keeps its picks in the
 * holder itself, so nothing calls a member of it and it holds none.
 */
class Reg2x1LocalBackup(private val regInputDataHolder: RegInputDataHolder)
