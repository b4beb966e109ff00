/*
 * Defines protocol buffer messages and enums for a stats exchange: PutStatsRequest carries
 * counters and chat lists, GetStatsRequest asks for one stattype over a time range, two response
 * messages return a retcodes value, and StatsEnvelope wraps a version with any of those four. The
 * static initializer builds one file descriptor and binds each message class to a reflection table
 * by position. Each message is immutable and marks its set fields in bits of bitField0_. Its
 * PARSER feeds a private stream constructor, and its nested builder collects fields that
 * buildPartial copies into a new message. Enums map wire numbers through forNumber.
 */
package com.calbelia.googleproto;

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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IamLivestats {
    /**
     * Not final because the anonymous assigner in the static block sets it from inside a callback;
     * it is null until internalBuildGeneratedFileFrom returns, so every descriptor lookup below
     * and every enum getDescriptor depends on the static block having run first.
     */
    private static Descriptors.FileDescriptor fileDescriptor;
    /**
     * Each Descriptor and FieldAccessorTable pair below belongs to one message class; the
     * descriptor is taken from the file descriptor by position, and the table wraps it with the
     * field names used to find accessor methods by reflection.
     */
    private static final Descriptors.Descriptor keyValueDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable keyValueTable;
    private static final Descriptors.Descriptor statCountDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable statCountTable;
    private static final Descriptors.Descriptor putStatsRequestDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable putStatsRequestTable;
    private static final Descriptors.Descriptor putStatsResponseDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable putStatsResponseTable;
    private static final Descriptors.Descriptor getStatsRequestDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable getStatsRequestTable;
    private static final Descriptors.Descriptor getStatsResponseDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable getStatsResponseTable;
    private static final Descriptors.Descriptor statsEnvelopeDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable statsEnvelopeTable;

    static {
        // Serialized descriptor chunks handed to internalBuildGeneratedFileFrom, which parses them
        // into the file descriptor; the positional lookups that follow need that descriptor to
        // list message types at positions 0 through 6 and enum types at positions 0 through 4.
        String[] descriptorData = {"",
                "",
                "",
                "",
                ""};
        // Callback the library invokes once the descriptor is built; it stores the descriptor in
        // the static field, and returning null means no extension registry is handed back for
        // extension assignment.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor descriptor) {
                fileDescriptor = descriptor;
                return null;
            }
        };
        // The empty array means this descriptor depends on no other file descriptors. This call
        // must come before every getFileDescriptor call below, because the assigner fills
        // fileDescriptor during it.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {}, assigner);
        // Position 0 of the message types is bound to KeyValue; if the descriptor's message order
        // differed from these indices, a class would be bound to another message's descriptor.
        keyValueDescriptor = (Descriptors.Descriptor) getFileDescriptor().getMessageTypes().get(0);
        // Names are the camel-case field names; the accessor table prefixes them with words such
        // as get, set and has to find methods by reflection when ensureFieldAccessorsInitialized
        // first runs, so each entry must follow the descriptor's field order and match the
        // accessor method names.
        String[] keyValueFields = new String[] {
                "Key", "Value",
        };
        keyValueTable = new GeneratedMessageV3.FieldAccessorTable(keyValueDescriptor, keyValueFields);
        // Position 1 is StatCount, whose two names map to getUTimestamp and getUCount and their
        // builder counterparts.
        statCountDescriptor = (Descriptors.Descriptor) getFileDescriptor().getMessageTypes().get(1);
        String[] statCountFields = new String[] {
                "UTimestamp", "UCount",
        };
        statCountTable = new GeneratedMessageV3.FieldAccessorTable(statCountDescriptor, statCountFields);
        // Position 2 is PutStatsRequest; its eleven names follow field numbers 1 to 11, and the
        // two Dict entries name the repeated KeyValue lists, for which the table looks up list
        // accessors such as getDictChatsSentList and getDictChatsSentCount.
        putStatsRequestDescriptor = (Descriptors.Descriptor) getFileDescriptor().getMessageTypes().get(2);
        String[] putStatsRequestFields = new String[] {
                "UTimestamp", "OsType", "SProjectid", "SUsername", "SPassword",
                "DictChatsSent", "DictGroupchatsSent", "UAudiocallsOutbound",
                "UAudiocallsFailure", "UVideocallsOutbound",
                "UVideocallsFailure",
        };
        putStatsRequestTable = new GeneratedMessageV3.FieldAccessorTable(putStatsRequestDescriptor, putStatsRequestFields);
        // Position 3 is PutStatsResponse, whose one field is the retcodes value.
        putStatsResponseDescriptor = (Descriptors.Descriptor) getFileDescriptor().getMessageTypes().get(3);
        String[] putStatsResponseFields = new String[] {
                "Retcode",
        };
        putStatsResponseTable = new GeneratedMessageV3.FieldAccessorTable(putStatsResponseDescriptor, putStatsResponseFields);
        // Position 4 is GetStatsRequest; its six names follow field numbers 1 to 6: the stattype,
        // the start and end timestamps, then the three string fields.
        getStatsRequestDescriptor = (Descriptors.Descriptor) getFileDescriptor().getMessageTypes().get(4);
        String[] getStatsRequestFields = new String[] {
                "EStattype", "UStarttimestamp", "UEndtimestamp", "SProjectid", "SUsername",
                "SPassword",
        };
        getStatsRequestTable = new GeneratedMessageV3.FieldAccessorTable(getStatsRequestDescriptor, getStatsRequestFields);
        // Position 5 is GetStatsResponse, with the stattype, the retcode and the nested StatCount
        // named Response.
        getStatsResponseDescriptor = (Descriptors.Descriptor) getFileDescriptor().getMessageTypes().get(5);
        String[] getStatsResponseFields = new String[] {
                "EStattype", "Retcode", "Response",
        };
        getStatsResponseTable = new GeneratedMessageV3.FieldAccessorTable(getStatsResponseDescriptor, getStatsResponseFields);
        // Position 6 is StatsEnvelope, the last message type bound here; its five names cover the
        // version and the four nested messages in field-number order.
        statsEnvelopeDescriptor = (Descriptors.Descriptor) getFileDescriptor().getMessageTypes().get(6);
        String[] statsEnvelopeFields = new String[] {
                "UVersion", "StPutstats", "StPutstatsres", "StGetstats", "StGetstatsres",
        };
        statsEnvelopeTable = new GeneratedMessageV3.FieldAccessorTable(statsEnvelopeDescriptor, statsEnvelopeFields);
    }

    /**
     * Returns the descriptor stored by the assigner; the enum getDescriptor methods index into its
     * enum types, so they rely on this class's static block having completed.
     */
    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    /**
     * Immutable envelope holding a uint32 version and up to four nested messages in fields 2 to 5.
     * Presence is tracked in bitField0_ as 0x1 version, 0x2 putStats, 0x4 putStatsRes, 0x8
     * getStats and 0x10 getStatsRes. Each field is independent, so several nested messages can be
     * set in one envelope at once; readers must test each hasX method rather than assume only one
     * is present.
     */
    public static final class StatsEnvelope extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Instance with every field unset; getDefaultInstance returns it, and toBuilder and the
         * builder's mergeFrom compare against it by identity to skip copying.
         */
        private static final StatsEnvelope DEFAULT_INSTANCE = new StatsEnvelope();
        @Deprecated
        public static final Parser<StatsEnvelope> PARSER = new AbstractParser<StatsEnvelope>() {
            @Override
            public StatsEnvelope parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new StatsEnvelope(input, extensionRegistry);
            }
        };
        /**
         * Cached result of isInitialized: -1 not yet computed, 0 false, 1 true. Caching holds
         * because fields are set only by the constructors and by buildPartial before the message
         * is handed out.
         */
        private byte memoizedIsInitialized = -1;
        private int version_;
        /**
         * Nested message fields stay null until parsed or built; the public getters substitute the
         * matching default instance, so callers never see null.
         */
        private GetStatsResponse getStatsRes_;
        /**
         * Presence bits for the five fields; a set bit is what makes getSerializedSize, writeTo,
         * equals and hashCode include a field, even when its value equals the default.
         */
        private int bitField0_;
        private GetStatsRequest getStats_;
        private PutStatsResponse putStatsRes_;
        private PutStatsRequest putStats_;

        /**
         * Used for DEFAULT_INSTANCE and as the first step of the stream constructor, so parsing
         * starts from version 0 with no bits set.
         */
        private StatsEnvelope() {
            version_ = 0;
        }

        /**
         * Used by buildPartial; the base class takes the builder's unknown fields, and
         * buildPartial assigns the known fields and bits right after.
         */
        private StatsEnvelope(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Reads fields from the stream until the end. Each tag is the field number shifted left by
         * three, ored with the wire type, so 8 is field 1 as a varint and 18 is field 2
         * length-delimited (2 << 3 | 2). A field seen twice is processed twice: for the version
         * the last value wins, for nested messages the later one is merged into the earlier.
         */
        private StatsEnvelope(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 when the input has no more bytes, which ends the loop in
                    // the case below.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            // The version is read as an unsigned 32-bit varint into an int, so a
                            // wire value above 2147483647 reads back as a negative int.
                            bitField0_ |= 0x00000001;
                            version_ = input.readUInt32();
                            break;
                        }
                        case 18: {
                            PutStatsRequest.PutStatsRequestBuilder subBuilder = null;
                            // When field 2 was already read, the existing message becomes a
                            // builder so the new occurrence merges into it. For example a first
                            // PutStatsRequest with utimestamp 1 and osType E_IOS followed by one
                            // with only utimestamp 2 ends with utimestamp 2 and osType E_IOS.
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = putStats_.toBuilder();
                            }
                            // readMessage reads the length prefix and parses exactly that many
                            // bytes with the nested parser's partial path, so a nested request
                            // lacking required fields is still stored here and only isInitialized
                            // reports it.
                            putStats_ = input.readMessage(
                                    PutStatsRequest.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(putStats_);
                                putStats_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 26: {
                            PutStatsResponse.PutStatsResponseBuilder subBuilder = null;
                            // Field 3 (tag 26 = 3 << 3 | 2) follows the same merge-on-repeat rule
                            // as field 2, using bit 0x4.
                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                subBuilder = putStatsRes_.toBuilder();
                            }
                            putStatsRes_ = input.readMessage(
                                    PutStatsResponse.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(putStatsRes_);
                                putStatsRes_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 34: {
                            GetStatsRequest.GetStatsRequestBuilder subBuilder = null;
                            // Field 4 (tag 34) merges a repeated GetStatsRequest into the first
                            // one, so later scalar values overwrite and fields the later one
                            // leaves unset keep the earlier values.
                            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                subBuilder = getStats_.toBuilder();
                            }
                            getStats_ = input.readMessage(
                                    GetStatsRequest.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(getStats_);
                                getStats_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        case 42: {
                            GetStatsResponse.GetStatsResponseBuilder subBuilder = null;
                            // Field 5 (tag 42) holds the GetStatsResponse under bit 0x10; repeats
                            // merge the same way, including the nested StatCount.
                            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                                subBuilder = getStatsRes_.toBuilder();
                            }
                            getStatsRes_ = input.readMessage(
                                    GetStatsResponse.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(getStatsRes_);
                                getStatsRes_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000010;
                            break;
                        }
                        default: {
                            // Tags with unknown field numbers, or known numbers with an unexpected
                            // wire type, are stored in unknownFields so they are written back out;
                            // parseUnknownField returns false on an end-group tag, which also
                            // stops the loop.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception so a builder's mergeFrom can
                // still merge the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other IOException from the stream is wrapped, so callers handle only
                // InvalidProtocolBufferException, again carrying the partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even the unfinished message attached to
                // an exception has its unknown fields collected so far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns an empty builder, since toBuilder on the default instance skips the merge step.
         */
        public static StatsEnvelope.StatsEnvelopeBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Parses a complete message and throws InvalidProtocolBufferException when the bytes are
         * malformed or when the result fails isInitialized, for example when field 1 is absent.
         */
        public static StatsEnvelope parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StatsEnvelope getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public StatsEnvelope.StatsEnvelopeBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected StatsEnvelope.StatsEnvelopeBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // Builder variant used when this envelope is edited as a nested field of another
            // builder; the parent hook receives change notifications through onChanged.
            return new StatsEnvelope.StatsEnvelopeBuilder(parent);
        }

        @Override
        public StatsEnvelope.StatsEnvelopeBuilder toBuilder() {
            // The identity check against DEFAULT_INSTANCE avoids a merge that would copy nothing;
            // for any other instance every set field and the unknown fields are merged into a
            // fresh builder.
            return this == DEFAULT_INSTANCE ? new StatsEnvelope.StatsEnvelopeBuilder()
                    : new StatsEnvelope.StatsEnvelopeBuilder().mergeFrom(this);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized resolves the reflective accessors once and returns
            // the shared table; both the message and builder classes are passed because the table
            // keeps accessors for each.
            return IamLivestats.statsEnvelopeTable
                    .ensureFieldAccessorsInitialized(IamLivestats.StatsEnvelope.class,
                            IamLivestats.StatsEnvelope.StatsEnvelopeBuilder.class);
        }

        @Override
        public final boolean isInitialized() {
            // The memoized answer is used first; every path below stores a definite result, so the
            // checks run once per instance.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

            // Version is the only required field of the envelope itself; nested messages are
            // checked only when their presence bit is set, so an envelope holding just a version
            // is initialized.
            if (!hasVersion()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (hasPutStats()) {
                // A present nested message must itself be initialized: an envelope with version 1
                // and a putStats whose SPassword is unset returns false here, and
                // StatsEnvelopeBuilder.build would throw.
                if (!getPutStats().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasPutStatsRes()) {
                if (!getPutStatsRes().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasGetStats()) {
                if (!getGetStats().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasGetStatsRes()) {
                if (!getGetStatsRes().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize starts at -1 in the base class; any other value is a size already
            // computed for this immutable message.
            int size = memoizedSize;
            if (size != -1)
                return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Tag byte plus unsigned varint: version 1 costs 1 + 1 = 2 bytes, version 300
                // costs 1 + 2 = 3, and -1 costs 1 + 5 = 6 because it is treated as unsigned
                // 32-bit.
                size += CodedOutputStream.computeUInt32Size(1, version_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // computeMessageSize adds the tag, the varint length prefix and the nested
                // message's own serialized size, which that message memoizes separately.
                size += CodedOutputStream.computeMessageSize(2, getPutStats());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeMessageSize(3, getPutStatsRes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeMessageSize(4, getGetStats());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeMessageSize(5, getGetStatsRes());
            }
            // Unknown fields kept from parsing are counted so the size matches what writeTo emits.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Equality compares presence first and value second, so an envelope with version
            // explicitly set to 0 differs from one where version is unset, even though both return
            // 0 from getVersion.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StatsEnvelope)) {
                // Objects of another class fall back to the base class comparison rather than
                // returning false here.
                return super.equals(obj);
            }
            StatsEnvelope other = (StatsEnvelope) obj;

            boolean result = true;
            result = result && (hasVersion() == other.hasVersion());
            if (hasVersion()) {
                result = result && (getVersion()
                        == other.getVersion());
            }
            result = result && (hasPutStats() == other.hasPutStats());
            if (hasPutStats()) {
                // Nested messages compare with their own equals, which applies the same
                // presence-then-value rule recursively.
                result = result && getPutStats()
                        .equals(other.getPutStats());
            }
            result = result && (hasPutStatsRes() == other.hasPutStatsRes());
            if (hasPutStatsRes()) {
                result = result && getPutStatsRes()
                        .equals(other.getPutStatsRes());
            }
            result = result && (hasGetStats() == other.hasGetStats());
            if (hasGetStats()) {
                result = result && getGetStats()
                        .equals(other.getGetStats());
            }
            result = result && (hasGetStatsRes() == other.hasGetStatsRes());
            if (hasGetStatsRes()) {
                result = result && getGetStatsRes()
                        .equals(other.getGetStatsRes());
            }
            // Unknown fields must match too, so two envelopes with the same known fields but
            // different unrecognised bytes are unequal.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public Parser<IamLivestats.StatsEnvelope> getParserForType() {
            return PARSER;
        }

        @Override
        public int hashCode() {
            // memoizedHashCode is 0 until computed, so a hash that happens to come out as 0 is
            // recomputed on every call.
            if (memoizedHashCode != 0)
                return memoizedHashCode;
            // The seed 41 is multiplied by 19 and mixed with the descriptor's hash; each set field
            // then adds 37 times the running hash plus its field number, followed by 53 times that
            // plus its value. With running hash h and version 3 the steps give 37h + 1 and then 53
            // * (37h + 1) + 3, wrapping on int overflow.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            if (hasVersion()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getVersion();
            }
            if (hasPutStats()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getPutStats().hashCode();
            }
            if (hasPutStatsRes()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getPutStatsRes().hashCode();
            }
            if (hasGetStats()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getGetStats().hashCode();
            }
            if (hasGetStatsRes()) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + getGetStatsRes().hashCode();
            }
            // Unknown fields are folded in last with factor 29, which keeps hashCode consistent
            // with equals comparing them.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fields are written in ascending field-number order and only when their presence bit
            // is set; each write here must match a term in getSerializedSize, which the base class
            // uses to size its output.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, version_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, getPutStats());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, getPutStatsRes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, getGetStats());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeMessage(5, getGetStatsRes());
            }
            // Unknown fields go after the known fields, so re-serializing a parsed envelope keeps
            // every field but can move unrecognised ones to the end.
            unknownFields.writeTo(output);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public IamLivestats.StatsEnvelope getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public IamLivestats.GetStatsRequest getGetStats() {
            // Never returns null: an unset field yields GetStatsRequest's default instance, so
            // callers must use hasGetStats to tell an absent request from an empty one.
            return getStats_ == null ? IamLivestats.GetStatsRequest.getDefaultInstance() : getStats_;
        }

        public IamLivestats.GetStatsResponse getGetStatsRes() {
            // Same substitution as getGetStats, with GetStatsResponse's default instance for an
            // unset field 5.
            return getStatsRes_ == null ? IamLivestats.GetStatsResponse.getDefaultInstance()
                    : getStatsRes_;
        }

        public IamLivestats.PutStatsRequest getPutStats() {
            return putStats_ == null ? IamLivestats.PutStatsRequest.getDefaultInstance() : putStats_;
        }

        public PutStatsResponse getPutStatsRes() {
            return putStatsRes_ == null ? PutStatsResponse.getDefaultInstance() : putStatsRes_;
        }

        /**
         * Returns 0 when the field is unset, the same as an explicit 0; hasVersion tells the two
         * apart.
         */
        public int getVersion() {
            return version_;
        }

        /**
         * Bit 0x8 is set by parsing tag 34 or by buildPartial copying the builder's bit 0x8.
         */
        public boolean hasGetStats() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public boolean hasGetStatsRes() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public boolean hasPutStats() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public boolean hasPutStatsRes() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public boolean hasVersion() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Mutable counterpart of StatsEnvelope, using the same five bit positions as the message.
         * Each nested field lives either in a plain slot such as putStats_ or, once its field
         * builder has been created, inside that SingleFieldBuilderV3; the creating method nulls
         * the plain slot, so the getters and merge methods check the field builder first.
         */
        public static final class StatsEnvelopeBuilder extends GeneratedMessageV3.Builder<StatsEnvelopeBuilder>
                implements MessageOrBuilder {
            private int bitField0_;
            private int version_;
            private SingleFieldBuilderV3<IamLivestats.PutStatsRequest, IamLivestats.PutStatsRequest.PutStatsRequestBuilder, MessageOrBuilder> putStatsBuilder_;
            private SingleFieldBuilderV3<PutStatsResponse, PutStatsResponse.PutStatsResponseBuilder, MessageOrBuilder> putStatsResBuilder_;
            private SingleFieldBuilderV3<IamLivestats.GetStatsRequest, IamLivestats.GetStatsRequest.GetStatsRequestBuilder, MessageOrBuilder> getStatsBuilder_;
            private SingleFieldBuilderV3<IamLivestats.GetStatsResponse, IamLivestats.GetStatsResponse.GetStatsResponseBuilder, MessageOrBuilder> getStatsResBuilder_;
            /**
             * Plain slots for nested messages, used only while the matching field builder is null;
             * null here with the bit unset means the field is absent.
             */
            private IamLivestats.PutStatsRequest putStats_ = null;
            private PutStatsResponse putStatsRes_ = null;
            private IamLivestats.GetStatsRequest getStats_ = null;
            private IamLivestats.GetStatsResponse getStatsRes_ = null;

            /**
             * Private: builders are obtained through newBuilder, toBuilder or newBuilderForType.
             */
            private StatsEnvelopeBuilder() {
                maybeForceBuilderInitialization();
            }

            private StatsEnvelopeBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Creates the field builder on first call, seeding it with the current value or the
             * default instance, the parent hook for change notification and the isClean() value;
             * then drops the plain slot so the field builder becomes the only holder of the value.
             */
            private SingleFieldBuilderV3<IamLivestats.GetStatsRequest, IamLivestats.GetStatsRequest.GetStatsRequestBuilder, MessageOrBuilder> getGetStatsFieldBuilder() {
                if (getStatsBuilder_ == null) {
                    getStatsBuilder_ = new SingleFieldBuilderV3<>(
                            getGetStats(),
                            getParentForChildren(),
                            isClean());
                    getStats_ = null;
                }
                return getStatsBuilder_;
            }

            /**
             * Same lazy creation for field 5; after this call getGetStatsRes and mergeGetStatsRes
             * go through getStatsResBuilder_.
             */
            private SingleFieldBuilderV3<IamLivestats.GetStatsResponse, IamLivestats.GetStatsResponse.GetStatsResponseBuilder, MessageOrBuilder> getGetStatsResFieldBuilder() {
                if (getStatsResBuilder_ == null) {
                    getStatsResBuilder_ = new SingleFieldBuilderV3<>(
                            getGetStatsRes(),
                            getParentForChildren(),
                            isClean());
                    getStatsRes_ = null;
                }
                return getStatsResBuilder_;
            }

            /**
             * Lazy field builder for field 2; once it exists putStats_ stays null and getPutStats
             * reads through putStatsBuilder_.
             */
            private SingleFieldBuilderV3<IamLivestats.PutStatsRequest, IamLivestats.PutStatsRequest.PutStatsRequestBuilder, MessageOrBuilder> getPutStatsFieldBuilder() {
                if (putStatsBuilder_ == null) {
                    putStatsBuilder_ = new SingleFieldBuilderV3<>(
                            getPutStats(),
                            getParentForChildren(),
                            isClean());
                    putStats_ = null;
                }
                return putStatsBuilder_;
            }

            /**
             * Lazy field builder for field 3, with the same hand-over from putStatsRes_.
             */
            private SingleFieldBuilderV3<PutStatsResponse, PutStatsResponse.PutStatsResponseBuilder, MessageOrBuilder> getPutStatsResFieldBuilder() {
                if (putStatsResBuilder_ == null) {
                    putStatsResBuilder_ = new SingleFieldBuilderV3<>(
                            getPutStatsRes(),
                            getParentForChildren(),
                            isClean());
                    putStatsRes_ = null;
                }
                return putStatsResBuilder_;
            }

            /**
             * alwaysUseFieldBuilders is a library-wide flag; when true, every nested field builder
             * is created up front, so the field-builder branches of the methods are the ones
             * taken.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getPutStatsFieldBuilder();
                    getPutStatsResFieldBuilder();
                    getGetStatsFieldBuilder();
                    getGetStatsResFieldBuilder();
                }
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IamLivestats.statsEnvelopeTable
                        .ensureFieldAccessorsInitialized(IamLivestats.StatsEnvelope.class,
                                IamLivestats.StatsEnvelope.StatsEnvelopeBuilder.class);
            }

            /**
             * Narrows the return type to this builder so calls can be chained; the work is done by
             * the reflective base implementation.
             */
            @Override
            public StatsEnvelopeBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (StatsEnvelopeBuilder) super.addRepeatedField(field, value);
            }

            @Override
            public StatsEnvelope build() {
                // buildPartial runs first; the exception is thrown when version is unset or a
                // present nested message is incomplete, and the builder's fields stay as they were
                // for further edits.
                StatsEnvelope result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public StatsEnvelope buildPartial() {
                // Copies each value unconditionally and each presence bit only when set, so an
                // unset field arrives in the message with its default value and a clear bit.
                // Nested values come from the field builder when one exists, otherwise from the
                // plain slot, which may be null.
                StatsEnvelope result = new StatsEnvelope(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.version_ = version_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.putStats_ = putStatsBuilder_ == null ? putStats_ : putStatsBuilder_.build();
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.putStatsRes_ = putStatsResBuilder_ == null ? putStatsRes_
                        : putStatsResBuilder_.build();
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.getStats_ = getStatsBuilder_ == null ? getStats_ : getStatsBuilder_.build();
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.getStatsRes_ = getStatsResBuilder_ == null ? getStatsRes_
                        : getStatsResBuilder_.build();
                result.bitField0_ = to_bitField0_;
                // onBuilt resets the builder's dirty tracking, so the next change notifies the
                // parent builder again when there is one.
                onBuilt();
                return result;
            }

            @Override
            public StatsEnvelopeBuilder clone() {
                return (StatsEnvelopeBuilder) super.clone();
            }

            @Override
            public IamLivestats.StatsEnvelope getDefaultInstanceForType() {
                return IamLivestats.StatsEnvelope.getDefaultInstance();
            }

            /**
             * Reads through the field builder when one exists, otherwise returns the plain slot or
             * the default instance when that is null, matching what a message built now would
             * return from getGetStats.
             */
            public IamLivestats.GetStatsRequest getGetStats() {
                if (getStatsBuilder_ == null) {
                    return getStats_ == null ? IamLivestats.GetStatsRequest
                            .getDefaultInstance()
                            : getStats_;
                } else {
                    return getStatsBuilder_.getMessage();
                }
            }

            public IamLivestats.GetStatsResponse getGetStatsRes() {
                if (getStatsResBuilder_ == null) {
                    return getStatsRes_ == null ? IamLivestats.GetStatsResponse
                            .getDefaultInstance()
                            : getStatsRes_;
                } else {
                    return getStatsResBuilder_.getMessage();
                }
            }

            public IamLivestats.PutStatsRequest getPutStats() {
                if (putStatsBuilder_ == null) {
                    return putStats_ == null ? IamLivestats.PutStatsRequest.getDefaultInstance()
                            : putStats_;
                } else {
                    return putStatsBuilder_.getMessage();
                }
            }

            public PutStatsResponse getPutStatsRes() {
                if (putStatsResBuilder_ == null) {
                    return putStatsRes_ == null ? PutStatsResponse.getDefaultInstance()
                            : putStatsRes_;
                } else {
                    return putStatsResBuilder_.getMessage();
                }
            }

            /**
             * Merges field by field: a set version overwrites, set nested messages are merged
             * recursively through the mergeX methods, and unknown fields are combined. Passing the
             * default instance returns at once because it has nothing set.
             */
            public StatsEnvelopeBuilder mergeFrom(IamLivestats.StatsEnvelope other) {
                if (other == IamLivestats.StatsEnvelope.getDefaultInstance())
                    return this;
                if (other.hasVersion()) {
                    setVersion(other.getVersion());
                }
                if (other.hasPutStats()) {
                    mergePutStats(other.getPutStats());
                }
                if (other.hasPutStatsRes()) {
                    mergePutStatsRes(other.getPutStatsRes());
                }
                if (other.hasGetStats()) {
                    mergeGetStats(other.getGetStats());
                }
                if (other.hasGetStatsRes()) {
                    mergeGetStatsRes(other.getGetStatsRes());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return IamLivestats.statsEnvelopeDescriptor;
            }

            @Override
            public StatsEnvelopeBuilder mergeFrom(Message other) {
                if (other instanceof IamLivestats.StatsEnvelope) {
                    return mergeFrom((IamLivestats.StatsEnvelope) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            @Override
            public StatsEnvelopeBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                StatsEnvelope parsedMessage = null;
                try {
                    parsedMessage = StatsEnvelope.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (StatsEnvelope) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when the parse error
                    // only wrapped one, and otherwise this exception.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Merges value into field 4. Without a field builder there are two cases: if a
             * non-default request is already present, the two are merged into a new message;
             * otherwise value simply replaces the slot.
             */
            public StatsEnvelopeBuilder mergeGetStats(IamLivestats.GetStatsRequest value) {
                if (getStatsBuilder_ == null) {
                    // Example: an existing request with estattype E_CHAT and ustarttimestamp 10
                    // merged with a value carrying only ustarttimestamp 20 yields E_CHAT with
                    // ustarttimestamp 20, because set fields in value overwrite and unset ones
                    // leave the existing values.
                    if (((bitField0_ & 0x00000008) == 0x00000008)
                            && getStats_ != null
                            && getStats_ != IamLivestats.GetStatsRequest
                                    .getDefaultInstance()) {
                        getStats_ = IamLivestats.GetStatsRequest
                                .newBuilder(getStats_)
                                .mergeFrom(value)
                                .buildPartial();
                    } else {
                        getStats_ = value;
                    }
                    onChanged();
                } else {
                    // With a field builder the merge happens inside it, and the field builder
                    // handles notifying the parent.
                    getStatsBuilder_.mergeFrom(value);
                }
                // The bit is set on every path, so merging even the default instance makes
                // hasGetStats true.
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * Field 5 follows the same two-way rule; a value whose StatCount is set merges that
             * StatCount into the existing one through GetStatsResponseBuilder.mergeResponse.
             */
            public StatsEnvelopeBuilder mergeGetStatsRes(IamLivestats.GetStatsResponse value) {
                if (getStatsResBuilder_ == null) {
                    if (((bitField0_ & 0x00000010) == 0x00000010)
                            && getStatsRes_ != null
                            && getStatsRes_ != IamLivestats.GetStatsResponse
                                    .getDefaultInstance()) {
                        getStatsRes_ = IamLivestats.GetStatsResponse
                                .newBuilder(getStatsRes_)
                                .mergeFrom(value)
                                .buildPartial();
                    } else {
                        getStatsRes_ = value;
                    }
                    onChanged();
                } else {
                    getStatsResBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * Field 2 merge; because PutStatsRequestBuilder.mergeFrom appends list entries,
             * merging two requests concatenates their DictChatsSent and DictGroupchatsSent lists
             * while scalar counters take the newer value.
             */
            public StatsEnvelopeBuilder mergePutStats(IamLivestats.PutStatsRequest value) {
                if (putStatsBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002)
                            && putStats_ != null
                            && putStats_ != IamLivestats.PutStatsRequest
                                    .getDefaultInstance()) {
                        putStats_ = IamLivestats.PutStatsRequest
                                .newBuilder(putStats_)
                                .mergeFrom(value)
                                .buildPartial();
                    } else {
                        putStats_ = value;
                    }
                    onChanged();
                } else {
                    putStatsBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Field 3 merge; with one retcode field, a set retcode in value replaces the existing
             * one.
             */
            public StatsEnvelopeBuilder mergePutStatsRes(PutStatsResponse value) {
                if (putStatsResBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) == 0x00000004)
                            && putStatsRes_ != null
                            && putStatsRes_ != PutStatsResponse.getDefaultInstance()) {
                        putStatsRes_ = PutStatsResponse
                                .newBuilder(putStatsRes_)
                                .mergeFrom(value)
                                .buildPartial();
                    } else {
                        putStatsRes_ = value;
                    }
                    onChanged();
                } else {
                    putStatsResBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            @Override
            public final StatsEnvelopeBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (StatsEnvelopeBuilder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public StatsEnvelopeBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return (StatsEnvelopeBuilder) super.setField(field, value);
            }

            /**
             * Any int is accepted; it is written as unsigned 32-bit, so setVersion(-1) serializes
             * as 4294967295 and parses back as -1.
             */
            public StatsEnvelopeBuilder setVersion(int value) {
                bitField0_ |= 0x00000001;
                version_ = value;
                onChanged();
                return this;
            }

            @Override
            public final StatsEnvelopeBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return (StatsEnvelopeBuilder) super.setUnknownFields(unknownFields);
            }

        }
    }

    /**
     * Immutable reply to a GetStatsRequest: field 1 a stattype, field 2 a retcodes value and field
     * 3 a StatCount, with presence bits 0x1, 0x2 and 0x4. All three are required by isInitialized.
     */
    public static final class GetStatsResponse extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Default instance with no fields set; builders and merges compare against it by identity.
         */
        private static final GetStatsResponse DEFAULT_INSTANCE = new GetStatsResponse();
        @Deprecated
        public static final Parser<GetStatsResponse> PARSER = new AbstractParser<GetStatsResponse>() {
            @Override
            public GetStatsResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new GetStatsResponse(input, extensionRegistry);
            }
        };
        /**
         * Memo for isInitialized, -1 until the first call.
         */
        private byte memoizedIsInitialized = -1;
        private int estattype_;
        private int retcode_;
        /**
         * Null until parsed or built; getResponse substitutes StatCount's default instance.
         */
        private StatCount response_;
        private int bitField0_;

        private GetStatsResponse() {
            estattype_ = 0;
            retcode_ = 0;
        }

        private GetStatsResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Reads tags 8, 16 and 26 for fields 1 to 3 and sends everything else to unknownFields; it
         * ends on tag 0 or an end-group tag.
         */
        private GetStatsResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            // Enum numbers are checked against stattype; a number without a
                            // constant, such as 9, is kept as an unknown varint under field 1 and
                            // the presence bit stays clear, so the message fails isInitialized yet
                            // writeTo still emits the raw number.
                            int rawValue = input.readEnum();
                            if (stattype.valueOf(rawValue) == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                estattype_ = rawValue;
                            }
                            break;
                        }
                        case 16: {
                            // Only the retcodes numbers 0, 200, 401 and 500 are accepted; 404 for
                            // example is kept as an unknown field 2 and hasRetcode stays false.
                            int rawValue = input.readEnum();
                            if (retcodes.valueOf(rawValue) == null) {
                                unknownFields.mergeVarintField(2, rawValue);
                            } else {
                                bitField0_ |= 0x00000002;
                                retcode_ = rawValue;
                            }
                            break;
                        }
                        case 26: {
                            // A repeated field 3 merges into the first StatCount, so a later
                            // ucount overwrites while an earlier utimestamp survives when the
                            // later one leaves it unset.
                            StatCount.StatCountBuilder subBuilder = null;
                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                subBuilder = response_.toBuilder();
                            }
                            response_ = input.readMessage(StatCount.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(response_);
                                response_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly read response travels with the exception, so
                // GetStatsResponseBuilder.mergeFrom can keep its fields.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Unknown fields are attached here on every exit path.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static GetStatsResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static GetStatsResponse.GetStatsResponseBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies prototype into a fresh builder; mergeResponse-style paths in other builders use
         * this to combine an existing response with a new one.
         */
        public static GetStatsResponse.GetStatsResponseBuilder newBuilder(GetStatsResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IamLivestats.getStatsResponseTable
                    .ensureFieldAccessorsInitialized(GetStatsResponse.class, GetStatsResponse.GetStatsResponseBuilder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

            // All three fields are required, and the nested StatCount must be initialized as well:
            // a response whose StatCount has utimestamp but no ucount fails here.
            if (!hasEStattype()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasRetcode()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasResponse()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // Reached only when field 3 is present, so this checks the real nested message rather
            // than the default instance.
            if (!getResponse().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // computeEnumSize sizes the raw enum number as a varint after the tag: retcode 200
                // costs 1 + 2 = 3 bytes, estattype 3 costs 1 + 1 = 2.
                size += CodedOutputStream.computeEnumSize(1, estattype_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeEnumSize(2, retcode_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeMessageSize(3, getResponse());
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GetStatsResponse)) {
                return super.equals(obj);
            }
            GetStatsResponse other = (GetStatsResponse) obj;

            boolean result = true;
            result = result && (hasEStattype() == other.hasEStattype());
            if (hasEStattype()) {
                // Raw enum numbers are compared; only numbers with a constant can carry a set bit,
                // so this matches comparing the enum constants.
                result = result && estattype_ == other.estattype_;
            }
            result = result && (hasRetcode() == other.hasRetcode());
            if (hasRetcode()) {
                result = result && retcode_ == other.retcode_;
            }
            result = result && (hasResponse() == other.hasResponse());
            if (hasResponse()) {
                result = result && getResponse().equals(other.getResponse());
            }
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public Parser<GetStatsResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0)
                return memoizedHashCode;
            int hash = 41;
            // Same hashing scheme as StatsEnvelope: seed 41, descriptor hash, then a field-number
            // step and a value step for each set field, with enums contributing their raw number.
            hash = (19 * hash) + getDescriptorForType().hashCode();
            if (hasEStattype()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + estattype_;
            }
            if (hasRetcode()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + retcode_;
            }
            if (hasResponse()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getResponse().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes fields 1, 2 and 3 in order when their bits are set, then unknown fields,
            // matching the total from getSerializedSize.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, estattype_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeEnum(2, retcode_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, getResponse());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public GetStatsResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public stattype getEStattype() {
            // Falls back to E_STATSTART when the stored number has no constant; an unset field
            // also stores 0, which is E_STATSTART, so hasEStattype is needed to tell unset from
            // explicit.
            stattype result = stattype.valueOf(estattype_);
            return result == null ? stattype.E_STATSTART : result;
        }

        public StatCount getResponse() {
            return response_ == null ? StatCount.getDefaultInstance() : response_;
        }

        public retcodes getRetcode() {
            // Falls back to E_UNKNOWN_RETURN_CODE for numbers without a constant; an unset field
            // stores 0, which maps to the same constant.
            retcodes result = retcodes.valueOf(retcode_);
            return result == null ? retcodes.E_UNKNOWN_RETURN_CODE : result;
        }

        public boolean hasEStattype() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public boolean hasResponse() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public boolean hasRetcode() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public GetStatsResponse.GetStatsResponseBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected GetStatsResponse.GetStatsResponseBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new GetStatsResponse.GetStatsResponseBuilder(parent);
        }

        @Override
        public GetStatsResponse.GetStatsResponseBuilder toBuilder() {
            // The default instance gets an empty builder; any other instance is copied in through
            // mergeFrom.
            return this == DEFAULT_INSTANCE ? new GetStatsResponse.GetStatsResponseBuilder()
                    : new GetStatsResponse.GetStatsResponseBuilder().mergeFrom(this);
        }

        /**
         * Mutable counterpart with the same bit layout as GetStatsResponse. The nested StatCount
         * lives in response_ until getResponseFieldBuilder creates responseBuilder_, after which
         * response_ stays null.
         */
        public static final class GetStatsResponseBuilder extends GeneratedMessageV3.Builder<GetStatsResponseBuilder>
                implements MessageOrBuilder {
            private int bitField0_;
            private SingleFieldBuilderV3<StatCount, StatCount.StatCountBuilder, MessageOrBuilder> responseBuilder_;
            private int estattype_ = 0;
            private int retcode_ = 0;
            private StatCount response_ = null;

            private GetStatsResponseBuilder() {
                maybeForceBuilderInitialization();
            }

            private GetStatsResponseBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Seeds the field builder with the current StatCount, the parent hook and the
             * isClean() value, then clears the plain slot so the two never hold different values.
             */
            private SingleFieldBuilderV3<StatCount, StatCount.StatCountBuilder, MessageOrBuilder> getResponseFieldBuilder() {
                if (responseBuilder_ == null) {
                    responseBuilder_ = new SingleFieldBuilderV3<>(getResponse(), getParentForChildren(), isClean());
                    response_ = null;
                }
                return responseBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getResponseFieldBuilder();
                }
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IamLivestats.getStatsResponseTable
                        .ensureFieldAccessorsInitialized(GetStatsResponse.class, GetStatsResponse.GetStatsResponseBuilder.class);
            }

            @Override
            public GetStatsResponseBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (GetStatsResponseBuilder) super.addRepeatedField(field, value);
            }

            /**
             * Throws when any of the three fields is unset or the StatCount lacks one of its two
             * required fields.
             */
            @Override
            public GetStatsResponse build() {
                GetStatsResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GetStatsResponse buildPartial() {
                // Values are copied whether or not their bits are set; only the bits decide what
                // the message reports as present.
                GetStatsResponse result = new GetStatsResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.estattype_ = estattype_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.retcode_ = retcode_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                // Takes the StatCount from the field builder when one exists, otherwise the plain
                // slot, which stays null when the field was never set.
                result.response_ = responseBuilder_ == null ? response_ : responseBuilder_.build();
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public GetStatsResponseBuilder clone() {
                return (GetStatsResponseBuilder) super.clone();
            }

            @Override
            public GetStatsResponse getDefaultInstanceForType() {
                return GetStatsResponse.getDefaultInstance();
            }

            /**
             * Returns the field builder's current message, the plain slot, or StatCount's default
             * instance, in that order of preference.
             */
            public StatCount getResponse() {
                if (responseBuilder_ == null) {
                    return response_ == null ? StatCount.getDefaultInstance() : response_;
                } else {
                    return responseBuilder_.getMessage();
                }
            }

            /**
             * Set enums in other overwrite this builder's, a set StatCount is merged, and unknown
             * fields are appended; the default instance short-circuits.
             */
            public GetStatsResponseBuilder mergeFrom(GetStatsResponse other) {
                if (other == GetStatsResponse.getDefaultInstance())
                    return this;
                if (other.hasEStattype()) {
                    // getEStattype re-maps the stored number to a constant; a set bit means the
                    // number has one, so the value survives the round trip unchanged.
                    setEStattype(other.getEStattype());
                }
                if (other.hasRetcode()) {
                    setRetcode(other.getRetcode());
                }
                if (other.hasResponse()) {
                    mergeResponse(other.getResponse());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public GetStatsResponseBuilder mergeFrom(Message other) {
                // Typed fast path for GetStatsResponse; other messages go through the
                // descriptor-based base merge.
                if (other instanceof GetStatsResponse) {
                    return mergeFrom((GetStatsResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            @Override
            public GetStatsResponseBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // As in the other builders, fields parsed before an error are merged in before the
                // exception propagates.
                GetStatsResponse parsedMessage = null;
                try {
                    parsedMessage = GetStatsResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GetStatsResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Merges a StatCount into field 3. With an existing non-default value the two are
             * merged, so utimestamp 10 and ucount 3 merged with ucount 5 gives utimestamp 10 and
             * ucount 5; with nothing set yet, value is stored as is.
             */
            public GetStatsResponseBuilder mergeResponse(StatCount value) {
                if (responseBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) == 0x00000004)
                            && response_ != null
                            && response_ != StatCount.getDefaultInstance()) {
                        response_ = StatCount.newBuilder(response_).mergeFrom(value).buildPartial();
                    } else {
                        response_ = value;
                    }
                    onChanged();
                } else {
                    responseBuilder_.mergeFrom(value);
                }
                // Sets bit 0x4 on every path, including when value is the default instance.
                bitField0_ |= 0x00000004;
                return this;
            }

            @Override
            public final GetStatsResponseBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (GetStatsResponseBuilder) super.mergeUnknownFields(unknownFields);
            }

            /**
             * Rejects null with NullPointerException before touching state; stores the constant's
             * number, which is what parsing and writeTo work with.
             */
            public GetStatsResponseBuilder setEStattype(stattype value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                estattype_ = value.getNumber();
                onChanged();
                return this;
            }

            @Override
            public GetStatsResponseBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return (GetStatsResponseBuilder) super.setField(field, value);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return IamLivestats.getStatsResponseDescriptor;
            }

            /**
             * Same null check; stores the retcodes number, such as 401 for E_401_UNAUTHORIZED.
             */
            public GetStatsResponseBuilder setRetcode(retcodes value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                retcode_ = value.getNumber();
                onChanged();
                return this;
            }

            @Override
            public final GetStatsResponseBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return (GetStatsResponseBuilder) super.setUnknownFields(unknownFields);
            }

        }
    }

    /**
     * Immutable query for one stattype over a start and end timestamp, plus three string fields.
     * Presence bits are 0x1 estattype, 0x2 start, 0x4 end, 0x8 SProjectid, 0x10 SUsername and 0x20
     * SPassword, and isInitialized needs all six.
     */
    public static final class GetStatsRequest extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Default instance with every field unset, used for identity checks in toBuilder and
         * mergeFrom.
         */
        private static final GetStatsRequest DEFAULT_INSTANCE = new GetStatsRequest();
        @Deprecated
        public static final Parser<GetStatsRequest> PARSER = new AbstractParser<GetStatsRequest>() {
            @Override
            public GetStatsRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new GetStatsRequest(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private int estattype_;
        private long ustarttimestamp_;
        private long uendtimestamp_;
        /**
         * Each string field holds either a String or the raw ByteString read from the wire;
         * volatile makes a String cached by a getter visible to other threads reading the same
         * message.
         */
        private volatile Object sprojectid_;
        private volatile Object susername_;
        private volatile Object spassword_;
        private int bitField0_;

        /**
         * Defaults: stattype number 0, both timestamps 0 and empty strings, all with presence bits
         * clear.
         */
        private GetStatsRequest() {
            estattype_ = 0;
            ustarttimestamp_ = 0L;
            uendtimestamp_ = 0L;
            sprojectid_ = "";
            susername_ = "";
            spassword_ = "";
        }

        private GetStatsRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Reads tags 8 to 50 for fields 1 to 6; later occurrences of a field overwrite earlier
         * ones, and string fields keep their undecoded bytes.
         */
        private GetStatsRequest(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            int rawValue = input.readEnum();
                            if (stattype.valueOf(rawValue) == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                estattype_ = rawValue;
                            }
                            break;
                        }
                        case 16: {
                            // Tag 16 is field 2 and tag 24 field 3, both unsigned 64-bit varints
                            // stored in a long; nothing here compares the start with the end.
                            bitField0_ |= 0x00000002;
                            ustarttimestamp_ = input.readUInt64();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            uendtimestamp_ = input.readUInt64();
                            break;
                        }
                        case 34: {
                            // Tag 34 is field 4, length-delimited. The bytes are stored undecoded
                            // and UTF-8 conversion is deferred to getSProjectid, so invalid UTF-8
                            // does not fail parsing.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            sprojectid_ = bs;
                            break;
                        }
                        case 42: {
                            // Field 5 (tag 42) and field 6 (tag 50) keep their bytes the same way.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000010;
                            susername_ = bs;
                            break;
                        }
                        case 50: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000020;
                            spassword_ = bs;
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The unfinished request carries whatever fields were read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static GetStatsRequest.GetStatsRequestBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies prototype into an empty builder; the stored String or ByteString objects are
         * shared, not decoded.
         */
        public static GetStatsRequest.GetStatsRequestBuilder newBuilder(GetStatsRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static GetStatsRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public boolean hasEStattype() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public boolean hasSPassword() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public boolean hasSProjectid() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public boolean hasSUsername() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public boolean hasUEndtimestamp() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public boolean hasUStarttimestamp() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public GetStatsRequest.GetStatsRequestBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected GetStatsRequest.GetStatsRequestBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new GetStatsRequest.GetStatsRequestBuilder(parent);
        }

        @Override
        public GetStatsRequest.GetStatsRequestBuilder toBuilder() {
            return this == DEFAULT_INSTANCE ? new GetStatsRequest.GetStatsRequestBuilder()
                    : new GetStatsRequest.GetStatsRequestBuilder().mergeFrom(this);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IamLivestats.getStatsRequestTable
                    .ensureFieldAccessorsInitialized(GetStatsRequest.class, GetStatsRequest.GetStatsRequestBuilder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

            // Every one of the six fields must be set; an empty string counts as set when its bit
            // is on, so presence is the only test.
            if (!hasEStattype()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasUStarttimestamp()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasUEndtimestamp()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSProjectid()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSUsername()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSPassword()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeEnumSize(1, estattype_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // computeUInt64Size treats the long as unsigned: 1000000 needs 3 varint bytes plus
                // 1 tag byte, and any negative long needs 10 varint bytes plus the tag.
                size += CodedOutputStream.computeUInt64Size(2, ustarttimestamp_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeUInt64Size(3, uendtimestamp_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // computeStringSize accepts either representation held in the field: a String is
                // measured by its UTF-8 encoding, a ByteString by its length, each plus tag and
                // length prefix.
                size += GeneratedMessageV3.computeStringSize(4, sprojectid_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += GeneratedMessageV3.computeStringSize(5, susername_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += GeneratedMessageV3.computeStringSize(6, spassword_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GetStatsRequest)) {
                return super.equals(obj);
            }
            GetStatsRequest other = (GetStatsRequest) obj;

            boolean result = true;
            result = result && (hasEStattype() == other.hasEStattype());
            if (hasEStattype()) {
                result = result && estattype_ == other.estattype_;
            }
            result = result && (hasUStarttimestamp() == other.hasUStarttimestamp());
            if (hasUStarttimestamp()) {
                result = result && (getUStarttimestamp() == other.getUStarttimestamp());
            }
            result = result && (hasUEndtimestamp() == other.hasUEndtimestamp());
            if (hasUEndtimestamp()) {
                result = result && (getUEndtimestamp() == other.getUEndtimestamp());
            }
            result = result && (hasSProjectid() == other.hasSProjectid());
            if (hasSProjectid()) {
                // Strings compare through the getters, which decode ByteStrings, so a parsed
                // message equals one holding the same text as a String.
                result = result && getSProjectid().equals(other.getSProjectid());
            }
            result = result && (hasSUsername() == other.hasSUsername());
            if (hasSUsername()) {
                result = result && getSUsername().equals(other.getSUsername());
            }
            result = result && (hasSPassword() == other.hasSPassword());
            if (hasSPassword()) {
                result = result && getSPassword().equals(other.getSPassword());
            }
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public Parser<GetStatsRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0)
                return memoizedHashCode;
            int hash = 41;
            // Same hashing scheme as the other messages; strings hash through their decoded
            // getters, so both representations give the same hash.
            hash = (19 * hash) + getDescriptorForType().hashCode();
            if (hasEStattype()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + estattype_;
            }
            if (hasUStarttimestamp()) {
                hash = (37 * hash) + 2;
                // Internal.hashLong folds the two 32-bit halves together, as Long.hashCode does,
                // so timestamps above 2^32 still affect the hash.
                hash = (53 * hash) + Internal.hashLong(getUStarttimestamp());
            }
            if (hasUEndtimestamp()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + Internal.hashLong(getUEndtimestamp());
            }
            if (hasSProjectid()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getSProjectid().hashCode();
            }
            if (hasSUsername()) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + getSUsername().hashCode();
            }
            if (hasSPassword()) {
                hash = (37 * hash) + 6;
                hash = (53 * hash) + getSPassword().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, estattype_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt64(2, ustarttimestamp_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeUInt64(3, uendtimestamp_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // writeString writes a ByteString as stored and a String as UTF-8, so undecoded
                // bytes, invalid UTF-8 included, go back out unchanged.
                GeneratedMessageV3.writeString(output, 4, sprojectid_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                GeneratedMessageV3.writeString(output, 5, susername_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                GeneratedMessageV3.writeString(output, 6, spassword_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public GetStatsRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Unset and unrecognised numbers both return E_STATSTART, as in
         * GetStatsResponse.getEStattype.
         */
        public stattype getEStattype() {
            stattype result = stattype.valueOf(estattype_);
            return result == null ? stattype.E_STATSTART : result;
        }

        /**
         * Decodes lazily: a ByteString is converted to a String on each call, and the String
         * replaces the field only when the bytes are valid UTF-8. Invalid bytes therefore decode
         * with replacement characters every time while the field keeps the original bytes for
         * writeTo.
         */
        public String getSPassword() {
            Object ref = spassword_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                spassword_ = s;
            }
            return s;
        }

        /**
         * Same lazy decoding and caching rule as getSPassword, for field 4.
         */
        public String getSProjectid() {
            Object ref = sprojectid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                sprojectid_ = s;
            }
            return s;
        }

        /**
         * Same rule for field 5; the cached String is published through the volatile field.
         */
        public String getSUsername() {
            Object ref = susername_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                susername_ = s;
            }
            return s;
        }

        public long getUEndtimestamp() {
            return uendtimestamp_;
        }

        public long getUStarttimestamp() {
            return ustarttimestamp_;
        }

        /**
         * Mutable counterpart with the same six bit positions as GetStatsRequest. String fields
         * are held as Object so a ByteString copied from a parsed message stays undecoded through
         * mergeFrom and buildPartial.
         */
        public static final class GetStatsRequestBuilder extends GeneratedMessageV3.Builder<GetStatsRequestBuilder>
                implements MessageOrBuilder {
            private int bitField0_;
            private long ustarttimestamp_;
            private long uendtimestamp_;
            private int estattype_ = 0;
            private Object sprojectid_ = "";
            private Object susername_ = "";
            private Object spassword_ = "";

            private GetStatsRequestBuilder() {
                maybeForceBuilderInitialization();
            }

            private GetStatsRequestBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IamLivestats.getStatsRequestTable
                        .ensureFieldAccessorsInitialized(GetStatsRequest.class, GetStatsRequest.GetStatsRequestBuilder.class);
            }

            @Override
            public GetStatsRequestBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (GetStatsRequestBuilder) super.addRepeatedField(field, value);
            }

            @Override
            public GetStatsRequest build() {
                // Throws unless all six presence bits are set, since GetStatsRequest.isInitialized
                // requires each field.
                GetStatsRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GetStatsRequest buildPartial() {
                // String fields pass to the message as the same objects, String or ByteString;
                // bits are copied only where set.
                GetStatsRequest result = new GetStatsRequest(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.estattype_ = estattype_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.ustarttimestamp_ = ustarttimestamp_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.uendtimestamp_ = uendtimestamp_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.sprojectid_ = sprojectid_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.susername_ = susername_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.spassword_ = spassword_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public GetStatsRequestBuilder clone() {
                return (GetStatsRequestBuilder) super.clone();
            }

            @Override
            public GetStatsRequest getDefaultInstanceForType() {
                return GetStatsRequest.getDefaultInstance();
            }

            /**
             * Scalars go through the setters; strings are copied as their stored objects with the
             * bit set and onChanged called, which avoids decoding ByteStrings here.
             */
            public GetStatsRequestBuilder mergeFrom(GetStatsRequest other) {
                if (other == GetStatsRequest.getDefaultInstance())
                    return this;
                if (other.hasEStattype()) {
                    setEStattype(other.getEStattype());
                }
                if (other.hasUStarttimestamp()) {
                    setUStarttimestamp(other.getUStarttimestamp());
                }
                if (other.hasUEndtimestamp()) {
                    setUEndtimestamp(other.getUEndtimestamp());
                }
                if (other.hasSProjectid()) {
                    bitField0_ |= 0x00000008;
                    sprojectid_ = other.sprojectid_;
                    onChanged();
                }
                if (other.hasSUsername()) {
                    bitField0_ |= 0x00000010;
                    susername_ = other.susername_;
                    onChanged();
                }
                if (other.hasSPassword()) {
                    bitField0_ |= 0x00000020;
                    spassword_ = other.spassword_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public GetStatsRequestBuilder mergeFrom(Message other) {
                if (other instanceof GetStatsRequest) {
                    return mergeFrom((GetStatsRequest) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            @Override
            public GetStatsRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GetStatsRequest parsedMessage = null;
                try {
                    parsedMessage = GetStatsRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GetStatsRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final GetStatsRequestBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (GetStatsRequestBuilder) super.mergeUnknownFields(unknownFields);
            }

            /**
             * Rejects null; stores the number of the constant, for example 3 for E_CHAT.
             */
            public GetStatsRequestBuilder setEStattype(stattype value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                estattype_ = value.getNumber();
                onChanged();
                return this;
            }

            @Override
            public GetStatsRequestBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return (GetStatsRequestBuilder) super.setField(field, value);
            }

            /**
             * Any long is accepted; negative values are written as 10-byte unsigned varints and
             * read back as the same long.
             */
            public GetStatsRequestBuilder setUEndtimestamp(long value) {
                bitField0_ |= 0x00000004;
                uendtimestamp_ = value;
                onChanged();
                return this;
            }

            /**
             * Sets bit 0x2; no ordering against the end timestamp is enforced.
             */
            public GetStatsRequestBuilder setUStarttimestamp(long value) {
                bitField0_ |= 0x00000002;
                ustarttimestamp_ = value;
                onChanged();
                return this;
            }

            @Override
            public final GetStatsRequestBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return (GetStatsRequestBuilder) super.setUnknownFields(unknownFields);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return IamLivestats.getStatsRequestDescriptor;
            }

        }
    }

    /**
     * Immutable reply to a PutStatsRequest with one required retcodes field at bit 0x1.
     */
    public static final class PutStatsResponse extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Default instance with retcode unset; getRetcode on it returns E_UNKNOWN_RETURN_CODE.
         */
        private static final PutStatsResponse DEFAULT_INSTANCE = new PutStatsResponse();
        @Deprecated
        public static final Parser<PutStatsResponse> PARSER = new AbstractParser<PutStatsResponse>() {
            @Override
            public PutStatsResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new PutStatsResponse(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private int retcode_;
        private int bitField0_;

        private PutStatsResponse() {
            retcode_ = 0;
        }

        private PutStatsResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Reads tag 8 for field 1 and stores every other tag as unknown; a repeated field 1 keeps
         * the last accepted value.
         */
        private PutStatsResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            // Field 1 accepts only retcodes numbers; any other number is preserved
                            // as an unknown varint and hasRetcode stays false, so the message then
                            // fails isInitialized.
                            int rawValue = input.readEnum();
                            if (retcodes.valueOf(rawValue) == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                retcode_ = rawValue;
                            }
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly read response travels with the exception for a builder to merge.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static PutStatsResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PutStatsResponse.PutStatsResponseBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static PutStatsResponse.PutStatsResponseBuilder newBuilder(PutStatsResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IamLivestats.putStatsResponseTable
                    .ensureFieldAccessorsInitialized(PutStatsResponse.class, PutStatsResponse.PutStatsResponseBuilder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

            // The single field is required, so a response parsed from empty bytes comes out of the
            // partial path but fails here.
            if (!hasRetcode()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // retcode 500 costs 1 tag byte plus a 2-byte varint; E_UNKNOWN_RETURN_CODE, number
                // 0, still costs 2 bytes when its bit is set.
                size += CodedOutputStream.computeEnumSize(1, retcode_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PutStatsResponse)) {
                return super.equals(obj);
            }
            PutStatsResponse other = (PutStatsResponse) obj;

            boolean result = true;
            result = result && (hasRetcode() == other.hasRetcode());
            if (hasRetcode()) {
                result = result && retcode_ == other.retcode_;
            }
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public Parser<PutStatsResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0)
                return memoizedHashCode;
            // Seed 41, descriptor hash, then field 1 and the raw retcode number when set, then
            // unknown fields.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            if (hasRetcode()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + retcode_;
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Written only when the bit is set, so a response without a retcode serializes to
                // its unknown fields alone.
                output.writeEnum(1, retcode_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public PutStatsResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public retcodes getRetcode() {
            retcodes result = retcodes.valueOf(retcode_);
            // Unset and unrecognised numbers both read as E_UNKNOWN_RETURN_CODE; hasRetcode tells
            // whether a value was set.
            return result == null ? retcodes.E_UNKNOWN_RETURN_CODE : result;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasRetcode() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public PutStatsResponse.PutStatsResponseBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected PutStatsResponse.PutStatsResponseBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new PutStatsResponse.PutStatsResponseBuilder(parent);
        }

        @Override
        public PutStatsResponse.PutStatsResponseBuilder toBuilder() {
            return this == DEFAULT_INSTANCE ? new PutStatsResponse.PutStatsResponseBuilder()
                    : new PutStatsResponse.PutStatsResponseBuilder().mergeFrom(this);
        }

        public static final class PutStatsResponseBuilder extends GeneratedMessageV3.Builder<PutStatsResponseBuilder>
                implements MessageOrBuilder {
            private int bitField0_;
            private int retcode_ = 0;

            private PutStatsResponseBuilder() {
                maybeForceBuilderInitialization();
            }

            private PutStatsResponseBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IamLivestats.putStatsResponseTable
                        .ensureFieldAccessorsInitialized(PutStatsResponse.class, PutStatsResponse.PutStatsResponseBuilder.class);
            }

            @Override
            public PutStatsResponseBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (PutStatsResponseBuilder) super.addRepeatedField(field, value);
            }

            @Override
            public PutStatsResponse build() {
                PutStatsResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public PutStatsResponse buildPartial() {
                PutStatsResponse result = new PutStatsResponse(this);
                // Copies bit 0x1 when set and leaves 0 otherwise, the one-field form of the bit
                // copy used by the other builders.
                int to_bitField0_ = (bitField0_ & 0x00000001) != 0x00000001 ? 0 : 0x00000001;
                result.retcode_ = retcode_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public PutStatsResponseBuilder clone() {
                return (PutStatsResponseBuilder) super.clone();
            }

            @Override
            public PutStatsResponse getDefaultInstanceForType() {
                return PutStatsResponse.getDefaultInstance();
            }

            /**
             * Copies a set retcode through setRetcode and appends unknown fields; the default
             * instance short-circuits.
             */
            public PutStatsResponseBuilder mergeFrom(PutStatsResponse other) {
                if (other == PutStatsResponse.getDefaultInstance())
                    return this;
                if (other.hasRetcode()) {
                    setRetcode(other.getRetcode());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public PutStatsResponseBuilder mergeFrom(Message other) {
                if (other instanceof PutStatsResponse) {
                    return mergeFrom((PutStatsResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            @Override
            public PutStatsResponseBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PutStatsResponse parsedMessage = null;
                try {
                    parsedMessage = PutStatsResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PutStatsResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final PutStatsResponseBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (PutStatsResponseBuilder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public PutStatsResponseBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return (PutStatsResponseBuilder) super.setField(field, value);
            }

            /**
             * Rejects null, then stores the number, for example 200 for E_200_OK.
             */
            public PutStatsResponseBuilder setRetcode(retcodes value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                retcode_ = value.getNumber();
                onChanged();
                return this;
            }

            @Override
            public final PutStatsResponseBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return (PutStatsResponseBuilder) super.setUnknownFields(unknownFields);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return IamLivestats.putStatsResponseDescriptor;
            }

        }
    }

    /**
     * Immutable stats upload: a timestamp, an ostype, three strings, two repeated KeyValue lists
     * and four call counters, fields 1 to 11 in that order. Presence bits are 0x1 timestamp, 0x2
     * ostype, 0x4 to 0x10 the strings and 0x20 to 0x100 the four counters; the lists have no bit
     * and count as present when non-empty.
     */
    public static final class PutStatsRequest extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Default instance with empty lists and every bit clear.
         */
        private static final PutStatsRequest DEFAULT_INSTANCE = new PutStatsRequest();
        @Deprecated
        public static final Parser<PutStatsRequest> PARSER = new AbstractParser<PutStatsRequest>() {
            @Override
            public PutStatsRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new PutStatsRequest(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private long utimestamp_;
        private int osType_;
        private volatile Object sprojectid_;
        private volatile Object susername_;
        private volatile Object spassword_;
        /**
         * Neither list is ever null: emptyList by default, an unmodifiable list after parsing, and
         * the list handed over by the builder after buildPartial.
         */
        private List<KeyValue> dictChatsSent_;
        private List<KeyValue> dictGroupchatsSent_;
        private long uaudiocallsOutbound_;
        private long uaudiocallsFailure_;
        private long uvideocallsOutbound_;
        private long uvideocallsFailure_;
        private int bitField0_;

        private PutStatsRequest() {
            utimestamp_ = 0L;
            osType_ = 0;
            sprojectid_ = "";
            susername_ = "";
            spassword_ = "";
            dictChatsSent_ = Collections.emptyList();
            dictGroupchatsSent_ = Collections.emptyList();
            uaudiocallsOutbound_ = 0L;
            uaudiocallsFailure_ = 0L;
            uvideocallsOutbound_ = 0L;
            uvideocallsFailure_ = 0L;
        }

        private PutStatsRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Reads fields 1 to 11; scalars and strings overwrite on repeat while the two list fields
         * accumulate every entry.
         */
        private PutStatsRequest(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            // Local flags for the two lists, unrelated to bitField0_: here 0x20 means
            // dictChatsSent_ has been replaced by a new ArrayList and 0x40 the same for
            // dictGroupchatsSent_, while in bitField0_ those values mark the audio counters.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            // Tag 8 is field 1, an unsigned 64-bit varint held in a long.
                            bitField0_ |= 0x00000001;
                            utimestamp_ = input.readUInt64();
                            break;
                        }
                        case 16: {
                            // ostype accepts 0, 1 and 2; another number such as 3 is kept as an
                            // unknown field 2 and hasOsType stays false.
                            int rawValue = input.readEnum();
                            if (ostype.valueOf(rawValue) == null) {
                                unknownFields.mergeVarintField(2, rawValue);
                            } else {
                                bitField0_ |= 0x00000002;
                                osType_ = rawValue;
                            }
                            break;
                        }
                        case 26: {
                            // Fields 3, 4 and 5 (tags 26, 34, 42) store raw bytes for lazy
                            // decoding in the getters.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            sprojectid_ = bs;
                            break;
                        }
                        case 34: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            susername_ = bs;
                            break;
                        }
                        case 42: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000010;
                            spassword_ = bs;
                            break;
                        }
                        case 50: {
                            // The first entry of field 6 replaces the shared empty list with a new
                            // ArrayList; later entries append, so entries keep wire order and
                            // duplicates are kept.
                            if ((mutable_bitField0_ & 0x00000020) != 0x00000020) {
                                dictChatsSent_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            dictChatsSent_.add(input.readMessage(KeyValue.PARSER, extensionRegistry));
                            break;
                        }
                        case 58: {
                            // Field 7 (tag 58 = 7 << 3 | 2) fills the group-chat list the same
                            // way.
                            if ((mutable_bitField0_ & 0x00000040) != 0x00000040) {
                                dictGroupchatsSent_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000040;
                            }
                            dictGroupchatsSent_.add(input.readMessage(KeyValue.PARSER, extensionRegistry));
                            break;
                        }
                        case 64: {
                            // Tags 64, 72, 80 and 88 are fields 8 to 11 as varints, the call
                            // counters, with presence bits 0x20 to 0x100.
                            bitField0_ |= 0x00000020;
                            uaudiocallsOutbound_ = input.readUInt64();
                            break;
                        }
                        case 72: {
                            bitField0_ |= 0x00000040;
                            uaudiocallsFailure_ = input.readUInt64();
                            break;
                        }
                        case 80: {
                            bitField0_ |= 0x00000080;
                            uvideocallsOutbound_ = input.readUInt64();
                            break;
                        }
                        case 88: {
                            bitField0_ |= 0x00000100;
                            uvideocallsFailure_ = input.readUInt64();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The unfinished request still passes through the finally block, so its lists are
                // read-only like a complete one.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Lists are wrapped unmodifiable even when parsing failed, so the unfinished
                // message attached to an exception also exposes read-only lists.
                if ((mutable_bitField0_ & 0x00000020) == 0x00000020) {
                    dictChatsSent_ = Collections.unmodifiableList(dictChatsSent_);
                }
                if ((mutable_bitField0_ & 0x00000040) == 0x00000040) {
                    dictGroupchatsSent_ = Collections.unmodifiableList(dictGroupchatsSent_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static PutStatsRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PutStatsRequest.PutStatsRequestBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies prototype into an empty builder; its lists are shared rather than copied until
         * the builder needs to change them.
         */
        public static PutStatsRequest.PutStatsRequestBuilder newBuilder(PutStatsRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public PutStatsRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public int getDictChatsSentCount() {
            return dictChatsSent_.size();
        }

        /**
         * Returned without copying; for parsed messages it is unmodifiable, so edits must go
         * through a builder.
         */
        public List<KeyValue> getDictChatsSentList() {
            return dictChatsSent_;
        }

        public int getDictGroupchatsSentCount() {
            return dictGroupchatsSent_.size();
        }

        public List<KeyValue> getDictGroupchatsSentList() {
            return dictGroupchatsSent_;
        }

        /**
         * Falls back to E_ANDROID for numbers without a constant; E_ANDROID is also number 0, the
         * unset value.
         */
        public ostype getOsType() {
            ostype result = ostype.valueOf(osType_);
            return result == null ? ostype.E_ANDROID : result;
        }

        /**
         * Lazily decodes field 5 and caches the String only for valid UTF-8, as in
         * GetStatsRequest.
         */
        public String getSPassword() {
            Object ref = spassword_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                spassword_ = s;
            }
            return s;
        }

        public String getSProjectid() {
            Object ref = sprojectid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                sprojectid_ = s;
            }
            return s;
        }

        public String getSUsername() {
            Object ref = susername_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                susername_ = s;
            }
            return s;
        }

        public long getUAudiocallsFailure() {
            return uaudiocallsFailure_;
        }

        public long getUAudiocallsOutbound() {
            return uaudiocallsOutbound_;
        }

        public long getUTimestamp() {
            return utimestamp_;
        }

        public long getUVideocallsFailure() {
            return uvideocallsFailure_;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IamLivestats.putStatsRequestTable
                    .ensureFieldAccessorsInitialized(PutStatsRequest.class, PutStatsRequest.PutStatsRequestBuilder.class);
        }

        public long getUVideocallsOutbound() {
            return uvideocallsOutbound_;
        }

        public boolean hasOsType() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public boolean hasSPassword() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public boolean hasSProjectid() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public boolean hasSUsername() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public boolean hasUAudiocallsFailure() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

            // Nine presence checks: every scalar and string field is required, while the two lists
            // may be empty. List entries are not inspected, and KeyValue has no required fields.
            if (!hasUTimestamp()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasOsType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSProjectid()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSUsername()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSPassword()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasUAudiocallsOutbound()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasUAudiocallsFailure()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasUVideocallsOutbound()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasUVideocallsFailure()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public boolean hasUAudiocallsOutbound() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public boolean hasUTimestamp() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeUInt64Size(1, utimestamp_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeEnumSize(2, osType_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += GeneratedMessageV3.computeStringSize(3, sprojectid_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += GeneratedMessageV3.computeStringSize(4, susername_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += GeneratedMessageV3.computeStringSize(5, spassword_);
            }
            // Each list entry is a separate length-delimited field 6: a KeyValue with key 1 and
            // value 5 has a 4-byte body (2 bytes per field), so it adds 1 tag + 1 length + 4 = 6
            // bytes.
            for (int i = 0; i < dictChatsSent_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(6, dictChatsSent_.get(i));
            }
            for (int i = 0; i < dictGroupchatsSent_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(7, dictGroupchatsSent_.get(i));
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeUInt64Size(8, uaudiocallsOutbound_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream.computeUInt64Size(9, uaudiocallsFailure_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream.computeUInt64Size(10, uvideocallsOutbound_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream.computeUInt64Size(11, uvideocallsFailure_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public boolean hasUVideocallsFailure() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        public boolean hasUVideocallsOutbound() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PutStatsRequest)) {
                return super.equals(obj);
            }
            PutStatsRequest other = (PutStatsRequest) obj;

            boolean result = true;
            result = result && (hasUTimestamp() == other.hasUTimestamp());
            if (hasUTimestamp()) {
                result = result && (getUTimestamp() == other.getUTimestamp());
            }
            result = result && (hasOsType() == other.hasOsType());
            if (hasOsType()) {
                result = result && osType_ == other.osType_;
            }
            result = result && (hasSProjectid() == other.hasSProjectid());
            if (hasSProjectid()) {
                result = result && getSProjectid().equals(other.getSProjectid());
            }
            result = result && (hasSUsername() == other.hasSUsername());
            if (hasSUsername()) {
                result = result && getSUsername().equals(other.getSUsername());
            }
            result = result && (hasSPassword() == other.hasSPassword());
            if (hasSPassword()) {
                result = result && getSPassword().equals(other.getSPassword());
            }
            // Lists compare with List.equals, element by element and in order, so the same entries
            // in another order are unequal.
            result = result && getDictChatsSentList().equals(other.getDictChatsSentList());
            result = result && getDictGroupchatsSentList().equals(other.getDictGroupchatsSentList());
            result = result && (hasUAudiocallsOutbound() == other.hasUAudiocallsOutbound());
            if (hasUAudiocallsOutbound()) {
                result = result && (getUAudiocallsOutbound() == other.getUAudiocallsOutbound());
            }
            result = result && (hasUAudiocallsFailure() == other.hasUAudiocallsFailure());
            if (hasUAudiocallsFailure()) {
                result = result && (getUAudiocallsFailure() == other.getUAudiocallsFailure());
            }
            result = result && (hasUVideocallsOutbound() == other.hasUVideocallsOutbound());
            if (hasUVideocallsOutbound()) {
                result = result && (getUVideocallsOutbound() == other.getUVideocallsOutbound());
            }
            result = result && (hasUVideocallsFailure() == other.hasUVideocallsFailure());
            if (hasUVideocallsFailure()) {
                result = result && (getUVideocallsFailure() == other.getUVideocallsFailure());
            }
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public Parser<PutStatsRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0)
                return memoizedHashCode;
            // Same hashing scheme as the other messages, with lists hashed as whole lists by their
            // field numbers 6 and 7.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            if (hasUTimestamp()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + Internal.hashLong(getUTimestamp());
            }
            if (hasOsType()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + osType_;
            }
            if (hasSProjectid()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getSProjectid().hashCode();
            }
            if (hasSUsername()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getSUsername().hashCode();
            }
            if (hasSPassword()) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + getSPassword().hashCode();
            }
            // Lists contribute only when non-empty, matching equals, where two empty lists compare
            // equal.
            if (getDictChatsSentCount() > 0) {
                hash = (37 * hash) + 6;
                hash = (53 * hash) + getDictChatsSentList().hashCode();
            }
            if (getDictGroupchatsSentCount() > 0) {
                hash = (37 * hash) + 7;
                hash = (53 * hash) + getDictGroupchatsSentList().hashCode();
            }
            if (hasUAudiocallsOutbound()) {
                hash = (37 * hash) + 8;
                hash = (53 * hash) + Internal.hashLong(getUAudiocallsOutbound());
            }
            if (hasUAudiocallsFailure()) {
                hash = (37 * hash) + 9;
                hash = (53 * hash) + Internal.hashLong(getUAudiocallsFailure());
            }
            if (hasUVideocallsOutbound()) {
                hash = (37 * hash) + 10;
                hash = (53 * hash) + Internal.hashLong(getUVideocallsOutbound());
            }
            if (hasUVideocallsFailure()) {
                hash = (37 * hash) + 11;
                hash = (53 * hash) + Internal.hashLong(getUVideocallsFailure());
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public PutStatsRequest.PutStatsRequestBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt64(1, utimestamp_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeEnum(2, osType_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                GeneratedMessageV3.writeString(output, 3, sprojectid_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                GeneratedMessageV3.writeString(output, 4, susername_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                GeneratedMessageV3.writeString(output, 5, spassword_);
            }
            // Repeated entries are written one by one under tags 6 and 7, in list order, between
            // the string fields and the counters to keep field-number order.
            for (int i = 0; i < dictChatsSent_.size(); i++) {
                output.writeMessage(6, dictChatsSent_.get(i));
            }
            for (int i = 0; i < dictGroupchatsSent_.size(); i++) {
                output.writeMessage(7, dictGroupchatsSent_.get(i));
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeUInt64(8, uaudiocallsOutbound_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeUInt64(9, uaudiocallsFailure_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeUInt64(10, uvideocallsOutbound_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeUInt64(11, uvideocallsFailure_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        protected PutStatsRequest.PutStatsRequestBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new PutStatsRequest.PutStatsRequestBuilder(parent);
        }

        @Override
        public PutStatsRequest.PutStatsRequestBuilder toBuilder() {
            // The default instance yields an empty builder; any other request is merged in,
            // sharing its lists.
            return this == DEFAULT_INSTANCE ? new PutStatsRequest.PutStatsRequestBuilder()
                    : new PutStatsRequest.PutStatsRequestBuilder().mergeFrom(this);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Mutable counterpart of PutStatsRequest. Its bitField0_ keeps 0x1 to 0x10 as in the
         * message, uses 0x20 and 0x40 to mean it owns a mutable copy of the chats and group-chats
         * list, and stores the four counters at 0x80 to 0x400; buildPartial translates these to
         * message bits.
         */
        public static final class PutStatsRequestBuilder extends GeneratedMessageV3.Builder<PutStatsRequestBuilder>
                implements MessageOrBuilder {
            private int bitField0_;
            private long utimestamp_;
            private RepeatedFieldBuilderV3<KeyValue, KeyValue.KeyValueBuilder, MessageOrBuilder> dictChatsSentBuilder_;
            private RepeatedFieldBuilderV3<KeyValue, KeyValue.KeyValueBuilder, MessageOrBuilder> dictGroupchatsSentBuilder_;
            private long uaudiocallsOutbound_;
            private long uaudiocallsFailure_;
            private long uvideocallsOutbound_;
            private long uvideocallsFailure_;
            private int osType_ = 0;
            private Object sprojectid_ = "";
            private Object susername_ = "";
            private Object spassword_ = "";
            /**
             * Both start as the shared immutable empty list; the ensure methods copy before any
             * change.
             */
            private List<KeyValue> dictChatsSent_ = Collections.emptyList();
            private List<KeyValue> dictGroupchatsSent_ = Collections.emptyList();

            private PutStatsRequestBuilder() {
                maybeForceBuilderInitialization();
            }

            private PutStatsRequestBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Copy-on-write: the first time the builder needs to change the list it copies it into
             * its own ArrayList and sets 0x20, so a list shared with a built or merged message is
             * never modified.
             */
            private void ensureDictChatsSentIsMutable() {
                if ((bitField0_ & 0x00000020) != 0x00000020) {
                    dictChatsSent_ = new ArrayList<>(dictChatsSent_);
                    bitField0_ |= 0x00000020;
                }
            }

            /**
             * Same copy-on-write for the group-chat list, tracked by bit 0x40.
             */
            private void ensureDictGroupchatsSentIsMutable() {
                if ((bitField0_ & 0x00000040) != 0x00000040) {
                    dictGroupchatsSent_ = new ArrayList<>(dictGroupchatsSent_);
                    bitField0_ |= 0x00000040;
                }
            }

            /**
             * Hands the list to a RepeatedFieldBuilderV3, telling it whether the builder owns the
             * list (bit 0x20) so it copies before changing a shared one; the plain field is nulled
             * because the field builder now holds the entries.
             */
            private RepeatedFieldBuilderV3<KeyValue, KeyValue.KeyValueBuilder, MessageOrBuilder> getDictChatsSentFieldBuilder() {
                if (dictChatsSentBuilder_ == null) {
                    dictChatsSentBuilder_ = new RepeatedFieldBuilderV3<>(
                            dictChatsSent_,
                            (bitField0_ & 0x00000020) == 0x00000020,
                            getParentForChildren(),
                            isClean());
                    dictChatsSent_ = null;
                }
                return dictChatsSentBuilder_;
            }

            /**
             * Field-builder hand-over for the group-chat list, keyed on bit 0x40.
             */
            private RepeatedFieldBuilderV3<KeyValue, KeyValue.KeyValueBuilder, MessageOrBuilder> getDictGroupchatsSentFieldBuilder() {
                if (dictGroupchatsSentBuilder_ == null) {
                    dictGroupchatsSentBuilder_ = new RepeatedFieldBuilderV3<>(
                            dictGroupchatsSent_,
                            (bitField0_ & 0x00000040) == 0x00000040,
                            getParentForChildren(),
                            isClean());
                    dictGroupchatsSent_ = null;
                }
                return dictGroupchatsSentBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getDictChatsSentFieldBuilder();
                    getDictGroupchatsSentFieldBuilder();
                }
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IamLivestats.putStatsRequestTable
                        .ensureFieldAccessorsInitialized(PutStatsRequest.class, PutStatsRequest.PutStatsRequestBuilder.class);
            }

            @Override
            public PutStatsRequestBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (PutStatsRequestBuilder) super.addRepeatedField(field, value);
            }

            @Override
            public PutStatsRequest build() {
                PutStatsRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public PutStatsRequest buildPartial() {
                // Copies scalar and string fields with their bits as in the other builders, then
                // hands over both lists before translating the counter bits.
                PutStatsRequest result = new PutStatsRequest(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.utimestamp_ = utimestamp_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.osType_ = osType_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.sprojectid_ = sprojectid_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.susername_ = susername_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.spassword_ = spassword_;
                // Without a field builder an owned list is wrapped unmodifiable and bit 0x20
                // cleared, so the message gets a read-only view and the builder's next change
                // makes a fresh copy rather than editing the list the message now holds.
                if (dictChatsSentBuilder_ == null) {
                    if (((bitField0_ & 0x00000020) == 0x00000020)) {
                        dictChatsSent_ = Collections.unmodifiableList(dictChatsSent_);
                        bitField0_ = (bitField0_ & ~0x00000020);
                    }
                    result.dictChatsSent_ = dictChatsSent_;
                } else {
                    result.dictChatsSent_ = dictChatsSentBuilder_.build();
                }
                if (dictGroupchatsSentBuilder_ == null) {
                    if (((bitField0_ & 0x00000040) == 0x00000040)) {
                        dictGroupchatsSent_ = Collections.unmodifiableList(dictGroupchatsSent_);
                        bitField0_ = (bitField0_ & ~0x00000040);
                    }
                    result.dictGroupchatsSent_ = dictGroupchatsSent_;
                } else {
                    result.dictGroupchatsSent_ = dictGroupchatsSentBuilder_.build();
                }
                // The two repeated fields take builder bits 0x20 and 0x40, so later bits shift down.
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    // Example: setUAudiocallsOutbound sets builder bit 0x80, which becomes message
                    // bit 0x20, the bit hasUAudiocallsOutbound reads; setUVideocallsFailure's
                    // 0x400 likewise becomes 0x100.
                    to_bitField0_ |= 0x00000020;
                }
                result.uaudiocallsOutbound_ = uaudiocallsOutbound_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.uaudiocallsFailure_ = uaudiocallsFailure_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.uvideocallsOutbound_ = uvideocallsOutbound_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.uvideocallsFailure_ = uvideocallsFailure_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public PutStatsRequestBuilder clone() {
                return (PutStatsRequestBuilder) super.clone();
            }

            @Override
            public PutStatsRequest getDefaultInstanceForType() {
                return PutStatsRequest.getDefaultInstance();
            }

            /**
             * Merge rules: set scalars and strings overwrite, both lists append other's entries
             * after this builder's, and unknown fields are combined.
             */
            public PutStatsRequestBuilder mergeFrom(PutStatsRequest other) {
                if (other == PutStatsRequest.getDefaultInstance())
                    return this;
                if (other.hasUTimestamp()) {
                    setUTimestamp(other.getUTimestamp());
                }
                if (other.hasOsType()) {
                    setOsType(other.getOsType());
                }
                if (other.hasSProjectid()) {
                    bitField0_ |= 0x00000004;
                    sprojectid_ = other.sprojectid_;
                    onChanged();
                }
                if (other.hasSUsername()) {
                    bitField0_ |= 0x00000008;
                    susername_ = other.susername_;
                    onChanged();
                }
                if (other.hasSPassword()) {
                    bitField0_ |= 0x00000010;
                    spassword_ = other.spassword_;
                    onChanged();
                }
                if (dictChatsSentBuilder_ == null) {
                    // Without a field builder: an empty list in other changes nothing; an empty
                    // own list is replaced by other's list with 0x20 cleared so a later edit
                    // copies it; a non-empty own list is made mutable and other's entries
                    // appended.
                    if (!other.dictChatsSent_.isEmpty()) {
                        if (dictChatsSent_.isEmpty()) {
                            dictChatsSent_ = other.dictChatsSent_;
                            bitField0_ = (bitField0_ & ~0x00000020);
                        } else {
                            ensureDictChatsSentIsMutable();
                            dictChatsSent_.addAll(other.dictChatsSent_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.dictChatsSent_.isEmpty()) {
                        // An empty field builder is discarded and the builder switches to sharing
                        // other's list, recreating a field builder only when
                        // alwaysUseFieldBuilders is set.
                        if (dictChatsSentBuilder_.isEmpty()) {
                            dictChatsSentBuilder_.dispose();
                            dictChatsSentBuilder_ = null;
                            dictChatsSent_ = other.dictChatsSent_;
                            bitField0_ = (bitField0_ & ~0x00000020);
                            dictChatsSentBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getDictChatsSentFieldBuilder() : null;
                        } else {
                            // A non-empty field builder appends other's entries after its own.
                            dictChatsSentBuilder_.addAllMessages(other.dictChatsSent_);
                        }
                    }
                }
                if (dictGroupchatsSentBuilder_ == null) {
                    if (!other.dictGroupchatsSent_.isEmpty()) {
                        if (dictGroupchatsSent_.isEmpty()) {
                            dictGroupchatsSent_ = other.dictGroupchatsSent_;
                            bitField0_ = (bitField0_ & ~0x00000040);
                        } else {
                            ensureDictGroupchatsSentIsMutable();
                            dictGroupchatsSent_.addAll(other.dictGroupchatsSent_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.dictGroupchatsSent_.isEmpty()) {
                        if (dictGroupchatsSentBuilder_.isEmpty()) {
                            dictGroupchatsSentBuilder_.dispose();
                            dictGroupchatsSentBuilder_ = null;
                            dictGroupchatsSent_ = other.dictGroupchatsSent_;
                            bitField0_ = (bitField0_ & ~0x00000040);
                            dictGroupchatsSentBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getDictGroupchatsSentFieldBuilder() : null;
                        } else {
                            dictGroupchatsSentBuilder_.addAllMessages(other.dictGroupchatsSent_);
                        }
                    }
                }
                // Counters overwrite rather than add: merging requests with uaudiocallsOutbound 3
                // and then 4 leaves 4, not 7.
                if (other.hasUAudiocallsOutbound()) {
                    setUAudiocallsOutbound(other.getUAudiocallsOutbound());
                }
                if (other.hasUAudiocallsFailure()) {
                    setUAudiocallsFailure(other.getUAudiocallsFailure());
                }
                if (other.hasUVideocallsOutbound()) {
                    setUVideocallsOutbound(other.getUVideocallsOutbound());
                }
                if (other.hasUVideocallsFailure()) {
                    setUVideocallsFailure(other.getUVideocallsFailure());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public PutStatsRequestBuilder mergeFrom(Message other) {
                if (other instanceof PutStatsRequest) {
                    return mergeFrom((PutStatsRequest) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            @Override
            public PutStatsRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // Parses and merges; on a parse error the partly read request, lists included, is
                // merged before the exception leaves.
                PutStatsRequest parsedMessage = null;
                try {
                    parsedMessage = PutStatsRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PutStatsRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final PutStatsRequestBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (PutStatsRequestBuilder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public PutStatsRequestBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return (PutStatsRequestBuilder) super.setField(field, value);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return IamLivestats.putStatsRequestDescriptor;
            }

            /**
             * Rejects null and stores the number, 1 for E_IOS for example, with bit 0x2.
             */
            public PutStatsRequestBuilder setOsType(ostype value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                osType_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * Builder bit 0x100 here maps to message bit 0x40 in buildPartial.
             */
            public PutStatsRequestBuilder setUAudiocallsFailure(long value) {
                bitField0_ |= 0x00000100;
                uaudiocallsFailure_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder bit 0x80 maps to message bit 0x20.
             */
            public PutStatsRequestBuilder setUAudiocallsOutbound(long value) {
                bitField0_ |= 0x00000080;
                uaudiocallsOutbound_ = value;
                onChanged();
                return this;
            }

            /**
             * Bit 0x1 is the same in builder and message.
             */
            public PutStatsRequestBuilder setUTimestamp(long value) {
                bitField0_ |= 0x00000001;
                utimestamp_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder bit 0x400 maps to message bit 0x100.
             */
            public PutStatsRequestBuilder setUVideocallsFailure(long value) {
                bitField0_ |= 0x00000400;
                uvideocallsFailure_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder bit 0x200 maps to message bit 0x80.
             */
            public PutStatsRequestBuilder setUVideocallsOutbound(long value) {
                bitField0_ |= 0x00000200;
                uvideocallsOutbound_ = value;
                onChanged();
                return this;
            }

            @Override
            public final PutStatsRequestBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return (PutStatsRequestBuilder) super.setUnknownFields(unknownFields);
            }

        }
    }

    /**
     * Immutable pair of unsigned 64-bit values, utimestamp at field 1 (bit 0x1) and ucount at
     * field 2 (bit 0x2); both are required, and GetStatsResponse needs its StatCount to pass this
     * check.
     */
    public static final class StatCount extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final StatCount DEFAULT_INSTANCE = new StatCount();
        @Deprecated
        public static final Parser<StatCount> PARSER = new AbstractParser<StatCount>() {
            @Override
            public StatCount parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new StatCount(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private long utimestamp_;
        private long ucount_;
        private int bitField0_;

        private StatCount() {
            utimestamp_ = 0L;
            ucount_ = 0L;
        }

        private StatCount(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Reads tags 8 and 16 and keeps anything else as unknown fields.
         */
        private StatCount(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            // Tags 8 and 16 are fields 1 and 2 as varints; a repeated field keeps
                            // its last value.
                            bitField0_ |= 0x00000001;
                            utimestamp_ = input.readUInt64();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            ucount_ = input.readUInt64();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly read pair travels with the exception for a builder to merge.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static StatCount getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static StatCount.StatCountBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies prototype into an empty builder; GetStatsResponseBuilder.mergeResponse uses it to
         * merge two StatCounts.
         */
        public static StatCount.StatCountBuilder newBuilder(StatCount prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IamLivestats.statCountTable
                    .ensureFieldAccessorsInitialized(StatCount.class, StatCount.StatCountBuilder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

            // Both fields are required; a StatCount with only utimestamp makes any
            // GetStatsResponse holding it uninitialized too.
            if (!hasUTimestamp()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasUCount()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // utimestamp 1700 costs 1 tag byte plus 2 varint bytes; ucount 0 with its bit set
                // still costs 2 bytes.
                size += CodedOutputStream.computeUInt64Size(1, utimestamp_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeUInt64Size(2, ucount_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StatCount)) {
                return super.equals(obj);
            }
            StatCount other = (StatCount) obj;

            boolean result = true;
            result = result && (hasUTimestamp() == other.hasUTimestamp());
            if (hasUTimestamp()) {
                result = result && (getUTimestamp() == other.getUTimestamp());
            }
            result = result && (hasUCount() == other.hasUCount());
            if (hasUCount()) {
                result = result && (getUCount() == other.getUCount());
            }
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public Parser<StatCount> getParserForType() {
            return PARSER;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0)
                return memoizedHashCode;
            // Seed 41, descriptor hash, then a field-number and value step per set field, then
            // unknown fields.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            if (hasUTimestamp()) {
                hash = (37 * hash) + 1;
                // hashLong mixes both halves of the long, so large counts still vary the hash.
                hash = (53 * hash) + Internal.hashLong(getUTimestamp());
            }
            if (hasUCount()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + Internal.hashLong(getUCount());
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Written in field order only when set, so an unset ucount is absent from the bytes
            // rather than sent as 0.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt64(1, utimestamp_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt64(2, ucount_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public StatCount getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public long getUCount() {
            return ucount_;
        }

        public long getUTimestamp() {
            return utimestamp_;
        }

        public boolean hasUCount() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public boolean hasUTimestamp() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public StatCount.StatCountBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected StatCount.StatCountBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new StatCount.StatCountBuilder(parent);
        }

        @Override
        public StatCount.StatCountBuilder toBuilder() {
            return this == DEFAULT_INSTANCE ? new StatCount.StatCountBuilder()
                    : new StatCount.StatCountBuilder().mergeFrom(this);
        }

        /**
         * Mutable counterpart with the same two bits; it holds no nested messages, so no field
         * builders are needed.
         */
        public static final class StatCountBuilder extends GeneratedMessageV3.Builder<StatCountBuilder>
                implements MessageOrBuilder {
            private int bitField0_;
            private long utimestamp_;
            private long ucount_;

            private StatCountBuilder() {
                maybeForceBuilderInitialization();
            }

            private StatCountBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IamLivestats.statCountTable
                        .ensureFieldAccessorsInitialized(StatCount.class, StatCount.StatCountBuilder.class);
            }

            @Override
            public StatCountBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (StatCountBuilder) super.addRepeatedField(field, value);
            }

            @Override
            public StatCount build() {
                StatCount result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public StatCount buildPartial() {
                // Copies both values and the set bits; onBuilt then resets the dirty tracking used
                // for parent notifications.
                StatCount result = new StatCount(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.utimestamp_ = utimestamp_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.ucount_ = ucount_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public StatCountBuilder clone() {
                return (StatCountBuilder) super.clone();
            }

            @Override
            public StatCount getDefaultInstanceForType() {
                return StatCount.getDefaultInstance();
            }

            /**
             * Set fields in other overwrite; merging never adds counts, so ucount 3 merged with
             * ucount 5 gives 5.
             */
            public StatCountBuilder mergeFrom(StatCount other) {
                if (other == StatCount.getDefaultInstance())
                    return this;
                if (other.hasUTimestamp()) {
                    setUTimestamp(other.getUTimestamp());
                }
                if (other.hasUCount()) {
                    setUCount(other.getUCount());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public StatCountBuilder mergeFrom(Message other) {
                if (other instanceof StatCount) {
                    return mergeFrom((StatCount) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            @Override
            public StatCountBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // Parses and merges; on error the fields read so far are merged before the
                // exception leaves.
                StatCount parsedMessage = null;
                try {
                    parsedMessage = StatCount.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (StatCount) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final StatCountBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (StatCountBuilder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public StatCountBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return (StatCountBuilder) super.setField(field, value);
            }

            /**
             * Any long is accepted; unsigned values above Long.MAX_VALUE are passed as negative
             * longs and round-trip unchanged.
             */
            public StatCountBuilder setUCount(long value) {
                bitField0_ |= 0x00000002;
                ucount_ = value;
                onChanged();
                return this;
            }

            public StatCountBuilder setUTimestamp(long value) {
                bitField0_ |= 0x00000001;
                utimestamp_ = value;
                onChanged();
                return this;
            }

            @Override
            public final StatCountBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return (StatCountBuilder) super.setUnknownFields(unknownFields);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return IamLivestats.statCountDescriptor;
            }

        }
    }

    /**
     * Immutable entry of the two chat lists in PutStatsRequest: a chattype key at field 1 (bit
     * 0x1) and an unsigned 64-bit value at field 2 (bit 0x2). Neither is required, so
     * isInitialized is always true.
     */
    public static final class KeyValue extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final KeyValue DEFAULT_INSTANCE = new KeyValue();
        @Deprecated
        public static final Parser<KeyValue> PARSER = new AbstractParser<KeyValue>() {
            @Override
            public KeyValue parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new KeyValue(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private int key_;
        private long value_;
        private int bitField0_;

        private KeyValue() {
            key_ = 0;
            value_ = 0L;
        }

        private KeyValue(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Reads tags 8 and 16 and keeps anything else as unknown fields.
         */
        private KeyValue(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            // Keys without a chattype constant, such as 9, are kept as unknown
                            // field 1 and hasKey stays false; getKey then reports
                            // E_UNKNOWN_CHAT_TYPE.
                            int rawValue = input.readEnum();
                            if (chattype.valueOf(rawValue) == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                key_ = rawValue;
                            }
                            break;
                        }
                        case 16: {
                            // Tag 16 is field 2, the value; a repeat keeps the last one.
                            bitField0_ |= 0x00000002;
                            value_ = input.readUInt64();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static KeyValue getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns an empty builder from the default instance.
         */
        public static KeyValueBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IamLivestats.keyValueTable.ensureFieldAccessorsInitialized(KeyValue.class, KeyValueBuilder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

            // No required fields, so the first call records true; the memo check above
            // short-circuits later calls.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Key 8 (E_AUDIO) costs 1 + 1 = 2 bytes; value 300 costs 1 + 2 = 3.
                size += CodedOutputStream.computeEnumSize(1, key_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeUInt64Size(2, value_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof KeyValue)) {
                return super.equals(obj);
            }
            KeyValue other = (KeyValue) obj;

            boolean result = true;
            result = result && (hasKey() == other.hasKey());
            if (hasKey()) {
                // Raw key numbers compare; only numbers with a constant can have the bit set.
                result = result && key_ == other.key_;
            }
            result = result && (hasValue() == other.hasValue());
            if (hasValue()) {
                result = result && (getValue() == other.getValue());
            }
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public Parser<KeyValue> getParserForType() {
            return PARSER;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0)
                return memoizedHashCode;
            // Seed 41, descriptor hash, then the raw key number and the folded value for set
            // fields, then unknown fields.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            if (hasKey()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + key_;
            }
            if (hasValue()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + Internal.hashLong(getValue());
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Key then value, each only when set, followed by unknown fields.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, key_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt64(2, value_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public KeyValue getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public chattype getKey() {
            // Falls back to E_UNKNOWN_CHAT_TYPE, which is also number 0, the unset value.
            chattype result = chattype.valueOf(key_);
            return result == null ? chattype.E_UNKNOWN_CHAT_TYPE : result;
        }

        public long getValue() {
            return value_;
        }

        public boolean hasKey() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public boolean hasValue() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public KeyValueBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected KeyValueBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new KeyValueBuilder(parent);
        }

        @Override
        public KeyValueBuilder toBuilder() {
            return this == DEFAULT_INSTANCE ? new KeyValueBuilder() : new KeyValueBuilder().mergeFrom(this);
        }

        /**
         * Mutable counterpart of KeyValue with the same two bits.
         */
        public static final class KeyValueBuilder extends GeneratedMessageV3.Builder<KeyValueBuilder>
                implements MessageOrBuilder {
            private int bitField0_;
            private long value_;
            private int key_ = 0;

            private KeyValueBuilder() {
                maybeForceBuilderInitialization();
            }

            private KeyValueBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IamLivestats.keyValueTable.ensureFieldAccessorsInitialized(KeyValue.class, KeyValueBuilder.class);
            }

            @Override
            public KeyValueBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (KeyValueBuilder) super.addRepeatedField(field, value);
            }

            @Override
            public KeyValue build() {
                KeyValue result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public KeyValue buildPartial() {
                // Copies both values and the set bits; PutStatsRequest's list field builders
                // collect entries built this way.
                KeyValue result = new KeyValue(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.key_ = key_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.value_ = value_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public KeyValueBuilder clone() {
                return (KeyValueBuilder) super.clone();
            }

            @Override
            public KeyValue getDefaultInstanceForType() {
                return KeyValue.getDefaultInstance();
            }

            /**
             * A set key or value in other overwrites this builder's; the default instance
             * short-circuits.
             */
            public KeyValueBuilder mergeFrom(KeyValue other) {
                if (other == KeyValue.getDefaultInstance())
                    return this;
                if (other.hasKey()) {
                    setKey(other.getKey());
                }
                if (other.hasValue()) {
                    setValue(other.getValue());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public KeyValueBuilder mergeFrom(Message other) {
                if (other instanceof KeyValue) {
                    return mergeFrom((KeyValue) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            @Override
            public KeyValueBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // Parses and merges; on error the fields read so far are merged before the
                // exception leaves.
                KeyValue parsedMessage = null;
                try {
                    parsedMessage = KeyValue.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (KeyValue) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final KeyValueBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (KeyValueBuilder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public KeyValueBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return (KeyValueBuilder) super.setField(field, value);
            }

            /**
             * Rejects null and stores the number, for example 4 for E_IMAGE.
             */
            public KeyValueBuilder setKey(chattype value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                key_ = value.getNumber();
                onChanged();
                return this;
            }

            @Override
            public final KeyValueBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return (KeyValueBuilder) super.setUnknownFields(unknownFields);
            }

            /**
             * Sets bit 0x2 and stores any long as the unsigned 64-bit value.
             */
            public KeyValueBuilder setValue(long value) {
                bitField0_ |= 0x00000002;
                value_ = value;
                onChanged();
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return IamLivestats.keyValueDescriptor;
            }

        }
    }

    /**
     * Operating system tag carried by PutStatsRequest field 2, with numbers 0 to 2 in declaration
     * order.
     */
    public enum ostype implements Internal.EnumLite {
        E_ANDROID(0),
        E_IOS(1),
        E_WEB(2);

        /**
         * Compile-time constants equal to each constant's number, for example E_WEB_VALUE equals
         * E_WEB.getNumber().
         */
        public static final int E_ANDROID_VALUE = 0;
        public static final int E_IOS_VALUE = 1;
        public static final int E_WEB_VALUE = 2;
        /**
         * Lookup object the protobuf runtime can use to map numbers to constants; it delegates to
         * forNumber.
         */
        private static final Internal.EnumLiteMap<ostype> internalValueMap = new Internal.EnumLiteMap<ostype>() {
            public ostype findValueByNumber(int number) {
                return ostype.forNumber(number);
            }
        };
        /**
         * Cached copy of values(), which clones its array on every call;
         * valueOf(EnumValueDescriptor) indexes it.
         */
        private static final ostype[] VALUES = values();
        private final int value;

        ostype(int value) {
            this.value = value;
        }

        /**
         * Maps a wire number to its constant and returns null for any other number, for example 3;
         * the parsers test that null through valueOf to route a number into unknown fields.
         */
        public static ostype forNumber(int value) {
            switch (value) {
                case 0:
                    return E_ANDROID;
                case 1:
                    return E_IOS;
                case 2:
                    return E_WEB;
                default:
                    return null;
            }
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // ostype is the enum at position 4 of the file descriptor, so the descriptor's enum
            // order must match the index each enum's getDescriptor uses.
            return (Descriptors.EnumDescriptor) IamLivestats.getFileDescriptor().getEnumTypes().get(4);
        }

        public static Internal.EnumLiteMap<ostype> internalGetValueMap() {
            return internalValueMap;
        }

        @Deprecated
        public static ostype valueOf(int value) {
            // Deprecated alias of forNumber; the parsers and getters here call it, so it also
            // returns null for unknown numbers.
            return forNumber(value);
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            return value;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            // Indexes the descriptor's values by ordinal, so the declaration order of the
            // constants must match the order in the descriptor.
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
        }

        public static ostype valueOf(Descriptors.EnumValueDescriptor desc) {
            // Rejects a value descriptor of another enum type, then maps its index to the cached
            // constant.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }
    }

    /**
     * Result codes returned in PutStatsResponse and GetStatsResponse; the numbers are not
     * contiguous, so ordinal and number differ, for example E_200_OK has ordinal 1 and number 200.
     */
    public enum retcodes implements Internal.EnumLite {
        E_UNKNOWN_RETURN_CODE(0),
        E_200_OK(200),
        E_401_UNAUTHORIZED(401),
        E_500_INTERNALERR(500);

        /**
         * Compile-time constants equal to each constant's number, for example
         * E_401_UNAUTHORIZED_VALUE is 401.
         */
        public static final int E_200_OK_VALUE = 200;
        public static final int E_401_UNAUTHORIZED_VALUE = 401;
        public static final int E_500_INTERNALERR_VALUE = 500;
        public static final int E_UNKNOWN_RETURN_CODE_VALUE = 0;
        private static final Internal.EnumLiteMap<retcodes> internalValueMap = new Internal.EnumLiteMap<retcodes>() {
            public retcodes findValueByNumber(int number) {
                return retcodes.forNumber(number);
            }
        };
        private static final retcodes[] VALUES = values();
        private final int value;

        retcodes(int value) {
            this.value = value;
        }

        /**
         * Only 0, 200, 401 and 500 map to constants; 404 or 1 return null.
         */
        public static retcodes forNumber(int value) {
            switch (value) {
                case 0:
                    return E_UNKNOWN_RETURN_CODE;
                case 200:
                    return E_200_OK;
                case 401:
                    return E_401_UNAUTHORIZED;
                case 500:
                    return E_500_INTERNALERR;
                default:
                    return null;
            }
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // retcodes sits at position 3 of the file descriptor's enums.
            return (Descriptors.EnumDescriptor) IamLivestats.getFileDescriptor().getEnumTypes().get(3);
        }

        public static Internal.EnumLiteMap<retcodes> internalGetValueMap() {
            // Returns the shared lookup object, which resolves numbers through forNumber.
            return internalValueMap;
        }

        @Deprecated
        public static retcodes valueOf(int value) {
            return forNumber(value);
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            return value;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            // Uses ordinal, not number: E_401_UNAUTHORIZED has ordinal 2 and number 401, so
            // getValues().get(2) must be its descriptor.
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
        }

        public static retcodes valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }
    }

    /**
     * Statistic selector in GetStatsRequest and GetStatsResponse, numbered 0 to 7 so ordinal and
     * number coincide.
     */
    public enum stattype implements Internal.EnumLite {
        E_STATSTART(0),
        E_ACTIVELOGINS(1),
        E_ACTIVATEDUSERS(2),
        E_CHAT(3),
        E_GROUPCHAT(4),
        E_AUDIOCALLS(5),
        E_VIDEOCALLS(6),
        E_STATEND(7);

        public static final int E_ACTIVATEDUSERS_VALUE = 2;
        public static final int E_ACTIVELOGINS_VALUE = 1;
        public static final int E_AUDIOCALLS_VALUE = 5;
        public static final int E_CHAT_VALUE = 3;
        public static final int E_GROUPCHAT_VALUE = 4;
        public static final int E_STATEND_VALUE = 7;
        public static final int E_STATSTART_VALUE = 0;
        public static final int E_VIDEOCALLS_VALUE = 6;
        private static final Internal.EnumLiteMap<stattype> internalValueMap = new Internal.EnumLiteMap<stattype>() {
            public stattype findValueByNumber(int number) {
                return stattype.forNumber(number);
            }
        };
        private static final stattype[] VALUES = values();
        private final int value;

        stattype(int value) {
            this.value = value;
        }

        /**
         * Numbers 0 through 7 map to constants; 8 or -1 return null.
         */
        public static stattype forNumber(int value) {
            switch (value) {
                case 0:
                    return E_STATSTART;
                case 1:
                    return E_ACTIVELOGINS;
                case 2:
                    return E_ACTIVATEDUSERS;
                case 3:
                    return E_CHAT;
                case 4:
                    return E_GROUPCHAT;
                case 5:
                    return E_AUDIOCALLS;
                case 6:
                    return E_VIDEOCALLS;
                case 7:
                    return E_STATEND;
                default:
                    return null;
            }
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // stattype sits at position 2 of the file descriptor's enums.
            return (Descriptors.EnumDescriptor) IamLivestats.getFileDescriptor().getEnumTypes().get(2);
        }

        public static Internal.EnumLiteMap<stattype> internalGetValueMap() {
            return internalValueMap;
        }

        @Deprecated
        public static stattype valueOf(int value) {
            return forNumber(value);
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            return value;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            // Ordinal and number are equal here, so the value descriptor at index n describes the
            // constant with number n.
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
        }

        public static stattype valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }
    }

    /**
     * Chat key used in KeyValue, numbered 0 to 8 in declaration order.
     */
    public enum chattype implements Internal.EnumLite {
        E_UNKNOWN_CHAT_TYPE(0),
        E_TEXTPLAIN(1),
        E_TEXTHTML(2),
        E_LOCATION(3),
        E_IMAGE(4),
        E_VIDEO(5),
        E_CONTACT(6),
        E_DOCUMENT(7),
        E_AUDIO(8);

        public static final int E_AUDIO_VALUE = 8;
        public static final int E_CONTACT_VALUE = 6;
        public static final int E_DOCUMENT_VALUE = 7;
        public static final int E_IMAGE_VALUE = 4;
        public static final int E_LOCATION_VALUE = 3;
        public static final int E_TEXTHTML_VALUE = 2;
        public static final int E_TEXTPLAIN_VALUE = 1;
        public static final int E_UNKNOWN_CHAT_TYPE_VALUE = 0;
        public static final int E_VIDEO_VALUE = 5;
        private static final Internal.EnumLiteMap<chattype> internalValueMap = new Internal.EnumLiteMap<chattype>() {
            public chattype findValueByNumber(int number) {
                return chattype.forNumber(number);
            }
        };
        private static final chattype[] VALUES = values();
        private final int value;

        chattype(int value) {
            this.value = value;
        }

        /**
         * Any number outside 0 to 8 returns null, which the KeyValue parser turns into an unknown
         * field.
         */
        public static chattype forNumber(int value) {
            switch (value) {
                case 0:
                    return E_UNKNOWN_CHAT_TYPE;
                case 1:
                    return E_TEXTPLAIN;
                case 2:
                    return E_TEXTHTML;
                case 3:
                    return E_LOCATION;
                case 4:
                    return E_IMAGE;
                case 5:
                    return E_VIDEO;
                case 6:
                    return E_CONTACT;
                case 7:
                    return E_DOCUMENT;
                case 8:
                    return E_AUDIO;
                default:
                    return null;
            }
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // chattype sits at position 1 of the file descriptor's enums.
            return (Descriptors.EnumDescriptor) IamLivestats.getFileDescriptor().getEnumTypes().get(1);
        }

        public static Internal.EnumLiteMap<chattype> internalGetValueMap() {
            return internalValueMap;
        }

        @Deprecated
        public static chattype valueOf(int value) {
            return forNumber(value);
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            return value;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            // Ordinal lookup; with numbers 0 to 8 in declaration order, E_AUDIO at ordinal 8 also
            // has number 8.
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
        }

        public static chattype valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }
    }

    /**
     * Message-kind enumeration numbered 0 to 5 in declaration order, at position 0 of the file
     * descriptor's enums.
     */
    public enum msgtype implements Internal.EnumLite {
        E_MSGSTART(0),
        E_PUTSTATS(1),
        E_PUTSTATSRES(2),
        E_GETSTATS(3),
        E_GETSTATSRES(4),
        E_MSGEND(5);

        public static final int E_GETSTATSRES_VALUE = 4;
        public static final int E_GETSTATS_VALUE = 3;
        public static final int E_MSGEND_VALUE = 5;
        public static final int E_MSGSTART_VALUE = 0;
        public static final int E_PUTSTATSRES_VALUE = 2;
        public static final int E_PUTSTATS_VALUE = 1;
        private static final Internal.EnumLiteMap<msgtype> internalValueMap = new Internal.EnumLiteMap<msgtype>() {
            public msgtype findValueByNumber(int number) {
                return msgtype.forNumber(number);
            }
        };
        private static final msgtype[] VALUES = values();
        private final int value;

        msgtype(int value) {
            this.value = value;
        }

        /**
         * Numbers 0 through 5 map to constants; anything else returns null.
         */
        public static msgtype forNumber(int value) {
            switch (value) {
                case 0:
                    return E_MSGSTART;
                case 1:
                    return E_PUTSTATS;
                case 2:
                    return E_PUTSTATSRES;
                case 3:
                    return E_GETSTATS;
                case 4:
                    return E_GETSTATSRES;
                case 5:
                    return E_MSGEND;
                default:
                    return null;
            }
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // msgtype is the first enum of the file descriptor, at position 0.
            return (Descriptors.EnumDescriptor) IamLivestats.getFileDescriptor().getEnumTypes().get(0);
        }

        public static Internal.EnumLiteMap<msgtype> internalGetValueMap() {
            return internalValueMap;
        }

        @Deprecated
        public static msgtype valueOf(int value) {
            return forNumber(value);
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            return value;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
        }

        /**
         * Checks that the descriptor belongs to msgtype before indexing VALUES by the value's
         * position, so a descriptor from another enum fails with IllegalArgumentException instead
         * of returning a wrong constant.
         */
        public static msgtype valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }
    }
}
