/*
 * Defines a protocol buffers message holding two double-valued eCPM gap bounds, a double
 * probability and an int ordinate, each tracked for presence, together with its read-only
 * interface and a mutable Builder. Bytes enter through the static parseFrom overloads, which hand
 * off to PARSER; the parsing constructor then reads tags and fills the fields. writeTo and
 * hashCode later read those same fields, guided by the presence bits. Builders come from
 * newBuilder, toDetailBuilder or a parent-aware factory, and they keep their own copy of the
 * fields and bits until a build call produces an immutable message. Most methods also run their
 * body between two System.currentTimeMillis reads and print the difference when it is above a
 * fixed limit.
 */
package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.StringDecoder2;

/**
 * Outer holder class. The descriptor and field-accessor table that the nested types rely on are
 * referenced through its internal_static_AdAutoStrategyDetail_* members.
 */
public final class AdAutoStrategyProto {
    /**
     * Read-only view that both the immutable message and its Builder implement, so callers can
     * read values without knowing which of the two they hold.
     */
    public interface AdAutoStrategyDetailOrBuilder extends
            MessageOrBuilder {

        /**
         * Each hasX reports whether that field was explicitly set or parsed. The matching getX
         * returns the stored value, which is 0 when the field is absent, so only hasX can tell an
         * explicit zero from an unset field.
         */
        boolean hasEcpmGapLow();
        double getEcpmGapLow();

        boolean hasEcpmGapHigh();
        double getEcpmGapHigh();

        boolean hasProbability();
        double getProbability();

        /**
         * Unlike the three double fields, ordinate is a 32-bit int and travels on the wire as a
         * varint rather than a fixed 8-byte value.
         */
        boolean hasOrdinate();
        int getOrdinate();
    }

