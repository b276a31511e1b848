/*
 * Defines protobuf message types for ad auto strategies. AdAutoStrategyOrBuilder exposes a
 * position type, a strategy id (as a String and as bytes, each with a presence check) and a list
 * of AdAutoStrategyTable entries. AdAutoStrategyResponse carries two separate lists of
 * AdAutoStrategy, autoStrategies and autoV2Strategies, and is assembled through its Builder, which
 * holds each list either directly or through a RepeatedFieldBuilderV3 until buildPartialTyped
 * hands the current lists to a new response. Most Builder overrides of the protobuf base API
 * forward to a typed counterpart and return its result unchanged; each call is wrapped in an
 * elapsed-time check that prints to standard output only above a fixed threshold.
 */
package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import unnamed.StringDecoder2;

/**
 * Container for the nested view interfaces and the response message with its Builder; the
 * descriptor and accessor-table lookups they use are static calls on this class.
 */
public final class AdAutoStrategyProto {

    /**
     * Read-only accessors for one strategy: an indexed list of AdAutoStrategyTable entries plus a
     * position type and an id.
     */
    public interface AdAutoStrategyOrBuilder extends MessageOrBuilder {

        AdAutoStrategyTable getAdAutoStrategyTables(int index);

        int getAdAutoStrategyTablesCount();

        java.util.List<AdAutoStrategyTable>
        getAdAutoStrategyTablesList();

        AdAutoStrategyTableOrBuilder getAdAutoStrategyTablesOrBuilder(
                int index);

        java.util.List<? extends AdAutoStrategyTableOrBuilder>
        getAdAutoStrategyTablesOrBuilderList();

        /**
         * getAdPositionType and getAutoStrategyId pair with hasAdPositionType and
         * hasAutoStrategyId; by protobuf convention the has methods tell an unset field apart from
         * one that was set to its default value.
         */
        int getAdPositionType();

        String getAutoStrategyId();

        /**
         * Returns the same id as raw bytes, for callers that need the encoded form rather than a
         * String.
         */
        ByteString getAutoStrategyIdBytes();

        boolean hasAdPositionType();

        boolean hasAutoStrategyId();
    }

    /**
     * Read-only accessors for a response: two independent lists of AdAutoStrategy, each offered as
     * a whole list, by index, by count and as OrBuilder views.
     */
    public interface AdAutoStrategyResponseOrBuilder extends MessageOrBuilder {

        java.util.List<AdAutoStrategy>
        getAutoStrategiesList();

        AdAutoStrategy getAutoStrategies(int index);

        int getAutoStrategiesCount();

        java.util.List<? extends AdAutoStrategyOrBuilder>
        getAutoStrategiesOrBuilderList();

        AdAutoStrategyOrBuilder getAutoStrategiesOrBuilder(
                int index);

        /**
         * The V2 accessors mirror the first set but read the separate autoV2Strategies list, so an
         * index into one list says nothing about the other.
         */
        java.util.List<AdAutoStrategy>
        getAutoV2StrategiesList();

        AdAutoStrategy getAutoV2Strategies(int index);

        int getAutoV2StrategiesCount();

        java.util.List<? extends AdAutoStrategyOrBuilder>
        getAutoV2StrategiesOrBuilderList();

        AdAutoStrategyOrBuilder getAutoV2StrategiesOrBuilder(
                int index);
    }

