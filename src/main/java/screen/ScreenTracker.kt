package screen

import com.zalvara.android.tracking.metadata.SCREEN

/**
 * A screen whose views are tracked under its screen id (null: not tracked).
 */
interface ScreenTracker {
    fun getScreenID(): SCREEN?
}
