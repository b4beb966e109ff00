/*
 * Holds ten receiver name strings as public static fields. Because they are not final, any code
 * may reassign them at runtime, and each read sees the current value rather than a constant
 * inlined at compile time.
 */
package app.pellevex;

/**
 * Receiver names used for CS event broadcasts.
 */
public class CsReceiverNames {
    public static String callReceiver = "CSCallReceiver";
    public static String chatReceiver = "CSChatReceiver";
    public static String streamReceiver = "CSStreamReceiver";
    public static String addedAsAdminToChannel = "CSAddedAsAdminToChannel";
    public static String callMissed = "CSCallMissed";
    public static String groupNotificationReceiver = "CSGroupNotificationReceiver";
    public static String userJoined = "CSUserJoined";
    public static String promotionalMessage = "CSPromotionalMessage";
    public static String loginElsewhereNotification = "CSLoginElseWhereNotification";
    public static String smsReceiver = "CSSmsReceiver";
}
