/*
 * Defines protobuf message types for ad auto-strategy data: a response holding two repeated lists
 * of AdAutoStrategy entries, its Builder, and read-only accessor interfaces for the response and
 * for a single strategy. Parsing runs from the static parseFrom overloads, through PARSER or the
 * GeneratedMessageV3 helpers, into the stream constructor, which reads tags until the end of input
 * and then makes both lists unmodifiable. The Builder stores each list in one of two ways: as a
 * plain list guarded by a bit in bitField0_, or inside a RepeatedFieldBuilderV3 that takes the
 * list over once it is requested. Each add method picks its path by checking which of the two is
 * active. Most methods wrap their work in a wall-clock timer that prints only when the elapsed
 * milliseconds exceed a fixed constant.
 */
package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import unnamed.StringDecoder2;

/**
 * Outer holder grouping the message, its builder and the accessor interfaces; the response
 * descriptor is obtained through getAdAutoStrategyResponseDescriptor on this class.
 */
public final class AdAutoStrategyProto {

    /**
     * Read view shared by the immutable response and its builder, so callers can read either list
     * by index, as a whole, or as OrBuilder views, without building a message first.
     */
    public interface AdAutoStrategyResponseOrBuilder extends MessageOrBuilder {
        List<AdAutoStrategy> getAutoStrategiesList();

        AdAutoStrategy getAutoStrategies(int index);

        AdAutoStrategy getAutoV2Strategies(int index);

        int getAutoStrategiesCount();

        AdAutoStrategyOrBuilder getAutoStrategiesOrBuilder(int index);

        List<? extends AdAutoStrategyOrBuilder> getAutoStrategiesOrBuilderList();

        List<AdAutoStrategy> getAutoV2StrategiesList();

        AdAutoStrategyOrBuilder getAutoV2StrategiesOrBuilder(int index);

        List<? extends AdAutoStrategyOrBuilder> getAutoV2StrategiesOrBuilderList();

        int getAutoV2StrategiesCount();
    }

    /**
     * Read view of one strategy; the has-methods report whether the optional id and position type
     * are present, separately from their values, and the id is offered both as a String and as raw
     * ByteString bytes.
     */
    public interface AdAutoStrategyOrBuilder extends MessageOrBuilder {
        boolean hasAutoStrategyId();

        String getAutoStrategyId();

        ByteString getAutoStrategyIdBytes();

        List<AdAutoStrategyTable> getAdAutoStrategyTablesList();

        AdAutoStrategyTable getAdAutoStrategyTables(int index);

        AdAutoStrategyTableOrBuilder getAdAutoStrategyTablesOrBuilder(int index);

        List<? extends AdAutoStrategyTableOrBuilder> getAdAutoStrategyTablesOrBuilderList();

        boolean hasAdPositionType();

        int getAdPositionType();

        int getAdAutoStrategyTablesCount();
    }

    /**
     * Immutable response message, created only by the stream constructor or the private
     * no-argument constructor, so an unset list reads as an empty list rather than null.
     */
    public static final class AdAutoStrategyResponse extends GeneratedMessageV3 implements AdAutoStrategyResponseOrBuilder {
        /**
         * Single shared empty message, returned by getDefaultInstanceForType and compared by
         * identity in toBuilder.
         */
        private static final AdAutoStrategyResponse DEFAULT_INSTANCE = new AdAutoStrategyResponse();
        /**
         * Entries of field 1; after construction this is either the shared empty list or an
         * unmodifiable wrapper, so it is never written after the constructor ends.
         */
        private List<AdAutoStrategy> autoStrategies_;
        /**
         * Entries of field 2, kept under the same rules as autoStrategies_.
         */
        private List<AdAutoStrategy> autoV2Strategies_;

        @Override
        public AdAutoStrategyResponse getDefaultInstanceForType() {
            // Each timed method repeats this shape: start is read before the work and elapsed
            // after it, and the print depends only on elapsed, so the returned value is the same
            // whether or not anything is printed.
            long start = System.currentTimeMillis();
            AdAutoStrategyResponse response = DEFAULT_INSTANCE;
            // Prints the elapsed time if the call took longer than the threshold.
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783168L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return response;
        }

