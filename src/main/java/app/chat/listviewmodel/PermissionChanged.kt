package app.chat.listviewmodel

/**
 * granted becomes the call permission flag used when building chat items.
 */
data class PermissionChanged(val granted: Boolean) : ChatListAction()
