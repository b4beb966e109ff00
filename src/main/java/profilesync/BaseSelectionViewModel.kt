package profilesync

/** Copies what the member entered at registration onto the stored member info. */
interface BaseSelectionViewModel {
    fun updateMemberInfo()
}
