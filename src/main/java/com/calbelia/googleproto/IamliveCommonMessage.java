package com.calbelia.googleproto;

import com.google.b.d0_2;
import com.google.b.e0_2;
import com.google.b.i0_2;
import com.google.b.k0_2;
import com.google.b.k_2;
import com.google.b.l_2;
import com.google.b.n0_2;
import com.google.b.o0_2;
import com.google.b.t_2;
import com.google.b.u_2;
import com.google.b.w_2;
import com.google.b.z_2;

import java.io.IOException;

public final class IamliveCommonMessage {

    public enum retCodes implements o0_2.a_2 {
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
        private static final o0_2.b_2<retCodes> internalValueMap = new o0_2.b_2<retCodes>() {
        };
        private static final retCodes[] VALUES = values();
        private final int value;

        retCodes(int value) {
            this.value = value;
        }

        public final k_2.h_2 getValueDescriptor() {
            return (k_2.h_2) getDescriptor().w().get(ordinal());
        }

        public final k_2.e_2 getDescriptorForType() {
            return getDescriptor();
        }

        public static final k_2.e_2 getDescriptor() {
            return (k_2.e_2) IamliveCommonMessage.getDescriptor().z().get(0);
        }

        public static retCodes valueOf(k_2.h_2 descriptor) {
            if (descriptor.q() == getDescriptor()) {
                return VALUES[descriptor.e()];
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

        public static o0_2.b_2<retCodes> internalGetValueMap() {
            return internalValueMap;
        }
    }

    public enum sendDirection implements o0_2.a_2 {
        E_UNKNOWN_SEND_DIRECTION(0),
        E_TO_SERVER(1),
        E_FROM_SERVER(2);

        public static final int E_FROM_SERVER_VALUE = 2;
        public static final int E_TO_SERVER_VALUE = 1;
        public static final int E_UNKNOWN_SEND_DIRECTION_VALUE = 0;
        private static final o0_2.b_2<sendDirection> internalValueMap = new o0_2.b_2<sendDirection>() {
        };
        private static final sendDirection[] VALUES = values();
        private final int value;

        sendDirection(int value) {
            this.value = value;
        }

        public final k_2.h_2 getValueDescriptor() {
            return (k_2.h_2) getDescriptor().w().get(ordinal());
        }

        public final k_2.e_2 getDescriptorForType() {
            return getDescriptor();
        }

        public static final k_2.e_2 getDescriptor() {
            return (k_2.e_2) IamliveCommonMessage.getDescriptor().z().get(2);
        }

        public static sendDirection valueOf(k_2.h_2 descriptor) {
            if (descriptor.q() == getDescriptor()) {
                return VALUES[descriptor.e()];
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

        public static o0_2.b_2<sendDirection> internalGetValueMap() {
            return internalValueMap;
        }
    }

    public static final class StringLongMessage extends n0_2 implements com.google.b.h_2 {
        private static final StringLongMessage DEFAULT_INSTANCE = new StringLongMessage();
        @Deprecated
        public static final l_2<StringLongMessage> PARSER = new z_2<StringLongMessage>() {
            @Override
            public StringLongMessage d(e0_2 input, k0_2 extensionRegistry) {
                return new StringLongMessage(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        private volatile Object firstString_;
        private byte memoizedIsInitialized;
        private long longValue_;
        // Bit 1: first string set, bit 2: second string set, bit 4: long value set.
        private int presenceBits;
        private volatile Object secondString_;

        private StringLongMessage(n0_2.b_2<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private StringLongMessage() {
            this.memoizedIsInitialized = -1;
            this.firstString_ = "";
            this.secondString_ = "";
            this.longValue_ = 0L;
        }

        private StringLongMessage(e0_2 input, k0_2 extensionRegistry) {
            this();
            try {
                t_2.b_2 unknownFields = t_2.o();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            if (false) {
                                throw (w_2) null;
                            }
                            int tag = input.a();
                            if (tag != 0) {
                                if (tag == 10) {
                                    d0_2 bs = input.x();
                                    this.presenceBits = 1 | this.presenceBits;
                                    this.firstString_ = bs;
                                    continue;
                                }
                                if (tag == 18) {
                                    d0_2 bs = input.x();
                                    this.presenceBits |= 2;
                                    this.secondString_ = bs;
                                    continue;
                                }
                                if (tag == 24) {
                                    this.presenceBits |= 4;
                                    this.longValue_ = input.n();
                                    continue;
                                }
                                if (a0(input, unknownFields, extensionRegistry, tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (w_2 parseException) {
                            throw parseException.b(this);
                        } catch (IOException ioException) {
                            throw new w_2(ioException).b(this);
                        }
                    } catch (Throwable error) {
                        this.c = unknownFields.v();
                        W();
                        throw error;
                    }
                }
                this.c = unknownFields.v();
                W();
            } catch (Throwable failure) {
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
        public final t_2 m() {
            return this.c;
        }

        @Override
        protected n0_2.f_2 S() {
            return IamliveCommonMessage.stringLongFieldAccessor.f(StringLongMessage.class, StringLongBuilder.class);
        }

        public boolean hasFirstString() {
            return (this.presenceBits & 1) == 1;
        }

        public String getFirstString() {
            Object ref = this.firstString_;
            if (ref instanceof String) {
                return (String) ref;
            }
            d0_2 bs = (d0_2) ref;
            String s = bs.z();
            if (app.inject.dailyrec.B()) {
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
            d0_2 bs = (d0_2) ref;
            String s = bs.z();
            if (app.inject.dailyrec.B()) {
                this.secondString_ = s;
            }
            return s;
        }

        public boolean hasLongValue() {
            return (this.presenceBits & 4) == 4;
        }

        public long getLongValue() {
            return this.longValue_;
        }

        @Override
        public final boolean a() {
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
        public void j(com.google.b.i_2 output) throws com.google.b.i_2.c_2 {
            if ((this.presenceBits & 1) == 1) {
                n0_2.e0(output, 1, this.firstString_);
            }
            if ((this.presenceBits & 2) == 2) {
                n0_2.e0(output, 2, this.secondString_);
            }
            if ((this.presenceBits & 4) == 4) {
                output.J(3, this.longValue_);
            }
            this.c.j(output);
        }

        @Override
        public int d() {
            int size = this.b;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.presenceBits & 1) == 1) {
                size2 = 0 + n0_2.J(1, this.firstString_);
            }
            if ((this.presenceBits & 2) == 2) {
                size2 += n0_2.J(2, this.secondString_);
            }
            if ((this.presenceBits & 4) == 4) {
                size2 += com.google.b.i_2.g0(3, this.longValue_);
            }
            int size3 = size2 + this.c.d();
            this.b = size3;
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
            if (!result2 || !this.c.equals(other.c)) {
                result3 = false;
            } else {
                result3 = true;
            }
            return result3;
        }

        @Override
        public int hashCode() {
            int hash = this.a;
            if (hash != 0) {
                return hash;
            }
            int hash2 = 779 + n().hashCode();
            if (hasFirstString()) {
                hash2 = (((hash2 * 37) + 1) * 53) + getFirstString().hashCode();
            }
            if (hasSecondString()) {
                hash2 = (((hash2 * 37) + 2) * 53) + getSecondString().hashCode();
            }
            if (hasLongValue()) {
                hash2 = (((hash2 * 37) + 3) * 53) + o0_2.b(getLongValue());
            }
            int hash3 = (hash2 * 29) + this.c.hashCode();
            this.a = hash3;
            return hash3;
        }

        @Override
        public StringLongBuilder e() {
            return newBuilder();
        }

        public static StringLongBuilder newBuilder() {
            return DEFAULT_INSTANCE.c();
        }

        public static StringLongBuilder newBuilder(StringLongMessage prototype) {
            return DEFAULT_INSTANCE.c().mergeFromStringLong(prototype);
        }

        @Override
        public StringLongBuilder c() {
            if (this == DEFAULT_INSTANCE) {
                return new StringLongBuilder();
            }
            return new StringLongBuilder().mergeFromStringLong(this);
        }

        @Override
        protected StringLongBuilder X(n0_2.c_2 parent) {
            return new StringLongBuilder(parent);
        }

        @Override
        public l_2<StringLongMessage> f() {
            return PARSER;
        }

        @Override
        public StringLongMessage b() {
            return DEFAULT_INSTANCE;
        }

        public static final class StringLongBuilder extends n0_2.b_2 implements com.google.b.h_2 {
            private int presenceBits;
            private long longValue_;
            private Object firstString_ = "";
            private Object secondString_ = "";

            @Override
            protected n0_2.f_2 N() {
                return IamliveCommonMessage.stringLongFieldAccessor.f(StringLongMessage.class, StringLongBuilder.class);
            }

            private StringLongBuilder() {
                maybeForceBuilderInitialization();
            }

            private StringLongBuilder(n0_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean forceBuilders = n0_2.d;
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
            public StringLongBuilder G_2(k_2.f_2 field, Object value) {
                return (StringLongBuilder) super.G_2(field, value);
            }

            @Override
            public com.google.b.e_2.a_2 c0(k_2.f_2 field, Object value) {
                return G_2(field, value);
            }

            @Override
            public final StringLongBuilder C(t_2 unknownFields) {
                return (StringLongBuilder) super.R_3(unknownFields);
            }

            @Override
            public StringLongBuilder N1(k_2.f_2 field, Object value) {
                return (StringLongBuilder) super.U_2(field, value);
            }

            @Override
            public final StringLongBuilder C1(t_2 unknownFields) {
                return (StringLongBuilder) super.V_2(unknownFields);
            }

            @Override
            public k_2.d_2 n() {
                return IamliveCommonMessage.stringLongDescriptor;
            }

            @Override
            public StringLongMessage b() {
                return StringLongMessage.getDefaultInstance();
            }

            @Override
            public StringLongMessage build() {
                StringLongMessage result = l();
                if (result.a()) {
                    return result;
                }
                throw com.google.b.a_2.a_3.E(result);
            }

            @Override
            public StringLongMessage l() {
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
                S();
                return result;
            }

            @Override
            public StringLongBuilder H_2() {
                return (StringLongBuilder) super.H_2();
            }

            @Override
            public Object clone() {
                return H_2();
            }

            @Override
            public com.google.b.a_2.a_3 u_4() {
                return H_2();
            }

            public StringLongBuilder setFirstString(String value) {
                if (value != null) {
                    this.presenceBits |= 1;
                    this.firstString_ = value;
                    T();
                    return this;
                }
                throw new NullPointerException();
            }

            public StringLongBuilder setSecondString(String value) {
                if (value != null) {
                    this.presenceBits |= 2;
                    this.secondString_ = value;
                    T();
                    return this;
                }
                throw new NullPointerException();
            }

            public StringLongBuilder setLongValue(long value) {
                this.presenceBits |= 4;
                this.longValue_ = value;
                T();
                return this;
            }

            @Override
            public StringLongBuilder M(com.google.b.e_2 other) {
                if (other instanceof StringLongMessage) {
                    return mergeFromStringLong((StringLongMessage) other);
                }
                super.y_4(other);
                return this;
            }

            @Override
            public com.google.b.a_2.a_3 y_4(com.google.b.e_2 other) {
                return M(other);
            }

            public StringLongBuilder mergeFromStringLong(StringLongMessage other) {
                if (other == StringLongMessage.getDefaultInstance()) {
                    return this;
                }
                if (other.hasFirstString()) {
                    this.presenceBits |= 1;
                    this.firstString_ = other.firstString_;
                    T();
                }
                if (other.hasSecondString()) {
                    this.presenceBits |= 2;
                    this.secondString_ = other.secondString_;
                    T();
                }
                if (other.hasLongValue()) {
                    setLongValue(other.getLongValue());
                }
                C(other.c);
                T();
                return this;
            }

            @Override
            public com.google.b.f_2.a_2 Z(e0_2 input, k0_2 extensionRegistry) {
                return B_2(input, extensionRegistry);
            }

            @Override
            public u_2.a_2 t(e0_2 input, k0_2 extensionRegistry) {
                return B_2(input, extensionRegistry);
            }

            @Override
            public StringLongBuilder B_2(e0_2 input, k0_2 extensionRegistry) {
                try {
                    StringLongMessage parsedMessage = null;
                    StringLongMessage message;
                    try {
                        try {
                            if (false) {
                                throw (w_2) null;
                            }
                            message = StringLongMessage.PARSER.d(input, extensionRegistry);
                        } catch (w_2 parseException) {
                            parsedMessage = (StringLongMessage) parseException.a();
                            throw parseException.c();
                        }
                    } catch (Throwable error) {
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

    public static final class QuadStringMessage extends n0_2 implements com.google.b.h_2 {
        private static final QuadStringMessage DEFAULT_INSTANCE = new QuadStringMessage();
        @Deprecated
        public static final l_2<QuadStringMessage> PARSER = new z_2<QuadStringMessage>() {
            @Override
            public QuadStringMessage d(e0_2 input, k0_2 extensionRegistry) {
                return new QuadStringMessage(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        private volatile Object firstString_;
        private volatile Object fourthString_;
        private byte memoizedIsInitialized;
        // Bits 1, 2, 4 and 8 mark the first to fourth string as set.
        private int presenceBits;
        private volatile Object secondString_;
        private volatile Object thirdString_;

        private QuadStringMessage(n0_2.b_2<?> builder) {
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

        private QuadStringMessage(e0_2 input, k0_2 extensionRegistry) {
            this();
            try {
                t_2.b_2 unknownFields = t_2.o();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            if (false) {
                                throw (w_2) null;
                            }
                            int tag = input.a();
                            if (tag != 0) {
                                if (tag == 10) {
                                    d0_2 bs = input.x();
                                    this.presenceBits = 1 | this.presenceBits;
                                    this.firstString_ = bs;
                                    continue;
                                }
                                if (tag == 18) {
                                    d0_2 bs = input.x();
                                    this.presenceBits |= 2;
                                    this.secondString_ = bs;
                                    continue;
                                }
                                if (tag == 26) {
                                    d0_2 bs = input.x();
                                    this.presenceBits |= 4;
                                    this.thirdString_ = bs;
                                    continue;
                                }
                                if (tag == 34) {
                                    d0_2 bs = input.x();
                                    this.presenceBits |= 8;
                                    this.fourthString_ = bs;
                                    continue;
                                }
                                if (a0(input, unknownFields, extensionRegistry, tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (w_2 parseException) {
                            throw parseException.b(this);
                        } catch (IOException ioException) {
                            throw new w_2(ioException).b(this);
                        }
                    } catch (Throwable error) {
                        this.c = unknownFields.v();
                        W();
                        throw error;
                    }
                }
                this.c = unknownFields.v();
                W();
            } catch (Throwable failure) {
                throw rethrowUnchecked(failure);
            }
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }

        @Override
        public final t_2 m() {
            return this.c;
        }

        @Override
        protected n0_2.f_2 S() {
            return IamliveCommonMessage.quadStringFieldAccessor.f(QuadStringMessage.class, QuadStringBuilder.class);
        }

        public boolean hasFirstString() {
            return (this.presenceBits & 1) == 1;
        }

        public String getFirstString() {
            Object ref = this.firstString_;
            if (ref instanceof String) {
                return (String) ref;
            }
            d0_2 bs = (d0_2) ref;
            String s = bs.z();
            if (app.inject.dailyrec.B()) {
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
            d0_2 bs = (d0_2) ref;
            String s = bs.z();
            if (app.inject.dailyrec.B()) {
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
            d0_2 bs = (d0_2) ref;
            String s = bs.z();
            if (app.inject.dailyrec.B()) {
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
            d0_2 bs = (d0_2) ref;
            String s = bs.z();
            if (app.inject.dailyrec.B()) {
                this.fourthString_ = s;
            }
            return s;
        }

        @Override
        public final boolean a() {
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
        public void j(com.google.b.i_2 output) throws com.google.b.i_2.c_2 {
            if ((this.presenceBits & 1) == 1) {
                n0_2.e0(output, 1, this.firstString_);
            }
            if ((this.presenceBits & 2) == 2) {
                n0_2.e0(output, 2, this.secondString_);
            }
            if ((this.presenceBits & 4) == 4) {
                n0_2.e0(output, 3, this.thirdString_);
            }
            if ((this.presenceBits & 8) == 8) {
                n0_2.e0(output, 4, this.fourthString_);
            }
            this.c.j(output);
        }

        @Override
        public int d() {
            int size = this.b;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.presenceBits & 1) == 1) {
                size2 = 0 + n0_2.J(1, this.firstString_);
            }
            if ((this.presenceBits & 2) == 2) {
                size2 += n0_2.J(2, this.secondString_);
            }
            if ((this.presenceBits & 4) == 4) {
                size2 += n0_2.J(3, this.thirdString_);
            }
            if ((this.presenceBits & 8) == 8) {
                size2 += n0_2.J(4, this.fourthString_);
            }
            int size3 = size2 + this.c.d();
            this.b = size3;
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
            if (!result4 || !this.c.equals(other.c)) {
                result5 = false;
            } else {
                result5 = true;
            }
            return result5;
        }

        @Override
        public int hashCode() {
            int hash = this.a;
            if (hash != 0) {
                return hash;
            }
            int hash2 = 779 + n().hashCode();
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
            int hash3 = (hash2 * 29) + this.c.hashCode();
            this.a = hash3;
            return hash3;
        }

        @Override
        public QuadStringBuilder e() {
            return newBuilder();
        }

        public static QuadStringBuilder newBuilder() {
            return DEFAULT_INSTANCE.c();
        }

        public static QuadStringBuilder newBuilder(QuadStringMessage prototype) {
            return DEFAULT_INSTANCE.c().mergeFromQuadString(prototype);
        }

        @Override
        public QuadStringBuilder c() {
            if (this == DEFAULT_INSTANCE) {
                return new QuadStringBuilder();
            }
            return new QuadStringBuilder().mergeFromQuadString(this);
        }

        @Override
        protected QuadStringBuilder X(n0_2.c_2 parent) {
            return new QuadStringBuilder(parent);
        }

        public static QuadStringMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public l_2<QuadStringMessage> f() {
            return PARSER;
        }

        @Override
        public QuadStringMessage b() {
            return DEFAULT_INSTANCE;
        }

        public static final class QuadStringBuilder extends n0_2.b_2 implements com.google.b.h_2 {
            private int presenceBits;
            private Object firstString_ = "";
            private Object secondString_ = "";
            private Object thirdString_ = "";
            private Object fourthString_ = "";

            @Override
            protected n0_2.f_2 N() {
                return IamliveCommonMessage.quadStringFieldAccessor.f(QuadStringMessage.class, QuadStringBuilder.class);
            }

            private QuadStringBuilder() {
                maybeForceBuilderInitialization();
            }

            private QuadStringBuilder(n0_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean forceBuilders = n0_2.d;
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
            public QuadStringBuilder G_2(k_2.f_2 field, Object value) {
                return (QuadStringBuilder) super.G_2(field, value);
            }

            @Override
            public com.google.b.e_2.a_2 c0(k_2.f_2 field, Object value) {
                return G_2(field, value);
            }

            @Override
            public final QuadStringBuilder C(t_2 unknownFields) {
                return (QuadStringBuilder) super.R_3(unknownFields);
            }

            @Override
            public QuadStringBuilder N1(k_2.f_2 field, Object value) {
                return (QuadStringBuilder) super.U_2(field, value);
            }

            @Override
            public final QuadStringBuilder C1(t_2 unknownFields) {
                return (QuadStringBuilder) super.V_2(unknownFields);
            }

            @Override
            public k_2.d_2 n() {
                return IamliveCommonMessage.quadStringDescriptor;
            }

            @Override
            public QuadStringMessage b() {
                return QuadStringMessage.getDefaultInstance();
            }

            @Override
            public QuadStringMessage build() {
                QuadStringMessage result = l();
                if (result.a()) {
                    return result;
                }
                throw com.google.b.a_2.a_3.E(result);
            }

            @Override
            public QuadStringMessage l() {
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
                S();
                return result;
            }

            @Override
            public QuadStringBuilder H_2() {
                return (QuadStringBuilder) super.H_2();
            }

            @Override
            public Object clone() {
                return H_2();
            }

            @Override
            public com.google.b.a_2.a_3 u_4() {
                return H_2();
            }

            @Override
            public QuadStringBuilder M(com.google.b.e_2 other) {
                if (other instanceof QuadStringMessage) {
                    return mergeFromQuadString((QuadStringMessage) other);
                }
                super.y_4(other);
                return this;
            }

            @Override
            public com.google.b.a_2.a_3 y_4(com.google.b.e_2 other) {
                return M(other);
            }

            public QuadStringBuilder mergeFromQuadString(QuadStringMessage other) {
                if (other == QuadStringMessage.getDefaultInstance()) {
                    return this;
                }
                if (other.hasFirstString()) {
                    this.presenceBits |= 1;
                    this.firstString_ = other.firstString_;
                    T();
                }
                if (other.hasSecondString()) {
                    this.presenceBits |= 2;
                    this.secondString_ = other.secondString_;
                    T();
                }
                if (other.hasThirdString()) {
                    this.presenceBits |= 4;
                    this.thirdString_ = other.thirdString_;
                    T();
                }
                if (other.hasFourthString()) {
                    this.presenceBits |= 8;
                    this.fourthString_ = other.fourthString_;
                    T();
                }
                C(other.c);
                T();
                return this;
            }

            @Override
            public com.google.b.f_2.a_2 Z(e0_2 input, k0_2 extensionRegistry) {
                return B_2(input, extensionRegistry);
            }

            @Override
            public u_2.a_2 t(e0_2 input, k0_2 extensionRegistry) {
                return B_2(input, extensionRegistry);
            }

            @Override
            public QuadStringBuilder B_2(e0_2 input, k0_2 extensionRegistry) {
                try {
                    QuadStringMessage parsedMessage = null;
                    QuadStringMessage message;
                    try {
                        try {
                            if (false) {
                                throw (w_2) null;
                            }
                            message = QuadStringMessage.PARSER.d(input, extensionRegistry);
                        } catch (w_2 parseException) {
                            parsedMessage = (QuadStringMessage) parseException.a();
                            throw parseException.c();
                        }
                    } catch (Throwable error) {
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

    // Builds the file descriptor; the assigner stores it before the message types are read from it.
    static {
        k_2.g_2.q(new String[]{"", "", "", ""}, new k_2.g_2[0], new k_2.g_2.a_2() {
            @Override
            public i0_2 a(k_2.g_2 root) {
                IamliveCommonMessage.descriptor = root;
                return null;
            }
        });
    }

    public static k_2.g_2 getDescriptor() {
        return descriptor;
    }

    private static k_2.g_2 descriptor;
    private static final k_2.d_2 stringLongDescriptor = ((k_2.d_2) getDescriptor().y().get(0));
    private static final n0_2.f_2 stringLongFieldAccessor = new n0_2.f_2(stringLongDescriptor, new String[]{"", "", ""});
    private static final k_2.d_2 quadStringDescriptor = ((k_2.d_2) getDescriptor().y().get(1));
    private static final n0_2.f_2 quadStringFieldAccessor = new n0_2.f_2(quadStringDescriptor, new String[]{"", "", "", ""});
}
