package localbackup

import registration.RegInputDataHolder

/**
 * Page 2.2's (case B) local backup over the registration's input. The page's view model keeps its
 * picks in the holder itself, so nothing calls a member of it and it holds none.
 */
class Reg2x2CaseBLocalBackup(private val regInputDataHolder: RegInputDataHolder)
