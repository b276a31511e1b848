/*
 * Defines a protocol buffers message with four optional fields, three doubles and one 32-bit int,
 * whose presence is tracked by one bit each in bitField0_. Parsing goes through the shared PARSER,
 * which builds instances from a CodedInputStream; the static parse methods, parser() and
 * getParserForType() all route to that same object. getSerializedSize sums the encoded size of the
 * set fields plus any unknown fields and caches the total in memoizedSize. equals compares
 * presence first, then values, then unknown fields. Each method wraps its work in a wall-clock
 * timing check that can print but never changes the returned value.
 */
package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.StringDecoder2;

/**
 * Final container that groups the nested message type and its read-only view.
 */
public final class AdAutoStrategyProto {

    /**
     * Read-only view of the message: each field has a has method reporting whether it was set and
     * a getter for its value, so callers can tell an explicit zero from an absent field.
     */
    public interface AdAutoStrategyDetailOrBuilder extends MessageOrBuilder {

        /**
         * <code>optional double ecpm_gap_low = 1;</code>
         */
        boolean hasEcpmGapLow();

        /**
         * <code>optional double ecpm_gap_low = 1;</code>
         */
        double getEcpmGapLow();

        /**
         * <code>optional double ecpm_gap_high = 2;</code>
         */
        boolean hasEcpmGapHigh();

        /**
         * <code>optional double ecpm_gap_high = 2;</code>
         */
        double getEcpmGapHigh();

        /**
         * <code>optional double probability = 3;</code>
         */
        boolean hasProbability();

        /**
         * <code>optional double probability = 3;</code>
         */
        double getProbability();

        /**
         * <code>optional int32 ordinate = 4;</code>
         */
        boolean hasOrdinate();

        /**
         * <code>optional int32 ordinate = 4;</code>
         */
        int getOrdinate();
    }

    /**
     * Message holding the four fields; a value is either parsed through PARSER or built through
     * newBuilder(), and the presence bits in bitField0_ decide which fields getSerializedSize
     * counts and equals compares.
     */
    public static final class AdAutoStrategyDetail extends GeneratedMessageV3 implements AdAutoStrategyDetailOrBuilder {

        /**
         * Fixed at zero so Java serialization of the class does not depend on a hash computed from
         * its members.
         */
        private static final long serialVersionUID = 0L;

        /**
         * Shared instance returned by getDefaultInstance and used as the starting point for
         * newBuilder; being static final, it is created once when the class loads.
         */
        private static final AdAutoStrategyDetail DEFAULT_INSTANCE = new AdAutoStrategyDetail();

