/*
 * Defines protobuf message types for an API response: an ApiResponse carries a text msg, an
 * integer code and an optional AdAutoStrategyResponse payload, whose read interface exposes two
 * repeated lists of AdAutoStrategy. ApiResponse.Builder holds the mutable state: a presence
 * bitmask, the code, msg as either a String or a ByteString, and the payload either as a plain
 * message or through a nested field builder. Setters set bits in the mask and call onChanged, the
 * has-methods read those bits, and isInitialized requires the msg and code bits. Most methods read
 * the clock before and after their work and print a line when the difference passes a fixed
 * threshold, then return the value they computed beforehand. Generic reflection and merge entry
 * points forward to typed variants with the same arguments.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.List;

import unnamed.StringDecoder2;

/**
 * Outer holder class that nests the read interfaces and the ApiResponse message with its Builder;
 * the builder calls static accessors on it to get the descriptor and the field accessor table.
 */
public final class AdAutoStrategyProto {

    /**
     * Read view of the strategy payload: two independent repeated fields of AdAutoStrategy,
     * autoStrategies and autoV2Strategies, each offered as a full list, by index, as a count, and
     * as OrBuilder views.
     */
    public interface AdAutoStrategyResponseOrBuilder extends MessageOrBuilder {

        List<AdAutoStrategy>
                getAutoStrategiesList();

        /**
         * Valid indexes run from 0 to getAutoStrategiesCount() minus one.
         */
        AdAutoStrategy getAutoStrategies(int index);

        int getAutoStrategiesCount();

        /**
         * Same elements as getAutoStrategiesList, typed as OrBuilder so an implementation may hand
         * out live builders in place of built messages.
         */
        List<? extends AdAutoStrategyOrBuilder>
                getAutoStrategiesOrBuilderList();

        AdAutoStrategyOrBuilder getAutoStrategiesOrBuilder(
                int index);

        /**
         * Second repeated field with the same element type, kept apart from autoStrategies.
         */
        List<AdAutoStrategy>
                getAutoV2StrategiesList();

        /**
         * Indexes the V2 list on its own; an index valid for getAutoStrategies need not be valid
         * here, since the two counts are independent.
         */
        AdAutoStrategy getAutoV2Strategies(int index);

        int getAutoV2StrategiesCount();

        List<? extends AdAutoStrategyOrBuilder>
                getAutoV2StrategiesOrBuilderList();

        AdAutoStrategyOrBuilder getAutoV2StrategiesOrBuilder(
                int index);
    }

    // 定义基础的响应结构
    public interface ApiResponseOrBuilder extends MessageOrBuilder {

        /**
         * Reports whether msg was explicitly set; getMsg can still return a default when this is
         * false, so callers test presence here instead of comparing the text.
         */
        boolean hasMsg();

        String getMsg();

        /**
         * Same value as getMsg as UTF-8 bytes; implementations may store either form.
         */
        ByteString
        getMsgBytes();

        /**
         * Presence flag for code, which lets a code of 0 be told apart from an unset code.
         */
        boolean hasCode();

        /**
         * When hasCode is false this returns the stored default, which is 0 in the builder.
         */
        int getCode();

        /**
         * <pre>
         * 响应数据
         * </pre>
         */
        boolean hasData();

        /**
         * <pre>
         * 响应数据
         * </pre>
         */
        AdAutoStrategyResponse getData();

        /**
         * <pre>
         * 响应数据
         * </pre>
         */
        AdAutoStrategyResponseOrBuilder getDataOrBuilder();
    }

    /**
     * Message side of the response, holding msg, code and data plus a presence mask; it is filled
     * through ApiResponse.Builder.
     */
    public static final class ApiResponse extends GeneratedMessageV3 implements ApiResponseOrBuilder {
        /**
         * Typed Object because it holds either a String or a ByteString; volatile makes a replaced
         * value visible to other threads without locking.
         */
        private volatile Object msg_;
        private AdAutoStrategyResponse data_;
        private int bitField0_;
        private int code_;

