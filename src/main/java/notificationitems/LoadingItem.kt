package notificationitems

import displayable.DisplayableItem

/**
 * A placeholder row of the notification centre shown while the list loads. Each row is its own
 * instance, so a list of them holds as many rows as were added.
 */
class LoadingItem : DisplayableItem
