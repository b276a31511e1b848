/*
 * Defines ApiResponse, a protobuf message with three optional fields: msg, code and a nested
 * AdAutoStrategyResponse as data. It also defines the Builder that assembles it and read-only
 * views shared by message and builder. Presence of each field is kept as one bit in bitField0_
 * (0x1 msg, 0x2 code, 0x4 data), and buildPartialTyped copies those bits into the built message.
 * Input arrives by field setters, by reflective descriptor calls, by merging another message or by
 * parsing a CodedInputStream. Every path funnels into mergeFrom(ApiResponse) before buildTyped
 * checks initialization and returns the message.
 */
package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

import unnamed.StringDecoder0;

/**
 * Outer holder class; it only groups the message type and the two OrBuilder interfaces below and
 * has no state of its own.
 */
public final class AdAutoStrategyProto {


    /**
     * Immutable message filled in by Builder.buildPartialTyped. The message's fields are written
     * directly there, so only that method decides which fields count as present.
     */
    public static final class ApiResponse extends
            GeneratedMessageV3 implements ApiResponseOrBuilder {

        /**
         * Volatile and typed as Object; mergeFrom copies it from another message as-is, without
         * converting between text and byte forms.
         */
        private volatile Object msg_;
        private AdAutoStrategyResponse data_;
        /**
         * Presence mask for the message: 0x1 marks msg, 0x2 marks code, 0x4 marks data. For
         * example, 0x5 means msg and data were set but code was not.
         */
        private int bitField0_;
        private int code_;

        // Every method times itself and prints the elapsed time once it passes a fixed threshold.
        public static final class Builder extends
                GeneratedMessageV3.Builder implements ApiResponseOrBuilder {

            /**
             * Same bit layout as the message's mask, but these bits are only copied to the message
             * at build time, so clearing them here never affects an already built message.
             */
            private int bitField0_;
            private int code_;
            /**
             * When non-null, this nested builder owns the data value and data_ is ignored; every
             * data path branches on which of the two is in use.
             */
            private SingleFieldBuilderV3<AdAutoStrategyResponse, AdAutoStrategyResponse.Builder, AdAutoStrategyResponseOrBuilder> dataBuilder_;
            private AdAutoStrategyResponse data_;
            /**
             * Starts empty rather than null, and clearTyped restores the same value, so msg_ is
             * never null unless a caller stores one.
             */
            private Object msg_ = "";

            /**
             * Root builder with no parent; maybeForceBuilderInitialization runs right after
             * construction in both constructors.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Child builder whose parent is told of changes through onChanged, so edits here mark
             * an enclosing builder as changed too.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Builds through buildPartialTyped and then rejects a result that reports itself
             * uninitialized. The timing check still runs before the exception leaves, so a slow
             * failed build is reported like a slow successful one.
             */
            public ApiResponse buildTyped() {
                long currentTimeMillis = System.currentTimeMillis();
                ApiResponse result = buildPartialTyped();
                if (!result.isInitialized()) {
                    UninitializedMessageException e = AbstractMessage.Builder.newUninitializedMessageException(result);
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    // Printing happens only when the elapsed milliseconds exceed this constant;
                    // below it the method is silent.
                    if (l > 1712891783171L) {
                        System.out.println(l + StringDecoder0.decode(new byte[]{},
                                new byte[]{}));
                    }
                    throw e;
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783171L) {
                    System.out.println(l + StringDecoder0.decode(new byte[]{},
                            new byte[]{}));
                }
                return result;
            }

            public ApiResponse buildPartialTyped() {
                long currentTimeMillis = System.currentTimeMillis();
                ApiResponse result = new ApiResponse(this);
                int fromBits = bitField0_;
                int toBits = 0;
                // Bit 0x1 is carried over on its own, and msg_ is copied on the next line whether
                // or not the bit is set. A cleared msg therefore reaches the message as "" with
                // hasMsg reading false.
                if ((fromBits & 0x00000001) != 0) {
                    toBits |= 0x00000001;
                }
                result.msg_ = msg_;
                if ((fromBits & 0x00000002) != 0) {
                    result.code_ = code_;
                    toBits |= 0x00000002;
                }
                // The data value comes from the nested builder when one exists, so edits made
                // through that builder are captured at this point. Without the bit, result.data_
                // is never assigned.
                if ((fromBits & 0x00000004) != 0) {
                    if (dataBuilder_ == null) {
                        result.data_ = data_;
                    } else {
                        result.data_ = dataBuilder_.build();
                    }
                    toBits |= 0x00000004;
                }
                // Only bits whose fields were copied are set. With fromBits 0x6, toBits becomes
                // 0x6 and msg stays absent on the message.
                result.bitField0_ = toBits;
                // Signals the superclass that this builder produced a message; it runs after all
                // fields are copied.
                onBuilt();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783171L) {
                    System.out.println(l + StringDecoder0.decode(new byte[]{},
                            new byte[]{}));
                }
                return result;
            }

            /**
             * Resets every field and its bit. The superclass clear runs first so the generic state
             * is reset before the three typed fields.
             */
            public ApiResponse.Builder clearTyped() {
                long currentTimeMillis = System.currentTimeMillis();
                super.clear();
                msg_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                code_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                // An existing nested data builder is cleared in place rather than dropped, so
                // anyone holding it keeps a live, now empty, builder.
                if (dataBuilder_ == null) {
                    data_ = null;
                } else {
                    dataBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783171L) {
                    System.out.println(l + StringDecoder0.decode(new byte[]{},
                            new byte[]{}));
                }
                return this;
            }

            /**
             * Both this method and clone delegate to cloneTyped, so all three copy the same way
             * through the superclass clone.
             */
            public Builder cloneBase() {
                long currentTimeMillis = System.currentTimeMillis();
                ApiResponse.Builder builder = cloneTyped();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783172L) {
                    System.out.println(l + StringDecoder0.decode(new byte[]{},
                            new byte[]{}));
                }
                return builder;
            }

