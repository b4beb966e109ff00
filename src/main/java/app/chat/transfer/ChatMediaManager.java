/*
 * Manages chat media and call recordings on Android. It builds the folder tree on external
 * storage, turns raw call audio into WAV files, and moves chat files, thumbnails and recordings to
 * and from S3 through TransferUtility. It also copies device contacts into a local table and
 * reports them to the server. Shared state lives in static AppConfig2 fields and in chat and
 * call-log rows reached through ChatUtils, and outcomes reach the UI only as BroadcastDispatcher
 * intents. downloadFile, UploadTask and RecordingUploadTask store their TransferUtility id in the
 * row, so controlFileTransfer or checkCallRecording can later pause, cancel or resume it. Each
 * transfer listener detaches itself once its transfer completes or fails.
 */
package app.chat.transfer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Build;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.calbelia.services.CACommonService;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ThreadPoolExecutor;
import broadcast.BroadcastDispatcher;
import config.AppConfig2;
import app.pellevex.CsEventNames;
import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.provider.ContactsContract;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.FileAppender;
import com.amazonaws.mobileconnectors.s3.transfermanager.TransferManager;
import com.ca.Utils.CSConstants;
import com.ca.views.CSPercentFrameLayout;
import com.ca.views.CSSurfaceViewRenderer;
import com.calbelia.calls.AudioCall;
import com.calbelia.calls.PstnCall;
import com.calbelia.calls.VideoCall;
import com.calbelia.db.IAmLiveDataProvider;
import com.calbelia.googleproto.IamliveCommonMessage;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import androidx.core.content.ContextCompat;
import app.sync.ProfilePictureSync;
import app.sync.TlsConnection;
import location.LocationData;
import storage.ChatUtils;
import config.CallEventKeys;
import config.FileUtils;
import contacts.ContactsCache;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import org.json.JSONObject;
import org.slf4j.LoggerFactory;
import org.webrtc.app.PeerConnectionClient;
import org.webrtc.app.PercentLayoutHelper;

/**
 * Instances are needed for the transfer, contact and control methods, because those reach the
 * server through serverClient. The static helpers work only on AppConfig2, ChatUtils and the
 * application context.
 */
public class ChatMediaManager {

    private ProfilePictureSync settingsHelper;
    private TlsConnection sessionHelper;
    /**
     * Carries server requests made from here: chat deletions, contact lookups, subscriptions and
     * removals, and the file and recording notices sent by the upload listeners, which reach it
     * through their task's manager field.
     */
    AuthClient serverClient;

    /**
     * Builds its own AuthClient, helpers and receiver but leaves taskExecutor unset. The
     * send...Task methods submit to that executor, so they need an instance made by the package
     * constructor further down.
     */
    public ChatMediaManager() {

        settingsHelper = new ProfilePictureSync();
        sessionHelper = new TlsConnection();
        serverClient = new AuthClient();
        messageBuilder = IamliveCommonMessage.QuadStringMessage.newBuilder();
        receiver = new ActionReceiver();

    }

    /**
     * Returns 0 instead of throwing when the server clock is unset or fails, so a 0 result means
     * no server time was available.
     */
    public static long getServerTime() {

        long rvres = 0;

        try {
            rvres = AppConfig2.serverClock.currentTime();
        } catch (Exception e) {

        }

        return rvres;

    }

    /**
     * Read once when the class loads. syncContacts reads IAmLiveDataProvider.database again before
     * it works, and isContactSaved queries whatever reference is held at that moment.
     */
    static SQLiteDatabase database = IAmLiveDataProvider.database;
    public static LoggerContext loggerContext = (LoggerContext) LoggerFactory.getILoggerFactory();
    public static PatternLayoutEncoder logEncoder = new PatternLayoutEncoder();
    public static FileAppender<ILoggingEvent> logAppender = new FileAppender<ILoggingEvent>();

    public static Logger logger = (Logger) LoggerFactory.getLogger("ConnectSdk");

    /**
     * Listens for initialization, network-error and login broadcasts. broadcastEvent and
     * onLoginFailure unregister it as soon as they handle an outcome.
     */
    private ActionReceiver receiver;

    /**
     * Projection columns for the device phone provider. In ContactsContract phone rows, data1
     * holds the number, so these three read the number, the owning contact id and the display
     * name.
     */
    final String numberColumn = "data1";
    final String contactIdColumn = "contact_id";
    final String displayNameColumn = "display_name";


    PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();


    private IamliveCommonMessage.QuadStringMessage.QuadStringBuilder messageBuilder;

    /**
     * Turns the local renderer into a small overlay sized as percentages of its
     * CSPercentFrameLayout parent: 30% wide and 25% high, placed 65% from the left and 70% from
     * the top. A null params only logs, and the next line then throws inside the try and is
     * printed. A null info skips the sizes but still asks for a new layout.
     */
    public static void applyPipLayout(CSSurfaceViewRenderer localRender, CSSurfaceViewRenderer remoteRender) {

        try {

            AppConfig2.logger.info("setLayout1 called");

            CSPercentFrameLayout.LayoutParams params = (CSPercentFrameLayout.LayoutParams) localRender.getLayoutParams();

            if (params == null) {

                AppConfig2.logger.info("params null");
            }


            final PercentLayoutHelper.PercentLayoutInfo info = params.getPercentLayoutInfo();

            if (info == null) {

                AppConfig2.logger.info("info null");

            } else {

                info.widthPercent = (float) 0.3;
                info.heightPercent = (float) 0.25;
                info.topMarginPercent = (float) 0.7;
                info.leftMarginPercent = (float) 0.65;
                info.bottomMarginPercent = (float) 0.3;
                info.rightMarginPercent = (float) 0.35;

            }


            // The percent values were changed on the info object in place, so the view is
            // invalidated and laid out again to apply them on the next pass.
            localRender.invalidate();
            localRender.requestLayout();
            localRender.forceLayout();


        } catch (Exception e) {

            e.printStackTrace();

        }


    }

    /**
     * Checks the five call maps in order, and each later match overwrites the earlier one. An id
     * held in several maps therefore reports the last: stream beats screenshare, which beats pstn,
     * video and audio. An id in no map, or a failure during lookup, returns "unknown".
     */
    public static String getCallType(String callId) {

        String callType = "unknown";

        try {

            if (AppConfig2.audioCalls.get(callId) != null) {

                callType = "audio";
            }

            if (AppConfig2.videoCalls.get(callId) != null) {

                callType = "video";
            }

            if (AppConfig2.pstnCalls.get(callId) != null) {

                callType = "pstn";

            }

            if (AppConfig2.screenShareCalls.get(callId) != null) {

                callType = "screenshare";
            }

            if (AppConfig2.streamCalls.get(callId) != null) {

                callType = "stream";
            }


        } catch (Exception e) {

            logException(e);

        }

        return callType;

    }

