/*
 * Defines the protobuf message AdAutoStrategyResponse, which holds two repeated AdAutoStrategy
 * fields (numbers 1 and 2) plus unknown fields, along with the read-only interfaces for it and for
 * AdAutoStrategy. The static parse methods pass bytes to PARSER, which builds an instance; the
 * getters then read the two lists. getSerializedSize, writeTo, equals and hashCode all walk field
 * 1, then field 2, then the unknown fields, in that order. Size, hash and initialization state are
 * cached in memo fields on first use, so those results assume the lists do not change after
 * construction. Nearly every method records System.currentTimeMillis() on entry, subtracts it on
 * exit, and prints the elapsed milliseconds with a decoded suffix only when the difference exceeds
 * a fixed constant; no return value depends on that check.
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
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.StringDecoder2;

/**
 * Outer holder class: the response message and both interfaces nest inside it, and the field
 * accessor table used for reflection is reached through its static
 * getAdAutoStrategyResponseFieldAccessorTable.
 */
public final class AdAutoStrategyProto {

    /**
     * Read access to one AdAutoStrategy: a repeated list of AdAutoStrategyTable, plus an ad
     * position type and a strategy id, each of which has a has-method that reports whether the
     * field is present.
     */
    public interface AdAutoStrategyOrBuilder extends MessageOrBuilder {
        AdAutoStrategyTable getAdAutoStrategyTables(int index);

        int getAdAutoStrategyTablesCount();

        List<AdAutoStrategyTable> getAdAutoStrategyTablesList();

        AdAutoStrategyTableOrBuilder getAdAutoStrategyTablesOrBuilder(int index);

        List<? extends AdAutoStrategyTableOrBuilder> getAdAutoStrategyTablesOrBuilderList();

        int getAdPositionType();

        String getAutoStrategyId();

        /**
         * Gives the same strategy id as getAutoStrategyId, but as the raw bytes of the string
         * field.
         */
        ByteString getAutoStrategyIdBytes();

        boolean hasAdPositionType();

        boolean hasAutoStrategyId();
    }

    /**
     * Read access to the response: two separate repeated AdAutoStrategy lists, each offered as a
     * whole list, a count, an indexed element and OrBuilder views.
     */
    public interface AdAutoStrategyResponseOrBuilder extends MessageOrBuilder {
        AdAutoStrategy getAutoStrategies(int index);

        int getAutoStrategiesCount();

        List<AdAutoStrategy> getAutoStrategiesList();

        AdAutoStrategyOrBuilder getAutoStrategiesOrBuilder(int index);

        List<? extends AdAutoStrategyOrBuilder> getAutoStrategiesOrBuilderList();

        /**
         * The V2 list has its own accessors and is field 2 on the wire, while getAutoStrategies
         * reads field 1; entries of both fields share the same AdAutoStrategy type.
         */
        AdAutoStrategy getAutoV2Strategies(int index);

        int getAutoV2StrategiesCount();

        List<AdAutoStrategy> getAutoV2StrategiesList();

        AdAutoStrategyOrBuilder getAutoV2StrategiesOrBuilder(int index);

        List<? extends AdAutoStrategyOrBuilder> getAutoV2StrategiesOrBuilderList();
    }

