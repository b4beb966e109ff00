package config;

/**
 * Event names of the chat engine's login results, and the running sequence number of its requests.
 */
public class CallEventKeys {

    public static final String loginFailureEvent = "CSCLIENT_LOGIN_FAILURE";
    public static final String loginTimeoutEvent = "CSCLIENT_LOGIN_TIMEOUT";

    public static int sequence = 1;
}
