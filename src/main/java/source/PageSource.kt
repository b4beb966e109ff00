package source

import com.zalvara.android.feature.matches.BaseFragment

/**
 * The page a screen was opened from, as its journey names it ("chat" when opened from a chat).
 */
fun getPageSource(fragment: BaseFragment): String = fragment.prinoVan.eventSource