    /**
     * Result message holding the two strategy lists. Builder.buildPartialTyped fills an instance
     * by assigning the list fields directly on the new object.
     */
    public static final class AdAutoStrategyResponse extends
            GeneratedMessageV3 implements
            AdAutoStrategyResponseOrBuilder {
        /**
         * Set by the builder. After buildPartialTyped each holds either an unmodifiable wrapper
         * around the builder's list or the list produced by a RepeatedFieldBuilderV3.
         */
        private List<AdAutoStrategy> autoStrategies_;
        private List<AdAutoStrategy> autoV2Strategies_;

        /**
         * Mutable builder for a response. Each list lives either in the plain list field or, once
         * a field builder exists, in the matching RepeatedFieldBuilderV3. Every list operation
         * here checks which of the two is active and works only on that one.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder implements
                AdAutoStrategyResponseOrBuilder {
            /**
             * Null until a field builder is created for the list; while it is non-null, it holds
             * the current entries rather than autoStrategies_.
             */
            private RepeatedFieldBuilderV3<AdAutoStrategy, AdAutoStrategy.Builder, AdAutoStrategyOrBuilder> autoStrategiesBuilder_;
            private RepeatedFieldBuilderV3<AdAutoStrategy, AdAutoStrategy.Builder, AdAutoStrategyOrBuilder> autoV2StrategiesBuilder_;
            /**
             * Bit 0x1 marks autoStrategies_ as a list this builder may still change in place, and
             * bit 0x2 does the same for autoV2Strategies_. buildPartialTyped clears a bit when it
             * freezes that list into a message.
             */
            private int bitField0_;
            /**
             * Both lists start as the immutable empty list. For that reason remove and set call
             * the ensure...IsMutable step before changing a plain list.
             */
            private List<AdAutoStrategy> autoStrategies_ = Collections.emptyList();
            private List<AdAutoStrategy> autoV2Strategies_ = Collections.emptyList();

            /**
             * Returns the reflection accessor table for the response and its Builder, which lets
             * the protobuf base class reach fields by descriptor. The lookup's elapsed
             * milliseconds are measured and printed only if they exceed the fixed threshold, and
             * the returned value does not depend on that check.
             */
            @Override
            public GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                long currentTimeMillis = System.currentTimeMillis();
                GeneratedMessageV3.FieldAccessorTable ensureFieldAccessorsInitialized = AdAutoStrategyProto.getFieldAccessorTable()
                        .ensureFieldAccessorsInitialized(
                                AdAutoStrategyResponse.class, AdAutoStrategyResponse.Builder.class);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712891783166L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return ensureFieldAccessorsInitialized;
            }

