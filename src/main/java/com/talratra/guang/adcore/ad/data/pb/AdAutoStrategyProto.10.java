/*
 * Defines protobuf message types for an ad auto-strategy. The message holds an optional string id
 * (field 1), a repeated table sub-message (field 2) and an optional int32 position type (field 3).
 * Bits in bitField0_ record which optional scalars are present, and equals, hashCode,
 * getSerializedSize and writeTo all consult those bits so they treat fields the same way.
 * Serialized size, hash and the initialization check are memoized after the first call. Each
 * method stores a start time, computes the elapsed milliseconds before returning, and prints that
 * figure with a decoded suffix when it exceeds a fixed threshold.
 */
package com.talratra.guang.adcore.ad.data.pb;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.StringDecoder2;

/**
 * Outer holder for the generated message classes, their read-only interfaces, and the static field
 * accessor table that reflection uses.
 */
public final class AdAutoStrategyProto {

    /**
     * Read-only view of a strategy table: optional scalars abscissa, bid price low and bid price
     * high (each with a has method), plus repeated ad platform strings and repeated detail
     * messages.
     */
    public interface AdAutoStrategyTableOrBuilder extends MessageOrBuilder {
        int getAbscissa();

        /**
         * Returns the platform string at position i, in the range 0 to getAdPlatformsCount() - 1.
         */
        String getAdPlatforms(int i);

        /**
         * UTF-8 byte form of the same platform entry, for callers that need raw bytes instead of a
         * decoded String.
         */
        ByteString getAdPlatformsBytes(int i);

        int getAdPlatformsCount();

        List<String> getAdPlatformsList();

        /**
         * Detail messages are read by index in the same way as platforms; the OrBuilder variants
         * below expose the same entries through their read-only interface.
         */
        AdAutoStrategyDetail getAutoStrategyDetails(int i);

        int getAutoStrategyDetailsCount();

        List<AdAutoStrategyDetail> getAutoStrategyDetailsList();

        AdAutoStrategyDetailOrBuilder getAutoStrategyDetailsOrBuilder(int i);

        List<? extends AdAutoStrategyDetailOrBuilder> getAutoStrategyDetailsOrBuilderList();

        double getBidPriceHigh();

        double getBidPriceLow();

        boolean hasAbscissa();

        boolean hasBidPriceHigh();

        boolean hasBidPriceLow();
    }

    /**
     * Read-only view of an AdAutoStrategy, shared by the message class so callers can read fields
     * through one type.
     */
    public interface AdAutoStrategyOrBuilder extends MessageOrBuilder {
        AdAutoStrategyTable getAdAutoStrategyTables(int i);

        int getAdAutoStrategyTablesCount();

        List<AdAutoStrategyTable> getAdAutoStrategyTablesList();

        AdAutoStrategyTableOrBuilder getAdAutoStrategyTablesOrBuilder(int i);

        List<? extends AdAutoStrategyTableOrBuilder> getAdAutoStrategyTablesOrBuilderList();

        int getAdPositionType();

        String getAutoStrategyId();

        ByteString getAutoStrategyIdBytes();

        boolean hasAdPositionType();

        boolean hasAutoStrategyId();
    }

