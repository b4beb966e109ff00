/*
 * Keeps one TLS socket to the chat server in a static field and does reads and writes on it.
 * connectTls reads host and port from settings, opens and hostname-checks a socket when none
 * exists or the endpoint changed, starts a listener thread that feeds reads to the message parser,
 * then authenticates a signed-up device. Send and listen threads capture the socket when they
 * start. Only while that socket is still current do they clear the field and broadcast a network
 * error to NWMonitor, so a stale thread cannot tear down a newer connection.
 */
package app.sync;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import app.chat.transfer.AuthClient;
import app.chat.transfer.ChatMediaManager;
import app.chat.transfer.MessageParser;

import broadcast.BroadcastDispatcher;
import storage.ChatUtils;

import com.calbelia.googleproto.ProtoMessageBuilder;
import com.calbelia.receivers.MyReceiver;
import com.calbelia.receivers.NWMonitor;
import com.calbelia.services.CACommonService;

import config.AppConfig2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;

import org.slf4j.Logger;

public class TlsConnection {
   /**
    * Shared by all instances, and null means no connection. It is written by connectTls,
    * stopTlsListening and the failure handlers.
    */
   static SSLSocket socket;
   public static String serverHost = "";
   public static int serverPort = 0;
   MessageParser frameParser = new MessageParser();
   Intent alarmIntent;
   ProtoMessageBuilder protoCodec = new ProtoMessageBuilder();

   /**
    * Clears tlsConnected before closing. If the socket is already null, the close throws and false
    * is returned, with the field still null.
    */
   public boolean stopTlsListening() {
      try {
         AppConfig2.tlsConnected = false;
         socket.close();
         socket = null;
         return true;
      } catch (Exception e) {
         AppConfig2.logger.info("exception in tlsStopListening");
         return false;
      }
   }