        /**
         * Kept public but deprecated in favour of parser() and getParserForType(), which return
         * this same object; parsePartialFrom does not check that the result is complete, and with
         * every field optional there is nothing for such a check to enforce.
         */
        @Deprecated
        public static final Parser<AdAutoStrategyDetail> PARSER = new AbstractParser<AdAutoStrategyDetail>() {
            @Override
            public AdAutoStrategyDetail parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                // Each method in this class follows this pattern: it records
                // System.currentTimeMillis() before and after its real work, and prints the
                // difference with a decoded suffix only when that difference exceeds the long
                // constant, so the returned value is the same whether or not the print runs.
                long birth = System.currentTimeMillis();
                // Hands the reading of the stream to the constructor that takes the stream and
                // registry; any InvalidProtocolBufferException it throws propagates to the caller.
                AdAutoStrategyDetail detail = new AdAutoStrategyDetail(stream, lite);
                long death = System.currentTimeMillis();
                if (death - birth > 1712891783162L) {
                    System.out.println(death - birth + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                return detail;
            }
        };

        /**
         * Returns the shared DEFAULT_INSTANCE, the same object on every call, so identity
         * comparison with it is stable.
         */
        public static AdAutoStrategyDetail getDefaultInstance() {
            long birth = System.currentTimeMillis();
            AdAutoStrategyDetail detail = DEFAULT_INSTANCE;
            long death = System.currentTimeMillis();
            if (death - birth > 1712891783164L) {
                System.out.println(death - birth + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return detail;
        }

        /**
         * Returns the descriptor held in internal_static_AdAutoStrategyDetail_descriptor, which
         * reflection-based protobuf code uses to look up fields by name and number.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            long birth = System.currentTimeMillis();
            Descriptors.Descriptor descriptor = internal_static_AdAutoStrategyDetail_descriptor;
            long death = System.currentTimeMillis();
            if (death - birth > 1712891783164L) {
                System.out.println(death - birth + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return descriptor;
        }

        /**
         * Starts a builder from DEFAULT_INSTANCE via toBuilder(), so the builder begins from the
         * default message's field state rather than from a parsed one.
         */
        public static Builder newBuilder() {
            long birth = System.currentTimeMillis();
            Builder builder = DEFAULT_INSTANCE.toBuilder();
            long death = System.currentTimeMillis();
            if (death - birth > 1712891783164L) {
                System.out.println(death - birth + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return builder;
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes as one message, so several
         * messages can share one stream; protobuf's parser returns null here when the stream is
         * already at its end before any byte.
         */
        public static AdAutoStrategyDetail parseDelimitedFrom(InputStream stream) throws IOException {
            long birth = System.currentTimeMillis();
            AdAutoStrategyDetail detail = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream);
            long death = System.currentTimeMillis();
            if (death - birth > 1712891783164L) {
                System.out.println(death - birth + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return detail;
        }

        /**
         * Parses the buffer's remaining bytes as one whole message; malformed input raises
         * InvalidProtocolBufferException.
         */
        public static AdAutoStrategyDetail parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            long birth = System.currentTimeMillis();
            AdAutoStrategyDetail detail = PARSER.parseFrom(buffer);
            long death = System.currentTimeMillis();
            if (death - birth > 1712891783164L) {
                System.out.println(death - birth + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return detail;
        }

        /**
         * Preferred accessor for the shared parser; getParserForType below returns the same
         * PARSER, so static and instance-based code parse identically.
         */
        public static Parser<AdAutoStrategyDetail> parser() {
            long birth = System.currentTimeMillis();
            Parser<AdAutoStrategyDetail> parser = PARSER;
            long death = System.currentTimeMillis();
            if (death - birth > 1712891783164L) {
                System.out.println(death - birth + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return parser;
        }

        @Override
        public Parser<AdAutoStrategyDetail> getParserForType() {
            long birth = System.currentTimeMillis();
            Parser<AdAutoStrategyDetail> parser = PARSER;
            long death = System.currentTimeMillis();
            if (death - birth > 1712891783164L) {
                System.out.println(death - birth + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return parser;
        }

        /**
         * Returns the fields read from the wire whose numbers are not 1 to 4; they are kept so
         * that getSerializedSize counts them and equals compares them.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            long birth = System.currentTimeMillis();
            UnknownFieldSet fields = this.unknownFields;
            long death = System.currentTimeMillis();
            if (death - birth > 1712891783164L) {
                System.out.println(death - birth + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return fields;
        }

        private byte memoizedIsInitialized = -1;

        /**
         * Presence mask: bit 0x1 is ecpm_gap_low, 0x2 ecpm_gap_high, 0x4 probability and 0x8
         * ordinate; for example, a message with only probability and ordinate set holds 0xC.
         */
        private int bitField0_;

        /**
         * Value of field 1; getSerializedSize and equals use it only when bit 0x1 is set.
         */
        private double ecpmGapLow_;

        /**
         * <code>optional double ecpm_gap_low = 1;</code>
         */
        @Override
        public boolean hasEcpmGapLow() {
            long birth = System.currentTimeMillis();
            // Presence comes from the bit, not from the stored value, so an explicitly set 0.0
            // reports true while an unset field reports false.
            boolean present = (bitField0_ & 0x00000001) != 0;
            long death = System.currentTimeMillis();
            if (death - birth > 1712891783164L) {
                System.out.println(death - birth + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return present;
        }

        /**
         * <code>optional double ecpm_gap_low = 1;</code>
         */
        @Override
        public double getEcpmGapLow() {
            long birth = System.currentTimeMillis();
            // Returns the stored value without checking presence; callers that must tell absent
            // from set call hasEcpmGapLow first.
            double value = ecpmGapLow_;
            long death = System.currentTimeMillis();
            if (death - birth > 1712891783164L) {
                System.out.println(death - birth + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return value;
        }

        /**
         * Value of field 2, guarded by bit 0x2.
         */
        private double ecpmGapHigh_;

        /**
         * <code>optional double ecpm_gap_high = 2;</code>
         */
        @Override
        public boolean hasEcpmGapHigh() {
            long birth = System.currentTimeMillis();
            // getSerializedSize tests this same 0x2 mask directly, so changing the bit here
            // without changing it there would make size and presence disagree.
            boolean present = (bitField0_ & 0x00000002) != 0;
            long death = System.currentTimeMillis();
            if (death - birth > 1712891783164L) {
                System.out.println(death - birth + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return present;
        }

        /**
         * <code>optional double ecpm_gap_high = 2;</code>
         */
        @Override
        public double getEcpmGapHigh() {
            long birth = System.currentTimeMillis();
            double value = ecpmGapHigh_;
            long death = System.currentTimeMillis();
            if (death - birth > 1712891783164L) {
                System.out.println(death - birth + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return value;
        }

        /**
         * Matches the tag number passed to computeDoubleSize for probability in getSerializedSize.
         */
        public static final int PROBABILITY_FIELD_NUMBER = 3;

        private double probability_;

        /**
         * <code>optional double probability = 3;</code>
         */
        @Override
        public boolean hasProbability() {
            long birth = System.currentTimeMillis();
            boolean present = (bitField0_ & 0x00000004) != 0;
            long death = System.currentTimeMillis();
            if (death - birth > 1712891783164L) {
                System.out.println(death - birth + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return present;
        }

        /**
         * <code>optional double probability = 3;</code>
         */
        @Override
        public double getProbability() {
            long birth = System.currentTimeMillis();
            double value = probability_;
            long death = System.currentTimeMillis();
            if (death - birth > 1712891783164L) {
                System.out.println(death - birth + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return value;
        }

        /**
         * Matches the tag number passed to computeInt32Size for ordinate in getSerializedSize.
         */
        public static final int ORDINATE_FIELD_NUMBER = 4;

        private int ordinate_;

        /**
         * <code>optional int32 ordinate = 4;</code>
         */
        @Override
        public boolean hasOrdinate() {
            long birth = System.currentTimeMillis();
            boolean present = (bitField0_ & 0x00000008) != 0;
            long death = System.currentTimeMillis();
            if (death - birth > 1712891783164L) {
                System.out.println(death - birth + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return present;
        }

        /**
         * <code>optional int32 ordinate = 4;</code>
         */
        @Override
        public int getOrdinate() {
            long birth = System.currentTimeMillis();
            int value = ordinate_;
            long death = System.currentTimeMillis();
            if (death - birth > 1712891783164L) {
                System.out.println(death - birth + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return value;
        }

        /**
         * Computes the encoded byte length once and caches it in memoizedSize, where -1 means not
         * yet computed, so repeated calls cost only a field read.
         */
        @Override
        public int getSerializedSize() {
            long birth = System.currentTimeMillis();
            int size = memoizedSize;
            // Cached path: an earlier call already stored the total, so the per-field sums are
            // skipped.
            if (size != -1) {
                long death = System.currentTimeMillis();
                if (death - birth > 1712891783164L) {
                    System.out.println(death - birth + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                return size;
            }

            // Each set field costs its tag byte plus its payload, which is 9 bytes per double (1 +
            // 8); with all three doubles set, ordinate 5 and no unknown fields, the total is 9 + 9
            // + 9 + 2 = 29.
            size = 0;
            if ((bitField0_ & 0x00000001) != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(1, ecpmGapLow_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(2, ecpmGapHigh_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(3, probability_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                // int32 is a varint: values 0 to 127 take one byte, so ordinate 5 costs 2 bytes
                // with its tag, while a negative value is sign-extended to 10 bytes and costs 11.
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(4, ordinate_);
            }
            // Unknown fields are added so the size matches what is actually written, including
            // data this class does not model.
            size += unknownFields.getSerializedSize();
            // Stored before returning so later calls take the cached path above.
            memoizedSize = size;
            long death = System.currentTimeMillis();
            if (death - birth > 1712891783164L) {
                System.out.println(death - birth + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return size;
        }

        /**
         * Compares field by field: presence flags must match, then the values of present fields,
         * then unknown fields; the stored value of an absent field is never compared.
         */
        @Override
        public boolean equals(final Object obj) {
            long birth = System.currentTimeMillis();
            if (obj == this) {
                long death = System.currentTimeMillis();
                if (death - birth > 1712891783164L) {
                    System.out.println(death - birth + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                return true;
            }
            // An object of a different type falls back to the inherited message equality instead
            // of returning false outright.
            if (!(obj instanceof AdAutoStrategyDetail)) {
                boolean superEquals = super.equals(obj);
                long death = System.currentTimeMillis();
                if (death - birth > 1712891783164L) {
                    System.out.println(death - birth + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                return superEquals;
            }
            AdAutoStrategyDetail other = (AdAutoStrategyDetail) obj;

            if (hasEcpmGapLow() != other.hasEcpmGapLow()) {
                long death = System.currentTimeMillis();
                if (death - birth > 1712891783164L) {
                    System.out.println(death - birth + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                return false;
            }
            // Doubles compare by bit pattern, not by ==: NaN equals NaN with the same bits, while
            // 0.0 and -0.0 are unequal because their bits differ.
            if (hasEcpmGapLow()) {
                if (Double
                        .doubleToLongBits(getEcpmGapLow())
                        != Double.doubleToLongBits(
                        other.getEcpmGapLow())) {
                    long death = System.currentTimeMillis();
                    if (death - birth > 1712891783164L) {
                        System.out.println(death - birth + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }

                    return false;
                }
            }

            if (hasEcpmGapHigh() != other.hasEcpmGapHigh()) {
                long death = System.currentTimeMillis();
                if (death - birth > 1712891783164L) {
                    System.out.println(death - birth + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                return false;
            }
            if (hasEcpmGapHigh()) {
                if (Double
                        .doubleToLongBits(getEcpmGapHigh())
                        != Double.doubleToLongBits(
                        other.getEcpmGapHigh())) {
                    long death = System.currentTimeMillis();
                    if (death - birth > 1712891783164L) {
                        System.out.println(death - birth + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }

                    return false;
                }
            }

            if (hasProbability() != other.hasProbability()) {
                long death = System.currentTimeMillis();
                if (death - birth > 1712891783164L) {
                    System.out.println(death - birth + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                return false;
            }
            if (hasProbability()) {
                if (Double
                        .doubleToLongBits(getProbability())
                        != Double.doubleToLongBits(
                        other.getProbability())) {
                    long death = System.currentTimeMillis();
                    if (death - birth > 1712891783164L) {
                        System.out.println(death - birth + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }

                    return false;
                }
            }

            if (hasOrdinate() != other.hasOrdinate()) {
                long death = System.currentTimeMillis();
                if (death - birth > 1712891783164L) {
                    System.out.println(death - birth + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                return false;
            }
            // The int32 field compares with plain !=, since integers have no NaN or signed-zero
            // cases.
            if (hasOrdinate()) {
                if (getOrdinate()
                        != other.getOrdinate()) {
                    long death = System.currentTimeMillis();
                    if (death - birth > 1712891783164L) {
                        System.out.println(death - birth + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }

                    return false;
                }
            }

            // Two messages with equal known fields still differ if one carried extra wire fields
            // the other lacks.
            if (!unknownFields.equals(other.unknownFields)) {
                long death = System.currentTimeMillis();
                if (death - birth > 1712891783164L) {
                    System.out.println(death - birth + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                return false;
            }
            long death = System.currentTimeMillis();
            if (death - birth > 1712891783164L) {
                System.out.println(death - birth + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            // Reached only after every presence flag, every present value and the unknown fields
            // have matched.
            return true;
        }
    }

}
