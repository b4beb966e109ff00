// Stand-in for the Freshchat SDK's image loader hook (not served by any registry): the app supplies
// how the chat screens load an image URL into a view.
package com.freshchat.consumer.sdk;

import android.widget.ImageView;

public interface FreshchatImageLoader {
    void load(String url, ImageView imageView);
}