        /**
         * Mutable builder: its state lives in the fields below, and most public methods either
         * edit that state directly or forward to a typed variant whose name ends in a number.
         */
        public static final class Builder extends GeneratedMessageV3.Builder implements ApiResponseOrBuilder {
            // bit 1: msg, bit 2: code, bit 4: data
            private int bitField0_;
            /**
             * Meaningful only when bit 2 of bitField0_ is set; until setCode runs it stays at 0
             * and hasCode reports false.
             */
            private int code_;
            /**
             * Once non-null it owns the payload, and getData, getDataOrBuilder, setData and
             * mergeData go through it and bypass data_; while it is null, data_ holds the payload.
             */
            private SingleFieldBuilderV3<AdAutoStrategyResponse, AdAutoStrategyResponse.Builder, AdAutoStrategyResponseOrBuilder> dataBuilder_;
            /**
             * May be null when data was never set; the readers substitute
             * AdAutoStrategyResponse.getDefaultInstance() instead of returning null.
             */
            private AdAutoStrategyResponse data_;
            /**
             * Starts as the empty string, so getMsg returns "" before any setMsg call while hasMsg
             * is still false; getMsg and getMsgBytes swap it between String and ByteString form.
             */
            private Object msg_ = "";

            /**
             * Chooses the source by ownership: with a field builder present it returns
             * dataBuilder_.getMessage(); otherwise it returns data_, or the default instance when
             * data_ is null, so the result is non-null even when hasData is false.
             */
            @Override
            public AdAutoStrategyResponse getData() {
                // Start time for the slow-call check below; that check can print a line but does
                // not change the value returned.
                long currentTimeMillis = System.currentTimeMillis();
                SingleFieldBuilderV3<AdAutoStrategyResponse, AdAutoStrategyResponse.Builder, AdAutoStrategyResponseOrBuilder> dataBuilder_ = this.dataBuilder_;
                if (dataBuilder_ == null) {
                    AdAutoStrategyResponse data_ = this.data_;
                    if (data_ == null) {
                        data_ = AdAutoStrategyResponse.getDefaultInstance();
                    }
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1712891783172L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return data_;
                }
                AdAutoStrategyResponse message = dataBuilder_.getMessage();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783172L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return message;
            }