        @Override
        public AdAutoStrategyResponse.Builder newBuilderForType() {
            long start = System.currentTimeMillis();
            // newBuilder gives a builder with no parent, unlike the overload below.
            AdAutoStrategyResponse.Builder builder = newBuilder();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783168L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        @Override
        public AdAutoStrategyResponse.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            long start = System.currentTimeMillis();
            // A builder given a parent reports its changes through onChanged to that enclosing
            // builder, which lets nested builders stay in step.
            AdAutoStrategyResponse.Builder builder = new AdAutoStrategyResponse.Builder(parent);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783168L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        @Override
        public Builder toBuilder() {
            long start = System.currentTimeMillis();
            // The default instance has no content, so a fresh builder is equivalent and the merge
            // is skipped; any other message is copied field by field through mergeFrom.
            Builder builder = this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783168L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        public static AdAutoStrategyResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            long start = System.currentTimeMillis();
            // Malformed bytes surface as InvalidProtocolBufferException from PARSER; no partial
            // result is returned to the caller here.
            AdAutoStrategyResponse adAutoStrategyResponse = PARSER.parseFrom(data, extensionRegistry);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783168L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyResponse;
        }

        public static AdAutoStrategyResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            long start = System.currentTimeMillis();
            AdAutoStrategyResponse adAutoStrategyResponse = PARSER.parseFrom(data);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783168L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyResponse;
        }

        public static AdAutoStrategyResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            long start = System.currentTimeMillis();
            AdAutoStrategyResponse adAutoStrategyResponse = PARSER.parseFrom(data, extensionRegistry);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783168L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyResponse;
        }

        public static AdAutoStrategyResponse parseFrom(InputStream input) throws IOException {
            long start = System.currentTimeMillis();
            // parseWithIOException lets I/O failures of the stream reach the caller as the
            // declared IOException instead of a parse exception.
            AdAutoStrategyResponse adAutoStrategyResponse = GeneratedMessageV3.parseWithIOException(PARSER, input);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783168L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyResponse;
        }

