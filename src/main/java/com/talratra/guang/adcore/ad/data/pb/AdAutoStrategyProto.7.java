/*
 * Defines the AdAutoStrategyTable message for the protobuf runtime, holding two optional doubles,
 * an optional int, a repeated list of AdAutoStrategyDetail messages and a repeated list of
 * strings. Bytes come in through the static parseFrom overloads, which hand off to PARSER, and
 * through the stream constructor, which reads tags in a loop, fills the fields and freezes the
 * lists. The bits of bitField0_ record which optional scalars were present, and writeTo and
 * hashCode use them so that only set scalars are written or hashed. Builders start from the shared
 * default instance or from an existing message.
 */
package com.talratra.guang.adcore.ad.data.pb;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import unnamed.StringDecoder2;

/**
 * Outer holder for the strategy message types, their read-only views and their builders.
 */
public final class AdAutoStrategyProto {
  /**
   * Read-only view of a detail entry, covering four optional scalars; each get has a matching has
   * that tells an unset value apart from a zero.
   */
  public interface AdAutoStrategyDetailOrBuilder extends MessageOrBuilder {

    double getEcpmGapHigh();

    double getEcpmGapLow();

    int getOrdinate();

    double getProbability();

    boolean hasEcpmGapHigh();

    boolean hasEcpmGapLow();

    boolean hasOrdinate();

    boolean hasProbability();
  }

  /**
   * Read-only view shared by AdAutoStrategyTable and its Builder, so callers can read either one
   * through the same methods.
   */
  public interface AdAutoStrategyTableOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    boolean hasBidPriceLow();
    double getBidPriceLow();

    boolean hasBidPriceHigh();
    double getBidPriceHigh();

    boolean hasAbscissa();
    int getAbscissa();

    java.util.List<AdAutoStrategyDetail>
        getAutoStrategyDetailsList();
    AdAutoStrategyDetail getAutoStrategyDetails(int index);
    int getAutoStrategyDetailsCount();
    java.util.List<? extends AdAutoStrategyDetailOrBuilder>
        getAutoStrategyDetailsOrBuilderList();
    AdAutoStrategyDetailOrBuilder getAutoStrategyDetailsOrBuilder(
        int index);