            /**
             * Marks data present with bit 4 and fires onChanged before fetching the nested
             * builder, so just asking for the builder counts as setting data: after
             * getDataBuilder() on a fresh builder, hasData() returns true even though no payload
             * field was edited.
             */
            public AdAutoStrategyResponse.Builder getDataBuilder() {
                long currentTimeMillis = System.currentTimeMillis();
                bitField0_ |= 4;
                onChanged();
                // The bit is set before this call, so the mark stays even if fetching the builder
                // throws.
                AdAutoStrategyResponse.Builder builder = getDataFieldBuilder()
                        .getBuilder();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783172L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            /**
             * Makes the same source choice as getData, but with a field builder present it returns
             * getMessageOrBuilder(), which can be the live nested builder rather than a built
             * copy; callers get a read view that can change with later edits.
             */
            @Override
            public AdAutoStrategyResponseOrBuilder getDataOrBuilder() {
                long currentTimeMillis = System.currentTimeMillis();
                SingleFieldBuilderV3<AdAutoStrategyResponse, AdAutoStrategyResponse.Builder, AdAutoStrategyResponseOrBuilder> dataBuilder_ = this.dataBuilder_;
                if (dataBuilder_ != null) {
                    AdAutoStrategyResponseOrBuilder messageOrBuilder = dataBuilder_.getMessageOrBuilder();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1712891783172L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return messageOrBuilder;
                }
                AdAutoStrategyResponse data_ = this.data_;
                if (data_ == null) {
                    data_ = AdAutoStrategyResponse.getDefaultInstance();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783172L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return data_;
            }

            /**
             * Returns the default ApiResponse from getDefaultInstanceForType_2, widened to Message
             * to fit the generic builder signature.
             */
            @Override
            public Message getDefaultInstanceForType() {
                long currentTimeMillis = System.currentTimeMillis();
                ApiResponse defaultInstanceForType_2 = getDefaultInstanceForType_2();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783172L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return defaultInstanceForType_2;
            }

            /**
             * The descriptor is fetched from a static accessor on AdAutoStrategyProto; the builder
             * keeps no copy of it.
             */
            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                long currentTimeMillis = System.currentTimeMillis();
                Descriptors.Descriptor descriptor = AdAutoStrategyProto.access$000();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783171L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return descriptor;
            }

            /**
             * Returns msg_ as text and converts stored bytes when needed. For example, after
             * setMsgBytes with valid UTF-8 bytes, the first call decodes the bytes and caches a
             * String, so later calls skip decoding. Invalid bytes are decoded on every call and
             * stay stored as bytes, so getMsgBytes still returns them exactly.
             */
            @Override
            public String getMsg() {
                long currentTimeMillis = System.currentTimeMillis();
                Object msg_ = this.msg_;
                if (!(msg_ instanceof String)) {
                    ByteString string = (ByteString) msg_;
                    // Decoding runs before the validity check, so malformed sequences still yield
                    // a string, with replacement characters supplied by toStringUtf8.
                    String s = string.toStringUtf8();
                    // cache the decoded text only when the bytes are valid UTF-8
                    if (string.isValidUtf8()) {
                        this.msg_ = s;
                    }
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1712891783172L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return s;
                }
                String s = (String) msg_;
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783172L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return s;
            }

            /**
             * Inverse of getMsg: a stored String is encoded once and the ByteString replaces it in
             * msg_, so repeated calls reuse the same bytes; a later getMsg decodes them again and
             * caches a String if they are valid.
             */
            @Override
            public ByteString getMsgBytes() {
                long currentTimeMillis = System.currentTimeMillis();
                Object msg_ = this.msg_;
                if (msg_ instanceof String) {
                    ByteString string = ByteString.copyFromUtf8((String) msg_);
                    this.msg_ = string;
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1712891783172L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return string;
                }
                ByteString string = (ByteString) msg_;
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783172L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return string;
            }

            /**
             * Reads bit 2, which setCode sets.
             */
            @Override
            public boolean hasCode() {
                long currentTimeMillis = System.currentTimeMillis();
                boolean present = (bitField0_ & 2) != 0;
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783172L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return present;
            }

            /**
             * Reads bit 4, which setData, mergeData and getDataBuilder set, so a requested but
             * untouched nested builder counts as present.
             */
            @Override
            public boolean hasData() {
                long currentTimeMillis = System.currentTimeMillis();
                boolean present = (bitField0_ & 4) != 0;
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783172L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return present;
            }

            /**
             * Reads bit 1, which setMsg and setMsgBytes set; the start-true-then-clear form gives
             * the same result as (bitField0_ & 1) != 0.
             */
            @Override
            public boolean hasMsg() {
                long currentTimeMillis = System.currentTimeMillis();
                int bitField0_ = this.bitField0_;
                boolean present = true;
                if ((bitField0_ & 1) == 0) {
                    present = false;
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783172L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return present;
            }

            /**
             * Binds the outer class's accessor table to ApiResponse and its Builder class, so
             * reflective field access resolves against this builder;
             * ensureFieldAccessorsInitialized runs on each call and returns the table.
             */
            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                long currentTimeMillis = System.currentTimeMillis();
                GeneratedMessageV3.FieldAccessorTable table = AdAutoStrategyProto.access$100()
                        .ensureFieldAccessorsInitialized(ApiResponse.class, ApiResponse.Builder.class);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783171L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return table;
            }

            // msg and code are required
            @Override
            public final boolean isInitialized() {
                // Checks msg before code, so a builder with neither fails on the msg test; data is
                // not checked here. For example, setCode(0) alone gives false, while setMsg("")
                // plus setCode(0) gives true.
                long currentTimeMillis = System.currentTimeMillis();
                if (!hasMsg()) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1712891783172L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return false;
                }
                if (!hasCode()) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1712891783172L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return false;
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783172L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }

            /**
             * Merges only into a non-default existing payload. When bit 4 is set and data_ is
             * non-null and not the default instance, a new message is built from data_ with the
             * argument merged over it: set scalars overwrite, and repeated lists append, so two
             * existing autoStrategies plus one incoming give three. Otherwise the argument
             * replaces data_. With a field builder present, the merge goes to the field builder
             * instead.
             */
            public ApiResponse.Builder mergeData(AdAutoStrategyResponse data_) {
                long currentTimeMillis = System.currentTimeMillis();
                SingleFieldBuilderV3<AdAutoStrategyResponse, AdAutoStrategyResponse.Builder, AdAutoStrategyResponseOrBuilder> dataBuilder_ = this.dataBuilder_;
                if (dataBuilder_ == null) {
                    AdAutoStrategyResponse existingData;
                    if ((bitField0_ & 4) != 0 && (existingData = this.data_) != null
                            && existingData != AdAutoStrategyResponse.getDefaultInstance()) {
                        // The existing data_ object is not mutated; a freshly built message takes
                        // its place.
                        this.data_ = AdAutoStrategyResponse.newBuilder(this.data_).mergeFrom(data_).buildPartial_2();
                    } else {
                        this.data_ = data_;
                    }
                    onChanged();
                } else {
                    dataBuilder_.mergeFrom(data_);
                }
                // Set after either branch, so a completed merge marks data present.
                bitField0_ |= 4;
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783172L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            /**
             * Generic-signature wrapper: parsing is done by mergeFrom_6 with the same stream and
             * registry, and any IOException it throws passes through unchanged.
             */
            public AbstractMessage.Builder mergeFrom_4(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws IOException {
                long currentTimeMillis = System.currentTimeMillis();
                ApiResponse.Builder builder = mergeFrom_6(stream, lite);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783172L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            /**
             * Forwards to mergeUnknownFields_3, as mergeUnknownFields_2 below also does; the two
             * differ only in declared return type.
             */
            @Override
            public AbstractMessage.Builder mergeUnknownFields(UnknownFieldSet set) {
                long currentTimeMillis = System.currentTimeMillis();
                ApiResponse.Builder builder = mergeUnknownFields_3(set);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783172L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            /**
             * Accepts any int, including 0 and negatives; the bit is what records presence, so
             * setCode(0) makes hasCode true and satisfies the code half of isInitialized.
             */
            public ApiResponse.Builder setCode(int code_) {
                long currentTimeMillis = System.currentTimeMillis();
                bitField0_ |= 2;
                this.code_ = code_;
                onChanged();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783172L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            /**
             * Replaces the payload outright instead of merging (compare mergeData). With no field
             * builder, a null argument throws before any state changes, so bit 4 and data_ keep
             * their earlier values; with a field builder, the message is handed to setMessage.
             */
            public ApiResponse.Builder setData(AdAutoStrategyResponse data_) {
                long currentTimeMillis = System.currentTimeMillis();
                SingleFieldBuilderV3<AdAutoStrategyResponse, AdAutoStrategyResponse.Builder, AdAutoStrategyResponseOrBuilder> dataBuilder_ = this.dataBuilder_;
                if (dataBuilder_ == null) {
                    if (data_ == null) {
                        NullPointerException e = new NullPointerException();
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1712891783172L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                                    new byte[]{}));
                        }
                        throw e;
                    }
                    this.data_ = data_;
                    onChanged();
                } else {
                    dataBuilder_.setMessage(data_);
                }
                // Set after the store, so an exception thrown above leaves presence untouched.
                bitField0_ |= 4;
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783172L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            /**
             * Bridges to the typed setField_3 and widens its ApiResponse.Builder result to
             * GeneratedMessageV3.Builder.
             */
            public GeneratedMessageV3.Builder setField_2(Descriptors.FieldDescriptor descriptor, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                ApiResponse.Builder builder = setField_3(descriptor, value);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783172L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            /**
             * The null check comes first, so a rejected call leaves msg_ and bit 1 as they were; a
             * valid String is stored as-is, and getMsgBytes converts it to bytes when asked.
             */
            public ApiResponse.Builder setMsg(String msg_) {
                long currentTimeMillis = System.currentTimeMillis();
                if (msg_ == null) {
                    NullPointerException e = new NullPointerException();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1712891783172L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                    }
                    throw e;
                }
                bitField0_ |= 1;
                this.msg_ = msg_;
                onChanged();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783172L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            /**
             * Stores the bytes without checking that they are valid UTF-8; getMsg copes by
             * decoding with replacement and not caching invalid input, so the exact bytes survive
             * for getMsgBytes.
             */
            public ApiResponse.Builder setMsgBytes(ByteString msg_) {
                long currentTimeMillis = System.currentTimeMillis();
                if (msg_ == null) {
                    NullPointerException e = new NullPointerException();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1712891783172L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                    }
                    throw e;
                }
                bitField0_ |= 1;
                this.msg_ = msg_;
                onChanged();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783172L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            /**
             * Reflective set of one element of a repeated field by index, forwarded unchanged to
             * setRepeatedField_3.
             */
            public GeneratedMessageV3.Builder setRepeatedField_2(Descriptors.FieldDescriptor descriptor, int index,
                    Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                ApiResponse.Builder builder = setRepeatedField_3(descriptor, index, value);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783172L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            /**
             * Hands the unknown-field set to setUnknownFields_3 and returns its builder widened to
             * the generic type.
             */
            public GeneratedMessageV3.Builder setUnknownFields_2(UnknownFieldSet set) {
                long currentTimeMillis = System.currentTimeMillis();
                ApiResponse.Builder builder = setUnknownFields_3(set);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783172L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            /**
             * Reflective append, forwarded to addRepeatedField_3 with the descriptor and value
             * unchanged.
             */
            @Override
            public Message.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                ApiResponse.Builder builder = addRepeatedField_3(descriptor, value);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783172L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            /**
             * Forwards to clear_3, which performs the reset; this wrapper changes no state of its
             * own.
             */
            public GeneratedMessageV3.Builder clear_2() {
                long currentTimeMillis = System.currentTimeMillis();
                ApiResponse.Builder builder = clear_3();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783172L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            /**
             * Reflective clear of a single field, forwarded to clearField_3 with the descriptor
             * unchanged.
             */
            @Override
            public Message.Builder clearField(Descriptors.FieldDescriptor descriptor) {
                long currentTimeMillis = System.currentTimeMillis();
                ApiResponse.Builder builder = clearField_3(descriptor);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783172L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            /**
             * Forwards the oneof descriptor to clearOneof_3 and widens the result to the generic
             * builder type.
             */
            public GeneratedMessageV3.Builder clearOneof_2(Descriptors.OneofDescriptor descriptor) {
                long currentTimeMillis = System.currentTimeMillis();
                ApiResponse.Builder builder = clearOneof_3(descriptor);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783172L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            /**
             * Merges another message through mergeFrom_5; the argument arrives as the generic
             * Message type, so any dispatch on its concrete type happens there.
             */
            public AbstractMessage.Builder mergeFrom_2(Message message) {
                long currentTimeMillis = System.currentTimeMillis();
                ApiResponse.Builder builder = mergeFrom_5(message);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783172L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            /**
             * Second route to mergeUnknownFields_3, typed for callers that expect
             * GeneratedMessageV3.Builder.
             */
            public GeneratedMessageV3.Builder mergeUnknownFields_2(UnknownFieldSet set) {
                long currentTimeMillis = System.currentTimeMillis();
                ApiResponse.Builder builder = mergeUnknownFields_3(set);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783172L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }
        }
    }
}