            /**
             * Private, so only code inside the enclosing class can create a builder. The call to
             * maybeForceBuilderInitialization runs any eager field-builder setup before first use.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * The descriptor comes from the shared response descriptor in AdAutoStrategyProto, so
             * every builder reports the same message type.
             */
            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                long currentTimeMillis = System.currentTimeMillis();
                Descriptors.Descriptor descriptorForType = AdAutoStrategyProto.getResponseDescriptor();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712891783166L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return descriptorForType;
            }

            /**
             * Typed form of getDefaultInstanceForType that returns the response's default
             * instance.
             */
            public AdAutoStrategyResponse getDefaultInstanceTyped() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyResponse defaultInstance = AdAutoStrategyResponse.getDefaultInstance();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712891783166L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return defaultInstance;
            }

            /**
             * Forwards to getDefaultInstanceTyped and only widens the return type to Message.
             */
            @Override
            public Message getDefaultInstanceForType() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyResponse defaultInstanceTyped = getDefaultInstanceTyped();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712891783167L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return defaultInstanceTyped;
            }

            /**
             * Always reports true because the builder checks no required fields here. The check in
             * buildTyped therefore rests only on the built message's own isInitialized.
             */
            @Override
            public final boolean isInitialized() {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712891783167L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }

            /**
             * Stream parsing is delegated to mergeFromStream with the caller's extension registry.
             * Any IOException it throws propagates unchanged, and the builder is returned for
             * chaining.
             */
            @Override
            public AbstractMessage.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyResponse.Builder mergeFromStream = mergeFromStream(input, extensionRegistry);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712891783167L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return mergeFromStream;
            }

            /**
             * mergeUnknownFields and mergeUnknownFields_2 both route to mergeUnknownFieldsTyped,
             * so merging unknown fields has a single typed implementation.
             */
            @Override
            public AbstractMessage.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyResponse.Builder builder = mergeUnknownFieldsTyped(unknownFields);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712891783167L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            /**
             * Removes one entry from autoStrategies. Without a field builder, the plain list is
             * first made mutable and onChanged is signalled; with one, the removal goes to the
             * field builder. Example: entries [a, b, c] with index 1 leave [a, c], and an index
             * outside 0..size-1 fails in the underlying remove.
             */
            public AdAutoStrategyResponse.Builder removeAutoStrategies(int index) {
                long currentTimeMillis = System.currentTimeMillis();
                if (autoStrategiesBuilder_ == null) {
                    // Needed because the plain list may still be the immutable empty list or one
                    // already wrapped into a built message, and neither should be changed in
                    // place.
                    ensureAutoStrategiesIsMutable();
                    autoStrategies_.remove(index);
                    // Notifies the base builder of the edit; the field-builder branch does not
                    // call it here.
                    onChanged();
                } else {
                    autoStrategiesBuilder_.remove(index);
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712891783167L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            /**
             * Same as removeAutoStrategies, but for the separate autoV2Strategies list and bit 0x2
             * of the builder state.
             */
            public AdAutoStrategyResponse.Builder removeAutoV2Strategies(int index) {
                long currentTimeMillis = System.currentTimeMillis();
                if (autoV2StrategiesBuilder_ == null) {
                    ensureAutoV2StrategiesIsMutable();
                    autoV2Strategies_.remove(index);
                    onChanged();
                } else {
                    autoV2StrategiesBuilder_.remove(index);
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712891783167L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            /**
             * Replaces the entry at index in autoStrategies without changing the list size. On the
             * plain-list path, null is rejected with NullPointerException before the list is
             * touched; on the builder path, value is passed straight to setMessage.
             */
            public AdAutoStrategyResponse.Builder setAutoStrategies(int index, AdAutoStrategy value) {
                long currentTimeMillis = System.currentTimeMillis();
                if (autoStrategiesBuilder_ == null) {
                    if (value == null) {
                        NullPointerException exception = new NullPointerException();
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1712891783167L) {
                            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        throw exception;
                    }
                    ensureAutoStrategiesIsMutable();
                    autoStrategies_.set(index, value);
                    onChanged();
                } else {
                    // While a field builder is active the plain list is ignored, so the
                    // replacement must go to autoStrategiesBuilder_ for buildPartialTyped to see
                    // it.
                    autoStrategiesBuilder_.setMessage(index, value);
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1712891783167L) {
                    System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            /**
             * Mirror of setAutoStrategies for autoV2Strategies, with the same null rejection on
             * the plain-list path.
             */
            public AdAutoStrategyResponse.Builder setAutoV2Strategies(int index, AdAutoStrategy value) {
                long currentTimeMillis = System.currentTimeMillis();
                if (autoV2StrategiesBuilder_ == null) {
                    if (value == null) {
                        NullPointerException exception = new NullPointerException();
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1712891783167L) {
                            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        throw exception;
                    }
                    ensureAutoV2StrategiesIsMutable();
                    autoV2Strategies_.set(index, value);
                    onChanged();
                } else {
                    autoV2StrategiesBuilder_.setMessage(index, value);
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1712891783167L) {
                    System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            /**
             * setField_2 and setField both forward to setFieldTyped, and the repeated-field and
             * unknown-field setters below pair up the same way, so each operation has one typed
             * body.
             */
            @Override
            public GeneratedMessageV3.Builder setField_2(Descriptors.FieldDescriptor field, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyResponse.Builder builder = setFieldTyped(field, value);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712891783167L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public GeneratedMessageV3.Builder setRepeatedField_2(Descriptors.FieldDescriptor field, int index,
                    Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyResponse.Builder builder = setRepeatedFieldTyped(field, index, value);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712891783167L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public GeneratedMessageV3.Builder setUnknownFields_2(UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyResponse.Builder builder = setUnknownFieldsTyped(unknownFields);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712891783167L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            /**
             * Appends a value to the repeated field named by the descriptor through
             * addRepeatedFieldTyped.
             */
            @Override
            public Message.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyResponse.Builder builder = addRepeatedFieldTyped(field, value);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712891783167L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            /**
             * Resets the builder through clearTyped and returns that result widened to the base
             * type.
             */
            @Override
            public GeneratedMessageV3.Builder clear() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyResponse.Builder builder = clearTyped();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712891783167L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Message.Builder clearField(Descriptors.FieldDescriptor field) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyResponse.Builder builder = clearFieldTyped(field);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712891783167L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            /**
             * Clears whichever field of the given oneof is set, through clearOneofTyped.
             */
            @Override
            public GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyResponse.Builder builder = clearOneofTyped(oneof);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712891783167L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            /**
             * Merges another message into this builder through mergeFromMessage, which decides how
             * the fields of other are combined with the current ones.
             */
            @Override
            public AbstractMessage.Builder mergeFrom(Message other) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyResponse.Builder builder = mergeFromMessage(other);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712891783167L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public GeneratedMessageV3.Builder mergeUnknownFields_2(UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyResponse.Builder builder = mergeUnknownFieldsTyped(unknownFields);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712891783167L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Message.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyResponse.Builder builder = setFieldTyped(field, value);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712891783167L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Message.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyResponse.Builder builder = setRepeatedFieldTyped(field, index, value);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712891783167L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Message.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyResponse.Builder builder = setUnknownFieldsTyped(unknownFields);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712891783167L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            /**
             * Adds through the base-class reflection path for the descriptor, then casts the
             * result back so callers keep this builder type for chaining.
             */
            public AdAutoStrategyResponse.Builder addRepeatedFieldTyped(Descriptors.FieldDescriptor field, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyResponse.Builder builder = (AdAutoStrategyResponse.Builder) super.addRepeatedField(field, value);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712891783167L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            /**
             * Builds a response and enforces initialization. buildPartialTyped runs first, then
             * UninitializedMessageException is thrown if the result reports itself uninitialized.
             * Because the lists are already frozen at that point, a failed build still leaves the
             * builder's bits cleared.
             */
            public AdAutoStrategyResponse buildTyped() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyResponse result = buildPartialTyped();
                if (!result.isInitialized()) {
                    UninitializedMessageException exception = AbstractMessage.Builder.newUninitializedMessageException(result);
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1712891783166L) {
                        System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    throw exception;
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1712891783166L) {
                    System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }

            /**
             * Creates the message and hands the lists over. Plain lists are wrapped rather than
             * copied, so the builder and the message share that storage.
             */
            public AdAutoStrategyResponse buildPartialTyped() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyResponse result = new AdAutoStrategyResponse(this);
                // Snapshot of the bits taken before any are cleared. The first list is tested
                // against this copy and the second against the live field; clearing bit 0x1 never
                // touches bit 0x2, so both tests see the same flags.
                int fromBitField0 = bitField0_;
                if (autoStrategiesBuilder_ == null) {
                    // Worked example: with bitField0_ = 0x3, both lists are wrapped unmodifiable
                    // and bitField0_ ends at 0x0. With 0x2, only autoV2Strategies_ is wrapped, and
                    // autoStrategies_ is passed as it stands, such as the initial empty list.
                    if ((fromBitField0 & 0x00000001) != 0) {
                        autoStrategies_ = Collections.unmodifiableList(autoStrategies_);
                        // Clearing the bit means the builder no longer counts the shared list as
                        // one it may change in place.
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.autoStrategies_ = autoStrategies_;
                } else {
                    // With a field builder active, its build supplies the list and the plain field
                    // is not consulted.
                    result.autoStrategies_ = autoStrategiesBuilder_.build();
                }
                if (autoV2StrategiesBuilder_ == null) {
                    if ((bitField0_ & 0x00000002) != 0) {
                        autoV2Strategies_ = Collections.unmodifiableList(autoV2Strategies_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.autoV2Strategies_ = autoV2Strategies_;
                } else {
                    result.autoV2Strategies_ = autoV2StrategiesBuilder_.build();
                }
                // onBuilt is called only after both lists are assigned, letting the base builder
                // react to the completed build.
                onBuilt();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712891783166L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }

            /**
             * Typed counterpart behind clearField: resets the field named by the descriptor
             * through the base-class path and casts the result back to this builder.
             */
            public AdAutoStrategyResponse.Builder clearFieldTyped(Descriptors.FieldDescriptor field) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyResponse.Builder builder = (AdAutoStrategyResponse.Builder) super.clearField(field);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712891783167L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            /**
             * Returns the builder from cloneTyped, widened to the base builder type.
             */
            @Override
            public GeneratedMessageV3.Builder clone() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyResponse.Builder builder = cloneTyped();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712891783167L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }
        }
    }
}
