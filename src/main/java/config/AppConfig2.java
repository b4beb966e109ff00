package config;

import ch.qos.logback.classic.Logger;

import org.slf4j.LoggerFactory;

import com.calbelia.calls.AudioCall;
import com.calbelia.calls.PstnCall;
import com.calbelia.calls.VideoCall;

import java.util.HashMap;

/**
 * Shared state of the chat engine: connection and visibility flags, counters, the media folders and
 * the engine's logger. The fields are set at run time by the application and the engine classes.
 */
public class AppConfig2 {

    public static Logger logger = (Logger) LoggerFactory.getLogger("ConnectSdk");

    // visibility of the app
    public static boolean appVisible = false;
    public static boolean foregroundStatus = false;
    public static boolean inBackground = true;
    public static boolean isAppForeground = false;
    public static boolean isAppInForeground = false;
    public static boolean loggedInForeground = false;
    public static int foregroundCounter = 0;
    public static int backgroundCounter = 0;

    // connection and login state
    public static boolean tlsConnected = false;
    public static boolean callbacksSent = false;
    public static boolean signedUp = false;
    public static boolean reconnectPending = false;
    public static boolean reloginPending = false;
    public static boolean awaitingInit = false;
    public static boolean awaitingLogin = false;
    public static boolean awaitingReconnect = false;
    public static boolean isOfflineMode = false;
    public static boolean skipServerCall = false;
    public static boolean isBusy = false;
    public static boolean downloadsBlocked = false;
    public static boolean isRecordingEnabled = false;

    // counters
    public static int callsCount = 0;
    public static int chatsCount = 0;
    public static int activeCount = 0;
    public static int pendingMessageCount = 0;
    public static int nativeContactCount = 0;

    // the signed-in user
    public static String phoneNumber = "";
    public static String myNumber = "";
    public static String selfNumber = "";
    public static String region = "";

    // per-call bookkeeping, keyed by call id
    public static HashMap<String, String> callPhoneNumbers = new HashMap<>();
    public static HashMap<String, String> pendingRecordings = new HashMap<>();
    public static HashMap<String, String> trimmedRecordings = new HashMap<>();
    // transfers the user stopped, keyed by chat id (value: the file control type that stopped it)
    public static HashMap<String, String> stoppedTransfers = new HashMap<>();

    // file storage (S3) and call server of the engine; empty until set at run time
    public static String accessKey = "";
    public static String secretKey = "";
    public static String awsAccessKey = "";
    public static String awsSecretKey = "";
    public static String awsBucket = "";
    public static String awsRegion = "";
    public static String s3BucketName = "";
    public static String s3Region = "";
    public static String serverBucket = "";
    public static String uploadBucket = "";
    public static String recordingBucket = "";
    public static String callServer = "";

    // media folders, below external storage; filled in once the app folder is known
    public static String appFolder = "";
    public static String imagesFolder = "";
    public static String imagesSentFolder = "";
    public static String imagesReceivedFolder = "";
    public static String videosFolder = "";
    public static String videosSentFolder = "";
    public static String videosReceivedFolder = "";
    public static String audiosFolder = "";
    public static String audiosSentFolder = "";
    public static String audiosReceivedFolder = "";
    public static String documentsFolder = "";
    public static String documentsSentFolder = "";
    public static String documentsReceivedFolder = "";
    public static String profilePhotosFolder = "";
    public static String profileImageFolder = "";
    public static String profileThumbFolder = "";
    public static String thumbnailsFolder = "";
    public static String recordingsFolder = "";

    // calls in progress, keyed by call id
    public static HashMap<String, AudioCall> audioCalls = new HashMap<>();
    public static HashMap<String, VideoCall> videoCalls = new HashMap<>();
    public static HashMap<String, PstnCall> pstnCalls = new HashMap<>();
    public static HashMap<String, VideoCall> screenShareCalls = new HashMap<>();
    public static HashMap<String, VideoCall> streamCalls = new HashMap<>();

    // the server's time as the engine knows it
    public static ServerClock serverClock = new ServerClock();
    // runs instead of the login while in offline mode
    public static OfflineModeHandler offlineModeHandler = new OfflineModeHandler();
}