    public static final class AdAutoStrategyResponse extends GeneratedMessageV3
            implements AdAutoStrategyResponseOrBuilder {
        /**
         * Shared empty instance; getDefaultInstanceForType goes through it, and
         * newBuilder(prototype) starts from its builder before merging.
         */
        private static final com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyResponse DEFAULT_INSTANCE = new AdAutoStrategyResponse();
        /**
         * Tri-state cache for isInitialized: -1 means not yet computed, 1 means true, 0 means
         * false.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Entries of field 1 in wire order, read by every field-1 getter and by size, write,
         * equals and hash.
         */
        private List<AdAutoStrategy> autoStrategies_;
        /**
         * Entries of field 2, handled the same way as field 1 but always after it.
         */
        private List<AdAutoStrategy> autoV2Strategies_;

        public static AdAutoStrategyResponse parseDelimitedFrom(InputStream stream) throws IOException {
            // Start time for the elapsed-time check that wraps the method body; the same pattern
            // recurs in the methods below.
            long when = System.currentTimeMillis();
            // Reads a varint length prefix and then exactly that many bytes as one message, so
            // several messages can follow one another on one stream; per protobuf behavior, null
            // comes back if the stream is at its end before any byte.
            AdAutoStrategyResponse response = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream);
            when = System.currentTimeMillis() - when;
            // The print happens only when the elapsed time exceeds the constant; the parsed
            // response is returned either way.
            if (when > 1712891783168L) {
                System.out.println(when + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return response;
        }

        @Override
        public boolean equals(Object o) {
            long when = System.currentTimeMillis();
            // An identity match returns true without comparing any fields.
            if (o == this) {
                when = System.currentTimeMillis() - when;
                if (when > 1712891783168L) {
                    System.out.println(when + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            // Objects that are not an AdAutoStrategyResponse are left to GeneratedMessageV3's
            // equals.
            if (!(o instanceof AdAutoStrategyResponse)) {
                boolean result = super.equals(o);
                when = System.currentTimeMillis() - when;
                if (when > 1712891783168L) {
                    System.out.println(when + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            AdAutoStrategyResponse other = (AdAutoStrategyResponse) o;
            // List equality is element-wise and ordered, so the same strategies in a different
            // order make two responses unequal.
            if (!this.getAutoStrategiesList().equals(other.getAutoStrategiesList())) {
                when = System.currentTimeMillis() - when;
                if (when > 1712891783168L) {
                    System.out.println(when + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (!this.getAutoV2StrategiesList().equals(other.getAutoV2StrategiesList())) {
                when = System.currentTimeMillis() - when;
                if (when > 1712891783168L) {
                    System.out.println(when + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            // Unknown fields count too, so two responses that differ only in unrecognized field
            // data kept from parsing are unequal.
            if (!this.unknownFields.equals(other.unknownFields)) {
                when = System.currentTimeMillis() - when;
                if (when > 1712891783168L) {
                    System.out.println(when + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            when = System.currentTimeMillis() - when;
            if (when > 1712891783168L) {
                System.out.println(when + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        @Override
        public AdAutoStrategy getAutoStrategies(int index) {
            long when = System.currentTimeMillis();
            // List.get throws IndexOutOfBoundsException for any index outside 0 to
            // getAutoStrategiesCount() - 1.
            AdAutoStrategy result = this.autoStrategies_.get(index);
            when = System.currentTimeMillis() - when;
            if (when > 1712891783168L) {
                System.out.println(when + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        @Override
        public int getAutoStrategiesCount() {
            long when = System.currentTimeMillis();
            int count = this.autoStrategies_.size();
            when = System.currentTimeMillis() - when;
            if (when > 1712891783168L) {
                System.out.println(when + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return count;
        }

        @Override
        public List<AdAutoStrategy> getAutoStrategiesList() {
            long when = System.currentTimeMillis();
            // Returns the stored list reference itself, the same object the size, write and hash
            // code iterate.
            List<AdAutoStrategy> list = this.autoStrategies_;
            when = System.currentTimeMillis() - when;
            if (when > 1712891783168L) {
                System.out.println(when + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return list;
        }

        @Override
        public AdAutoStrategyOrBuilder getAutoStrategiesOrBuilder(int index) {
            long when = System.currentTimeMillis();
            // An immutable AdAutoStrategy already implements AdAutoStrategyOrBuilder, so the
            // element itself is returned.
            AdAutoStrategyOrBuilder builder = this.autoStrategies_.get(index);
            when = System.currentTimeMillis() - when;
            if (when > 1712891783168L) {
                System.out.println(when + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        @Override
        public List<? extends AdAutoStrategyOrBuilder> getAutoStrategiesOrBuilderList() {
            long when = System.currentTimeMillis();
            List<AdAutoStrategy> strategies = this.autoStrategies_;
            when = System.currentTimeMillis() - when;
            if (when > 1712891783168L) {
                System.out.println(when + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return strategies;
        }

        @Override
        public AdAutoStrategy getAutoV2Strategies(int index) {
            long when = System.currentTimeMillis();
            // Same bounds rule as field 1, but applied to the field-2 list.
            AdAutoStrategy result = this.autoV2Strategies_.get(index);
            when = System.currentTimeMillis() - when;
            if (when > 1712891783168L) {
                System.out.println(when + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        @Override
        public int getAutoV2StrategiesCount() {
            long when = System.currentTimeMillis();
            int count = this.autoV2Strategies_.size();
            when = System.currentTimeMillis() - when;
            if (when > 1712891783168L) {
                System.out.println(when + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return count;
        }

        @Override
        public List<AdAutoStrategy> getAutoV2StrategiesList() {
            long when = System.currentTimeMillis();
            List<AdAutoStrategy> list = this.autoV2Strategies_;
            when = System.currentTimeMillis() - when;
            if (when > 1712891783168L) {
                System.out.println(when + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return list;
        }

        @Override
        public AdAutoStrategyOrBuilder getAutoV2StrategiesOrBuilder(int index) {
            long when = System.currentTimeMillis();
            // As with field 1, the stored message serves as its own OrBuilder view.
            AdAutoStrategyOrBuilder builder = this.autoV2Strategies_.get(index);
            when = System.currentTimeMillis() - when;
            if (when > 1712891783168L) {
                System.out.println(when + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        @Override
        public List<? extends AdAutoStrategyOrBuilder> getAutoV2StrategiesOrBuilderList() {
            long when = System.currentTimeMillis();
            List<AdAutoStrategy> strategies = this.autoV2Strategies_;
            when = System.currentTimeMillis() - when;
            if (when > 1712891783168L) {
                System.out.println(when + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return strategies;
        }

        @Override
        public Message getDefaultInstanceForType() {
            long when = System.currentTimeMillis();
            // Delegates to getResponseDefaultInstanceForType and widens the result to Message.
            com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyResponse strategyResponse = getResponseDefaultInstanceForType();
            when = System.currentTimeMillis() - when;
            if (when > 1712891783168L) {
                System.out.println(when + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return strategyResponse;
        }

        @Override
        public Parser<AdAutoStrategyResponse> getParserForType() {
            long when = System.currentTimeMillis();
            // Same PARSER object that the static parser() and the parseFrom methods use.
            Parser<AdAutoStrategyResponse> parser = PARSER;
            when = System.currentTimeMillis() - when;
            if (when > 1712891783168L) {
                System.out.println(when + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return parser;
        }

        @Override
        public int getSerializedSize() {
            long when = System.currentTimeMillis();
            // The value -1 marks the size as not yet computed; any other value is a previously
            // cached result.
            int size = this.memoizedSize;
            if (size != -1) {
                when = System.currentTimeMillis() - when;
                if (when > 1712891783168L) {
                    System.out.println(when + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return size;
            } else {
                size = 0;

                int i;
                for (i = 0; i < this.autoStrategies_.size(); ++i) {
                    // Each entry costs a tag, a varint length and its body; for example, a 10-byte
                    // strategy under field 1 adds 1 + 1 + 10 = 12 bytes.
                    size += CodedOutputStream.computeMessageSize(1, this.autoStrategies_.get(i));
                }

                for (i = 0; i < this.autoV2Strategies_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(2, this.autoV2Strategies_.get(i));
                }

                // Unknown fields are counted so that data kept from parsing is written back out
                // and the total matches what writeTo emits.
                size += this.unknownFields.getSerializedSize();
                // Cached for later calls; any change to the lists after this point would not be
                // reflected.
                this.memoizedSize = size;
                when = System.currentTimeMillis() - when;
                if (when > 1712891783168L) {
                    System.out.println(when + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return size;
            }
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            long when = System.currentTimeMillis();
            UnknownFieldSet set = this.unknownFields;
            when = System.currentTimeMillis() - when;
            if (when > 1712891783168L) {
                System.out.println(when + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return set;
        }

        @Override
        public int hashCode() {
            long when = System.currentTimeMillis();
            // Zero means not yet computed, so a hash that happens to come out as 0 is recomputed
            // on every call.
            final int memoizedHash = this.memoizedHashCode;
            if (memoizedHash != 0) {
                when = System.currentTimeMillis() - when;
                if (when > 1712891783168L) {
                    System.out.println(when + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return memoizedHash;
            } else {
                // Seeding with the descriptor's hash keeps messages of different types apart even
                // when their contents are empty.
                int hash = 779 + getDescriptor().hashCode();
                // An empty field adds nothing; when only field 2 has entries, the hash mixes in 37
                // * hash + 2 and then 53 times that plus the list hash.
                if (this.getAutoStrategiesCount() > 0) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getAutoStrategiesList().hashCode();
                }

                if (this.getAutoV2StrategiesCount() > 0) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getAutoV2StrategiesList().hashCode();
                }

                // Unknown fields are mixed in last, matching their place in equals.
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                when = System.currentTimeMillis() - when;
                if (when > 1712891783168L) {
                    System.out.println(when + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return hash;
            }
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            long when = System.currentTimeMillis();
            // ensureFieldAccessorsInitialized binds the reflection accessors to this message class
            // and its Builder the first time it is called, and returns the shared table after
            // that.
            GeneratedMessageV3.FieldAccessorTable table = AdAutoStrategyProto.getAdAutoStrategyResponseFieldAccessorTable()
                    .ensureFieldAccessorsInitialized(com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyResponse.class, Builder.class);
            when = System.currentTimeMillis() - when;
            if (when > 1712891783168L) {
                System.out.println(when + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return table;
        }

        @Override
        public final boolean isInitialized() {
            long when = System.currentTimeMillis();
            // No field is checked here, so the first call stores 1 and every later call returns
            // true from the cache.
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                when = System.currentTimeMillis() - when;
                if (when > 1712891783168L) {
                    System.out.println(when + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            } else if (initialized == 0) {
                when = System.currentTimeMillis() - when;
                if (when > 1712891783168L) {
                    System.out.println(when + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                when = System.currentTimeMillis() - when;
                if (when > 1712891783168L) {
                    System.out.println(when + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                return true;

            }
        }

        @Override
        public Message.Builder newBuilderForType() {
            long when = System.currentTimeMillis();
            // Delegates to newResponseBuilderForType and returns its Builder as a Message.Builder.
            Builder builder = this.newResponseBuilderForType();
            when = System.currentTimeMillis() - when;
            if (when > 1712891783168L) {
                System.out.println(when + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            long when = System.currentTimeMillis();
            // The protobuf runtime calls this to create fresh instances; the parameter only
            // restricts who can call it.
            com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyResponse response = new com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyResponse();
            when = System.currentTimeMillis() - when;
            if (when > 1712891783168L) {
                System.out.println(when + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return response;
        }

        @Override
        public Message.Builder toBuilder() {
            long when = System.currentTimeMillis();
            // Delegates to toResponseBuilder, giving a Builder that starts from this message's
            // contents.
            Builder builder = this.toResponseBuilder();
            when = System.currentTimeMillis() - when;
            if (when > 1712891783168L) {
                System.out.println(when + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            long when = System.currentTimeMillis();

            int i;
            // The write order must match getSerializedSize: field-1 entries, then field-2 entries,
            // then unknown fields; each entry is written as a tag, a length and the nested
            // message.
            for (i = 0; i < this.autoStrategies_.size(); ++i) {
                output.writeMessage(1, this.autoStrategies_.get(i));
            }

            for (i = 0; i < this.autoV2Strategies_.size(); ++i) {
                output.writeMessage(2, this.autoV2Strategies_.get(i));
            }

            // Written last so that unrecognized fields from parsing survive a round trip.
            this.unknownFields.writeTo(output);
            when = System.currentTimeMillis() - when;
            if (when > 1712891783168L) {
                System.out.println(when + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

        }

        public static Builder newBuilder(com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyResponse prototype) {
            long when = System.currentTimeMillis();
            // Builds from the default instance's builder and merges the prototype into it, giving
            // an independent builder seeded with its contents.
            Builder builder = DEFAULT_INSTANCE.toResponseBuilder().mergeFrom(prototype);
            when = System.currentTimeMillis() - when;
            if (when > 1712891783168L) {
                System.out.println(when + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        public static AdAutoStrategyResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            long when = System.currentTimeMillis();
            // The registry resolves any extensions found in the data; malformed bytes raise
            // InvalidProtocolBufferException.
            AdAutoStrategyResponse strategyResponse = PARSER.parseFrom(data, extensionRegistry);
            when = System.currentTimeMillis() - when;
            if (when > 1712891783168L) {
                System.out.println(when + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return strategyResponse;
        }

        public static com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            long when = System.currentTimeMillis();
            // Parses with no extension registry; malformed bytes raise
            // InvalidProtocolBufferException.
            com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyResponse strategyResponse = PARSER.parseFrom(data);
            when = System.currentTimeMillis() - when;
            if (when > 1712891783168L) {
                System.out.println(when + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return strategyResponse;
        }

        public static Parser<AdAutoStrategyResponse> parser() {
            long when = System.currentTimeMillis();
            // Public access to the shared PARSER, the same object getParserForType returns.
            Parser<AdAutoStrategyResponse> parser = PARSER;
            when = System.currentTimeMillis() - when;
            if (when > 1712891783168L) {
                System.out.println(when + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return parser;
        }

        @Override
        public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            long when = System.currentTimeMillis();
            // Builds a Builder attached to the given parent, for use when this message is edited
            // as a nested field of another builder.
            Builder builder = this.newResponseBuilderForType(parent);
            when = System.currentTimeMillis() - when;
            if (when > 1712891783168L) {
                System.out.println(when + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        private AdAutoStrategyResponse(GeneratedMessageV3.Builder<?> builder) {
            // Hands the builder to GeneratedMessageV3, which takes over the builder's unknown
            // fields.
            super(builder);
        }

        public static AdAutoStrategyResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            long when = System.currentTimeMillis();
            // Parses a whole ByteString as one message; unlike parseDelimitedFrom, it reads no
            // length prefix.
            AdAutoStrategyResponse strategyResponse = PARSER.parseFrom(data);
            when = System.currentTimeMillis() - when;
            if (when > 1712891783168L) {
                System.out.println(when + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return strategyResponse;
        }
    }
}
