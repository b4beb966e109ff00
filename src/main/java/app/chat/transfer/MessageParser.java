package app.chat.transfer;

import android.content.Intent;

import broadcast.BroadcastDispatcher;

import com.calbelia.googleproto.IamLiveProto;
import com.calbelia.services.CACommonService;

import config.AppConfig2;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * Splits the bytes read from the engine's connection into frames and decodes them. A frame is the
 * one ProtoMessageBuilder writes: a 2-byte channel, a 2-byte message type, a 4-byte payload length
 * and CRLF (10 bytes, big-endian), then the payload. Reads may end inside a frame; the rest is kept
 * until the next read. Each complete frame is announced with ACTION_FRAME.
 */
public class MessageParser {

    public static final String ACTION_FRAME = "com.ca.iamliveframe";
    static final int HEADER_SIZE = 10;

    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();

    public synchronized void parse(byte[] buffer, int count) {
        pending.write(buffer, 0, count);
        byte[] data = pending.toByteArray();
        int offset = 0;
        while (data.length - offset >= HEADER_SIZE) {
            ByteBuffer header = ByteBuffer.wrap(data, offset, HEADER_SIZE);
            int channel = header.getShort() & 0xffff;
            int type = header.getShort() & 0xffff;
            int length = header.getInt();
            if (length < 0) {
                AppConfig2.logger.info("frame with a bad length dropped");
                offset = data.length;
                break;
            }
            if (data.length - offset - HEADER_SIZE < length) {
                break;
            }
            byte[] payload = new byte[length];
            System.arraycopy(data, offset + HEADER_SIZE, payload, 0, length);
            offset += HEADER_SIZE + length;
            dispatch(channel, type, payload);
        }
        pending.reset();
        pending.write(data, offset, data.length - offset);
    }

    void dispatch(int channel, int type, byte[] payload) {
        String typeName = String.valueOf(type);
        if (channel == 0) {
            IamLiveProto.msgType messageType = IamLiveProto.msgType.forNumber(type);
            if (messageType != null) {
                typeName = messageType.name();
            }
            try {
                IamLiveProto.PayloadMessage.parseFrom(payload);
            } catch (Exception e) {
                ChatMediaManager.logException(e);
                return;
            }
        }
        AppConfig2.logger.info("frame received, channel:" + channel + " type:" + typeName);
        if (CACommonService.context == null) {
            return;
        }
        Intent intent = new Intent(ACTION_FRAME);
        intent.putExtra("channel", channel);
        intent.putExtra("type", typeName);
        intent.putExtra("payload", payload);
        BroadcastDispatcher.getInstance(CACommonService.context).sendBroadcast(intent);
    }
}