   /**
    * The handshake must finish before getSession holds the peer certificate. The platform's
    * default hostname verifier then checks that certificate against host, and on a mismatch the
    * socket is closed and the call throws.
    */
   private static void verifyHost(SSLSocket s, String host) throws IOException {
      s.startHandshake();
      if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(host, s.getSession())) {
         s.close();
         throw new SSLPeerUnverifiedException("Hostname not verified: " + host);
      }
   }

   /**
    * Returns true at once; a failure shows up only as the SendFailed broadcast. Requests over
    * 16383 bytes are logged and dropped, and nothing is sent when no socket is open.
    */
   public boolean sendRequest(final ByteArrayOutputStream request) {
      (new Thread(new Runnable() {
         @Override
         public void run() {
            Looper.prepare();
            final SSLSocket sendSocket = TlsConnection.socket;

            try {
               if (sendSocket != null) {
                  int size = request.size();
                  // 16383 is one less than the 16384-byte buffer that the listener reads into.
                  if (size > 16383) {
                     AppConfig2.logger.info("IGNORED SENDING MESSAGE");
                  } else {
                     AppConfig2.logger.info("sendRequest:" + size);
                     // Writes are serialized on the class lock, so two send threads cannot
                     // interleave bytes on the socket stream.
                     synchronized (TlsConnection.class) {
                        request.writeTo(sendSocket.getOutputStream());
                     }
                     request.flush();
                     request.close();
                     AppConfig2.logger.info("sendRequest completed");
                  }
               }
            } catch (Exception e) {
               try {
                  sendSocket.close();
               } catch (Exception closeError) {
               }
               // A failure on a socket that has since been replaced is only logged, and the newer
               // connection is left alone.
               if (TlsConnection.socket != sendSocket) {
                  ChatMediaManager.logException(e);
                  return;
               }
               TlsConnection.socket = null;
               ChatMediaManager.logException(e);
               Intent intent = (new Intent(CACommonService.context, NWMonitor.class)).setAction("com.ca.iamlivenetworkerror");
               intent.putExtra("error", "SendFailed");
               CACommonService.context.sendBroadcast(intent);
            }

         }
      })).start();
      return true;
   }

   /**
    * The port falls back to 8050 when its setting does not parse. An empty host skips everything,
    * including the sign-in checks. Always returns true; a failure leaves socket null and sends the
    * ConnectFailed broadcast.
    */
   public synchronized boolean connectTls() {
      try {
         String previousHost = serverHost;
         int previousPort = serverPort;
         serverHost = ChatUtils.getSetting("setings_server");
         try {
            serverPort = Integer.parseInt(ChatUtils.getSetting("setings_serverport"));
         } catch (Exception e) {
            System.out.print("PUSH TEST1");
            ChatMediaManager.logException(e);
            serverPort = 8050;
         }
         if (!serverHost.equals("")) {
            Logger logger = AppConfig2.logger;
            logger.info("tlsconnecting to:" + serverHost + ":" + serverPort);
            // Three cases. An open socket to another host or port is closed and replaced. An open
            // socket to the same endpoint is reused, and only tlsConnected and the one-time
            // initialinitilizationdone broadcast are set. With no socket, a fresh one is opened.
            // Example: old endpoint h:8050, settings now h:8051, so the first branch runs.
            if (socket != null && (previousPort != serverPort || !previousHost.equals(serverHost))) {
               // server or port changed: drop the old socket and reconnect
               stopTlsListening();
               SSLContext context = SSLContext.getInstance("TLS");
               // Null key and trust managers select the platform defaults, so the server
               // certificate is checked against the system trust store.
               context.init(null, null, new SecureRandom());
               socket = (SSLSocket)context.getSocketFactory().createSocket(serverHost, serverPort);
               verifyHost(socket, serverHost);
               AppConfig2.tlsConnected = true;
               startListening();

            } else if (socket != null) {
               AppConfig2.tlsConnected = true;
               if (!AppConfig2.callbacksSent) {
                  logger.info("sending callbacks");
                  AppConfig2.callbacksSent = true;
                  Intent intent = new Intent("initialinitilizationdone");
                  BroadcastDispatcher.getInstance(CACommonService.context).sendBroadcast(intent);
               }

            } else {
               SSLContext context = SSLContext.getInstance("TLS");
               context.init(null, null, new SecureRandom());
               socket = (SSLSocket)context.getSocketFactory().createSocket(serverHost, serverPort);
               verifyHost(socket, serverHost);
               AppConfig2.tlsConnected = true;
               startListening();
            }

            // signedUp and phoneNumber are refreshed only when the settings cursor has rows;
            // otherwise the earlier values in AppConfig2 stay.
            Cursor cursor = ChatUtils.getSettingsCursor();
            if (cursor.getCount() > 0) {
               if (ChatUtils.getSetting("setings_isalreadysignedup").equals("1")) {
                  AppConfig2.signedUp = true;
                  AppConfig2.phoneNumber = ChatUtils.getSetting("setings_phoneNumber");
               } else {
                  AppConfig2.signedUp = false;
               }
            }

            cursor.close();
            if (AppConfig2.signedUp) {
               String brandPin = ChatUtils.getSetting("setings_brandpin");
               String randomId = ChatUtils.getSetting("setings_randomid");
               String phoneNumber = ChatUtils.getSetting("setings_phoneNumber");
               ChatUtils.getSetting("setings_fcmid");
               // Authentication runs only when both the random id and the phone number are stored;
               // the brand pin may be empty.
               if (!randomId.equals("") && !phoneNumber.equals("")) {
                  AuthClient.authenticate(randomId, phoneNumber, brandPin);
               }
            }
         }
      } catch (Exception e) {
         // Any failure, including a failed handshake or hostname check, leaves socket null, so the
         // next connectTls opens a new one.
         TlsConnection.socket = null;
         Intent intent = (new Intent(CACommonService.context, NWMonitor.class)).setAction("com.ca.iamlivenetworkerror");
         intent.putExtra("error", "ConnectFailed");
         CACommonService.context.sendBroadcast(intent);
         ChatMediaManager.logException(e);
      }

      return true;
   }

   /**
    * Reads run on a new thread bound to the socket that is current when it starts. Each read of up
    * to 16384 bytes goes to frameParser, and end of stream closes the socket and is handled as a
    * failure.
    */
   public void startListening() {
      (new Thread(new Runnable() {
         @Override
         public void run() {
            Looper.prepare();
            final SSLSocket listenSocket = TlsConnection.socket;

            try {
               while(true) {
                  byte[] buffer = new byte[16384];
                  // Fires initialinitilizationdone on the first pass only if connectTls has not
                  // already sent it; the flag keeps it to once overall.
                  if (!AppConfig2.callbacksSent) {
                     AppConfig2.logger.info("sending callbacks");
                     AppConfig2.callbacksSent = true;
                     Intent intent = new Intent("initialinitilizationdone");
                     BroadcastDispatcher.getInstance(CACommonService.context).sendBroadcast(intent);
                  }

                  AppConfig2.logger.info("waiting for incoming data:" + Thread.currentThread().getId());
                  int count = listenSocket.getInputStream().read(buffer);
                  AppConfig2.logger.info("hae6:" + count);
                  if (count == -1) {
                     listenSocket.close();
                     throw new IllegalStateException("socket closed");
                  }

                  // every read is passed to the parser
                  if (count <= buffer.length) {
                     // The count is passed along because each fresh buffer holds valid data only
                     // up to count bytes.
                     TlsConnection.this.frameParser.parse(buffer, count);
                     continue;
                  }

                  AppConfig2.logger.info("IGNORED INCOMING MESSAGE");
               }
            } catch (Exception e) {
               // Same stale-socket check as sendRequest: only the thread that owns the current
               // socket clears it and broadcasts ReceiveFailed.
               if (TlsConnection.socket != listenSocket) {
                  return;
               }
               TlsConnection.socket = null;
               Intent intent = (new Intent(CACommonService.context, NWMonitor.class)).setAction("com.ca.iamlivenetworkerror");
               intent.putExtra("error", "ReceiveFailed");
               CACommonService.context.sendBroadcast(intent);
               ChatMediaManager.logException(e);
            }
         }
      })).start();
   }

   /**
    * Sets a one-shot alarm 60000 ms after now. Type 0 is RTC_WAKEUP, which uses wall-clock time
    * and wakes the device. Request code 0 and the same receiver class let cancelAlarm rebuild a
    * matching PendingIntent. Exceptions are swallowed.
    */
   public void scheduleAlarm() {
      try {
         AppConfig2.logger.info("schudulealarm is called");
         this.alarmIntent = new Intent(CACommonService.context, MyReceiver.class);
         PendingIntent pendingIntent = PendingIntent.getBroadcast(CACommonService.context, 0, this.alarmIntent, 0);
         AlarmManager alarmManager = (AlarmManager)CACommonService.context.getSystemService("alarm");
         alarmManager.set(0, System.currentTimeMillis() + 60000L, pendingIntent);
      } catch (Exception e) {
      }

   }

   /**
    * Cancels by building an equal PendingIntent (same receiver class, request code 0), since the
    * alarm manager matches on that equality.
    */
   public void cancelAlarm() {
      try {
         AppConfig2.logger.info("cancelalarm is called");
         this.alarmIntent = new Intent(CACommonService.context, MyReceiver.class);
         PendingIntent pendingIntent = PendingIntent.getBroadcast(CACommonService.context, 0, this.alarmIntent, 0);
         AlarmManager alarmManager = (AlarmManager)CACommonService.context.getSystemService("alarm");
         alarmManager.cancel(pendingIntent);
      } catch (Exception e) {
      }

   }
}
