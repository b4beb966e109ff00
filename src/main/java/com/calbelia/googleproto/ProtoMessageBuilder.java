/*
 * Builds outgoing protocol frames for the client: each public method fills one protobuf request or
 * response message, places it in a version 1 container, and hands it to one of two framing helpers
 * that prefix a 10-byte header. IamLiveProto messages travel in a PayloadMessage through
 * wrapProtoFrame on channel 0, and streaming messages travel in a StreamingExtension3 through
 * wrapStreamingFrame on channel 3. Requests share a common header holding AppConfig2.selfNumber
 * (or a caller-given id), the client name and a timestamp, while responses mostly carry E_200_OK
 * and echo a statement or payload id. Most builders only read AppConfig2 statics and stored
 * settings, but a few also write state: local chat and SMS records, the stored FCM id,
 * AppConfig2.loggedInForeground and the CallEventKeys.sequence counter. Callers receive a
 * ByteArrayOutputStream holding the whole frame and are responsible for sending it.
 */
package com.calbelia.googleproto;

import android.database.Cursor;
import android.os.Build;
import android.provider.Settings;

import com.calbelia.db.IAmLiveDataProvider;
import com.calbelia.googleproto.IamLiveProto.chatType;
import com.calbelia.googleproto.IamLiveProto.contactType;
import com.calbelia.googleproto.IamLiveProto.msgType;
import com.calbelia.googleproto.IamLiveProto.pendingNotificationType;
import com.calbelia.googleproto.IamliveCommonClientServerMessage.callType;
import com.calbelia.googleproto.IamliveCommonClientServerMessage.osType;
import com.calbelia.googleproto.IamliveCommonClientServerMessage.requestDirection;
import com.calbelia.googleproto.IamliveCommonClientServerMessage.smsStatusType;
import com.calbelia.googleproto.IamliveCommonMessage.retCodes;
import com.calbelia.googleproto.IamliveCommonMessage.sendDirection;
import com.calbelia.googleproto.IamliveStreamingExtensionMessage.StreamingExtension3;
import com.calbelia.googleproto.IamliveStreamingExtensionMessage.streamType;
import com.calbelia.googleproto.IamliveStreamingExtensionMessage.streamingExtensionMsgType;
import com.calbelia.services.CACommonService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import config.AppConfig2;
import config.CallEventKeys;
import config.FileUtils;
import device.DeviceInfo;
import app.chat.transfer.ChatMediaManager;
import storage.ChatUtils;

/**
 * Has no instance fields, so its results depend only on the arguments, AppConfig2 statics, stored
 * settings and the local app-details table. Every public builder follows the same sequence: build
 * the inner message, wrap it in a container with version 1, then frame it. A builder that misses
 * any of these steps produces bytes the other side cannot route.
 */
public class ProtoMessageBuilder {

    /**
     * Acknowledges an SMS with E_200_OK and an empty description. The payload id comes from msgid,
     * and the frame type is E_SELF_SMS_RSP. It uses the same SmsRsp message as buildSmsResponse,
     * but places it in the selfSmsRsp container field instead of smsRsp.
     */
    public ByteArrayOutputStream buildSelfSmsResponse(String callid, String msgid) {
        // The timestamp field receives ChatMediaManager.generateRandomId() instead of a clock
        // value read here. Every response builder in this class follows this pattern unless it is
        // given a time by the caller.
        IamLiveProto.SmsRsp.Builder selfSmsResponse = IamLiveProto.SmsRsp.newBuilder();
        selfSmsResponse.setTimestamp(ChatMediaManager.generateRandomId());
        selfSmsResponse.setUserId(AppConfig2.selfNumber);
        selfSmsResponse.setPayloadId(msgid);
        selfSmsResponse.setRetCode(retCodes.E_200_OK);
        selfSmsResponse.setDescription("");
        // The container is built fresh for each call and gets exactly one message field set. The
        // msgType passed to wrapProtoFrame goes into the frame header, so when a builder is
        // edited, that type has to stay in step with the container field it fills.
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setSelfSmsRsp(selfSmsResponse.build());
        return wrapProtoFrame(payLoadMessage.build(), IamLiveProto.msgType.E_SELF_SMS_RSP);
    }

