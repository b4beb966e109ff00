package com.zalvara.android.feature.matches.revamp

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import items.DisplayableItem
import matches.delegates.EmptyItem
import matches.delegates.FooterItem
import matches.delegates.HeaderItem

/**
 * Factory for creating profile type-specific list items.
 */
object ProfileTypeItemFactory {
    
        
    /**
     * Create initial items for a given profile type.
     * 
     * @param profileType The profile type to create items for
     * @return List of initial DisplayableItems
     */
    fun createItems(profileType: ProfileTypeConstants): List<DisplayableItem> {
        // A new list is built on each call, so callers may change it without affecting other
        // callers.
        val items = mutableListOf<DisplayableItem>()
        
        when (profileType) {
            // Only matches gets an EmptyItem, placed between the footer and the header; items keep
            // the order they were added in.
            ProfileTypeConstants.matches -> {
                items.add(FooterItem())
                items.add(EmptyItem())
                items.add(HeaderItem())
            }
            else -> {
                items.add(FooterItem())
                items.add(HeaderItem())
            }
        }
        
        return items
    }
}
