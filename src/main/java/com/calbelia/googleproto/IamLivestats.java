package com.calbelia.googleproto;

import com.google.b.d0_2;
import com.google.b.e0_2;
import com.google.b.i0_2;
import com.google.b.k0_2;
import com.google.b.k_2;
import com.google.b.l_2;
import com.google.b.n0_2;
import com.google.b.o0_2;
import com.google.b.o_2;
import com.google.b.p;
import com.google.b.t_2;
import com.google.b.u_2;
import com.google.b.w_2;
import com.google.b.z_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IamLivestats {
    private static k_2.g_2 fileDescriptor;
    private static final k_2.d_2 keyValueDescriptor;
    private static final n0_2.f_2 keyValueTable;
    private static final k_2.d_2 statCountDescriptor;
    private static final n0_2.f_2 statCountTable;
    private static final k_2.d_2 putStatsRequestDescriptor;
    private static final n0_2.f_2 putStatsRequestTable;
    private static final k_2.d_2 putStatsResponseDescriptor;
    private static final n0_2.f_2 putStatsResponseTable;
    private static final k_2.d_2 getStatsRequestDescriptor;
    private static final n0_2.f_2 getStatsRequestTable;
    private static final k_2.d_2 getStatsResponseDescriptor;
    private static final n0_2.f_2 getStatsResponseTable;
    private static final k_2.d_2 statsEnvelopeDescriptor;
    private static final n0_2.f_2 statsEnvelopeTable;

    static {
        String[] descriptorData = {"",
                "",
                "",
                "",
                ""};
        k_2.g_2.a_2 assigner = new k_2.g_2.a_2() {
            @Override
            public i0_2 a(k_2.g_2 descriptor) {
                fileDescriptor = descriptor;
                return null;
            }
        };
        k_2.g_2.q(descriptorData, new k_2.g_2[] {}, assigner);
        keyValueDescriptor = (k_2.d_2) getFileDescriptor().y().get(0);
        String[] keyValueFields = new String[] {
                "Key", "Value",
        };
        keyValueTable = new n0_2.f_2(keyValueDescriptor, keyValueFields);
        statCountDescriptor = (k_2.d_2) getFileDescriptor().y().get(1);
        String[] statCountFields = new String[] {
                "UTimestamp", "UCount",
        };
        statCountTable = new n0_2.f_2(statCountDescriptor, statCountFields);
        putStatsRequestDescriptor = (k_2.d_2) getFileDescriptor().y().get(2);
        String[] putStatsRequestFields = new String[] {
                "UTimestamp", "OsType", "SProjectid", "SUsername", "SPassword",
                "DictChatsSent", "DictGroupchatsSent", "UAudiocallsOutbound",
                "UAudiocallsFailure", "UVideocallsOutbound",
                "UVideocallsFailure",
        };
        putStatsRequestTable = new n0_2.f_2(putStatsRequestDescriptor, putStatsRequestFields);
        putStatsResponseDescriptor = (k_2.d_2) getFileDescriptor().y().get(3);
        String[] putStatsResponseFields = new String[] {
                "Retcode",
        };
        putStatsResponseTable = new n0_2.f_2(putStatsResponseDescriptor, putStatsResponseFields);
        getStatsRequestDescriptor = (k_2.d_2) getFileDescriptor().y().get(4);
        String[] getStatsRequestFields = new String[] {
                "EStattype", "UStarttimestamp", "UEndtimestamp", "SProjectid", "SUsername",
                "SPassword",
        };
        getStatsRequestTable = new n0_2.f_2(getStatsRequestDescriptor, getStatsRequestFields);
        getStatsResponseDescriptor = (k_2.d_2) getFileDescriptor().y().get(5);
        String[] getStatsResponseFields = new String[] {
                "EStattype", "Retcode", "Response",
        };
        getStatsResponseTable = new n0_2.f_2(getStatsResponseDescriptor, getStatsResponseFields);
        statsEnvelopeDescriptor = (k_2.d_2) getFileDescriptor().y().get(6);
        String[] statsEnvelopeFields = new String[] {
                "UVersion", "StPutstats", "StPutstatsres", "StGetstats", "StGetstatsres",
        };
        statsEnvelopeTable = new n0_2.f_2(statsEnvelopeDescriptor, statsEnvelopeFields);
    }

    public static k_2.g_2 getFileDescriptor() {
        return fileDescriptor;
    }

    public static final class StatsEnvelope extends n0_2 implements com.google.b.h_2 {
        private static final long serialVersionUID = 0L;
        private static final StatsEnvelope DEFAULT_INSTANCE = new StatsEnvelope();
        @Deprecated
        public static final l_2<StatsEnvelope> PARSER = new z_2<StatsEnvelope>() {
            @Override
            public StatsEnvelope d(e0_2 input, k0_2 extensionRegistry)
                    throws w_2 {
                return new StatsEnvelope(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private int version_;
        private GetStatsResponse getStatsRes_;
        private int bitField0_;
        private GetStatsRequest getStats_;
        private PutStatsResponse putStatsRes_;
        private PutStatsRequest putStats_;

        private StatsEnvelope() {
            version_ = 0;
        }

        private StatsEnvelope(n0_2.b_2<?> builder) {
            super(builder);
        }

        private StatsEnvelope(
                e0_2 input,
                k0_2 extensionRegistry)
                throws w_2 {
            this();
            t_2.b_2 unknownFields = t_2.o();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField0_ |= 0x00000001;
                            version_ = input.y();
                            break;
                        }
                        case 18: {
                            PutStatsRequest.PutStatsRequestBuilder subBuilder = null;
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = putStats_.c();
                            }
                            putStats_ = input.c(
                                    PutStatsRequest.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(putStats_);
                                putStats_ = subBuilder.l();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 26: {
                            PutStatsResponse.PutStatsResponseBuilder subBuilder = null;
                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                subBuilder = putStatsRes_.c();
                            }
                            putStatsRes_ = input.c(
                                    PutStatsResponse.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(putStatsRes_);
                                putStatsRes_ = subBuilder.l();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 34: {
                            GetStatsRequest.GetStatsRequestBuilder subBuilder = null;
                            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                subBuilder = getStats_.c();
                            }
                            getStats_ = input.c(
                                    GetStatsRequest.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(getStats_);
                                getStats_ = subBuilder.l();
                            }
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        case 42: {
                            GetStatsResponse.GetStatsResponseBuilder subBuilder = null;
                            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                                subBuilder = getStatsRes_.c();
                            }
                            getStatsRes_ = input.c(
                                    GetStatsResponse.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(getStatsRes_);
                                getStatsRes_ = subBuilder.l();
                            }
                            bitField0_ |= 0x00000010;
                            break;
                        }
                        default: {
                            if (!a0(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (w_2 e) {
                throw e.b(this);
            } catch (IOException e) {
                throw new w_2(e).b(
                        this);
            } finally {
                c = unknownFields.v();
                W();
            }
        }

        public static StatsEnvelope.StatsEnvelopeBuilder newBuilder() {
            return DEFAULT_INSTANCE.c();
        }

        public static StatsEnvelope parseFrom(byte[] data)
                throws w_2 {
            return PARSER.a(data);
        }

        public static StatsEnvelope getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public StatsEnvelope.StatsEnvelopeBuilder e() {
            return newBuilder();
        }

        @Override
        protected StatsEnvelope.StatsEnvelopeBuilder X(n0_2.c_2 parent) {
            return new StatsEnvelope.StatsEnvelopeBuilder(parent);
        }

        @Override
        public StatsEnvelope.StatsEnvelopeBuilder c() {
            return this == DEFAULT_INSTANCE ? new StatsEnvelope.StatsEnvelopeBuilder()
                    : new StatsEnvelope.StatsEnvelopeBuilder().mergeFrom(this);
        }

        @Override
        protected n0_2.f_2 S() {
            return IamLivestats.statsEnvelopeTable
                    .f(IamLivestats.StatsEnvelope.class,
                            IamLivestats.StatsEnvelope.StatsEnvelopeBuilder.class);
        }

        @Override
        public final boolean a() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

            if (!hasVersion()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (hasPutStats()) {
                if (!getPutStats().a()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasPutStatsRes()) {
                if (!getPutStatsRes().a()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasGetStats()) {
                if (!getGetStats().a()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasGetStatsRes()) {
                if (!getGetStatsRes().a()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public int d() {
            int size = b;
            if (size != -1)
                return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.b.i_2
                        .r0(1, version_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.b.i_2
                        .P(2, getPutStats());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.b.i_2
                        .P(3, getPutStatsRes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.b.i_2
                        .P(4, getGetStats());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.b.i_2
                        .P(5, getGetStatsRes());
            }
            size += c.d();
            b = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StatsEnvelope)) {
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
            result = result && c.equals(other.c);
            return result;
        }

        @Override
        public l_2<IamLivestats.StatsEnvelope> f() {
            return PARSER;
        }

        @Override
        public int hashCode() {
            if (a != 0)
                return a;
            int hash = 41;
            hash = (19 * hash) + n().hashCode();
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
            hash = (29 * hash) + c.hashCode();
            a = hash;
            return hash;
        }

        @Override
        public void j(com.google.b.i_2 output)
                throws com.google.b.i_2.c_2 {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.T(1, version_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.l(2, getPutStats());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.l(3, getPutStatsRes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.l(4, getGetStats());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.l(5, getGetStatsRes());
            }
            c.j(output);
        }

        @Override
        public final t_2 m() {
            return this.c;
        }

        @Override
        public IamLivestats.StatsEnvelope b() {
            return DEFAULT_INSTANCE;
        }

        public IamLivestats.GetStatsRequest getGetStats() {
            return getStats_ == null ? IamLivestats.GetStatsRequest.getDefaultInstance() : getStats_;
        }

        public IamLivestats.GetStatsResponse getGetStatsRes() {
            return getStatsRes_ == null ? IamLivestats.GetStatsResponse.getDefaultInstance()
                    : getStatsRes_;
        }

        public IamLivestats.PutStatsRequest getPutStats() {
            return putStats_ == null ? IamLivestats.PutStatsRequest.getDefaultInstance() : putStats_;
        }

        public PutStatsResponse getPutStatsRes() {
            return putStatsRes_ == null ? PutStatsResponse.getDefaultInstance() : putStatsRes_;
        }

        public int getVersion() {
            return version_;
        }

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

        public static final class StatsEnvelopeBuilder extends n0_2.b_2
                implements com.google.b.h_2 {
            private int bitField0_;
            private int version_;
            private p<IamLivestats.PutStatsRequest, IamLivestats.PutStatsRequest.PutStatsRequestBuilder, Object> putStatsBuilder_;
            private p<PutStatsResponse, PutStatsResponse.PutStatsResponseBuilder, Object> putStatsResBuilder_;
            private p<IamLivestats.GetStatsRequest, IamLivestats.GetStatsRequest.GetStatsRequestBuilder, Object> getStatsBuilder_;
            private p<IamLivestats.GetStatsResponse, IamLivestats.GetStatsResponse.GetStatsResponseBuilder, Object> getStatsResBuilder_;
            private IamLivestats.PutStatsRequest putStats_ = null;
            private PutStatsResponse putStatsRes_ = null;
            private IamLivestats.GetStatsRequest getStats_ = null;
            private IamLivestats.GetStatsResponse getStatsRes_ = null;

            private StatsEnvelopeBuilder() {
                maybeForceBuilderInitialization();
            }

            private StatsEnvelopeBuilder(n0_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private p<IamLivestats.GetStatsRequest, IamLivestats.GetStatsRequest.GetStatsRequestBuilder, Object> getGetStatsFieldBuilder() {
                if (getStatsBuilder_ == null) {
                    getStatsBuilder_ = new p<>(
                            getGetStats(),
                            K(),
                            Q());
                    getStats_ = null;
                }
                return getStatsBuilder_;
            }

            private p<IamLivestats.GetStatsResponse, IamLivestats.GetStatsResponse.GetStatsResponseBuilder, Object> getGetStatsResFieldBuilder() {
                if (getStatsResBuilder_ == null) {
                    getStatsResBuilder_ = new p<>(
                            getGetStatsRes(),
                            K(),
                            Q());
                    getStatsRes_ = null;
                }
                return getStatsResBuilder_;
            }

            private p<IamLivestats.PutStatsRequest, IamLivestats.PutStatsRequest.PutStatsRequestBuilder, Object> getPutStatsFieldBuilder() {
                if (putStatsBuilder_ == null) {
                    putStatsBuilder_ = new p<>(
                            getPutStats(),
                            K(),
                            Q());
                    putStats_ = null;
                }
                return putStatsBuilder_;
            }

            private p<PutStatsResponse, PutStatsResponse.PutStatsResponseBuilder, Object> getPutStatsResFieldBuilder() {
                if (putStatsResBuilder_ == null) {
                    putStatsResBuilder_ = new p<>(
                            getPutStatsRes(),
                            K(),
                            Q());
                    putStatsRes_ = null;
                }
                return putStatsResBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                if (n0_2.d) {
                    getPutStatsFieldBuilder();
                    getPutStatsResFieldBuilder();
                    getGetStatsFieldBuilder();
                    getGetStatsResFieldBuilder();
                }
            }

            @Override
            protected n0_2.f_2 N() {
                return IamLivestats.statsEnvelopeTable
                        .f(IamLivestats.StatsEnvelope.class,
                                IamLivestats.StatsEnvelope.StatsEnvelopeBuilder.class);
            }

            @Override
            public n0_2.b_2 R_3(t_2 unknownFields) {
                return C(unknownFields);
            }

            @Override
            public n0_2.b_2 U_2(k_2.f_2 field, Object value) {
                return N1(field, value);
            }

            @Override
            public n0_2.b_2 V_2(t_2 unknownFields) {
                return C1(unknownFields);
            }

            @Override
            public StatsEnvelopeBuilder G_2(k_2.f_2 field, Object value) {
                return (StatsEnvelopeBuilder) super.G_2(field, value);
            }

            @Override
            public StatsEnvelope build() {
                StatsEnvelope result = l();
                if (!result.a()) {
                    throw com.google.b.a_2.a_3
                            .E(result);
                }
                return result;
            }

            @Override
            public StatsEnvelope l() {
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
                result.putStats_ = putStatsBuilder_ == null ? putStats_ : putStatsBuilder_.d();
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.putStatsRes_ = putStatsResBuilder_ == null ? putStatsRes_
                        : putStatsResBuilder_.d();
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.getStats_ = getStatsBuilder_ == null ? getStats_ : getStatsBuilder_.d();
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.getStatsRes_ = getStatsResBuilder_ == null ? getStatsRes_
                        : getStatsResBuilder_.d();
                result.bitField0_ = to_bitField0_;
                S();
                return result;
            }

            @Override
            public com.google.b.f_2.a_2 Z(e0_2 input, k0_2 extensionRegistry) throws IOException {
                return B_2(input, extensionRegistry);
            }

            @Override
            public StatsEnvelopeBuilder H_2() {
                return (StatsEnvelopeBuilder) super.H_2();
            }

            @Override
            public IamLivestats.StatsEnvelope b() {
                return IamLivestats.StatsEnvelope.getDefaultInstance();
            }

            @Override
            public com.google.b.e_2.a_2 c0(k_2.f_2 field, Object value) {
                return G_2(field, value);
            }

            @Override
            public Object clone() {
                return H_2();
            }

            public IamLivestats.GetStatsRequest getGetStats() {
                if (getStatsBuilder_ == null) {
                    return getStats_ == null ? IamLivestats.GetStatsRequest
                            .getDefaultInstance()
                            : getStats_;
                } else {
                    return getStatsBuilder_.c();
                }
            }

            public IamLivestats.GetStatsResponse getGetStatsRes() {
                if (getStatsResBuilder_ == null) {
                    return getStatsRes_ == null ? IamLivestats.GetStatsResponse
                            .getDefaultInstance()
                            : getStatsRes_;
                } else {
                    return getStatsResBuilder_.c();
                }
            }

            public IamLivestats.PutStatsRequest getPutStats() {
                if (putStatsBuilder_ == null) {
                    return putStats_ == null ? IamLivestats.PutStatsRequest.getDefaultInstance()
                            : putStats_;
                } else {
                    return putStatsBuilder_.c();
                }
            }

            public PutStatsResponse getPutStatsRes() {
                if (putStatsResBuilder_ == null) {
                    return putStatsRes_ == null ? PutStatsResponse.getDefaultInstance()
                            : putStatsRes_;
                } else {
                    return putStatsResBuilder_.c();
                }
            }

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
                C(other.c);
                T();
                return this;
            }

            @Override
            public k_2.d_2 n() {
                return IamLivestats.statsEnvelopeDescriptor;
            }

            @Override
            public StatsEnvelopeBuilder M(
                    com.google.b.e_2 other) {
                if (other instanceof IamLivestats.StatsEnvelope) {
                    return mergeFrom((IamLivestats.StatsEnvelope) other);
                } else {
                    super.y_4(other);
                    return this;
                }
            }

            @Override
            public StatsEnvelopeBuilder B_2(e0_2 input, k0_2 extensionRegistry) throws IOException {
                StatsEnvelope parsedMessage = null;
                try {
                    parsedMessage = StatsEnvelope.PARSER.d(input, extensionRegistry);
                } catch (w_2 e) {
                    parsedMessage = (StatsEnvelope) e.a();
                    throw e.c();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public StatsEnvelopeBuilder mergeGetStats(IamLivestats.GetStatsRequest value) {
                if (getStatsBuilder_ == null) {
                    if (((bitField0_ & 0x00000008) == 0x00000008)
                            && getStats_ != null
                            && getStats_ != IamLivestats.GetStatsRequest
                                    .getDefaultInstance()) {
                        getStats_ = IamLivestats.GetStatsRequest
                                .newBuilder(getStats_)
                                .mergeFrom(value)
                                .l();
                    } else {
                        getStats_ = value;
                    }
                    T();
                } else {
                    getStatsBuilder_.b(value);
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            public StatsEnvelopeBuilder mergeGetStatsRes(IamLivestats.GetStatsResponse value) {
                if (getStatsResBuilder_ == null) {
                    if (((bitField0_ & 0x00000010) == 0x00000010)
                            && getStatsRes_ != null
                            && getStatsRes_ != IamLivestats.GetStatsResponse
                                    .getDefaultInstance()) {
                        getStatsRes_ = IamLivestats.GetStatsResponse
                                .newBuilder(getStatsRes_)
                                .mergeFrom(value)
                                .l();
                    } else {
                        getStatsRes_ = value;
                    }
                    T();
                } else {
                    getStatsResBuilder_.b(value);
                }
                bitField0_ |= 0x00000010;
                return this;
            }

            public StatsEnvelopeBuilder mergePutStats(IamLivestats.PutStatsRequest value) {
                if (putStatsBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002)
                            && putStats_ != null
                            && putStats_ != IamLivestats.PutStatsRequest
                                    .getDefaultInstance()) {
                        putStats_ = IamLivestats.PutStatsRequest
                                .newBuilder(putStats_)
                                .mergeFrom(value)
                                .l();
                    } else {
                        putStats_ = value;
                    }
                    T();
                } else {
                    putStatsBuilder_.b(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            public StatsEnvelopeBuilder mergePutStatsRes(PutStatsResponse value) {
                if (putStatsResBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) == 0x00000004)
                            && putStatsRes_ != null
                            && putStatsRes_ != PutStatsResponse.getDefaultInstance()) {
                        putStatsRes_ = PutStatsResponse
                                .newBuilder(putStatsRes_)
                                .mergeFrom(value)
                                .l();
                    } else {
                        putStatsRes_ = value;
                    }
                    T();
                } else {
                    putStatsResBuilder_.b(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            @Override
            public u_2.a_2 t(e0_2 input, k0_2 extensionRegistry) throws IOException {
                return B_2(input, extensionRegistry);
            }

            @Override
            public final StatsEnvelopeBuilder C(t_2 unknownFields) {
                return (StatsEnvelopeBuilder) super.R_3(unknownFields);
            }

            @Override
            public com.google.b.a_2.a_3 u_4() {
                return H_2();
            }

            @Override
            public StatsEnvelopeBuilder N1(k_2.f_2 field, Object value) {
                return (StatsEnvelopeBuilder) super.U_2(field, value);
            }

            public StatsEnvelopeBuilder setVersion(int value) {
                bitField0_ |= 0x00000001;
                version_ = value;
                T();
                return this;
            }

            @Override
            public final StatsEnvelopeBuilder C1(t_2 unknownFields) {
                return (StatsEnvelopeBuilder) super.V_2(unknownFields);
            }

            @Override
            public com.google.b.a_2.a_3 y_4(com.google.b.e_2 other) {
                return M(other);
            }
        }
    }

    public static final class GetStatsResponse extends n0_2 implements com.google.b.h_2 {
        private static final long serialVersionUID = 0L;
        private static final GetStatsResponse DEFAULT_INSTANCE = new GetStatsResponse();
        @Deprecated
        public static final l_2<GetStatsResponse> PARSER = new z_2<GetStatsResponse>() {
            @Override
            public GetStatsResponse d(e0_2 input, k0_2 extensionRegistry)
                    throws w_2 {
                return new GetStatsResponse(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private int estattype_;
        private int retcode_;
        private StatCount response_;
        private int bitField0_;

        private GetStatsResponse() {
            estattype_ = 0;
            retcode_ = 0;
        }

        private GetStatsResponse(n0_2.b_2<?> builder) {
            super(builder);
        }

        private GetStatsResponse(
                e0_2 input,
                k0_2 extensionRegistry)
                throws w_2 {
            this();
            t_2.b_2 unknownFields = t_2.o();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            int rawValue = input.z();
                            if (stattype.valueOf(rawValue) == null) {
                                unknownFields.o(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                estattype_ = rawValue;
                            }
                            break;
                        }
                        case 16: {
                            int rawValue = input.z();
                            if (retcodes.valueOf(rawValue) == null) {
                                unknownFields.o(2, rawValue);
                            } else {
                                bitField0_ |= 0x00000002;
                                retcode_ = rawValue;
                            }
                            break;
                        }
                        case 26: {
                            StatCount.StatCountBuilder subBuilder = null;
                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                subBuilder = response_.c();
                            }
                            response_ = input.c(StatCount.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(response_);
                                response_ = subBuilder.l();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        default: {
                            if (!a0(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (w_2 e) {
                throw e.b(this);
            } catch (IOException e) {
                throw new w_2(e).b(this);
            } finally {
                c = unknownFields.v();
                W();
            }
        }

        public static GetStatsResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static GetStatsResponse.GetStatsResponseBuilder newBuilder() {
            return DEFAULT_INSTANCE.c();
        }

        public static GetStatsResponse.GetStatsResponseBuilder newBuilder(GetStatsResponse prototype) {
            return DEFAULT_INSTANCE.c().mergeFrom(prototype);
        }

        @Override
        protected n0_2.f_2 S() {
            return IamLivestats.getStatsResponseTable
                    .f(GetStatsResponse.class, GetStatsResponse.GetStatsResponseBuilder.class);
        }

        @Override
        public final boolean a() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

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
            if (!getResponse().a()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public int d() {
            int size = b;
            if (size != -1)
                return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.b.i_2.y0(1, estattype_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.b.i_2.y0(2, retcode_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.b.i_2.P(3, getResponse());
            }
            size += c.d();
            b = size;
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
            result = result && c.equals(other.c);
            return result;
        }

        @Override
        public l_2<GetStatsResponse> f() {
            return PARSER;
        }

        @Override
        public int hashCode() {
            if (a != 0)
                return a;
            int hash = 41;
            hash = (19 * hash) + n().hashCode();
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
            hash = (29 * hash) + c.hashCode();
            a = hash;
            return hash;
        }

        @Override
        public void j(com.google.b.i_2 output) throws com.google.b.i_2.c_2 {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.i0(1, estattype_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.i0(2, retcode_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.l(3, getResponse());
            }
            c.j(output);
        }

        @Override
        public final t_2 m() {
            return this.c;
        }

        @Override
        public GetStatsResponse b() {
            return DEFAULT_INSTANCE;
        }

        public stattype getEStattype() {
            stattype result = stattype.valueOf(estattype_);
            return result == null ? stattype.E_STATSTART : result;
        }

        public StatCount getResponse() {
            return response_ == null ? StatCount.getDefaultInstance() : response_;
        }

        public retcodes getRetcode() {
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
        public GetStatsResponse.GetStatsResponseBuilder e() {
            return newBuilder();
        }

        @Override
        protected GetStatsResponse.GetStatsResponseBuilder X(n0_2.c_2 parent) {
            return new GetStatsResponse.GetStatsResponseBuilder(parent);
        }

        @Override
        public GetStatsResponse.GetStatsResponseBuilder c() {
            return this == DEFAULT_INSTANCE ? new GetStatsResponse.GetStatsResponseBuilder()
                    : new GetStatsResponse.GetStatsResponseBuilder().mergeFrom(this);
        }

        public static final class GetStatsResponseBuilder extends n0_2.b_2
                implements com.google.b.h_2 {
            private int bitField0_;
            private p<StatCount, StatCount.StatCountBuilder, Object> responseBuilder_;
            private int estattype_ = 0;
            private int retcode_ = 0;
            private StatCount response_ = null;

            private GetStatsResponseBuilder() {
                maybeForceBuilderInitialization();
            }

            private GetStatsResponseBuilder(n0_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private p<StatCount, StatCount.StatCountBuilder, Object> getResponseFieldBuilder() {
                if (responseBuilder_ == null) {
                    responseBuilder_ = new p<>(getResponse(), K(), Q());
                    response_ = null;
                }
                return responseBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                if (n0_2.d) {
                    getResponseFieldBuilder();
                }
            }

            @Override
            protected n0_2.f_2 N() {
                return IamLivestats.getStatsResponseTable
                        .f(GetStatsResponse.class, GetStatsResponse.GetStatsResponseBuilder.class);
            }

            @Override
            public n0_2.b_2 R_3(t_2 unknownFields) {
                return C(unknownFields);
            }

            @Override
            public n0_2.b_2 U_2(k_2.f_2 field, Object value) {
                return N1(field, value);
            }

            @Override
            public n0_2.b_2 V_2(t_2 unknownFields) {
                return C1(unknownFields);
            }

            @Override
            public GetStatsResponseBuilder G_2(k_2.f_2 field, Object value) {
                return (GetStatsResponseBuilder) super.G_2(field, value);
            }

            @Override
            public GetStatsResponse build() {
                GetStatsResponse result = l();
                if (!result.a()) {
                    throw com.google.b.a_2.a_3.E(result);
                }
                return result;
            }

            @Override
            public GetStatsResponse l() {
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
                result.response_ = responseBuilder_ == null ? response_ : responseBuilder_.d();
                result.bitField0_ = to_bitField0_;
                S();
                return result;
            }

            @Override
            public com.google.b.f_2.a_2 Z(e0_2 input, k0_2 extensionRegistry) throws IOException {
                return B_2(input, extensionRegistry);
            }

            @Override
            public GetStatsResponseBuilder H_2() {
                return (GetStatsResponseBuilder) super.H_2();
            }

            @Override
            public GetStatsResponse b() {
                return GetStatsResponse.getDefaultInstance();
            }

            @Override
            public com.google.b.e_2.a_2 c0(k_2.f_2 field, Object value) {
                return G_2(field, value);
            }

            @Override
            public Object clone() {
                return H_2();
            }

            public StatCount getResponse() {
                if (responseBuilder_ == null) {
                    return response_ == null ? StatCount.getDefaultInstance() : response_;
                } else {
                    return responseBuilder_.c();
                }
            }

            public GetStatsResponseBuilder mergeFrom(GetStatsResponse other) {
                if (other == GetStatsResponse.getDefaultInstance())
                    return this;
                if (other.hasEStattype()) {
                    setEStattype(other.getEStattype());
                }
                if (other.hasRetcode()) {
                    setRetcode(other.getRetcode());
                }
                if (other.hasResponse()) {
                    mergeResponse(other.getResponse());
                }
                C(other.c);
                T();
                return this;
            }

            @Override
            public GetStatsResponseBuilder M(com.google.b.e_2 other) {
                if (other instanceof GetStatsResponse) {
                    return mergeFrom((GetStatsResponse) other);
                } else {
                    super.y_4(other);
                    return this;
                }
            }

            @Override
            public GetStatsResponseBuilder B_2(e0_2 input, k0_2 extensionRegistry) throws IOException {
                GetStatsResponse parsedMessage = null;
                try {
                    parsedMessage = GetStatsResponse.PARSER.d(input, extensionRegistry);
                } catch (w_2 e) {
                    parsedMessage = (GetStatsResponse) e.a();
                    throw e.c();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public GetStatsResponseBuilder mergeResponse(StatCount value) {
                if (responseBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) == 0x00000004)
                            && response_ != null
                            && response_ != StatCount.getDefaultInstance()) {
                        response_ = StatCount.newBuilder(response_).mergeFrom(value).l();
                    } else {
                        response_ = value;
                    }
                    T();
                } else {
                    responseBuilder_.b(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            @Override
            public final GetStatsResponseBuilder C(t_2 unknownFields) {
                return (GetStatsResponseBuilder) super.R_3(unknownFields);
            }

            public GetStatsResponseBuilder setEStattype(stattype value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                estattype_ = value.getNumber();
                T();
                return this;
            }

            @Override
            public GetStatsResponseBuilder N1(k_2.f_2 field, Object value) {
                return (GetStatsResponseBuilder) super.U_2(field, value);
            }

            @Override
            public k_2.d_2 n() {
                return IamLivestats.getStatsResponseDescriptor;
            }

            public GetStatsResponseBuilder setRetcode(retcodes value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                retcode_ = value.getNumber();
                T();
                return this;
            }

            @Override
            public final GetStatsResponseBuilder C1(t_2 unknownFields) {
                return (GetStatsResponseBuilder) super.V_2(unknownFields);
            }

            @Override
            public u_2.a_2 t(e0_2 input, k0_2 extensionRegistry) throws IOException {
                return B_2(input, extensionRegistry);
            }

            @Override
            public com.google.b.a_2.a_3 u_4() {
                return H_2();
            }

            @Override
            public com.google.b.a_2.a_3 y_4(com.google.b.e_2 other) {
                return M(other);
            }
        }
    }

    public static final class GetStatsRequest extends n0_2 implements com.google.b.h_2 {
        private static final long serialVersionUID = 0L;
        private static final GetStatsRequest DEFAULT_INSTANCE = new GetStatsRequest();
        @Deprecated
        public static final l_2<GetStatsRequest> PARSER = new z_2<GetStatsRequest>() {
            @Override
            public GetStatsRequest d(e0_2 input, k0_2 extensionRegistry)
                    throws w_2 {
                return new GetStatsRequest(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private int estattype_;
        private long ustarttimestamp_;
        private long uendtimestamp_;
        private volatile Object sprojectid_;
        private volatile Object susername_;
        private volatile Object spassword_;
        private int bitField0_;

        private GetStatsRequest() {
            estattype_ = 0;
            ustarttimestamp_ = 0L;
            uendtimestamp_ = 0L;
            sprojectid_ = "";
            susername_ = "";
            spassword_ = "";
        }

        private GetStatsRequest(n0_2.b_2<?> builder) {
            super(builder);
        }

        private GetStatsRequest(
                e0_2 input,
                k0_2 extensionRegistry)
                throws w_2 {
            this();
            t_2.b_2 unknownFields = t_2.o();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            int rawValue = input.z();
                            if (stattype.valueOf(rawValue) == null) {
                                unknownFields.o(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                estattype_ = rawValue;
                            }
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            ustarttimestamp_ = input.n();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            uendtimestamp_ = input.n();
                            break;
                        }
                        case 34: {
                            d0_2 bs = input.x();
                            bitField0_ |= 0x00000008;
                            sprojectid_ = bs;
                            break;
                        }
                        case 42: {
                            d0_2 bs = input.x();
                            bitField0_ |= 0x00000010;
                            susername_ = bs;
                            break;
                        }
                        case 50: {
                            d0_2 bs = input.x();
                            bitField0_ |= 0x00000020;
                            spassword_ = bs;
                            break;
                        }
                        default: {
                            if (!a0(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (w_2 e) {
                throw e.b(this);
            } catch (IOException e) {
                throw new w_2(e).b(this);
            } finally {
                c = unknownFields.v();
                W();
            }
        }

        public static GetStatsRequest.GetStatsRequestBuilder newBuilder() {
            return DEFAULT_INSTANCE.c();
        }

        public static GetStatsRequest.GetStatsRequestBuilder newBuilder(GetStatsRequest prototype) {
            return DEFAULT_INSTANCE.c().mergeFrom(prototype);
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
        public GetStatsRequest.GetStatsRequestBuilder e() {
            return newBuilder();
        }

        @Override
        protected GetStatsRequest.GetStatsRequestBuilder X(n0_2.c_2 parent) {
            return new GetStatsRequest.GetStatsRequestBuilder(parent);
        }

        @Override
        public GetStatsRequest.GetStatsRequestBuilder c() {
            return this == DEFAULT_INSTANCE ? new GetStatsRequest.GetStatsRequestBuilder()
                    : new GetStatsRequest.GetStatsRequestBuilder().mergeFrom(this);
        }

        @Override
        protected n0_2.f_2 S() {
            return IamLivestats.getStatsRequestTable
                    .f(GetStatsRequest.class, GetStatsRequest.GetStatsRequestBuilder.class);
        }

        @Override
        public final boolean a() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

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
        public int d() {
            int size = b;
            if (size != -1)
                return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.b.i_2.y0(1, estattype_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.b.i_2.g0(2, ustarttimestamp_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.b.i_2.g0(3, uendtimestamp_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += n0_2.J(4, sprojectid_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += n0_2.J(5, susername_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += n0_2.J(6, spassword_);
            }
            size += c.d();
            b = size;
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
            result = result && c.equals(other.c);
            return result;
        }

        @Override
        public l_2<GetStatsRequest> f() {
            return PARSER;
        }

        @Override
        public int hashCode() {
            if (a != 0)
                return a;
            int hash = 41;
            hash = (19 * hash) + n().hashCode();
            if (hasEStattype()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + estattype_;
            }
            if (hasUStarttimestamp()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + o0_2.b(getUStarttimestamp());
            }
            if (hasUEndtimestamp()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + o0_2.b(getUEndtimestamp());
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
            hash = (29 * hash) + c.hashCode();
            a = hash;
            return hash;
        }

        @Override
        public void j(com.google.b.i_2 output) throws com.google.b.i_2.c_2 {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.i0(1, estattype_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.J(2, ustarttimestamp_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.J(3, uendtimestamp_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                n0_2.e0(output, 4, sprojectid_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                n0_2.e0(output, 5, susername_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                n0_2.e0(output, 6, spassword_);
            }
            c.j(output);
        }

        @Override
        public final t_2 m() {
            return this.c;
        }

        @Override
        public GetStatsRequest b() {
            return DEFAULT_INSTANCE;
        }

        public stattype getEStattype() {
            stattype result = stattype.valueOf(estattype_);
            return result == null ? stattype.E_STATSTART : result;
        }

        public String getSPassword() {
            Object ref = spassword_;
            if (ref instanceof String) {
                return (String) ref;
            }
            d0_2 bs = (d0_2) ref;
            String s = bs.z();
            if (app.inject.dailyrec.B()) {
                spassword_ = s;
            }
            return s;
        }

        public String getSProjectid() {
            Object ref = sprojectid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            d0_2 bs = (d0_2) ref;
            String s = bs.z();
            if (app.inject.dailyrec.B()) {
                sprojectid_ = s;
            }
            return s;
        }

        public String getSUsername() {
            Object ref = susername_;
            if (ref instanceof String) {
                return (String) ref;
            }
            d0_2 bs = (d0_2) ref;
            String s = bs.z();
            if (app.inject.dailyrec.B()) {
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

        public static final class GetStatsRequestBuilder extends n0_2.b_2
                implements com.google.b.h_2 {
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

            private GetStatsRequestBuilder(n0_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (n0_2.d) {
                }
            }

            @Override
            protected n0_2.f_2 N() {
                return IamLivestats.getStatsRequestTable
                        .f(GetStatsRequest.class, GetStatsRequest.GetStatsRequestBuilder.class);
            }

            @Override
            public n0_2.b_2 R_3(t_2 unknownFields) {
                return C(unknownFields);
            }

            @Override
            public n0_2.b_2 U_2(k_2.f_2 field, Object value) {
                return N1(field, value);
            }

            @Override
            public n0_2.b_2 V_2(t_2 unknownFields) {
                return C1(unknownFields);
            }

            @Override
            public GetStatsRequestBuilder G_2(k_2.f_2 field, Object value) {
                return (GetStatsRequestBuilder) super.G_2(field, value);
            }

            @Override
            public GetStatsRequest build() {
                GetStatsRequest result = l();
                if (!result.a()) {
                    throw com.google.b.a_2.a_3.E(result);
                }
                return result;
            }

            @Override
            public GetStatsRequest l() {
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
                S();
                return result;
            }

            @Override
            public com.google.b.f_2.a_2 Z(e0_2 input, k0_2 extensionRegistry) throws IOException {
                return B_2(input, extensionRegistry);
            }

            @Override
            public GetStatsRequestBuilder H_2() {
                return (GetStatsRequestBuilder) super.H_2();
            }

            @Override
            public GetStatsRequest b() {
                return GetStatsRequest.getDefaultInstance();
            }

            @Override
            public com.google.b.e_2.a_2 c0(k_2.f_2 field, Object value) {
                return G_2(field, value);
            }

            @Override
            public Object clone() {
                return H_2();
            }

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
                    T();
                }
                if (other.hasSUsername()) {
                    bitField0_ |= 0x00000010;
                    susername_ = other.susername_;
                    T();
                }
                if (other.hasSPassword()) {
                    bitField0_ |= 0x00000020;
                    spassword_ = other.spassword_;
                    T();
                }
                C(other.c);
                T();
                return this;
            }

            @Override
            public GetStatsRequestBuilder M(com.google.b.e_2 other) {
                if (other instanceof GetStatsRequest) {
                    return mergeFrom((GetStatsRequest) other);
                } else {
                    super.y_4(other);
                    return this;
                }
            }

            @Override
            public GetStatsRequestBuilder B_2(e0_2 input, k0_2 extensionRegistry) throws IOException {
                GetStatsRequest parsedMessage = null;
                try {
                    parsedMessage = GetStatsRequest.PARSER.d(input, extensionRegistry);
                } catch (w_2 e) {
                    parsedMessage = (GetStatsRequest) e.a();
                    throw e.c();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final GetStatsRequestBuilder C(t_2 unknownFields) {
                return (GetStatsRequestBuilder) super.R_3(unknownFields);
            }

            public GetStatsRequestBuilder setEStattype(stattype value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                estattype_ = value.getNumber();
                T();
                return this;
            }

            @Override
            public GetStatsRequestBuilder N1(k_2.f_2 field, Object value) {
                return (GetStatsRequestBuilder) super.U_2(field, value);
            }

            public GetStatsRequestBuilder setUEndtimestamp(long value) {
                bitField0_ |= 0x00000004;
                uendtimestamp_ = value;
                T();
                return this;
            }

            public GetStatsRequestBuilder setUStarttimestamp(long value) {
                bitField0_ |= 0x00000002;
                ustarttimestamp_ = value;
                T();
                return this;
            }

            @Override
            public final GetStatsRequestBuilder C1(t_2 unknownFields) {
                return (GetStatsRequestBuilder) super.V_2(unknownFields);
            }

            @Override
            public k_2.d_2 n() {
                return IamLivestats.getStatsRequestDescriptor;
            }

            @Override
            public u_2.a_2 t(e0_2 input, k0_2 extensionRegistry) throws IOException {
                return B_2(input, extensionRegistry);
            }

            @Override
            public com.google.b.a_2.a_3 u_4() {
                return H_2();
            }

            @Override
            public com.google.b.a_2.a_3 y_4(com.google.b.e_2 other) {
                return M(other);
            }
        }
    }

    public static final class PutStatsResponse extends n0_2 implements com.google.b.h_2 {
        private static final long serialVersionUID = 0L;
        private static final PutStatsResponse DEFAULT_INSTANCE = new PutStatsResponse();
        @Deprecated
        public static final l_2<PutStatsResponse> PARSER = new z_2<PutStatsResponse>() {
            @Override
            public PutStatsResponse d(e0_2 input, k0_2 extensionRegistry)
                    throws w_2 {
                return new PutStatsResponse(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private int retcode_;
        private int bitField0_;

        private PutStatsResponse() {
            retcode_ = 0;
        }

        private PutStatsResponse(n0_2.b_2<?> builder) {
            super(builder);
        }

        private PutStatsResponse(
                e0_2 input,
                k0_2 extensionRegistry)
                throws w_2 {
            this();
            t_2.b_2 unknownFields = t_2.o();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            int rawValue = input.z();
                            if (retcodes.valueOf(rawValue) == null) {
                                unknownFields.o(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                retcode_ = rawValue;
                            }
                            break;
                        }
                        default: {
                            if (!a0(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (w_2 e) {
                throw e.b(this);
            } catch (IOException e) {
                throw new w_2(e).b(this);
            } finally {
                c = unknownFields.v();
                W();
            }
        }

        public static PutStatsResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PutStatsResponse.PutStatsResponseBuilder newBuilder() {
            return DEFAULT_INSTANCE.c();
        }

        public static PutStatsResponse.PutStatsResponseBuilder newBuilder(PutStatsResponse prototype) {
            return DEFAULT_INSTANCE.c().mergeFrom(prototype);
        }

        @Override
        protected n0_2.f_2 S() {
            return IamLivestats.putStatsResponseTable
                    .f(PutStatsResponse.class, PutStatsResponse.PutStatsResponseBuilder.class);
        }

        @Override
        public final boolean a() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

            if (!hasRetcode()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public int d() {
            int size = b;
            if (size != -1)
                return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.b.i_2.y0(1, retcode_);
            }
            size += c.d();
            b = size;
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
            result = result && c.equals(other.c);
            return result;
        }

        @Override
        public l_2<PutStatsResponse> f() {
            return PARSER;
        }

        @Override
        public int hashCode() {
            if (a != 0)
                return a;
            int hash = 41;
            hash = (19 * hash) + n().hashCode();
            if (hasRetcode()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + retcode_;
            }
            hash = (29 * hash) + c.hashCode();
            a = hash;
            return hash;
        }

        @Override
        public void j(com.google.b.i_2 output) throws com.google.b.i_2.c_2 {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.i0(1, retcode_);
            }
            c.j(output);
        }

        @Override
        public PutStatsResponse b() {
            return DEFAULT_INSTANCE;
        }

        public retcodes getRetcode() {
            retcodes result = retcodes.valueOf(retcode_);
            return result == null ? retcodes.E_UNKNOWN_RETURN_CODE : result;
        }

        @Override
        public final t_2 m() {
            return this.c;
        }

        public boolean hasRetcode() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public PutStatsResponse.PutStatsResponseBuilder e() {
            return newBuilder();
        }

        @Override
        protected PutStatsResponse.PutStatsResponseBuilder X(n0_2.c_2 parent) {
            return new PutStatsResponse.PutStatsResponseBuilder(parent);
        }

        @Override
        public PutStatsResponse.PutStatsResponseBuilder c() {
            return this == DEFAULT_INSTANCE ? new PutStatsResponse.PutStatsResponseBuilder()
                    : new PutStatsResponse.PutStatsResponseBuilder().mergeFrom(this);
        }

        public static final class PutStatsResponseBuilder extends n0_2.b_2
                implements com.google.b.h_2 {
            private int bitField0_;
            private int retcode_ = 0;

            private PutStatsResponseBuilder() {
                maybeForceBuilderInitialization();
            }

            private PutStatsResponseBuilder(n0_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (n0_2.d) {
                }
            }

            @Override
            protected n0_2.f_2 N() {
                return IamLivestats.putStatsResponseTable
                        .f(PutStatsResponse.class, PutStatsResponse.PutStatsResponseBuilder.class);
            }

            @Override
            public n0_2.b_2 R_3(t_2 unknownFields) {
                return C(unknownFields);
            }

            @Override
            public n0_2.b_2 U_2(k_2.f_2 field, Object value) {
                return N1(field, value);
            }

            @Override
            public n0_2.b_2 V_2(t_2 unknownFields) {
                return C1(unknownFields);
            }

            @Override
            public PutStatsResponseBuilder G_2(k_2.f_2 field, Object value) {
                return (PutStatsResponseBuilder) super.G_2(field, value);
            }

            @Override
            public PutStatsResponse build() {
                PutStatsResponse result = l();
                if (!result.a()) {
                    throw com.google.b.a_2.a_3.E(result);
                }
                return result;
            }

            @Override
            public PutStatsResponse l() {
                PutStatsResponse result = new PutStatsResponse(this);
                int to_bitField0_ = (bitField0_ & 0x00000001) != 0x00000001 ? 0 : 0x00000001;
                result.retcode_ = retcode_;
                result.bitField0_ = to_bitField0_;
                S();
                return result;
            }

            @Override
            public com.google.b.f_2.a_2 Z(e0_2 input, k0_2 extensionRegistry) throws IOException {
                return B_2(input, extensionRegistry);
            }

            @Override
            public PutStatsResponseBuilder H_2() {
                return (PutStatsResponseBuilder) super.H_2();
            }

            @Override
            public PutStatsResponse b() {
                return PutStatsResponse.getDefaultInstance();
            }

            @Override
            public com.google.b.e_2.a_2 c0(k_2.f_2 field, Object value) {
                return G_2(field, value);
            }

            @Override
            public Object clone() {
                return H_2();
            }

            public PutStatsResponseBuilder mergeFrom(PutStatsResponse other) {
                if (other == PutStatsResponse.getDefaultInstance())
                    return this;
                if (other.hasRetcode()) {
                    setRetcode(other.getRetcode());
                }
                C(other.c);
                T();
                return this;
            }

            @Override
            public PutStatsResponseBuilder M(com.google.b.e_2 other) {
                if (other instanceof PutStatsResponse) {
                    return mergeFrom((PutStatsResponse) other);
                } else {
                    super.y_4(other);
                    return this;
                }
            }

            @Override
            public PutStatsResponseBuilder B_2(e0_2 input, k0_2 extensionRegistry) throws IOException {
                PutStatsResponse parsedMessage = null;
                try {
                    parsedMessage = PutStatsResponse.PARSER.d(input, extensionRegistry);
                } catch (w_2 e) {
                    parsedMessage = (PutStatsResponse) e.a();
                    throw e.c();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final PutStatsResponseBuilder C(t_2 unknownFields) {
                return (PutStatsResponseBuilder) super.R_3(unknownFields);
            }

            @Override
            public PutStatsResponseBuilder N1(k_2.f_2 field, Object value) {
                return (PutStatsResponseBuilder) super.U_2(field, value);
            }

            public PutStatsResponseBuilder setRetcode(retcodes value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                retcode_ = value.getNumber();
                T();
                return this;
            }

            @Override
            public final PutStatsResponseBuilder C1(t_2 unknownFields) {
                return (PutStatsResponseBuilder) super.V_2(unknownFields);
            }

            @Override
            public k_2.d_2 n() {
                return IamLivestats.putStatsResponseDescriptor;
            }

            @Override
            public u_2.a_2 t(e0_2 input, k0_2 extensionRegistry) throws IOException {
                return B_2(input, extensionRegistry);
            }

            @Override
            public com.google.b.a_2.a_3 u_4() {
                return H_2();
            }

            @Override
            public com.google.b.a_2.a_3 y_4(com.google.b.e_2 other) {
                return M(other);
            }
        }
    }

    public static final class PutStatsRequest extends n0_2 implements com.google.b.h_2 {
        private static final long serialVersionUID = 0L;
        private static final PutStatsRequest DEFAULT_INSTANCE = new PutStatsRequest();
        @Deprecated
        public static final l_2<PutStatsRequest> PARSER = new z_2<PutStatsRequest>() {
            @Override
            public PutStatsRequest d(e0_2 input, k0_2 extensionRegistry)
                    throws w_2 {
                return new PutStatsRequest(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private long utimestamp_;
        private int osType_;
        private volatile Object sprojectid_;
        private volatile Object susername_;
        private volatile Object spassword_;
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

        private PutStatsRequest(n0_2.b_2<?> builder) {
            super(builder);
        }

        private PutStatsRequest(
                e0_2 input,
                k0_2 extensionRegistry)
                throws w_2 {
            this();
            t_2.b_2 unknownFields = t_2.o();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField0_ |= 0x00000001;
                            utimestamp_ = input.n();
                            break;
                        }
                        case 16: {
                            int rawValue = input.z();
                            if (ostype.valueOf(rawValue) == null) {
                                unknownFields.o(2, rawValue);
                            } else {
                                bitField0_ |= 0x00000002;
                                osType_ = rawValue;
                            }
                            break;
                        }
                        case 26: {
                            d0_2 bs = input.x();
                            bitField0_ |= 0x00000004;
                            sprojectid_ = bs;
                            break;
                        }
                        case 34: {
                            d0_2 bs = input.x();
                            bitField0_ |= 0x00000008;
                            susername_ = bs;
                            break;
                        }
                        case 42: {
                            d0_2 bs = input.x();
                            bitField0_ |= 0x00000010;
                            spassword_ = bs;
                            break;
                        }
                        case 50: {
                            if ((mutable_bitField0_ & 0x00000020) != 0x00000020) {
                                dictChatsSent_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            dictChatsSent_.add(input.c(KeyValue.PARSER, extensionRegistry));
                            break;
                        }
                        case 58: {
                            if ((mutable_bitField0_ & 0x00000040) != 0x00000040) {
                                dictGroupchatsSent_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000040;
                            }
                            dictGroupchatsSent_.add(input.c(KeyValue.PARSER, extensionRegistry));
                            break;
                        }
                        case 64: {
                            bitField0_ |= 0x00000020;
                            uaudiocallsOutbound_ = input.n();
                            break;
                        }
                        case 72: {
                            bitField0_ |= 0x00000040;
                            uaudiocallsFailure_ = input.n();
                            break;
                        }
                        case 80: {
                            bitField0_ |= 0x00000080;
                            uvideocallsOutbound_ = input.n();
                            break;
                        }
                        case 88: {
                            bitField0_ |= 0x00000100;
                            uvideocallsFailure_ = input.n();
                            break;
                        }
                        default: {
                            if (!a0(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (w_2 e) {
                throw e.b(this);
            } catch (IOException e) {
                throw new w_2(e).b(this);
            } finally {
                if ((mutable_bitField0_ & 0x00000020) == 0x00000020) {
                    dictChatsSent_ = Collections.unmodifiableList(dictChatsSent_);
                }
                if ((mutable_bitField0_ & 0x00000040) == 0x00000040) {
                    dictGroupchatsSent_ = Collections.unmodifiableList(dictGroupchatsSent_);
                }
                c = unknownFields.v();
                W();
            }
        }

        public static PutStatsRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PutStatsRequest.PutStatsRequestBuilder newBuilder() {
            return DEFAULT_INSTANCE.c();
        }

        public static PutStatsRequest.PutStatsRequestBuilder newBuilder(PutStatsRequest prototype) {
            return DEFAULT_INSTANCE.c().mergeFrom(prototype);
        }

        @Override
        public PutStatsRequest b() {
            return DEFAULT_INSTANCE;
        }

        public int getDictChatsSentCount() {
            return dictChatsSent_.size();
        }

        public List<KeyValue> getDictChatsSentList() {
            return dictChatsSent_;
        }

        public int getDictGroupchatsSentCount() {
            return dictGroupchatsSent_.size();
        }

        public List<KeyValue> getDictGroupchatsSentList() {
            return dictGroupchatsSent_;
        }

        public ostype getOsType() {
            ostype result = ostype.valueOf(osType_);
            return result == null ? ostype.E_ANDROID : result;
        }

        public String getSPassword() {
            Object ref = spassword_;
            if (ref instanceof String) {
                return (String) ref;
            }
            d0_2 bs = (d0_2) ref;
            String s = bs.z();
            if (app.inject.dailyrec.B()) {
                spassword_ = s;
            }
            return s;
        }

        public String getSProjectid() {
            Object ref = sprojectid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            d0_2 bs = (d0_2) ref;
            String s = bs.z();
            if (app.inject.dailyrec.B()) {
                sprojectid_ = s;
            }
            return s;
        }

        public String getSUsername() {
            Object ref = susername_;
            if (ref instanceof String) {
                return (String) ref;
            }
            d0_2 bs = (d0_2) ref;
            String s = bs.z();
            if (app.inject.dailyrec.B()) {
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
        protected n0_2.f_2 S() {
            return IamLivestats.putStatsRequestTable
                    .f(PutStatsRequest.class, PutStatsRequest.PutStatsRequestBuilder.class);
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
        public final boolean a() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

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
        public int d() {
            int size = b;
            if (size != -1)
                return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.b.i_2.g0(1, utimestamp_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.b.i_2.y0(2, osType_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += n0_2.J(3, sprojectid_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += n0_2.J(4, susername_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += n0_2.J(5, spassword_);
            }
            for (int i = 0; i < dictChatsSent_.size(); i++) {
                size += com.google.b.i_2.P(6, dictChatsSent_.get(i));
            }
            for (int i = 0; i < dictGroupchatsSent_.size(); i++) {
                size += com.google.b.i_2.P(7, dictGroupchatsSent_.get(i));
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.b.i_2.g0(8, uaudiocallsOutbound_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.b.i_2.g0(9, uaudiocallsFailure_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += com.google.b.i_2.g0(10, uvideocallsOutbound_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += com.google.b.i_2.g0(11, uvideocallsFailure_);
            }
            size += c.d();
            b = size;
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
            result = result && c.equals(other.c);
            return result;
        }

        @Override
        public l_2<PutStatsRequest> f() {
            return PARSER;
        }

        @Override
        public int hashCode() {
            if (a != 0)
                return a;
            int hash = 41;
            hash = (19 * hash) + n().hashCode();
            if (hasUTimestamp()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + o0_2.b(getUTimestamp());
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
                hash = (53 * hash) + o0_2.b(getUAudiocallsOutbound());
            }
            if (hasUAudiocallsFailure()) {
                hash = (37 * hash) + 9;
                hash = (53 * hash) + o0_2.b(getUAudiocallsFailure());
            }
            if (hasUVideocallsOutbound()) {
                hash = (37 * hash) + 10;
                hash = (53 * hash) + o0_2.b(getUVideocallsOutbound());
            }
            if (hasUVideocallsFailure()) {
                hash = (37 * hash) + 11;
                hash = (53 * hash) + o0_2.b(getUVideocallsFailure());
            }
            hash = (29 * hash) + c.hashCode();
            a = hash;
            return hash;
        }

        @Override
        public PutStatsRequest.PutStatsRequestBuilder e() {
            return newBuilder();
        }

        @Override
        public void j(com.google.b.i_2 output) throws com.google.b.i_2.c_2 {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.J(1, utimestamp_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.i0(2, osType_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                n0_2.e0(output, 3, sprojectid_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                n0_2.e0(output, 4, susername_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                n0_2.e0(output, 5, spassword_);
            }
            for (int i = 0; i < dictChatsSent_.size(); i++) {
                output.l(6, dictChatsSent_.get(i));
            }
            for (int i = 0; i < dictGroupchatsSent_.size(); i++) {
                output.l(7, dictGroupchatsSent_.get(i));
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.J(8, uaudiocallsOutbound_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.J(9, uaudiocallsFailure_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.J(10, uvideocallsOutbound_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.J(11, uvideocallsFailure_);
            }
            c.j(output);
        }

        @Override
        protected PutStatsRequest.PutStatsRequestBuilder X(n0_2.c_2 parent) {
            return new PutStatsRequest.PutStatsRequestBuilder(parent);
        }

        @Override
        public PutStatsRequest.PutStatsRequestBuilder c() {
            return this == DEFAULT_INSTANCE ? new PutStatsRequest.PutStatsRequestBuilder()
                    : new PutStatsRequest.PutStatsRequestBuilder().mergeFrom(this);
        }

        @Override
        public final t_2 m() {
            return this.c;
        }

        public static final class PutStatsRequestBuilder extends n0_2.b_2
                implements com.google.b.h_2 {
            private int bitField0_;
            private long utimestamp_;
            private o_2<KeyValue, KeyValue.KeyValueBuilder, Object> dictChatsSentBuilder_;
            private o_2<KeyValue, KeyValue.KeyValueBuilder, Object> dictGroupchatsSentBuilder_;
            private long uaudiocallsOutbound_;
            private long uaudiocallsFailure_;
            private long uvideocallsOutbound_;
            private long uvideocallsFailure_;
            private int osType_ = 0;
            private Object sprojectid_ = "";
            private Object susername_ = "";
            private Object spassword_ = "";
            private List<KeyValue> dictChatsSent_ = Collections.emptyList();
            private List<KeyValue> dictGroupchatsSent_ = Collections.emptyList();

            private PutStatsRequestBuilder() {
                maybeForceBuilderInitialization();
            }

            private PutStatsRequestBuilder(n0_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void ensureDictChatsSentIsMutable() {
                if ((bitField0_ & 0x00000020) != 0x00000020) {
                    dictChatsSent_ = new ArrayList<>(dictChatsSent_);
                    bitField0_ |= 0x00000020;
                }
            }

            private void ensureDictGroupchatsSentIsMutable() {
                if ((bitField0_ & 0x00000040) != 0x00000040) {
                    dictGroupchatsSent_ = new ArrayList<>(dictGroupchatsSent_);
                    bitField0_ |= 0x00000040;
                }
            }

            private o_2<KeyValue, KeyValue.KeyValueBuilder, Object> getDictChatsSentFieldBuilder() {
                if (dictChatsSentBuilder_ == null) {
                    dictChatsSentBuilder_ = new o_2<>(
                            dictChatsSent_,
                            (bitField0_ & 0x00000020) == 0x00000020,
                            K(),
                            Q());
                    dictChatsSent_ = null;
                }
                return dictChatsSentBuilder_;
            }

            private o_2<KeyValue, KeyValue.KeyValueBuilder, Object> getDictGroupchatsSentFieldBuilder() {
                if (dictGroupchatsSentBuilder_ == null) {
                    dictGroupchatsSentBuilder_ = new o_2<>(
                            dictGroupchatsSent_,
                            (bitField0_ & 0x00000040) == 0x00000040,
                            K(),
                            Q());
                    dictGroupchatsSent_ = null;
                }
                return dictGroupchatsSentBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                if (n0_2.d) {
                    getDictChatsSentFieldBuilder();
                    getDictGroupchatsSentFieldBuilder();
                }
            }

            @Override
            protected n0_2.f_2 N() {
                return IamLivestats.putStatsRequestTable
                        .f(PutStatsRequest.class, PutStatsRequest.PutStatsRequestBuilder.class);
            }

            @Override
            public n0_2.b_2 R_3(t_2 unknownFields) {
                return C(unknownFields);
            }

            @Override
            public n0_2.b_2 U_2(k_2.f_2 field, Object value) {
                return N1(field, value);
            }

            @Override
            public n0_2.b_2 V_2(t_2 unknownFields) {
                return C1(unknownFields);
            }

            @Override
            public PutStatsRequestBuilder G_2(k_2.f_2 field, Object value) {
                return (PutStatsRequestBuilder) super.G_2(field, value);
            }

            @Override
            public PutStatsRequest build() {
                PutStatsRequest result = l();
                if (!result.a()) {
                    throw com.google.b.a_2.a_3.E(result);
                }
                return result;
            }

            @Override
            public PutStatsRequest l() {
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
                if (dictChatsSentBuilder_ == null) {
                    if (((bitField0_ & 0x00000020) == 0x00000020)) {
                        dictChatsSent_ = Collections.unmodifiableList(dictChatsSent_);
                        bitField0_ = (bitField0_ & ~0x00000020);
                    }
                    result.dictChatsSent_ = dictChatsSent_;
                } else {
                    result.dictChatsSent_ = dictChatsSentBuilder_.f();
                }
                if (dictGroupchatsSentBuilder_ == null) {
                    if (((bitField0_ & 0x00000040) == 0x00000040)) {
                        dictGroupchatsSent_ = Collections.unmodifiableList(dictGroupchatsSent_);
                        bitField0_ = (bitField0_ & ~0x00000040);
                    }
                    result.dictGroupchatsSent_ = dictGroupchatsSent_;
                } else {
                    result.dictGroupchatsSent_ = dictGroupchatsSentBuilder_.f();
                }
                // The two repeated fields take builder bits 0x20 and 0x40, so later bits shift down.
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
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
                S();
                return result;
            }

            @Override
            public com.google.b.f_2.a_2 Z(e0_2 input, k0_2 extensionRegistry) throws IOException {
                return B_2(input, extensionRegistry);
            }

            @Override
            public PutStatsRequestBuilder H_2() {
                return (PutStatsRequestBuilder) super.H_2();
            }

            @Override
            public com.google.b.e_2.a_2 c0(k_2.f_2 field, Object value) {
                return G_2(field, value);
            }

            @Override
            public Object clone() {
                return H_2();
            }

            @Override
            public PutStatsRequest b() {
                return PutStatsRequest.getDefaultInstance();
            }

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
                    T();
                }
                if (other.hasSUsername()) {
                    bitField0_ |= 0x00000008;
                    susername_ = other.susername_;
                    T();
                }
                if (other.hasSPassword()) {
                    bitField0_ |= 0x00000010;
                    spassword_ = other.spassword_;
                    T();
                }
                if (dictChatsSentBuilder_ == null) {
                    if (!other.dictChatsSent_.isEmpty()) {
                        if (dictChatsSent_.isEmpty()) {
                            dictChatsSent_ = other.dictChatsSent_;
                            bitField0_ = (bitField0_ & ~0x00000020);
                        } else {
                            ensureDictChatsSentIsMutable();
                            dictChatsSent_.addAll(other.dictChatsSent_);
                        }
                        T();
                    }
                } else {
                    if (!other.dictChatsSent_.isEmpty()) {
                        if (dictChatsSentBuilder_.e()) {
                            dictChatsSentBuilder_.d();
                            dictChatsSentBuilder_ = null;
                            dictChatsSent_ = other.dictChatsSent_;
                            bitField0_ = (bitField0_ & ~0x00000020);
                            dictChatsSentBuilder_ = n0_2.d ? getDictChatsSentFieldBuilder() : null;
                        } else {
                            dictChatsSentBuilder_.c(other.dictChatsSent_);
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
                        T();
                    }
                } else {
                    if (!other.dictGroupchatsSent_.isEmpty()) {
                        if (dictGroupchatsSentBuilder_.e()) {
                            dictGroupchatsSentBuilder_.d();
                            dictGroupchatsSentBuilder_ = null;
                            dictGroupchatsSent_ = other.dictGroupchatsSent_;
                            bitField0_ = (bitField0_ & ~0x00000040);
                            dictGroupchatsSentBuilder_ = n0_2.d ? getDictGroupchatsSentFieldBuilder() : null;
                        } else {
                            dictGroupchatsSentBuilder_.c(other.dictGroupchatsSent_);
                        }
                    }
                }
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
                C(other.c);
                T();
                return this;
            }

            @Override
            public PutStatsRequestBuilder M(com.google.b.e_2 other) {
                if (other instanceof PutStatsRequest) {
                    return mergeFrom((PutStatsRequest) other);
                } else {
                    super.y_4(other);
                    return this;
                }
            }

            @Override
            public PutStatsRequestBuilder B_2(e0_2 input, k0_2 extensionRegistry) throws IOException {
                PutStatsRequest parsedMessage = null;
                try {
                    parsedMessage = PutStatsRequest.PARSER.d(input, extensionRegistry);
                } catch (w_2 e) {
                    parsedMessage = (PutStatsRequest) e.a();
                    throw e.c();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final PutStatsRequestBuilder C(t_2 unknownFields) {
                return (PutStatsRequestBuilder) super.R_3(unknownFields);
            }

            @Override
            public PutStatsRequestBuilder N1(k_2.f_2 field, Object value) {
                return (PutStatsRequestBuilder) super.U_2(field, value);
            }

            @Override
            public k_2.d_2 n() {
                return IamLivestats.putStatsRequestDescriptor;
            }

            public PutStatsRequestBuilder setOsType(ostype value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                osType_ = value.getNumber();
                T();
                return this;
            }

            public PutStatsRequestBuilder setUAudiocallsFailure(long value) {
                bitField0_ |= 0x00000100;
                uaudiocallsFailure_ = value;
                T();
                return this;
            }

            public PutStatsRequestBuilder setUAudiocallsOutbound(long value) {
                bitField0_ |= 0x00000080;
                uaudiocallsOutbound_ = value;
                T();
                return this;
            }

            public PutStatsRequestBuilder setUTimestamp(long value) {
                bitField0_ |= 0x00000001;
                utimestamp_ = value;
                T();
                return this;
            }

            public PutStatsRequestBuilder setUVideocallsFailure(long value) {
                bitField0_ |= 0x00000400;
                uvideocallsFailure_ = value;
                T();
                return this;
            }

            public PutStatsRequestBuilder setUVideocallsOutbound(long value) {
                bitField0_ |= 0x00000200;
                uvideocallsOutbound_ = value;
                T();
                return this;
            }

            @Override
            public u_2.a_2 t(e0_2 input, k0_2 extensionRegistry) throws IOException {
                return B_2(input, extensionRegistry);
            }

            @Override
            public final PutStatsRequestBuilder C1(t_2 unknownFields) {
                return (PutStatsRequestBuilder) super.V_2(unknownFields);
            }

            @Override
            public com.google.b.a_2.a_3 u_4() {
                return H_2();
            }

            @Override
            public com.google.b.a_2.a_3 y_4(com.google.b.e_2 other) {
                return M(other);
            }
        }
    }

    public static final class StatCount extends n0_2 implements com.google.b.h_2 {
        private static final long serialVersionUID = 0L;
        private static final StatCount DEFAULT_INSTANCE = new StatCount();
        @Deprecated
        public static final l_2<StatCount> PARSER = new z_2<StatCount>() {
            @Override
            public StatCount d(e0_2 input, k0_2 extensionRegistry)
                    throws w_2 {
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

        private StatCount(n0_2.b_2<?> builder) {
            super(builder);
        }

        private StatCount(
                e0_2 input,
                k0_2 extensionRegistry)
                throws w_2 {
            this();
            t_2.b_2 unknownFields = t_2.o();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField0_ |= 0x00000001;
                            utimestamp_ = input.n();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            ucount_ = input.n();
                            break;
                        }
                        default: {
                            if (!a0(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (w_2 e) {
                throw e.b(this);
            } catch (IOException e) {
                throw new w_2(e).b(this);
            } finally {
                c = unknownFields.v();
                W();
            }
        }

        public static StatCount getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static StatCount.StatCountBuilder newBuilder() {
            return DEFAULT_INSTANCE.c();
        }

        public static StatCount.StatCountBuilder newBuilder(StatCount prototype) {
            return DEFAULT_INSTANCE.c().mergeFrom(prototype);
        }

        @Override
        protected n0_2.f_2 S() {
            return IamLivestats.statCountTable
                    .f(StatCount.class, StatCount.StatCountBuilder.class);
        }

        @Override
        public final boolean a() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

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
        public int d() {
            int size = b;
            if (size != -1)
                return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.b.i_2.g0(1, utimestamp_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.b.i_2.g0(2, ucount_);
            }
            size += c.d();
            b = size;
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
            result = result && c.equals(other.c);
            return result;
        }

        @Override
        public l_2<StatCount> f() {
            return PARSER;
        }

        @Override
        public int hashCode() {
            if (a != 0)
                return a;
            int hash = 41;
            hash = (19 * hash) + n().hashCode();
            if (hasUTimestamp()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + o0_2.b(getUTimestamp());
            }
            if (hasUCount()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + o0_2.b(getUCount());
            }
            hash = (29 * hash) + c.hashCode();
            a = hash;
            return hash;
        }

        @Override
        public void j(com.google.b.i_2 output) throws com.google.b.i_2.c_2 {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.J(1, utimestamp_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.J(2, ucount_);
            }
            c.j(output);
        }

        @Override
        public StatCount b() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final t_2 m() {
            return this.c;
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
        public StatCount.StatCountBuilder e() {
            return newBuilder();
        }

        @Override
        protected StatCount.StatCountBuilder X(n0_2.c_2 parent) {
            return new StatCount.StatCountBuilder(parent);
        }

        @Override
        public StatCount.StatCountBuilder c() {
            return this == DEFAULT_INSTANCE ? new StatCount.StatCountBuilder()
                    : new StatCount.StatCountBuilder().mergeFrom(this);
        }

        public static final class StatCountBuilder extends n0_2.b_2
                implements com.google.b.h_2 {
            private int bitField0_;
            private long utimestamp_;
            private long ucount_;

            private StatCountBuilder() {
                maybeForceBuilderInitialization();
            }

            private StatCountBuilder(n0_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (n0_2.d) {
                }
            }

            @Override
            protected n0_2.f_2 N() {
                return IamLivestats.statCountTable
                        .f(StatCount.class, StatCount.StatCountBuilder.class);
            }

            @Override
            public n0_2.b_2 R_3(t_2 unknownFields) {
                return C(unknownFields);
            }

            @Override
            public n0_2.b_2 U_2(k_2.f_2 field, Object value) {
                return N1(field, value);
            }

            @Override
            public n0_2.b_2 V_2(t_2 unknownFields) {
                return C1(unknownFields);
            }

            @Override
            public StatCountBuilder G_2(k_2.f_2 field, Object value) {
                return (StatCountBuilder) super.G_2(field, value);
            }

            @Override
            public StatCount build() {
                StatCount result = l();
                if (!result.a()) {
                    throw com.google.b.a_2.a_3.E(result);
                }
                return result;
            }

            @Override
            public StatCount l() {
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
                S();
                return result;
            }

            @Override
            public com.google.b.f_2.a_2 Z(e0_2 input, k0_2 extensionRegistry) throws IOException {
                return B_2(input, extensionRegistry);
            }

            @Override
            public StatCountBuilder H_2() {
                return (StatCountBuilder) super.H_2();
            }

            @Override
            public StatCount b() {
                return StatCount.getDefaultInstance();
            }

            @Override
            public com.google.b.e_2.a_2 c0(k_2.f_2 field, Object value) {
                return G_2(field, value);
            }

            @Override
            public Object clone() {
                return H_2();
            }

            public StatCountBuilder mergeFrom(StatCount other) {
                if (other == StatCount.getDefaultInstance())
                    return this;
                if (other.hasUTimestamp()) {
                    setUTimestamp(other.getUTimestamp());
                }
                if (other.hasUCount()) {
                    setUCount(other.getUCount());
                }
                C(other.c);
                T();
                return this;
            }

            @Override
            public StatCountBuilder M(com.google.b.e_2 other) {
                if (other instanceof StatCount) {
                    return mergeFrom((StatCount) other);
                } else {
                    super.y_4(other);
                    return this;
                }
            }

            @Override
            public StatCountBuilder B_2(e0_2 input, k0_2 extensionRegistry) throws IOException {
                StatCount parsedMessage = null;
                try {
                    parsedMessage = StatCount.PARSER.d(input, extensionRegistry);
                } catch (w_2 e) {
                    parsedMessage = (StatCount) e.a();
                    throw e.c();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final StatCountBuilder C(t_2 unknownFields) {
                return (StatCountBuilder) super.R_3(unknownFields);
            }

            @Override
            public StatCountBuilder N1(k_2.f_2 field, Object value) {
                return (StatCountBuilder) super.U_2(field, value);
            }

            public StatCountBuilder setUCount(long value) {
                bitField0_ |= 0x00000002;
                ucount_ = value;
                T();
                return this;
            }

            public StatCountBuilder setUTimestamp(long value) {
                bitField0_ |= 0x00000001;
                utimestamp_ = value;
                T();
                return this;
            }

            @Override
            public final StatCountBuilder C1(t_2 unknownFields) {
                return (StatCountBuilder) super.V_2(unknownFields);
            }

            @Override
            public k_2.d_2 n() {
                return IamLivestats.statCountDescriptor;
            }

            @Override
            public u_2.a_2 t(e0_2 input, k0_2 extensionRegistry) throws IOException {
                return B_2(input, extensionRegistry);
            }

            @Override
            public com.google.b.a_2.a_3 u_4() {
                return H_2();
            }

            @Override
            public com.google.b.a_2.a_3 y_4(com.google.b.e_2 other) {
                return M(other);
            }
        }
    }

    public static final class KeyValue extends n0_2 implements com.google.b.h_2 {
        private static final long serialVersionUID = 0L;
        private static final KeyValue DEFAULT_INSTANCE = new KeyValue();
        @Deprecated
        public static final l_2<KeyValue> PARSER = new z_2<KeyValue>() {
            @Override
            public KeyValue d(e0_2 input, k0_2 extensionRegistry)
                    throws w_2 {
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

        private KeyValue(n0_2.b_2<?> builder) {
            super(builder);
        }

        private KeyValue(
                e0_2 input,
                k0_2 extensionRegistry)
                throws w_2 {
            this();
            t_2.b_2 unknownFields = t_2.o();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            int rawValue = input.z();
                            if (chattype.valueOf(rawValue) == null) {
                                unknownFields.o(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                key_ = rawValue;
                            }
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            value_ = input.n();
                            break;
                        }
                        default: {
                            if (!a0(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (w_2 e) {
                throw e.b(this);
            } catch (IOException e) {
                throw new w_2(e).b(this);
            } finally {
                c = unknownFields.v();
                W();
            }
        }

        public static KeyValue getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static KeyValueBuilder newBuilder() {
            return DEFAULT_INSTANCE.c();
        }

        @Override
        protected n0_2.f_2 S() {
            return IamLivestats.keyValueTable.f(KeyValue.class, KeyValueBuilder.class);
        }

        @Override
        public final boolean a() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public int d() {
            int size = b;
            if (size != -1)
                return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.b.i_2.y0(1, key_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.b.i_2.g0(2, value_);
            }
            size += c.d();
            b = size;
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
                result = result && key_ == other.key_;
            }
            result = result && (hasValue() == other.hasValue());
            if (hasValue()) {
                result = result && (getValue() == other.getValue());
            }
            result = result && c.equals(other.c);
            return result;
        }

        @Override
        public l_2<KeyValue> f() {
            return PARSER;
        }

        @Override
        public int hashCode() {
            if (a != 0)
                return a;
            int hash = 41;
            hash = (19 * hash) + n().hashCode();
            if (hasKey()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + key_;
            }
            if (hasValue()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + o0_2.b(getValue());
            }
            hash = (29 * hash) + c.hashCode();
            a = hash;
            return hash;
        }

        @Override
        public void j(com.google.b.i_2 output) throws com.google.b.i_2.c_2 {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.i0(1, key_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.J(2, value_);
            }
            c.j(output);
        }

        @Override
        public KeyValue b() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final t_2 m() {
            return this.c;
        }

        public chattype getKey() {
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
        public KeyValueBuilder e() {
            return newBuilder();
        }

        @Override
        protected KeyValueBuilder X(n0_2.c_2 parent) {
            return new KeyValueBuilder(parent);
        }

        @Override
        public KeyValueBuilder c() {
            return this == DEFAULT_INSTANCE ? new KeyValueBuilder() : new KeyValueBuilder().mergeFrom(this);
        }

        public static final class KeyValueBuilder extends n0_2.b_2
                implements com.google.b.h_2 {
            private int bitField0_;
            private long value_;
            private int key_ = 0;

            private KeyValueBuilder() {
                maybeForceBuilderInitialization();
            }

            private KeyValueBuilder(n0_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (n0_2.d) {
                }
            }

            @Override
            protected n0_2.f_2 N() {
                return IamLivestats.keyValueTable.f(KeyValue.class, KeyValueBuilder.class);
            }

            @Override
            public n0_2.b_2 R_3(t_2 unknownFields) {
                return C(unknownFields);
            }

            @Override
            public n0_2.b_2 U_2(k_2.f_2 field, Object value) {
                return N1(field, value);
            }

            @Override
            public n0_2.b_2 V_2(t_2 unknownFields) {
                return C1(unknownFields);
            }

            @Override
            public KeyValueBuilder G_2(k_2.f_2 field, Object value) {
                return (KeyValueBuilder) super.G_2(field, value);
            }

            @Override
            public KeyValue build() {
                KeyValue result = l();
                if (!result.a()) {
                    throw com.google.b.a_2.a_3.E(result);
                }
                return result;
            }

            @Override
            public KeyValue l() {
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
                S();
                return result;
            }

            @Override
            public com.google.b.f_2.a_2 Z(e0_2 input, k0_2 extensionRegistry) throws IOException {
                return B_2(input, extensionRegistry);
            }

            @Override
            public KeyValueBuilder H_2() {
                return (KeyValueBuilder) super.H_2();
            }

            @Override
            public KeyValue b() {
                return KeyValue.getDefaultInstance();
            }

            @Override
            public com.google.b.e_2.a_2 c0(k_2.f_2 field, Object value) {
                return G_2(field, value);
            }

            @Override
            public Object clone() {
                return H_2();
            }

            public KeyValueBuilder mergeFrom(KeyValue other) {
                if (other == KeyValue.getDefaultInstance())
                    return this;
                if (other.hasKey()) {
                    setKey(other.getKey());
                }
                if (other.hasValue()) {
                    setValue(other.getValue());
                }
                C(other.c);
                T();
                return this;
            }

            @Override
            public KeyValueBuilder M(com.google.b.e_2 other) {
                if (other instanceof KeyValue) {
                    return mergeFrom((KeyValue) other);
                } else {
                    super.y_4(other);
                    return this;
                }
            }

            @Override
            public KeyValueBuilder B_2(e0_2 input, k0_2 extensionRegistry) throws IOException {
                KeyValue parsedMessage = null;
                try {
                    parsedMessage = KeyValue.PARSER.d(input, extensionRegistry);
                } catch (w_2 e) {
                    parsedMessage = (KeyValue) e.a();
                    throw e.c();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final KeyValueBuilder C(t_2 unknownFields) {
                return (KeyValueBuilder) super.R_3(unknownFields);
            }

            @Override
            public KeyValueBuilder N1(k_2.f_2 field, Object value) {
                return (KeyValueBuilder) super.U_2(field, value);
            }

            public KeyValueBuilder setKey(chattype value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                key_ = value.getNumber();
                T();
                return this;
            }

            @Override
            public final KeyValueBuilder C1(t_2 unknownFields) {
                return (KeyValueBuilder) super.V_2(unknownFields);
            }

            public KeyValueBuilder setValue(long value) {
                bitField0_ |= 0x00000002;
                value_ = value;
                T();
                return this;
            }

            @Override
            public k_2.d_2 n() {
                return IamLivestats.keyValueDescriptor;
            }

            @Override
            public u_2.a_2 t(e0_2 input, k0_2 extensionRegistry) throws IOException {
                return B_2(input, extensionRegistry);
            }

            @Override
            public com.google.b.a_2.a_3 u_4() {
                return H_2();
            }

            @Override
            public com.google.b.a_2.a_3 y_4(com.google.b.e_2 other) {
                return M(other);
            }
        }
    }

    public enum ostype implements o0_2.a_2 {
        E_ANDROID(0),
        E_IOS(1),
        E_WEB(2);

        public static final int E_ANDROID_VALUE = 0;
        public static final int E_IOS_VALUE = 1;
        public static final int E_WEB_VALUE = 2;
        private static final o0_2.b_2<ostype> internalValueMap = new o0_2.b_2<ostype>() {};
        private static final ostype[] VALUES = values();
        private final int value;

        ostype(int value) {
            this.value = value;
        }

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

        public static final k_2.e_2 getDescriptor() {
            return (k_2.e_2) IamLivestats.getFileDescriptor().z().get(4);
        }

        public static o0_2.b_2<ostype> internalGetValueMap() {
            return internalValueMap;
        }

        @Deprecated
        public static ostype valueOf(int value) {
            return forNumber(value);
        }

        public final k_2.e_2 getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            return value;
        }

        public final k_2.h_2 getValueDescriptor() {
            return (k_2.h_2) getDescriptor().w().get(ordinal());
        }

        public static ostype valueOf(k_2.h_2 desc) {
            if (desc.q() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.e()];
        }
    }

    public enum retcodes implements o0_2.a_2 {
        E_UNKNOWN_RETURN_CODE(0),
        E_200_OK(200),
        E_401_UNAUTHORIZED(401),
        E_500_INTERNALERR(500);

        public static final int E_200_OK_VALUE = 200;
        public static final int E_401_UNAUTHORIZED_VALUE = 401;
        public static final int E_500_INTERNALERR_VALUE = 500;
        public static final int E_UNKNOWN_RETURN_CODE_VALUE = 0;
        private static final o0_2.b_2<retcodes> internalValueMap = new o0_2.b_2<retcodes>() {};
        private static final retcodes[] VALUES = values();
        private final int value;

        retcodes(int value) {
            this.value = value;
        }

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

        public static final k_2.e_2 getDescriptor() {
            return (k_2.e_2) IamLivestats.getFileDescriptor().z().get(3);
        }

        public static o0_2.b_2<retcodes> internalGetValueMap() {
            return internalValueMap;
        }

        @Deprecated
        public static retcodes valueOf(int value) {
            return forNumber(value);
        }

        public final k_2.e_2 getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            return value;
        }

        public final k_2.h_2 getValueDescriptor() {
            return (k_2.h_2) getDescriptor().w().get(ordinal());
        }

        public static retcodes valueOf(k_2.h_2 desc) {
            if (desc.q() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.e()];
        }
    }

    public enum stattype implements o0_2.a_2 {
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
        private static final o0_2.b_2<stattype> internalValueMap = new o0_2.b_2<stattype>() {};
        private static final stattype[] VALUES = values();
        private final int value;

        stattype(int value) {
            this.value = value;
        }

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

        public static final k_2.e_2 getDescriptor() {
            return (k_2.e_2) IamLivestats.getFileDescriptor().z().get(2);
        }

        public static o0_2.b_2<stattype> internalGetValueMap() {
            return internalValueMap;
        }

        @Deprecated
        public static stattype valueOf(int value) {
            return forNumber(value);
        }

        public final k_2.e_2 getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            return value;
        }

        public final k_2.h_2 getValueDescriptor() {
            return (k_2.h_2) getDescriptor().w().get(ordinal());
        }

        public static stattype valueOf(k_2.h_2 desc) {
            if (desc.q() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.e()];
        }
    }

    public enum chattype implements o0_2.a_2 {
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
        private static final o0_2.b_2<chattype> internalValueMap = new o0_2.b_2<chattype>() {};
        private static final chattype[] VALUES = values();
        private final int value;

        chattype(int value) {
            this.value = value;
        }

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

        public static final k_2.e_2 getDescriptor() {
            return (k_2.e_2) IamLivestats.getFileDescriptor().z().get(1);
        }

        public static o0_2.b_2<chattype> internalGetValueMap() {
            return internalValueMap;
        }

        @Deprecated
        public static chattype valueOf(int value) {
            return forNumber(value);
        }

        public final k_2.e_2 getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            return value;
        }

        public final k_2.h_2 getValueDescriptor() {
            return (k_2.h_2) getDescriptor().w().get(ordinal());
        }

        public static chattype valueOf(k_2.h_2 desc) {
            if (desc.q() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.e()];
        }
    }

    public enum msgtype implements o0_2.a_2 {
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
        private static final o0_2.b_2<msgtype> internalValueMap = new o0_2.b_2<msgtype>() {};
        private static final msgtype[] VALUES = values();
        private final int value;

        msgtype(int value) {
            this.value = value;
        }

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

        public static final k_2.e_2 getDescriptor() {
            return (k_2.e_2) IamLivestats.getFileDescriptor().z().get(0);
        }

        public static o0_2.b_2<msgtype> internalGetValueMap() {
            return internalValueMap;
        }

        @Deprecated
        public static msgtype valueOf(int value) {
            return forNumber(value);
        }

        public final k_2.e_2 getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            return value;
        }

        public final k_2.h_2 getValueDescriptor() {
            return (k_2.h_2) getDescriptor().w().get(ordinal());
        }

        public static msgtype valueOf(k_2.h_2 desc) {
            if (desc.q() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.e()];
        }
    }
}