    /**
     * Sub-folders are created only when their parent exists or was created, and nothing is created
     * unless the app folder succeeds. The first argument is read before createDirectory rebuilds
     * the AppConfig2 folder paths from the app label, so it uses the value held before the call,
     * while the nested calls see the rebuilt paths.
     */
    public static void createFolderStructure() {

        try {

            if (createDirectory(AppConfig2.appFolder)) {

                AppConfig2.logger.info("creating folder structure");

                if (createDirectory(AppConfig2.imagesFolder)) {

                    createDirectory(AppConfig2.imagesSentFolder);
                    createDirectory(AppConfig2.imagesReceivedFolder);
                }

                if (createDirectory(AppConfig2.videosFolder)) {

                    createDirectory(AppConfig2.videosSentFolder);
                    createDirectory(AppConfig2.videosReceivedFolder);
                }

                if (createDirectory(AppConfig2.audiosFolder)) {

                    createDirectory(AppConfig2.audiosSentFolder);
                    createDirectory(AppConfig2.audiosReceivedFolder);
                }

                if (createDirectory(AppConfig2.documentsFolder)) {

                    createDirectory(AppConfig2.documentsSentFolder);
                    createDirectory(AppConfig2.documentsReceivedFolder);
                }

                createDirectory(AppConfig2.profilePhotosFolder);
                createDirectory(AppConfig2.thumbnailsFolder);
                createDirectory(AppConfig2.recordingsFolder);

                // An empty .nomedia file tells Android's media scanner to skip the recordings
                // folder, which keeps recordings out of gallery and music listings. createNewFile
                // leaves an existing file alone and returns false.
                String file_path = Environment.getExternalStorageDirectory() + File.separator + AppConfig2.recordingsFolder + File.separator + ".nomedia";
                new File(file_path).createNewFile();

            }

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * Only the audio and video maps are consulted, so pstn, stream and screen-share ids return
     * false. An established flag in either map is enough for true.
     */
    public static boolean isCallEstablished(String callId) {

        boolean rvres = false;

        try {

            AudioCall audioCall = AppConfig2.audioCalls.get(callId);

            if (audioCall != null) {

                if (audioCall.established == true) {
                    rvres = true;
                }

            }


            VideoCall videoCall = AppConfig2.videoCalls.get(callId);

            if (videoCall != null) {

                if (videoCall.established == true) {

                    rvres = true;
                }

            }

        } catch (Exception e) {

            logException(e);

        }

        return rvres;

    }

    /**
     * The visible app label. createDirectory uses it as the root folder name on external storage,
     * so a different label sends new files to a different folder.
     */
    public static String getAppName() {

        return CACommonService.appContext.getApplicationInfo().loadLabel(CACommonService.appContext.getPackageManager()).toString();

    }


    /**
     * Same two-map check as isCallEstablished, but on the pending flag. Ids of other call kinds
     * always return false.
     */
    public static boolean isCallPending(String callId) {

        boolean rvres = false;

        try {

            AudioCall audioCall = AppConfig2.audioCalls.get(callId);

            if (audioCall != null) {

                if (audioCall.pending == true) {
                    rvres = true;
                }


            }


            VideoCall videoCall = AppConfig2.videoCalls.get(callId);

            if (videoCall != null) {

                if (videoCall.pending == true) {

                    rvres = true;
                }

            }


        } catch (Exception e) {

            logException(e);

        }


        return rvres;

    }

    /**
     * Runs on a new thread that prepares a Looper, so code reached from login can create Android
     * handlers on it. The body is caught as a whole, so a failure on this thread is only logged.
     */
    public static void reconnectOnStart() {

        new Thread(new Runnable() {
            public void run() {
                Looper.prepare();
                try {

                    String brandPin = ChatUtils.getSetting("setings_brandpin");
                    String randomId = ChatUtils.getSetting("setings_randomid");
                    String phoneNumber = ChatUtils.getSetting("setings_phoneNumber");

                    AppConfig2.logger.info("reconnect username:" + phoneNumber);

                    // A login needs both the stored random id and the phone number. If either is
                    // empty, nothing is started.
                    if (!randomId.equals("") && !phoneNumber.equals("")) {

                        AuthClient serverClient = new AuthClient();

                        AppConfig2.logger.info("Sending login from reconnect");

                        // Offline mode starts the local offline handler instead of contacting the
                        // server. Online, login is sent only when the signed-up flag is exactly
                        // "1".
                        if (AppConfig2.isOfflineMode) {

                            AppConfig2.offlineModeHandler.start();

                        } else {

                            if (ChatUtils.getSetting("setings_isalreadysignedup").equals("1")) {

                                serverClient.login(randomId, phoneNumber, brandPin);
                            }
                        }


                    }

                } catch (Exception e) {

                    logException(e);

                }

            }
        }).start();

    }

    /**
     * Counts chats still at status 0 as pending messages and stores the count. Only when there is
     * no active use, no pending message and no busy flag does it schedule the session alarm and
     * mark the app as background, both in memory and in the saved setting.
     */
    public static void updateAppStatus() {

        try {

            Cursor cursor = ChatUtils.queryChatsByInt("status", 0);
            AppConfig2.pendingMessageCount = cursor.getCount();
            cursor.close();

            if (AppConfig2.activeCount <= 0 && AppConfig2.pendingMessageCount <= 0 && AppConfig2.isBusy == false) {
                TlsConnection sessionHelper = new TlsConnection();
                sessionHelper.scheduleAlarm();
                AppConfig2.isAppInForeground = false;
                ChatUtils.saveSetting("setings_appforgroundstatus", "0");
            }

        } catch (Exception e) {


            e.printStackTrace();

        }

    }

    /**
     * Runs the same background check as updateAppStatus but uses the pending count already stored
     * instead of querying it again.
     */
    public static void resetAppStatus() {

        try {

            // A negative count is pulled back to 0, so the next increment gives 1 rather than a
            // value still at or below 0.
            if (AppConfig2.activeCount < 0) {
                AppConfig2.activeCount = 0;
            }


            if (AppConfig2.activeCount <= 0 && AppConfig2.pendingMessageCount <= 0 && AppConfig2.isBusy == false) {
                TlsConnection sessionHelper = new TlsConnection();
                sessionHelper.scheduleAlarm();
                AppConfig2.isAppInForeground = false;
                ChatUtils.saveSetting("setings_appforgroundstatus", "0");
            }


        } catch (Exception e) {


            e.printStackTrace();

        }

    }

    /**
     * Clears the three awaiting flags and unregisters the receiver for every event, so only the
     * first outcome is handled.
     */
    private void broadcastEvent(String eventTriggered) {

        try {

            AppConfig2.logger.info("Event:" + eventTriggered);

            AppConfig2.awaitingInit = false;
            AppConfig2.awaitingLogin = false;
            AppConfig2.awaitingReconnect = false;

            BroadcastDispatcher.getInstance(CACommonService.appContext).unregisterReceiver(receiver);

            // Login responses and network errors stop here without any broadcast; only the
            // remaining events are forwarded.
            if (eventTriggered.equals(CsEventNames.loginResponse)) {

                return;
            }


            if (eventTriggered.equals(CsEventNames.networkError)) {

                return;

            }

            // Everything else is reported as an initializationResponse intent: success with code
            // 1, login failure with 13, login timeout with 14. Any other event is sent with no
            // extras.
            Intent intent = new Intent(CsEventNames.initializationResponse);

            if (eventTriggered.equals(CsEventNames.initializationResponse)) {

                intent.putExtra("RESULT", "success");
                intent.putExtra("RESULTCODE", 1);

            } else if (eventTriggered.equals(CallEventKeys.loginFailureEvent)) {

                intent.putExtra("RESULT", "failure");
                intent.putExtra("RESULTCODE", 13);
            } else if (eventTriggered.equals(CallEventKeys.loginTimeoutEvent)) {

                intent.putExtra("RESULT", "failure");
                intent.putExtra("RESULTCODE", 14);
            }

            BroadcastDispatcher.getInstance(CACommonService.appContext).sendBroadcast(intent);


        } catch (Exception e) {

        }


    }

    /**
     * nextInt(100000000) yields 0 to 99,999,999, so adding 1 gives a value from 1 to 100,000,000
     * that is never 0.
     */
    public static long generateRandomId() {

        long recordingfileTransferId = new Random().nextInt(100000000) + 1;
        return recordingfileTransferId;
    }

    /**
     * Clears the flags and unregisters like broadcastEvent, then re-sends a copy of the intent
     * built in ActionReceiver. Listeners thus get loginResponse with RESULT failure and the
     * original RESULTCODE, which is 0 when none came in.
     */
    private void onLoginFailure(Intent intent) {

        try {

            AppConfig2.logger.info("Event:onpauseoninitdone2_loginfailure");

            AppConfig2.awaitingInit = false;
            AppConfig2.awaitingLogin = false;
            AppConfig2.awaitingReconnect = false;

            BroadcastDispatcher.getInstance(CACommonService.appContext).unregisterReceiver(receiver);

            Intent newintent = new Intent(intent);
            BroadcastDispatcher.getInstance(CACommonService.appContext).sendBroadcast(newintent);


        } catch (Exception e) {

        }

    }


    /**
     * Writes the int little-endian, as the WAV header needs, unlike DataOutputStream.writeInt,
     * which is big-endian. write(int) keeps only the low 8 bits of each shifted value, so 16
     * becomes the bytes 0x10, 0x00, 0x00, 0x00.
     */
    private static void writeInt(final DataOutputStream output, final int value) {
        try {

            output.write(value >> 0);
            output.write(value >> 8);
            output.write(value >> 16);
            output.write(value >> 24);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes one byte per char, the low 8 bits, which holds for ASCII tags such as "RIFF" and "fmt
     * ". A string of length n adds exactly n bytes.
     */
    private static void writeString(final DataOutputStream output, final String value) {
        final int len = value.length();


        try {
            for (int i = 0; i < len; i++) {
                output.write(value.charAt(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Two bytes, low byte first: 1 becomes 0x01, 0x00 and 16 becomes 0x10, 0x00.
     */
    private static void writeShort(final DataOutputStream output, final short value) {

        try {

            output.write(value >> 0);
            output.write(value >> 8);
        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    /**
     * Puts a 44-byte PCM WAV header (16-bit, mono, at the given rate) in front of the raw
     * recording and copies the raw bytes after it unchanged. A complete output is therefore
     * exactly 44 bytes longer than the input, which is the test manageCallRecording uses. The rate
     * changes only the header values, never the samples.
     */
    private static void convertToWav(File input, File output, final int Samplerate) {
        DataOutputStream output1 = null;
        DataInputStream input1 = null;


        int bufferSize = 0;


        try {
            // File.length() gives 0 for a file that does not exist, so that case leads to an empty
            // buffer here rather than an exception.
            bufferSize = (int) input.length();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        byte[] audiodata = new byte[bufferSize];

        try {
            input1 = new DataInputStream(new FileInputStream(input));
            input1.read(audiodata);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (input1 != null) {
                try {
                    input1.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }

        try {

            output1 = new DataOutputStream(new FileOutputStream(output));

            final int AUDIO_FORMAT_PCM = 1;
            final int NO_OF_CHANNELS = 1;

            // The header adds up to 44 bytes: four 4-byte tags, five ints and four shorts (16 + 20
            // + 8). The RIFF chunk size is the total length minus the 8 bytes of ID and size, so
            // 96,000 data bytes give 96,036.
            writeString(output1, "RIFF");                                      // Chunk ID
            writeInt(output1, (44 + audiodata.length - 8));                   // Chunk Size
            writeString(output1, "WAVE");                                      // Format
            writeString(output1, "fmt ");                                      // Sub chunk 1 ID
            writeInt(output1, 16);                                             // Sub chunk 1 Size
            writeShort(output1, (short) AUDIO_FORMAT_PCM);                     // Audio Format (PCM)
            writeShort(output1, (short) NO_OF_CHANNELS);                       // Number of Channels
            writeInt(output1, Samplerate);                                     // Sample Rate
            // With one channel of 16-bit samples, each second holds rate × 2 bytes: 48000 Hz gives
            // 96000 and 8000 Hz gives 16000. Block align is 2 bytes per frame.
            writeInt(output1, (Samplerate * 2));                               // Byte Rate
            writeShort(output1, (short) 2);                                    // Block Align
            writeShort(output1, (short) 16);                                   // Bit Depth
            writeString(output1, "data");                                      // Sub chunk 2 ID
            writeInt(output1, audiodata.length);                               // Sub chunk 2 Size

            int msbshort = audiodata.length / 2;

            short[] _short = new short[msbshort];
            ByteBuffer.wrap(audiodata).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(_short);
            ByteBuffer bb = ByteBuffer.allocate(_short.length * 2);

            for (short s : _short) {

                bb.putShort(s);
            }

            // The bytes after the header are read again from the input file with readFileBytes, so
            // they are the file's bytes exactly as stored.
            audiodata = readFileBytes(input);

            output1.write(audiodata);


        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (output1 != null) {
                try {
                    output1.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Writes the whole stack trace, causes included, as one warn entry. A failure while logging is
     * swallowed, so this can be called from any catch block without throwing again.
     */
    public static void logException(Exception e) {

        try {

            String sStackTrace;
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            sStackTrace = sw.toString(); // stack trace as a string
            AppConfig2.logger.warn(sStackTrace);

        } catch (Exception e11) {

        }
    }


    /**
     * Returns true at once. The ACL change runs later on its own thread, only when
     * setings_awschangepermission is 1, and its failure is only printed, so the result tells
     * nothing about the object's ACL.
     */
    public static boolean setPublicAcl(final AmazonS3 local_s3, final String bucket, final String fileKey) {

        final boolean rvres = true;

        new Thread(new Runnable() {
            @Override
            public void run() {

                try {

                    if (ChatUtils.getIntSetting("setings_awschangepermission") == 1) {
                        local_s3.setObjectAcl(bucket, fileKey, CannedAccessControlList.PublicRead);
                    }

                } catch (Exception e) {

                    e.printStackTrace();
                }

            }
        }).start();


        return rvres;

    }


    /**
     * The user's own number counts as saved without a query. Otherwise the result is true when
     * iamlive_contacts has a row whose contact_number equals the string exactly, so the format
     * must match what syncContacts stores (digits and '+'). A null number or a query failure
     * returns false.
     */
    public static boolean isContactSaved(String f_destinationNumber) {


        boolean rvres = false;

        try {

            if (f_destinationNumber.equals(AppConfig2.myNumber)) {
                rvres = true;
                return rvres;
            }

            String query = "Select 1 from iamlive_contacts where contact_number =?";

            SQLiteDatabase db = database;
            Cursor cu = db.rawQuery(query, new String[]{f_destinationNumber});
            rvres = cu.moveToFirst();

            cu.close();

        } catch (Exception e) {

            rvres = false;

        }

        return rvres;

    }

    /**
     * The action code drives the recording flow. Codes 0, 1 and 2 go to resumePauseCancleRecording
     * when recording is enabled; 3 starts recording only if the settings allow it; 5 starts it
     * regardless; 4 stops it; 6 files a finished recording into the call log. The base name is
     * callType + own number + '_' + other party + '_' + call id with '+' removed: "Audio_",
     * "+111", "+222", "c1" give "Audio_111_222_c1".
     */
    public static boolean manageCallRecording(PeerConnectionClient peerConnectionClient, int action, String mycallid, String callType, String destinationNumber) {

        try {

            AppConfig2.logger.info("managecallrecording: action" + action);
            AppConfig2.logger.info("managecallrecording: mycallid" + mycallid);
            AppConfig2.logger.info("managecallrecording: calltype" + callType);

            String partyNumber = "";

            // The other party is looked up in the audio, video, pstn, stream and screenshare maps
            // in that order, stopping at the first map holding the id. An unknown id leaves it
            // empty, which gives a name such as "Audio_111__c1".
            try {

                if (AppConfig2.audioCalls.containsKey(mycallid)) {
                    partyNumber = AppConfig2.audioCalls.get(mycallid).remoteNumber;

                } else if (AppConfig2.videoCalls.containsKey(mycallid)) {

                    partyNumber = AppConfig2.videoCalls.get(mycallid).remoteNumber;

                } else if (AppConfig2.pstnCalls.containsKey(mycallid)) {

                    partyNumber = AppConfig2.pstnCalls.get(mycallid).remoteNumber;

                } else if (AppConfig2.streamCalls.containsKey(mycallid)) {

                    partyNumber = AppConfig2.streamCalls.get(mycallid).remoteNumber;

                } else if (AppConfig2.screenShareCalls.containsKey(mycallid)) {


                    partyNumber = AppConfig2.screenShareCalls.get(mycallid).remoteNumber;

                }

            } catch (Exception e) {

                e.printStackTrace();

            }

            AppConfig2.logger.info("managecallrecording: destinationnumber" + destinationNumber);

            // Only action 6 works purely on stored files, so it alone may run without a peer
            // connection. Every other action returns false here when none is given.
            if (peerConnectionClient == null && action != 6) {

                return false;
            }

            // Write permission is checked before read, so a call broadcasts at most one
            // permissionNeeded intent. Any missing permission returns false before the action is
            // looked at.
            if (ContextCompat.checkSelfPermission(CACommonService.appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                AppConfig2.logger.info("Permission missing: " + "WRITE_EXTERNAL_STORAGE");
                Intent intent = new Intent(CsEventNames.permissionNeeded);
                intent.putExtra("neededpermission", "WRITE_EXTERNAL_STORAGE");
                BroadcastDispatcher.getInstance(CACommonService.appContext).sendBroadcast(intent);
                return false;

            }

            if (ContextCompat.checkSelfPermission(CACommonService.appContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                AppConfig2.logger.info("Permission missing: " + "READ_EXTERNAL_STORAGE");
                Intent intent = new Intent(CsEventNames.permissionNeeded);
                intent.putExtra("neededpermission", "READ_EXTERNAL_STORAGE");
                BroadcastDispatcher.getInstance(CACommonService.appContext).sendBroadcast(intent);
                return false;
            }


            switch (action) {

                case 0:

                    if (AppConfig2.isRecordingEnabled) {

                        peerConnectionClient.resumePauseCancleRecording(action, mycallid);
                        return true;


                    }
                    return false;

                case 1:

                    if (AppConfig2.isRecordingEnabled) {

                        peerConnectionClient.resumePauseCancleRecording(action, mycallid);

                        return true;
                    }

                    return false;


                case 2:

                    if (AppConfig2.isRecordingEnabled) {
                        peerConnectionClient.resumePauseCancleRecording(action, mycallid);

                        // After the peer connection handles action 2, the path where the recording
                        // is expected is kept in trimmedRecordings under the call id.
                        String mFileName = Environment.getExternalStorageDirectory() + File.separator + AppConfig2.recordingsFolder + File.separator +
                                (callType + AppConfig2.myNumber.replace("+", "") + "_" + partyNumber.replace("+", "") + "_" + mycallid);

                        AppConfig2.trimmedRecordings.put(mycallid, mFileName);

                        return true;

                    }

                    return false;

                case 3:


                    //First of all check if the recording is needed from the settings

                    boolean fileNeedsUpload = false;

                    // Stream_ and ScreenShare_ leave this at 0, so without a row for the number
                    // those calls are not recorded. PSTN_ follows the audio setting.
                    int recordAllCallsSetting = 0;

                    if (callType.equals("Audio_")) {

                        recordAllCallsSetting = ChatUtils.getIntSetting("setings_record_all_audio_calls");

                    } else if (callType.equals("Video_")) {

                        recordAllCallsSetting = ChatUtils.getIntSetting("setings_record_all_video_calls");

                    }

                    if (callType.equals("PSTN_")) {

                        recordAllCallsSetting = ChatUtils.getIntSetting("setings_record_all_audio_calls");

                    } else if (callType.equals("Stream_")) {

                    } else if (callType.equals("ScreenShare_")) {

                    }

                    // A row for this number in the recording settings overrides the general
                    // setting. Only the first matching row is read.
                    Cursor cursor = ChatUtils.queryRecordingSettings("recording_number", destinationNumber);

                    int recording_white_or_black = -1;
                    int recording_audio_video_or_both = -1;

                    if (cursor.getCount() > 0) {

                        cursor.moveToNext();
                        recording_white_or_black = cursor.getInt(cursor.getColumnIndexOrThrow("recording_white_or_black"));
                        recording_audio_video_or_both = cursor.getInt(cursor.getColumnIndexOrThrow("recording_audio_video_or_both"));

                        // Checked case by case, a blacklist row leaves fileNeedsUpload false
                        // whatever the call-type column holds. Any other list value ends with
                        // true, because every branch of the else sets it.
                        if (recording_white_or_black == CSConstants.RECORDING_WHITE_LIST_OR_BLACK_LIST.BLACK_LIST.ordinal()) {

                            if (recording_audio_video_or_both == CSConstants.RECORDING_CALL_TYPE.AUDIO_AND_VIDEO.ordinal()) {

                                fileNeedsUpload = false;

                            } else if (recording_audio_video_or_both == CSConstants.RECORDING_CALL_TYPE.AUDIO.ordinal() && callType.equals("Audio_")) {

                                fileNeedsUpload = false;

                            } else if (recording_audio_video_or_both == CSConstants.RECORDING_CALL_TYPE.VIDEO.ordinal() && callType.equals("Video_")) {

                                fileNeedsUpload = false;

                            }


                        } else {

                            fileNeedsUpload = false;

                            if (recording_audio_video_or_both == CSConstants.RECORDING_CALL_TYPE.AUDIO_AND_VIDEO.ordinal()) {

                                fileNeedsUpload = true;

                            } else if (recording_audio_video_or_both == CSConstants.RECORDING_CALL_TYPE.AUDIO.ordinal() && callType.equals("Audio_")) {

                                fileNeedsUpload = true;

                            } else if (recording_audio_video_or_both == CSConstants.RECORDING_CALL_TYPE.VIDEO.ordinal() && callType.equals("Video_")) {

                                fileNeedsUpload = true;

                            } else {

                                fileNeedsUpload = true;

                            }

                        }


                    } else {

                        // No entry for this number, so the general setting decides
                        fileNeedsUpload = recordAllCallsSetting == 1;
                    }


                    cursor.close();


                    if (!fileNeedsUpload) {

                        return false;
                    }


                    if (fileNeedsUpload == true) {

                        // Builds the same name as action 5. startRecording receives both the full
                        // path and the bare name, which is also the key later found in
                        // pendingRecordings.
                        String mFileName = Environment.getExternalStorageDirectory() + File.separator + AppConfig2.recordingsFolder + File.separator +
                                (callType + AppConfig2.myNumber.replace("+", "") + "_" + partyNumber.replace("+", "") + "_" + mycallid);

                        peerConnectionClient.startRecording(mFileName, mycallid, callType + AppConfig2.myNumber.replace("+", "") + "_" + partyNumber.replace("+", "") + "_" + mycallid);

                        AppConfig2.logger.info("Recording started at: " + mFileName);

                        return true;

                    } else {

                        return false;
                    }


                case 4:

                    peerConnectionClient.stopRecording(mycallid);

                    return true;


                case 5:

                    String mFileName = Environment.getExternalStorageDirectory() + File.separator + AppConfig2.recordingsFolder + File.separator +
                            (callType + AppConfig2.myNumber.replace("+", "") + "_" + partyNumber.replace("+", "") + "_" + mycallid);

                    peerConnectionClient.startRecording(mFileName, mycallid, callType + AppConfig2.myNumber.replace("+", "") + "_" + partyNumber.replace("+", "") + "_" + mycallid);

                    AppConfig2.logger.info("Recording started at: " + mFileName);


                    return true;


                case 6:

                    // pendingRecordings maps a call id to the bare recording name. A missing entry
                    // returns false and leaves the map alone, and an empty name is removed before
                    // returning false. A real name is removed before any file work, so a second
                    // action 6 for the same call finds nothing.
                    String filename = AppConfig2.pendingRecordings.get(mycallid);

                    if (filename == null) {

                        return false;

                    }

                    if (filename.equals("")) {

                        AppConfig2.pendingRecordings.remove(mycallid);
                        return false;

                    }

                    AppConfig2.pendingRecordings.remove(mycallid);

                    String uploadfilename = filename;

                    String storeFilename = null;

                    mFileName = Environment.getExternalStorageDirectory() + File.separator + AppConfig2.recordingsFolder + File.separator + (filename);

                    try {
                        storeFilename = mFileName + ".wav";
                        if (new File(mFileName).exists()) {

                            String audiocodec = ChatUtils.getSetting("setings_preferred_audio_codec");

                            // The header rate follows the preferred audio codec: no setting or
                            // opus means 48000 Hz, and any other codec means 8000 Hz.
                            int samplingRate = 0;

                            if (audiocodec == null || audiocodec.equals("")) {

                                samplingRate = 48000;

                            } else if (audiocodec.equals(CSConstants.PreferredAudioCodec.opus.name())) {

                                samplingRate = 48000;

                            } else {

                                samplingRate = 8000;

                            }


                            convertToWav(new File(mFileName), new File(storeFilename), samplingRate);

                            // A raw file of 96,000 bytes must give a .wav of exactly 96,044 bytes
                            // to count as complete.
                            if (new File(storeFilename).length() != 44 + new File(mFileName).length()) {

                                // An incomplete .wav is discarded and the raw recording is kept.
                                new File(storeFilename).delete();
                                storeFilename = mFileName;

                            } else {

                                // On success the server key gets the same .wav extension as the
                                // stored file, and the raw file is removed so only one copy stays
                                // on disk.
                                uploadfilename = filename + ".wav";
                                new File(mFileName).delete();
                            }

                        }

                        // When the raw file did not exist, this is name + ".wav", which also does
                        // not exist. The check below then only logs and leaves the call log
                        // unchanged.
                        mFileName = storeFilename;


                    } catch (Exception e) {

                        e.printStackTrace();
                    }


                    // These three columns are what checkCallRecording reads later to start the
                    // upload: the recorded flag, the local path and the server key.
                    if (new File(mFileName).exists()) {

                        ChatUtils.updateCallLogInt(mycallid, "is_call_recorded", 1);
                        ChatUtils.updateCallLogString(mycallid, "recording_filepath", mFileName);
                        ChatUtils.updateCallLogString(mycallid, "recording_key_for_server", uploadfilename);

                        Intent intent100 = new Intent(CsEventNames.callLogUpdated);
                        BroadcastDispatcher.getInstance(CACommonService.appContext).sendBroadcast(intent100);

                    } else {

                        AppConfig2.logger.info("call record file doesn't exist.Check core..");

                    }


                    break;

            }

            // Reached by action 6 and by any action outside 0 to 6. Such an action does nothing
            // and still returns true.
            return true;




        } catch (Exception e) {

            e.printStackTrace();
        }

        return false;


    }


    /**
     * Reads the whole file into an array sized from File.length(). A first read may return fewer
     * bytes, so the loop reads the rest into a scratch buffer and copies it to the matching
     * offset: for example 10 of 16 bytes first, then 6 copied to offset 10. A file that does not
     * exist gives an empty array, and on an exception the partly filled array is returned.
     */
    static byte[] readFileBytes(File file) {
        FileInputStream inputStream = null;

        byte[] bytes = new byte[(int) file.length()];

        try {
            byte[] buffer = new byte[(int) file.length()];
            inputStream = new FileInputStream(file);
            int totalBytesRead = inputStream.read(bytes, 0, bytes.length);
            int remainingBytes = bytes.length - totalBytesRead;
            if (totalBytesRead < bytes.length) {
                while (remainingBytes > 0) {
                    int bytesRead = inputStream.read(buffer, 0, remainingBytes);

                    System.arraycopy(buffer, 0, bytes, bytes.length - remainingBytes, bytesRead);
                    remainingBytes -= bytesRead;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception o) {
                    o.printStackTrace();
                }
                inputStream = null;
            }
        }

        return bytes;
    }


    /**
     * Returns false without touching the disk unless both storage permissions are granted. True
     * means the directory exists or mkdirs created it; false comes from unmounted storage, a
     * failed mkdirs or an exception.
     */
    public static boolean createDirectory(String directory) {


        try {

            if (ContextCompat.checkSelfPermission(CACommonService.appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(CACommonService.appContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                return false;

            }

            String state = Environment.getExternalStorageState();
            Boolean isStorageAvailable = false;
            if (state.equals(Environment.MEDIA_MOUNTED)) {

                isStorageAvailable = true;

            }

            // Every call rebuilds all AppConfig2 folder paths from the app label, so other code
            // that reads these paths sees values set by the most recent call here.
            AppConfig2.appFolder = getAppName();

            AppConfig2.imagesFolder = AppConfig2.appFolder + "/Images";
            AppConfig2.imagesSentFolder = AppConfig2.appFolder + "/Images/Sent";
            AppConfig2.imagesReceivedFolder = AppConfig2.appFolder + "/Images/Received";

            AppConfig2.videosFolder = AppConfig2.appFolder + "/Videos";
            AppConfig2.videosSentFolder = AppConfig2.appFolder + "/Videos/Sent";
            AppConfig2.videosReceivedFolder = AppConfig2.appFolder + "/Videos/Received";

            AppConfig2.audiosFolder = AppConfig2.appFolder + "/Audios";
            AppConfig2.audiosSentFolder = AppConfig2.appFolder + "/Audios/Sent";
            AppConfig2.audiosReceivedFolder = AppConfig2.appFolder + "/Audios/Received";

            AppConfig2.documentsFolder = AppConfig2.appFolder + "/Documents";
            AppConfig2.documentsSentFolder = AppConfig2.appFolder + "/Documents/Sent";
            AppConfig2.documentsReceivedFolder = AppConfig2.appFolder + "/Documents/Received";

            AppConfig2.profilePhotosFolder = AppConfig2.appFolder + "/Profile Photos";

            AppConfig2.thumbnailsFolder = AppConfig2.appFolder + "/Thumbnails";

            AppConfig2.recordingsFolder = AppConfig2.appFolder + "/Recordings";


            // The path is relative to the external storage root, so "App/Images" becomes
            // <root>/App/Images. mkdirs also creates any missing parents.
            if (isStorageAvailable) {

                File mediaStorage = new File(Environment.getExternalStorageDirectory() + File.separator + directory);
                // Create the storage directory if it does not exist
                if (!mediaStorage.exists()) {
                    if (!mediaStorage.mkdirs()) {

                        return false;
                    }
                }
                return true;

            }


        } catch (Exception e) {

            e.printStackTrace();
        }


        return false;

    }

    /**
     * When b is true, each matching message this device sent is first reported to the server as
     * deleted, stamped with the server clock; received messages are deleted only locally. The
     * local delete runs either way and its result is returned. A server-clock failure here throws
     * to the caller, unlike getServerTime.
     */
    public boolean deleteChatMessages(String columnName, String value, boolean b) {

        if (b == true) {


            Cursor cursor = ChatUtils.queryChats(columnName, value);

            while (cursor.moveToNext()) {

                String destination_number = cursor.getString(cursor.getColumnIndexOrThrow("destination_number"));
                String chat_id = cursor.getString(cursor.getColumnIndexOrThrow("chat_id"));

                int isSender = cursor.getInt(cursor.getColumnIndexOrThrow("isSender"));

                if (isSender == 1) {

                    serverClient.sendDeleteChat(destination_number, chat_id, AppConfig2.serverClock.currentTime());

                }


            }

            cursor.close();


        }


        return ChatUtils.deleteChats(columnName, value);
    }


    /**
     * Uses the call-log columns written by manageCallRecording action 6 and returns true only when
     * an upload was started. A missing row changes nothing and returns false.
     */
    public boolean checkCallRecording(String callid) {

        boolean needsToResumeUploadAfterOnline = false;

        try {

            Cursor cursor = ChatUtils.queryCallLogs("calllog_callid", callid);

            if (cursor.getCount() > 0) {

                cursor.moveToNext();

                int backupFileTaken = cursor.getInt(cursor.getColumnIndexOrThrow("is_call_recorded"));

                String backupFilePath = cursor.getString(cursor.getColumnIndexOrThrow("recording_filepath"));

                String backupFileName = cursor.getString(cursor.getColumnIndexOrThrow("recording_key_for_server"));

                int backupFileTransferId = cursor.getInt(cursor.getColumnIndexOrThrow("recordingfiletransferid"));


                // An upload starts only when all three hold: the call was recorded, the file is
                // still on disk and a server key is set. The stored transfer id is passed on, so a
                // non-zero id is resumed first.
                if (backupFileTaken == 1 && new File(backupFilePath).exists() && !backupFileName.equals("")) {

                    ChatUtils.updateCallLogInt(callid, "is_rec_upload_pending", 1);

                    needsToResumeUploadAfterOnline = true;

                    startRecordingUpload(backupFileName, backupFilePath, callid, backupFileTransferId);

                } else {

                    // Otherwise all four recording columns are cleared, so the row no longer
                    // claims a recording that cannot be uploaded.
                    ChatUtils.updateCallLogInt(callid, "is_call_recorded", 0);
                    ChatUtils.updateCallLogString(callid, "recording_filepath", "");
                    ChatUtils.updateCallLogInt(callid, "is_rec_upload_pending", 0);
                    ChatUtils.updateCallLogString(callid, "recording_key_for_server", "");

                }

            }

            cursor.close();
        } catch (Exception e) {

            logException(e);
            needsToResumeUploadAfterOnline = false;
        }

        return needsToResumeUploadAfterOnline;

    }

    /**
     * Stops unfinished transfers for every chat row matching the column and value. A sent message
     * counts as unfinished while its status is 0, a received one while transfer_percentage is
     * below 100, and only message types 4, 5, 7 and 8 are cancelled. The loop stops at the first
     * failed cancel and returns false, leaving later rows untouched; any exception also returns
     * false.
     */
    public boolean cancelTransfersBeforeDelete(String column, String value) {

        boolean rvres = true;
        //For delete many, send the where condition column name and let this function execute a cursor using that and cancel everything first before deleting.
        try {

            Cursor cursor = ChatUtils.queryChats(column, value);


            while (cursor.moveToNext()) {


                int messageType = cursor.getInt(cursor.getColumnIndexOrThrow("message_type"));
                int status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
                int transferpercentage = cursor.getInt(cursor.getColumnIndexOrThrow("transfer_percentage"));
                int isSender = cursor.getInt(cursor.getColumnIndexOrThrow("isSender"));

                boolean cancelpending = false;

                // Sent and received rows use different progress signals. Status 0 marks a sent
                // message not yet delivered, while a received file is judged by its download
                // percentage.
                if (isSender == 1) {
                    if (status == 0) {
                        cancelpending = true;
                    }

                } else {

                    if (transferpercentage < 100) {
                        cancelpending = true;
                    }

                }


                AppConfig2.logger.info("Cancelling transferpercentage before delete:" + transferpercentage);

                if (cancelpending) {

                    switch (messageType) {

                        case 4:
                        case 5:
                        case 7:
                        case 8:

                            String chatId = cursor.getString(cursor.getColumnIndexOrThrow("chat_id"));

                            int transferId = cursor.getInt(cursor.getColumnIndexOrThrow("chatfiletransferid"));

                            String replyId = cursor.getString(cursor.getColumnIndexOrThrow("replychatid"));

                            AppConfig2.logger.info("Cancelling upload/download before delete:" + chatId);


                            // Sent files are cancelled through controlFileTransfer with control
                            // type 2. In offline mode nothing runs and the cancel counts as done.
                            if (isSender == 1) {

                                if (AppConfig2.isOfflineMode == false) {

                                    rvres = controlFileTransfer(chatId, 2, "upload", replyId);

                                } else {

                                    rvres = true;
                                }


                            } else {


                                // Received files are cancelled directly by their stored id through
                                // a new TransferUtility. An id of 0 means no download was started,
                                // so there is nothing to cancel.
                                if (transferId != 0) {

                                    BasicAWSCredentials AWS = new BasicAWSCredentials(
                                            AppConfig2.awsAccessKey,
                                            AppConfig2.awsSecretKey);
                                    ClientConfiguration clientConfig = new ClientConfiguration();
                                    clientConfig.setSocketTimeout(0);
                                    AmazonS3 local_s3 = new AmazonS3Client(AWS, clientConfig);
                                    local_s3.setRegion(Region.getRegion(AppConfig2.awsRegion));


                                    TransferUtility transferUtility = TransferUtility.builder().context(CACommonService.appContext)
                                            .s3Client(local_s3).build();

                                    TransferNetworkLossHandler networkLossUtility = TransferNetworkLossHandler.getInstance(CACommonService.appContext);

                                    try {

                                        // The listener is detached first so the download's
                                        // callbacks no longer update the row or broadcast. If this
                                        // step fails, the cancel below still runs.
                                        TransferObserver observer = transferUtility.getTransferById(transferId);
                                        observer.cleanTransferListener();

                                    } catch (Exception e) {

                                        e.printStackTrace();
                                    }


                                    rvres = transferUtility.cancel(transferId);

                                    // Both columns are reset so a later resume or automatic
                                    // receive does not pick up the cancelled id.
                                    ChatUtils.updateChatInt(chatId, "chatfiletransferid", 0);
                                    ChatUtils.updateChatInt(chatId, "chatfileautosendorrecv", 0);


                                } else {

                                    rvres = true;

                                }


                            }


                            AppConfig2.logger.info("Return value for cancellation of transfer before delete is:" + rvres + " for chatid:" + chatId);


                            break;


                    }

                }

                // A single failed cancel stops the whole pass, so the caller can skip deleting
                // rows that still have live transfers.
                if (rvres == false) {

                    break;
                }


            }

            cursor.close();

        } catch (Exception e) {

            AppConfig2.logger.info("Exception is from here");
            logException(e);
            rvres = false;

        }
        return rvres;
    }

    /**
     * The chat's message column holds JSON with string fields lat and lon and an optional address.
     * {"lat":"12.5","lon":"-3.25"} gives 12.5, -3.25 and an empty address. A missing row, bad JSON
     * or a missing or non-numeric lat or lon returns 0.0, 0.0 and an empty address.
     */
    public LocationData getChatLocation(String chatId) {

        LocationData locationData = new LocationData(0.0, 0.0, "");

        try {

            Cursor cursor = ChatUtils.queryChats("chat_id", chatId);


            if (cursor.getCount() > 0) {
                cursor.moveToNext();

                String locationString = cursor.getString(cursor.getColumnIndexOrThrow("message"));

                JSONObject locationJson = new JSONObject(locationString);

                String address = "";

                Double lat = 0.0;
                Double lon = 0.0;

                try {

                    address = locationJson.getString("address");

                } catch (Exception e1) {

                }

                // lat and lon are parsed before any setter runs, so a parse failure leaves the
                // returned object at its defaults rather than half filled.
                String latS = locationJson.getString("lat");

                String lonS = locationJson.getString("lon");

                lat = Double.valueOf(latS);

                lon = Double.valueOf(lonS);


                locationData.setAddress(address);
                locationData.setLatitude(lat);
                locationData.setLongitude(lon);


            }


            cursor.close();

        } catch (Exception e) {

            logException(e);

        }


        return locationData;


    }

    /**
     * Uses the per-type getNetworkInfo. A null result, such as on a device without wifi, throws
     * inside the try and yields false.
     */
    public boolean isWifiConnected() {

        boolean rvres = false;

        try {

            ConnectivityManager connManager = (ConnectivityManager) CACommonService.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            if (wifi.isConnected()) {
                rvres = true;
            }

        } catch (Exception e) {

        }

        return rvres;

    }


    /**
     * Same approach for the mobile network type. Any failure, including a device with no mobile
     * network, yields false.
     */
    public boolean isMobileDataConnected() {

        boolean rvres = false;

        try {

            ConnectivityManager connManager = (ConnectivityManager) CACommonService.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mobile = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            if (mobile.isConnected()) {
                rvres = true;
            }


        } catch (Exception e) {

        }


        return rvres;

    }

    /**
     * Synchronized so two syncs on the same instance cannot interleave their reads and inserts. It
     * imports device phone numbers not yet stored, reports them to the server, then removes
     * contacts that have left the device.
     */
    public synchronized void syncContacts() {

        try {

            if (ContextCompat.checkSelfPermission(CACommonService.appContext, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {

                AppConfig2.logger.info("Permission missing: " + "READ_CONTACTS");
                Intent intent = new Intent(CsEventNames.permissionNeeded);
                intent.putExtra("neededpermission", "READ_CONTACTS");
                BroadcastDispatcher.getInstance(CACommonService.appContext).sendBroadcast(intent);
                return;

            }


            // native_contacts_auto_read must be 1. Otherwise only a log line is written and
            // nothing changes.
            if (ChatUtils.getIntSetting("native_contacts_auto_read") == 1) {
                AppConfig2.logger.info("sync start");


                // Set to 0 while the sync runs and back to 1 only after an online pass reaches its
                // end steps. It therefore stays 0 after an offline pass or a failure.
                ChatUtils.saveSetting("setings_contactsread", "0");

                database = IAmLiveDataProvider.database;


                AppConfig2.region = ChatUtils.getSetting("setings_region");


                ArrayList<ContentValues> valuesList = new ArrayList<>();
                ArrayList<String> usersSet2 = new ArrayList<>();


                String rawNumber;

                Cursor cursor = CACommonService.appContext.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{numberColumn, contactIdColumn, displayNameColumn}, null, null, null);


                if (cursor != null) {
                    try {
                        if (cursor.getCount() > 0) {


                            while (cursor.moveToNext()) {

                                String id = cursor.getString(cursor.getColumnIndex(contactIdColumn));
                                rawNumber = cursor.getString(cursor.getColumnIndex(numberColumn));
                                String name = cursor.getString(cursor.getColumnIndex(displayNameColumn));


                                if (rawNumber != null && !rawNumber.equals("")) {

                                    // normalizeNumber may return null, and then the row is
                                    // skipped. Otherwise everything but digits and '+' is removed,
                                    // so a value like "+1 (555) 010-0100" would become
                                    // "+15550100100".
                                    String number = FileUtils.normalizeNumber(rawNumber);


                                    if (number != null) {

                                        number = number.replaceAll("[^0-9+]", "");

                                        // A number already in the table, or already seen in this
                                        // pass, is skipped, so a contact listed twice is imported
                                        // once with its first row's id and name. usersSet2 is a
                                        // list, so each check scans it in full.
                                        if (!isContactSaved(number)) {

                                            if (!usersSet2.contains(number)) {

                                                usersSet2.add(number);

                                                ContentValues values = new ContentValues();

                                                // New rows start as non-app, non-direct contacts of
                                                // type 0. Type 0 is also what findRemovedContacts
                                                // requires before it deletes a row that has left the
                                                // device.
                                                values.put("contact_id", id);
                                                values.put("contact_name", name);
                                                values.put("contact_number", number);
                                                values.put("isAppContact", 0);
                                                values.put("rawnumber", rawNumber);
                                                values.put("isdirectcontact", 0);
                                                values.put("contacttype", 0);
                                                values.put("isacinquired", 1);

                                                valuesList.add(values);

                                            }

                                        }

                                    }

                                }

                            }


                        }

                        cursor.close();

                    } catch (Exception e) {


                        logException(e);

                    }
                }


                AppConfig2.logger.info("contacts.size():" + valuesList.size());
                AppConfig2.logger.info("numbers.size():" + usersSet2.size());


                //Insert native contacts to DB

                ChatUtils.insertContacts(valuesList);

                // sendContactsInBatches normally empties usersSet2 itself, so the clear below
                // mainly matters for valuesList.
                sendContactsInBatches(usersSet2);

                // findRemovedContacts deletes vanished contacts locally and on the server even in
                // offline mode. Only the name blanking below waits for online mode.
                List<String> removednumbers = findRemovedContacts();

                valuesList.clear();
                usersSet2.clear();


                if (AppConfig2.isOfflineMode == false) {

                    ChatUtils.saveSetting("setings_contactsread", "1");

                    Intent intent100 = new Intent(CsEventNames.contactsUpdated);
                    BroadcastDispatcher.getInstance(CACommonService.appContext).sendBroadcast(intent100);


                    // Call logs and chats of removed numbers are kept, but their stored names are
                    // blanked so the removed contact's name no longer appears.
                    for (String destinationNumber : removednumbers) {

                        AppConfig2.logger.info("deleting name in all tables:" + destinationNumber);
                        ChatUtils.updateCallLogsByNumber(destinationNumber, "calllog_name", "");

                        ChatUtils.updateChatsWhere("destination_number", destinationNumber, "destination_name", "");


                    }

                    removednumbers.clear();

                    ContactsCache.refresh();

                }


                // Counts device contacts, not phone rows, so a contact with two numbers counts
                // once.
                Cursor cur1 = CACommonService.appContext.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);

                AppConfig2.nativeContactCount = cur1.getCount();
                cur1.close();


                AppConfig2.logger.info("sync done");

            } else {

                AppConfig2.logger.info("native contacts syncing skipped as per settings");
            }


        } catch (Exception e) {

            logException(e);

        }

    }

    /**
     * Saves an image as a thumbnail in one of two ways. When setings_profile_save_in_sdcard is 1
     * it copies the file into the thumbnails folder; otherwise it stores the bytes from
     * FileUtils.bitmapToBytes in the thumbnail table under imageId. Either way the chat is then
     * marked with thumbainalstatus 1 and the source file is deleted, so callers must pass a file
     * they no longer need.
     */
    public void saveThumbnail(String imageId, String file, String chatId) {

        try {

            AppConfig2.logger.info("filepath here:" + file);


            if (ChatUtils.getIntSetting("setings_profile_save_in_sdcard") == 1) {

                AppConfig2.logger.info("using sdcard to save thumbainail pics");

                // In sdcard mode a missing file skips the copy but still reaches the status update
                // below, so the chat is marked anyway.
                if (file != null && new File(file).exists()) {

                    createDirectory(AppConfig2.thumbnailsFolder);

                    String filepath1 = Environment.getExternalStorageDirectory() + File.separator + AppConfig2.thumbnailsFolder + File.separator + imageId;

                    AppConfig2.logger.info("thumbainal testing: filepath1:" + filepath1);

                    FileUtils.copyFile(new File(file), new File(filepath1));


                    // File-backed rows get an empty byte array, true and the copied path in both
                    // path arguments. The database mode passes the bytes, false and empty paths
                    // instead.
                    ChatUtils.insertThumbnail(imageId, new byte[0], true, filepath1, filepath1);
                    ChatUtils.updateChatString(chatId, "thumbfilepath", filepath1);


                }

            } else {

                AppConfig2.logger.info("using db to save thumbainail pics");

                // decodeFile returns null for a missing or undecodable file. The next line then
                // throws into the catch, so neither the thumbnail nor the status is written and
                // the source file stays.
                Bitmap myImage1 = BitmapFactory.decodeFile(file);

                AppConfig2.logger.info("filepath here1:" + myImage1.getByteCount());

                byte[] imgdata1 = FileUtils.bitmapToBytes(myImage1);


                if (imgdata1 != null) {

                    AppConfig2.logger.info("also here:");


                    Cursor thumbinalsCursor = ChatUtils.queryThumbnails("imageid", imageId);

                    AppConfig2.logger.info("also here1:");

                    // A new imageId gets a row inserted; an existing one has only its imagedata
                    // column replaced.
                    if (thumbinalsCursor.getCount() <= 0) {

                        AppConfig2.logger.info("db inserting:" + imageId);

                        byte[] myimagedata = FileUtils.bitmapToBytes(myImage1);

                        if (myimagedata == null) {
                            AppConfig2.logger.info("data null");
                        } else {

                            AppConfig2.logger.info("data size:" + myimagedata.length);

                        }

                        ChatUtils.insertThumbnail(imageId, imgdata1, false, "", "");
                    } else {

                        AppConfig2.logger.info("db updating:" + imageId);
                        byte[] myimagedata = FileUtils.bitmapToBytes(myImage1);


                        if (myimagedata == null) {
                            AppConfig2.logger.info("data null");
                        } else {

                            AppConfig2.logger.info("data size:" + myimagedata.length);

                        }


                        ChatUtils.updateThumbnail(imageId, "imagedata", FileUtils.bitmapToBytes(myImage1));

                    }

                    thumbinalsCursor.close();

                    AppConfig2.logger.info("db successfully updated");

                } else {

                    AppConfig2.logger.info("Not updating the db");

                }


            }

            AppConfig2.logger.info("thumbainal: updating db");
            ChatUtils.updateChatInt(chatId, "thumbainalstatus", 1);

            // The source is removed last, after the thumbnail is stored and the chat marked, so a
            // failure earlier keeps the file.
            if (new File(file).exists()) {

                new File(file).delete();

            }


        } catch (Exception e) {

            logException(e);

        }


    }

    /**
     * A chat id in stoppedTransfers means a pause or cancel came before this download began, so
     * nothing starts. The transfer runs on a new thread and reports progress, completion and
     * failure as broadcasts keyed by chat id.
     */
    public void downloadFile(String fileKey, String filePath, String chatId, int filetransferid) {

        if (AppConfig2.stoppedTransfers.containsKey(chatId)) {

            AppConfig2.logger.info("Returning from downloadFile since user requested");
            return;
        }


        new Thread(new Runnable() {
            @Override
            public void run() {

                try {

                    // The target path is saved first, so a later resume through
                    // controlFileTransfer can read download_file_path back.
                    if (filePath != null) {
                        ChatUtils.updateChatString(chatId, "download_file_path", filePath);
                    }


                    final String bucketName;
                    final String key = fileKey;
                    File file;

                    bucketName = AppConfig2.awsBucket;

                    file = new File(filePath);


                    BasicAWSCredentials AWS = new BasicAWSCredentials(
                            AppConfig2.awsAccessKey,
                            AppConfig2.awsSecretKey);

                    ClientConfiguration clientConfig = new ClientConfiguration();
                    // A socket timeout of 0 means no read timeout, so a long transfer is not cut
                    // off by a pause in data.
                    clientConfig.setSocketTimeout(0);


                    AmazonS3 local_s3 = new AmazonS3Client(AWS, clientConfig);
                    local_s3.setRegion(Region.getRegion(AppConfig2.awsRegion));


                    TransferUtility transferUtility = TransferUtility.builder().context(CACommonService.appContext)
                            .s3Client(local_s3).build();

                    // Getting the instance sets up the SDK's handler that pauses and resumes
                    // transfers when the network drops and returns. The reference itself is not
                    // kept.
                    TransferNetworkLossHandler networkLossUtility = TransferNetworkLossHandler.getInstance(CACommonService.appContext);

                    TransferObserver observer = null;

                    if (filetransferid != 0) {
                        observer = transferUtility.resume(filetransferid);
                        AppConfig2.logger.info("File ctrls test: download with old attempted");

                    }

                    // A non-zero id is resumed first. If the SDK returns no observer for it, or
                    // the id is 0, a new download of fileKey from AppConfig2.awsBucket to filePath
                    // starts.
                    if (filetransferid == 0 || (filetransferid != 0 && observer == null)) {
                        observer = transferUtility.download(bucketName, key, file);
                        AppConfig2.logger.info("File ctrls test: download with old attempted but continued as new");
                    }

                    // The observer id is stored so controlFileTransfer can pause, cancel or resume
                    // this download later.
                    ChatUtils.updateChatInt(chatId, "chatfiletransferid", observer.getId());

                    final TransferObserver observer1 = observer;

                    observer.setTransferListener(new TransferListener() {

                        // Gets called when the transfer changes state
                        @Override
                        public void onStateChanged(int id, TransferState state) {

                            if (state == TransferState.COMPLETED) {

                                AppConfig2.logger.info("Status completed with id:" + key);

                                observer1.cleanTransferListener();


                                Intent intent = new Intent(CsEventNames.chatDownloadFileDone);
                                intent.putExtra("filekey", key);
                                intent.putExtra("filepath", filePath);
                                intent.putExtra("chatid", chatId);
                                BroadcastDispatcher.getInstance(CACommonService.appContext).sendBroadcast(intent);


                            }

                        }

                        // Gets called periodically while the transfer occurs
                        @Override
                        public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {


                            // Computed in float, so 512 of 2048 bytes gives 25. A total of 0 does
                            // not throw, since the division is in float, and 0 of 0 casts to 0.
                            int percentage = (int) (bytesCurrent / (float) bytesTotal * 100.0f);

                            try {
                                ChatUtils.updateChatInt(chatId, "transfer_percentage", percentage);

                            } catch (Exception e) {

                                logException(e);
                            }


                            AppConfig2.logger.info("Download Progress:" + percentage);

                            Intent intent = new Intent(CsEventNames.chatDownloadProgress);
                            intent.putExtra("filekey", key);
                            intent.putExtra("filepath", filePath);
                            intent.putExtra("chatid", chatId);
                            intent.putExtra("transferpercentage", percentage);

                            BroadcastDispatcher.getInstance(CACommonService.appContext).sendBroadcast(intent);

                        }

                        // Gets called if the transfer fails
                        @Override
                        public void onError(int id, Exception ex) {


                            // The stored id is reset to 0 so a retry through controlFileTransfer
                            // starts a new download rather than resuming the failed id.
                            AppConfig2.logger.info("Status completed with erorr:" + key);


                            ex.printStackTrace();

                            observer1.cleanTransferListener();


                            ChatUtils.updateChatInt(chatId, "chatfiletransferid", 0);


                            Intent intent = new Intent(CsEventNames.chatDownloadFileFailed);
                            intent.putExtra("filekey", key);
                            intent.putExtra("filepath", filePath);
                            intent.putExtra("chatid", chatId);
                            BroadcastDispatcher.getInstance(CACommonService.appContext).sendBroadcast(intent);


                        }

                    });


                } catch (Exception e) {


                    // Setup failures, such as a null filePath, are reported the same way as a
                    // transfer error: the id is reset and chatDownloadFileFailed is broadcast.
                    logException(e);


                    ChatUtils.updateChatInt(chatId, "chatfiletransferid", 0);


                    Intent intent = new Intent(CsEventNames.chatDownloadFileFailed);
                    intent.putExtra("filekey", fileKey);
                    intent.putExtra("filepath", filePath);
                    intent.putExtra("chatid", chatId);
                    BroadcastDispatcher.getInstance(CACommonService.appContext).sendBroadcast(intent);

                }

            }


        }).start();


    }


    /**
     * Arguments are passed to UploadTask by position. columnValue becomes its chatId,
     * recipientType its chatType and userDisplayName its peerId, while thumbainalFileName,
     * mimeType, fileName and chatId fill messageId, messageTime, extra1 and extra2. The
     * stoppedTransfers check is therefore keyed by columnValue, the chat id that
     * controlFileTransfer passes third.
     */
    public void uploadFile(String fileKey, String filePath, String columnValue, String userDisplayName, int messageType, String recipientType, String thumbainalFileName, String mimeType, String fileName, int filetransferid, String chatId) {


        if (AppConfig2.stoppedTransfers.containsKey(columnValue)) {

            AppConfig2.logger.info("Returning from upload since user requested");
            return;
        }

        new Thread(new UploadTask(this, filePath, filetransferid, fileKey, columnValue, recipientType, userDisplayName, messageType, thumbainalFileName, mimeType, fileName, chatId)).start();


    }


    /**
     * Sends lookup and subscribe requests for at most 100 numbers at a time, reusing one list, so
     * 250 numbers give batches of 100, 100 and 50. The input list is emptied at the end.
     */
    public void sendContactsInBatches(ArrayList<String> usersSet2) {

        try {

            ArrayList<String> tempA1 = new ArrayList<String>();

            for (String contactNumber : usersSet2) {

                tempA1.add(contactNumber);

                if (tempA1.size() == 100) {

                    serverClient.lookupContacts(tempA1, 0);
                    serverClient.subscribeContacts(tempA1);

                    tempA1.clear();

                }
            }

            if (tempA1.size() > 0) {

                serverClient.lookupContacts(tempA1, 0);
                serverClient.subscribeContacts(tempA1);

                tempA1.clear();

            }

            usersSet2.clear();


        } catch (Exception e) {

            logException(e);
        }


    }


    /**
     * Passes the control type to the matching audio, video or pstn call. Stream and screen-share
     * calls, unknown ids and calls that left their map after the type check return false.
     * Exceptions from controlMedia are not caught here.
     */
    public boolean controlCall(String callId, int mediaControlType) {

        boolean rvres = false;

        String calltype = getCallType(callId);

        if (calltype.equals("unknown")) {

            return false;

        } else if (calltype.equals("audio")) {

            AudioCall audioCall = AppConfig2.audioCalls.get(callId);
            if (audioCall != null) {

                rvres = audioCall.controlMedia(mediaControlType);

            }

        } else if (calltype.equals("video")) {

            VideoCall videoCall = AppConfig2.videoCalls.get(callId);
            if (videoCall != null) {


                rvres = videoCall.controlMedia(mediaControlType);

            }

        } else if (calltype.equals("pstn")) {

            PstnCall pstnCall = AppConfig2.pstnCalls.get(callId);

            if (pstnCall != null) {

                rvres = pstnCall.controlMedia(mediaControlType);

            }

        }


        return rvres;

    }


    /**
     * Online, the chat row must exist and the direction must fit the message. A mismatch or a
     * missing row returns false and changes nothing. A null or empty chat id also returns false.
     */
    public boolean controlFileTransfer(String chatId, int fileCotrolType, String downloadUpload, String replyMessageId) {

        boolean rvres = false;


        try {


            if (chatId != null) {

                if (!chatId.equals("") && AppConfig2.isOfflineMode == false) {

                    Cursor cursor = ChatUtils.queryChats("chat_id", chatId);


                    if (cursor.getCount() > 0) {

                        cursor.moveToNext();
                        int transferId = cursor.getInt(cursor.getColumnIndexOrThrow("chatfiletransferid"));

                        int isSenderMessage = cursor.getInt(cursor.getColumnIndexOrThrow("isSender"));


                        // "upload" applies only to messages this device sent and "download" only
                        // to messages it received.
                        if ((isSenderMessage == 1 && downloadUpload.equals("upload")) || (isSenderMessage == 0 && downloadUpload.equals("download"))) {

                            // 0 pauses and 2 cancels the transfer, 1 resumes it
                            if (fileCotrolType == 0 || fileCotrolType == 2) {

                                BasicAWSCredentials AWS = new BasicAWSCredentials(
                                        AppConfig2.awsAccessKey,
                                        AppConfig2.awsSecretKey);

                                ClientConfiguration clientConfig = new ClientConfiguration();
                                clientConfig.setSocketTimeout(0);

                                AmazonS3 local_s3 = new AmazonS3Client(AWS, clientConfig);
                                local_s3.setRegion(Region.getRegion(AppConfig2.awsRegion));

                                TransferUtility transferUtility = TransferUtility.builder().context(CACommonService.appContext)
                                        .s3Client(local_s3).build();

                                TransferNetworkLossHandler networkLossUtility = TransferNetworkLossHandler.getInstance(CACommonService.appContext);


                                try {
                                    // With no transfer id the transfer has not started yet, so the
                                    // request is parked in stoppedTransfers. uploadFile and
                                    // downloadFile then return at once for this chat, and the
                                    // result is false because there was nothing in the SDK to
                                    // pause or cancel.
                                    if (transferId == 0) {

                                        AppConfig2.stoppedTransfers.put(chatId, String.valueOf(fileCotrolType));

                                        if (fileCotrolType == 2) {

                                            ChatUtils.updateChatInt(chatId, "chatfiletransferid", 0);
                                        }

                                        ChatUtils.updateChatInt(chatId, "chatfileautosendorrecv", 0);

                                        rvres = false;


                                    } else {


                                        // The listener is detached before pausing or cancelling,
                                        // so no more progress or failure events reach the row or
                                        // the UI from this transfer. A pause keeps the stored id
                                        // for a later resume, while a cancel clears it.
                                        TransferObserver observer = transferUtility.getTransferById(transferId);
                                        observer.cleanTransferListener();

                                        if (fileCotrolType == 0) {

                                            AppConfig2.logger.info("File ctrls test: pausing from sdk");
                                            rvres = transferUtility.pause(transferId);

                                        } else {


                                            AppConfig2.logger.info("File ctrls test: cancelling from sdk");

                                            rvres = transferUtility.cancel(transferId);
                                            AppConfig2.logger.info("cancelTransfer returntheresult:" + rvres);
                                            ChatUtils.updateChatInt(chatId, "chatfiletransferid", 0);

                                        }

                                        ChatUtils.updateChatInt(chatId, "chatfileautosendorrecv", 0);

                                    }


                                } catch (Exception e1) {

                                    // If the SDK calls fail, the request is parked in
                                    // stoppedTransfers as for a missing id, and the result stays
                                    // false.
                                    e1.printStackTrace();


                                    AppConfig2.stoppedTransfers.put(chatId, String.valueOf(fileCotrolType));


                                    if (fileCotrolType == 2) {

                                        ChatUtils.updateChatInt(chatId, "chatfiletransferid", 0);
                                    }

                                    ChatUtils.updateChatInt(chatId, "chatfileautosendorrecv", 0);

                                }


                            } else if (fileCotrolType == 1) {

                                // A resume first lifts any parked stop; otherwise uploadFile or
                                // downloadFile would return at once.
                                if (AppConfig2.stoppedTransfers.containsKey(chatId)) {

                                    AppConfig2.stoppedTransfers.remove(chatId);
                                }


                                if (downloadUpload.equals("upload")) {

                                    AppConfig2.logger.info("File ctrls test: upload init");
                                    ChatUtils.updateChatInt(chatId, "chatfileautosendorrecv", 1);


                                    int isGroupMessage = cursor.getInt(cursor.getColumnIndexOrThrow("isGroupMessage"));
                                    int msgType = cursor.getInt(cursor.getColumnIndexOrThrow("message_type"));
                                    String msg = cursor.getString(cursor.getColumnIndexOrThrow("message"));
                                    String imgAttachment = cursor.getString(cursor.getColumnIndexOrThrow("upload_file_path"));
                                    String thumbainalkey = cursor.getString(cursor.getColumnIndexOrThrow("thumbainalkey"));

                                    String content_type = cursor.getString(cursor.getColumnIndexOrThrow("content_type"));

                                    String chatfilename = cursor.getString(cursor.getColumnIndexOrThrow("chatfilename"));


                                    if (isGroupMessage == 0) {

                                        String destinationNumber = cursor.getString(cursor.getColumnIndexOrThrow("destination_number"));


                                        if (AppConfig2.isOfflineMode == false) {

                                            AppConfig2.logger.info("File ctrls test: upload start");
                                            // The stored transfer id is passed so UploadTask
                                            // resumes the old transfer when the SDK still holds
                                            // it. replyMessageId goes in the last position, which
                                            // UploadTask keeps as extra2.
                                            uploadFile(msg, imgAttachment, chatId, destinationNumber, msgType, "Contact", thumbainalkey, content_type, chatfilename, transferId, replyMessageId);
                                            rvres = true;

                                        } else {

                                            rvres = false;

                                        }


                                    } else {


                                        String groupId = cursor.getString(cursor.getColumnIndexOrThrow("destination_groupid"));
                                        if (AppConfig2.isOfflineMode == false) {

                                            uploadFile(msg, imgAttachment, chatId, groupId, msgType, "Group", thumbainalkey, content_type, chatfilename, transferId, replyMessageId);
                                            rvres = true;

                                        } else {

                                            rvres = false;

                                        }


                                    }


                                } else {


                                    AppConfig2.logger.info("File ctrls test: download start");
                                    ChatUtils.updateChatInt(chatId, "chatfileautosendorrecv", 1);

                                    // download_file_path was saved by downloadFile's first run. A
                                    // second cursor on the same row reads it together with the
                                    // message, which is the object key.
                                    Cursor cursor100 = ChatUtils.queryChats("chat_id", chatId);

                                    if (cursor100.getCount() > 0) {


                                        cursor100.moveToNext();
                                        String msg = cursor100.getString(cursor100.getColumnIndexOrThrow("message"));
                                        String filepath = cursor100.getString(cursor100.getColumnIndexOrThrow("download_file_path"));


                                        downloadFile(msg, filepath, chatId, transferId);
                                        rvres = true;


                                    } else {

                                        rvres = false;

                                    }

                                    cursor100.close();


                                }


                            }


                        }


                    }


                    cursor.close();


                } else if (AppConfig2.isOfflineMode && chatId != null && !chatId.equals(""))
                {


                    // Offline, only chatfileautosendorrecv changes, to 0 for pause or cancel and 1
                    // for resume. No transfer is touched and the result stays false.
                    if (fileCotrolType == 0 || fileCotrolType == 2) {

                        ChatUtils.updateChatInt(chatId, "chatfileautosendorrecv", 0);

                    } else if (fileCotrolType == 1) {

                        ChatUtils.updateChatInt(chatId, "chatfileautosendorrecv", 1);

                    }


                }


            }


        } catch (Exception e) {

            AppConfig2.logger.info("Exception is from here1");
            logException(e);
            rvres = false;


        }

        return rvres;

    }

    /**
     * Downloads synchronously with TransferManager and waits for completion, so it blocks the
     * calling thread until the file arrives or fails. It then hands the file to saveThumbnail with
     * fileKey as the image id and key as the chat id. The result is true once the download
     * finished, even if saveThumbnail fails.
     */
    public boolean downloadProfileThumbnail(String s3Key, String s3Secret, String s3BucketName, String fileKey, String key) {

        boolean rvRes = false;

        try {
            createDirectory(AppConfig2.thumbnailsFolder);
            // Any old copy is deleted first, so a failed download does not leave an earlier image
            // in place. saveThumbnail later deletes this file after storing or copying it.
            String filepath1 = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + AppConfig2.thumbnailsFolder + File.separator + fileKey + ".jpg";
            try {
                if (new File(filepath1).exists()) {
                    new File(filepath1).delete();
                }
            } catch (Exception e) {


            }
            File file = new File(filepath1);
            BasicAWSCredentials AWS = new BasicAWSCredentials(s3Key, s3Secret);
            ClientConfiguration clientConfig = new ClientConfiguration();
            clientConfig.setSocketTimeout(0);
            AmazonS3 local_s3 = new AmazonS3Client(AWS, clientConfig);
            local_s3.setRegion(Region.getRegion(AppConfig2.awsRegion));
            TransferManager tm = new TransferManager(local_s3);
            tm.download(s3BucketName, fileKey, file).waitForCompletion();
            rvRes = true;
            AppConfig2.logger.info("TEST yes updating db");
            saveThumbnail(fileKey, filepath1, key);
        } catch (Exception e) {
            AppConfig2.logger.info("TEST EXCEPTION FROM HERE");
            logException(e);
        }
        return rvRes;
    }

    /**
     * Compares each stored contact's rawnumber with the phone numbers now on the device, as exact
     * strings. Rows of contacttype 0 that are no longer found are deleted locally and on the
     * server, and their contact_number values are returned. Other contact types are kept even when
     * absent from the device, and on an exception the numbers collected so far are returned.
     */
    public List<String> findRemovedContacts() {

        List<String> removednumbers = new ArrayList<>();

        try {
            List<String> freshnumbers = new ArrayList<>();

            final String appContactNumber = "rawnumber";


            ContentResolver cr = CACommonService.appContext.getContentResolver();
            Cursor appsc = cr.query(IAmLiveDataProvider.contactsUri, null, null, null, null);

            Cursor cur1 = CACommonService.appContext.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{numberColumn}, null, null, null);

            if ((cur1 != null ? cur1.getCount() : 0) > 0) {
                while (cur1 != null && cur1.moveToNext()) {
                    String phoneNo = cur1.getString(cur1.getColumnIndex(numberColumn));
                    if (phoneNo != null && !phoneNo.equals("")) {
                        freshnumbers.add(phoneNo);
                    }
                }
            }
            cur1.close();
            if (appsc != null) {
                while (appsc.moveToNext()) {

                    String appContactRawNumber = appsc.getString(appsc.getColumnIndex(appContactNumber));
                    // Matching is on the raw string, so a number whose formatting changed on the
                    // device counts as removed.
                    if (!freshnumbers.contains(appContactRawNumber)) {


                        if (appsc.getInt(appsc.getColumnIndex("contacttype")) == 0) {


                            String calllogdestinationnumber = appsc.getString(appsc.getColumnIndex("contact_number"));

                            removednumbers.add(calllogdestinationnumber);

                            ChatUtils.deleteContact(calllogdestinationnumber);

                            serverClient.removeContact(calllogdestinationnumber);


                        }


                    }
                }
            }
            appsc.close();
            freshnumbers.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return removednumbers;
    }

    /**
     * uploadfilename becomes the object key. A non-zero transfer id is resumed when the SDK still
     * holds it.
     */
    public void startRecordingUpload(String uploadfilename, String filepath, String callid, int backupFileTransferId) {
        new Thread(new RecordingUploadTask(this, filepath, callid, backupFileTransferId, uploadfilename)).start();
    }

    /**
     * key is passed as the DownloadTask's chat id and s3BucketName as its bucket. The file lands
     * under the app's internal files directory.
     */
    public void startAsyncDownload(String s3Key, String s3Secret, String s3BucketName, String fileKey, String key) {
        new Thread(new DownloadTask(ChatMediaManager.this, s3Key, s3Secret, fileKey, s3BucketName, key)).start();
    }

    /**
     * Arguments are passed to ThumbnailUploadTask by position: filetransferid is taken as its
     * media type, key as the source path and thumbainalFileName as the chat id. Media type 4
     * builds the thumbnail with ChatUtils.createThumbnail and 5 with createVideoThumbnail.
     */
    public void startAsyncTransfer(final String s3Key, final String s3Secret, final String s3BucketName, final String fileKey, final String key, final String thumbainalFileName, final int filetransferid) {
        new Thread(new ThumbnailUploadTask(ChatMediaManager.this, s3Key, s3Secret, fileKey, filetransferid, key, thumbainalFileName, s3BucketName)).start();
    }


    /**
     * Maps incoming broadcasts onto broadcastEvent. "initialinitilizationdone" reports
     * initialization success, while network errors and successful logins only clear state. A
     * failed login is rebuilt as a new loginResponse carrying RESULT failure and the original
     * RESULTCODE.
     */
    private class ActionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            try {

                AppConfig2.logger.info("receieved:" + intent.getAction().toString());


                if (intent.getAction().equals("initialinitilizationdone")) {
                    broadcastEvent(CsEventNames.initializationResponse);


                } else if (intent.getAction().equals(CsEventNames.networkError)) {

                    broadcastEvent(CsEventNames.networkError);

                } else if (intent.getAction().equals(CsEventNames.loginResponse)) {


                    // A broadcast without a RESULT extra throws here into the empty catch, and
                    // nothing is done.
                    if (intent.getStringExtra("RESULT").equals("success")) {


                        broadcastEvent(CsEventNames.loginResponse);

                    } else {


                        Intent in = new Intent(CsEventNames.loginResponse);
                        in.putExtra("RESULT", "failure");
                        in.putExtra("RESULTCODE", intent.getIntExtra("RESULTCODE", 0));

                        onLoginFailure(in);

                    }

                }


            } catch (Exception e) {
            }


        }

    }

    /**
     * Returns true even when the type is not "video" or no call has that id. Only an exception,
     * such as from endCall or a null callType, returns false.
     */
    public boolean endVideoCall(String callType, String callId) {

        boolean rvres = false;

        try {

            if (callType.equals("video")) {

                VideoCall videoCall = AppConfig2.videoCalls.get(callId);

                if (videoCall != null) {

                    videoCall.endCall();

                }

            }

            rvres = true;

        } catch (Exception e) {


            logException(e);
        }

        return rvres;

    }

    /**
     * Set only by the package constructor below. Every send...Task method submits its task here.
     */
    ThreadPoolExecutor taskExecutor;

    /**
     * Fields other than serverClient and taskExecutor stay null here. That includes receiver,
     * which broadcastEvent and onLoginFailure pass to unregisterReceiver.
     */
    ChatMediaManager(AuthClient serverClient, ThreadPoolExecutor taskExecutor) {
        this.serverClient = serverClient;
        this.taskExecutor = taskExecutor;
    }

    /**
     * Resolves a name inside the app's internal files directory and rejects any that leave it.
     * Canonical paths resolve ".." and symlinks, so "a/../../x" fails the prefix test and throws
     * IOException. The trailing separator stops a sibling such as "files2" from passing as a
     * prefix match of "files".
     */
    private static File fileInFilesDir(String fileName) throws IOException {
        File base = CACommonService.appContext.getFilesDir();
        File file = new File(base.getPath() + "/" + fileName);
        String basePath = base.getCanonicalPath() + File.separator;
        if (!file.getCanonicalPath().startsWith(basePath)) {
            throw new IOException("Invalid file name: " + fileName);
        }
        return file;
    }

    /**
     * Logs three info entries: the message prefixed "Error:", the localized message, and every
     * stack frame followed by ";\n". Unlike logException, it leaves out causes.
     */
    private static void logExceptionLines(Exception exception) {
        StringBuilder messageBuilder = new StringBuilder();
        messageBuilder.append("Error:");
        messageBuilder.append(exception.getMessage());
        String message = messageBuilder.toString();
        String localizedMessage = exception.getLocalizedMessage();
        StringBuilder trace = new StringBuilder();
        StackTraceElement[] elements = exception.getStackTrace();
        int count = elements.length;

        for (int index = 0; index < count; ++index) {
            StackTraceElement element = elements[index];
            trace.append(element.toString());
            trace.append(";\n");
        }

        AppConfig2.logger.info(message);
        AppConfig2.logger.info(localizedMessage);
        AppConfig2.logger.info(trace.toString());
    }

    /**
     * Makes the object public-read on its own thread, but only on API levels below 19; on newer
     * levels it does nothing. Failures are logged and never reach the listener that called it.
     */
    static void setPublicAclBelowApi19(final AmazonS3 client, final String bucket, final String key) {
        if (Build.VERSION.SDK_INT < 19) {
            (new Thread(new Runnable() {
                public void run() {
                    try {
                        CannedAccessControlList acl = CannedAccessControlList.PublicRead;
                        client.setObjectAcl(bucket, key, acl);
                    } catch (Exception e) {
                        AppConfig2.logger.info("Status while setting ACL:" + e.toString());
                    }

                }
            })).start();
        }
    }

    /**
     * Stores the thumbnail name and local path on the chat, then broadcasts chatThumbnailAdd and
     * then chatInsertMessage for the same chat id.
     */
    void recordThumbnail(String fileName, String thumbnailPath, String chatId) {
        ChatUtils.setChatThumbnail(chatId, fileName, thumbnailPath);
        Intent thumbnailIntent = new Intent(CsEventNames.chatThumbnailAdd);
        thumbnailIntent.putExtra("chatid", chatId);
        BroadcastDispatcher.getInstance(CACommonService.appContext).sendBroadcast(thumbnailIntent);
        Intent messageIntent = new Intent(CsEventNames.chatInsertMessage);
        messageIntent.putExtra("chatid", chatId);
        BroadcastDispatcher.getInstance(CACommonService.appContext).sendBroadcast(messageIntent);
    }

    /**
     * mediaType is parsed as a decimal integer before the task is built, so a non-numeric value
     * throws NumberFormatException to the caller and nothing is queued. The upload goes to
     * AppConfig2.uploadBucket.
     */
    void sendThumbnailTask(String accessKey, String secretKey, String fileName, String mediaType, String sourcePath, String chatId) {
        ThreadPoolExecutor executor = this.taskExecutor;
        ChatMediaManager.ThumbnailUploadTask task = new ChatMediaManager.ThumbnailUploadTask(this, accessKey, secretKey, fileName, (new Integer(mediaType)).intValue(), sourcePath, chatId, AppConfig2.uploadBucket);
        executor.execute(task);
    }

    /**
     * Arguments are passed through unchanged. The task itself decides from transferId whether to
     * resume or start a new upload.
     */
    void sendUploadTask(String fileKey, int transferId, String filePath, String chatId, String chatType, String peerId, int mediaType, String messageId, String messageTime, String extra1, String extra2) {
        ThreadPoolExecutor executor = this.taskExecutor;
        ChatMediaManager.UploadTask task = new ChatMediaManager.UploadTask(this, filePath, transferId, fileKey, chatId, chatType, peerId, mediaType, messageId, messageTime, extra1, extra2);
        executor.execute(task);
    }

    /**
     * Downloads from AppConfig2.serverBucket into the internal files directory and records the
     * result as the chat's thumbnail.
     */
    void sendDownloadTask(String accessKey, String secretKey, String fileName, String chatId) {
        ThreadPoolExecutor executor = this.taskExecutor;
        ChatMediaManager.DownloadTask task = new ChatMediaManager.DownloadTask(this, accessKey, secretKey, fileName, AppConfig2.serverBucket, chatId);
        executor.execute(task);
    }

    /**
     * Queues the same task startRecordingUpload runs, but on the shared executor instead of a new
     * thread.
     */
    void sendRecordingUploadTask(String fileKey, int transferId, String callId, String filePath) {
        ThreadPoolExecutor executor = this.taskExecutor;
        ChatMediaManager.RecordingUploadTask task = new ChatMediaManager.RecordingUploadTask(this, filePath, callId, transferId, fileKey);
        executor.execute(task);
    }

    /**
     * Downloads one object into the app's internal files directory and records it as the chat's
     * thumbnail once complete. No transfer id is stored, so controlFileTransfer cannot pause or
     * resume it.
     */
    static class DownloadTask implements Runnable {
        final String accessKey;
        final String chatId;
        final ChatMediaManager manager;
        final String remoteBucket;
        final String secretKey;
        final String fileName;

        DownloadTask(ChatMediaManager manager, String accessKey, String secretKey, String fileName, String remoteBucket, String chatId) {
            this.manager = manager;
            this.accessKey = accessKey;
            this.secretKey = secretKey;
            this.fileName = fileName;
            this.remoteBucket = remoteBucket;
            this.chatId = chatId;
        }

        public void run() {
            try {
                BasicAWSCredentials credentials = new BasicAWSCredentials(
                        this.accessKey,
                        this.secretKey
                );
                ClientConfiguration configuration = new ClientConfiguration();
                configuration.setSocketTimeout(0);
                AmazonS3Client client = new AmazonS3Client(credentials, configuration);
                // The region comes from AppConfig2.region here, while downloadFile and the cancel
                // paths use AppConfig2.awsRegion.
                client.setRegion(Region.getRegion(AppConfig2.region));
                TransferUtility utility = TransferUtility.builder()
                        .context(CACommonService.appContext)
                        .s3Client(client)
                        .build();
                TransferNetworkLossHandler
                        .getInstance(
                                CACommonService.appContext
                        );
                // The name is checked before the transfer begins. One that would leave the files
                // directory throws, is only logged, and no download starts.
                File file = ChatMediaManager.fileInFilesDir(this.fileName);
                TransferObserver observer = utility.download(
                        this.remoteBucket,
                        this.fileName,
                        file
                );
                observer.setTransferListener(new ChatMediaManager.DownloadTask.DownloadListener(this, observer, file));
            } catch (Exception e) {
                ChatMediaManager.logExceptionLines(e);
            }

        }

        /**
         * Holds the task, observer and target file so each callback can act on them. Progress
         * events are ignored.
         */
        static class DownloadListener implements TransferListener {
            final ChatMediaManager.DownloadTask downloadTask;
            final TransferObserver observer;
            final File file;

            DownloadListener(ChatMediaManager.DownloadTask downloadTask,
                             TransferObserver observer,
                             File file) {
                this.downloadTask = downloadTask;
                this.observer = observer;
                this.file = file;
            }

            /**
             * The partial file is deleted so a failed download cannot later be recorded as a
             * thumbnail. No broadcast is sent.
             */
            public void onError(int id, Exception error) {
                Logger logger = AppConfig2.logger;
                StringBuilder message = new StringBuilder();
                message.append("Status completed with erorr TEST:");
                message.append(this.file.getAbsolutePath());
                logger.info(message.toString());
                this.observer.cleanTransferListener();
                if (this.file.exists()) {
                    this.file.delete();
                }
            }

            /**
             * Thumbnail downloads report only completion and failure, so progress is ignored.
             */
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            }

            public void onStateChanged(int id, TransferState state) {
                if (state == TransferState.COMPLETED) {
                    Logger logger = AppConfig2.logger;
                    StringBuilder message = new StringBuilder();
                    message.append("Status completed with id:");
                    message.append(this.downloadTask.fileName);
                    logger.info(message.toString());
                    this.observer.cleanTransferListener();
                    ChatMediaManager.DownloadTask task = this.downloadTask;
                    task.manager.recordThumbnail(task.fileName, this.file.getAbsolutePath(), task.chatId);
                }

            }
        }
    }

    /**
     * Uploads a call recording to AppConfig2.recordingBucket with the credentials held in
     * AppConfig2, resuming a stored transfer when possible. Its transfer id and percentage are
     * kept in the call-log row.
     */
    static class RecordingUploadTask implements Runnable {
        final ChatMediaManager manager;
        final String filePath;
        final int transferId;
        final String callId;
        final String fileKey;

        RecordingUploadTask(ChatMediaManager manager, String filePath, String callId, int transferId, String fileKey) {
            this.manager = manager;
            this.filePath = filePath;
            this.transferId = transferId;
            this.fileKey = fileKey;
            this.callId = callId;
        }

        public void run() {
            try {
                String accessKey = AppConfig2.accessKey;
                String secretKey = AppConfig2.secretKey;
                BasicAWSCredentials credentials = new BasicAWSCredentials(
                        accessKey,
                        secretKey
                );
                ClientConfiguration configuration = new ClientConfiguration();
                configuration.setSocketTimeout(0);
                AmazonS3Client client = new AmazonS3Client(
                        credentials,
                        configuration
                );
                client.setRegion(
                        Region.getRegion(AppConfig2.region)
                );
                TransferUtility utility = TransferUtility.builder()
                        .context(CACommonService.appContext)
                        .s3Client(client)
                        .build();
                TransferNetworkLossHandler
                        .getInstance(
                                CACommonService.appContext
                        );
                String bucket = AppConfig2.recordingBucket;
                File file = new File(this.filePath);
                Logger logger = AppConfig2.logger;
                StringBuilder message = new StringBuilder();
                message.append("Recording upload path:");
                message.append(this.filePath);
                logger.info(message.toString());
                logger = AppConfig2.logger;
                message = new StringBuilder();
                message.append("Recording upload size:");
                message.append(file.length());
                logger.info(message.toString());
                logger = AppConfig2.logger;
                message = new StringBuilder();
                message.append("Recording callid:");
                message.append(this.callId);
                logger.info(message.toString());
                TransferObserver observer = null;
                // A non-zero id is resumed first. Below, a new upload starts when the id is 0 or
                // the SDK returned no observer for it.
                if (this.transferId != 0) {
                    observer = utility.resume(this.transferId);
                    AppConfig2.logger
                            .info("File ctrls test: upload with old attempted");
                }

                // Start a new upload when there was nothing to resume or resuming failed
                if (this.transferId == 0 || this.transferId != 0 && observer == null) {
                    observer = utility.upload(bucket, this.fileKey, file);
                    AppConfig2.logger.info("File ctrls test: upload with old attempted but continued as new");
                }

                if (observer != null) {
                    // The id is stored so checkCallRecording can pass it back, letting a later
                    // attempt resume this upload.
                    ChatUtils.setCallLogInt(this.callId, "recordingfiletransferid", observer.getId());
                    observer.setTransferListener(new ChatMediaManager.RecordingUploadTask.RecordingUploadListener(this, observer, client, bucket));
                }
            } catch (Exception e) {
                ChatMediaManager.logExceptionLines(e);
            }

        }

        /**
         * Reports progress, completion and failure for one recording upload. It holds the S3
         * client and bucket so the completion path can set the ACL.
         */
        static class RecordingUploadListener implements TransferListener {
            final String bucket;
            final ChatMediaManager.RecordingUploadTask recordingTask;
            final AmazonS3 s3Client;
            final TransferObserver observer;

            RecordingUploadListener(ChatMediaManager.RecordingUploadTask recordingTask,
                             TransferObserver observer,
                             AmazonS3 s3Client,
                             String bucket) {
                this.recordingTask = recordingTask;
                this.observer = observer;
                this.s3Client = s3Client;
                this.bucket = bucket;
            }

            /**
             * Unlike the chat upload listener, this keeps the stored transfer id, so a retry
             * through checkCallRecording tries to resume this id first.
             */
            public void onError(int id, Exception error) {
                Logger logger = AppConfig2.logger;
                StringBuilder message = new StringBuilder();
                message.append("Status recording completed with error id:");
                message.append(this.recordingTask.fileKey);
                logger.info(message.toString());
                error.printStackTrace();
                this.observer.cleanTransferListener();
                Intent intent = new Intent(CsEventNames.uploadCallRecordFileFailed);
                intent.putExtra("callid", this.recordingTask.callId);
                intent.putExtra("filekey", this.recordingTask.fileKey);
                intent.putExtra("filepath", this.recordingTask.filePath);
                BroadcastDispatcher.getInstance(CACommonService.appContext).sendBroadcast(intent);
            }

            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                // Computed in float, so 3 MB of 12 MB gives 25. A total of 0 does not throw.
                int percentage = (int)((float)bytesCurrent / (float)bytesTotal * 100.0F);

                try {
                    ChatUtils.setCallLogInt(this.recordingTask.callId, "callog_transfer_percentage", percentage);
                } catch (Exception ignored) {
                }

                Logger logger = AppConfig2.logger;
                StringBuilder message = new StringBuilder();
                message.append("Upload recording file Progress:");
                message.append(percentage);
                logger.info(message.toString());
                Intent intent = new Intent(CsEventNames.uploadCallRecordProgress);
                intent.putExtra("callid", this.recordingTask.callId);
                intent.putExtra("filekey", this.recordingTask.fileKey);
                intent.putExtra("filepath", this.recordingTask.filePath);
                intent.putExtra("transferpercentage", percentage);
                BroadcastDispatcher.getInstance(CACommonService.appContext).sendBroadcast(intent);
            }

            /**
             * On completion the server is told which key holds the call's recording, listeners get
             * uploadCallRecordFileDone, and last the ACL step runs for old API levels. The local
             * file and the call-log flags are left as they are.
             */
            public void onStateChanged(int id, TransferState state) {
                if (state == TransferState.COMPLETED) {
                    Logger logger = AppConfig2.logger;
                    StringBuilder message = new StringBuilder();
                    message.append("Status recording upload completed with id:");
                    message.append(this.recordingTask.fileKey);
                    logger.info(message.toString());
                    this.observer.cleanTransferListener();
                    this.recordingTask.manager.serverClient
                            .sendRecordingUploaded(
                                    this.recordingTask.callId,
                                    this.recordingTask.fileKey
                            );
                    Intent intent = new Intent(
                            CsEventNames.uploadCallRecordFileDone
                    );
                    intent.putExtra("callid", this.recordingTask.callId);
                    intent.putExtra("filekey", this.recordingTask.fileKey);
                    intent.putExtra(
                            "filepath",
                            this.recordingTask.filePath
                    );
                    BroadcastDispatcher.getInstance(CACommonService.appContext).sendBroadcast(intent);
                    ChatMediaManager.setPublicAclBelowApi19(
                            this.s3Client,
                            this.bucket,
                            this.recordingTask.fileKey
                    );
                }
            }
        }
    }

    /**
     * Builds a JPEG thumbnail from a local image or video into the internal files directory,
     * uploads it to the task's bucket, and records it on the chat once complete.
     */
    static class ThumbnailUploadTask implements Runnable {
        final String accessKey;
        final String bucket;
        final String chatId;
        final ChatMediaManager manager;
        final int mediaType;
        final String secretKey;
        final String sourcePath;
        final String fileName;

        ThumbnailUploadTask(ChatMediaManager manager, String accessKey, String secretKey, String fileName, int mediaType, String sourcePath, String chatId, String bucket) {
            this.manager = manager;
            this.accessKey = accessKey;
            this.secretKey = secretKey;
            this.fileName = fileName;
            this.mediaType = mediaType;
            this.sourcePath = sourcePath;
            this.chatId = chatId;
            this.bucket = bucket;
        }

        public void run() {
            try {
                String accessKey = this.accessKey;
                String secretKey = this.secretKey;
                String fileName = this.fileName;
                int mediaType = this.mediaType;
                String sourcePath = this.sourcePath;
                BasicAWSCredentials credentials = new BasicAWSCredentials(accessKey, secretKey);
                ClientConfiguration configuration = new ClientConfiguration();
                configuration.setSocketTimeout(0);
                AmazonS3Client client = new AmazonS3Client(credentials, configuration);
                client.setRegion(Region.getRegion(AppConfig2.region));
                TransferUtility utility = TransferUtility.builder().context(
                        CACommonService.appContext).s3Client(
                        client).build();
                TransferNetworkLossHandler.getInstance(
                        CACommonService.appContext);
                File file = ChatMediaManager.fileInFilesDir(fileName);
                Bitmap bitmap = null;
                // Type 4 gets a 96x96 image from ChatUtils.createThumbnail and type 5 a frame from
                // ThumbnailUtils.createVideoThumbnail. Any other type leaves bitmap null.
                if (mediaType == 4) {
                    bitmap = ChatUtils.createThumbnail(sourcePath, 96, 96);
                } else if (mediaType == 5) {
                    bitmap = ThumbnailUtils.createVideoThumbnail(sourcePath, 3);
                }

                // When no bitmap can be made, the chat is still marked with thumbainalstatus 1 and
                // nothing is uploaded.
                if (bitmap == null) {
                    AppConfig2.logger.info("ERROR ERROR ERROR in creating Thumbnail");
                    ChatUtils.updateChatInt(this.chatId, "thumbainalstatus", 1);
                } else {
                    BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(file));
                    // Quality 100 is the highest JPEG quality. The stream is closed before the
                    // length is logged and the upload starts, so the file on disk is complete.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.close();
                    Logger logger = AppConfig2.logger;
                    StringBuilder message = new StringBuilder();
                    message.append("Thumbnail size:");
                    message.append(file.length());
                    logger.info(message.toString());
                    TransferObserver observer = utility.upload(this.bucket, fileName, file);
                    observer.setTransferListener(new ThumbnailUploadListener(this, observer, file, client));
                }

            } catch (Exception e) {
                ChatMediaManager.logExceptionLines(e);
            }
        }

        /**
         * Holds the task, observer, local file and S3 client so completion can record the
         * thumbnail and set the ACL.
         */
        static class ThumbnailUploadListener implements TransferListener {
            final AmazonS3 s3Client;
            final ChatMediaManager.ThumbnailUploadTask thumbnailTask;
            final File file;
            final TransferObserver observer;

            ThumbnailUploadListener(ChatMediaManager.ThumbnailUploadTask thumbnailTask,
                                    TransferObserver observer,
                                    File file,
                                    AmazonS3 s3Client) {
                this.thumbnailTask = thumbnailTask;
                this.observer = observer;
                this.file = file;
                this.s3Client = s3Client;
            }

            /**
             * A failed upload deletes the local thumbnail and leaves thumbainalstatus unchanged.
             * No broadcast is sent.
             */
            public void onError(int id, Exception error) {
                Logger logger = AppConfig2.logger;
                StringBuilder message = new StringBuilder();
                message.append("Status upload completed with error id:");
                message.append(this.thumbnailTask.fileName);
                logger.info(message.toString());
                this.observer.cleanTransferListener();
                if (this.file.exists()) {
                    this.file.delete();
                }
            }

            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            }

            /**
             * The chat is given the local file path, not an S3 location, and the ACL step follows
             * only for old API levels.
             */
            public void onStateChanged(int id, TransferState state) {
                if (state == TransferState.COMPLETED) {
                    Logger logger = AppConfig2.logger;
                    StringBuilder message = new StringBuilder();
                    message.append("Status thumbainal upload completed with id:");
                    message.append(this.thumbnailTask.fileName);
                    logger.info(message.toString());
                    this.observer.cleanTransferListener();
                    ChatMediaManager.ThumbnailUploadTask task = this.thumbnailTask;
                    task.manager.recordThumbnail(task.fileName, this.file.getAbsolutePath(), task.chatId);
                    AmazonS3 client = this.s3Client;
                    task = this.thumbnailTask;
                    ChatMediaManager.setPublicAclBelowApi19(client, task.bucket, task.fileName);
                }

            }
        }
    }

    /**
     * Uploads one chat file to AppConfig2.uploadBucket, resuming a stored transfer when possible,
     * then tells the server it is a contact or group file. Its fields carry the message data to
     * UploadListener, which passes peerId, mediaType, messageId, messageTime, extra1 and extra2 to
     * the server client unchanged.
     */
    static class UploadTask implements Runnable {
        final String chatId;
        final String chatType;
        final String extra1;
        final String extra2;
        final String filePath;
        final String fileKey;
        final ChatMediaManager manager;
        final int mediaType;

        final String messageId;
        final String messageTime;
        final String peerId;
        final int transferId;

        UploadTask(ChatMediaManager manager,
                   String filePath,
                   int transferId,
                   String fileKey,
                   String chatId,
                   String chatType,
                   String peerId,
                   int mediaType,
                   String
                           messageId,
                   String messageTime,
                   String extra1,
                   String extra2) {
            this.manager = manager;
            this.filePath = filePath;
            this.transferId = transferId;
            this.fileKey = fileKey;
            this.chatId = chatId;
            this.chatType = chatType;
            this.peerId = peerId;
            this.mediaType = mediaType;
            this.messageId = messageId;
            this.messageTime = messageTime;
            this.extra1 = extra1;
            this.extra2 = extra2;
        }

        public void run() {
            try {
                String accessKey = AppConfig2.accessKey;
                String secretKey = AppConfig2.secretKey;
                String bucket = AppConfig2.uploadBucket;
                File file = new File(this.filePath);
                Logger logger = AppConfig2.logger;
                StringBuilder message = new StringBuilder();
                message.append("File size:");
                message.append(file.length());
                logger.info(message.toString());
                // A missing file ends the task silently: no transfer, no id change and no failure
                // broadcast.
                if (file.exists()) {
                    ClientConfiguration configuration = new ClientConfiguration();
                    configuration.setSocketTimeout(0);
                    BasicAWSCredentials credentials = new BasicAWSCredentials(
                            accessKey,
                            secretKey
                    );
                    AmazonS3Client client = new AmazonS3Client(credentials, configuration);
                    client.setRegion(Region.getRegion(AppConfig2.region));
                    TransferUtility utility = TransferUtility.builder()
                            .context(CACommonService.appContext)
                            .s3Client(client).build();
                    TransferNetworkLossHandler.getInstance(
                            CACommonService.appContext);
                    TransferObserver observer = null;
                    // A non-zero id is resumed first. A new upload starts when the id is 0 or the
                    // SDK returned no observer for it.
                    if (this.transferId != 0) {
                        observer = utility.resume(this.transferId);
                        AppConfig2.logger.info("File ctrls test: upload with old attempted");
                    }

                    // Start a new upload when there was nothing to resume or resuming failed
                    if (this.transferId == 0 || this.transferId != 0 && observer == null) {
                        observer = utility.upload(bucket, this.fileKey, file);
                        AppConfig2.logger
                                .info("File ctrls test: upload with old attempted but continued as new");
                    }

                    if (observer != null) {
                        // The id is written so controlFileTransfer can pause, cancel or later
                        // resume this upload.
                        ChatUtils.setChatInt(
                                this.chatId,
                                "chatfiletransferid",
                                observer.getId()
                        );
                        Logger idLogger = AppConfig2.logger;
                        StringBuilder idMessage = new StringBuilder();
                        idMessage.append("File ctrls test: uploadobserver.getId():");
                        idMessage.append(observer.getId());
                        idLogger.info(idMessage.toString());
                        observer.setTransferListener(new ChatMediaManager.UploadTask.UploadListener(this, observer, client, bucket));
                    }
                }
            } catch (Exception e) {
                // Setup failures reset the stored id and broadcast chatUploadFileFailed, the same
                // as a failed transfer.
                ChatMediaManager.logExceptionLines(e);
                ChatUtils.setChatInt(this.chatId, "chatfiletransferid", 0);
                Intent intent = new Intent(CsEventNames.chatUploadFileFailed);
                intent.putExtra("chatid", this.chatId);
                intent.putExtra("filekey", this.fileKey);
                intent.putExtra("filepath", this.filePath);
                BroadcastDispatcher.getInstance(CACommonService.appContext).sendBroadcast(intent);
            }

        }

        /**
         * Reports progress, completion and failure for one chat upload. It keeps the S3 client and
         * bucket for the ACL step.
         */
        static class UploadListener implements TransferListener {
            final String s3BucketName;
            final AmazonS3 s3Client;
            final ChatMediaManager.UploadTask uploadTask;
            final TransferObserver observer;

            UploadListener(ChatMediaManager.UploadTask uploadTask,
                           TransferObserver observer,
                           AmazonS3 s3Client,
                           String s3BucketName) {
                this.uploadTask = uploadTask;
                this.observer = observer;
                this.s3Client = s3Client;
                this.s3BucketName = s3BucketName;
            }

            /**
             * The stored id is reset to 0 so a later resume through controlFileTransfer starts a
             * new upload instead of reusing the failed one.
             */
            public void onError(int id, Exception error) {
                Logger logger = AppConfig2.logger;
                StringBuilder message = new StringBuilder();
                message.append("Status upload file completed with error id:");
                message.append(this.uploadTask.fileKey);
                logger.info(message.toString());
                error.printStackTrace();
                this.observer.cleanTransferListener();
                ChatUtils.setChatInt(this.uploadTask.chatId, "chatfiletransferid", 0);
                Intent intent = new Intent(CsEventNames.chatUploadFileFailed);
                intent.putExtra("chatid", this.uploadTask.chatId);
                intent.putExtra("filekey", this.uploadTask.fileKey);
                intent.putExtra("filepath", this.uploadTask.filePath);
                BroadcastDispatcher.getInstance(CACommonService.appContext).sendBroadcast(intent);
            }

            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                // Computed in float, so 256 of 1024 bytes gives 25. A total of 0 does not throw,
                // and a failed row update does not stop the broadcast.
                int percentage = (int)((float) bytesCurrent / (float)bytesTotal * 100.0F);

                try {
                    ChatUtils.setChatInt(this.uploadTask.chatId, "transfer_percentage", percentage);
                } catch (Exception ignored) {
                }

                Logger logger = AppConfig2.logger;
                StringBuilder message = new StringBuilder();
                message.append("Upload file Progress:");
                message.append(percentage);
                logger.info(message.toString());
                Intent intent = new Intent(CsEventNames.chatUploadProgress);
                intent.putExtra("chatid", this.uploadTask.chatId);
                intent.putExtra("filekey", this.uploadTask.fileKey);
                intent.putExtra("filepath", this.uploadTask.filePath);
                intent.putExtra("transferpercentage", percentage);
                BroadcastDispatcher.getInstance(
                        CACommonService.appContext).sendBroadcast(intent);
            }

            /**
             * With skipServerCall off, a "Contact" chat type sends a contact file message and
             * "Group" a group file message; any other type sends nothing. With skipServerCall on,
             * no message is sent and the transfer id is reset instead. chatUploadFileDone is
             * broadcast in every case, then the ACL step runs for old API levels.
             */
            public void onStateChanged(int id, TransferState state) {
                if (state == TransferState.COMPLETED) {
                    Logger logger = AppConfig2.logger;
                    StringBuilder message = new StringBuilder();
                    message.append("Status upload completed with id:");
                    message.append(this.uploadTask.fileKey);
                    logger.info(message.toString());
                    this.observer.cleanTransferListener();
                    if (!AppConfig2.skipServerCall) {
                        if (this.uploadTask.chatType.equals("Contact")) {
                            this.uploadTask.manager.serverClient
                                    .sendContactFile(
                                            this.uploadTask.chatId,
                                            this.uploadTask.peerId,
                                            this.uploadTask.fileKey,
                                            this.uploadTask.mediaType,
                                            this.uploadTask.filePath,
                                            this.uploadTask.messageId,
                                            this.uploadTask.messageTime,
                                            this.uploadTask.extra1,
                                            this.uploadTask.extra2);
                        } else if (this.uploadTask.chatType.equals("Group")) {
                            this.uploadTask.manager.serverClient
                                    .sendGroupFile(
                                            this.uploadTask.chatId,
                                            this.uploadTask.peerId,
                                            this.uploadTask.fileKey,
                                            this.uploadTask.mediaType,
                                            this.uploadTask.filePath,
                                            this.uploadTask.messageId,
                                            this.uploadTask.messageTime,
                                            this.uploadTask.extra1,
                                            this.uploadTask.extra2);
                        }
                    } else {
                        ChatUtils.setChatInt(
                                this.uploadTask.chatId,
                                "chatfiletransferid",
                                0);
                    }

                    Intent intent = new Intent(CsEventNames.chatUploadFileDone);
                    intent.putExtra("chatid", this.uploadTask.chatId);
                    intent.putExtra("filekey", this.uploadTask.fileKey);
                    intent.putExtra("filepath", this.uploadTask.filePath);
                    BroadcastDispatcher.getInstance(
                            CACommonService.appContext).sendBroadcast(intent);
                    ChatMediaManager.setPublicAclBelowApi19(
                            this.s3Client,
                            this.s3BucketName,
                            this.uploadTask.fileKey
                    );
                }
            }
        }
    }
}
