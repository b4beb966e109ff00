/*
 * Verification view that also accepts a refresh request through onRefresh.
 */
package app.preferences.store

interface IdVerificationRefreshView: IdVerificationView {
    fun onRefresh()
}