            @Override
            public ApiResponse.Builder clone() {
                long currentTimeMillis = System.currentTimeMillis();
                ApiResponse.Builder builder = cloneTyped();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783172L) {
                    System.out.println(l + StringDecoder0.decode(new byte[]{},
                            new byte[]{}));
                }
                return builder;
            }

            public Builder cloneTyped() {
                long currentTimeMillis = System.currentTimeMillis();
                ApiResponse.Builder builder = (ApiResponse.Builder) super.clone();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783171L) {
                    System.out.println(l + StringDecoder0.decode(new byte[]{},
                            new byte[]{}));
                }
                return builder;
            }

            /**
             * Returns the shared default message; mergeFrom compares incoming messages against
             * this same instance by identity.
             */
            public ApiResponse getDefaultInstanceForTypeTyped() {
                long currentTimeMillis = System.currentTimeMillis();
                ApiResponse defaultInstance = ApiResponse.getDefaultInstance();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783171L) {
                    System.out.println(l + StringDecoder0.decode(new byte[]{},
                            new byte[]{}));
                }
                return defaultInstance;
            }

            /**
             * Builds the given builder immediately and stores the result, so the value is fixed at
             * call time. Bit 0x4 is set on either branch.
             */
            public Builder setData(
                    AdAutoStrategyResponse.Builder builderForValue) {
                long currentTimeMillis = System.currentTimeMillis();
                if (dataBuilder_ == null) {
                    data_ = builderForValue.buildTyped();
                    onChanged();
                } else {
                    dataBuilder_.setMessage(builderForValue.buildTyped());
                }
                bitField0_ |= 0x00000004;
                ApiResponse.Builder builder = this;
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783172L) {
                    System.out.println(l + StringDecoder0.decode(new byte[]{},
                            new byte[]{}));
                }
                return builder;
            }

            /**
             * Reflective entry point keyed by a field descriptor; it forwards to setFieldTyped so
             * the override only narrows the return type.
             */
            @Override
            public ApiResponse.Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                ApiResponse.Builder builder = setFieldTyped(field, value);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783172L) {
                    System.out.println(l + StringDecoder0.decode(new byte[]{},
                            new byte[]{}));
                }
                return builder;
            }

            /**
             * Casts the superclass result back to this Builder; the superclass returns this same
             * object, so the cast cannot fail here.
             */
            public ApiResponse.Builder setFieldTyped(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                ApiResponse.Builder builder = (ApiResponse.Builder) super.setField(field, value);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783171L) {
                    System.out.println(l + StringDecoder0.decode(new byte[]{},
                            new byte[]{}));
                }
                return builder;
            }

            /**
             * Reflective clear of one field by descriptor, handled entirely by the superclass and
             * then narrowed to this Builder type.
             */
            public ApiResponse.Builder clearFieldTyped(
                    com.google.protobuf.Descriptors.FieldDescriptor field) {
                long currentTimeMillis = System.currentTimeMillis();
                ApiResponse.Builder builder = (ApiResponse.Builder) super.clearField(field);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783171L) {
                    System.out.println(l + StringDecoder0.decode(new byte[]{},
                            new byte[]{}));
                }
                return builder;
            }

            /**
             * Clears a oneof group through the superclass by its descriptor and returns this
             * builder.
             */
            public ApiResponse.Builder clearOneofTyped(
                    com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                long currentTimeMillis = System.currentTimeMillis();
                ApiResponse.Builder builder = (ApiResponse.Builder) super.clearOneof(oneof);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783171L) {
                    System.out.println(l + StringDecoder0.decode(new byte[]{},
                            new byte[]{}));
                }
                return builder;
            }

            /**
             * Generic repeated-field setter kept for the reflective interface; it forwards to
             * setRepeatedFieldTyped with the same index and value.
             */
            @Override
            public ApiResponse.Builder setRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    int index, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                ApiResponse.Builder builder = setRepeatedFieldTyped(field, index, value);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783172L) {
                    System.out.println(l + StringDecoder0.decode(new byte[]{},
                            new byte[]{}));
                }
                return builder;
            }

            public ApiResponse.Builder setRepeatedFieldTyped(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    int index, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                ApiResponse.Builder builder = (ApiResponse.Builder) super.setRepeatedField(field, index, value);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783172L) {
                    System.out.println(l + StringDecoder0.decode(new byte[]{},
                            new byte[]{}));
                }
                return builder;
            }

            /**
             * Appends through the superclass's reflective add and narrows the return type; it has
             * no public override wrapper here.
             */
            public ApiResponse.Builder addRepeatedFieldTyped(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                ApiResponse.Builder builder = (ApiResponse.Builder) super.addRepeatedField(field, value);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783172L) {
                    System.out.println(l + StringDecoder0.decode(new byte[]{},
                            new byte[]{}));
                }
                return builder;
            }

            /**
             * Public merge for any Message; the actual dispatch happens in mergeFromMessage.
             */
            @Override
            public ApiResponse.Builder mergeFrom(com.google.protobuf.Message other) {
                long currentTimeMillis = System.currentTimeMillis();
                ApiResponse.Builder builder = mergeFromMessage(other);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783172L) {
                    System.out.println(l + StringDecoder0.decode(new byte[]{},
                            new byte[]{}));
                }
                return builder;
            }

            public ApiResponse.Builder mergeFromMessage(com.google.protobuf.Message other) {
                long currentTimeMillis = System.currentTimeMillis();
                // An ApiResponse takes the typed field-by-field merge. Any other message type goes
                // to the superclass's descriptor-driven merge.
                if (other instanceof ApiResponse) {
                    ApiResponse.Builder builder = mergeFrom((ApiResponse) other);
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1712891783172L) {
                        System.out.println(l + StringDecoder0.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return builder;
                } else {
                    super.mergeFrom(other);
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1712891783172L) {
                        System.out.println(l + StringDecoder0.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return this;
                }
            }

            /**
             * Merges only the fields that other marks present, leaving this builder's other fields
             * untouched, so merging two partial responses combines them.
             */
            public ApiResponse.Builder mergeFrom(ApiResponse other) {
                long currentTimeMillis = System.currentTimeMillis();
                // Identity check against the shared default: merging an empty default changes
                // nothing and skips even the onChanged call.
                if (other == ApiResponse.getDefaultInstance()) {
                    ApiResponse.Builder builder = this;
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1712891783172L) {
                        System.out.println(l + StringDecoder0.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return builder;
                }
                // The msg value and its bit are set directly instead of through a setter, followed
                // by a change notice.
                if (other.hasMsg()) {
                    bitField0_ |= 0x00000001;
                    msg_ = other.msg_;
                    onChanged();
                }
                // Goes through setCode, so the code value and its presence bit update together.
                if (other.hasCode()) {
                    setCode(other.getCode());
                }
                // Data is merged into any existing value through mergeData rather than replaced,
                // so nested fields already set here survive unless other overrides them.
                if (other.hasData()) {
                    mergeData(other.getData());
                }
                // Unknown fields from other are merged as well, so fields this schema does not
                // know are carried over.
                this.mergeUnknownFieldsTyped(other.unknownFields);
                onChanged();
                ApiResponse.Builder builder = this;
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783172L) {
                    System.out.println(l + StringDecoder0.decode(new byte[]{},
                            new byte[]{}));
                }
                return builder;
            }

            /**
             * Stream merge required by the protobuf Builder contract; the parsing logic lives in
             * mergeFromStream.
             */
            @Override
            public ApiResponse.Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                long currentTimeMillis = System.currentTimeMillis();
                ApiResponse.Builder builder = mergeFromStream(input, extensionRegistry);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783172L) {
                    System.out.println(l + StringDecoder0.decode(new byte[]{},
                            new byte[]{}));
                }
                return builder;
            }

            /**
             * Same stream merge exposed with the base builder return type; it calls
             * mergeFromStream directly.
             */
            public AbstractMessageLite.Builder mergeFromStreamBase(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                long currentTimeMillis = System.currentTimeMillis();
                ApiResponse.Builder builder = mergeFromStream(input, extensionRegistry);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783172L) {
                    System.out.println(l + StringDecoder0.decode(new byte[]{},
                            new byte[]{}));
                }
                return builder;
            }

            /**
             * Parses a full ApiResponse from the stream and then merges it in through
             * mergeFrom(ApiResponse), so parsed fields combine with existing ones instead of
             * replacing the builder.
             */
            public ApiResponse.Builder mergeFromStream(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                long currentTimeMillis = System.currentTimeMillis();
                ApiResponse parsedMessage = null;
                ApiResponse result;
                try {
                    try {
                        // Partial parse, so missing required parts do not fail here;
                        // initialization is checked only later by buildTyped.
                        result = ApiResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // Keeps whatever was decoded before the error so the outer catch can merge
                        // it before rethrowing.
                        parsedMessage = (ApiResponse) e.getUnfinishedMessage();
                        // The wrapped I/O cause, or the protobuf exception itself, becomes the
                        // exception that leaves the method.
                        IOException ioException = e.unwrapIOException();
                        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis > 1712891783172L) {
                            System.out.println(currentTimeMillis + StringDecoder0.decode(new byte[]{},
                                    new byte[]{}));
                        }
                        throw ioException;
                    }
                } catch (Throwable e) {
                    // A partly read message is still merged before the failure is passed on.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1712891783172L) {
                        System.out.println(l + StringDecoder0.decode(new byte[]{},
                                new byte[]{}));
                    }
                    throw e;
                }
                // Merging happens only after a successful parse and only for a non-null result.
                if (result != null) {
                    mergeFrom(result);
                }
                ApiResponse.Builder builder = this;
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783172L) {
                    System.out.println(l + StringDecoder0.decode(new byte[]{},
                            new byte[]{}));
                }
                return builder;
            }

            /**
             * Replaces this builder's unknown field set entirely, unlike mergeUnknownFieldsTyped,
             * which combines sets.
             */
            @Override
            public ApiResponse.Builder setUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                ApiResponse.Builder builder = setUnknownFieldsTyped(unknownFields);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783172L) {
                    System.out.println(l + StringDecoder0.decode(new byte[]{},
                            new byte[]{}));
                }
                return builder;
            }

            /**
             * Final so the replace behaviour cannot be overridden; the superclass stores the set
             * and this method narrows the return type.
             */
            public final ApiResponse.Builder setUnknownFieldsTyped(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                ApiResponse.Builder builder = (ApiResponse.Builder) super.setUnknownFields(unknownFields);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783172L) {
                    System.out.println(l + StringDecoder0.decode(new byte[]{},
                            new byte[]{}));
                }
                return builder;
            }

            /**
             * Combines the given unknown fields with those already held. mergeFrom(ApiResponse)
             * relies on this to carry unrecognized data between messages.
             */
            public final ApiResponse.Builder mergeUnknownFieldsTyped(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                ApiResponse.Builder builder = (ApiResponse.Builder) super.mergeUnknownFields(unknownFields);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783172L) {
                    System.out.println(l + StringDecoder0.decode(new byte[]{},
                            new byte[]{}));
                }
                return builder;
            }
        }
    }

    /**
     * Read-only view implemented by both ApiResponse and its Builder, so callers can read fields
     * without caring which one they hold.
     */
    public interface ApiResponseOrBuilder extends
            com.google.protobuf.MessageOrBuilder {
        /**
         * Each optional field pairs a presence check with its getter; the getter alone cannot tell
         * an unset field from a default value.
         */
        boolean hasMsg();

        String getMsg();

        /**
         * Byte form of msg, alongside the text form from getMsg.
         */
        com.google.protobuf.ByteString
        getMsgBytes();

        boolean hasCode();

        int getCode();

        boolean hasData();

        AdAutoStrategyResponse getData();

        /**
         * Lets callers read data without forcing a built message, for example while a nested
         * builder still owns it.
         */
        AdAutoStrategyResponseOrBuilder getDataOrBuilder();
    }

    /**
     * Read-only view of the response carried as data: two independent repeated lists of
     * AdAutoStrategy, each readable whole, by index, by count or as OrBuilder views.
     */
    public interface AdAutoStrategyResponseOrBuilder extends
            com.google.protobuf.MessageOrBuilder {

        java.util.List<AdAutoStrategy>
        getAutoStrategiesList();

        AdAutoStrategy getAutoStrategies(int index);

        int getAutoStrategiesCount();

        java.util.List<? extends AdAutoStrategyOrBuilder>
        getAutoStrategiesOrBuilderList();

        AdAutoStrategyOrBuilder getAutoStrategiesOrBuilder(
                int index);

        /**
         * Second list of the same element type as autoStrategies, kept and counted separately.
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
}