    /**
     * Immutable message. All four values and the bitField0_ presence mask are set only while the
     * constructor runs, either from a Builder or by parsing, and are never changed afterward.
     */
    public static final class AdAutoStrategyDetail extends
            GeneratedMessageV3 implements
            AdAutoStrategyDetailOrBuilder {
        /**
         * Shared empty instance, with all presence bits clear and all values 0. toDetailBuilder
         * compares against it by identity to skip a needless merge.
         */
        private static final AdAutoStrategyDetail DEFAULT_INSTANCE = new AdAutoStrategyDetail();

        /**
         * Used by the Builder's build path. The superclass takes over the builder's unknown
         * fields.
         */
        private AdAutoStrategyDetail(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private AdAutoStrategyDetail() {
        }

        /**
         * Called reflectively by the protobuf runtime when it needs a blank instance. The
         * UnusedPrivateParameter argument keeps this override apart from public constructors.
         */
        @java.lang.Override
        @SuppressWarnings({"unused"})
        public java.lang.Object newInstance(
                UnusedPrivateParameter unused) {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyDetail sss = new AdAutoStrategyDetail();
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712891783164L){
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return sss;
        }

        /**
         * Parses one message straight from the stream. It loops over tags until end of input or an
         * end-group tag, sets a presence bit for every known field it reads, and keeps any other
         * field in unknownFields so that a later writeTo can reproduce it.
         */
        private AdAutoStrategyDetail(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A registry is required here, even for a message with no extensions. Callers pass an
            // empty registry rather than null.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs the field number and wire type as (number << 3) | type. For
                    // example, field 1 with the 64-bit type 1 gives 9, and field 4 with varint
                    // type 0 gives 32.
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 once the input is exhausted, which is how a top-level
                        // message ends.
                        case 0:
                            done = true;
                            break;
                        // Unrecognised tags are stored, not dropped. parseUnknownField returns
                        // false on an end-group tag, and that stops the loop when this message is
                        // nested as a group.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tags 9, 17 and 25 are fields 1, 2 and 3 with wire type 1, the fixed
                        // 64-bit form that readDouble expects. A repeated tag simply overwrites
                        // the earlier value.
                        case 9: {
                            bitField0_ |= 0x00000001;
                            ecpmGapLow_ = input.readDouble();
                            break;
                        }
                        case 17: {
                            bitField0_ |= 0x00000002;
                            ecpmGapHigh_ = input.readDouble();
                            break;
                        }
                        case 25: {
                            bitField0_ |= 0x00000004;
                            probability_ = input.readDouble();
                            break;
                        }
                        // Tag 32 is field 4 as a varint. readInt32 accepts the sign-extended
                        // 10-byte form that negative ints use.
                        case 32: {
                            bitField0_ |= 0x00000008;
                            ordinate_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception, so callers can inspect
                // whatever was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so unknownFields is never left unset on an
                // instance that setUnfinishedMessage exposes.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Supplies the reflection table that maps descriptor fields to this class's accessors.
         * ensureFieldAccessorsInitialized fills it lazily on first use.
         */
        @java.lang.Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            long startTime = System.currentTimeMillis();
            GeneratedMessageV3.FieldAccessorTable sss = AdAutoStrategyProto.internal_static_AdAutoStrategyDetail_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            AdAutoStrategyDetail.class, AdAutoStrategyDetail.Builder.class);
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712891783164L){
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return sss;
        }

        /**
         * Presence mask. Bits 0x1, 0x2, 0x4 and 0x8 stand for ecpmGapLow, ecpmGapHigh, probability
         * and ordinate, in field-number order.
         */
        private int bitField0_;
        private double ecpmGapLow_;
        private double ecpmGapHigh_;
        private double probability_;
        private int ordinate_;

        /**
         * Tri-state cache for isInitialized: -1 means not yet computed, 1 means true and 0 means
         * false.
         */
        private byte memoizedIsInitialized = -1;
        @java.lang.Override
        public final boolean isInitialized() {
            long startTime = System.currentTimeMillis();
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                long executionTime = System.currentTimeMillis() - startTime;
                if (executionTime > 1712891783164L){
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            if (isInitialized == 0) {
                long executionTime = System.currentTimeMillis() - startTime;
                if (executionTime > 1712891783164L){
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }

            // The message has no required fields, so the first call caches 1 and returns true
            // without checking anything.
            memoizedIsInitialized = 1;
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712891783164L){
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        /**
         * Writes only the fields whose presence bit is set, in field-number order. A field
         * explicitly set to 0 is still written, while an unset field produces no bytes at all.
         */
        @java.lang.Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            long startTime = System.currentTimeMillis();
            // Field numbers 1 to 4 here must match the tags read in the parsing constructor (9,
            // 17, 25, 32), or a round trip would move values into unknownFields.
            if (((bitField0_ & 0x00000001) != 0)) {
                output.writeDouble(1, ecpmGapLow_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                output.writeDouble(2, ecpmGapHigh_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                output.writeDouble(3, probability_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                output.writeInt32(4, ordinate_);
            }
            // Unknown fields kept from parsing are appended after the known ones, so data from a
            // newer schema survives a read and write.
            unknownFields.writeTo(output);
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712891783164L){
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Mixes the descriptor, each present field's number and value, and the unknown fields.
         * Absent fields add nothing, so an explicit 0 and an unset field hash differently.
         */
        @java.lang.Override
        public int hashCode() {
            long startTime = System.currentTimeMillis();
            // A cached value of 0 is treated as not yet computed, so a hash that really comes out
            // as 0 is recomputed on every call.
            if (memoizedHashCode != 0) {
                long executionTime = System.currentTimeMillis() - startTime;
                if (executionTime > 1712891783164L){
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return memoizedHashCode;
            }
            // With no fields and no unknown fields, the result is 29 * (19 * 41 + descriptorHash)
            // + unknownFields.hashCode(), that is 29 * (779 + descriptorHash) plus the
            // unknown-field hash.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasEcpmGapLow()) {
                hash = (37 * hash) + 1;
                // Doubles are hashed through their raw bits. As a result 0.0 and -0.0 hash
                // differently, and every NaN collapses to one canonical bit pattern.
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getEcpmGapLow()));
            }
            if (hasEcpmGapHigh()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getEcpmGapHigh()));
            }
            if (hasProbability()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getProbability()));
            }
            if (hasOrdinate()) {
                hash = (37 * hash) + 4;
                // The int ordinate is added directly, with no hashLong step, because it already
                // fits in an int.
                hash = (53 * hash) + getOrdinate();
            }
            // Including unknownFields keeps hashCode consistent with equality for messages that
            // differ only in fields this schema does not know.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712891783164L){
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return hash;
        }

        /**
         * The byte-array, ByteString and ByteBuffer overloads all delegate to PARSER, which throws
         * InvalidProtocolBufferException on malformed input.
         */
        public static AdAutoStrategyProto.AdAutoStrategyDetail parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyProto.AdAutoStrategyDetail sss = PARSER.parseFrom(data);
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712891783164L){
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return sss;
        }
        public static AdAutoStrategyProto.AdAutoStrategyDetail parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyProto.AdAutoStrategyDetail sss = PARSER.parseFrom(data, extensionRegistry);
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712891783164L){
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return sss;
        }
        public static AdAutoStrategyProto.AdAutoStrategyDetail parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyProto.AdAutoStrategyDetail sss = PARSER.parseFrom(data, extensionRegistry);
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712891783164L){
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return sss;
        }
        public static AdAutoStrategyProto.AdAutoStrategyDetail parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyProto.AdAutoStrategyDetail sss = PARSER.parseFrom(data);
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712891783164L){
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return sss;
        }
        public static AdAutoStrategyProto.AdAutoStrategyDetail parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyProto.AdAutoStrategyDetail sss = PARSER.parseFrom(data, extensionRegistry);
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712891783164L){
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return sss;
        }
        /**
         * The stream-based overloads go through parseWithIOException, so a read failure reaches
         * the caller as a plain IOException rather than a wrapped protocol error.
         */
        public static AdAutoStrategyProto.AdAutoStrategyDetail parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyProto.AdAutoStrategyDetail sss = GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712891783164L){
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return sss;
        }
        public static AdAutoStrategyProto.AdAutoStrategyDetail parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyProto.AdAutoStrategyDetail sss = GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712891783164L){
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return sss;
        }
        /**
         * Reads a varint length prefix first, then exactly that many bytes as one message. This
         * allows several messages to be read one after another from one stream.
         */
        public static AdAutoStrategyProto.AdAutoStrategyDetail parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyProto.AdAutoStrategyDetail sss = GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712891783164L){
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return sss;
        }
        public static AdAutoStrategyProto.AdAutoStrategyDetail parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyProto.AdAutoStrategyDetail sss = GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712891783164L){
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return sss;
        }
        public static AdAutoStrategyProto.AdAutoStrategyDetail parseFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyProto.AdAutoStrategyDetail sss = GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712891783164L){
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return sss;
        }

        @java.lang.Override
        public Message.Builder newBuilderForType() {
            long startTime = System.currentTimeMillis();
            Builder sss = newDetailBuilderForType();
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712891783164L){
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return sss;
        }
        /**
         * Returns a fresh, empty Builder by way of the static newBuilder. newBuilderForType
         * forwards here.
         */
        public Builder newDetailBuilderForType() {
            long startTime = System.currentTimeMillis();
            Builder sss = newBuilder();
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712891783164L){
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return sss;
        }
        /**
         * Starts from the default instance's empty builder and copies in every field and presence
         * bit that is set on prototype.
         */
        public static Builder newBuilder(AdAutoStrategyProto.AdAutoStrategyDetail prototype) {
            long startTime = System.currentTimeMillis();
            Builder sss = DEFAULT_INSTANCE.toDetailBuilder().mergeFrom(prototype);
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712891783164L){
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return sss;
        }
        public AdAutoStrategyDetail getDetailDefaultInstanceForType() {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyDetail sss = DEFAULT_INSTANCE;
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712891783164L){
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return sss;
        }
        @java.lang.Override
        public Message.Builder toBuilder() {
            long startTime = System.currentTimeMillis();
            Builder sss = toDetailBuilder();
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712891783164L){
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return sss;
        }
        /**
         * Produces a Builder seeded with this message's values. toBuilder forwards here.
         */
        public Builder toDetailBuilder() {
            long startTime = System.currentTimeMillis();
            // For the default instance a plain new Builder is already equivalent, so the mergeFrom
            // copy is skipped.
            Builder sss = this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712891783164L){
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return sss;
        }

        @java.lang.Override
        public Message.Builder newBuilderForType(
                BuilderParent parent) {
            long startTime = System.currentTimeMillis();
            Builder sss = newDetailBuilderWithParent(parent);
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712891783164L){
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return sss;
        }
        /**
         * The parent is notified through onChanged whenever this builder is modified, which lets
         * an enclosing builder invalidate its cached state.
         */
        public Builder newDetailBuilderWithParent(
                BuilderParent parent) {
            long startTime = System.currentTimeMillis();
            Builder sss = new Builder(parent);
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712891783164L){
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return sss;
        }

        /**
         * Mutable counterpart of the message, with its own bitField0_ and value fields. Its build
         * methods turn the current state into a new immutable AdAutoStrategyDetail.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder implements
                AdAutoStrategyProto.AdAutoStrategyDetailOrBuilder {
            /**
             * Returns the same descriptor the message uses, so reflection on a Builder and on a
             * message sees one schema.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                long startTime = System.currentTimeMillis();
                Descriptors.Descriptor sss = AdAutoStrategyProto.internal_static_AdAutoStrategyDetail_descriptor;
                long executionTime = System.currentTimeMillis() - startTime;
                if (executionTime > 1712891783163L){
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return sss;
            }

            private void maybeForceBuilderInitialization() {
                long startTime = System.currentTimeMillis();
                if (AdAutoStrategyDetail.alwaysUseFieldBuilders) {
                }
                long executionTime = System.currentTimeMillis() - startTime;
                if (executionTime > 1712891783163L){
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
            /**
             * Resets the builder by delegating to clearDetail and returns it so calls can be
             * chained.
             */
            @java.lang.Override
            public GeneratedMessageV3.Builder clear() {
                long startTime = System.currentTimeMillis();
                Builder sss = clearDetail();
                long executionTime = System.currentTimeMillis() - startTime;
                if (executionTime > 1712891783163L){
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return sss;
            }

            /**
             * build and buildPartial delegate to buildDetail and buildPartialDetail. Since the
             * message has no required fields, the initialization check that build normally runs
             * cannot fail here.
             */
            @java.lang.Override
            public Message build() {
                long startTime = System.currentTimeMillis();
                AdAutoStrategyDetail sss = buildDetail();
                long executionTime = System.currentTimeMillis() - startTime;
                if (executionTime > 1712891783163L){
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return sss;
            }

            @java.lang.Override
            public Message buildPartial() {
                long startTime = System.currentTimeMillis();
                AdAutoStrategyDetail sss = buildPartialDetail();
                long executionTime = System.currentTimeMillis() - startTime;
                if (executionTime > 1712891783163L){
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return sss;
            }

            /**
             * Delegates to addDetailRepeatedField. None of this message's four fields is repeated.
             */
            @java.lang.Override
            public GeneratedMessageV3.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                long startTime = System.currentTimeMillis();
                Builder sss = addDetailRepeatedField(field, value);
                long executionTime = System.currentTimeMillis() - startTime;
                if (executionTime > 1712891783163L){
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return sss;
            }

            /**
             * These mirror the message fields, using the same bit assignments in bitField0_. This
             * lets the build path copy the values across directly.
             */
            private int bitField0_;
            private double ecpmGapLow_;
            private double ecpmGapHigh_;
            private double probability_;
            private int ordinate_;

            /**
             * Clearing removes both the presence bit and the value, so afterward hasEcpmGapLow is
             * false and getEcpmGapLow returns 0.0.
             */
            public Builder clearEcpmGapLow() {
                long startTime = System.currentTimeMillis();
                bitField0_ = (bitField0_ & ~0x00000001);
                ecpmGapLow_ = 0D;
                // Lets any parent builder know that this builder changed.
                onChanged();
                long executionTime = System.currentTimeMillis() - startTime;
                if (executionTime > 1712891783163L){
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            /**
             * Same pattern as clearEcpmGapLow, but for bit 0x2: ecpmGapHigh becomes absent and
             * reads as 0.0.
             */
            public Builder clearEcpmGapHigh() {
                long startTime = System.currentTimeMillis();
                bitField0_ = (bitField0_ & ~0x00000002);
                ecpmGapHigh_ = 0D;
                onChanged();
                long executionTime = System.currentTimeMillis() - startTime;
                if (executionTime > 1712891783163L){
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }
        }
    }
}
