// Stand-in for the Freshchat SDK (com.freshchat.consumer.sdk), which no registry serves:
// the callback that receives the unread message count.
package com.freshchat.consumer.sdk;

public interface UnreadCountCallback {
    void onResult(int unreadCount);
}
