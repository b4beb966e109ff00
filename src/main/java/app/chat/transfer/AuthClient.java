package app.chat.transfer;

import app.sync.TlsConnection;

import com.calbelia.googleproto.IamLiveProto;
import com.calbelia.googleproto.IamliveCommonMessage;
import com.calbelia.googleproto.ProtoMessageBuilder;
import com.calbelia.services.CACommonService;

import config.AppConfig2;
import config.CallEventKeys;
import storage.ChatUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * The engine's requests to its server for one signed-up user: login, deleting a chat, looking up
 * and subscribing contacts, removing a contact. Each request is built by ProtoMessageBuilder and
 * written to the engine's TLS connection.
 */
public class AuthClient {

    private final ProtoMessageBuilder messageBuilder = new ProtoMessageBuilder();
    private final TlsConnection connection = new TlsConnection();

    /** Logs the stored user in again once the connection is up. */
    public static void authenticate(String randomId, String phoneNumber, String brandPin) {
        new AuthClient().login(randomId, phoneNumber, brandPin);
    }

    /**
     * Sends the login request: the random id is the password, the phone number the user id. The
     * brand pin, when one is stored, is kept with the settings for the server's replies.
     */
    public void login(String randomId, String phoneNumber, String brandPin) {
        AppConfig2.selfNumber = phoneNumber;
        AppConfig2.myNumber = phoneNumber;
        AppConfig2.awaitingLogin = true;
        if (brandPin != null && !brandPin.equals("")) {
            ChatUtils.putSetting("setings_brandpin", brandPin);
        }
        String fcmId = ChatUtils.getSetting("setings_fcmid");
        connection.sendRequest(messageBuilder.buildLoginRequest(randomId, phoneNumber, fcmId, appVersion()));
    }

    /** Asks the server to delete the chat chatId with destination at the given time. */
    public void sendDeleteChat(String destination, String chatId, long time) {
        connection.sendRequest(messageBuilder.buildChatDeleteRequest(destination, chatId, time));
    }

    /** Asks which of the numbers, from index start on, are users of the app. */
    public void lookupContacts(List<String> numbers, int start) {
        if (start >= numbers.size()) {
            return;
        }
        List<String> batch = new ArrayList<>(numbers.subList(start, numbers.size()));
        connection.sendRequest(messageBuilder.buildIsAppContactRequest(batch));
    }

    /** Adds the numbers to the user's contacts on the server, as phone contacts. */
    public void subscribeContacts(List<String> numbers) {
        if (numbers.isEmpty()) {
            return;
        }
        connection.sendRequest(messageBuilder.buildAddNumberRequest(new ArrayList<>(numbers), 0));
    }

    /** Removes one number from the user's contacts on the server. */
    public void removeContact(String number) {
        connection.sendRequest(messageBuilder.buildDeleteNumberRequest(number));
    }

    /** Tells the server that the recording of call callId was uploaded under fileKey. */
    public void sendRecordingUploaded(String callId, String fileKey) {
        connection.sendRequest(messageBuilder.buildSetCallRecordingFileNameRequest(callId, fileKey));
    }

    /**
     * Sends the chat message that carries an uploaded file to one contact: the message is the
     * file's storage key, with its type, name and size, so the receiver can download it. The chat
     * row already exists (it was stored when the upload started), so nothing is stored here.
     */
    public void sendContactFile(String statementId, String senderName, String fileKey, int mediaType, String filePath,
                                String thumbnailName, String mimeType, String fileName, String chatId) {
        IamLiveProto.ChatRqt.Builder chat = IamLiveProto.ChatRqt.newBuilder();
        chat.setHeader(header());
        chat.setPayloadId(chatId);
        chat.setStatementId(statementId);
        chat.setSequence(CallEventKeys.sequence++);
        chat.setTime(AppConfig2.serverClock.currentTime());
        chat.setMessage(fileKey);
        chat.setMessageLength(fileKey.length());
        chat.setPartCount(1);
        chat.setExtension(fileName);
        chat.setSenderName(senderName);
        chat.setMessageType(mimeType);
        chat.setFileLength((int) new File(filePath).length());
        IamLiveProto.PayloadMessage.Builder payload = IamLiveProto.PayloadMessage.newBuilder();
        payload.setVersion(1);
        payload.setChatRqt(chat.build());
        connection.sendRequest(frame(payload.build(), IamLiveProto.msgType.E_CHAT_RQT));
    }

    /** The same as sendContactFile, to the members of a group (statementId is the group). */
    public void sendGroupFile(String statementId, String senderName, String fileKey, int mediaType, String filePath,
                              String thumbnailName, String mimeType, String fileName, String chatId) {
        IamLiveProto.GroupChatRqt.Builder chat = IamLiveProto.GroupChatRqt.newBuilder();
        chat.setHeader(header());
        chat.setPayloadId(chatId);
        chat.setStatementId(statementId);
        chat.setSequence(CallEventKeys.sequence++);
        chat.setTime(AppConfig2.serverClock.currentTime());
        chat.setMessage(fileKey);
        chat.setMessageLength(fileKey.length());
        chat.setPartCount(1);
        chat.setSenderName(senderName);
        chat.setMessageType(mimeType);
        chat.setFileLength((int) new File(filePath).length());
        IamLiveProto.PayloadMessage.Builder payload = IamLiveProto.PayloadMessage.newBuilder();
        payload.setVersion(1);
        payload.setGroupChatRqt(chat.build());
        connection.sendRequest(frame(payload.build(), IamLiveProto.msgType.E_GROUP_CHAT_RQT));
    }

    private static IamliveCommonMessage.CommonHeader header() {
        return IamliveCommonMessage.CommonHeader.newBuilder()
                .setUserId(AppConfig2.selfNumber)
                .setClientName("iamlive-Android")
                .setTimestamp(ChatMediaManager.generateRandomId())
                .build();
    }

    /** The frame ProtoMessageBuilder writes on channel 0: channel, type, length, CRLF, payload. */
    private static ByteArrayOutputStream frame(IamLiveProto.PayloadMessage message, IamLiveProto.msgType type) {
        byte[] body = message.toByteArray();
        ByteBuffer header = ByteBuffer.allocate(MessageParser.HEADER_SIZE);
        header.putShort((short) 0);
        header.putShort((short) type.getNumber());
        header.putInt(body.length);
        header.put((byte) '\r');
        header.put((byte) '\n');
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header.array(), 0, MessageParser.HEADER_SIZE);
        out.write(body, 0, body.length);
        return out;
    }

    private static String appVersion() {
        try {
            return CACommonService.context.getPackageManager()
                    .getPackageInfo(CACommonService.context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