    // Frame layout: 2-byte channel (0), 2-byte message type, 4-byte payload length, CRLF, then the payload.
    ByteArrayOutputStream wrapProtoFrame(IamLiveProto.PayloadMessage payLoadMessage, msgType eMessageType) {
        // Serialises the container, writes a 10-byte header (channel word 0, type word, payload
        // length, CRLF), then appends the payload. For example, a 300-byte payload whose type
        // number is 7 produces the header 00 00 00 07 00 00 01 2C 0D 0A, followed by the 300
        // payload bytes.
        ByteArrayOutputStream odata = new ByteArrayOutputStream();
        try {
            byte[] barr = payLoadMessage.toByteArray();
            // Holds exactly 2 + 2 + 4 + 2 = 10 bytes. If a header field is added without enlarging
            // this buffer, the extra put throws BufferOverflowException, and the catch below then
            // returns an empty stream.
            ByteBuffer headerBuf = ByteBuffer.allocate(10);
            headerBuf.putShort((short) 0);
            // Keeps only the low 16 bits of the enum number. ByteBuffer writes big-endian by
            // default, so number 7 becomes the bytes 00 07.
            headerBuf.putShort((short) eMessageType.getNumber());
            // Counts only the serialised payload, not the header. A reader therefore has to
            // consume the 10 header bytes first and then read exactly this many bytes more.
            headerBuf.putInt(barr.length);
            // Adds two bytes, carriage return and line feed, under the default charset. These
            // bytes fill the buffer to its full 10 bytes, so array() below returns the whole
            // header without any trailing slack.
            headerBuf.put("\r\n".getBytes());
            // array() returns the full backing array. That works here only because all 10
            // allocated bytes have been written. A shorter header would send stale zero bytes.
            odata.write(headerBuf.array());
            odata.write(barr);

            return odata;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return odata;
    }

    // Same frame layout as wrapProtoFrame, on the streaming extension channel (3).
    ByteArrayOutputStream wrapStreamingFrame(StreamingExtension3 payLoadMessage, streamingExtensionMsgType eMessageType) {
        // Mirrors wrapProtoFrame byte for byte apart from the channel word and the payload type. A
        // change to the header layout has to be made in both helpers, or the two channels will
        // disagree.
        ByteArrayOutputStream odata = new ByteArrayOutputStream();
        try {
            byte[] barr = payLoadMessage.toByteArray();
            ByteBuffer headerBuf = ByteBuffer.allocate(10);
            // Channel word 3 marks streaming-extension frames. wrapProtoFrame writes 0 here for
            // IamLiveProto frames.
            headerBuf.putShort((short) 3);
            // The type number comes from streamingExtensionMsgType, which is a separate enum from
            // the msgType used on channel 0. Within a frame, the channel word is what separates
            // the two numbering spaces.
            headerBuf.putShort((short) eMessageType.getNumber());
            headerBuf.putInt(barr.length);
            headerBuf.put("\r\n".getBytes());
            odata.write(headerBuf.array());
            odata.write(barr);

            return odata;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return odata;
    }

    /**
     * Answers a friend-shared-channel-info message. The statement id echoes callid, and the return
     * code reflects the isApproved flag.
     */
    public ByteArrayOutputStream buildFriendSharedChannelInfoResponse(boolean isApproved, String callid) {
        IamliveStreamingExtensionMessage.StreamingStatusMessage.Builder ffrsp = IamliveStreamingExtensionMessage.StreamingStatusMessage.newBuilder();
        ffrsp.setTimestamp(ChatMediaManager.generateRandomId());
        ffrsp.setStatementId(callid);
        ffrsp.setUserId(AppConfig2.selfNumber);
        // Starts from success and downgrades only when isApproved is false. For example,
        // isApproved=true sends E_200_OK, and isApproved=false sends E_409_NOTALLOWED.
        retCodes code = retCodes.E_200_OK;
        if (!isApproved)
            code = retCodes.E_409_NOTALLOWED;
        ffrsp.setRetCode(code);
        // Streaming messages use StreamingExtension3 as their container, again with version 1 and
        // one message field set. The matching streamingExtensionMsgType is passed separately for
        // the header.
        StreamingExtension3.Builder streamPayload = StreamingExtension3.newBuilder();
        streamPayload.setVersion(1);
        streamPayload.setFriendSharedChannelInfoRsp(ffrsp.build());
        return wrapStreamingFrame(streamPayload.build(), streamingExtensionMsgType.E_FRIEND_SHARED_CHANNEL_INFO_RSP);
    }

    /**
     * Responds to a stream-start-viewing status with E_200_OK and echoes the invite id. Unlike
     * most responses in this class, it also sets the client name, using the same literal that the
     * request headers use.
     */
    public ByteArrayOutputStream buildStreamStartViewingStatusResponse(String inviteId) {

        IamliveStreamingExtensionMessage.StreamStatus8.Builder sreq8 = IamliveStreamingExtensionMessage.StreamStatus8.newBuilder();
        sreq8.setTimestamp(ChatMediaManager.generateRandomId());
        sreq8.setClientName("iamlive-Android");
        sreq8.setUserId(AppConfig2.selfNumber);
        sreq8.setInviteId(inviteId);
        sreq8.setRetCode(retCodes.E_200_OK);

        StreamingExtension3.Builder streamPayload = StreamingExtension3.newBuilder();
        streamPayload.setVersion(1);
        streamPayload.setStreamStartViewingStatusRsp(sreq8.build());
        return wrapStreamingFrame(streamPayload.build(), streamingExtensionMsgType.E_STREAM_START_VIEWING_STATUS_RSP);
    }

    /**
     * Confirms that admins were added to a channel. It fills a StreamInfo4 with the channel id and
     * E_200_OK and sends it as E_ADMINS_ADDED_TO_CHANNEL_RSP.
     */
    public ByteArrayOutputStream buildAdminsAddedToChannelResponse(String channelId) {
        IamliveStreamingExtensionMessage.StreamInfo4.Builder sreq8 = IamliveStreamingExtensionMessage.StreamInfo4.newBuilder();
        sreq8.setTimestamp(ChatMediaManager.generateRandomId());
        sreq8.setUserId(AppConfig2.selfNumber);
        sreq8.setRetCode(retCodes.E_200_OK);
        sreq8.setChannelId(channelId);
        StreamingExtension3.Builder streamPayload = StreamingExtension3.newBuilder();
        streamPayload.setVersion(1);
        streamPayload.setAdminsAddedToChannelRsp(sreq8.build());
        return wrapStreamingFrame(streamPayload.build(), streamingExtensionMsgType.E_ADMINS_ADDED_TO_CHANNEL_RSP);


    }

    /**
     * Confirms admin removal for a channel. The SourceInfo message goes into the
     * adminsDeletedToChannelRsp field, and the header type is E_ADMINS_DELETED_TO_CHANNEL_RSP, so
     * the field and the type use the same "deleted" naming.
     */
    public ByteArrayOutputStream buildAdminsRemovedFromChannelResponse(String channelId) {
        IamliveStreamingExtensionMessage.SourceInfo.Builder sreq8 = IamliveStreamingExtensionMessage.SourceInfo.newBuilder();
        sreq8.setTimestamp(ChatMediaManager.generateRandomId());
        sreq8.setUserId(AppConfig2.selfNumber);
        sreq8.setRetCode(retCodes.E_200_OK);
        sreq8.setChannelId(channelId);
        StreamingExtension3.Builder streamPayload = StreamingExtension3.newBuilder();
        streamPayload.setVersion(1);
        streamPayload.setAdminsDeletedToChannelRsp(sreq8.build());
        return wrapStreamingFrame(streamPayload.build(), streamingExtensionMsgType.E_ADMINS_DELETED_TO_CHANNEL_RSP);


    }

    /**
     * Confirms that an admin exited a channel. It carries the channel id and E_200_OK in a
     * StreamInfo2 message.
     */
    public ByteArrayOutputStream buildAdminExitedFromChannelResponse(String channelId) {
        IamliveStreamingExtensionMessage.StreamInfo2.Builder sreq8 = IamliveStreamingExtensionMessage.StreamInfo2.newBuilder();
        sreq8.setTimestamp(ChatMediaManager.generateRandomId());
        sreq8.setUserId(AppConfig2.selfNumber);
        sreq8.setRetCode(retCodes.E_200_OK);
        sreq8.setChannelId(channelId);
        StreamingExtension3.Builder streamPayload = StreamingExtension3.newBuilder();
        streamPayload.setVersion(1);
        streamPayload.setAdminExitedFromChannelRsp(sreq8.build());
        return wrapStreamingFrame(streamPayload.build(), streamingExtensionMsgType.E_ADMIN_EXITED_FROM_CHANNEL_RSP);

    }

    /**
     * Asks to start a user stream. It builds the common header first and then copies every stream
     * setting from the parameters into a StreamSettings message, including the three lists, the
     * admin, broadcast and auto-follow flags, the audio language, the transcode profile and the
     * start time.
     */
    public ByteArrayOutputStream buildUserStreamStartRequest(String payLoadId, streamType SType, List<String> favList, List<String> categoryList, List<String> countryList, boolean admin, boolean broadcast, boolean autoFollow, String audioLang, String transcodeProfile, long startTime) {
        // Request header pattern repeated across the class: the user id is AppConfig2.selfNumber,
        // the client name is the fixed literal, and the timestamp comes from generateRandomId().
        // The header is built before the message and attached with setHeader.
        IamliveCommonMessage.CommonHeader.Builder ca_header = IamliveCommonMessage.CommonHeader.newBuilder();
        ca_header.setUserId(AppConfig2.selfNumber);
        ca_header.setClientName("iamlive-Android");
        ca_header.setTimestamp(ChatMediaManager.generateRandomId());

        IamliveStreamingExtensionMessage.StreamSettings.Builder streamSettings = IamliveStreamingExtensionMessage.StreamSettings.newBuilder();
        streamSettings.setHeader(ca_header.build());
        streamSettings.setPayloadId(payLoadId);
        streamSettings.setStreamType(SType);
        // The addAll calls append list elements in order. An empty list adds nothing, which leaves
        // that repeated field empty in the message.
        streamSettings.addAllFavourites(favList);
        streamSettings.addAllCategories(categoryList);
        streamSettings.addAllCountries(countryList);
        streamSettings.setAdmin(admin);
        streamSettings.setBroadcast(broadcast);
        streamSettings.setAutoFollow(autoFollow);
        streamSettings.setAudioLanguage(audioLang);
        streamSettings.setTranscodeProfile(transcodeProfile);
        // Unlike the header timestamp, the start time is taken from the caller unchanged.
        streamSettings.setStartTime(startTime);
        StreamingExtension3.Builder streamPayload = StreamingExtension3.newBuilder();
        streamPayload.setVersion(1);
        streamPayload.setUserStreamStartRqt(streamSettings.build());
        return wrapStreamingFrame(streamPayload.build(), streamingExtensionMsgType.E_USER_STREAM_START_RQT);
    }

    /**
     * Requests stream information for a payload id. It sends an ExtensionInfo2 with the common
     * header and the id, framed as E_GET_STREAM_INFO_RQT on channel 3.
     */
    public ByteArrayOutputStream buildGetStreamForUserRequest(String payLoadId) {
        IamliveCommonMessage.CommonHeader.Builder ca_header = IamliveCommonMessage.CommonHeader.newBuilder();
        ca_header.setUserId(AppConfig2.selfNumber);
        ca_header.setClientName("iamlive-Android");
        ca_header.setTimestamp(ChatMediaManager.generateRandomId());

        IamliveStreamingExtensionMessage.ExtensionInfo2.Builder streamEXt = IamliveStreamingExtensionMessage.ExtensionInfo2.newBuilder();
        streamEXt.setHeader(ca_header.build());
        streamEXt.setPayloadId(payLoadId);
        StreamingExtension3.Builder streamPayload = StreamingExtension3.newBuilder();
        streamPayload.setVersion(1);
        streamPayload.setGetStreamInfoRqt(streamEXt.build());
        return wrapStreamingFrame(streamPayload.build(), streamingExtensionMsgType.E_GET_STREAM_INFO_RQT);

    }

    /**
     * Confirms a shared stream. It echoes the stream id and uses callid as the statement id, with
     * the user id from AppConfig2.selfNumber.
     */
    public ByteArrayOutputStream buildUserSharedStreamResponse(String streamid, String callid) {
        IamliveStreamingExtensionMessage.StreamStatus3.Builder sreq3 = IamliveStreamingExtensionMessage.StreamStatus3.newBuilder();
        sreq3.setTimestamp(ChatMediaManager.generateRandomId());
        sreq3.setUserId(AppConfig2.selfNumber);
        sreq3.setRetCode(retCodes.E_200_OK);
        sreq3.setStreamId(streamid);
        sreq3.setStatementId(callid);
        StreamingExtension3.Builder streamPayload = StreamingExtension3.newBuilder();
        streamPayload.setVersion(1);
        streamPayload.setUserSharedStreamRsp(sreq3.build());
        return wrapStreamingFrame(streamPayload.build(), streamingExtensionMsgType.E_USER_SHARED_STREAM_RSP);

    }

    /**
     * Acknowledges a join-stream offer SDP with E_200_OK. The CallType string is placed in the
     * source field, next to the stream id and payload id.
     */
    public ByteArrayOutputStream buildJoinStreamOfferSdpResponse(String CallType, String streamId, String payLoadId) {
        IamliveStreamingExtensionMessage.EventConfigData.Builder sreq0 = IamliveStreamingExtensionMessage.EventConfigData.newBuilder();
        sreq0.setTimestamp(ChatMediaManager.generateRandomId());
        sreq0.setSource(CallType);
        sreq0.setStreamId(streamId);
        sreq0.setPayloadId(payLoadId);
        sreq0.setRetCode(retCodes.E_200_OK);
        StreamingExtension3.Builder streamPayload = StreamingExtension3.newBuilder();
        streamPayload.setVersion(1);
        streamPayload.setJoinStreamOfferSdpToUserRsp(sreq0.build());
        return wrapStreamingFrame(streamPayload.build(), streamingExtensionMsgType.E_JOIN_STREAM_OFFER_SDP_TO_USER_RSP);
    }

    /**
     * Acknowledges a chat sent in a stream. The statement id comes from callid, with user id and
     * E_200_OK as in the other responses.
     */
    public ByteArrayOutputStream buildSendChatInStreamResponse(String callid) {
        IamliveStreamingExtensionMessage.StreamStatusMessage.Builder sreq1 = IamliveStreamingExtensionMessage.StreamStatusMessage.newBuilder();
        sreq1.setTimestamp(ChatMediaManager.generateRandomId());
        sreq1.setRetCode(retCodes.E_200_OK);
        sreq1.setUserId(AppConfig2.selfNumber);
        sreq1.setStatementId(callid);
        StreamingExtension3.Builder streamPayload = StreamingExtension3.newBuilder();
        streamPayload.setVersion(1);
        streamPayload.setSendChatInStreamRsp(sreq1.build());
        return wrapStreamingFrame(streamPayload.build(), streamingExtensionMsgType.E_SEND_CHAT_IN_STREAM_RSP);

    }

    /**
     * Acknowledges ICE candidates received within a stream. It echoes callid as the statement id
     * and sends E_200_OK in a StreamStatusResponse.
     */
    public ByteArrayOutputStream buildSendIceCandidatesStreamResponse(String callid) {
        IamliveStreamingExtensionMessage.StreamStatusResponse.Builder sreq1 = IamliveStreamingExtensionMessage.StreamStatusResponse.newBuilder();
        sreq1.setTimestamp(ChatMediaManager.generateRandomId());
        sreq1.setUserId(AppConfig2.selfNumber);
        sreq1.setStatementId(callid);
        sreq1.setRetCode(retCodes.E_200_OK);
        StreamingExtension3.Builder streamPayload = StreamingExtension3.newBuilder();
        streamPayload.setVersion(1);
        streamPayload.setSendIceCandidatesInStreamRsp(sreq1.build());
        return wrapStreamingFrame(streamPayload.build(), streamingExtensionMsgType.E_SEND_ICE_CANDIDATES_IN_STREAM_RSP);

    }

    /**
     * Confirms that a user started a stream by echoing the statement id, call id and stream id.
     * Unlike most responses here, no user id is set on this message.
     */
    public ByteArrayOutputStream buildUserStartedStreamResponse(String statementid, String callid, String streamid) {
        IamliveStreamingExtensionMessage.StreamStatus4.Builder sreq2 = IamliveStreamingExtensionMessage.StreamStatus4.newBuilder();
        sreq2.setTimestamp(ChatMediaManager.generateRandomId());
        sreq2.setStatementId(statementid);
        sreq2.setCallId(callid);
        sreq2.setStreamId(streamid);
        sreq2.setRetCode(retCodes.E_200_OK);
        StreamingExtension3.Builder streamPayload = StreamingExtension3.newBuilder();
        streamPayload.setVersion(1);
        streamPayload.setUserStartedStreamRsp(sreq2.build());
        return wrapStreamingFrame(streamPayload.build(), streamingExtensionMsgType.E_USER_STARTED_STREAM_RSP);

    }

    /**
     * Acknowledges an answer SDP for a stream, with the statement id taken from callid.
     */
    public ByteArrayOutputStream buildStreamAnswerSdpResponse(String callid) {
        IamliveStreamingExtensionMessage.StreamStatus6.Builder sreq3 = IamliveStreamingExtensionMessage.StreamStatus6.newBuilder();
        sreq3.setTimestamp(ChatMediaManager.generateRandomId());
        sreq3.setUserId(AppConfig2.selfNumber);
        sreq3.setStatementId(callid);
        sreq3.setRetCode(retCodes.E_200_OK);
        StreamingExtension3.Builder streamPayload = StreamingExtension3.newBuilder();
        streamPayload.setVersion(1);
        streamPayload.setStreamAnswerSdpToUserRsp(sreq3.build());
        return wrapStreamingFrame(streamPayload.build(), streamingExtensionMsgType.E_STREAM_ANSWER_SDP_TO_USER_RSP);

    }

    /**
     * Sends this client's ICE candidates for a stream. Candidates are appended in list order, and
     * the direction value is passed through unchanged, inside a Payload message with the common
     * header.
     */
    public ByteArrayOutputStream buildSendIceCandidatesStreamRequest(String callid, List<String> candslist, sendDirection dir) {
        IamliveCommonMessage.CommonHeader.Builder ca_header = IamliveCommonMessage.CommonHeader.newBuilder();
        ca_header.setUserId(AppConfig2.selfNumber);
        ca_header.setClientName("iamlive-Android");
        ca_header.setTimestamp(ChatMediaManager.generateRandomId());

        IamliveStreamingExtensionMessage.Payload.Builder streamEXt = IamliveStreamingExtensionMessage.Payload.newBuilder();
        streamEXt.setHeader(ca_header.build());
        streamEXt.setStatementId(callid);
        streamEXt.addAllCandidates(candslist);
        streamEXt.setDirection(dir);
        StreamingExtension3.Builder streamPayload = StreamingExtension3.newBuilder();
        streamPayload.setVersion(1);
        streamPayload.setSendIceCandidatesInStreamRqt(streamEXt.build());
        return wrapStreamingFrame(streamPayload.build(), streamingExtensionMsgType.E_SEND_ICE_CANDIDATES_IN_STREAM_RQT);

    }

    /**
     * Acknowledges that an admin was added to a group. It uses the IamLiveProto container on
     * channel 0, not the streaming channel used for channel admins.
     */
    public ByteArrayOutputStream buildAdminAddedToGroupResponse(String callid) {
        IamLiveProto.AdminAddedToGroupRsp.Builder vauthrsp = IamLiveProto.AdminAddedToGroupRsp.newBuilder();
        vauthrsp.setTimestamp(ChatMediaManager.generateRandomId());
        vauthrsp.setUserId(AppConfig2.selfNumber);
        vauthrsp.setRetCode(retCodes.E_200_OK);
        vauthrsp.setStatementId(callid);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setAdminAddedToGroupRsp(vauthrsp.build());
        return wrapProtoFrame(payLoadMessage.build(), IamLiveProto.msgType.E_ADMIN_ADDED_TO_GROUP_RSP);
    }

    /**
     * Acknowledges that an admin was removed from a group. It fills adminDeletedToGroupRsp and
     * frames it as E_ADMIN_DELETED_TO_GROUP_RSP.
     */
    public ByteArrayOutputStream buildAdminRemovedFromGroupResponse(String callid) {
        IamLiveProto.AdminDeletedToGroupRsp.Builder vauthrsp = IamLiveProto.AdminDeletedToGroupRsp.newBuilder();
        vauthrsp.setTimestamp(ChatMediaManager.generateRandomId());
        vauthrsp.setUserId(AppConfig2.selfNumber);
        vauthrsp.setRetCode(retCodes.E_200_OK);
        vauthrsp.setStatementId(callid);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setAdminDeletedToGroupRsp(vauthrsp.build());
        return wrapProtoFrame(payLoadMessage.build(), IamLiveProto.msgType.E_ADMIN_DELETED_TO_GROUP_RSP);
    }

    /**
     * Requests brand PIN URLs. The callid argument becomes the payload id in the request.
     */
    public ByteArrayOutputStream buildBrandPinUrlsRequest(String callid) {
        IamliveCommonMessage.CommonHeader.Builder ca_header = IamliveCommonMessage.CommonHeader.newBuilder();
        ca_header.setUserId(AppConfig2.selfNumber);
        ca_header.setClientName("iamlive-Android");
        ca_header.setTimestamp(ChatMediaManager.generateRandomId());
        IamLiveProto.GetBrandPinUrlsRqt.Builder permurlreq = IamLiveProto.GetBrandPinUrlsRqt.newBuilder();
        permurlreq.setHeader(ca_header.build());
        permurlreq.setPayloadId(callid);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setGetBrandPinUrlsRqt(permurlreq.build());
        return wrapProtoFrame(payLoadMessage.build(), IamLiveProto.msgType.E_GET_BRAND_PIN_URLS_RQT);

    }

    /**
     * Requests channel information on the streaming channel. The callid argument becomes the
     * payload id of a StreamingExtension7 message.
     */
    public ByteArrayOutputStream buildChannelInfoRequest(String callid) {
        IamliveCommonMessage.CommonHeader.Builder ca_header = IamliveCommonMessage.CommonHeader.newBuilder();
        ca_header.setUserId(AppConfig2.selfNumber);
        ca_header.setClientName("iamlive-Android");
        ca_header.setTimestamp(ChatMediaManager.generateRandomId());
        IamliveStreamingExtensionMessage.StreamingExtension7.Builder channelinfo = IamliveStreamingExtensionMessage.StreamingExtension7.newBuilder();
        channelinfo.setHeader(ca_header.build());
        channelinfo.setPayloadId(callid);
        StreamingExtension3.Builder streamPayload = StreamingExtension3.newBuilder();
        streamPayload.setVersion(1);
        streamPayload.setGetChannelInfoRqt(channelinfo.build());
        return wrapStreamingFrame(streamPayload.build(), streamingExtensionMsgType.E_GET_CHANNEL_INFO_RQT);

    }

    /**
     * Requests pending notifications of the caller-chosen type. The request carries no payload or
     * statement id, only the header and the type.
     */
    public ByteArrayOutputStream buildPendingNotificationsRequest(pendingNotificationType ptype) {
        IamliveCommonMessage.CommonHeader.Builder ca_header = IamliveCommonMessage.CommonHeader.newBuilder();
        ca_header.setUserId(AppConfig2.selfNumber);
        ca_header.setClientName("iamlive-Android");
        ca_header.setTimestamp(ChatMediaManager.generateRandomId());
        IamLiveProto.GetMyPendingNotificationsRqt.Builder pandingnotificationreq = IamLiveProto.GetMyPendingNotificationsRqt.newBuilder();
        pandingnotificationreq.setHeader(ca_header.build());
        pandingnotificationreq.setNotificationType(ptype);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setGetMyPendingNotificationsRqt(pandingnotificationreq.build());
        return wrapProtoFrame(payLoadMessage.build(), IamLiveProto.msgType.E_GET_MY_PENDING_NOTIFICATIONS_RQT);


    }

    /**
     * Acknowledges an add-admins-to-channel message. It sets both the payload id and the statement
     * id, from payloadid and callid respectively.
     */
    public ByteArrayOutputStream buildAddAdminsToChannelResponse(String callid, String payloadid) {
        IamliveStreamingExtensionMessage.StreamingExtension5.Builder resp = IamliveStreamingExtensionMessage.StreamingExtension5.newBuilder();
        resp.setTimestamp(ChatMediaManager.generateRandomId());
        resp.setUserId(AppConfig2.selfNumber);
        resp.setPayloadId(payloadid);
        resp.setRetCode(retCodes.E_200_OK);
        resp.setStatementId(callid);


        StreamingExtension3.Builder streamPayload = StreamingExtension3.newBuilder();
        streamPayload.setVersion(1);
        streamPayload.setAddAdminsToChannelRsp(resp.build());
        return wrapStreamingFrame(streamPayload.build(), streamingExtensionMsgType.E_ADD_ADMINS_TO_CHANNEL_RSP);

    }

    /**
     * Acknowledges a group chat delivery with this user's id. The message id is taken from
     * payLoadId and the statement id from statementid.
     */
    public ByteArrayOutputStream buildSelfGroupChatDeliveryResponse(String statementid, String callid, String payLoadId) {
        IamLiveProto.GroupChatDeliveryRsp.Builder isreadrsp = IamLiveProto.GroupChatDeliveryRsp.newBuilder();
        isreadrsp.setTimestamp(ChatMediaManager.generateRandomId());
        isreadrsp.setStatementId(statementid);
        isreadrsp.setUserId(AppConfig2.selfNumber);
        isreadrsp.setMessageId(payLoadId);
        isreadrsp.setRetCode(retCodes.E_200_OK);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setSelfGroupChatDeliveryRsp(isreadrsp.build());
        return wrapProtoFrame(payLoadMessage.build(), IamLiveProto.msgType.E_SELF_GROUP_CHAT_DELIVERY_RSP);


    }

    /**
     * Builds the activation request. The header user id is the mobile argument instead of
     * AppConfig2.selfNumber, and the request adds the device id, FCM id, Android OS type and, when
     * stored, app credentials read from the local app-details table.
     */
    public ByteArrayOutputStream buildActivateRequest(String mobile, String deviceId, String fcmid) {
        IamliveCommonMessage.CommonHeader.Builder ca_header = IamliveCommonMessage.CommonHeader.newBuilder();
        ca_header.setUserId(mobile);
        ca_header.setClientName("iamlive-Android");
        ca_header.setTimestamp(ChatMediaManager.generateRandomId());
        IamLiveProto.ActivateRqt.Builder infoReq = IamLiveProto.ActivateRqt.newBuilder();
        infoReq.setHeader(ca_header.build());
        infoReq.setDeviceId(deviceId);
        infoReq.setFcmId(fcmid);
        infoReq.setOsType(osType.E_ANDROID);
        // Only the first row of the app-details cursor is read. If the table is empty, getCount()
        // is 0, the credentials are left off, and the cursor is still closed below.
        Cursor cur = ChatUtils.getAppDetails();
        if (cur.getCount() > 0) {
            // A fresh cursor starts before the first row, so this single moveToNext positions it
            // on row one before any getString call.
            cur.moveToNext();
            AppConfig2.logger.info("app details available.setting app details");
            // The credentials builder is filled before the emptiness check. When all four columns
            // are empty, it is simply never attached.
            IamliveCommonClientServerMessage.AppCredentials.AppCredentialsBuilder credentialsBuilder = IamliveCommonClientServerMessage.AppCredentials.newBuilder();
            credentialsBuilder.setAppName(cur.getString(cur.getColumnIndexOrThrow("appdetailsappname")));
            credentialsBuilder.setCustomerId(cur.getString(cur.getColumnIndexOrThrow("appdetailscustomerid")));
            credentialsBuilder.setAppKey(cur.getString(cur.getColumnIndexOrThrow("appdetailsappid")));
            credentialsBuilder.setAppSecret(cur.getString(cur.getColumnIndexOrThrow("appdetailsappsecrete")));

            String appName = cur.getString(cur.getColumnIndexOrThrow("appdetailsappname"));
            String custid = cur.getString(cur.getColumnIndexOrThrow("appdetailscustomerid"));
            String appid = cur.getString(cur.getColumnIndexOrThrow("appdetailsappid"));
            String appsecrete = cur.getString(cur.getColumnIndexOrThrow("appdetailsappsecrete"));
            // Credentials are attached when any of the four columns is non-empty. For example,
            // with appName "", custid "", appid "x" and secret "", the OR is true and all four
            // values, empty ones included, are sent.
            if (!appName.equals("") || !appid.equals("") || !custid.equals("") || !appsecrete.equals("")) {
                infoReq.setAppCredentials(credentialsBuilder);
            }
        }
        // Closed after the read on both paths, so the cursor is released before the frame is
        // built.
        cur.close();
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setActivateRqt(infoReq.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_ACTIVATE_RQT);

    }

    /**
     * Requests the profile for a payload id. The header timestamp is the caller's timestamp
     * argument instead of a generated value.
     */
    public ByteArrayOutputStream buildProfileRequest(String callid, long timestamp) {
        IamliveCommonMessage.CommonHeader.Builder ca_header = IamliveCommonMessage.CommonHeader.newBuilder();
        ca_header.setUserId(AppConfig2.selfNumber);
        ca_header.setClientName("iamlive-Android");
        ca_header.setTimestamp(timestamp);
        IamLiveProto.GetProfileRqt.Builder profileReq = IamLiveProto.GetProfileRqt.newBuilder();
        profileReq.setHeader(ca_header.build());
        profileReq.setPayloadId(callid);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setGetProfileRqt(profileReq.build());
        return wrapProtoFrame(payLoadMessage.build(), IamLiveProto.msgType.E_GET_PROFILE_RQT);

    }

    /**
     * Acknowledges a group info update, with the statement id taken from callid.
     */
    public ByteArrayOutputStream buildGroupInfoUpdatedResponse(String callid) {
        IamLiveProto.UpdatedInfoToGroupRsp.Builder usraddrsp = IamLiveProto.UpdatedInfoToGroupRsp.newBuilder();
        usraddrsp.setTimestamp(ChatMediaManager.generateRandomId());
        usraddrsp.setUserId(AppConfig2.selfNumber);
        usraddrsp.setStatementId(callid);
        usraddrsp.setRetCode(retCodes.E_200_OK);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setUpdatedInfoToGroupRsp(usraddrsp.build());
        return wrapProtoFrame(payLoadMessage.build(), IamLiveProto.msgType.E_UPDATED_INFO_TO_GROUP_RSP);

    }

    /**
     * Submits numbers to be added. The request carries a count, the numbers, and a parallel list
     * of contact types, one entry per number, chosen by the type argument.
     */
    public ByteArrayOutputStream buildAddNumberRequest(List<String> contactslist, int type) {
        IamliveCommonMessage.CommonHeader.Builder ca_header = IamliveCommonMessage.CommonHeader.newBuilder();
        ca_header.setUserId(AppConfig2.selfNumber);
        ca_header.setClientName("iamlive-Android");
        ca_header.setTimestamp(ChatMediaManager.generateRandomId());
        IamLiveProto.AddNumRqt.Builder anreq = IamLiveProto.AddNumRqt.newBuilder();
        anreq.setHeader(ca_header.build());
        // The count mirrors the list size. For example, three numbers give count 3, and an empty
        // list gives count 0 with no numbers and no types.
        anreq.setCount(contactslist.size());
        // The numbers are passed through the Iterable wrapper, so protobuf reads them from the
        // caller's list in iteration order.
        anreq.addAllNumbers(new StringListIterable<>(contactslist));
        // Built to the same length as contactslist, so entry i of the contact types lines up with
        // number i.
        List<contactType> cntypelst = new ArrayList<>();
        // One contact type entry per number: phone contacts for type 0, custom contacts otherwise.
        if (type == 0) {
            // The loop only counts elements. The number itself is not inspected, so every entry
            // gets the same type.
            Iterator<String> conitr = contactslist.iterator();
            while (conitr.hasNext()) {
                String acontact = conitr.next();
                cntypelst.add(contactType.E_PHONE_CONTACT);
            }
        } else {
            Iterator<String> conitr = contactslist.iterator();
            while (conitr.hasNext()) {
                String acontact = conitr.next();
                cntypelst.add(contactType.E_CUSTOM_CONTACT);
            }
        }
        // For example, ["a","b"] with type 0 sends [E_PHONE_CONTACT, E_PHONE_CONTACT], while the
        // same list with type 2 sends [E_CUSTOM_CONTACT, E_CUSTOM_CONTACT].
        anreq.addAllContactTypes(cntypelst);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setAddNumRqt(anreq.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_ADD_NUM_RQT);

    }

    /**
     * Acknowledges a group chat read event on the self path. It sets selfGroupChatReadRsp with
     * payload and statement ids, while buildIncomingGroupChatReadResponse sets the non-self field
     * with the same content.
     */
    public ByteArrayOutputStream buildGroupChatReadResponse(String callid, String payloadid, String statementid) {
        IamLiveProto.GroupChatReadRsp.Builder isreadrsp = IamLiveProto.GroupChatReadRsp.newBuilder();
        isreadrsp.setTimestamp(ChatMediaManager.generateRandomId());
        isreadrsp.setUserId(AppConfig2.selfNumber);
        isreadrsp.setPayloadId(payloadid);
        isreadrsp.setStatementId(statementid);
        isreadrsp.setRetCode(retCodes.E_200_OK);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setSelfGroupChatReadRsp(isreadrsp.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_SELF_GROUP_CHAT_READ_RSP);


    }

    /**
     * Acknowledges a group chat delivery. The statement id is taken from callid and the message id
     * from the statmentid parameter; the payloadid argument is not placed in the message.
     */
    public ByteArrayOutputStream buildGroupChatDeliveryResponse(String callid, String payloadid, String statmentid) {
        IamLiveProto.GroupChatDeliveryRsp.Builder isreadrsp = IamLiveProto.GroupChatDeliveryRsp.newBuilder();
        isreadrsp.setTimestamp(ChatMediaManager.generateRandomId());
        isreadrsp.setStatementId(callid);
        isreadrsp.setUserId(AppConfig2.selfNumber);
        isreadrsp.setMessageId(statmentid);
        isreadrsp.setRetCode(retCodes.E_200_OK);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setGroupChatDeliveryRsp(isreadrsp.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_GROUP_CHAT_DELIVERY_RSP);


    }

    /**
     * Acknowledges that a group was deleted, with the statement id from callid.
     */
    public ByteArrayOutputStream buildGroupDeletedResponse(String callid) {
        IamLiveProto.GroupDeletedToGroupRsp.Builder exitgroup = IamLiveProto.GroupDeletedToGroupRsp.newBuilder();
        exitgroup.setTimestamp(ChatMediaManager.generateRandomId());
        exitgroup.setUserId(AppConfig2.selfNumber);
        exitgroup.setStatementId(callid);
        exitgroup.setRetCode(retCodes.E_200_OK);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setGroupDeletedToGroupRsp(exitgroup.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_GROUP_DELETED_TO_GROUP_RSP);


    }

    /**
     * Starts an outgoing call. Every parameter is copied into CallStartRqt, the hold flag is taken
     * from isholdorunhold, and the OS type is fixed to Android.
     */
    public ByteArrayOutputStream buildOutgoingCallStartRequest(String statentid, callType calltype, String callid, String destination, String destCountryCode,
                                                               boolean isholdorunhold, String roomname, String destionationServer, String destinationAudioType) {
        IamliveCommonMessage.CommonHeader.Builder ca_header = IamliveCommonMessage.CommonHeader.newBuilder();
        ca_header.setUserId(AppConfig2.selfNumber);
        ca_header.setClientName("iamlive-Android");
        ca_header.setTimestamp(ChatMediaManager.generateRandomId());

        IamLiveProto.CallStartRqt.Builder callreq = IamLiveProto.CallStartRqt.newBuilder();
        callreq.setHeader(ca_header.build());
        callreq.setStatementId(statentid);
        callreq.setCallType(calltype);
        callreq.setCallId(callid);
        callreq.setDestination(destination);
        callreq.setHold(isholdorunhold);

        callreq.setRoomName(roomname);
        callreq.setDestinationServer(destionationServer);
        callreq.setDestinationAudioType(destinationAudioType);
        callreq.setDestCountryCode(destCountryCode);
        callreq.setOsType(osType.E_ANDROID);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setCallStartRqt(callreq.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_CALL_START_RQT);
    }

    /**
     * Responds to a direct audio/video call start with E_200_OK. The accepted flag is set to true
     * in every case, because this method has no path that declines.
     */
    public ByteArrayOutputStream buildCallStartResponse(String statement) {
        IamLiveProto.DirectAudioVideoCallStartRsp.Builder callRsp = IamLiveProto.DirectAudioVideoCallStartRsp.newBuilder();
        callRsp.setTimestamp(ChatMediaManager.generateRandomId());
        callRsp.setRetCode(retCodes.E_200_OK);
        callRsp.setUserId(AppConfig2.selfNumber);
        callRsp.setStatementId(statement);
        callRsp.setAccepted(true);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setDirectAudioVideoCallStartRsp(callRsp.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_DIRECT_AUDIO_VIDEO_CALL_START_RSP);

    }

    /**
     * Responds to an incoming call start. It echoes the statement id and call id and adds
     * AppConfig2.callServer as read at the moment of the call.
     */
    public ByteArrayOutputStream buildIncomingCallStartResponse(String statentid, String callid) {
        IamLiveProto.IncomingCallStartRsp.Builder callRsp = IamLiveProto.IncomingCallStartRsp.newBuilder();
        callRsp.setTimestamp(ChatMediaManager.generateRandomId());
        callRsp.setUserId(AppConfig2.selfNumber);
        callRsp.setStatementId(statentid);
        callRsp.setCallId(callid);
        callRsp.setCallServer(AppConfig2.callServer);
        callRsp.setRetCode(retCodes.E_200_OK);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setIncomingCallStartRsp(callRsp.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_INCOMING_CALL_START_RSP);

    }

    /**
     * Acknowledges a call info sync, with the statement id taken from the statement argument.
     */
    public ByteArrayOutputStream buildCallInfoSyncResponse(String statement) {
        IamLiveProto.CallInfoSyncRsp.Builder callInfoSync = IamLiveProto.CallInfoSyncRsp.newBuilder();
        callInfoSync.setTimestamp(ChatMediaManager.generateRandomId());
        callInfoSync.setRetCode(retCodes.E_200_OK);
        callInfoSync.setUserId(AppConfig2.selfNumber);
        callInfoSync.setStatementId(statement);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setCallInfoSyncRsp(callInfoSync.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_CALL_INFO_SYNC_RSP);

    }

    /**
     * Reports the end of a direct audio/video call. It includes the call id, call time,
     * destination, destination server and the duration as an int.
     */
    public ByteArrayOutputStream buildCallEndRequest(String statement, callType calltype, String callid, long calltime, int callduration, String destination, String isholdorunhold, String destinationServer) {
        IamliveCommonMessage.CommonHeader.Builder ca_header = IamliveCommonMessage.CommonHeader.newBuilder();
        ca_header.setUserId(AppConfig2.selfNumber);
        ca_header.setClientName("iamlive-Android");
        ca_header.setTimestamp(ChatMediaManager.generateRandomId());
        IamLiveProto.DirectAudioVideoCallEndRqt.Builder callreq = IamLiveProto.DirectAudioVideoCallEndRqt.newBuilder();
        callreq.setHeader(ca_header.build());
        callreq.setStatementId(statement);
        callreq.setCallType(calltype);
        callreq.setCallId(callid);
        callreq.setCallTime(calltime);
        callreq.setDestination(destination);
        callreq.setDestinationServer(destinationServer);
        callreq.setDuration(callduration);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setDirectAudioVideoCallEndRqt(callreq.build());

        return wrapProtoFrame(payLoadMessage.build(), msgType.E_DIRECT_AUDIO_VIDEO_CALL_END_RQT);

    }

    /**
     * Acknowledges that a user was added to a group, echoing callid as the statement id.
     */
    public ByteArrayOutputStream buildUserAddedToGroupResponse(String callid) {
        IamLiveProto.UserAddedToGroupRsp.Builder usraddrsp = IamLiveProto.UserAddedToGroupRsp.newBuilder();
        usraddrsp.setTimestamp(ChatMediaManager.generateRandomId());
        usraddrsp.setUserId(AppConfig2.selfNumber);
        usraddrsp.setStatementId(callid);
        usraddrsp.setRetCode(retCodes.E_200_OK);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setUserAddedToGroupRsp(usraddrsp.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_USER_ADDED_TO_GROUP_RSP);


    }

    /**
     * Acknowledges a group chat on the self path. The statement id comes from callid and the
     * message id from statmentid.
     */
    public ByteArrayOutputStream buildSelfGroupChatResponse(String callid, String statmentid) {
        IamLiveProto.GroupChatRsp.Builder chatrsp = IamLiveProto.GroupChatRsp.newBuilder();
        chatrsp.setTimestamp(ChatMediaManager.generateRandomId());
        chatrsp.setUserId(AppConfig2.selfNumber);
        chatrsp.setStatementId(callid);
        chatrsp.setMessageId(statmentid);
        chatrsp.setRetCode(IamliveCommonMessage.retCodes.E_200_OK);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setSelfGroupChatRsp(chatrsp.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_SELF_GROUP_CHAT_RSP);


    }

    /**
     * Acknowledges that a user was removed from a group. It uses the UserDeletedToGroupRsp message
     * and the E_USER_DELETED_TO_GROUP_RSP type.
     */
    public ByteArrayOutputStream buildUserRemovedFromGroupResponse(String callid) {
        IamLiveProto.UserDeletedToGroupRsp.Builder usraddrsp = IamLiveProto.UserDeletedToGroupRsp.newBuilder();
        usraddrsp.setTimestamp(ChatMediaManager.generateRandomId());
        usraddrsp.setUserId(AppConfig2.selfNumber);
        usraddrsp.setStatementId(callid);
        usraddrsp.setRetCode(retCodes.E_200_OK);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setUserDeletedToGroupRsp(usraddrsp.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_USER_DELETED_TO_GROUP_RSP);

    }

    /**
     * Acknowledges that a user exited a group, with the statement id from callid.
     */
    public ByteArrayOutputStream buildUserExitedGroupResponse(String callid) {
        IamLiveProto.UserExitedToGroupRsp.Builder usraddrsp = IamLiveProto.UserExitedToGroupRsp.newBuilder();
        usraddrsp.setTimestamp(ChatMediaManager.generateRandomId());
        usraddrsp.setUserId(AppConfig2.selfNumber);
        usraddrsp.setStatementId(callid);
        usraddrsp.setRetCode(retCodes.E_200_OK);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setUserExitedToGroupRsp(usraddrsp.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_USER_EXITED_TO_GROUP_RSP);

    }

    /**
     * Acknowledges a direct audio/video call end, echoing callid as the statement id.
     */
    public ByteArrayOutputStream buildCallEndResponse(String callid) {
        IamLiveProto.DirectAudioVideoCallEndRsp.Builder callRsp = IamLiveProto.DirectAudioVideoCallEndRsp.newBuilder();
        callRsp.setTimestamp(ChatMediaManager.generateRandomId());
        callRsp.setRetCode(retCodes.E_200_OK);
        callRsp.setUserId(AppConfig2.selfNumber);
        callRsp.setStatementId(callid);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setDirectAudioVideoCallEndRsp(callRsp.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_DIRECT_AUDIO_VIDEO_CALL_END_RSP);

    }

    /**
     * Acknowledges pending notifications with only timestamp, return code and user id. No id is
     * echoed back.
     */
    public ByteArrayOutputStream buildUserPendingNotificationsResponse() {
        IamLiveProto.UserPendingNotificationsRsp.Builder callRsp = IamLiveProto.UserPendingNotificationsRsp.newBuilder();
        callRsp.setTimestamp(ChatMediaManager.generateRandomId());
        callRsp.setRetCode(retCodes.E_200_OK);
        callRsp.setUserId(AppConfig2.selfNumber);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setUserPendingNotificationsRsp(callRsp.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_USER_PENDING_NOTIFICATIONS_RSP);

    }

    /**
     * Builds the login request. The header user id is deviceId. The password is optionally hashed
     * according to a stored setting. The request also carries the OS version, FCM id, a fixed
     * client build, app version, device info, a unique device id, a foreground flag and the stored
     * app credentials.
     */
    public ByteArrayOutputStream buildLoginRequest(String password, String deviceId, String fcmid, String appVersion) {
        IamliveCommonMessage.CommonHeader.Builder ca_header = IamliveCommonMessage.CommonHeader.newBuilder();
        ca_header.setUserId(deviceId);
        ca_header.setClientName("iamlive-Android");
        ca_header.setTimestamp(ChatMediaManager.generateRandomId());
        // Persists the FCM id as a setting before anything else runs. This write happens even if a
        // later step throws.
        ChatUtils.putSetting("setings_fcmid", fcmid);
        // Mode 1 hashes the password alone, mode 2 hashes it prefixed with the user id.
        if (ChatUtils.getIntSetting("setings_needupdatedpassword") == 1) {
            // Under mode 1, only the password is hashed. For example, "pw" is replaced by
            // FileUtils.hash("pw"). Any mode value other than 1 or 2 sends the password unchanged.
            password = FileUtils.hash(password);
        } else if (ChatUtils.getIntSetting("setings_needupdatedpassword") == 2) {
            // Under mode 2, deviceId "A1" and password "pw" become FileUtils.hash("A1pw"). The
            // setting is read a second time here, so both reads see the same stored value unless
            // another thread changes it in between.
            password = deviceId + password;
            password = FileUtils.hash(password);
        }
        IamLiveProto.LoginRqt.Builder vauthReq = IamLiveProto.LoginRqt.newBuilder();
        vauthReq.setHeader(ca_header.build());
        vauthReq.setPassword(password);
        vauthReq.setOsType(osType.E_ANDROID);
        vauthReq.setOsVersion(Build.VERSION.RELEASE);
        vauthReq.setFcmId(fcmid);

        // The client build is a fixed string and is independent of the app version filled in
        // below.
        vauthReq.setClientBuild("54054");
        // Sends the content-provider authority taken from IAmLiveDataProvider.
        vauthReq.setAuthority(IAmLiveDataProvider.authority);

        // Reads the app version from the package manager. If the lookup fails, the exception is
        // printed, appVersion stays unset, and the login request is still built.
        try {
            AppConfig2.logger.info("App Version:" + CACommonService.context.getPackageManager()
                    .getPackageInfo(CACommonService.context.getPackageName(), 0).versionName);
            vauthReq.setAppVersion(CACommonService.context.getPackageManager()
                    .getPackageInfo(CACommonService.context.getPackageName(), 0).versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Attaches the value returned by DeviceInfo.getInfo().
        vauthReq.setDeviceInfo(DeviceInfo.getInfo());
        // Unique id falls back from ANDROID_ID to the build fingerprint, the hardware name and finally the password.
        String androidId = Settings.Secure.getString(CACommonService.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID can come back null, so it is normalised to "" first, which lets the equals
        // checks below run without a null receiver.
        if (androidId == null) {
            androidId = "";
        }
        if (androidId.equals("")) {
            // Example: when ANDROID_ID is null or empty, the build fingerprint is used.
            // Build.HARDWARE is used only if the fingerprint is also empty, and the password only
            // if all three are empty.
            androidId = Build.FINGERPRINT;
        }
        if (androidId == null || androidId.equals("")) {
            androidId = Build.HARDWARE;
        }
        if (androidId == null || androidId.equals("")) {
            androidId = password;
        }
        AppConfig2.logger.info("uniqueid:" + androidId);
        vauthReq.setUniqueId(androidId);
        AppConfig2.logger.info("isappforeground while login:" + AppConfig2.isAppForeground);
        // Sends the foreground flag as the inverse of AppConfig2.inBackground and records the same
        // value in AppConfig2.loggedInForeground. Other code reading that field therefore sees
        // what the server was told at login.
        if (AppConfig2.inBackground) {
            AppConfig2.loggedInForeground = false;
            vauthReq.setForeground(false);
        } else {
            AppConfig2.loggedInForeground = true;
            vauthReq.setForeground(true);
        }
        // Reads the first app-details row in the same way as buildActivateRequest, and the cursor
        // is closed on both paths.
        Cursor cur = ChatUtils.getAppDetails();
        if (cur.getCount() > 0) {
            cur.moveToNext();
            AppConfig2.logger.info("app details available.setting app details in login");
            String appName = cur.getString(cur.getColumnIndexOrThrow("appdetailsappname"));
            String custid = cur.getString(cur.getColumnIndexOrThrow("appdetailscustomerid"));
            String appid = cur.getString(cur.getColumnIndexOrThrow("appdetailsappid"));
            String appsecrete = cur.getString(cur.getColumnIndexOrThrow("appdetailsappsecrete"));

            IamliveCommonClientServerMessage.AppCredentials.AppCredentialsBuilder credentialsBuilder = IamliveCommonClientServerMessage.AppCredentials.newBuilder();
            credentialsBuilder.setAppName(cur.getString(cur.getColumnIndexOrThrow("appdetailsappname")));
            credentialsBuilder.setCustomerId(cur.getString(cur.getColumnIndexOrThrow("appdetailscustomerid")));
            credentialsBuilder.setAppKey(cur.getString(cur.getColumnIndexOrThrow("appdetailsappid")));
            // The login request sends an empty app secret in every case, while activation sends
            // the stored secret.
            credentialsBuilder.setAppSecret("");
            // The secret column still takes part in the check. For example, a row with only a
            // non-empty secret attaches credentials whose name, customer id and key are empty and
            // whose secret is "".
            if (!appName.equals("") || !appid.equals("") || !custid.equals("") || !appsecrete.equals("")) {
                vauthReq.setAppCredentials(credentialsBuilder);
            }
        }
        cur.close();

        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setLoginRqt(vauthReq.build());
        return wrapProtoFrame(payLoadMessage.build(), IamLiveProto.msgType.E_LOGIN_RQT);

    }

    /**
     * Acknowledges a chat delivery. The payload id is taken from the callid parameter, and the
     * statementid argument is not placed in the message.
     */
    public ByteArrayOutputStream buildChatDeliveryResponse(String statementid, String callid) {
        IamLiveProto.ChatDeliveryRsp.Builder chatrsp = IamLiveProto.ChatDeliveryRsp.newBuilder();
        chatrsp.setTimestamp(ChatMediaManager.generateRandomId());
        chatrsp.setUserId(AppConfig2.selfNumber);
        chatrsp.setPayloadId(callid);
        chatrsp.setRetCode(IamliveCommonMessage.retCodes.E_200_OK);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setChatDeliveryRsp(chatrsp.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_CHAT_DELIVERY_RSP);


    }

    /**
     * Acknowledges a user-joined notice, with the statement id from callid.
     */
    public ByteArrayOutputStream buildUserJoinedResponse(String callid) {
        IamLiveProto.UserJoinedRsp.Builder usraddrsp = IamLiveProto.UserJoinedRsp.newBuilder();
        usraddrsp.setTimestamp(ChatMediaManager.generateRandomId());
        usraddrsp.setRetCode(retCodes.E_200_OK);
        usraddrsp.setUserId(AppConfig2.selfNumber);
        usraddrsp.setStatementId(callid);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setUserJoinedRsp(usraddrsp.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_USER_JOINED_RSP);


    }

    /**
     * Acknowledges a chat delivery on the self path. It fills selfChatDeliveryRsp with payLoadId
     * as the payload id.
     */
    public ByteArrayOutputStream buildSelfChatDeliveryResponse(String callid, String payLoadId) {
        IamLiveProto.ChatDeliveryRsp.Builder statusrsp = IamLiveProto.ChatDeliveryRsp.newBuilder();
        statusrsp.setTimestamp(ChatMediaManager.generateRandomId());
        statusrsp.setUserId(AppConfig2.selfNumber);
        statusrsp.setPayloadId(payLoadId);
        statusrsp.setRetCode(retCodes.E_200_OK);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setSelfChatDeliveryRsp(statusrsp.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_SELF_CHAT_DELIVERY_RSP);


    }

    /**
     * Acknowledges a direct audio/video call answer, echoing the statement id.
     */
    public ByteArrayOutputStream buildCallAnswerResponse(String statentid) {
        IamLiveProto.DirectAudioVideoCallAnswerRsp.Builder callAnswerRsp = IamLiveProto.DirectAudioVideoCallAnswerRsp.newBuilder();
        callAnswerRsp.setTimestamp(ChatMediaManager.generateRandomId());
        callAnswerRsp.setRetCode(retCodes.E_200_OK);
        callAnswerRsp.setUserId(AppConfig2.selfNumber);
        callAnswerRsp.setStatementId(statentid);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setDirectAudioVideoCallAnswerRsp(callAnswerRsp.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_DIRECT_AUDIO_VIDEO_CALL_ANSWER_RSP);

    }

    /**
     * Acknowledges an incoming call answer, echoing the statement id.
     */
    public ByteArrayOutputStream buildIncomingCallAnswerResponse(String statentid) {
        IamLiveProto.IncomingCallAnswerRsp.Builder callAnswerRsp = IamLiveProto.IncomingCallAnswerRsp.newBuilder();
        callAnswerRsp.setTimestamp(ChatMediaManager.generateRandomId());
        callAnswerRsp.setRetCode(retCodes.E_200_OK);
        callAnswerRsp.setUserId(AppConfig2.selfNumber);
        callAnswerRsp.setStatementId(statentid);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setIncomingCallAnswerRsp(callAnswerRsp.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_INCOMING_CALL_ANSWER_RSP);

    }

    /**
     * Acknowledges a call-ended notice. Only the timestamp, return code and user id are set.
     */
    public ByteArrayOutputStream buildCallEndedResponse() {
        IamLiveProto.CallEndedRsp.Builder callEndedRsp = IamLiveProto.CallEndedRsp.newBuilder();
        callEndedRsp.setTimestamp(ChatMediaManager.generateRandomId());
        callEndedRsp.setRetCode(retCodes.E_200_OK);
        callEndedRsp.setUserId(AppConfig2.selfNumber);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setCallEndedRsp(callEndedRsp.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_CALL_ENDED_RSP);

    }

    /**
     * Acknowledges an incoming call end, with the statement id from callid.
     */
    public ByteArrayOutputStream buildIncomingCallEndedResponse(String callid) {
        IamLiveProto.IncomingCallEndedRsp.Builder callRsp = IamLiveProto.IncomingCallEndedRsp.newBuilder();
        callRsp.setTimestamp(ChatMediaManager.generateRandomId());
        callRsp.setRetCode(retCodes.E_200_OK);
        callRsp.setUserId(AppConfig2.selfNumber);
        callRsp.setStatementId(callid);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setIncomingCallEndedRsp(callRsp.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_INCOMING_CALL_ENDED_RSP);

    }

    /**
     * Answers a direct audio/video call. It copies the call type, destination, country code, call
     * time, hold flag, room name and destination server. The two log lines record the destination,
     * under a CallId label, and the call time.
     */
    public ByteArrayOutputStream buildCallAnswerRequest(String statentid, callType cType, String destination, String destCountryCode, long calltime, boolean isholdorunhold, String roomname, String destinationServer) {
        IamliveCommonMessage.CommonHeader.Builder ca_header = IamliveCommonMessage.CommonHeader.newBuilder();
        ca_header.setUserId(AppConfig2.selfNumber);
        ca_header.setClientName("iamlive-Android");
        ca_header.setTimestamp(ChatMediaManager.generateRandomId());

        IamLiveProto.DirectAudioVideoCallAnswerRqt.Builder callRspreq = IamLiveProto.DirectAudioVideoCallAnswerRqt.newBuilder();
        callRspreq.setHeader(ca_header.build());

        callRspreq.setStatementId(statentid);
        callRspreq.setCallType(cType);
        callRspreq.setDestination(destination);
        callRspreq.setDestCountryCode(destCountryCode);
        callRspreq.setCallTime(calltime);
        callRspreq.setHold(isholdorunhold);
        callRspreq.setRoomName(roomname);
        callRspreq.setDestinationServer(destinationServer);
        AppConfig2.logger.info("answertime CallId:" + destination);
        AppConfig2.logger.info("answertime:" + calltime);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setDirectAudioVideoCallAnswerRqt(callRspreq.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_DIRECT_AUDIO_VIDEO_CALL_ANSWER_RQT);
    }

    /**
     * Answers an incoming call. It carries the same fields as buildCallAnswerRequest, plus a phone
     * value looked up by destination in AppConfig2.callPhoneNumbers.
     */
    public ByteArrayOutputStream buildIncomingCallAnswerRequest(String statentid, callType cType, String destination, String destCountryCode, long calltime, boolean isholdorunhold, String roomname, String destinationServer) {
        IamliveCommonMessage.CommonHeader.Builder ca_header = IamliveCommonMessage.CommonHeader.newBuilder();
        ca_header.setUserId(AppConfig2.selfNumber);
        ca_header.setClientName("iamlive-Android");
        ca_header.setTimestamp(ChatMediaManager.generateRandomId());

        IamLiveProto.IncomingCallAnswerRqt.Builder callRspreq = IamLiveProto.IncomingCallAnswerRqt.newBuilder();
        callRspreq.setHeader(ca_header.build());

        callRspreq.setStatementId(statentid);
        callRspreq.setCallType(cType);

        callRspreq.setDestination(destination);
        callRspreq.setDestCountryCode(destCountryCode);
        callRspreq.setCallTime(calltime);
        callRspreq.setHold(isholdorunhold);
        callRspreq.setRoomName(roomname);
        callRspreq.setDestinationServer(destinationServer);
        // A destination with no entry in callPhoneNumbers gets "". For example, if the map holds
        // only "c1", destination "c2" sends an empty phone.
        String phone = AppConfig2.callPhoneNumbers.containsKey(destination) ? AppConfig2.callPhoneNumbers.get(destination) : "";
        callRspreq.setPhone(phone);
        AppConfig2.logger.info("incoming answertime CallId:" + destination);
        AppConfig2.logger.info("incoming answertime:" + calltime);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setIncomingCallAnswerRqt(callRspreq.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_INCOMING_CALL_ANSWER_RQT);
    }

    /**
     * Acknowledges a user profile change, echoing the statement id.
     */
    public ByteArrayOutputStream buildUserProfileChangedResponse(String statentid) {
        IamLiveProto.UserProfileChangedRsp.Builder callEndedRsp = IamLiveProto.UserProfileChangedRsp.newBuilder();
        callEndedRsp.setTimestamp(ChatMediaManager.generateRandomId());
        callEndedRsp.setRetCode(retCodes.E_200_OK);
        callEndedRsp.setUserId(AppConfig2.selfNumber);
        callEndedRsp.setStatementId(statentid);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setUserProfileChangedRsp(callEndedRsp.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_USER_PROFILE_CHANGED_RSP);

    }

    /**
     * Reports the end of an incoming call. It includes AppConfig2.callServer, the audio type, the
     * room name and the phone looked up by destination, which is "" when the destination is not in
     * callPhoneNumbers.
     */
    public ByteArrayOutputStream buildIncomingCallEndRequest(String statentid, callType cType, String destination, long calltime, int callduration, String destinationServer, String destinationAudioType, String roomname) {
        IamliveCommonMessage.CommonHeader.Builder ca_header = IamliveCommonMessage.CommonHeader.newBuilder();
        ca_header.setUserId(AppConfig2.selfNumber);
        ca_header.setClientName("iamlive-Android");
        ca_header.setTimestamp(ChatMediaManager.generateRandomId());
        IamLiveProto.IncomingCallEndRqt.Builder callRspreq = IamLiveProto.IncomingCallEndRqt.newBuilder();
        callRspreq.setHeader(ca_header.build());
        callRspreq.setStatementId(statentid);
        callRspreq.setCallType(cType);
        callRspreq.setDestination(destination);
        callRspreq.setCallServer(AppConfig2.callServer);
        callRspreq.setCallTime(calltime);
        callRspreq.setDestinationAudioType(destinationAudioType);
        callRspreq.setRoomName(roomname);
        String phone = AppConfig2.callPhoneNumbers.containsKey(destination) ? AppConfig2.callPhoneNumbers.get(destination) : "";
        callRspreq.setPhone(phone);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setIncomingCallEndRqt(callRspreq.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_INCOMING_CALL_END_RQT);

    }

    /**
     * Asks which of the given numbers are app contacts. The count is the list size, the numbers
     * are passed in order, and the brand PIN stored under setings_brandpin is added.
     */
    public ByteArrayOutputStream buildIsAppContactRequest(List<String> contacts) {
        IamliveCommonMessage.CommonHeader.Builder ca_header = IamliveCommonMessage.CommonHeader.newBuilder();
        ca_header.setUserId(AppConfig2.selfNumber);
        ca_header.setClientName("iamlive-Android");
        ca_header.setTimestamp(ChatMediaManager.generateRandomId());
        IamLiveProto.IsAppContactRqt.Builder checkappcontactrequest = IamLiveProto.IsAppContactRqt.newBuilder();
        checkappcontactrequest.setHeader(ca_header.build());
        checkappcontactrequest.setCount(contacts.size());
        checkappcontactrequest.addAllNumbers(new StringListIterable<>(contacts));
        String brandpin = ChatUtils.getStringSetting("setings_brandpin");
        checkappcontactrequest.setBrandPin(brandpin);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setIsAppContactRqt(checkappcontactrequest.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_IS_APP_CONTACT_RQT);


    }

    /**
     * Requests the details of one group by its group id.
     */
    public ByteArrayOutputStream buildPullMyGroupDetailsRequest(String groupid) {
        IamliveCommonMessage.CommonHeader.Builder ca_header = IamliveCommonMessage.CommonHeader.newBuilder();
        ca_header.setUserId(AppConfig2.selfNumber);
        ca_header.setClientName("iamlive-Android");
        ca_header.setTimestamp(ChatMediaManager.generateRandomId());
        IamLiveProto.PullMyGroupDetailsRqt.Builder pullgrdetailsreq = IamLiveProto.PullMyGroupDetailsRqt.newBuilder();
        pullgrdetailsreq.setHeader(ca_header.build());
        pullgrdetailsreq.setGroupId(groupid);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setPullMyGroupDetailsRqt(pullgrdetailsreq.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_PULL_MY_GROUP_DETAILS_RQT);


    }

    /**
     * Sends an SMS request and also records the message locally through ChatUtils.insertSms. Each
     * call therefore writes one row, whether or not the returned frame is ever sent.
     */
    public ByteArrayOutputStream buildSmsRequest(String statentid, String payloadid, String destination, long calltime, requestDirection requestdir, String sponsorEmail, boolean ismediamsg, String msgfilepath, String msgtype, String destEmail) {
        IamliveCommonMessage.CommonHeader.Builder ca_header = IamliveCommonMessage.CommonHeader.newBuilder();
        ca_header.setUserId(AppConfig2.selfNumber);
        ca_header.setClientName("iamlive-Android");
        ca_header.setTimestamp(ChatMediaManager.generateRandomId());

        IamLiveProto.SmsRqt.Builder smsreq = IamLiveProto.SmsRqt.newBuilder();
        smsreq.setHeader(ca_header.build());
        smsreq.setPayloadId(payloadid);
        smsreq.setStatementId(statentid);
        smsreq.setTime(calltime);
        smsreq.setDestination(destination);
        smsreq.setSponsorEmail(sponsorEmail);
        smsreq.setMediaMessage(ismediamsg);
        smsreq.setFilePath(msgfilepath);
        smsreq.setMessageType(msgtype);
        // The direction enum is passed through unchanged, and the destEmail argument goes only
        // into the local record, not into the request.
        smsreq.setDirection(requestdir);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setSmsRqt(smsreq.build());

        // The local row is written before the frame is built. The media flag is stored as 1 when
        // ismediamsg is true and 0 otherwise.
        ChatUtils.insertSms(statentid, destination, payloadid, calltime, 0, 1, ismediamsg ? 1 : 0, msgfilepath, sponsorEmail, destEmail, 0L, 0L, 0, 0, msgtype);
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_SMS_RQT);

    }

    /**
     * Acknowledges an SMS with E_200_OK and an empty description. It uses the smsRsp field, where
     * buildSelfSmsResponse uses selfSmsRsp.
     */
    public ByteArrayOutputStream buildSmsResponse(String statentid, String payLoadid) {
        IamLiveProto.SmsRsp.Builder smsrsp = IamLiveProto.SmsRsp.newBuilder();
        smsrsp.setTimestamp(ChatMediaManager.generateRandomId());
        smsrsp.setUserId(AppConfig2.selfNumber);
        smsrsp.setPayloadId(payLoadid);
        smsrsp.setRetCode(retCodes.E_200_OK);
        smsrsp.setDescription("");
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setSmsRsp(smsrsp.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_SMS_RSP);

    }

    /**
     * Sends a one-to-one chat request and records it locally. The text carried in the message is
     * the destination argument, and its length is sent alongside it. When a file path is given,
     * the file size is sent too.
     */
    public ByteArrayOutputStream buildChatRequest(String statementid, String payloadid, String destination, long calltime, chatType csType, String msgfilepath, String sponsorName, String senderName, String msgtype, String msgext) {
        IamliveCommonMessage.CommonHeader.Builder ca_header = IamliveCommonMessage.CommonHeader.newBuilder();
        ca_header.setUserId(AppConfig2.selfNumber);
        ca_header.setClientName("iamlive-Android");
        ca_header.setTimestamp(ChatMediaManager.generateRandomId());

        IamLiveProto.ChatRqt.Builder chatreq = IamLiveProto.ChatRqt.newBuilder();
        chatreq.setHeader(ca_header.build());
        chatreq.setPayloadId(payloadid);
        chatreq.setStatementId(statementid);
        // Post-increment on the shared CallEventKeys.sequence, so every chat or group chat request
        // uses up one value. For example, a counter at 5 sends 5 and leaves 6.
        chatreq.setSequence(CallEventKeys.sequence++);
        chatreq.setTime(calltime);
        chatreq.setChatType(csType);
        // String.length() counts UTF-16 units, not bytes. For example, "héllo" gives 5, and a
        // single emoji outside the basic plane gives 2.
        chatreq.setMessageLength(destination.length());
        chatreq.setMessage(destination);
        // Every request built here has a part count of 1, so the whole text travels in this one
        // message.
        chatreq.setPartCount(1);
        chatreq.setExtension(msgext);
        chatreq.setSponsorName(sponsorName);
        chatreq.setSenderName(senderName);
        chatreq.setMessageType(msgtype);
        // An empty path means no file, and fileLength is then left unset. For an existing path,
        // File.length() gives the size, and it gives 0 for a path that does not exist.
        if (!msgfilepath.equals("")) {
            File afile = new File(msgfilepath);
            long filelength = afile.length();
            AppConfig2.logger.info("filelength:" + filelength);
            // The cast keeps the low 32 bits, so a size above Integer.MAX_VALUE wraps to a
            // different, possibly negative, number.
            chatreq.setFileLength((int) filelength);
        }
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setChatRqt(chatreq.build());

        // Stores the chat type as its enum ordinal. Reordering chatType constants would change the
        // value saved for the same type.
        ChatUtils.insertChat(statementid, destination, calltime, 0, 1, 0, payloadid, "", csType.ordinal(), msgfilepath, "", "", msgtype, 0, false, msgext);
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_CHAT_RQT);

    }

    /**
     * Reports that a chat message was read, with statement id, payload id and the caller's time.
     */
    public ByteArrayOutputStream buildChatReadRequest(String statementid, String payloadid, long time) {
        IamliveCommonMessage.CommonHeader.Builder ca_header = IamliveCommonMessage.CommonHeader.newBuilder();
        ca_header.setUserId(AppConfig2.selfNumber);
        ca_header.setClientName("iamlive-Android");
        ca_header.setTimestamp(ChatMediaManager.generateRandomId());

        IamLiveProto.ChatReadRqt.Builder chatreq = IamLiveProto.ChatReadRqt.newBuilder();
        chatreq.setHeader(ca_header.build());
        chatreq.setStatementId(statementid);
        chatreq.setPayloadId(payloadid);
        chatreq.setTime(time);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setChatReadRqt(chatreq.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_CHAT_READ_RQT);

    }

    /**
     * Sends a group chat request and records it locally. It mirrors buildChatRequest except that
     * msgext goes only into the local record, not into the request.
     */
    public ByteArrayOutputStream buildGroupChatRequest(String statementid, String payloadid, String destination, long calltime, chatType csType, String msgfilepath, String sponsorName, String senderName, String msgtype, String msgext) {
        IamliveCommonMessage.CommonHeader.Builder ca_header = IamliveCommonMessage.CommonHeader.newBuilder();
        ca_header.setUserId(AppConfig2.selfNumber);
        ca_header.setClientName("iamlive-Android");
        ca_header.setTimestamp(ChatMediaManager.generateRandomId());
        IamLiveProto.GroupChatRqt.Builder chatreq = IamLiveProto.GroupChatRqt.newBuilder();
        chatreq.setHeader(ca_header.build());
        chatreq.setPayloadId(payloadid);
        chatreq.setStatementId(statementid);
        chatreq.setSequence(CallEventKeys.sequence++);
        chatreq.setTime(calltime);
        chatreq.setChatType(csType);
        chatreq.setMessageLength(destination.length());
        chatreq.setMessage(destination);
        chatreq.setPartCount(1);
        chatreq.setSponsorName(sponsorName);
        chatreq.setSenderName(senderName);
        chatreq.setMessageType(msgtype);

        // An empty path skips the file length and only logs that this is not a file transfer.
        if (!msgfilepath.equals("")) {
            File afile = new File(msgfilepath);
            long filelength = afile.length();
            AppConfig2.logger.info("filelength:" + filelength);
            chatreq.setFileLength((int) filelength);
        } else {
            AppConfig2.logger.info("filelength not a file transfer");
        }
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setGroupChatRqt(chatreq.build());

        // Compared with buildChatRequest, this local insert passes AppConfig2.selfNumber and
        // payloadid in the slots where the one-to-one path passes payloadid and "". The third
        // numeric argument is also 1 here instead of 0.
        ChatUtils.insertChat(statementid, destination, calltime, 0, 1, 1, AppConfig2.selfNumber, payloadid, csType.ordinal(), msgfilepath, "", "", msgtype, 0, false, msgext);
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_GROUP_CHAT_RQT);

    }

    /**
     * Reports delivery of a chat message. The delivery status field is set to 1 on every call.
     */
    public ByteArrayOutputStream buildChatDeliveryRequest(String statementid, String payloadid, long time) {
        IamliveCommonMessage.CommonHeader.Builder ca_header = IamliveCommonMessage.CommonHeader.newBuilder();
        ca_header.setUserId(AppConfig2.selfNumber);
        ca_header.setClientName("iamlive-Android");
        ca_header.setTimestamp(ChatMediaManager.generateRandomId());
        IamLiveProto.ChatDeliveryRqt.Builder statusReq = IamLiveProto.ChatDeliveryRqt.newBuilder();
        statusReq.setHeader(ca_header.build());
        statusReq.setStatementId(statementid);
        statusReq.setPayloadId(payloadid);
        statusReq.setTime(time);
        statusReq.setDeliveryStatus(1);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setChatDeliveryRqt(statusReq.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_CHAT_DELIVERY_RQT);

    }

    /**
     * Asks for a chat message to be deleted, identified by statement id and payload id, at the
     * caller's time.
     */
    public ByteArrayOutputStream buildChatDeleteRequest(String statementid, String payloadid, long time) {
        IamliveCommonMessage.CommonHeader.Builder ca_header = IamliveCommonMessage.CommonHeader.newBuilder();
        ca_header.setUserId(AppConfig2.selfNumber);
        ca_header.setClientName("iamlive-Android");
        ca_header.setTimestamp(ChatMediaManager.generateRandomId());
        IamLiveProto.ChatDeleteRqt.Builder statusReq = IamLiveProto.ChatDeleteRqt.newBuilder();
        statusReq.setHeader(ca_header.build());
        statusReq.setStatementId(statementid);
        statusReq.setPayloadId(payloadid);
        statusReq.setTime(time);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setChatDeleteRqt(statusReq.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_CHAT_DELETE_RQT);

    }

    /**
     * Acknowledges a chat read on the self path, with payLoadId as the payload id.
     */
    public ByteArrayOutputStream buildSelfChatReadResponse(String callid, String payLoadId) {
        IamLiveProto.ChatReadRsp.Builder statusrsp = IamLiveProto.ChatReadRsp.newBuilder();
        statusrsp.setTimestamp(ChatMediaManager.generateRandomId());
        statusrsp.setUserId(AppConfig2.selfNumber);
        statusrsp.setPayloadId(payLoadId);
        statusrsp.setRetCode(retCodes.E_200_OK);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setSelfChatReadRsp(statusrsp.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_SELF_CHAT_READ_RSP);


    }

    /**
     * Acknowledges a call answer. Only the timestamp, user id and E_200_OK are set.
     */
    public ByteArrayOutputStream buildCallAnsweredResponse() {
        IamLiveProto.CallAnswerRsp.Builder answerrsp = IamLiveProto.CallAnswerRsp.newBuilder();
        answerrsp.setTimestamp(ChatMediaManager.generateRandomId());
        answerrsp.setUserId(AppConfig2.selfNumber);
        answerrsp.setRetCode(retCodes.E_200_OK);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setCallAnswerRsp(answerrsp.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_CALL_ANSWER_RSP);

    }

    /**
     * Asks for a number to be deleted, identified by payloadId.
     */
    public ByteArrayOutputStream buildDeleteNumberRequest(String payloadId) {
        IamliveCommonMessage.CommonHeader.Builder ca_header = IamliveCommonMessage.CommonHeader.newBuilder();
        ca_header.setUserId(AppConfig2.selfNumber);
        ca_header.setClientName("iamlive-Android");
        ca_header.setTimestamp(ChatMediaManager.generateRandomId());
        IamLiveProto.DeleteNumRqt.Builder statusReq = IamLiveProto.DeleteNumRqt.newBuilder();
        statusReq.setHeader(ca_header.build());
        statusReq.setPayloadId(payloadId);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setDeleteNumRqt(statusReq.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_DELETE_NUM_RQT);

    }

    /**
     * Sends ICE candidates for a call. The shareId list holds the candidates, which are appended
     * in order together with the direction.
     */
    public ByteArrayOutputStream buildSendIceCandidatesInCallRequest(String statementId, List<String> shareId, sendDirection direction) {
        IamliveCommonMessage.CommonHeader.Builder ca_header = IamliveCommonMessage.CommonHeader.newBuilder();
        ca_header.setUserId(AppConfig2.selfNumber);
        ca_header.setClientName("iamlive-Android");
        ca_header.setTimestamp(ChatMediaManager.generateRandomId());
        IamLiveProto.SendIceCandidatesInCallRqt.Builder icecandidates = IamLiveProto.SendIceCandidatesInCallRqt.newBuilder();
        icecandidates.setHeader(ca_header.build());
        icecandidates.setStatementId(statementId);
        icecandidates.addAllCandidates(shareId);
        icecandidates.setDirection(direction);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setSendIceCandidatesInCallRqt(icecandidates.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_SEND_ICE_CANDIDATES_IN_CALL_RQT);

    }

    /**
     * Switches a media type on or off in a direct audio/video call. The enabled field takes the
     * isholdorunhold value, and the four log lines record the inputs first.
     */
    public ByteArrayOutputStream buildMediaOnOffRequest(String statementId, IamLiveProto.mediaType type, String shareId, boolean isholdorunhold) {
        IamliveCommonMessage.CommonHeader.Builder ca_header = IamliveCommonMessage.CommonHeader.newBuilder();
        ca_header.setUserId(AppConfig2.selfNumber);
        ca_header.setClientName("iamlive-Android");
        ca_header.setTimestamp(ChatMediaManager.generateRandomId());
        AppConfig2.logger.info("mute destination:" + statementId);
        AppConfig2.logger.info("mute calltype:" + type);
        AppConfig2.logger.info("mute callid:" + shareId);
        AppConfig2.logger.info("mute holdorunhold:" + isholdorunhold);
        IamLiveProto.DirectAvCallMediaOnOffRqt.Builder videoonoff = IamLiveProto.DirectAvCallMediaOnOffRqt.newBuilder();
        videoonoff.setHeader(ca_header.build());
        videoonoff.setStatementId(statementId);
        videoonoff.setMediaType(type);
        videoonoff.setCallId(shareId);
        videoonoff.setEnabled(isholdorunhold);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setDirectAvCallMediaOnOffRqt(videoonoff.build());
        return wrapProtoFrame(payLoadMessage.build(), IamLiveProto.msgType.E_DIRECT_AV_CALL_MEDIA_ON_OFF_RQT);

    }

    /**
     * Acknowledges a media on/off request, echoing the statement id.
     */
    public ByteArrayOutputStream buildDirectAvMediaOnOffResponse(String statementId) {
        IamLiveProto.DirectAvCallMediaOnOffRsp.Builder videoonoff = IamLiveProto.DirectAvCallMediaOnOffRsp.newBuilder();
        videoonoff.setTimestamp(ChatMediaManager.generateRandomId());
        videoonoff.setRetCode(retCodes.E_200_OK);
        videoonoff.setUserId(AppConfig2.selfNumber);
        videoonoff.setStatementId(statementId);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setDirectAvCallMediaOnOffRsp(videoonoff.build());
        return wrapProtoFrame(payLoadMessage.build(), IamLiveProto.msgType.E_DIRECT_AV_CALL_MEDIA_ON_OFF_RSP);

    }

    /**
     * Acknowledges a typing notice with only timestamp and E_200_OK. This is one of the few
     * responses that carry no user id.
     */
    public ByteArrayOutputStream buildIsTypingResponse() {
        IamLiveProto.IsTypingRsp.Builder istypingrsp = IamLiveProto.IsTypingRsp.newBuilder();
        istypingrsp.setTimestamp(ChatMediaManager.generateRandomId());
        istypingrsp.setRetCode(retCodes.E_200_OK);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setIsTypingRsp(istypingrsp.build());
        return wrapProtoFrame(payLoadMessage.build(), IamLiveProto.msgType.E_IS_TYPING_RSP);

    }

    /**
     * Acknowledges a media on/off change with the same fields as buildMediaOnOffRequest, but
     * without the logging, as an ACK request type.
     */
    public ByteArrayOutputStream buildMediaOnOffAckRequest(String statementId, IamLiveProto.mediaType type, String shareId, boolean isholdorunhold) {
        IamliveCommonMessage.CommonHeader.Builder ca_header = IamliveCommonMessage.CommonHeader.newBuilder();
        ca_header.setUserId(AppConfig2.selfNumber);
        ca_header.setClientName("iamlive-Android");
        ca_header.setTimestamp(ChatMediaManager.generateRandomId());

        IamLiveProto.DirectAvCallMediaOnOffAckRqt.Builder videoonoff = IamLiveProto.DirectAvCallMediaOnOffAckRqt.newBuilder();
        videoonoff.setHeader(ca_header.build());
        videoonoff.setStatementId(statementId);
        videoonoff.setMediaType(type);
        videoonoff.setCallId(shareId);
        videoonoff.setEnabled(isholdorunhold);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setDirectAvCallMediaOnOffAckRqt(videoonoff.build());
        return wrapProtoFrame(payLoadMessage.build(), IamLiveProto.msgType.E_DIRECT_AV_CALL_MEDIA_ON_OFF_ACK_RQT);

    }

    /**
     * Answers a media on/off ACK request with E_200_OK, echoing the statement id.
     */
    public ByteArrayOutputStream buildMediaOnOffAckResponse(String statementId) {
        IamLiveProto.DirectAvCallMediaOnOffAckRsp.Builder videoonoff = IamLiveProto.DirectAvCallMediaOnOffAckRsp.newBuilder();
        videoonoff.setTimestamp(ChatMediaManager.generateRandomId());
        videoonoff.setRetCode(retCodes.E_200_OK);
        videoonoff.setUserId(AppConfig2.selfNumber);
        videoonoff.setStatementId(statementId);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setDirectAvCallMediaOnOffAckRsp(videoonoff.build());
        return wrapProtoFrame(payLoadMessage.build(), IamLiveProto.msgType.E_DIRECT_AV_CALL_MEDIA_ON_OFF_ACK_RSP);

    }

    /**
     * Sends ICE candidates for a direct audio/video call. It carries two lists: shareId supplies
     * the standard candidates and callcandidates the custom ones, alongside the call id and
     * direction.
     */
    public ByteArrayOutputStream buildSendIceCandidatesDirectAvRequest(String statementId, List<String> shareId, sendDirection direction, String callid, List<String> callcandidates) {
        IamliveCommonMessage.CommonHeader.Builder ca_header = IamliveCommonMessage.CommonHeader.newBuilder();
        ca_header.setUserId(AppConfig2.selfNumber);
        ca_header.setClientName("iamlive-Android");
        ca_header.setTimestamp(ChatMediaManager.generateRandomId());
        IamLiveProto.SendIceCandidatesInDirectAvCallRqt.Builder icecandidates = IamLiveProto.SendIceCandidatesInDirectAvCallRqt.newBuilder();
        icecandidates.setHeader(ca_header.build());
        icecandidates.setStatementId(statementId);
        icecandidates.addAllCandidates(shareId);
        icecandidates.setDirection(direction);
        icecandidates.setCallId(callid);
        icecandidates.addAllCustomCandidates(callcandidates);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setSendIceCandidatesInDirectAvCallRqt(icecandidates.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_SEND_ICE_CANDIDATES_IN_DIRECT_AV_CALL_RQT);

    }

    /**
     * Answers a hold/unhold ACK with E_200_OK, echoing the statement id.
     */
    public ByteArrayOutputStream buildCallHoldUnholdAckResponse(String statementId) {
        IamLiveProto.DirectAvCallHoldUnholdAckRsp.Builder videoonoff = IamLiveProto.DirectAvCallHoldUnholdAckRsp.newBuilder();
        videoonoff.setTimestamp(ChatMediaManager.generateRandomId());
        videoonoff.setRetCode(retCodes.E_200_OK);
        videoonoff.setUserId(AppConfig2.selfNumber);
        videoonoff.setStatementId(statementId);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setDirectAvCallHoldUnholdAckRsp(videoonoff.build());
        return wrapProtoFrame(payLoadMessage.build(), IamLiveProto.msgType.E_DIRECT_AV_CALL_HOLD_UNHOLD_ACK_RSP);

    }

    /**
     * Acknowledges a hold/unhold request, echoing the statement id.
     */
    public ByteArrayOutputStream buildCallHoldUnholdResponse(String statementId) {
        IamLiveProto.DirectAvCallHoldUnholdRsp.Builder videoonoff = IamLiveProto.DirectAvCallHoldUnholdRsp.newBuilder();
        videoonoff.setTimestamp(ChatMediaManager.generateRandomId());
        videoonoff.setRetCode(retCodes.E_200_OK);
        videoonoff.setUserId(AppConfig2.selfNumber);
        videoonoff.setStatementId(statementId);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setDirectAvCallHoldUnholdRsp(videoonoff.build());
        return wrapProtoFrame(payLoadMessage.build(), IamLiveProto.msgType.E_DIRECT_AV_CALL_HOLD_UNHOLD_RSP);

    }

    /**
     * Sends ICE candidates for an incoming call. Unlike the answer and end requests, the phone
     * lookup here is keyed by callid, and it yields "" when the map has no entry.
     */
    public ByteArrayOutputStream buildSendIceCandidatesIncomingCallRequest(String statementid, String callid, List<String> ipaddressList, sendDirection sdir, List<String> icecustom) {
        IamliveCommonMessage.CommonHeader.Builder ca_header = IamliveCommonMessage.CommonHeader.newBuilder();
        ca_header.setUserId(AppConfig2.selfNumber);
        ca_header.setClientName("iamlive-Android");
        ca_header.setTimestamp(ChatMediaManager.generateRandomId());
        IamLiveProto.SendIceCandidatesInIncomingCallRqt.Builder icecandidates = IamLiveProto.SendIceCandidatesInIncomingCallRqt.newBuilder();
        icecandidates.setHeader(ca_header.build());
        icecandidates.setStatementId(statementid);
        icecandidates.addAllCandidates(ipaddressList);
        icecandidates.setDirection(sdir);
        icecandidates.setCallId(callid);
        icecandidates.addAllCustomCandidates(icecustom);
        String phone = AppConfig2.callPhoneNumbers.containsKey(callid) ? AppConfig2.callPhoneNumbers.get(callid) : "";
        icecandidates.setPhone(phone);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setSendIceCandidatesInIncomingCallRqt(icecandidates.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_SEND_ICE_CANDIDATES_IN_INCOMING_CALL_RQT);

    }

    /**
     * Acknowledges incoming-call ICE candidates. The timestamp is the caller's calltime, not a
     * generated value.
     */
    public ByteArrayOutputStream buildSendIceCandidatesIncomingCallResponse(String statementid, long calltime) {
        IamLiveProto.SendIceCandidatesInIncomingCallRsp.Builder icecandidatersp = IamLiveProto.SendIceCandidatesInIncomingCallRsp.newBuilder();
        icecandidatersp.setTimestamp(calltime);
        icecandidatersp.setUserId(AppConfig2.selfNumber);
        icecandidatersp.setStatementId(statementid);
        icecandidatersp.setRetCode(retCodes.E_200_OK);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setSendIceCandidatesInIncomingCallRsp(icecandidatersp.build());
        AppConfig2.logger.info("sending sendIceCandidatesInIncomingCallRes");
        return wrapProtoFrame(payLoadMessage.build(), IamLiveProto.msgType.E_SEND_ICE_CANDIDATES_IN_INCOMING_CALL_RSP);

    }

    /**
     * Acknowledges direct audio/video ICE candidates, with calltime as the timestamp, as in the
     * incoming-call variant.
     */
    public ByteArrayOutputStream buildSendIceCandidatesDirectAvResponse(String statementid, long calltime) {
        IamLiveProto.SendIceCandidatesInDirectAvCallRsp.Builder icecandidatersp = IamLiveProto.SendIceCandidatesInDirectAvCallRsp.newBuilder();
        icecandidatersp.setTimestamp(calltime);
        icecandidatersp.setUserId(AppConfig2.selfNumber);
        icecandidatersp.setStatementId(statementid);
        icecandidatersp.setRetCode(retCodes.E_200_OK);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setSendIceCandidatesInDirectAvCallRsp(icecandidatersp.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_SEND_ICE_CANDIDATES_IN_DIRECT_AV_CALL_RSP);

    }


    /**
     * Reports an SMS status (delivery, read or another type). It also adds a text label derived
     * from that type, the destination states, the direction and the destination email.
     */
    public ByteArrayOutputStream buildSmsStatusRequest(String statentid, smsStatusType messagestatus, String payLoadId, String destination, long calltime, requestDirection direction, String destasStates, String destEmail) {
        IamliveCommonMessage.CommonHeader.Builder ca_header = IamliveCommonMessage.CommonHeader.newBuilder();
        ca_header.setUserId(AppConfig2.selfNumber);
        ca_header.setClientName("iamlive-Android");
        ca_header.setTimestamp(ChatMediaManager.generateRandomId());
        IamLiveProto.SmsStatusRqt.Builder smsreq = IamLiveProto.SmsStatusRqt.newBuilder();
        smsreq.setHeader(ca_header.build());
        smsreq.setPayloadId(payLoadId);
        smsreq.setStatementId(statentid);
        smsreq.setTime(calltime);
        smsreq.setDestinationStates(destasStates);
        smsreq.setStatusType(messagestatus);
        // Maps the status to text: E_SMS_STATUS_TYPE_DELIVERY gives "del", E_SMS_STATUS_TYPE_READ
        // gives "read", and any other type gives "unknown".
        smsreq.setStatusText(messagestatus == smsStatusType.E_SMS_STATUS_TYPE_DELIVERY ? "del" : messagestatus == smsStatusType.E_SMS_STATUS_TYPE_READ ? "read" : "unknown");
        // The return code field in this request takes an int, so the enum ordinal of E_200_OK is
        // sent. The responses in this class set the enum itself.
        smsreq.setRetCode(retCodes.E_200_OK.ordinal());
        smsreq.setDirection(direction);
        smsreq.setDestinationEmail(destEmail);

        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setSmsStatusRqt(smsreq.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_SMS_STATUS_RQT);

    }

    /**
     * Requests STUN/TURN data. The message carries only the common header.
     */
    public ByteArrayOutputStream buildGetStunTurnRequest() {
        IamliveCommonMessage.CommonHeader.Builder ca_header = IamliveCommonMessage.CommonHeader.newBuilder();
        ca_header.setUserId(AppConfig2.selfNumber);
        ca_header.setClientName("iamlive-Android");
        ca_header.setTimestamp(ChatMediaManager.generateRandomId());
        IamLiveProto.GetStunTurnRqt.Builder smsreq = IamLiveProto.GetStunTurnRqt.newBuilder();
        smsreq.setHeader(ca_header.build());

        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setGetStunTurnRqt(smsreq.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_GET_STUN_TURN_RQT);

    }

    /**
     * Acknowledges an SMS status with the description "success" and echoes the status type given
     * by the caller.
     */
    public ByteArrayOutputStream buildSmsStatusResponse(String statementid, String payLoadId, smsStatusType statusType) {
        IamLiveProto.SmsStatusRsp.Builder smsreq = IamLiveProto.SmsStatusRsp.newBuilder();
        smsreq.setTimestamp(ChatMediaManager.generateRandomId());
        smsreq.setUserId(AppConfig2.selfNumber);
        smsreq.setPayloadId(payLoadId);
        smsreq.setRetCode(retCodes.E_200_OK);
        smsreq.setDescription("success");
        smsreq.setStatusType(statusType);

        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setSmsStatusRsp(smsreq.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_SMS_STATUS_RSP);

    }

    /**
     * Acknowledges a hold or unhold as a request, carrying the call type, destination and hold
     * flag.
     */
    public ByteArrayOutputStream buildCallHoldUnholdAckRequest(String statementId, callType type, String destination, boolean isholdorunhold) {
        IamliveCommonMessage.CommonHeader.Builder ca_header = IamliveCommonMessage.CommonHeader.newBuilder();
        ca_header.setUserId(AppConfig2.selfNumber);
        ca_header.setClientName("iamlive-Android");
        ca_header.setTimestamp(ChatMediaManager.generateRandomId());
        IamLiveProto.DirectAvCallHoldUnholdAckRqt.Builder call_holdunhold = IamLiveProto.DirectAvCallHoldUnholdAckRqt.newBuilder();
        call_holdunhold.setHeader(ca_header.build());

        call_holdunhold.setStatementId(statementId);
        call_holdunhold.setCallType(type);
        call_holdunhold.setDestination(destination);
        call_holdunhold.setHold(isholdorunhold);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setDirectAvCallHoldUnholdAckRqt(call_holdunhold.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_DIRECT_AV_CALL_HOLD_UNHOLD_ACK_RQT);
    }

    /**
     * Asks for the viewer count of a stream, identified by payLoadId, on the streaming channel.
     */
    public ByteArrayOutputStream buildStreamViewersCountRequest(String payLoadId) {
        IamliveCommonMessage.CommonHeader.Builder ca_header = IamliveCommonMessage.CommonHeader.newBuilder();
        ca_header.setUserId(AppConfig2.selfNumber);
        ca_header.setClientName("iamlive-Android");
        ca_header.setTimestamp(ChatMediaManager.generateRandomId());
        IamliveStreamingExtensionMessage.ExtensionHeaderMessage.Builder extension_hdrmsg = IamliveStreamingExtensionMessage.ExtensionHeaderMessage.newBuilder();
        extension_hdrmsg.setHeader(ca_header.build());
        extension_hdrmsg.setPayloadId(payLoadId);
        StreamingExtension3.Builder streamPayload = StreamingExtension3.newBuilder();
        streamPayload.setVersion(1);
        streamPayload.setGetStreamViewersCountRqt(extension_hdrmsg.build());
        return wrapStreamingFrame(streamPayload.build(), streamingExtensionMsgType.E_GET_STREAM_VIEWERS_COUNT_RQT);
    }

    /**
     * Acknowledges a viewer-count notification, echoing the payload id. No user id is set.
     */
    public ByteArrayOutputStream buildStreamViewersCountNotificationResponse(String payLoadId) {
        IamliveStreamingExtensionMessage.StreamViewersCountNotificationRsp.Builder extensionrsp = IamliveStreamingExtensionMessage.StreamViewersCountNotificationRsp.newBuilder();
        extensionrsp.setTimestamp(ChatMediaManager.generateRandomId());
        extensionrsp.setPayloadId(payLoadId);
        extensionrsp.setRetCode(IamliveCommonMessage.retCodes.E_200_OK);
        StreamingExtension3.Builder streamPayload = StreamingExtension3.newBuilder();
        streamPayload.setVersion(1);
        streamPayload.setSendStreamViewersCountNotificationRsp(extensionrsp.build());
        return wrapStreamingFrame(streamPayload.build(), streamingExtensionMsgType.E_SEND_STREAM_VIEWERS_COUNT_NOTIFICATION_RSP);


    }

    /**
     * Sends the recording file name for the call identified by the statement id.
     */
    public ByteArrayOutputStream buildSetCallRecordingFileNameRequest(String statentid, String fileName) {
        IamliveCommonMessage.CommonHeader.Builder ca_header = IamliveCommonMessage.CommonHeader.newBuilder();
        ca_header.setUserId(AppConfig2.selfNumber);
        ca_header.setClientName("iamlive-Android");
        ca_header.setTimestamp(ChatMediaManager.generateRandomId());
        IamLiveProto.SetCallRecordingFileNameRqt.Builder req = IamLiveProto.SetCallRecordingFileNameRqt.newBuilder();
        req.setHeader(ca_header.build());
        req.setStatementId(statentid);
        req.setFileName(fileName);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setSetCallRecordingFileNameRqt(req.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_SET_CALL_RECORDING_FILE_NAME_RQT);

    }

    /**
     * Acknowledges a chat on the self path. The ChatRsp content is identical to buildChatResponse;
     * only the container field and the header type differ.
     */
    public ByteArrayOutputStream buildSelfChatResponse(String statementid, String payLoadId) {
        IamLiveProto.ChatRsp.Builder chatrsp = IamLiveProto.ChatRsp.newBuilder();
        chatrsp.setTimestamp(ChatMediaManager.generateRandomId());
        chatrsp.setUserId(AppConfig2.selfNumber);
        chatrsp.setPayloadId(payLoadId);
        chatrsp.setRetCode(retCodes.E_200_OK);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setSelfChatRsp(chatrsp.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_SELF_CHAT_RSP);
    }

    /**
     * Acknowledges a chat with payLoadId as the payload id, in the chatRsp field.
     */
    public ByteArrayOutputStream buildChatResponse(String statementid, String payLoadId) {
        IamLiveProto.ChatRsp.Builder chatrsp = IamLiveProto.ChatRsp.newBuilder();
        chatrsp.setTimestamp(ChatMediaManager.generateRandomId());
        chatrsp.setUserId(AppConfig2.selfNumber);
        chatrsp.setPayloadId(payLoadId);
        chatrsp.setRetCode(retCodes.E_200_OK);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setChatRsp(chatrsp.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_CHAT_RSP);
    }

    /**
     * Sends a ringing response for a direct audio/video call. It fills the
     * directAudioVideoCall180RingingRsp field.
     */
    public ByteArrayOutputStream buildCallRingingResponse(String statementId) {
        IamLiveProto.DirectAudioVideoCallRingingRsp.Builder ringingRsp = IamLiveProto.DirectAudioVideoCallRingingRsp.newBuilder();
        ringingRsp.setTimestamp(ChatMediaManager.generateRandomId());
        ringingRsp.setRetCode(retCodes.E_200_OK);
        ringingRsp.setUserId(AppConfig2.selfNumber);
        ringingRsp.setStatementId(statementId);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setDirectAudioVideoCall180RingingRsp(ringingRsp.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_DIRECT_AUDIO_VIDEO_CALL_180_RINGING_RSP);
    }

    /**
     * Acknowledges an SMS status on the self path. It has the same content as
     * buildSmsStatusResponse but uses the selfSmsStatusRsp field and type.
     */
    public ByteArrayOutputStream buildSelfSmsStatusResponse(String statementid, String payLoadId, smsStatusType statusType) {
        IamLiveProto.SmsStatusRsp.Builder smsrsp = IamLiveProto.SmsStatusRsp.newBuilder();
        smsrsp.setTimestamp(ChatMediaManager.generateRandomId());
        smsrsp.setUserId(AppConfig2.selfNumber);
        smsrsp.setPayloadId(payLoadId);
        smsrsp.setRetCode(retCodes.E_200_OK);
        smsrsp.setDescription("success");
        smsrsp.setStatusType(statusType);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setSelfSmsStatusRsp(smsrsp.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_SELF_SMS_STATUS_RSP);
    }

    /**
     * Starts a direct audio/video call. It includes a videoEnabled flag, the call time and the
     * hold flag, in addition to the destination fields.
     */
    public ByteArrayOutputStream buildCallStartRequest(String statementId, callType calltype, String destination, String destCountryCode, boolean videoEnabled, long calltime, boolean isholdorunhold, String roomname, String destinationServer) {
        IamliveCommonMessage.CommonHeader.Builder ca_header = IamliveCommonMessage.CommonHeader.newBuilder();
        ca_header.setUserId(AppConfig2.selfNumber);
        ca_header.setClientName("iamlive-Android");
        ca_header.setTimestamp(ChatMediaManager.generateRandomId());
        IamLiveProto.DirectAudioVideoCallStartRqt.Builder callreq = IamLiveProto.DirectAudioVideoCallStartRqt.newBuilder();
        callreq.setHeader(ca_header.build());
        callreq.setStatementId(statementId);
        callreq.setCallType(calltype);
        callreq.setDestination(destination);
        callreq.setDestCountryCode(destCountryCode);
        callreq.setVideoEnabled(videoEnabled);
        callreq.setCallTime(calltime);
        callreq.setHold(isholdorunhold);
        callreq.setRoomName(roomname);
        callreq.setDestinationServer(destinationServer);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setDirectAudioVideoCallStartRqt(callreq.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_DIRECT_AUDIO_VIDEO_CALL_START_RQT);
    }

    /**
     * Acknowledges a self group block, with the statement id from callid.
     */
    public ByteArrayOutputStream buildSelfBlockGroupResponse(String callid) {
        IamLiveProto.SelfBlockGroupRsp.Builder blockrsp = IamLiveProto.SelfBlockGroupRsp.newBuilder();
        blockrsp.setTimestamp(ChatMediaManager.generateRandomId());
        blockrsp.setUserId(AppConfig2.selfNumber);
        blockrsp.setStatementId(callid);
        blockrsp.setRetCode(retCodes.E_200_OK);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setSelfBlockGroupRsp(blockrsp.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_SELF_BLOCK_GROUP_RSP);
    }

    /**
     * Acknowledges a self-created group, with the statement id from callid.
     */
    public ByteArrayOutputStream buildSelfGroupCreatedResponse(String callid) {
        IamLiveProto.SelfGroupCreatedRsp.Builder createdrsp = IamLiveProto.SelfGroupCreatedRsp.newBuilder();
        createdrsp.setTimestamp(ChatMediaManager.generateRandomId());
        createdrsp.setUserId(AppConfig2.selfNumber);
        createdrsp.setStatementId(callid);
        createdrsp.setRetCode(retCodes.E_200_OK);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setSelfGroupCreatedRsp(createdrsp.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_SELF_GROUP_CREATED_RSP);
    }

    /**
     * Acknowledges a self group unblock, with the statement id from callid.
     */
    public ByteArrayOutputStream buildSelfUnblockGroupResponse(String callid) {
        IamLiveProto.SelfUnblockGroupRsp.Builder unblockrsp = IamLiveProto.SelfUnblockGroupRsp.newBuilder();
        unblockrsp.setTimestamp(ChatMediaManager.generateRandomId());
        unblockrsp.setUserId(AppConfig2.selfNumber);
        unblockrsp.setStatementId(callid);
        unblockrsp.setRetCode(retCodes.E_200_OK);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setSelfUnblockGroupRsp(unblockrsp.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_SELF_UNBLOCK_GROUP_RSP);
    }

    /**
     * Reports that a group chat message was read. It is the group counterpart of
     * buildChatReadRequest, with the group id added.
     */
    public ByteArrayOutputStream buildGroupChatReadRequest(String statementid, String payloadid, long time, String groupid) {
        IamliveCommonMessage.CommonHeader.Builder ca_header = IamliveCommonMessage.CommonHeader.newBuilder();
        ca_header.setUserId(AppConfig2.selfNumber);
        ca_header.setClientName("iamlive-Android");
        ca_header.setTimestamp(ChatMediaManager.generateRandomId());
        IamLiveProto.GroupChatReadRqt.Builder readreq = IamLiveProto.GroupChatReadRqt.newBuilder();
        readreq.setHeader(ca_header.build());
        readreq.setStatementId(statementid);
        readreq.setPayloadId(payloadid);
        readreq.setTime(time);
        readreq.setGroupId(groupid);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setGroupChatReadRqt(readreq.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_GROUP_CHAT_READ_RQT);
    }

    /**
     * Acknowledges a group chat read with the same content as buildGroupChatReadResponse, but in
     * the groupChatReadRsp field and type instead of the self variants.
     */
    public ByteArrayOutputStream buildIncomingGroupChatReadResponse(String callid, String payloadid, String statementid) {
        IamLiveProto.GroupChatReadRsp.Builder isreadrsp = IamLiveProto.GroupChatReadRsp.newBuilder();
        isreadrsp.setTimestamp(ChatMediaManager.generateRandomId());
        isreadrsp.setUserId(AppConfig2.selfNumber);
        isreadrsp.setPayloadId(payloadid);
        isreadrsp.setStatementId(statementid);
        isreadrsp.setRetCode(retCodes.E_200_OK);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setGroupChatReadRsp(isreadrsp.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_GROUP_CHAT_READ_RSP);
    }

    /**
     * Acknowledges a SIP user event. Only the timestamp, return code and user id are set.
     */
    public ByteArrayOutputStream buildSipUserEventResponse() {
        IamLiveProto.SipUserEventRsp.Builder eventrsp = IamLiveProto.SipUserEventRsp.newBuilder();
        eventrsp.setTimestamp(ChatMediaManager.generateRandomId());
        eventrsp.setRetCode(retCodes.E_200_OK);
        eventrsp.setUserId(AppConfig2.selfNumber);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setSipUserEventRsp(eventrsp.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_SIP_USER_EVENT_RSP);
    }

    /**
     * Acknowledges a presence change. Only the timestamp, user id and E_200_OK are set.
     */
    public ByteArrayOutputStream buildUserPresenceChangedResponse() {
        IamLiveProto.UserPresenceChangedRsp.Builder presencersp = IamLiveProto.UserPresenceChangedRsp.newBuilder();
        presencersp.setTimestamp(ChatMediaManager.generateRandomId());
        presencersp.setUserId(AppConfig2.selfNumber);
        presencersp.setRetCode(retCodes.E_200_OK);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setUserPresenceChangedRsp(presencersp.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_USER_PRESENCE_CHANGED_RSP);
    }

    /**
     * Registers a SIP user. The caller supplies the header timestamp, and the password is sent
     * plain or hashed depending on the stored password mode.
     */
    public ByteArrayOutputStream buildRegisterSipUserRequest(String userName, String password, String server, int port, String transport, long timestamp) {
        IamliveCommonMessage.CommonHeader.Builder ca_header = IamliveCommonMessage.CommonHeader.newBuilder();
        ca_header.setUserId(AppConfig2.selfNumber);
        ca_header.setClientName("iamlive-Android");
        ca_header.setTimestamp(timestamp);
        // Password mode 2 sends the hash of user name and password instead of the plain password.
        String sipPassword = ChatUtils.getIntSetting("setings_needupdatedpassword") == 2 ? FileUtils.hash(userName + password) : password;
        // Example: with mode 2, user "u" and password "p" send FileUtils.hash("up"). With mode 1
        // or any other value, "p" is sent as given, which differs from login, where mode 1 already
        // hashes.
        IamLiveProto.RegisterSipUserRqt.Builder registerreq = IamLiveProto.RegisterSipUserRqt.newBuilder();
        registerreq.setHeader(ca_header.build());
        registerreq.setUserName(userName);
        registerreq.setPassword(sipPassword);
        registerreq.setServer(server);
        registerreq.setPort(port);
        registerreq.setTransport(transport);
        registerreq.setOsType(osType.E_ANDROID);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setRegisterSipUserRqt(registerreq.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_REGISTER_SIP_USER_RQT);
    }

    /**
     * Acknowledges a chat delete on the self path. It fills the same chatDeleteRsp field as
     * buildChatDeleteResponse; only the header type E_SELF_CHAT_DELETE_RSP differs.
     */
    public ByteArrayOutputStream buildSelfChatDeleteResponse(String statementid) {
        IamLiveProto.ChatDeleteRsp.Builder deletersp = IamLiveProto.ChatDeleteRsp.newBuilder();
        deletersp.setTimestamp(ChatMediaManager.generateRandomId());
        deletersp.setRetCode(retCodes.E_200_OK);
        deletersp.setUserId(AppConfig2.selfNumber);
        deletersp.setStatementId(statementid);
        deletersp.setDescription("");
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setChatDeleteRsp(deletersp.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_SELF_CHAT_DELETE_RSP);
    }

    /**
     * Acknowledges a chat delete with an empty description, echoing the statement id.
     */
    public ByteArrayOutputStream buildChatDeleteResponse(String statementid) {
        IamLiveProto.ChatDeleteRsp.Builder deletersp = IamLiveProto.ChatDeleteRsp.newBuilder();
        deletersp.setTimestamp(ChatMediaManager.generateRandomId());
        deletersp.setRetCode(retCodes.E_200_OK);
        deletersp.setUserId(AppConfig2.selfNumber);
        deletersp.setStatementId(statementid);
        deletersp.setDescription("");
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setChatDeleteRsp(deletersp.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_CHAT_DELETE_RSP);
    }

    /**
     * Acknowledges an in-progress SDP for a call session. Only the timestamp, user id and E_200_OK
     * are set.
     */
    public ByteArrayOutputStream buildCallSessionInProgressSdpResponse() {
        IamLiveProto.CallSessionInProgressSdpRsp.Builder sdprsp = IamLiveProto.CallSessionInProgressSdpRsp.newBuilder();
        sdprsp.setTimestamp(ChatMediaManager.generateRandomId());
        sdprsp.setUserId(AppConfig2.selfNumber);
        sdprsp.setRetCode(retCodes.E_200_OK);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setCallSessionInProgressSdpRsp(sdprsp.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_CALL_SESSION_IN_PROGRESS_SDP_RSP);
    }

    /**
     * Acknowledges deletion of a channel on the streaming channel, echoing the channel id.
     */
    public ByteArrayOutputStream buildChannelDeletedResponse(String channelId) {
        IamliveStreamingExtensionMessage.ChannelDeletedToUserRsp.Builder deletedrsp = IamliveStreamingExtensionMessage.ChannelDeletedToUserRsp.newBuilder();
        deletedrsp.setTimestamp(ChatMediaManager.generateRandomId());
        deletedrsp.setUserId(AppConfig2.selfNumber);
        deletedrsp.setRetCode(retCodes.E_200_OK);
        deletedrsp.setChannelId(channelId);
        StreamingExtension3.Builder streamPayload = StreamingExtension3.newBuilder();
        streamPayload.setVersion(1);
        streamPayload.setChannelDeletedToUserRsp(deletedrsp.build());
        return wrapStreamingFrame(streamPayload.build(), streamingExtensionMsgType.E_CHANNEL_DELETED_TO_USER_RSP);
    }

    /**
     * Reports delivery of a group chat message. Delivery status is fixed at 1, as in
     * buildChatDeliveryRequest, and the group id is added.
     */
    public ByteArrayOutputStream buildGroupChatDeliveryRequest(String statementid, String payloadid, long time, String groupid) {
        IamliveCommonMessage.CommonHeader.Builder ca_header = IamliveCommonMessage.CommonHeader.newBuilder();
        ca_header.setUserId(AppConfig2.selfNumber);
        ca_header.setClientName("iamlive-Android");
        ca_header.setTimestamp(ChatMediaManager.generateRandomId());
        IamLiveProto.GroupChatDeliveryRqt.Builder statusReq = IamLiveProto.GroupChatDeliveryRqt.newBuilder();
        statusReq.setHeader(ca_header.build());
        statusReq.setStatementId(statementid);
        statusReq.setPayloadId(payloadid);
        statusReq.setTime(time);
        statusReq.setDeliveryStatus(1);
        statusReq.setGroupId(groupid);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setGroupChatDeliveryRqt(statusReq.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_GROUP_CHAT_DELIVERY_RQT);
    }

    /**
     * Acknowledges a group chat, with the statement id from statementid and the message id from
     * messageid. The payloadid argument is not placed in the message.
     */
    public ByteArrayOutputStream buildGroupChatResponse(String statementid, String payloadid, String messageid) {
        IamLiveProto.GroupChatRsp.Builder chatrsp = IamLiveProto.GroupChatRsp.newBuilder();
        chatrsp.setTimestamp(ChatMediaManager.generateRandomId());
        chatrsp.setUserId(AppConfig2.selfNumber);
        chatrsp.setStatementId(statementid);
        chatrsp.setMessageId(messageid);
        chatrsp.setRetCode(retCodes.E_200_OK);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setGroupChatRsp(chatrsp.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_GROUP_CHAT_RSP);
    }

    /**
     * Acknowledges a chat read with payLoadId as the payload id, in the chatReadRsp field.
     */
    public ByteArrayOutputStream buildChatReadResponse(String statementid, String payLoadId) {
        IamLiveProto.ChatReadRsp.Builder statusrsp = IamLiveProto.ChatReadRsp.newBuilder();
        statusrsp.setTimestamp(ChatMediaManager.generateRandomId());
        statusrsp.setUserId(AppConfig2.selfNumber);
        statusrsp.setPayloadId(payLoadId);
        statusrsp.setRetCode(retCodes.E_200_OK);
        IamLiveProto.PayloadMessage.Builder payLoadMessage = IamLiveProto.PayloadMessage.newBuilder();
        payLoadMessage.setVersion(1);
        payLoadMessage.setChatReadRsp(statusrsp.build());
        return wrapProtoFrame(payLoadMessage.build(), msgType.E_CHAT_READ_RSP);
    }

    // Exposes a list only as an Iterable.
    private class StringListIterable<T> implements Iterable<T> {
        /**
         * Holds the caller's list itself, not a copy, so iteration reflects the list as it is when
         * protobuf reads it.
         */
        private List<T> items;

        /**
         * Keeps whatever reference is passed in. A null list is stored as is and fails only when
         * iterator() is called.
         */
        public StringListIterable(List<T> items) {
            this.items = items;
        }

        @Override
        public Iterator<T> iterator() {
            // Returns the underlying list's own iterator, so order and any concurrent-modification
            // checks are those of that list.
            return items.iterator();
        }
    }


}
