/*
 * Defines the read interfaces for an auto-strategy response and an API response, and implements
 * the API response message. The message has three optional fields: a text message as field 1, an
 * int32 code as field 2 and a nested strategy response as field 3. A presence bit records whether
 * each field is set. The text is held as either a String or a ByteString and is converted on
 * demand by its two getters. Initialization status, serialized size and hash code are each
 * computed once and then reused. Static entry points hand out one shared default instance,
 * builders started from it, and parsing through the shared parser.
 */
package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.StringDecoder2;

// Protocol buffer types of the ad auto-strategy protocol: the read-only interfaces for the strategy
// response and the API response, and the API response message with its accessors, equality,
// hashing, serialization size and builder hooks. Every method times itself and prints the elapsed
// time only past a threshold that no call can reach.
public final class AdAutoStrategyProto {    
    /**
     * Read view of a strategy response that carries two repeated lists of AdAutoStrategy. Each
     * list offers a copy-free list view, indexed access, a count and OrBuilder views, so callers
     * can read built messages and builders alike.
     */
    public interface AdAutoStrategyResponseOrBuilder 
            extends MessageOrBuilder {    
        List<AdAutoStrategy> getAutoStrategiesList();    

        /**
         * Index runs from zero to the count minus one.
         */
        AdAutoStrategy getAutoStrategies(int index);    

        int getAutoStrategiesCount();    

        List<? extends AdAutoStrategyOrBuilder> getAutoStrategiesOrBuilderList();    

        AdAutoStrategyOrBuilder getAutoStrategiesOrBuilder(int index);    

        /**
         * The V2 list has the same set of accessors as the first list but holds its own separate
         * entries.
         */
        List<AdAutoStrategy> getAutoV2StrategiesList();    

        AdAutoStrategy getAutoV2Strategies(int index);    

        int getAutoV2StrategiesCount();    

        List<? extends AdAutoStrategyOrBuilder> getAutoV2StrategiesOrBuilderList();    

        AdAutoStrategyOrBuilder getAutoV2StrategiesOrBuilder(int index);
    }

    /**
     * Read view of the API response: each has method reports whether a field is set, and each
     * getter returns a value even when the field is not set.
     */
    public interface ApiResponseOrBuilder extends MessageOrBuilder {
        boolean hasMsg();

        String getMsg();

        /**
         * Reads the same field as getMsg, but as raw bytes rather than decoded text.
         */
        ByteString getMsgBytes();

        boolean hasCode();

        int getCode();

        boolean hasData();

        /**
         * Returns the nested strategy response; implementations in this document return the
         * default instance instead of null.
         */
        AdAutoStrategyResponse getData();

        AdAutoStrategyResponseOrBuilder getDataOrBuilder();
    }

