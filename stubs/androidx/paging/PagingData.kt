// Stand-in for AndroidX Paging's PagingData (androidx.paging, which no registry here serves): only
// the type, which the stack inbox's accepted-profiles state carries.
package androidx.paging

/** One snapshot of a paged list's items, as a paged source hands it to its adapter. */
class PagingData<T : Any>
