/*
 * Defines Protocol Buffers types that other messages of the program share: two enums that map
 * constants to wire numbers, and three message classes made of strings and a 64-bit integer, each
 * paired with a mutable builder. Messages come off the wire either through a parsing constructor
 * or through a builder's merge loop. Both match each tag to a field, record the field in a
 * presence bit mask, and keep unmatched tags as unknown fields so they are written back out.
 * Builders collect values and presence bits and copy them into a new immutable message in
 * buildPartial; build also checks isInitialized. Every nested type reaches its descriptor through
 * the static state at the end of the outer class, so the file descriptor must exist before those
 * fields are read.
 */
package com.calbelia.googleproto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Groups the enums and message classes with the descriptor state they all look up. The first call
 * that needs a descriptor or accessor table initializes this class, which runs the static block
 * and then the descriptor field initializers at its end, in textual order.
 */
public final class IamliveCommonMessage {

    /**
     * Each constant carries a wire number that is unrelated to the digits in its name. For
     * example, E_200_OK is sent as 1 and E_401_UNAUTHORIZED as 3. The constants are declared in
     * number order from 0 to 30, so for every constant ordinal() equals getNumber(), which
     * getValueDescriptor and valueOf(descriptor) both rely on.
     */
    public enum retCodes implements ProtocolMessageEnum {
        E_UNKNOWN_RETURN_CODE(0),
        E_200_OK(1),
        E_202_OK(2),
        E_401_UNAUTHORIZED(3),
        E_409_NOTALLOWED(4),
        E_500_INTERNALERR(5),
        E_204_RESENDACTIVATIONCODE(6),
        E_403_FORBIDDEN(7),
        E_701_INACTIVE_OPCODE(8),
        E_702_WRONG_OPCODE(9),
        E_703_LIMIT_EXCEEDED(10),
        E_499_USER_ALREADY_ATTACHED(11),
        E_800_INVALID_APP_ID(12),
        E_801_WRONG_APP_CREDENTIALS(13),
        E_802_APP_ALREADY_CREATED(14),
        E_803_USER_DEACTIVATED(15),
        E_309_ANSWERED_ELSE_WHERE(16),
        E_310_PREVIOUS_CALL_IN_PROGRESS(17),
        E_100020_INSUFFICIENT_BALANCE(18),
        E_100021_OTP_EXPIRED(19),
        E_100022_WRONG_OTP(20),
        E_100023_INVALID_REQUIRED_FIELD(21),
        E_100024_NEW_OTP_GENERATED(22),
        E_100025_SEND_SMS_FAILED(23),
        E_100026_MDB_CONN_FAIL(24),
        E_100027_MDB_GET_CREDIT_FAIL(25),
        E_100028_CDB_GET_APP_USER_CNT_FAIL(26),
        E_100029_GET_PRO_COST_API_FAIL(27),
        E_100030_DEDUCT_CREDIT_API_FAIL(28),
        E_100031_MDB_UPDATE_CREDIT_FAIL(29),
        E_100032_HISTORY_DISABLED(30);

        /**
         * Compile-time int copies of the constructor arguments, usable as switch labels or for
         * comparing a raw number, such as comparing getNumber() with E_703_LIMIT_EXCEEDED_VALUE,
         * which is 10. Each must stay equal to the number passed to its constant and to the
         * matching case in forNumber.
         */
        public static final int E_100020_INSUFFICIENT_BALANCE_VALUE = 18;
        public static final int E_100021_OTP_EXPIRED_VALUE = 19;
        public static final int E_100022_WRONG_OTP_VALUE = 20;
        public static final int E_100023_INVALID_REQUIRED_FIELD_VALUE = 21;
        public static final int E_100024_NEW_OTP_GENERATED_VALUE = 22;
        public static final int E_100025_SEND_SMS_FAILED_VALUE = 23;
        public static final int E_100026_MDB_CONN_FAIL_VALUE = 24;
        public static final int E_100027_MDB_GET_CREDIT_FAIL_VALUE = 25;
        public static final int E_100028_CDB_GET_APP_USER_CNT_FAIL_VALUE = 26;
        public static final int E_100029_GET_PRO_COST_API_FAIL_VALUE = 27;
        public static final int E_100030_DEDUCT_CREDIT_API_FAIL_VALUE = 28;
        public static final int E_100031_MDB_UPDATE_CREDIT_FAIL_VALUE = 29;
        public static final int E_100032_HISTORY_DISABLED_VALUE = 30;
        public static final int E_200_OK_VALUE = 1;
        public static final int E_202_OK_VALUE = 2;
        public static final int E_204_RESENDACTIVATIONCODE_VALUE = 6;
        public static final int E_309_ANSWERED_ELSE_WHERE_VALUE = 16;
        public static final int E_310_PREVIOUS_CALL_IN_PROGRESS_VALUE = 17;
        public static final int E_401_UNAUTHORIZED_VALUE = 3;
        public static final int E_403_FORBIDDEN_VALUE = 7;
        public static final int E_409_NOTALLOWED_VALUE = 4;
        public static final int E_499_USER_ALREADY_ATTACHED_VALUE = 11;
        public static final int E_500_INTERNALERR_VALUE = 5;
        public static final int E_701_INACTIVE_OPCODE_VALUE = 8;
        public static final int E_702_WRONG_OPCODE_VALUE = 9;
        public static final int E_703_LIMIT_EXCEEDED_VALUE = 10;
        public static final int E_800_INVALID_APP_ID_VALUE = 12;
        public static final int E_801_WRONG_APP_CREDENTIALS_VALUE = 13;
        public static final int E_802_APP_ALREADY_CREATED_VALUE = 14;
        public static final int E_803_USER_DEACTIVATED_VALUE = 15;
        public static final int E_UNKNOWN_RETURN_CODE_VALUE = 0;
        /**
         * Lookup object handed to the protobuf runtime through internalGetValueMap; it turns a
         * parsed number into a constant by delegating to forNumber, so numbers outside 0 to 30
         * come back as null.
         */
        private static final Internal.EnumLiteMap<retCodes> internalValueMap = new Internal.EnumLiteMap<retCodes>() {
            public retCodes findValueByNumber(int number) {
                return retCodes.forNumber(number);
            }
        };
        /**
         * Cached once because values() returns a new array on every call; valueOf(descriptor)
         * indexes into it directly.
         */
        private static final retCodes[] VALUES = values();
        /**
         * The wire number given in the constant's declaration, returned unchanged by getNumber.
         */
        private final int value;

        retCodes(int value) {
            this.value = value;
        }