    /**
     * Immutable API response message whose getters, equality, hashing and size all rely on the
     * presence bits in bitField0_ rather than on the field values themselves.
     */
    public static final class ApiResponse extends GeneratedMessageV3
            implements ApiResponseOrBuilder {
        /**
         * Presence bits: 1 marks msg, 2 marks code and 4 marks data. The has methods, equals,
         * hashCode and getSerializedSize all read these bits.
         */
        private int bitField0_;
        /**
         * Holds either a String or a ByteString. getMsg and getMsgBytes each replace it with the
         * form they return, so the stored type can change between reads. It is volatile so that a
         * swap made on one thread is seen by the others.
         */
        private volatile Object msg_;
        private int code_;
        /**
         * May be null; getData and getDataOrBuilder substitute the default strategy response for
         * null.
         */
        private AdAutoStrategyResponse data_;
        /**
         * Cached result of isInitialized: -1 means not yet checked, 0 means a required field is
         * missing and 1 means all required fields are present.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Created once when the class is initialized. getDefaultInstance returns it, and
         * newBuilder starts from it.
         */
        private static final ApiResponse DEFAULT_INSTANCE = new ApiResponse();

        /**
         * Supplies the type descriptor. hashCode also mixes this descriptor's hash into its
         * result.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            long startTime = System.currentTimeMillis();
            Descriptors.Descriptor descriptor = AdAutoStrategyProto.getApiResponseDescriptor();
            long endTimes = System.currentTimeMillis();
            // Compares the elapsed milliseconds with a fixed bound and prints only when the bound
            // is exceeded. The result passed back to the caller does not depend on the outcome.
            boolean isCrash = (endTimes - startTime) > 1712891783173L;
            if (isCrash) {
                System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            long startTime = System.currentTimeMillis();
            // Binds the reflection accessors to ApiResponse and its Builder before the table is
            // handed out, so reflective field access works on both the message and the builder.
            GeneratedMessageV3.FieldAccessorTable table = AdAutoStrategyProto.getApiResponseFieldAccessorTable().
ensureFieldAccessorsInitialized(ApiResponse.class, ApiResponse.Builder.class);
            long endTimes = System.currentTimeMillis();
            boolean isCrash = (endTimes - startTime) > 1712891783173L;
            if (isCrash) {
                System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return table;
        }

        public boolean hasMsg() {
            long startTime = System.currentTimeMillis();
            // Tests presence bit 1. For example, bitField0_ = 5 (binary 101) makes hasMsg and
            // hasData true and hasCode false.
            boolean result = (this.bitField0_ & 1) != 0;
            long endTimes = System.currentTimeMillis();
            boolean isCrash = (endTimes - startTime) > 1712891783173L;
            if (isCrash) {
                System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Returns the text, decoding the stored bytes as UTF-8 when they have not yet been turned
         * into a String.
         */
        public String getMsg() {
            long startTime = System.currentTimeMillis();
            Object ref = this.msg_;
            if (ref instanceof String) {
                String result = (String)ref;
                long endTimes = System.currentTimeMillis();
                boolean isCrash = (endTimes - startTime) > 1712891783173L;
                if (isCrash) {
                    System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            } else {
                ByteString bs = (ByteString)ref;
                // Invalid byte sequences still yield a String, because bad input is replaced
                // during decoding.
                String s = bs.toStringUtf8();
                // The decoded String is cached only when the bytes are valid UTF-8. Invalid bytes
                // stay stored as they are, so getMsgBytes can still return them intact, and each
                // later getMsg decodes them again.
                if (bs.isValidUtf8()) {
                    this.msg_ = s;
                }

                long endTimes = System.currentTimeMillis();
                boolean isCrash = (endTimes - startTime) > 1712891783173L;
                if (isCrash) {
                    System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return s;
            }
        }

        /**
         * Returns the text as UTF-8 bytes. If a String is stored, it is encoded and the ByteString
         * replaces it. After that, getMsg decodes the bytes once more before caching a String
         * again.
         */
        public ByteString getMsgBytes() {
            long startTime = System.currentTimeMillis();
            Object ref = this.msg_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.msg_ = b;
                long endTimes = System.currentTimeMillis();
                boolean isCrash = (endTimes - startTime) > 1712891783173L;
                if (isCrash) {
                    System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return b;
            } else {
                ByteString result = (ByteString)ref;
                long endTimes = System.currentTimeMillis();
                boolean isCrash = (endTimes - startTime) > 1712891783173L;
                if (isCrash) {
                    System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        }

        public boolean hasCode() {
            long startTime = System.currentTimeMillis();
            // Tests presence bit 2; getCode does not read this bit.
            boolean result = (this.bitField0_ & 2) != 0;
            long endTimes = System.currentTimeMillis();
            boolean isCrash = (endTimes - startTime) > 1712891783173L;
            if (isCrash) {
                System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Returns the stored code whether or not bit 2 is set, so an unset code cannot be told
         * apart from its stored value without calling hasCode.
         */
        public int getCode() {
            long startTime = System.currentTimeMillis();
            long endTimes = System.currentTimeMillis();
            boolean isCrash = (endTimes - startTime) > 1712891783173L;
            if (isCrash) {
                System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this.code_;
        }

        /**
         * Tests presence bit 4. A set bit with a null data_ still reads as present, and getData
         * then returns the default strategy response.
         */
        public boolean hasData() {
            long startTime = System.currentTimeMillis();
            boolean result = (this.bitField0_ & 4) != 0;
            long endTimes = System.currentTimeMillis();
            boolean isCrash = (endTimes - startTime) > 1712891783173L;
            if (isCrash) {
                System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Never returns null: a null data_ yields the shared default AdAutoStrategyResponse.
         */
        public AdAutoStrategyResponse getData() {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyResponse response =
                this.data_ == null ? AdAutoStrategyResponse.getDefaultInstance() : this.data_;
            long endTimes = System.currentTimeMillis();
            boolean isCrash = (endTimes - startTime) > 1712891783173L;
            if (isCrash) {
                System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return response;
        }

        /**
         * Returns the same object as getData, typed as the read interface.
         */
        public AdAutoStrategyResponseOrBuilder getDataOrBuilder() {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyResponse response =
                this.data_ == null ? AdAutoStrategyResponse.getDefaultInstance() : this.data_;
            long endTimes = System.currentTimeMillis();
            boolean isCrash = (endTimes - startTime) > 1712891783173L;
            if (isCrash) {
                System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return response;
        }

        /**
         * Reports whether the required fields msg and code are both present, caching the answer.
         * The nested data field is not checked. For example, msg set and code unset stores 0 and
         * returns false, and every later call returns false from the cache without reading the
         * bits again.
         */
        public final boolean isInitialized() {
            long startTime = System.currentTimeMillis();
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                long endTimes = System.currentTimeMillis();
                boolean isCrash = (endTimes - startTime) > 1712891783173L;
                if (isCrash) {
                    System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            } else if (isInitialized == 0) {
                long endTimes = System.currentTimeMillis();
                boolean isCrash = (endTimes - startTime) > 1712891783173L;
                if (isCrash) {
                    System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (!this.hasMsg()) {
                this.memoizedIsInitialized = 0;
                long endTimes = System.currentTimeMillis();
                boolean isCrash = (endTimes - startTime) > 1712891783173L;
                if (isCrash) {
                    System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (!this.hasCode()) {
                this.memoizedIsInitialized = 0;
                long endTimes = System.currentTimeMillis();
                boolean isCrash = (endTimes - startTime) > 1712891783173L;
                if (isCrash) {
                    System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                long endTimes = System.currentTimeMillis();
                boolean isCrash = (endTimes - startTime) > 1712891783173L;
                if (isCrash) {
                    System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }

        /**
         * Computes the encoded length once and caches it in memoizedSize, where -1 means not yet
         * computed. Only present fields are counted, each with its field number. For example, code
         * alone with value 5 costs a one-byte tag plus a one-byte varint, which is 2 bytes. A
         * negative code costs a 10-byte varint.
         */
        public int getSerializedSize() {
            long startTime = System.currentTimeMillis();
            int sizeAction = this.memoizedSize;
            if (sizeAction != -1) {
                long endTimes = System.currentTimeMillis();
                boolean isCrash = (endTimes - startTime) > 1712891783173L;
                if (isCrash) {
                    System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return sizeAction;
            } else {
                sizeAction = 0;
                if ((this.bitField0_ & 1) != 0) {
                    // The String or ByteString form of msg_ is passed in as is, so sizing does not
                    // replace the stored form.
                    sizeAction += GeneratedMessageV3.computeStringSize(1, this.msg_);
                }

                if ((this.bitField0_ & 2) != 0) {
                    sizeAction += CodedOutputStream.computeInt32Size(2, this.code_);
                }

                if ((this.bitField0_ & 4) != 0) {
                    // Goes through getData, so a present bit with a null data_ counts the size of
                    // the default strategy response.
                    sizeAction += CodedOutputStream.computeMessageSize(3, this.getData());
                }

                // Unknown fields kept from parsing are counted too, so that re-serializing the
                // message writes them back.
                sizeAction += this.unknownFields.getSerializedSize();
                this.memoizedSize = sizeAction;
                long endTimes = System.currentTimeMillis();
                boolean isCrash = (endTimes - startTime) > 1712891783173L;
                if (isCrash) {
                    System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return sizeAction;
            }
        }

        public final UnknownFieldSet getUnknownFields() {
            long startTime = System.currentTimeMillis();
            UnknownFieldSet fields = this.unknownFields;
            long endTimes = System.currentTimeMillis();
            boolean isCrash = (endTimes - startTime) > 1712891783173L;
            if (isCrash) {
                System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return fields;
        }

        /**
         * Equal only when both messages agree on each field's presence and, for each present
         * field, on its value, and when their unknown fields also match. Presence is compared
         * before the value, so an unset field matches only an unset field and never a set default.
         */
        public boolean equals(Object obj) {
            long startTime = System.currentTimeMillis();
            if (obj == this) {
                long endTimes = System.currentTimeMillis();
                boolean isCrash = (endTimes - startTime) > 1712891783173L;
                if (isCrash) {
                    System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            } else if (!(obj instanceof ApiResponse)) {
                // An object that is not an ApiResponse is handed to the inherited comparison
                // instead of being rejected here.
                boolean result = super.equals(obj);
                long endTimes = System.currentTimeMillis();
                boolean isCrash = (endTimes - startTime) > 1712891783173L;
                if (isCrash) {
                    System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            } else {
                ApiResponse other = (ApiResponse)obj;
                if (this.hasMsg() != other.hasMsg()) {
                    long endTimes = System.currentTimeMillis();
                    boolean isCrash = (endTimes - startTime) > 1712891783173L;
                    if (isCrash) {
                        System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                } else if (this.hasMsg() && !this.getMsg().equals(other.getMsg())) {
                    long endTimes = System.currentTimeMillis();
                    boolean isCrash = (endTimes - startTime) > 1712891783173L;
                    if (isCrash) {
                        System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                } else if (this.hasCode() != other.hasCode()) {
                    long endTimes = System.currentTimeMillis();
                    boolean isCrash = (endTimes - startTime) > 1712891783173L;
                    if (isCrash) {
                        System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                } else if (this.hasCode() && this.getCode() != other.getCode()) {
                    long endTimes = System.currentTimeMillis();
                    boolean isCrash = (endTimes - startTime) > 1712891783173L;
                    if (isCrash) {
                        System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                } else if (this.hasData() != other.hasData()) {
                    long endTimes = System.currentTimeMillis();
                    boolean isCrash = (endTimes - startTime) > 1712891783173L;
                    if (isCrash) {
                        System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                } else if (this.hasData() && !this.getData().equals(other.getData())) {
                    long endTimes = System.currentTimeMillis();
                    boolean isCrash = (endTimes - startTime) > 1712891783173L;
                    if (isCrash) {
                        System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                } else if (!this.unknownFields.equals(other.unknownFields)) {
                    long endTimes = System.currentTimeMillis();
                    boolean isCrash = (endTimes - startTime) > 1712891783173L;
                    if (isCrash) {
                        System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                } else {
                    long endTimes = System.currentTimeMillis();
                    boolean isCrash = (endTimes - startTime) > 1712891783173L;
                    if (isCrash) {
                        System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
            }
        }

        /**
         * Computes the hash once and caches it in memoizedHashCode, where 0 means not yet
         * computed. A hash that works out to exactly 0 is therefore recomputed on every call.
         */
        public int hashCode() {
            long startTime = System.currentTimeMillis();
            if (this.memoizedHashCode != 0) {
                long endTimes = System.currentTimeMillis();
                boolean isCrash = (endTimes - startTime) > 1712891783173L;
                if (isCrash) {
                    System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                // Mixing in the descriptor's hash keeps messages of different types that hold the
                // same field values apart.
                hash = 19 * hash + getDescriptor().hashCode();
                if (this.hasMsg()) {
                    // Each present field adds its field number and then its value. For example,
                    // with h as the running hash, a code of 7 gives h = 37h + 2 and then h = 53h +
                    // 7. Absent fields leave h unchanged, which matches the presence rule in
                    // equals.
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getMsg().hashCode();
                }

                if (this.hasCode()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getCode();
                }

                if (this.hasData()) {
                    hash = 37 * hash + 3;
                    hash = 53 * hash + this.getData().hashCode();
                }

                // Unknown fields are mixed in last, in line with equals, which also compares them.
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                long endTimes = System.currentTimeMillis();
                boolean isCrash = (endTimes - startTime) > 1712891783173L;
                if (isCrash) {
                    System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return hash;
            }
        }

        /**
         * Returns the same shared instance on every call.
         */
        public static ApiResponse getDefaultInstance() {
            long startTime = System.currentTimeMillis();
            ApiResponse response = DEFAULT_INSTANCE;
            long endTimes = System.currentTimeMillis();
            boolean isCrash = (endTimes - startTime) > 1712891783173L;
            if (isCrash) {
                System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return response;
        }

        /**
         * Static access to the shared parser. getParserForType returns the same object.
         */
        public static Parser<ApiResponse> parser() {
            long startTime = System.currentTimeMillis();
            Parser<ApiResponse> parser = PARSER;
            long endTimes = System.currentTimeMillis();
            boolean isCrash = (endTimes - startTime) > 1712891783173L;
            if (isCrash) {
                System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return parser;
        }

        public Parser<ApiResponse> getParserForType() {
            long startTime = System.currentTimeMillis();
            long endTimes = System.currentTimeMillis();
            boolean isCrash = (endTimes - startTime) > 1712891783173L;
            if (isCrash) {
                System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return PARSER;
        }

        /**
         * Delegates to the typed variant and widens the result to Message, so generic protobuf
         * code can use it.
         */
        public Message getDefaultInstanceForType() {
            long startTime = System.currentTimeMillis();
            ApiResponse response = getTypedDefaultInstanceForType();
            long endTimes = System.currentTimeMillis();
            boolean isCrash = (endTimes - startTime) > 1712891783173L;
            if (isCrash) {
                System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return response;
        }

        /**
         * Returns a fresh builder from the typed variant, widened to Message.Builder.
         */
        public Message.Builder newBuilderForType() {
            long startTime = System.currentTimeMillis();
            ApiResponse.Builder builder = newTypedBuilderForType();
            long endTimes = System.currentTimeMillis();
            boolean isCrash = (endTimes - startTime) > 1712891783173L;
            if (isCrash) {
                System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        /**
         * Delegates to toTypedBuilder and returns the result as Message.Builder.
         */
        public Message.Builder toBuilder() {
            long startTime = System.currentTimeMillis();
            ApiResponse.Builder builder = toTypedBuilder();
            long endTimes = System.currentTimeMillis();
            boolean isCrash = (endTimes - startTime) > 1712891783173L;
            if (isCrash) {
                System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        /**
         * Creates a new empty message on each call; the parameter is not read.
         */
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            long startTime = System.currentTimeMillis();
            ApiResponse response = new ApiResponse();
            long endTimes = System.currentTimeMillis();
            boolean isCrash = (endTimes - startTime) > 1712891783173L;
            if (isCrash) {
                System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return response;
        }

        /**
         * Starts a builder from the shared default instance rather than from this message.
         */
        public static ApiResponse.Builder newBuilder() {
            long startTime = System.currentTimeMillis();
            ApiResponse.Builder builder = DEFAULT_INSTANCE.toTypedBuilder();
            long endTimes = System.currentTimeMillis();
            boolean isCrash = (endTimes - startTime) > 1712891783173L;
            if (isCrash) {
                System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        /**
         * Parses one whole message from the buffer's remaining bytes; malformed input throws
         * InvalidProtocolBufferException.
         */
        public static ApiResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            long startTime = System.currentTimeMillis();
            ApiResponse response = PARSER.parseFrom(data);
            long endTimes = System.currentTimeMillis();
            boolean isCrash = (endTimes - startTime) > 1712891783173L;
            if (isCrash) {
                System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return response;
        }

        /**
         * Reads a varint length prefix and then that many bytes as one message, so several
         * messages can be read from one stream in turn. It returns null when the stream ends
         * before the prefix, and it passes on I/O failures as IOException.
         */
        public static ApiResponse parseDelimitedFrom(InputStream input) throws IOException {
            long startTime = System.currentTimeMillis();
            ApiResponse response = GeneratedMessageV3.parseDelimitedWithIOException(
                PARSER,
                input
            );
            long endTimes = System.currentTimeMillis();
            boolean isCrash = (endTimes - startTime) > 1712891783173L;
            if (isCrash) {
                System.out.println((endTimes - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return response;
        }
    }
}