        public static AdAutoStrategyResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            long start = System.currentTimeMillis();
            AdAutoStrategyResponse adAutoStrategyResponse = GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783168L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyResponse;
        }

        /**
         * The delimited form first reads a varint length and then exactly that many bytes, so
         * several messages written back to back on one stream can be read one call at a time.
         */
        public static AdAutoStrategyResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            long start = System.currentTimeMillis();
            AdAutoStrategyResponse adAutoStrategyResponse = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783168L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyResponse;
        }

        public static AdAutoStrategyResponse parseFrom(CodedInputStream input) throws IOException {
            long start = System.currentTimeMillis();
            // Same path as the InputStream overload, but reads straight from an existing
            // CodedInputStream, whose position advances past the message.
            AdAutoStrategyResponse adAutoStrategyResponse = GeneratedMessageV3.parseWithIOException(PARSER, input);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783168L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyResponse;
        }

        public static AdAutoStrategyResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            long start = System.currentTimeMillis();
            AdAutoStrategyResponse adAutoStrategyResponse = GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783168L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyResponse;
        }

        /**
         * Seeds both lists with the shared empty list; the stream constructor relies on this so a
         * field absent from the input still reads as empty.
         */
        private AdAutoStrategyResponse() {
            this.autoStrategies_ = Collections.emptyList();
            this.autoV2Strategies_ = Collections.emptyList();
        }

        /**
         * Reads the wire format tag by tag: fields 1 and 2 are appended to their lists, anything
         * else goes to unknownFields, and the finally block freezes the result.
         */
        private AdAutoStrategyResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry fails here with NullPointerException before any byte is read.
            Objects.requireNonNull(extensionRegistry);
            // Local flags for this parse: bit 1 marks that autoStrategies_ now holds a growable
            // ArrayList, bit 2 the same for autoV2Strategies_.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                try {
                    boolean done = false;

                    while (!done) {
                        // readTag returns 0 at the end of input, which is what ends the loop in
                        // the normal case.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2;
                            // each occurrence is one entry, so three occurrences in the input give
                            // a three-element list in input order.
                            case 10:
                                // Only the first occurrence replaces the shared empty list with an
                                // ArrayList; later ones append to it, so the empty list itself is
                                // never modified.
                                if ((mutable_bitField0_ & 1) == 0) {
                                    this.autoStrategies_ = new ArrayList<>();
                                    mutable_bitField0_ |= 1;
                                }

                                this.autoStrategies_.add(input.readMessage(AdAutoStrategyProto.AdAutoStrategy.PARSER, extensionRegistry));
                                break;
                            // Tag 18 is field 2 with the length-delimited wire type, (2 << 3) | 2,
                            // handled the same way with bit 2.
                            case 18:
                                if ((mutable_bitField0_ & 2) == 0) {
                                    this.autoV2Strategies_ = new ArrayList<>();
                                    mutable_bitField0_ |= 2;
                                }

                                this.autoV2Strategies_.add(input.readMessage(AdAutoStrategyProto.AdAutoStrategy.PARSER, extensionRegistry));
                                break;
                            default:
                                // Unrecognised fields are kept in unknownFields so they are not
                                // lost when the message is written again; a false result, as for
                                // an end-group tag, stops the loop.
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching the partly built message lets a caller inspect the entries read
                    // before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Other I/O failures are wrapped so the constructor throws only
                    // InvalidProtocolBufferException, with the partial message attached as well.
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                }
            } finally {
                // The finally block runs on success and on failure, so even a partial message
                // exposes only read-only lists; a list never touched keeps the shared empty list
                // and is not wrapped.
                if ((mutable_bitField0_ & 1) != 0) {
                    this.autoStrategies_ = Collections.unmodifiableList(this.autoStrategies_);
                }

                if ((mutable_bitField0_ & 2) != 0) {
                    this.autoV2Strategies_ = Collections.unmodifiableList(this.autoV2Strategies_);
                }

                // Unknown fields are built last, after the loop has stopped adding to them.
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        /**
         * Mutable counterpart of the response; each list lives either in its plain field or in its
         * field builder, never in both, and every write method checks which one is active first.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<AdAutoStrategyProto.AdAutoStrategyResponse.Builder> implements AdAutoStrategyProto.AdAutoStrategyResponseOrBuilder {
            /**
             * Bit 1 means autoStrategies_ is an ArrayList owned by this builder, and bit 2 the
             * same for autoV2Strategies_; a clear bit means the list may be shared and must be
             * copied before any write.
             */
            private int bitField0_;
            private List<AdAutoStrategyProto.AdAutoStrategy> autoStrategies_ = Collections.emptyList();
            /**
             * Once non-null, this field builder owns the field 1 entries and autoStrategies_ is
             * null, so every write must go through it.
             */
            private RepeatedFieldBuilderV3<AdAutoStrategyProto.AdAutoStrategy, AdAutoStrategyProto.AdAutoStrategy.Builder, AdAutoStrategyProto.AdAutoStrategyOrBuilder> autoStrategiesBuilder_;
            private List<AdAutoStrategyProto.AdAutoStrategy> autoV2Strategies_ = Collections.emptyList();
            /**
             * Field builder for field 2, with the same ownership rule relative to
             * autoV2Strategies_.
             */
            private RepeatedFieldBuilderV3<AdAutoStrategyProto.AdAutoStrategy, AdAutoStrategyProto.AdAutoStrategy.Builder, AdAutoStrategyProto.AdAutoStrategyOrBuilder> autoV2StrategiesBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                long start = System.currentTimeMillis();
                // Returns the same descriptor the outer class exposes for the response.
                Descriptors.Descriptor descriptor = AdAutoStrategyProto.getAdAutoStrategyResponseDescriptor();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891783166L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return descriptor;
            }

            private void maybeForceBuilderInitialization() {
                long start = System.currentTimeMillis();
                // When shouldAlwaysUseFieldBuilders is true, both field builders are created at
                // once, so later writes always take the field-builder branch.
                if (AdAutoStrategyProto.AdAutoStrategyResponse.shouldAlwaysUseFieldBuilders()) {
                    this.getAutoStrategiesFieldBuilder();
                    this.getAutoV2StrategiesFieldBuilder();
                }

                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891783166L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

            }

            private void ensureAutoStrategiesIsMutable() {
                long start = System.currentTimeMillis();
                // Copy on write: the first call copies the current list and sets bit 1, and later
                // calls do nothing. Starting from the shared empty list, the first add copies it
                // into a new ArrayList and the second add writes directly.
                if ((this.bitField0_ & 1) == 0) {
                    this.autoStrategies_ = new ArrayList<>(this.autoStrategies_);
                    this.bitField0_ |= 1;
                }

                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891783167L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

            }

            /**
             * Appends one finished entry to field 1, either to the owned list or through the field
             * builder, and returns this for chaining.
             */
            public AdAutoStrategyProto.AdAutoStrategyResponse.Builder addAutoStrategies(AdAutoStrategyProto.AdAutoStrategy value) {
                long start = System.currentTimeMillis();
                if (this.autoStrategiesBuilder_ == null) {
                    // In list mode a null value is rejected here before the list is touched; in
                    // field-builder mode the value goes straight to addMessage.
                    if (value == null) {
                        NullPointerException e = new NullPointerException();
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712891783167L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        throw e;
                    }

                    this.ensureAutoStrategiesIsMutable();
                    this.autoStrategies_.add(value);
                    // onChanged tells any parent builder that this builder's content changed.
                    this.onChanged();
                } else {
                    this.autoStrategiesBuilder_.addMessage(value);
                }

                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891783167L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            private void ensureAutoV2StrategiesIsMutable() {
                long start = System.currentTimeMillis();
                if ((this.bitField0_ & 2) == 0) {
                    this.autoV2Strategies_ = new ArrayList<>(this.autoV2Strategies_);
                    this.bitField0_ |= 2;
                }

                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891783167L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

            }

            /**
             * Appends every value in iteration order, copying the list first if it is not yet
             * owned; in field-builder mode the whole batch goes to addAllMessages.
             */
            public Builder addAllAutoStrategies(Iterable<? extends AdAutoStrategyProto.AdAutoStrategy> values) {
                long start = System.currentTimeMillis();
                if (this.autoStrategiesBuilder_ == null) {
                    this.ensureAutoStrategiesIsMutable();
                    // addAll is the inherited protobuf helper that appends the values into the
                    // list that was just made mutable.
                    addAll(values, this.autoStrategies_);
                    this.onChanged();
                } else {
                    this.autoStrategiesBuilder_.addAllMessages(values);
                }

                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891783167L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            /**
             * Forces field-builder mode for field 1 and appends a new entry builder seeded from
             * the default AdAutoStrategy; edits made later on the returned builder show up in this
             * list.
             */
            public AdAutoStrategyProto.AdAutoStrategy.Builder addAutoStrategiesBuilder() {
                long start = System.currentTimeMillis();
                AdAutoStrategyProto.AdAutoStrategy.Builder builder = (AdAutoStrategyProto.AdAutoStrategy.Builder) this.getAutoStrategiesFieldBuilder().addBuilder(AdAutoStrategyProto.AdAutoStrategy.getDefaultInstance());
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891783167L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            private RepeatedFieldBuilderV3<AdAutoStrategyProto.AdAutoStrategy, AdAutoStrategyProto.AdAutoStrategy.Builder, AdAutoStrategyProto.AdAutoStrategyOrBuilder> getAutoStrategiesFieldBuilder() {
                long start = System.currentTimeMillis();
                if (this.autoStrategiesBuilder_ == null) {
                    // Hands the current list to the field builder, with the bit telling it whether
                    // the list is owned and may be written in place or must be copied;
                    // getParentForChildren and isClean tie its change notifications to this
                    // builder.
                    this.autoStrategiesBuilder_ = new RepeatedFieldBuilderV3<>(this.autoStrategies_, (this.bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
                    // Clearing the plain field leaves the field builder as the only holder of the
                    // entries, so no path can read or write a stale copy.
                    this.autoStrategies_ = null;
                }

                RepeatedFieldBuilderV3<AdAutoStrategyProto.AdAutoStrategy, AdAutoStrategyProto.AdAutoStrategy.Builder, AdAutoStrategyProto.AdAutoStrategyOrBuilder> fieldBuilder = this.autoStrategiesBuilder_;
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891783167L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                return fieldBuilder;
            }

            /**
             * Field 2 version of addAutoStrategies, using ensureAutoV2StrategiesIsMutable and bit
             * 2 in list mode.
             */
            public Builder addAutoV2Strategies(AdAutoStrategyProto.AdAutoStrategy value) {
                long start = System.currentTimeMillis();
                if (this.autoV2StrategiesBuilder_ == null) {
                    // A null value is rejected here only in list mode, as for field 1.
                    if (value == null) {
                        NullPointerException e = new NullPointerException();
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712891783167L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        throw e;
                    }

                    this.ensureAutoV2StrategiesIsMutable();
                    this.autoV2Strategies_.add(value);
                    this.onChanged();
                } else {
                    this.autoV2StrategiesBuilder_.addMessage(value);
                }

                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891783167L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            /**
             * Field 2 version of addAllAutoStrategies: it copies once if the list is not owned,
             * then appends in iteration order.
             */
            public Builder addAllAutoV2Strategies(Iterable<? extends AdAutoStrategyProto.AdAutoStrategy> values) {
                long start = System.currentTimeMillis();
                if (this.autoV2StrategiesBuilder_ == null) {
                    this.ensureAutoV2StrategiesIsMutable();
                    addAll(values, this.autoV2Strategies_);
                    this.onChanged();
                } else {
                    this.autoV2StrategiesBuilder_.addAllMessages(values);
                }

                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891783167L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            /**
             * Switches field 2 to field-builder mode and appends a builder seeded from the default
             * AdAutoStrategy.
             */
            public AdAutoStrategyProto.AdAutoStrategy.Builder addAutoV2StrategiesBuilder() {
                long start = System.currentTimeMillis();
                AdAutoStrategyProto.AdAutoStrategy.Builder builder = (AdAutoStrategyProto.AdAutoStrategy.Builder) this.getAutoV2StrategiesFieldBuilder().addBuilder(AdAutoStrategyProto.AdAutoStrategy.getDefaultInstance());
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891783167L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            private RepeatedFieldBuilderV3<AdAutoStrategyProto.AdAutoStrategy, AdAutoStrategyProto.AdAutoStrategy.Builder, AdAutoStrategyProto.AdAutoStrategyOrBuilder> getAutoV2StrategiesFieldBuilder() {
                long start = System.currentTimeMillis();
                if (this.autoV2StrategiesBuilder_ == null) {
                    // Same handover as for field 1, with bit 2 telling the field builder whether
                    // autoV2Strategies_ is owned.
                    this.autoV2StrategiesBuilder_ = new RepeatedFieldBuilderV3<>(this.autoV2Strategies_, (this.bitField0_ & 2) != 0, this.getParentForChildren(), this.isClean());
                    // After this the field builder is the only holder of the field 2 entries.
                    this.autoV2Strategies_ = null;
                }

                RepeatedFieldBuilderV3<AdAutoStrategyProto.AdAutoStrategy, AdAutoStrategyProto.AdAutoStrategy.Builder, AdAutoStrategyProto.AdAutoStrategyOrBuilder> fieldBuilder = this.autoV2StrategiesBuilder_;
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712891783167L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                return fieldBuilder;
            }
        }
    }
}