        /**
         * Picks the descriptor value at this constant's ordinal, which is correct only while the
         * declaration order matches the value order in the enum descriptor. For E_403_FORBIDDEN,
         * ordinal 7 selects the eighth value.
         */
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        /**
         * This enum is entry 0 of the file descriptor's enum types; sendDirection uses entry 1.
         * Calling it triggers initialization of the outer class if that has not happened yet.
         */
        public static final Descriptors.EnumDescriptor getDescriptor() {
            return (Descriptors.EnumDescriptor) IamliveCommonMessage.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * The descriptor's type is compared by identity, so a value descriptor belonging to any
         * other enum type throws IllegalArgumentException. For a matching descriptor, its index
         * selects the constant, e.g. index 12 gives E_800_INVALID_APP_ID.
         */
        public static retCodes valueOf(Descriptors.EnumValueDescriptor descriptor) {
            if (descriptor.getType() == getDescriptor()) {
                return VALUES[descriptor.getIndex()];
            }
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static retCodes valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps a wire number back to its constant. Any number without a case, such as 31 or -1,
         * returns null rather than E_UNKNOWN_RETURN_CODE, which is returned only for 0, so callers
         * must check for null.
         */
        public static retCodes forNumber(int value) {
            switch (value) {
                case 0:
                    return E_UNKNOWN_RETURN_CODE;
                case 1:
                    return E_200_OK;
                case 2:
                    return E_202_OK;
                case 3:
                    return E_401_UNAUTHORIZED;
                case 4:
                    return E_409_NOTALLOWED;
                case 5:
                    return E_500_INTERNALERR;
                case 6:
                    return E_204_RESENDACTIVATIONCODE;
                case 7:
                    return E_403_FORBIDDEN;
                case 8:
                    return E_701_INACTIVE_OPCODE;
                case 9:
                    return E_702_WRONG_OPCODE;
                case 10:
                    return E_703_LIMIT_EXCEEDED;
                case 11:
                    return E_499_USER_ALREADY_ATTACHED;
                case 12:
                    return E_800_INVALID_APP_ID;
                case 13:
                    return E_801_WRONG_APP_CREDENTIALS;
                case 14:
                    return E_802_APP_ALREADY_CREATED;
                case 15:
                    return E_803_USER_DEACTIVATED;
                case 16:
                    return E_309_ANSWERED_ELSE_WHERE;
                case 17:
                    return E_310_PREVIOUS_CALL_IN_PROGRESS;
                case 18:
                    return E_100020_INSUFFICIENT_BALANCE;
                case 19:
                    return E_100021_OTP_EXPIRED;
                case 20:
                    return E_100022_WRONG_OTP;
                case 21:
                    return E_100023_INVALID_REQUIRED_FIELD;
                case 22:
                    return E_100024_NEW_OTP_GENERATED;
                case 23:
                    return E_100025_SEND_SMS_FAILED;
                case 24:
                    return E_100026_MDB_CONN_FAIL;
                case 25:
                    return E_100027_MDB_GET_CREDIT_FAIL;
                case 26:
                    return E_100028_CDB_GET_APP_USER_CNT_FAIL;
                case 27:
                    return E_100029_GET_PRO_COST_API_FAIL;
                case 28:
                    return E_100030_DEDUCT_CREDIT_API_FAIL;
                case 29:
                    return E_100031_MDB_UPDATE_CREDIT_FAIL;
                case 30:
                    return E_100032_HISTORY_DISABLED;
                default:
                    return null;
            }
        }

        /**
         * Gives the protobuf runtime the number-to-constant map used when reading this enum from
         * the wire.
         */
        public static Internal.EnumLiteMap<retCodes> internalGetValueMap() {
            return internalValueMap;
        }
    }

    /**
     * Three constants numbered 0, 1 and 2, declared in that order, so ordinal and number agree
     * just as in retCodes.
     */
    public enum sendDirection implements ProtocolMessageEnum {
        E_UNKNOWN_SEND_DIRECTION(0),
        E_TO_SERVER(1),
        E_FROM_SERVER(2);

        public static final int E_FROM_SERVER_VALUE = 2;
        public static final int E_TO_SERVER_VALUE = 1;
        public static final int E_UNKNOWN_SEND_DIRECTION_VALUE = 0;
        private static final Internal.EnumLiteMap<sendDirection> internalValueMap = new Internal.EnumLiteMap<sendDirection>() {
            public sendDirection findValueByNumber(int number) {
                return sendDirection.forNumber(number);
            }
        };
        private static final sendDirection[] VALUES = values();
        private final int value;

        sendDirection(int value) {
            this.value = value;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // This enum is entry 1 of the file descriptor's enum types, right after retCodes at
            // entry 0.
            return (Descriptors.EnumDescriptor) IamliveCommonMessage.getDescriptor().getEnumTypes().get(1);
        }

        public static sendDirection valueOf(Descriptors.EnumValueDescriptor descriptor) {
            // Identity check on the enum type. A descriptor from retCodes is rejected with
            // IllegalArgumentException even though its index would fit inside VALUES.
            if (descriptor.getType() == getDescriptor()) {
                return VALUES[descriptor.getIndex()];
            }
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static sendDirection valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Tests 0 and 1 explicitly and treats anything other than 2 as unknown. For example, 3 or
         * -5 return null, and 2 returns E_FROM_SERVER.
         */
        public static sendDirection forNumber(int value) {
            if (value == 0) {
                return E_UNKNOWN_SEND_DIRECTION;
            }
            if (value == 1) {
                return E_TO_SERVER;
            }
            if (value != 2) {
                return null;
            }
            return E_FROM_SERVER;
        }

        public static Internal.EnumLiteMap<sendDirection> internalGetValueMap() {
            return internalValueMap;
        }
    }

    /**
     * Immutable message with two string fields and one int64 field. isInitialized requires all
     * three to be set, so build and the checking parse methods reject a message that lacks any of
     * them.
     */
    public static final class StringLongMessage extends GeneratedMessageV3 implements MessageOrBuilder {
        /**
         * Shared empty instance with no presence bits set. toBuilder and mergeFromStringLong
         * compare against it by identity to skip work, and by the rule in isInitialized it reports
         * itself as not initialized.
         */
        private static final StringLongMessage DEFAULT_INSTANCE = new StringLongMessage();
        @Deprecated
        public static final Parser<StringLongMessage> PARSER = new AbstractParser<StringLongMessage>() {
            @Override
            public StringLongMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return new StringLongMessage(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        /**
         * Holds either a String or the raw ByteString read from the wire. The getter may replace
         * it later with a decoded String, which is why the field is volatile.
         */
        private volatile Object firstString_;
        /**
         * Tri-state cache for isInitialized: -1 means not yet computed, 0 means false and 1 means
         * true.
         */
        private byte memoizedIsInitialized;
        /**
         * Reads 0 when the field was never set; only bit 4 of presenceBits tells an explicit 0
         * from an absent value.
         */
        private long longValue_;
        // Bit 1: first string set, bit 2: second string set, bit 4: long value set.
        private int presenceBits;
        private volatile Object secondString_;

        /**
         * Used only by buildPartial, which fills the fields and presence bits right after this
         * constructor returns.
         */
        private StringLongMessage(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Starts every field at its default with no presence bits set; the parsing constructor
         * calls it first so that absent fields keep these defaults.
         */
        private StringLongMessage() {
            this.memoizedIsInitialized = -1;
            this.firstString_ = "";
            this.secondString_ = "";
            this.longValue_ = 0L;
        }

        /**
         * Reads tags until the end of input and fills fields as they appear. If a field occurs
         * more than once, the last value wins because each occurrence overwrites the field.
         */
        private StringLongMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            try {
                // Collects every tag that matches no field, so the data survives re-serialization
                // through writeTo.
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            // readTag returns 0 at the end of the input, which ends the loop
                            // through the done flag.
                            int tag = input.readTag();
                            if (tag != 0) {
                                // A tag is the field number shifted left by 3 ORed with the wire
                                // type: 10 is field 1 with type 2 (length-delimited), and 18 is
                                // field 2 with type 2.
                                if (tag == 10) {
                                    // Only the raw bytes are stored here; UTF-8 decoding waits for
                                    // the getter, so bytes that are not valid UTF-8 do not make
                                    // the parse fail.
                                    ByteString bs = input.readBytes();
                                    this.presenceBits = 1 | this.presenceBits;
                                    this.firstString_ = bs;
                                    continue;
                                }
                                if (tag == 18) {
                                    ByteString bs = input.readBytes();
                                    this.presenceBits |= 2;
                                    this.secondString_ = bs;
                                    continue;
                                }
                                // 24 is field 3 with wire type 0 (varint). If field 3 arrives with
                                // any other wire type, its tag does not match, and the value goes
                                // to the unknown fields instead.
                                if (tag == 24) {
                                    this.presenceBits |= 4;
                                    this.longValue_ = input.readInt64();
                                    continue;
                                }
                                // Stores the unmatched field in unknownFields and returns true. It
                                // returns false on an end-group tag, which falls through to done
                                // and stops the loop.
                                if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException parseException) {
                            // Attaches this partly filled message to the exception, so callers
                            // such as the builder's mergeFrom can keep the fields read before the
                            // error.
                            throw parseException.setUnfinishedMessage(this);
                        } catch (IOException ioException) {
                            // Wraps plain I/O failures so that every failure leaves this loop as
                            // an InvalidProtocolBufferException carrying the unfinished message.
                            throw new InvalidProtocolBufferException(ioException).setUnfinishedMessage(this);
                        }
                    } catch (Throwable error) {
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                        throw error;
                    }
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            } catch (Throwable failure) {
                // A constructor cannot declare the InvalidProtocolBufferException thrown above, so
                // it is passed through rethrowUnchecked and reaches callers unchanged.
                throw rethrowUnchecked(failure);
            }
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }

        public static StringLongMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IamliveCommonMessage.stringLongFieldAccessor.ensureFieldAccessorsInitialized(StringLongMessage.class, StringLongBuilder.class);
        }

        public boolean hasFirstString() {
            // Tests bit 1 of presenceBits; a field set to the empty string still counts as
            // present.
            return (this.presenceBits & 1) == 1;
        }

        /**
         * Decodes the ByteString on first call. The decoded String replaces the bytes only if they
         * are valid UTF-8; otherwise every call decodes again, and writeTo keeps sending the
         * original bytes.
         */
        public String getFirstString() {
            Object ref = this.firstString_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.firstString_ = s;
            }
            return s;
        }

        public boolean hasSecondString() {
            return (this.presenceBits & 2) == 2;
        }

        public String getSecondString() {
            Object ref = this.secondString_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.secondString_ = s;
            }
            return s;
        }

        public boolean hasLongValue() {
            // Tests bit 4, which is the only way to tell a longValue explicitly set to 0 from one
            // never set.
            return (this.presenceBits & 4) == 4;
        }

        public long getLongValue() {
            return this.longValue_;
        }

        /**
         * Checks the three presence bits in order and caches the answer. The message is immutable,
         * so the result is computed at most once. For example, a message with both strings but no
         * longValue caches 0 and returns false.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!hasFirstString()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasSecondString()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasLongValue()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.presenceBits & 1) == 1) {
                GeneratedMessageV3.writeString(output, 1, this.firstString_);
            }
            if ((this.presenceBits & 2) == 2) {
                GeneratedMessageV3.writeString(output, 2, this.secondString_);
            }
            if ((this.presenceBits & 4) == 4) {
                output.writeInt64(3, this.longValue_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.presenceBits & 1) == 1) {
                size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.firstString_);
            }
            if ((this.presenceBits & 2) == 2) {
                size2 += GeneratedMessageV3.computeStringSize(2, this.secondString_);
            }
            if ((this.presenceBits & 4) == 4) {
                size2 += CodedOutputStream.computeInt64Size(3, this.longValue_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(Object obj) {
            boolean result;
            boolean result2;
            boolean result3;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StringLongMessage)) {
                return super.equals(obj);
            }
            StringLongMessage other = (StringLongMessage) obj;
            // Presence must match first. The string comparison is reached only when this message
            // has the field, and then the other one has it too.
            boolean result4 = (hasFirstString() == other.hasFirstString()) && (!hasFirstString() || getFirstString().equals(other.getFirstString()));
            if (!result4 || hasSecondString() != other.hasSecondString()) {
                result = false;
            } else {
                result = true;
            }
            if (hasSecondString()) {
                result = result && getSecondString().equals(other.getSecondString());
            }
            if (!result || hasLongValue() != other.hasLongValue()) {
                result2 = false;
            } else {
                result2 = true;
            }
            if (hasLongValue()) {
                result2 = result2 && getLongValue() == other.getLongValue();
            }
            // Unknown fields count toward equality, so two messages with the same known fields but
            // different unrecognized data are not equal.
            if (!result2 || !this.unknownFields.equals(other.unknownFields)) {
                result3 = false;
            } else {
                result3 = true;
            }
            return result3;
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int hash2 = 779 + getDescriptor().hashCode();
            if (hasFirstString()) {
                // Each present field mixes in its field number (1, 2 or 3) and then its value, so
                // the same string in firstString or secondString changes the hash differently.
                hash2 = (((hash2 * 37) + 1) * 53) + getFirstString().hashCode();
            }
            if (hasSecondString()) {
                hash2 = (((hash2 * 37) + 2) * 53) + getSecondString().hashCode();
            }
            if (hasLongValue()) {
                hash2 = (((hash2 * 37) + 3) * 53) + Internal.hashLong(getLongValue());
            }
            // Unknown fields are mixed in last, matching their role in equals.
            int hash3 = (hash2 * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash3;
            return hash3;
        }

        @Override
        public StringLongBuilder newBuilderForType() {
            return newBuilder();
        }

        public static StringLongBuilder newBuilder() {
            // Starts from the default instance, whose toBuilder returns a fresh empty builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static StringLongBuilder newBuilder(StringLongMessage prototype) {
            // Copies every field set in the prototype, along with its unknown fields, into a fresh
            // builder.
            return DEFAULT_INSTANCE.toBuilder().mergeFromStringLong(prototype);
        }

        @Override
        public StringLongBuilder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new StringLongBuilder();
            }
            return new StringLongBuilder().mergeFromStringLong(this);
        }

        @Override
        protected StringLongBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new StringLongBuilder(parent);
        }

        @Override
        public Parser<StringLongMessage> getParserForType() {
            return PARSER;
        }

        @Override
        public StringLongMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Mutable counterpart of StringLongMessage with the same presence-bit layout. Setters mark
         * a field present, and build copies everything into a new message.
         */
        public static final class StringLongBuilder extends GeneratedMessageV3.Builder<StringLongBuilder> implements MessageOrBuilder {
            private int presenceBits;
            private long longValue_;
            private Object firstString_ = "";
            private Object secondString_ = "";

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IamliveCommonMessage.stringLongFieldAccessor.ensureFieldAccessorsInitialized(StringLongMessage.class, StringLongBuilder.class);
            }

            private StringLongBuilder() {
                maybeForceBuilderInitialization();
            }

            private StringLongBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean forceBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }




            @Override
            public StringLongBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return (StringLongBuilder) super.setField(field, value);
            }


            @Override
            public final StringLongBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (StringLongBuilder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public StringLongBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (StringLongBuilder) super.addRepeatedField(field, value);
            }

            @Override
            public final StringLongBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return (StringLongBuilder) super.setUnknownFields(unknownFields);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return IamliveCommonMessage.stringLongDescriptor;
            }

            @Override
            public StringLongMessage getDefaultInstanceForType() {
                return StringLongMessage.getDefaultInstance();
            }

            @Override
            public StringLongMessage build() {
                StringLongMessage result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public StringLongMessage buildPartial() {
                int to_bitField0_ = 0;
                StringLongMessage result = new StringLongMessage(this);
                int from_bitField0_ = this.presenceBits;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.firstString_ = this.firstString_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.secondString_ = this.secondString_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.longValue_ = this.longValue_;
                result.presenceBits = to_bitField0_;
                // Tells the base builder that a message has been built from its state.
                onBuilt();
                return result;
            }

            @Override
            public StringLongBuilder clone() {
                return (StringLongBuilder) super.clone();
            }



            /**
             * Rejects null with NullPointerException before touching any state. An empty string is
             * accepted and marks the field present.
             */
            public StringLongBuilder setFirstString(String value) {
                if (value != null) {
                    this.presenceBits |= 1;
                    this.firstString_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public StringLongBuilder setSecondString(String value) {
                if (value != null) {
                    this.presenceBits |= 2;
                    this.secondString_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Any value, including 0, marks the field present, since presence comes only from bit
             * 4.
             */
            public StringLongBuilder setLongValue(long value) {
                this.presenceBits |= 4;
                this.longValue_ = value;
                onChanged();
                return this;
            }

            @Override
            public StringLongBuilder mergeFrom(Message other) {
                if (other instanceof StringLongMessage) {
                    return mergeFromStringLong((StringLongMessage) other);
                }
                super.mergeFrom(other);
                return this;
            }


            /**
             * Overwrites each field that is set in other and leaves this builder's other fields as
             * they were, then appends other's unknown fields. Merging the shared default instance
             * returns immediately.
             */
            public StringLongBuilder mergeFromStringLong(StringLongMessage other) {
                if (other == StringLongMessage.getDefaultInstance()) {
                    return this;
                }
                if (other.hasFirstString()) {
                    this.presenceBits |= 1;
                    // Copies the stored object as is, String or ByteString, without decoding it.
                    this.firstString_ = other.firstString_;
                    onChanged();
                }
                if (other.hasSecondString()) {
                    this.presenceBits |= 2;
                    this.secondString_ = other.secondString_;
                    onChanged();
                }
                if (other.hasLongValue()) {
                    // Goes through the setter, which sets the same presence bit and notifies the
                    // builder.
                    setLongValue(other.getLongValue());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }



            @Override
            public StringLongBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    StringLongMessage parsedMessage = null;
                    StringLongMessage message;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            // Uses parsePartialFrom, so missing required fields do not fail here;
                            // build will catch them later.
                            message = StringLongMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException parseException) {
                            // Recovers what the parsing constructor read before failing, and
                            // rethrows the underlying IOException if one caused the failure.
                            parsedMessage = (StringLongMessage) parseException.getUnfinishedMessage();
                            throw parseException.unwrapIOException();
                        }
                    } catch (Throwable error) {
                        // Merges the partial message before rethrowing, so the builder keeps every
                        // field read before the error.
                        if (parsedMessage != null) {
                            mergeFromStringLong(parsedMessage);
                        }
                        throw error;
                    }
                    if (message != null) {
                        mergeFromStringLong(message);
                    }
                    return this;
                } catch (Throwable failure) {
                    throw rethrowUnchecked(failure);
                }
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Immutable message of four string fields. Its isInitialized requires none of them, so any
     * combination of set fields builds and parses.
     */
    public static final class QuadStringMessage extends GeneratedMessageV3 implements MessageOrBuilder {
        /**
         * Shared empty instance that the builder compares against by identity to skip merges.
         */
        private static final QuadStringMessage DEFAULT_INSTANCE = new QuadStringMessage();
        @Deprecated
        public static final Parser<QuadStringMessage> PARSER = new AbstractParser<QuadStringMessage>() {
            @Override
            public QuadStringMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return new QuadStringMessage(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        /**
         * Holds either a String or the raw ByteString read from the wire. The getter may swap in
         * the decoded String later, which is why the field is volatile.
         */
        private volatile Object firstString_;
        private volatile Object fourthString_;
        /**
         * Tri-state cache: -1 not computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized;
        // Bits 1, 2, 4 and 8 mark the first to fourth string as set.
        private int presenceBits;
        private volatile Object secondString_;
        private volatile Object thirdString_;

        private QuadStringMessage(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private QuadStringMessage() {
            this.memoizedIsInitialized = -1;
            this.firstString_ = "";
            this.secondString_ = "";
            this.thirdString_ = "";
            this.fourthString_ = "";
        }

        /**
         * Same read loop as StringLongMessage's parsing constructor, with four string fields and
         * no integer field.
         */
        private QuadStringMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            try {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 10) {
                                    ByteString bs = input.readBytes();
                                    this.presenceBits = 1 | this.presenceBits;
                                    this.firstString_ = bs;
                                    continue;
                                }
                                if (tag == 18) {
                                    ByteString bs = input.readBytes();
                                    this.presenceBits |= 2;
                                    this.secondString_ = bs;
                                    continue;
                                }
                                // 26 is field 3 with wire type 2, and 34 is field 4 with wire type
                                // 2. All four fields here are length-delimited strings.
                                if (tag == 26) {
                                    ByteString bs = input.readBytes();
                                    this.presenceBits |= 4;
                                    this.thirdString_ = bs;
                                    continue;
                                }
                                if (tag == 34) {
                                    ByteString bs = input.readBytes();
                                    this.presenceBits |= 8;
                                    this.fourthString_ = bs;
                                    continue;
                                }
                                // Unmatched tags are kept for re-serialization; a false result
                                // marks an end-group tag and stops the loop.
                                if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException parseException) {
                            throw parseException.setUnfinishedMessage(this);
                        } catch (IOException ioException) {
                            throw new InvalidProtocolBufferException(ioException).setUnfinishedMessage(this);
                        }
                    } catch (Throwable error) {
                        // Even when parsing fails, the unknown fields collected so far are
                        // attached to the unfinished message before the error continues.
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                        throw error;
                    }
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            } catch (Throwable failure) {
                throw rethrowUnchecked(failure);
            }
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IamliveCommonMessage.quadStringFieldAccessor.ensureFieldAccessorsInitialized(QuadStringMessage.class, QuadStringBuilder.class);
        }

        public boolean hasFirstString() {
            return (this.presenceBits & 1) == 1;
        }

        /**
         * Lazily decodes from bytes and keeps the String only for valid UTF-8, just like the other
         * string getters here.
         */
        public String getFirstString() {
            Object ref = this.firstString_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.firstString_ = s;
            }
            return s;
        }

        public boolean hasSecondString() {
            return (this.presenceBits & 2) == 2;
        }

        public String getSecondString() {
            Object ref = this.secondString_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.secondString_ = s;
            }
            return s;
        }

        public boolean hasThirdString() {
            return (this.presenceBits & 4) == 4;
        }

        public String getThirdString() {
            Object ref = this.thirdString_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.thirdString_ = s;
            }
            return s;
        }

        public boolean hasFourthString() {
            return (this.presenceBits & 8) == 8;
        }

        public String getFourthString() {
            Object ref = this.fourthString_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.fourthString_ = s;
            }
            return s;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.presenceBits & 1) == 1) {
                GeneratedMessageV3.writeString(output, 1, this.firstString_);
            }
            if ((this.presenceBits & 2) == 2) {
                GeneratedMessageV3.writeString(output, 2, this.secondString_);
            }
            if ((this.presenceBits & 4) == 4) {
                GeneratedMessageV3.writeString(output, 3, this.thirdString_);
            }
            if ((this.presenceBits & 8) == 8) {
                GeneratedMessageV3.writeString(output, 4, this.fourthString_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.presenceBits & 1) == 1) {
                size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.firstString_);
            }
            if ((this.presenceBits & 2) == 2) {
                size2 += GeneratedMessageV3.computeStringSize(2, this.secondString_);
            }
            if ((this.presenceBits & 4) == 4) {
                size2 += GeneratedMessageV3.computeStringSize(3, this.thirdString_);
            }
            if ((this.presenceBits & 8) == 8) {
                size2 += GeneratedMessageV3.computeStringSize(4, this.fourthString_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(Object obj) {
            boolean result;
            boolean result2;
            boolean result3;
            boolean result4;
            boolean result5;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof QuadStringMessage)) {
                return super.equals(obj);
            }
            QuadStringMessage other = (QuadStringMessage) obj;
            // The first field decides the starting result: presence must agree, and the strings
            // are compared only when this message has the field.
            boolean result7 = (hasFirstString() == other.hasFirstString()) && (!hasFirstString() || getFirstString().equals(other.getFirstString()));
            if (!result7 || hasSecondString() != other.hasSecondString()) {
                result = false;
            } else {
                result = true;
            }
            if (hasSecondString()) {
                result = result && getSecondString().equals(other.getSecondString());
            }
            if (!result || hasThirdString() != other.hasThirdString()) {
                result2 = false;
            } else {
                result2 = true;
            }
            if (hasThirdString()) {
                result2 = result2 && getThirdString().equals(other.getThirdString());
            }
            if (!result2 || hasFourthString() != other.hasFourthString()) {
                result3 = false;
            } else {
                result3 = true;
            }
            if (hasFourthString()) {
                result4 = result3 && getFourthString().equals(other.getFourthString());
            } else {
                result4 = result3;
            }
            if (!result4 || !this.unknownFields.equals(other.unknownFields)) {
                result5 = false;
            } else {
                result5 = true;
            }
            return result5;
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int hash2 = 779 + getDescriptor().hashCode();
            if (hasFirstString()) {
                hash2 = (((hash2 * 37) + 1) * 53) + getFirstString().hashCode();
            }
            if (hasSecondString()) {
                hash2 = (((hash2 * 37) + 2) * 53) + getSecondString().hashCode();
            }
            if (hasThirdString()) {
                hash2 = (((hash2 * 37) + 3) * 53) + getThirdString().hashCode();
            }
            if (hasFourthString()) {
                hash2 = (((hash2 * 37) + 4) * 53) + getFourthString().hashCode();
            }
            int hash3 = (hash2 * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash3;
            return hash3;
        }

        @Override
        public QuadStringBuilder newBuilderForType() {
            return newBuilder();
        }

        public static QuadStringBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static QuadStringBuilder newBuilder(QuadStringMessage prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFromQuadString(prototype);
        }

        @Override
        public QuadStringBuilder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new QuadStringBuilder();
            }
            return new QuadStringBuilder().mergeFromQuadString(this);
        }

        @Override
        protected QuadStringBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new QuadStringBuilder(parent);
        }

        public static QuadStringMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<QuadStringMessage> getParserForType() {
            return PARSER;
        }

        @Override
        public QuadStringMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Mutable counterpart of QuadStringMessage; each setter path marks its bit, 1, 2, 4 or 8.
         */
        public static final class QuadStringBuilder extends GeneratedMessageV3.Builder<QuadStringBuilder> implements MessageOrBuilder {
            private int presenceBits;
            private Object firstString_ = "";
            private Object secondString_ = "";
            private Object thirdString_ = "";
            private Object fourthString_ = "";

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IamliveCommonMessage.quadStringFieldAccessor.ensureFieldAccessorsInitialized(QuadStringMessage.class, QuadStringBuilder.class);
            }

            private QuadStringBuilder() {
                maybeForceBuilderInitialization();
            }

            private QuadStringBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean forceBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }




            @Override
            public QuadStringBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return (QuadStringBuilder) super.setField(field, value);
            }


            @Override
            public final QuadStringBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (QuadStringBuilder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public QuadStringBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (QuadStringBuilder) super.addRepeatedField(field, value);
            }

            @Override
            public final QuadStringBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return (QuadStringBuilder) super.setUnknownFields(unknownFields);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return IamliveCommonMessage.quadStringDescriptor;
            }

            @Override
            public QuadStringMessage getDefaultInstanceForType() {
                return QuadStringMessage.getDefaultInstance();
            }

            @Override
            public QuadStringMessage build() {
                QuadStringMessage result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public QuadStringMessage buildPartial() {
                int to_bitField0_ = 0;
                QuadStringMessage result = new QuadStringMessage(this);
                int from_bitField0_ = this.presenceBits;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.firstString_ = this.firstString_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.secondString_ = this.secondString_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.thirdString_ = this.thirdString_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.fourthString_ = this.fourthString_;
                result.presenceBits = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public QuadStringBuilder clone() {
                return (QuadStringBuilder) super.clone();
            }



            @Override
            public QuadStringBuilder mergeFrom(Message other) {
                if (other instanceof QuadStringMessage) {
                    return mergeFromQuadString((QuadStringMessage) other);
                }
                super.mergeFrom(other);
                return this;
            }


            public QuadStringBuilder mergeFromQuadString(QuadStringMessage other) {
                // Fields set in other overwrite this builder's values as stored objects, without
                // decoding them. Unset fields are left alone, and unknown fields are appended. The
                // default instance is skipped by identity.
                if (other == QuadStringMessage.getDefaultInstance()) {
                    return this;
                }
                if (other.hasFirstString()) {
                    this.presenceBits |= 1;
                    this.firstString_ = other.firstString_;
                    onChanged();
                }
                if (other.hasSecondString()) {
                    this.presenceBits |= 2;
                    this.secondString_ = other.secondString_;
                    onChanged();
                }
                if (other.hasThirdString()) {
                    this.presenceBits |= 4;
                    this.thirdString_ = other.thirdString_;
                    onChanged();
                }
                if (other.hasFourthString()) {
                    this.presenceBits |= 8;
                    this.fourthString_ = other.fourthString_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }



            @Override
            public QuadStringBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    QuadStringMessage parsedMessage = null;
                    QuadStringMessage message;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            message = QuadStringMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException parseException) {
                            parsedMessage = (QuadStringMessage) parseException.getUnfinishedMessage();
                            throw parseException.unwrapIOException();
                        }
                    } catch (Throwable error) {
                        // Keeps the fields read before the error in this builder before the
                        // exception continues.
                        if (parsedMessage != null) {
                            mergeFromQuadString(parsedMessage);
                        }
                        throw error;
                    }
                    if (message != null) {
                        mergeFromQuadString(message);
                    }
                    return this;
                } catch (Throwable failure) {
                    throw rethrowUnchecked(failure);
                }
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    // The header that every request of the engine carries: who sends it, from which client, and when.
    public interface CommonHeaderOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

      /**
       * <code>optional string user_id = 1;</code>
       * @return Whether the userId field is set.
       */
      boolean hasUserId();
      /**
       * <code>optional string user_id = 1;</code>
       * @return The userId.
       */
      java.lang.String getUserId();
      /**
       * <code>optional string user_id = 1;</code>
       * @return The bytes for userId.
       */
      com.google.protobuf.ByteString
          getUserIdBytes();

      /**
       * <code>optional string client_name = 2;</code>
       * @return Whether the clientName field is set.
       */
      boolean hasClientName();
      /**
       * <code>optional string client_name = 2;</code>
       * @return The clientName.
       */
      java.lang.String getClientName();
      /**
       * <code>optional string client_name = 2;</code>
       * @return The bytes for clientName.
       */
      com.google.protobuf.ByteString
          getClientNameBytes();

      /**
       * <code>optional int64 timestamp = 3;</code>
       * @return Whether the timestamp field is set.
       */
      boolean hasTimestamp();
      /**
       * <code>optional int64 timestamp = 3;</code>
       * @return The timestamp.
       */
      long getTimestamp();
    }
    /**
     * Protobuf type {@code iamlive.common.CommonHeader}
     */
    public static final class CommonHeader extends
        com.google.protobuf.GeneratedMessageV3 implements
        CommonHeaderOrBuilder {
    private static final long serialVersionUID = 0L;
      // Use CommonHeader.newBuilder() to construct.
      private CommonHeader(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }
      /**
       * Defaults for the empty instance. The timestamp default comes from its field initializer,
       * and no presence bits are set.
       */
      private CommonHeader() {
        userId_ = "";
        clientName_ = "";
      }

      @java.lang.Override
      @SuppressWarnings({"unused"})
      protected java.lang.Object newInstance(
          UnusedPrivateParameter unused) {
        return new CommonHeader();
      }

      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return IamliveCommonMessage.commonHeaderDescriptor;
      }

      @java.lang.Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return IamliveCommonMessage.commonHeaderFieldAccessor
            .ensureFieldAccessorsInitialized(
                com.calbelia.googleproto.IamliveCommonMessage.CommonHeader.class, com.calbelia.googleproto.IamliveCommonMessage.CommonHeader.Builder.class);
      }

      /**
       * Presence mask for this message: bit 0x1 is user_id, 0x2 client_name and 0x4 timestamp. The
       * builder's buildPartial0 fills it.
       */
      private int bitField0_;
      public static final int USER_ID_FIELD_NUMBER = 1;
      @SuppressWarnings("serial")
      private volatile java.lang.Object userId_ = "";
      /**
       * <code>optional string user_id = 1;</code>
       * @return Whether the userId field is set.
       */
      @java.lang.Override
      public boolean hasUserId() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional string user_id = 1;</code>
       * @return The userId.
       */
      @java.lang.Override
      public java.lang.String getUserId() {
        // Decoded Strings are cached only for valid UTF-8; invalid bytes are decoded again on
        // every call and stay unchanged for writeTo.
        java.lang.Object ref = userId_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          com.google.protobuf.ByteString bs = 
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            userId_ = s;
          }
          return s;
        }
      }
      /**
       * <code>optional string user_id = 1;</code>
       * @return The bytes for userId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUserIdBytes() {
        // Encodes a stored String once and caches the ByteString in its place, so alternating
        // calls to getUserId and getUserIdBytes can flip the stored form back and forth.
        java.lang.Object ref = userId_;
        if (ref instanceof java.lang.String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          userId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      public static final int CLIENT_NAME_FIELD_NUMBER = 2;
      @SuppressWarnings("serial")
      private volatile java.lang.Object clientName_ = "";
      /**
       * <code>optional string client_name = 2;</code>
       * @return Whether the clientName field is set.
       */
      @java.lang.Override
      public boolean hasClientName() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional string client_name = 2;</code>
       * @return The clientName.
       */
      @java.lang.Override
      public java.lang.String getClientName() {
        java.lang.Object ref = clientName_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          com.google.protobuf.ByteString bs = 
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            clientName_ = s;
          }
          return s;
        }
      }
      /**
       * <code>optional string client_name = 2;</code>
       * @return The bytes for clientName.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getClientNameBytes() {
        java.lang.Object ref = clientName_;
        if (ref instanceof java.lang.String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          clientName_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      public static final int TIMESTAMP_FIELD_NUMBER = 3;
      /**
       * Reads 0 when the field was never set; hasTimestamp distinguishes an explicit 0.
       */
      private long timestamp_ = 0L;
      /**
       * <code>optional int64 timestamp = 3;</code>
       * @return Whether the timestamp field is set.
       */
      @java.lang.Override
      public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <code>optional int64 timestamp = 3;</code>
       * @return The timestamp.
       */
      @java.lang.Override
      public long getTimestamp() {
        return timestamp_;
      }

      private byte memoizedIsInitialized = -1;
      @java.lang.Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // The message has no required fields, so the first check caches 1 and every later call
        // returns true from the cache.
        memoizedIsInitialized = 1;
        return true;
      }

      @java.lang.Override
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        // Only fields whose presence bit is set are written, in field-number order, so a field set
        // to the empty string is still sent.
        if (((bitField0_ & 0x00000001) != 0)) {
          com.google.protobuf.GeneratedMessageV3.writeString(output, 1, userId_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          com.google.protobuf.GeneratedMessageV3.writeString(output, 2, clientName_);
        }
        if (((bitField0_ & 0x00000004) != 0)) {
          output.writeInt64(3, timestamp_);
        }
        getUnknownFields().writeTo(output);
      }

      @java.lang.Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
          size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, userId_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, clientName_);
        }
        if (((bitField0_ & 0x00000004) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(3, timestamp_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
      }

      @java.lang.Override
      public boolean equals(final java.lang.Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof com.calbelia.googleproto.IamliveCommonMessage.CommonHeader)) {
          return super.equals(obj);
        }
        com.calbelia.googleproto.IamliveCommonMessage.CommonHeader other = (com.calbelia.googleproto.IamliveCommonMessage.CommonHeader) obj;

        // Each field returns false as soon as presence differs or a present value differs; values
        // of absent fields are never compared.
        if (hasUserId() != other.hasUserId()) return false;
        if (hasUserId()) {
          if (!getUserId()
              .equals(other.getUserId())) return false;
        }
        if (hasClientName() != other.hasClientName()) return false;
        if (hasClientName()) {
          if (!getClientName()
              .equals(other.getClientName())) return false;
        }
        if (hasTimestamp() != other.hasTimestamp()) return false;
        if (hasTimestamp()) {
          if (getTimestamp()
              != other.getTimestamp()) return false;
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
      }

      @java.lang.Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        // 41 followed by 19 * hash yields 779 plus the descriptor hash, the same seed
        // StringLongMessage and QuadStringMessage use. Each present field then mixes in its
        // FIELD_NUMBER constant and its value.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasUserId()) {
          hash = (37 * hash) + USER_ID_FIELD_NUMBER;
          hash = (53 * hash) + getUserId().hashCode();
        }
        if (hasClientName()) {
          hash = (37 * hash) + CLIENT_NAME_FIELD_NUMBER;
          hash = (53 * hash) + getClientName().hashCode();
        }
        if (hasTimestamp()) {
          hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
          hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
              getTimestamp());
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      public static com.calbelia.googleproto.IamliveCommonMessage.CommonHeader parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static com.calbelia.googleproto.IamliveCommonMessage.CommonHeader parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static com.calbelia.googleproto.IamliveCommonMessage.CommonHeader parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static com.calbelia.googleproto.IamliveCommonMessage.CommonHeader parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static com.calbelia.googleproto.IamliveCommonMessage.CommonHeader parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static com.calbelia.googleproto.IamliveCommonMessage.CommonHeader parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static com.calbelia.googleproto.IamliveCommonMessage.CommonHeader parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
            .parseWithIOException(PARSER, input);
      }
      public static com.calbelia.googleproto.IamliveCommonMessage.CommonHeader parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static com.calbelia.googleproto.IamliveCommonMessage.CommonHeader parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input);
      }

      public static com.calbelia.googleproto.IamliveCommonMessage.CommonHeader parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }
      public static com.calbelia.googleproto.IamliveCommonMessage.CommonHeader parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
            .parseWithIOException(PARSER, input);
      }
      public static com.calbelia.googleproto.IamliveCommonMessage.CommonHeader parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
      }

      @java.lang.Override
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder() {
        // The default instance's toBuilder returns a fresh empty builder.
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static Builder newBuilder(com.calbelia.googleproto.IamliveCommonMessage.CommonHeader prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }
      @java.lang.Override
      public Builder toBuilder() {
        // Only a message other than the default instance needs its fields copied in through
        // mergeFrom.
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
      }

      @java.lang.Override
      protected Builder newBuilderForType(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Protobuf type {@code iamlive.common.CommonHeader}
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
          com.calbelia.googleproto.IamliveCommonMessage.CommonHeaderOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
          return IamliveCommonMessage.commonHeaderDescriptor;
        }

        @java.lang.Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return IamliveCommonMessage.commonHeaderFieldAccessor
              .ensureFieldAccessorsInitialized(
                  com.calbelia.googleproto.IamliveCommonMessage.CommonHeader.class, com.calbelia.googleproto.IamliveCommonMessage.CommonHeader.Builder.class);
        }

        // Construct using com.calbelia.googleproto.IamliveCommonMessage.CommonHeader.newBuilder()
        private Builder() {

        }

        private Builder(
            com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
          super(parent);

        }
        @java.lang.Override
        public Builder clear() {
          super.clear();
          bitField0_ = 0;
          userId_ = "";
          clientName_ = "";
          timestamp_ = 0L;
          return this;
        }

        @java.lang.Override
        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
          return IamliveCommonMessage.commonHeaderDescriptor;
        }

        @java.lang.Override
        public com.calbelia.googleproto.IamliveCommonMessage.CommonHeader getDefaultInstanceForType() {
          return com.calbelia.googleproto.IamliveCommonMessage.CommonHeader.getDefaultInstance();
        }

        @java.lang.Override
        public com.calbelia.googleproto.IamliveCommonMessage.CommonHeader build() {
          com.calbelia.googleproto.IamliveCommonMessage.CommonHeader result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        @java.lang.Override
        public com.calbelia.googleproto.IamliveCommonMessage.CommonHeader buildPartial() {
          com.calbelia.googleproto.IamliveCommonMessage.CommonHeader result = new com.calbelia.googleproto.IamliveCommonMessage.CommonHeader(this);
          // A builder with no bits set skips copying, leaving the new message with its defaults
          // and no fields present.
          if (bitField0_ != 0) { buildPartial0(result); }
          onBuilt();
          return result;
        }

        private void buildPartial0(com.calbelia.googleproto.IamliveCommonMessage.CommonHeader result) {
          // Copies a field only if its bit is set and ORs the collected bits into the result. For
          // example, builder bits 0x1 and 0x4 give a message with user_id and timestamp but no
          // client_name.
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            result.userId_ = userId_;
            to_bitField0_ |= 0x00000001;
          }
          if (((from_bitField0_ & 0x00000002) != 0)) {
            result.clientName_ = clientName_;
            to_bitField0_ |= 0x00000002;
          }
          if (((from_bitField0_ & 0x00000004) != 0)) {
            result.timestamp_ = timestamp_;
            to_bitField0_ |= 0x00000004;
          }
          result.bitField0_ |= to_bitField0_;
        }

        @java.lang.Override
        public Builder clone() {
          return super.clone();
        }
        @java.lang.Override
        public Builder setField(
            com.google.protobuf.Descriptors.FieldDescriptor field,
            java.lang.Object value) {
          return super.setField(field, value);
        }
        @java.lang.Override
        public Builder clearField(
            com.google.protobuf.Descriptors.FieldDescriptor field) {
          return super.clearField(field);
        }
        @java.lang.Override
        public Builder clearOneof(
            com.google.protobuf.Descriptors.OneofDescriptor oneof) {
          return super.clearOneof(oneof);
        }
        @java.lang.Override
        public Builder setRepeatedField(
            com.google.protobuf.Descriptors.FieldDescriptor field,
            int index, java.lang.Object value) {
          return super.setRepeatedField(field, index, value);
        }
        @java.lang.Override
        public Builder addRepeatedField(
            com.google.protobuf.Descriptors.FieldDescriptor field,
            java.lang.Object value) {
          return super.addRepeatedField(field, value);
        }
        @java.lang.Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
          if (other instanceof com.calbelia.googleproto.IamliveCommonMessage.CommonHeader) {
            return mergeFrom((com.calbelia.googleproto.IamliveCommonMessage.CommonHeader)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        public Builder mergeFrom(com.calbelia.googleproto.IamliveCommonMessage.CommonHeader other) {
          // Fields set in other overwrite this builder's values, and unset ones are left alone.
          // Strings are copied in whatever form other holds them, and unknown fields are appended.
          if (other == com.calbelia.googleproto.IamliveCommonMessage.CommonHeader.getDefaultInstance()) return this;
          if (other.hasUserId()) {
            userId_ = other.userId_;
            bitField0_ |= 0x00000001;
            onChanged();
          }
          if (other.hasClientName()) {
            clientName_ = other.clientName_;
            bitField0_ |= 0x00000002;
            onChanged();
          }
          if (other.hasTimestamp()) {
            // Uses the setter, so the timestamp bit is set exactly as for a direct call.
            setTimestamp(other.getTimestamp());
          }
          this.mergeUnknownFields(other.getUnknownFields());
          onChanged();
          return this;
        }

        @java.lang.Override
        public final boolean isInitialized() {
          return true;
        }

        @java.lang.Override
        public Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          // A null registry is refused up front rather than failing partway through the stream.
          if (extensionRegistry == null) {
            throw new java.lang.NullPointerException();
          }
          try {
            boolean done = false;
            while (!done) {
              // Parses straight into this builder's fields. A later occurrence of a field
              // overwrites an earlier one, and tag 0 means end of input.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 10: {
                  // Stores raw bytes; the UTF-8 check happens only when getUserId is called.
                  userId_ = input.readBytes();
                  bitField0_ |= 0x00000001;
                  break;
                } // case 10
                case 18: {
                  clientName_ = input.readBytes();
                  bitField0_ |= 0x00000002;
                  break;
                } // case 18
                case 24: {
                  timestamp_ = input.readInt64();
                  bitField0_ |= 0x00000004;
                  break;
                } // case 24
                default: {
                  // Unknown fields are kept in the builder's unknown field set. A false result
                  // marks an end-group tag and stops the loop.
                  if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                    done = true; // was an endgroup tag
                  }
                  break;
                } // default:
              } // switch (tag)
            } // while (!done)
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Unwraps to the underlying IOException when the protobuf exception only wrapped one,
            // so callers see the original failure.
            throw e.unwrapIOException();
          } finally {
            // Runs on success and on failure, so listeners learn about the fields already merged
            // even when parsing stops with an error.
            onChanged();
          } // finally
          return this;
        }
        /**
         * Builder-side presence mask with the same bit layout as the message's bitField0_; only
         * buildPartial0 copies it across.
         */
        private int bitField0_;

        private java.lang.Object userId_ = "";
        /**
         * <code>optional string user_id = 1;</code>
         * @return Whether the userId field is set.
         */
        public boolean hasUserId() {
          return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <code>optional string user_id = 1;</code>
         * @return The userId.
         */
        public java.lang.String getUserId() {
          // Same lazy decode as the message getter: bytes become a cached String only when they
          // are valid UTF-8.
          java.lang.Object ref = userId_;
          if (!(ref instanceof java.lang.String)) {
            com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              userId_ = s;
            }
            return s;
          } else {
            return (java.lang.String) ref;
          }
        }
        /**
         * <code>optional string user_id = 1;</code>
         * @return The bytes for userId.
         */
        public com.google.protobuf.ByteString
            getUserIdBytes() {
          // Converts a stored String to UTF-8 bytes once and keeps the bytes in its place.
          java.lang.Object ref = userId_;
          if (ref instanceof String) {
            com.google.protobuf.ByteString b = 
                com.google.protobuf.ByteString.copyFromUtf8(
                    (java.lang.String) ref);
            userId_ = b;
            return b;
          } else {
            return (com.google.protobuf.ByteString) ref;
          }
        }
        /**
         * <code>optional string user_id = 1;</code>
         * @param value The userId to set.
         * @return This builder for chaining.
         */
        public Builder setUserId(
            java.lang.String value) {
          // Null is refused before any state changes; an empty string is accepted and still marks
          // the field present.
          if (value == null) { throw new NullPointerException(); }
          userId_ = value;
          bitField0_ |= 0x00000001;
          onChanged();
          return this;
        }
        /**
         * <code>optional string user_id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearUserId() {
          // Restores the default instance's value and clears bit 0x1, so the field is neither sent
          // nor reported by hasUserId.
          userId_ = getDefaultInstance().getUserId();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
          return this;
        }
        /**
         * <code>optional string user_id = 1;</code>
         * @param value The bytes for userId to set.
         * @return This builder for chaining.
         */
        public Builder setUserIdBytes(
            com.google.protobuf.ByteString value) {
          // The bytes are stored without any UTF-8 check; invalid bytes are sent as they are, and
          // only getUserId shows the effect.
          if (value == null) { throw new NullPointerException(); }
          userId_ = value;
          bitField0_ |= 0x00000001;
          onChanged();
          return this;
        }

        private java.lang.Object clientName_ = "";
        /**
         * <code>optional string client_name = 2;</code>
         * @return Whether the clientName field is set.
         */
        public boolean hasClientName() {
          return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * <code>optional string client_name = 2;</code>
         * @return The clientName.
         */
        public java.lang.String getClientName() {
          java.lang.Object ref = clientName_;
          if (!(ref instanceof java.lang.String)) {
            com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              clientName_ = s;
            }
            return s;
          } else {
            return (java.lang.String) ref;
          }
        }
        /**
         * <code>optional string client_name = 2;</code>
         * @return The bytes for clientName.
         */
        public com.google.protobuf.ByteString
            getClientNameBytes() {
          java.lang.Object ref = clientName_;
          if (ref instanceof String) {
            com.google.protobuf.ByteString b = 
                com.google.protobuf.ByteString.copyFromUtf8(
                    (java.lang.String) ref);
            clientName_ = b;
            return b;
          } else {
            return (com.google.protobuf.ByteString) ref;
          }
        }
        /**
         * <code>optional string client_name = 2;</code>
         * @param value The clientName to set.
         * @return This builder for chaining.
         */
        public Builder setClientName(
            java.lang.String value) {
          // Null is refused before any state changes; the value is stored as a String and encoded
          // only when written or requested as bytes.
          if (value == null) { throw new NullPointerException(); }
          clientName_ = value;
          bitField0_ |= 0x00000002;
          onChanged();
          return this;
        }
        /**
         * <code>optional string client_name = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearClientName() {
          clientName_ = getDefaultInstance().getClientName();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
          return this;
        }
        /**
         * <code>optional string client_name = 2;</code>
         * @param value The bytes for clientName to set.
         * @return This builder for chaining.
         */
        public Builder setClientNameBytes(
            com.google.protobuf.ByteString value) {
          if (value == null) { throw new NullPointerException(); }
          clientName_ = value;
          bitField0_ |= 0x00000002;
          onChanged();
          return this;
        }

        private long timestamp_ ;
        /**
         * <code>optional int64 timestamp = 3;</code>
         * @return Whether the timestamp field is set.
         */
        @java.lang.Override
        public boolean hasTimestamp() {
          return ((bitField0_ & 0x00000004) != 0);
        }
        /**
         * <code>optional int64 timestamp = 3;</code>
         * @return The timestamp.
         */
        @java.lang.Override
        public long getTimestamp() {
          return timestamp_;
        }
        /**
         * <code>optional int64 timestamp = 3;</code>
         * @param value The timestamp to set.
         * @return This builder for chaining.
         */
        public Builder setTimestamp(long value) {

          // Any value, including 0 or a negative number, sets the presence bit.
          timestamp_ = value;
          bitField0_ |= 0x00000004;
          onChanged();
          return this;
        }
        /**
         * <code>optional int64 timestamp = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearTimestamp() {
          // Clears the presence bit and resets the value to 0, so the field is no longer written.
          bitField0_ = (bitField0_ & ~0x00000004);
          timestamp_ = 0L;
          onChanged();
          return this;
        }
        @java.lang.Override
        public final Builder setUnknownFields(
            final com.google.protobuf.UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @java.lang.Override
        public final Builder mergeUnknownFields(
            final com.google.protobuf.UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }
      }
      /**
       * Shared empty instance that toBuilder and mergeFrom compare by identity to skip needless
       * copying.
       */
      private static final com.calbelia.googleproto.IamliveCommonMessage.CommonHeader DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new com.calbelia.googleproto.IamliveCommonMessage.CommonHeader();
      }

      public static com.calbelia.googleproto.IamliveCommonMessage.CommonHeader getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Parses by running the builder's merge loop. On any failure, the fields read so far are
       * attached to the thrown exception as the unfinished message.
       */
      @java.lang.Deprecated public static final com.google.protobuf.Parser<CommonHeader>
          PARSER = new com.google.protobuf.AbstractParser<CommonHeader>() {
        @java.lang.Override
        public CommonHeader parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          Builder builder = newBuilder();
          try {
            builder.mergeFrom(input, extensionRegistry);
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
          } catch (com.google.protobuf.UninitializedMessageException e) {
            // Turns a missing-required-field failure into the same InvalidProtocolBufferException
            // type that the other failure paths throw.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
          } catch (java.io.IOException e) {
            throw new com.google.protobuf.InvalidProtocolBufferException(e)
                .setUnfinishedMessage(builder.buildPartial());
          }
          // Returns without checking initialization; the parseFrom methods inherited from
          // AbstractParser perform that check on the result.
          return builder.buildPartial();
        }
      };

      /**
       * Preferred accessor for the same parser object that the PARSER field holds.
       */
      public static com.google.protobuf.Parser<CommonHeader> parser() {
        return PARSER;
      }

      @java.lang.Override
      public com.google.protobuf.Parser<CommonHeader> getParserForType() {
        return PARSER;
      }

      @java.lang.Override
      public com.calbelia.googleproto.IamliveCommonMessage.CommonHeader getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

    }

    // Builds the file descriptor; the assigner stores it before the message types are read from it.
    static {
        // Must run before the descriptor and accessor-table fields below, since Java runs static
        // initializers in textual order and those fields read the stored descriptor. Returning
        // null from the assigner means no extensions need registering.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"", "", "", ""}, new Descriptors.FileDescriptor[0], new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                IamliveCommonMessage.descriptor = root;
                return null;
            }
        });
    }

    /**
     * Shared entry point for the descriptor: the enums take their enum types from it, and the
     * message descriptor fields below take their message types from it.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Declared without an initializer, so the value the static block above already stored is not
     * overwritten when this declaration is reached.
     */
    private static Descriptors.FileDescriptor descriptor;
    /**
     * Message types are looked up by position: 0 is StringLongMessage, 1 is QuadStringMessage and
     * 2 is CommonHeader, so the order in the file descriptor must match these indices.
     */
    private static final Descriptors.Descriptor stringLongDescriptor = ((Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0));
    /**
     * Reflection table for StringLongMessage. Reflective calls such as setField reach it through
     * internalGetFieldAccessorTable, where ensureFieldAccessorsInitialized binds it to the message
     * and builder classes on first use.
     */
    private static final GeneratedMessageV3.FieldAccessorTable stringLongFieldAccessor = new GeneratedMessageV3.FieldAccessorTable(stringLongDescriptor, new String[]{"", "", ""});
    private static final Descriptors.Descriptor quadStringDescriptor = ((Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1));
    private static final GeneratedMessageV3.FieldAccessorTable quadStringFieldAccessor = new GeneratedMessageV3.FieldAccessorTable(quadStringDescriptor, new String[]{"", "", "", ""});
    private static final Descriptors.Descriptor commonHeaderDescriptor = ((Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2));
    /**
     * The names are camel-case field names from which reflection locates accessors such as
     * getUserId, hasUserId and setUserId on the message and builder classes.
     */
    private static final GeneratedMessageV3.FieldAccessorTable commonHeaderFieldAccessor = new GeneratedMessageV3.FieldAccessorTable(commonHeaderDescriptor, new String[]{"UserId", "ClientName", "Timestamp"});
}
