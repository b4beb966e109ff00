/*
 * Defines one protocol buffer message, AppCredentials, with six string fields and one enum field,
 * of which the first four strings are required, together with six enums and the file descriptor
 * they all resolve against. Bytes enter through PARSER, whose parsing constructor reads tagged
 * fields into raw members and sets one presence bit per field. writeTo and getSerializedSize walk
 * those same bits in field order to encode the message again. AppCredentialsBuilder keeps its own
 * values and presence bits; buildPartial copies them into a new message, and build also rejects a
 * result that lacks any required field. The outer static block has to finish before descriptors or
 * reflective accessors are used, because the message and every enum look up their descriptors in
 * it by position.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Holder for the message type, the enums and the static descriptor state; it has no instance
 * members of its own.
 */
public final class IamliveCommonClientServerMessage   {

  /**
   * Immutable once built: it is filled either by the parsing constructor or by
   * AppCredentialsBuilder.buildPartial, and after that only the lazy String caches in the getters
   * change.
   */
  public  static final class AppCredentials extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
  private static final long serialVersionUID = 0L;
    /**
     * Used by buildPartial, which assigns every field and the presence bits right after this call
     * returns.
     */
    private AppCredentials(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Sets every field to its proto default so that an unset field reads as an empty string or
     * enum number 0; the parsing constructor starts from here through this().
     */
    private AppCredentials() {
      appName_ = "";
      customerId_ = "";
      appKey_ = "";
      appSecret_ = "";
      pstnCredType_ = 0;
      devMobNum_ = "";
      devPstnPassword_ = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until end of input, storing each known field as raw bytes or an enum number and
     * recording its presence bit. Fields that are not recognised are collected into unknownFields
     * so that writeTo can emit them again.
     */
    private AppCredentials(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        // Each tag is (field number << 3) | wire type, so every case below matches exactly one
        // field with one encoding.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input or of the enclosing length limit, which
            // ends the message.
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField stores the field and returns false only on an end-group tag,
              // which also ends this message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2): a length-delimited string, kept as
            // a ByteString until a getter decodes it. Tags 18, 26, 34, 50 and 58 follow the same
            // rule for fields 2, 3, 4, 6 and 7.
            case 10: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              appName_ = bs;
              break;
            }
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              customerId_ = bs;
              break;
            }
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              appKey_ = bs;
              break;
            }
            case 34: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              appSecret_ = bs;
              break;
            }
            // Tag 40 is field 5 with wire type 0 (5 << 3 | 0), a varint enum number.
            case 40: {
              int rawValue = input.readEnum();
              cpassPstnCredType value = cpassPstnCredType.valueOf(rawValue);
              if (value == null) {
                // Unrecognised enum numbers are kept as unknown fields
                unknownFields.mergeVarintField(5, rawValue);
              } else {
                // The presence bit is set only for numbers that cpassPstnCredType knows, so an
                // unrecognised value never shows through hasPstnCredType.
                bitField0_ |= 0x00000010;
                pstnCredType_ = rawValue;
              }
              break;
            }
            case 50: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000020;
              devMobNum_ = bs;
              break;
            }
            case 58: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000040;
              devPstnPassword_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so that a caller such as the builder's mergeFrom can
        // still merge the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even an unfinished message carries the unknown
        // fields seen so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * The shared table is initialised lazily, on the first reflective access, from the outer
     * class's static state.
     */
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return IamliveCommonClientServerMessage.fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              AppCredentials.class, AppCredentialsBuilder.class);
    }

    /**
     * Presence bits, one per field: 0x01 appName, 0x02 customerId, 0x04 appKey, 0x08 appSecret,
     * 0x10 pstnCredType, 0x20 devMobNum, 0x40 devPstnPassword.
     */
    private int bitField0_;
    /**
     * Holds either a String or the ByteString read from the wire; it is volatile so that a decoded
     * String cached by one thread is visible to the others.
     */
    private volatile Object appName_;
    public boolean hasAppName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes the bytes on first call and returns them as UTF-8. When the field is unset it
     * returns the empty-string default set by the constructor.
     */
    public String getAppName() {
      Object ref = appName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String replaces the bytes only when the bytes are valid UTF-8; otherwise
        // every call decodes again, and writeTo keeps writing the original bytes instead of the
        // lossy replacement-character text.
        if (bs.isValidUtf8()) {
          appName_ = s;
        }
        return s;
      }
    }

    private volatile Object customerId_;
    public boolean hasCustomerId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Same lazy decode and cache as getAppName, on field 2.
     */
    public String getCustomerId() {
      Object ref = customerId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          customerId_ = s;
        }
        return s;
      }
    }

    private volatile Object appKey_;
    public boolean hasAppKey() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Same lazy decode and cache as getAppName, on field 3.
     */
    public String getAppKey() {
      Object ref = appKey_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          appKey_ = s;
        }
        return s;
      }
    }

    private volatile Object appSecret_;
    public boolean hasAppSecret() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * Same lazy decode and cache as getAppName, on field 4.
     */
    public String getAppSecret() {
      Object ref = appSecret_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          appSecret_ = s;
        }
        return s;
      }
    }

    /**
     * Stores the enum's wire number rather than the enum constant, so equals and hashCode compare
     * plain ints.
     */
    private int pstnCredType_;
    public boolean hasPstnCredType() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * Maps the stored number back to a constant, falling back to E_UNKNOWN_CPASS_PSTN_CRED_TYPE
     * for any number with no constant. The unset default 0 maps to that same constant.
     */
    public cpassPstnCredType getPstnCredType() {
      cpassPstnCredType result = cpassPstnCredType.valueOf(pstnCredType_);
      return result == null ? cpassPstnCredType.E_UNKNOWN_CPASS_PSTN_CRED_TYPE : result;
    }

    private volatile Object devMobNum_;
    public boolean hasDevMobNum() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * Same lazy decode and cache as getAppName, on field 6.
     */
    public String getDevMobNum() {
      Object ref = devMobNum_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          devMobNum_ = s;
        }
        return s;
      }
    }

    private volatile Object devPstnPassword_;
    public boolean hasDevPstnPassword() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * Same lazy decode and cache as getAppName, on field 7.
     */
    public String getDevPstnPassword() {
      Object ref = devPstnPassword_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          devPstnPassword_ = s;
        }
        return s;
      }
    }

    /**
     * Three-state cache: -1 means not yet checked, 0 means a required field is absent, and 1 means
     * all required fields are present.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasAppName()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasCustomerId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasAppKey()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasAppSecret()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes only the fields whose presence bit is set, in ascending field number order, passing
     * the raw String-or-ByteString on so that undecoded bytes are written unchanged.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        GeneratedMessageV3.writeString(output, 1, appName_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        GeneratedMessageV3.writeString(output, 2, customerId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        GeneratedMessageV3.writeString(output, 3, appKey_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        GeneratedMessageV3.writeString(output, 4, appSecret_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // The stored wire number is written as it is, never remapped through the enum.
        output.writeEnum(5, pstnCredType_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        GeneratedMessageV3.writeString(output, 6, devMobNum_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        GeneratedMessageV3.writeString(output, 7, devPstnPassword_);
      }
      // Unknown fields go last, so that a parse followed by writeTo keeps data this message does
      // not model.
      unknownFields.writeTo(output);
    }

    /**
     * Must count exactly the fields that writeTo emits, and the two methods test the same bits.
     * The total is cached in memoizedSize, where -1 means not yet computed.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += GeneratedMessageV3.computeStringSize(1, appName_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += GeneratedMessageV3.computeStringSize(2, customerId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += GeneratedMessageV3.computeStringSize(3, appKey_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += GeneratedMessageV3.computeStringSize(4, appSecret_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeEnumSize(5, pstnCredType_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += GeneratedMessageV3.computeStringSize(6, devMobNum_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += GeneratedMessageV3.computeStringSize(7, devPstnPassword_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Two messages are equal when the presence bits match field by field, every present field has
     * an equal value, and the unknown fields are equal. An unset field is never compared by value.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof AppCredentials)) {
        // Objects of other types fall back to the inherited equality check.
        return super.equals(obj);
      }
      AppCredentials other = (AppCredentials) obj;

      boolean result = true;
      result = result && (hasAppName() == other.hasAppName());
      if (hasAppName()) {
        // The String getters are compared here, so an instance still holding bytes and one holding
        // the decoded text compare equal when the text is the same.
        result = result && getAppName()
            .equals(other.getAppName());
      }
      result = result && (hasCustomerId() == other.hasCustomerId());
      if (hasCustomerId()) {
        result = result && getCustomerId()
            .equals(other.getCustomerId());
      }
      result = result && (hasAppKey() == other.hasAppKey());
      if (hasAppKey()) {
        result = result && getAppKey()
            .equals(other.getAppKey());
      }
      result = result && (hasAppSecret() == other.hasAppSecret());
      if (hasAppSecret()) {
        result = result && getAppSecret()
            .equals(other.getAppSecret());
      }
      result = result && (hasPstnCredType() == other.hasPstnCredType());
      if (hasPstnCredType()) {
        result = result && pstnCredType_ == other.pstnCredType_;
      }
      result = result && (hasDevMobNum() == other.hasDevMobNum());
      if (hasDevMobNum()) {
        result = result && getDevMobNum()
            .equals(other.getDevMobNum());
      }
      result = result && (hasDevPstnPassword() == other.hasDevPstnPassword());
      if (hasDevPstnPassword()) {
        result = result && getDevPstnPassword()
            .equals(other.getDevPstnPassword());
      }
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * Mixes in the descriptor and then, for each present field, its number and its value's hash,
     * so messages that are equal under equals get the same hash.
     */
    @Override
    public int hashCode() {
      // 0 marks "not yet computed"; a hash that really is 0 is therefore recomputed on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Example with only appName set: with d as the descriptor hash and a as the text's hash, h =
      // 19*41 + d, then h = 37*h + 1, then h = 53*h + a, then the unknown-field term 29*h + u.
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasAppName()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getAppName().hashCode();
      }
      if (hasCustomerId()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getCustomerId().hashCode();
      }
      if (hasAppKey()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getAppKey().hashCode();
      }
      if (hasAppSecret()) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getAppSecret().hashCode();
      }
      if (hasPstnCredType()) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + pstnCredType_;
      }
      if (hasDevMobNum()) {
        hash = (37 * hash) + 6;
        hash = (53 * hash) + getDevMobNum().hashCode();
      }
      if (hasDevPstnPassword()) {
        hash = (37 * hash) + 7;
        hash = (53 * hash) + getDevPstnPassword().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * parsePartialFrom does not check required fields. The parseFrom methods that AbstractParser
     * adds call isInitialized and throw when fields 1 to 4 are absent.
     */
    @Deprecated public static final Parser<AppCredentials> PARSER
        = new AbstractParser<AppCredentials>() {
      @Override
      public AppCredentials parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new AppCredentials(
            input, extensionRegistry);
      }
    };

    @Override
    public Parser<AppCredentials> getParserForType() {
      return PARSER;
    }

    public AppCredentials getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public AppCredentialsBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the default instance, which toBuilder turns into a new empty builder.
     */
    public static AppCredentialsBuilder newBuilder() { return defaultInstance.toBuilder(); }
    /**
     * Copies every field that prototype has set, and its unknown fields, into a new builder.
     */
    public static AppCredentialsBuilder newBuilderFrom(AppCredentials prototype) { return defaultInstance.toBuilder().mergeFrom(prototype); }
    /**
     * For any instance other than the default one, the new builder is pre-filled through
     * mergeFrom; for the default instance there is nothing to copy.
     */
    public AppCredentialsBuilder toBuilder() { return  this == defaultInstance
        ? new AppCredentialsBuilder() : new AppCredentialsBuilder().mergeFrom(this); }

    /**
     * Used when this message is nested in another builder, so that changes are reported to that
     * parent through onChanged.
     */
    @Override
    protected AppCredentialsBuilder newBuilderForType(
        BuilderParent parent) {
      return new AppCredentialsBuilder(parent);
    }

    /**
     * Holds field values and presence bits of its own, separate from any message; buildPartial
     * copies them into a new AppCredentials.
     */
    public static final class AppCredentialsBuilder extends
        GeneratedMessageV3.Builder<AppCredentialsBuilder> implements
        MessageOrBuilder {
      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return IamliveCommonClientServerMessage.fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                IamliveCommonClientServerMessage.AppCredentials.class, IamliveCommonClientServerMessage.AppCredentials.AppCredentialsBuilder.class);
      }

      /**
       * The no-argument form has no parent to notify; the other form reports changes to the given
       * parent.
       */
      private AppCredentialsBuilder() {
        maybeForceBuilderInitialization();
      }

      private AppCredentialsBuilder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }

      /**
       * Narrows the inherited clone to this builder type for chaining.
       */
      public AppCredentialsBuilder clone() {
        return (AppCredentialsBuilder) super.clone();
      }
      /**
       * The reflective setField and addRepeatedField calls go through the field accessor table,
       * and the casts only narrow the return type.
       */
      @Override
      public AppCredentialsBuilder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (AppCredentialsBuilder) super.setField(field, value);
      }
      @Override
      public AppCredentialsBuilder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (AppCredentialsBuilder) super.addRepeatedField(field, value);
      }
      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        // The descriptor is read from the outer class's static field, filled in its static block.
        return IamliveCommonClientServerMessage.appCredentialsDescriptor;
      }

      public AppCredentials getDefaultInstanceForType() {
        return IamliveCommonClientServerMessage.AppCredentials.getDefaultInstance();
      }

      /**
       * Same result as buildPartial, but throws when any of fields 1 to 4 is absent. The check
       * goes through the new message's cached isInitialized.
       */
      public AppCredentials build() {
        AppCredentials result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Creates the message and copies all seven values across, set or not, then copies only the
       * presence bits that are set. Unset fields therefore carry their defaults and read as
       * absent.
       */
      public AppCredentials buildPartial() {
        AppCredentials result = new AppCredentials(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Copying the raw Object keeps a ByteString undecoded; the message's getter will decode
        // and cache it later.
        result.appName_ = appName_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.customerId_ = customerId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.appKey_ = appKey_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.appSecret_ = appSecret_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.pstnCredType_ = pstnCredType_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.devMobNum_ = devMobNum_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.devPstnPassword_ = devPstnPassword_;
        // Presence bits are assigned in one step, after all values are in place.
        result.bitField0_ = to_bitField0_;
        // Lets the base class note that a message was built from this builder's current state.
        onBuilt();
        return result;
      }

      /**
       * Takes the typed path when given an AppCredentials; any other message is merged
       * reflectively, field by field, by the base class.
       */
      public AppCredentialsBuilder mergeFrom(Message other) {
        if (other instanceof AppCredentials) {
          return mergeFrom((AppCredentials)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Each field that other has set overwrites the value here; fields that other lacks leave
       * this builder unchanged. Unknown fields are merged rather than replaced.
       */
      public AppCredentialsBuilder mergeFrom(AppCredentials other) {
        // The default instance has no fields set, so merging it could change nothing and is
        // skipped.
        if (other == IamliveCommonClientServerMessage.AppCredentials.getDefaultInstance()) return this;
        if (other.hasAppName()) {
          bitField0_ |= 0x00000001;
          appName_ = other.appName_;
          onChanged();
        }
        if (other.hasCustomerId()) {
          bitField0_ |= 0x00000002;
          customerId_ = other.customerId_;
          onChanged();
        }
        if (other.hasAppKey()) {
          bitField0_ |= 0x00000004;
          appKey_ = other.appKey_;
          onChanged();
        }
        if (other.hasAppSecret()) {
          bitField0_ |= 0x00000008;
          appSecret_ = other.appSecret_;
          onChanged();
        }
        if (other.hasPstnCredType()) {
          // The enum is merged through its setter, which turns the constant back into a wire
          // number and sets bit 0x10.
          setPstnCredType(other.getPstnCredType());
        }
        if (other.hasDevMobNum()) {
          bitField0_ |= 0x00000020;
          devMobNum_ = other.devMobNum_;
          onChanged();
        }
        if (other.hasDevPstnPassword()) {
          bitField0_ |= 0x00000040;
          devPstnPassword_ = other.devPstnPassword_;
          onChanged();
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Parses a whole message from the stream and merges it into this builder.
       */
      public AppCredentialsBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        AppCredentials parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
          // Merge whatever was parsed before the failure, then rethrow
          parsedMessage = (AppCredentials) e.getUnfinishedMessage();
          // The finally block still merges the partial message, so fields read before the error
          // are kept even though the exception propagates.
          throw e.unwrapIOException();
         } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Uses the same bit layout as the message's bitField0_.
       */
      private int bitField0_;

      private Object appName_ = "";
      /**
       * Rejects null with a NullPointerException, sets presence bit 0x01, stores the String and
       * returns this builder for chaining. setCustomerId, setAppKey and setAppSecret follow the
       * same steps with bits 0x02, 0x04 and 0x08.
       */
      public AppCredentialsBuilder setAppName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        appName_ = value;
        onChanged();
        return this;
      }

      private Object customerId_ = "";
      public AppCredentialsBuilder setCustomerId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        customerId_ = value;
        onChanged();
        return this;
      }

      private Object appKey_ = "";
      public AppCredentialsBuilder setAppKey(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        appKey_ = value;
        onChanged();
        return this;
      }

      private Object appSecret_ = "";
      public AppCredentialsBuilder setAppSecret(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        appSecret_ = value;
        onChanged();
        return this;
      }

      /**
       * Holds the wire number; 0 is the default number, E_UNKNOWN_CPASS_PSTN_CRED_TYPE.
       */
      private int pstnCredType_ = 0;
      /**
       * Rejects null, stores value.getNumber() and sets bit 0x10.
       */
      public AppCredentialsBuilder setPstnCredType(cpassPstnCredType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        pstnCredType_ = value.getNumber();
        onChanged();
        return this;
      }

      /**
       * Filled here by mergeFrom, which copies the other message's raw value and sets bit 0x20.
       */
      private Object devMobNum_ = "";

      /**
       * Filled here by mergeFrom, which copies the other message's raw value and sets bit 0x40.
       */
      private Object devPstnPassword_ = "";

      /**
       * Both methods delegate to the base class and return this builder so that calls can be
       * chained.
       */
      public final AppCredentialsBuilder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      public final AppCredentialsBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

    }

    /**
     * The shared instance with every field at its default and no presence bits set; mergeFrom and
     * toBuilder compare against it by identity.
     */
    private static final AppCredentials defaultInstance;
    static {
      defaultInstance = new AppCredentials();
    }

    public static AppCredentials getDefaultInstance() {
      return defaultInstance;
    }

  }

    /**
     * Maps wire numbers 0 to 3 to constants. Its descriptor is enum 0 of the file.
     */
    public enum promotionalType
        implements Internal.EnumLite {
      E_UNKNOWN_PROMOTIONAL_TYPE(0),
      E_TEXTPLAIN_PROMOTIONAL_TYPE(1),
      E_IMAGE_PROMOTIONAL_TYPE(2),
      E_VIDEO_PROMOTIONAL_TYPE(3),
      ;

      /**
       * Numeric constants that can be used in switch statements or compared directly with stored
       * wire numbers.
       */
      public static final int E_UNKNOWN_PROMOTIONAL_TYPE_VALUE = 0;
      public static final int E_TEXTPLAIN_PROMOTIONAL_TYPE_VALUE = 1;
      public static final int E_IMAGE_PROMOTIONAL_TYPE_VALUE = 2;
      public static final int E_VIDEO_PROMOTIONAL_TYPE_VALUE = 3;


      @Override
      public final int getNumber() {
        return value;
      }

      /**
       * Same as forNumber; the name is kept alongside the descriptor-based valueOf below.
       */
      @Deprecated
      public static promotionalType valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Returns null for any number with no constant; callers such as the parsing constructor use
       * that null to keep the value as an unknown field.
       */
      public static promotionalType forNumber(int value) {
        switch (value) {
          case 0: return E_UNKNOWN_PROMOTIONAL_TYPE;
          case 1: return E_TEXTPLAIN_PROMOTIONAL_TYPE;
          case 2: return E_IMAGE_PROMOTIONAL_TYPE;
          case 3: return E_VIDEO_PROMOTIONAL_TYPE;
          default: return null;
        }
      }

      /**
       * Lets the protobuf runtime look up constants by number without knowing this enum type.
       */
      public static Internal.EnumLiteMap<promotionalType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          promotionalType> internalValueMap =
            new Internal.EnumLiteMap<promotionalType>() {
              public promotionalType findValueByNumber(int number) {
                return promotionalType.forNumber(number);
              }
            };

      /**
       * Relies on the declaration order here matching the value order in the descriptor, since
       * ordinal() is used as the index.
       */
      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // Enum descriptors are looked up by position, in the order the enums are declared in the
        // file.
        return IamliveCommonClientServerMessage.getDescriptor().getEnumTypes().get(0);
      }

      /**
       * Cached once because values() copies the array on every call.
       */
      private static final promotionalType[] VALUES = values();

      /**
       * Rejects a descriptor from another enum type, then uses its index, which assumes the same
       * ordering as getValueDescriptor.
       */
      public static promotionalType valueOf(
          Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      private final int value;

      private promotionalType(int value) {
        this.value = value;
      }

    }

    /**
     * Maps wire numbers 0 to 4 to constants; it works like promotionalType.
     */
    public enum callType
        implements Internal.EnumLite {
      E_UNKNOWN_CALL_TYPE(0),
      E_VOICECALL(1),
      E_VIDEOCALL(2),
      E_LIVELOCATION(3),
      E_PSTNCALL(4),
      ;

      public static final int E_UNKNOWN_CALL_TYPE_VALUE = 0;
      public static final int E_VOICECALL_VALUE = 1;
      public static final int E_VIDEOCALL_VALUE = 2;
      public static final int E_LIVELOCATION_VALUE = 3;
      public static final int E_PSTNCALL_VALUE = 4;


      @Override
      public final int getNumber() {
        return value;
      }

      @Deprecated
      public static callType valueOf(int value) {
        return forNumber(value);
      }

      public static callType forNumber(int value) {
        switch (value) {
          case 0: return E_UNKNOWN_CALL_TYPE;
          case 1: return E_VOICECALL;
          case 2: return E_VIDEOCALL;
          case 3: return E_LIVELOCATION;
          case 4: return E_PSTNCALL;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<callType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          callType> internalValueMap =
            new Internal.EnumLiteMap<callType>() {
              public callType findValueByNumber(int number) {
                return callType.forNumber(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // Enum 1 of the file descriptor.
        return IamliveCommonClientServerMessage.getDescriptor().getEnumTypes().get(1);
      }

      private static final callType[] VALUES = values();

      public static callType valueOf(
          Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      private final int value;

      private callType(int value) {
        this.value = value;
      }

    }

    /**
     * Maps wire numbers 0 to 4 to constants; it works like promotionalType.
     */
    public enum osType
        implements Internal.EnumLite {
      E_UNKNOWN_OS_TYPE(0),
      E_ANDROID(1),
      E_IOS(2),
      E_IOS_DEV(3),
      E_WEB(4),
      ;

      public static final int E_UNKNOWN_OS_TYPE_VALUE = 0;
      public static final int E_ANDROID_VALUE = 1;
      public static final int E_IOS_VALUE = 2;
      public static final int E_IOS_DEV_VALUE = 3;
      public static final int E_WEB_VALUE = 4;


      @Override
      public final int getNumber() {
        return value;
      }

      @Deprecated
      public static osType valueOf(int value) {
        return forNumber(value);
      }

      public static osType forNumber(int value) {
        switch (value) {
          case 0: return E_UNKNOWN_OS_TYPE;
          case 1: return E_ANDROID;
          case 2: return E_IOS;
          case 3: return E_IOS_DEV;
          case 4: return E_WEB;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<osType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          osType> internalValueMap =
            new Internal.EnumLiteMap<osType>() {
              public osType findValueByNumber(int number) {
                return osType.forNumber(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // Enum 2 of the file descriptor.
        return IamliveCommonClientServerMessage.getDescriptor().getEnumTypes().get(2);
      }

      private static final osType[] VALUES = values();

      public static osType valueOf(
          Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      private final int value;

      private osType(int value) {
        this.value = value;
      }

    }

    /**
     * Used by field 5 of AppCredentials; maps wire numbers 0 to 2 and returns null from forNumber
     * for any other number.
     */
    public enum cpassPstnCredType
        implements Internal.EnumLite {
      E_UNKNOWN_CPASS_PSTN_CRED_TYPE(0),
      E_CUSTOM_SIP_PASSWORD(1),
      E_DEFAULT_SIP_PASSWORD(2),
      ;

      public static final int E_UNKNOWN_CPASS_PSTN_CRED_TYPE_VALUE = 0;
      public static final int E_CUSTOM_SIP_PASSWORD_VALUE = 1;
      public static final int E_DEFAULT_SIP_PASSWORD_VALUE = 2;


      @Override
      public final int getNumber() {
        return value;
      }

      @Deprecated
      public static cpassPstnCredType valueOf(int value) {
        return forNumber(value);
      }

      public static cpassPstnCredType forNumber(int value) {
        switch (value) {
          case 0: return E_UNKNOWN_CPASS_PSTN_CRED_TYPE;
          case 1: return E_CUSTOM_SIP_PASSWORD;
          case 2: return E_DEFAULT_SIP_PASSWORD;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<cpassPstnCredType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          cpassPstnCredType> internalValueMap =
            new Internal.EnumLiteMap<cpassPstnCredType>() {
              public cpassPstnCredType findValueByNumber(int number) {
                return cpassPstnCredType.forNumber(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // Enum 3 of the file descriptor.
        return IamliveCommonClientServerMessage.getDescriptor().getEnumTypes().get(3);
      }

      private static final cpassPstnCredType[] VALUES = values();

      public static cpassPstnCredType valueOf(
          Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      private final int value;

      private cpassPstnCredType(int value) {
        this.value = value;
      }

    }

    /**
     * Maps wire numbers 0 to 2 to constants; it works like promotionalType.
     */
    public enum requestDirection
        implements Internal.EnumLite {
      E_UNKNOWN_REQUEST_DIRECTION(0),
      E_OUTGOING(1),
      E_INCOMING(2),
      ;

      public static final int E_UNKNOWN_REQUEST_DIRECTION_VALUE = 0;
      public static final int E_OUTGOING_VALUE = 1;
      public static final int E_INCOMING_VALUE = 2;


      @Override
      public final int getNumber() {
        return value;
      }

      @Deprecated
      public static requestDirection valueOf(int value) {
        return forNumber(value);
      }

      public static requestDirection forNumber(int value) {
        switch (value) {
          case 0: return E_UNKNOWN_REQUEST_DIRECTION;
          case 1: return E_OUTGOING;
          case 2: return E_INCOMING;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<requestDirection>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          requestDirection> internalValueMap =
            new Internal.EnumLiteMap<requestDirection>() {
              public requestDirection findValueByNumber(int number) {
                return requestDirection.forNumber(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // Enum 4 of the file descriptor.
        return IamliveCommonClientServerMessage.getDescriptor().getEnumTypes().get(4);
      }

      private static final requestDirection[] VALUES = values();

      public static requestDirection valueOf(
          Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      private final int value;

      private requestDirection(int value) {
        this.value = value;
      }

    }

    /**
     * Maps wire numbers 0 to 2 to constants; it works like promotionalType.
     */
    public enum smsStatusType
        implements Internal.EnumLite {
      E_UNKNOWN_SMS_STATUS_TYPE(0),
      E_SMS_STATUS_TYPE_DELIVERY(1),
      E_SMS_STATUS_TYPE_READ(2),
      ;

      public static final int E_UNKNOWN_SMS_STATUS_TYPE_VALUE = 0;
      public static final int E_SMS_STATUS_TYPE_DELIVERY_VALUE = 1;
      public static final int E_SMS_STATUS_TYPE_READ_VALUE = 2;


      @Override
      public final int getNumber() {
        return value;
      }

      @Deprecated
      public static smsStatusType valueOf(int value) {
        return forNumber(value);
      }

      public static smsStatusType forNumber(int value) {
        switch (value) {
          case 0: return E_UNKNOWN_SMS_STATUS_TYPE;
          case 1: return E_SMS_STATUS_TYPE_DELIVERY;
          case 2: return E_SMS_STATUS_TYPE_READ;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<smsStatusType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          smsStatusType> internalValueMap =
            new Internal.EnumLiteMap<smsStatusType>() {
              public smsStatusType findValueByNumber(int number) {
                return smsStatusType.forNumber(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // Enum 5 of the file descriptor.
        return IamliveCommonClientServerMessage.getDescriptor().getEnumTypes().get(5);
      }

      private static final smsStatusType[] VALUES = values();

      public static smsStatusType valueOf(
          Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      private final int value;

      private smsStatusType(int value) {
        this.value = value;
      }

    }


  /**
   * Both fields are assigned in the static block below, so reading either before that block
   * finishes yields null.
   */
  private static final  Descriptors.Descriptor
    appCredentialsDescriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      fieldAccessorTable;

  /**
   * Root descriptor; the message descriptor and every enum descriptor in this file are found
   * through it by position.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final because it is assigned inside the assigner callback rather than directly in the
   * static block.
   */
  private static   Descriptors.FileDescriptor
      descriptor;
  static {
    // Pieces of the serialized file descriptor; the library joins them and parses the result.
    String[] descriptorData = {
      "",
      "",
      ""
    };
    // Receives the built file descriptor
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          // Called once the file descriptor is built, and stores it where getDescriptor can reach
          // it.
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            // Returning null tells the library that no extensions need registering.
            return null;
          }
        };
    // The empty array means this file depends on no other descriptor files.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
        descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // The message descriptor is message type 0; this must follow the build call because
    // getDescriptor is still null before it.
    appCredentialsDescriptor =
      getDescriptor().getMessageTypes().get(0);
    // One name per field, matched by position to the descriptor's fields. The table resolves its
    // reflective accessors from these names when ensureFieldAccessorsInitialized first runs.
    fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        appCredentialsDescriptor,
        new String[] {
          "SAppName",
           "SCustomerId",
           "",
           "SAppSecret",
           "ECpassPstnCredType",
           "SDevMobNum",
           "SDevPstnPassword",
        });
  }
}