    java.util.List<String>
        getAdPlatformsList();
    int getAdPlatformsCount();
    String getAdPlatforms(int index);
    com.google.protobuf.ByteString
        getAdPlatformsBytes(int index);
  }
  /**
   * Protobuf type {@code AdAutoStrategyTable}
   */
  public  static final class AdAutoStrategyTable extends
      com.google.protobuf.GeneratedMessageV3 implements
      AdAutoStrategyTableOrBuilder {
    /**
     * Built with the no-argument constructor, so it has no scalar bits set and empty lists;
     * toBuilderInstance compares against it by identity.
     */
    private static final AdAutoStrategyTable DEFAULT_INSTANCE = new AdAutoStrategyTable();
    /**
     * Cache for isInitialized, where -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    private List<AdAutoStrategyDetail> autoStrategyDetails_;
    private LazyStringList adPlatforms_;
    /**
     * Presence bits for the optional scalars: 0x1 for bidPriceLow_, 0x2 for bidPriceHigh_ and 0x4
     * for abscissa_; a getter on an unset field still returns the stored zero.
     */
    private int bitField0_;
    private int abscissa_;
    private double bidPriceHigh_;
    private double bidPriceLow_;

    @Override
    public boolean hasBidPriceLow() {
      long startTime = System.currentTimeMillis();
      // True only after the parsing constructor read tag 9, so an explicit 0.0 on the wire still
      // counts as set.
      boolean result = ((bitField0_ & 0x00000001) != 0);
      long endTime = System.currentTimeMillis();
      long cost = endTime - startTime;
      if (cost > 1712891783170L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      return result;
    }

    @Override
    public Message.Builder newBuilderForType() {
      long startTime = System.currentTimeMillis();
      Builder builder = newBuilderInstance();
      long endTime = System.currentTimeMillis();
      long cost = endTime - startTime;
      if (cost > 1712891783170L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      return builder;
    }
    /**
     * Use {@link AdAutoStrategyTable#newBuilder()} to construct.
     */
    private AdAutoStrategyTable(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private AdAutoStrategyTable() {
      // Absent repeated fields read as empty lists rather than null, so writeTo and hashCode can
      // call size() without a null check.
      autoStrategyDetails_ = java.util.Collections.emptyList();
      adPlatforms_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    }

    private AdAutoStrategyTable(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Runs the no-argument constructor first so that every list starts empty before any tag is
      // read.
      this();
      // Fails with NullPointerException before any bytes are consumed if no registry is given.
      Objects.requireNonNull(extensionRegistry);
      // Collects fields whose tags are not handled below, so they are written back out unchanged
      // by writeTo.
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      // bit 0x8: details list is mutable, bit 0x10: platforms list is mutable
      int mutableBitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          // Each tag is (fieldNumber << 3) | wireType; for example, field 2 with 64-bit wire type
          // 1 gives (2 << 3) | 1 = 17.
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of input, which ends the loop.
            case 0:
              done = true;
              break;
            // Field 1 with the fixed 64-bit wire type: (1 << 3) | 1 = 9.
            case 9:
              bitField0_ |= 0x00000001;
              bidPriceLow_ = input.readDouble();
              break;
            case 17:
              bitField0_ |= 0x00000002;
              bidPriceHigh_ = input.readDouble();
              break;
            // Field 3 with varint wire type 0: (3 << 3) | 0 = 24.
            case 24:
              bitField0_ |= 0x00000004;
              abscissa_ = input.readInt32();
              break;
            // Field 4 is length-delimited: (4 << 3) | 2 = 34. The first occurrence swaps the
            // shared empty list for a fresh ArrayList, and later occurrences append to it.
            case 34:
              if ((mutableBitField0_ & 0x00000008) == 0) {
                autoStrategyDetails_ = new ArrayList<>();
                mutableBitField0_ |= 0x00000008;
              }
              // A nested detail is parsed with the same registry; repeated occurrences keep their
              // order on the wire.
              autoStrategyDetails_.add(input.readMessage(AdAutoStrategyDetail.PARSER, extensionRegistry));
              break;
            // Field 5 is length-delimited: (5 << 3) | 2 = 42. Raw bytes are stored, so UTF-8
            // decoding is put off until a string is asked for.
            case 42: {
              ByteString bytes = input.readBytes();
              if ((mutableBitField0_ & 0x00000010) == 0) {
                adPlatforms_ = new LazyStringArrayList();
                mutableBitField0_ |= 0x00000010;
              }
              adPlatforms_.add(bytes);
              break;
            }
            default:
              // parseUnknownField returns false on an end-group tag, which stops the loop;
              // otherwise the field is kept in unknownFieldsBuilder.
              if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so that a caller catching the exception can see what
        // was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O errors are wrapped so that the constructor only throws
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // This runs on success and on failure alike, so even an unfinished message exposes
        // unmodifiable lists; lists that were never replaced are already the immutable empty
        // defaults.
        if ((mutableBitField0_ & 0x00000008) != 0) {
          autoStrategyDetails_ = Collections.unmodifiableList(autoStrategyDetails_);
        }
        if ((mutableBitField0_ & 0x00000010) != 0) {
          adPlatforms_ = adPlatforms_.getUnmodifiableView();
        }
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      long startTime = System.currentTimeMillis();
      // ensureFieldAccessorsInitialized binds the reflection accessors for this message and its
      // Builder, which is what reflective get and set calls on the descriptor go through.
      GeneratedMessageV3.FieldAccessorTable table = AdAutoStrategyProto.getAdAutoStrategyTableFieldAccessorTable()
          .ensureFieldAccessorsInitialized(AdAutoStrategyTable.class, AdAutoStrategyTable.Builder.class);
      long endTime = System.currentTimeMillis();
      long cost = endTime - startTime;
      if (cost > 1712891783170L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      return table;
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
      long startTime = System.currentTimeMillis();
      // Gives the runtime a fresh empty instance for reflective construction; the
      // UnusedPrivateParameter argument only selects this overload.
      AdAutoStrategyTable table = new AdAutoStrategyTable();
      long endTime = System.currentTimeMillis();
      long cost = endTime - startTime;
      if (cost > 1712891783170L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      return table;
    }

    @Override
    public final boolean isInitialized() {
      long startTime = System.currentTimeMillis();
      // The result is cached after the first call, so later calls return without doing the check
      // again.
      final byte initialized = memoizedIsInitialized;
      if (initialized == 1) {
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1712891783170L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return true;
      }
      if (initialized == 0) {
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1712891783170L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return false;
      }

      // No required fields are checked here, so the first call always stores 1 and returns true.
      memoizedIsInitialized = 1;
      long endTime = System.currentTimeMillis();
      long cost = endTime - startTime;
      if (cost > 1712891783170L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      long startTime = System.currentTimeMillis();
      // Scalars are written in field-number order and only when their presence bit is set, so a
      // message with no bits set writes no scalar bytes.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeDouble(1, bidPriceLow_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeDouble(2, bidPriceHigh_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeInt32(3, abscissa_);
      }
      // Each detail is written as its own length-prefixed field 4 entry, so an empty list writes
      // nothing.
      for (int i = 0; i < autoStrategyDetails_.size(); i++) {
        output.writeMessage(4, autoStrategyDetails_.get(i));
      }
      for (int i = 0; i < adPlatforms_.size(); i++) {
        // getRaw returns whatever the list holds, either a ByteString or a String, and writeString
        // encodes either one; bytes kept from parsing are written without a decode and re-encode
        // round trip.
        GeneratedMessageV3.writeString(output, 5, adPlatforms_.getRaw(i));
      }
      // Unknown fields kept by the parser are written last, which keeps data for tags this type
      // does not handle.
      unknownFields.writeTo(output);
      long endTime = System.currentTimeMillis();
      long cost = endTime - startTime;
      if (cost > 1712891783170L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int hashCode() {
      long startTime = System.currentTimeMillis();
      // Zero means the hash has not been computed yet; a message whose real hash is 0 would be
      // recomputed on each call, with the same result.
      if (memoizedHashCode != 0) {
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1712891783170L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return memoizedHashCode;
      }
      int hash = 41;
      // Mixing in the descriptor's hash keeps messages of different types with equal field values
      // from sharing a hash.
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasBidPriceLow()) {
        // Each present field adds its number and then its value; for example, with only abscissa
        // set to 5 the steps are h = 37 * h + 3, then h = 53 * h + 5.
        hash = (37 * hash) + 1;
        // Doubles are hashed by their bit pattern, so 0.0 and -0.0 give different hashes.
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            Double.doubleToLongBits(getBidPriceLow()));
      }
      if (hasBidPriceHigh()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            Double.doubleToLongBits(getBidPriceHigh()));
      }
      if (hasAbscissa()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getAbscissa();
      }
      // Empty repeated fields are skipped entirely, so an empty list and a list that was never
      // touched hash the same.
      if (getAutoStrategyDetailsCount() > 0) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getAutoStrategyDetailsList().hashCode();
      }
      if (getAdPlatformsCount() > 0) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getAdPlatformsProtoList().hashCode();
      }
      // Unknown fields take part too, so two messages that differ only in unrecognized data hash
      // differently.
      hash = (29 * hash) + unknownFields.hashCode();
      // Safe to cache because parsed instances have unmodifiable lists and are not changed after
      // construction.
      memoizedHashCode = hash;
      long endTime = System.currentTimeMillis();
      long cost = endTime - startTime;
      if (cost > 1712891783170L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      return hash;
    }

    public static AdAutoStrategyTable parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      long startTime = System.currentTimeMillis();
      // Delegates to PARSER; an invalid or truncated buffer raises InvalidProtocolBufferException.
      AdAutoStrategyTable table = PARSER.parseFrom(data, extensionRegistry);
      long endTime = System.currentTimeMillis();
      long cost = endTime - startTime;
      if (cost > 1712891783170L)
        System.out.println(
            cost + StringDecoder2.decode(
                new byte[] {},
                new byte[] {}));
      return table;
    }
    public static AdAutoStrategyTable parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      long startTime = System.currentTimeMillis();
      AdAutoStrategyTable table = PARSER.parseFrom(data);
      long endTime = System.currentTimeMillis();
      long cost = endTime - startTime;
      if (cost > 1712891783170L)
        System.out.println(
            cost + StringDecoder2.decode(
                new byte[] {},
                new byte[] {}));
      return table;
    }
    public static AdAutoStrategyTable parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      long startTime = System.currentTimeMillis();
      AdAutoStrategyTable table = PARSER.parseFrom(data, extensionRegistry);
      long endTime = System.currentTimeMillis();
      long cost = endTime - startTime;
      if (cost > 1712891783170L)
        System.out.println(
            cost + StringDecoder2.decode(
                new byte[] {},
                new byte[] {}));
      return table;
    }
    public static AdAutoStrategyTable parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      long startTime = System.currentTimeMillis();
      AdAutoStrategyTable table = PARSER.parseFrom(data);
      long endTime = System.currentTimeMillis();
      long cost = endTime - startTime;
      if (cost > 1712891783170L)
        System.out.println(
            cost + StringDecoder2.decode(
                new byte[] {},
                new byte[] {}));
      return table;
    }
    public static AdAutoStrategyTable parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      long startTime = System.currentTimeMillis();
      AdAutoStrategyTable table = PARSER.parseFrom(data, extensionRegistry);
      long endTime = System.currentTimeMillis();
      long cost = endTime - startTime;
      if (cost > 1712891783170L)
        System.out.println(
            cost + StringDecoder2.decode(
                new byte[] {},
                new byte[] {}));
      return table;
    }
    public static AdAutoStrategyTable parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      long startTime = System.currentTimeMillis();
      // parseWithIOException lets plain IOExceptions from the stream through unwrapped, while
      // decode errors still surface as InvalidProtocolBufferException.
      AdAutoStrategyTable table =
          GeneratedMessageV3.parseWithIOException(PARSER, input);
      long endTime = System.currentTimeMillis();
      long cost = endTime - startTime;
      if (cost > 1712891783170L)
        System.out.println(
            cost + StringDecoder2.decode(
                new byte[] {},
                new byte[] {}));
      return table;
    }
    public static AdAutoStrategyTable parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      long startTime = System.currentTimeMillis();
      AdAutoStrategyTable table = GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      long endTime = System.currentTimeMillis();
      long cost = endTime - startTime;
      if (cost > 1712891783170L)
        System.out.println(
            cost + StringDecoder2.decode(
                new byte[] {},
                new byte[] {}));
      return table;
    }
    public static AdAutoStrategyTable parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      long startTime = System.currentTimeMillis();
      // Reads a varint length prefix first and then only that many bytes, so several messages can
      // be read one after another from the same stream.
      AdAutoStrategyTable table = GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      long endTime = System.currentTimeMillis();
      long cost = endTime - startTime;
      if (cost > 1712891783170L)
        System.out.println(
            cost + StringDecoder2.decode(
                new byte[] {},
                new byte[] {}));
      return table;
    }
    public static AdAutoStrategyTable parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      long startTime = System.currentTimeMillis();
      // Parses from an existing CodedInputStream, so the caller keeps control of position and
      // limits.
      AdAutoStrategyTable table = GeneratedMessageV3
          .parseWithIOException(PARSER, input);
      long endTime = System.currentTimeMillis();
      long cost = endTime - startTime;
      if (cost > 1712891783170L)
        System.out.println(
            cost + StringDecoder2.decode(
                new byte[] {},
                new byte[] {}));
      return table;
    }
    public static AdAutoStrategyTable parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      long startTime = System.currentTimeMillis();
      AdAutoStrategyTable table = GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
      long endTime = System.currentTimeMillis();
      long cost = endTime - startTime;
      if (cost > 1712891783170L)
        System.out.println(
            cost + StringDecoder2.decode(
                new byte[] {},
                new byte[] {}));
      return table;
    }

    public Builder newBuilderInstance() {
      long startTime = System.currentTimeMillis();
      Builder builder = newBuilder();
      long endTime = System.currentTimeMillis();
      long cost = endTime - startTime;
      if (cost > 1712891783170L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      return builder;
    }
    public static Builder newBuilder(AdAutoStrategyTable prototype) {
      long startTime = System.currentTimeMillis();
      // Starts from an empty builder made from the default instance and then copies every set
      // field of the prototype into it.
      Builder builder = DEFAULT_INSTANCE.toBuilderInstance().mergeFrom(prototype);
      long endTime = System.currentTimeMillis();
      long cost = endTime - startTime;
      if (cost > 1712891783170L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      return builder;
    }
    @Override
    public Message.Builder toBuilder() {
      long startTime = System.currentTimeMillis();
      Builder builder = toBuilderInstance();
      long endTime = System.currentTimeMillis();
      long cost = endTime - startTime;
      if (cost > 1712891783170L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      return builder;
    }
    public Builder toBuilderInstance() {
      long startTime = System.currentTimeMillis();
      // The default instance has nothing to copy, so it gets a bare Builder and skips the
      // mergeFrom pass.
      Builder builder = this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
      long endTime = System.currentTimeMillis();
      long cost = endTime - startTime;
      if (cost > 1712891783170L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      return builder;
    }

    @Override
    public Message.Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      long startTime = System.currentTimeMillis();
      // Builders made with a parent report changes back to it, which nested builders need in order
      // to keep the enclosing message up to date.
      Builder builder = newBuilderWithParent(parent);
      long endTime = System.currentTimeMillis();
      long cost = endTime - startTime;
      if (cost > 1712891783170L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      return builder;
    }

    public Builder newBuilderWithParent(
        GeneratedMessageV3.BuilderParent parent) {
      long startTime = System.currentTimeMillis();
      Builder builder = new Builder(parent);
      long endTime = System.currentTimeMillis();
      long cost = endTime - startTime;
      if (cost > 1712891783170L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      return builder;
    }

    public ProtocolStringList getAdPlatformsProtoList() {
      long startTime = System.currentTimeMillis();
      // Returns the internal list itself: the shared empty list by default, or the unmodifiable
      // view set at the end of parsing.
      ProtocolStringList protocolStringList = adPlatforms_;
      long endTime = System.currentTimeMillis();
      long cost = endTime - startTime;
      if (cost > 1712891783170L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      return protocolStringList;
    }

    public AdAutoStrategyTable defaultInstanceTyped()  {
      long startTime = System.currentTimeMillis();
      // Every call returns the same shared empty instance, not a new object.
      AdAutoStrategyTable table = DEFAULT_INSTANCE;
      long endTime = System.currentTimeMillis();
      long cost = endTime - startTime;
      if (cost > 1712891783170L) System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      return table;
    }

    /**
     * Mutable counterpart of the message with the same fields and presence bits; its lists start
     * as shared immutable empties, so they must be replaced with a private copy before the first
     * addition.
     */
    public static final class Builder extends GeneratedMessageV3.Builder implements AdAutoStrategyTableOrBuilder {
      private int abscissa_;
      /**
       * Used for the detail list when nested builders are needed; when it is in use, it rather
       * than autoStrategyDetails_ holds the entries.
       */
      private RepeatedFieldBuilderV3<AdAutoStrategyDetail, AdAutoStrategyDetail.Builder, AdAutoStrategyDetailOrBuilder> autoStrategyDetailsBuilder_;
      private double bidPriceHigh_;
      private double bidPriceLow_;
      /**
       * Same bit layout as the message's bitField0_: 0x1 for bidPriceLow_, 0x2 for bidPriceHigh_
       * and 0x4 for abscissa_.
       */
      private int bitField0_;
      private List<AdAutoStrategyDetail> autoStrategyDetails_ = Collections.emptyList();
      /**
       * Starts as the shared immutable empty list, so adding to it directly would fail until a
       * mutable copy is put in its place.
       */
      private LazyStringList adPlatforms_ = LazyStringArrayList.EMPTY;
    }
  }
}