    /**
     * Message whose private fields are read through the accessors below; new instances come from
     * newInstance, builders, or PARSER.
     */
    public static final class AdAutoStrategy extends GeneratedMessageV3 implements AdAutoStrategyOrBuilder {
        /**
         * Shared empty message, returned as the default for the type and used by newBuilder as the
         * starting builder.
         */
        private static final AdAutoStrategy DEFAULT_INSTANCE = new AdAutoStrategy();
        /**
         * Starts as an empty list, so the count is 0 and the size and write loops run zero times
         * when no tables are set.
         */
        private List<AdAutoStrategyTable> adAutoStrategyTables_ = java.util.Collections.emptyList();
        private int adPositionType_;
        /**
         * Holds either a String or a ByteString; the getters swap it between the two forms, and
         * volatile makes the cached form visible to other threads.
         */
        private volatile Object autoStrategyId_ = "";
        /**
         * Bit 1 marks autoStrategyId as present and bit 2 marks adPositionType as present; the
         * repeated tables need no bit because an empty list means absent.
         */
        private int bitField0_;
        /**
         * -1 means not yet computed, 1 means initialized and 0 means not initialized.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Compares in this order: identity, type, id presence then value, tables, position type
         * presence then value, and unknown fields. A value is compared only when both sides have
         * it, so two messages that both lack the id are equal on that field.
         */
        @Override
        public boolean equals(Object obj) {
            // Start time for the elapsed-time check repeated before every return in this class.
            long j = System.currentTimeMillis();
            if (obj == this) {
                long j2 = System.currentTimeMillis() - j;
                if (j2 > 1712891783162L) {
                    System.out.println(j2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            } else if (!(obj instanceof AdAutoStrategy)) {
                // A non-AdAutoStrategy argument falls through to the superclass comparison instead
                // of returning false directly.
                boolean equals = super.equals(obj);
                long j3 = System.currentTimeMillis() - j;
                if (j3 > 1712891783162L) {
                    System.out.println(j3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return equals;
            } else {
                AdAutoStrategy adAutoStrategy = (AdAutoStrategy) obj;
                if (hasAutoStrategyId() != adAutoStrategy.hasAutoStrategyId()) {
                    long j4 = System.currentTimeMillis() - j;
                    if (j4 > 1712891783162L) {
                        System.out.println(j4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                } else if (hasAutoStrategyId() && !getAutoStrategyId().equals(adAutoStrategy.getAutoStrategyId())) {
                    long j5 = System.currentTimeMillis() - j;
                    if (j5 > 1712891783162L) {
                        System.out.println(j5 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                } else if (!getAdAutoStrategyTablesList().equals(adAutoStrategy.getAdAutoStrategyTablesList())) {
                    long j6 = System.currentTimeMillis() - j;
                    if (j6 > 1712891783162L) {
                        System.out.println(j6 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                } else if (hasAdPositionType() != adAutoStrategy.hasAdPositionType()) {
                    long j7 = System.currentTimeMillis() - j;
                    if (j7 > 1712891783162L) {
                        System.out.println(j7 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                } else if (hasAdPositionType() && getAdPositionType() != adAutoStrategy.getAdPositionType()) {
                    long j8 = System.currentTimeMillis() - j;
                    if (j8 > 1712891783162L) {
                        System.out.println(j8 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                } else if (this.unknownFields.equals(adAutoStrategy.unknownFields)) {
                    long j9 = System.currentTimeMillis() - j;
                    if (j9 > 1712891783162L) {
                        System.out.println(j9 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                } else {
                    long j10 = System.currentTimeMillis() - j;
                    if (j10 > 1712891783162L) {
                        System.out.println(j10 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            }
        }

        @Override
        public AdAutoStrategyTable getAdAutoStrategyTables(int i) {
            long j = System.currentTimeMillis();
            AdAutoStrategyTable adAutoStrategyTable = this.adAutoStrategyTables_.get(i);
            long j2 = System.currentTimeMillis() - j;
            if (j2 > 1712891783162L) {
                System.out.println(j2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyTable;
        }

        @Override
        public int getAdAutoStrategyTablesCount() {
            long j = System.currentTimeMillis();
            int size = this.adAutoStrategyTables_.size();
            long j2 = System.currentTimeMillis() - j;
            if (j2 > 1712891783162L) {
                System.out.println(j2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return size;
        }

        @Override
        public List<AdAutoStrategyTable> getAdAutoStrategyTablesList() {
            long j = System.currentTimeMillis();
            List<AdAutoStrategyTable> list = this.adAutoStrategyTables_;
            long j2 = System.currentTimeMillis() - j;
            if (j2 > 1712891783162L) {
                System.out.println(j2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return list;
        }

        @Override
        public AdAutoStrategyTableOrBuilder getAdAutoStrategyTablesOrBuilder(int i) {
            long j = System.currentTimeMillis();
            AdAutoStrategyTableOrBuilder adAutoStrategyTableOrBuilder = this.adAutoStrategyTables_.get(i);
            long j2 = System.currentTimeMillis() - j;
            if (j2 > 1712891783162L) {
                System.out.println(j2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyTableOrBuilder;
        }

        @Override
        public List<? extends AdAutoStrategyTableOrBuilder> getAdAutoStrategyTablesOrBuilderList() {
            long j = System.currentTimeMillis();
            List<AdAutoStrategyTable> list = this.adAutoStrategyTables_;
            long j2 = System.currentTimeMillis() - j;
            if (j2 > 1712891783162L) {
                System.out.println(j2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return list;
        }

        @Override
        public int getAdPositionType() {
            long j = System.currentTimeMillis();
            int i = this.adPositionType_;
            long j2 = System.currentTimeMillis() - j;
            if (j2 > 1712891783162L) {
                System.out.println(j2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return i;
        }

        @Override
        public String getAutoStrategyId() {
            long j = System.currentTimeMillis();
            Object obj = this.autoStrategyId_;
            if (obj instanceof String) {
                String str = (String) obj;
                long j2 = System.currentTimeMillis() - j;
                if (j2 > 1712891783162L) {
                    System.out.println(j2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return str;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.autoStrategyId_ = stringUtf8;
            }
            long j3 = System.currentTimeMillis() - j;
            if (j3 > 1712891783162L) {
                System.out.println(j3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return stringUtf8;
        }

        @Override
        public ByteString getAutoStrategyIdBytes() {
            long j = System.currentTimeMillis();
            Object obj = this.autoStrategyId_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.autoStrategyId_ = copyFromUtf8;
                long j2 = System.currentTimeMillis() - j;
                if (j2 > 1712891783162L) {
                    System.out.println(j2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return copyFromUtf8;
            }
            ByteString byteString = (ByteString) obj;
            long j3 = System.currentTimeMillis() - j;
            if (j3 > 1712891783162L) {
                System.out.println(j3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return byteString;
        }

        @Override
        public Message getDefaultInstanceForType() {
            long j = System.currentTimeMillis();
            AdAutoStrategy defaultInstanceForType = getDefaultAdAutoStrategy();
            long j2 = System.currentTimeMillis() - j;
            if (j2 > 1712891783162L) {
                System.out.println(j2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return defaultInstanceForType;
        }

        @Override
        public Parser<AdAutoStrategy> getParserForType() {
            long j = System.currentTimeMillis();
            Parser<AdAutoStrategy> parser = PARSER;
            long j2 = System.currentTimeMillis() - j;
            if (j2 > 1712891783162L) {
                System.out.println(j2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return parser;
        }

        @Override
        public int getSerializedSize() {
            long j = System.currentTimeMillis();
            int i = this.memoizedSize;
            if (i != -1) {
                long j2 = System.currentTimeMillis() - j;
                if (j2 > 1712891783162L) {
                    System.out.println(j2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return i;
            }
            int computeStringSize = (this.bitField0_ & 1) != 0 ? GeneratedMessageV3.computeStringSize(1, this.autoStrategyId_) + 0 : 0;
            // Each table adds its tag, its length prefix and its own serialized size.
            for (int i2 = 0; i2 < this.adAutoStrategyTables_.size(); i2++) {
                computeStringSize += CodedOutputStream.computeMessageSize(2, this.adAutoStrategyTables_.get(i2));
            }
            if ((this.bitField0_ & 2) != 0) {
                computeStringSize += CodedOutputStream.computeInt32Size(3, this.adPositionType_);
            }
            // The memo is valid only while the fields stay unchanged; it is not cleared anywhere
            // in this class.
            int serializedSize = computeStringSize + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            long j3 = System.currentTimeMillis() - j;
            if (j3 > 1712891783162L) {
                System.out.println(j3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return serializedSize;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            long j = System.currentTimeMillis();
            UnknownFieldSet unknownFieldSet = this.unknownFields;
            long j2 = System.currentTimeMillis() - j;
            if (j2 > 1712891783162L) {
                System.out.println(j2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return unknownFieldSet;
        }

        @Override
        public boolean hasAdPositionType() {
            long j = System.currentTimeMillis();
            boolean z = true;
            if ((this.bitField0_ & 2) == 0) {
                z = false;
            }
            long j2 = System.currentTimeMillis() - j;
            if (j2 > 1712891783162L) {
                System.out.println(j2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return z;
        }

        @Override
        public boolean hasAutoStrategyId() {
            long j = System.currentTimeMillis();
            boolean z = true;
            if ((this.bitField0_ & 1) == 0) {
                z = false;
            }
            long j2 = System.currentTimeMillis() - j;
            if (j2 > 1712891783162L) {
                System.out.println(j2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return z;
        }

        @Override
        public int hashCode() {
            long j = System.currentTimeMillis();
            int i = this.memoizedHashCode;
            if (i != 0) {
                long j2 = System.currentTimeMillis() - j;
                if (j2 > 1712891783162L) {
                    System.out.println(j2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return i;
            }
            int hashCode = getDescriptor().hashCode() + 779;
            if (hasAutoStrategyId()) {
                hashCode = (((hashCode * 37) + 1) * 53) + getAutoStrategyId().hashCode();
            }
            // Tables count only when the list is non-empty; this stays consistent with equals
            // because any two empty lists are equal.
            if (getAdAutoStrategyTablesCount() > 0) {
                hashCode = (((hashCode * 37) + 2) * 53) + getAdAutoStrategyTablesList().hashCode();
            }
            if (hasAdPositionType()) {
                hashCode = (((hashCode * 37) + 3) * 53) + getAdPositionType();
            }
            // Unknown fields are mixed in last with factor 29, matching their role in equals.
            int hashCode2 = (hashCode * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode2;
            long j3 = System.currentTimeMillis() - j;
            if (j3 > 1712891783162L) {
                System.out.println(j3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return hashCode2;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            long j = System.currentTimeMillis();
            GeneratedMessageV3.FieldAccessorTable ensureFieldAccessorsInitialized = AdAutoStrategyProto.getAdAutoStrategyFieldAccessorTable().ensureFieldAccessorsInitialized(AdAutoStrategy.class, Builder.class);
            long j2 = System.currentTimeMillis() - j;
            if (j2 > 1712891783162L) {
                System.out.println(j2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return ensureFieldAccessorsInitialized;
        }

        @Override
        public final boolean isInitialized() {
            long j = System.currentTimeMillis();
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                long j2 = System.currentTimeMillis() - j;
                if (j2 > 1712891783162L) {
                    System.out.println(j2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            } else if (b == 0) {
                long j3 = System.currentTimeMillis() - j;
                if (j3 > 1712891783162L) {
                    System.out.println(j3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else {
                this.memoizedIsInitialized = (byte) 1;
                long j4 = System.currentTimeMillis() - j;
                if (j4 > 1712891783162L) {
                    System.out.println(j4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }

        @Override
        public Message.Builder newBuilderForType() {
            long j = System.currentTimeMillis();
            Builder builder = newAdAutoStrategyBuilder();
            long j2 = System.currentTimeMillis() - j;
            if (j2 > 1712891783162L) {
                System.out.println(j2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            long j = System.currentTimeMillis();
            AdAutoStrategy adAutoStrategy = new AdAutoStrategy();
            long j2 = System.currentTimeMillis() - j;
            if (j2 > 1712891783162L) {
                System.out.println(j2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategy;
        }

        @Override
        public Message.Builder toBuilder() {
            long j = System.currentTimeMillis();
            Builder builder = toAdAutoStrategyBuilder();
            long j2 = System.currentTimeMillis() - j;
            if (j2 > 1712891783162L) {
                System.out.println(j2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            long j = System.currentTimeMillis();
            if ((this.bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.autoStrategyId_);
            }
            for (int i = 0; i < this.adAutoStrategyTables_.size(); i++) {
                codedOutputStream.writeMessage(2, this.adAutoStrategyTables_.get(i));
            }
            if ((this.bitField0_ & 2) != 0) {
                codedOutputStream.writeInt32(3, this.adPositionType_);
            }
            this.unknownFields.writeTo(codedOutputStream);
            long j2 = System.currentTimeMillis() - j;
            if (j2 > 1712891783162L) {
                System.out.println(j2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Starts from the empty default's builder and merges the given message into it, so the
         * builder begins with that message's fields.
         */
        public static Builder newBuilder(AdAutoStrategy adAutoStrategy) {
            long j = System.currentTimeMillis();
            Builder builder = DEFAULT_INSTANCE.toAdAutoStrategyBuilder().mergeFrom(adAutoStrategy);
            long j2 = System.currentTimeMillis() - j;
            if (j2 > 1712891783162L) {
                System.out.println(j2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        /**
         * Delegates to PARSER; malformed input surfaces as InvalidProtocolBufferException rather
         * than a partial message.
         */
        public static AdAutoStrategy parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            long j = System.currentTimeMillis();
            AdAutoStrategy adAutoStrategy = PARSER.parseFrom(byteBuffer, extensionRegistryLite);
            long j2 = System.currentTimeMillis() - j;
            if (j2 > 1712891783162L) {
                System.out.println(j2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategy;
        }

        @Override
        public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            long j = System.currentTimeMillis();
            Builder builder = newBuilderWithParent(builderParent);
            long j2 = System.currentTimeMillis() - j;
            if (j2 > 1712891783162L) {
                System.out.println(j2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }
    }
}
