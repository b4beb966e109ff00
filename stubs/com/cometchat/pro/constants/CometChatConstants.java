// Stand-in for the CometChat Pro SDK's CometChatConstants (not served by any registry): the
// receiver types a message or typing indicator is addressed with.
package com.cometchat.pro.constants;

public class CometChatConstants {
    public static final String RECEIVER_TYPE_USER = "user";
    public static final String RECEIVER_TYPE_GROUP = "group";
}
