/*
 * Defines protocol buffer messages for automatic ad bidding strategies: a table with a low and
 * high bid price, an abscissa, a list of ad platform names and repeated strategy details, each
 * detail holding an ecpm gap range, a probability and an ordinate. Callers fill an
 * AdAutoStrategyDetail.Builder through setters, reflective setField calls or mergeFrom from
 * another message or a coded stream, then buildPartial copies the fields marked present into a new
 * message. Presence is tracked by the bitField0_ masks, which the builder and message keep in
 * step. AdAutoStrategyTable.PARSER turns a coded stream into a table by handing it to the table's
 * stream constructor.
 */
package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.List;

import unnamed.StringDecoder2;

/**
 * Outer holder class; the message types and their read-only views are nested static members.
 */
public final class AdAutoStrategyProto {

    /**
     * Read-only view shared by the table message and its builder; the has methods report presence
     * for the three scalar fields, while the two lists are read by index, count or whole list.
     */
    public interface AdAutoStrategyTableOrBuilder extends MessageOrBuilder {
        int getAbscissa();

        String getAdPlatforms(int index);

        ByteString getAdPlatformsBytes(int index);

        int getAdPlatformsCount();

        List<String> getAdPlatformsList();

        AdAutoStrategyDetail getAutoStrategyDetails(int index);

        int getAutoStrategyDetailsCount();

        List<AdAutoStrategyDetail> getAutoStrategyDetailsList();

        AdAutoStrategyDetailOrBuilder getAutoStrategyDetailsOrBuilder(int index);

        List<? extends AdAutoStrategyDetailOrBuilder> getAutoStrategyDetailsOrBuilderList();

        double getBidPriceHigh();

        double getBidPriceLow();

        boolean hasAbscissa();

        boolean hasBidPriceHigh();

        boolean hasBidPriceLow();
    }

    /**
     * Immutable strategy detail message; its bitField0_ records which of the four scalar fields
     * were explicitly set, so a field left at 0 can be told apart from one set to 0.
     */
    public static final class AdAutoStrategyDetail extends GeneratedMessageV3 implements AdAutoStrategyDetailOrBuilder {
        /**
         * Presence mask: 1 is ecpmGapLow, 2 is ecpmGapHigh, 4 is probability, 8 is ordinate.
         */
        private int bitField0_;
        private int ordinate_;
        private double probability_;
        private double ecpmGapHigh_;
        private double ecpmGapLow_;

        /**
         * Mutable builder for a detail; it keeps its own copy of each field and its own presence
         * mask, using the same bit layout as the message.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements AdAutoStrategyDetailOrBuilder {
            private int bitField0_;
            private double ecpmGapHigh_;
            private double ecpmGapLow_;
            private int ordinate_;
            private double probability_;

            /**
             * Copies only the fields whose builder bit is set into a new message and rebuilds the
             * mask from those bits, so any other builder bits are dropped.
             */
            @Override
            public AdAutoStrategyDetail buildPartial() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyDetail detail = new AdAutoStrategyDetail(this);
                int bitField0_ = this.bitField0_;
                // presence bits copied onto the built message
                int setBits;
                // Example: with a builder mask of 5, ecpmGapLow_ and probability_ are copied, the
                // high gap and ordinate are not, and the message mask becomes 1 | 4 = 5.
                if ((bitField0_ & 1) != 0) {
                    detail.ecpmGapLow_ = ecpmGapLow_;
                    setBits = 1;
                } else {
                    setBits = 0;
                }
                if ((bitField0_ & 2) != 0) {
                    detail.ecpmGapHigh_ = ecpmGapHigh_;
                    setBits |= 2;
                }
                if ((bitField0_ & 4) != 0) {
                    detail.probability_ = probability_;
                    setBits |= 4;
                }
                if ((bitField0_ & 8) != 0) {
                    detail.ordinate_ = ordinate_;
                    setBits |= 8;
                }
                detail.bitField0_ = setBits;
                // Notifies the base builder that a message was produced from it, as the library
                // contract requires of buildPartial.
                onBuilt();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return detail;
            }

            /**
             * Clears one field by descriptor through the generic reflective builder code and
             * returns what that call returns.
             */
            @Override
            public Builder clearField(Descriptors.FieldDescriptor descriptor) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.clearField(descriptor);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            /**
             * Gives the shared default detail, the same instance mergeFrom compares against by
             * reference.
             */
            @Override
            public AdAutoStrategyDetail getDefaultInstanceForType() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyDetail defaultInstance = AdAutoStrategyDetail.getDefaultInstance();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return defaultInstance;
            }

            /**
             * Reflective setter; the descriptor picks the field and the base class does the work.
             */
            @Override
            public Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.setField(descriptor, value);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            /**
             * Sets one element of a repeated field chosen by descriptor and index; the base class
             * does the checking.
             */
            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index,
                    Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.setRepeatedField(descriptor,
                        index, value);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            /**
             * Replaces the unknown field set kept for fields this schema does not name.
             */
            @Override
            public final Builder setUnknownFields(UnknownFieldSet set) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.setUnknownFields(set);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            /**
             * Clears a oneof group through the base class.
             */
            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.clearOneof(descriptor);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            /**
             * Folds extra unknown fields into the existing set instead of replacing it.
             */
            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet set) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.mergeUnknownFields(set);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            /**
             * Builder attached to a parent builder, so changes here can be reported upward through
             * onChanged.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Resets all four fields to zero and clears their presence bits, one pair at a time;
             * bits above 8, if any, are kept.
             */
            @Override
            public Builder clear() {
                long currentTimeMillis = System.currentTimeMillis();
                super.clear();
                ecpmGapLow_ = 0.0;
                // Each step writes bitField0_ and feeds the result to the next one, so by the end
                // the mask equals its old value ANDed with ~15; example: 11 becomes 0.
                int withoutLow = bitField0_ &= ~1;
                ecpmGapHigh_ = 0.0;
                int withoutHigh = bitField0_ = withoutLow & ~2;
                probability_ = 0.0;
                int withoutProbability = bitField0_ = withoutHigh & ~4;
                ordinate_ = 0;
                bitField0_ = withoutProbability & ~8;
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            /**
             * Copy of this builder made by the base class.
             */
            @Override
            public Builder clone() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.clone();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            /**
             * Takes the typed field-by-field merge when the message is a detail; any other message
             * type goes to the generic reflective merge.
             */
            @Override
            public Builder mergeFrom(Message message) {
                long currentTimeMillis = System.currentTimeMillis();
                if (message instanceof AdAutoStrategyDetail) {
                    Builder builder = mergeFrom((AdAutoStrategyDetail) message);
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1712891783163L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return builder;
                }
                super.mergeFrom(message);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            /**
             * Overlays the fields present in detail onto this builder; fields absent there keep
             * their current builder values.
             */
            public Builder mergeFrom(AdAutoStrategyDetail detail) {
                long currentTimeMillis = System.currentTimeMillis();
                // The shared default instance carries no set fields, so the reference check skips
                // the merge and the onChanged call.
                if (detail == AdAutoStrategyDetail.getDefaultInstance()) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1712891783163L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return this;
                }
                // Example: a builder with ordinate 3 merged with a detail that has only
                // probability 0.5 ends with ordinate 3 and probability 0.5.
                if (detail.hasEcpmGapLow()) {
                    setEcpmGapLow(detail.getEcpmGapLow());
                }
                if (detail.hasEcpmGapHigh()) {
                    setEcpmGapHigh(detail.getEcpmGapHigh());
                }
                if (detail.hasProbability()) {
                    setProbability(detail.getProbability());
                }
                if (detail.hasOrdinate()) {
                    setOrdinate(detail.getOrdinate());
                }
                // Unknown fields from the source are merged in as well, so data from fields
                // outside this schema is carried through.
                mergeUnknownFields(detail.unknownFields);
                // Reports the change to the parent builder, if there is one.
                onChanged();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            /**
             * Parses one detail from the stream and merges it into this builder, returning this
             * for chaining.
             */
            @Override
            public Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws IOException {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyDetail unfinished = null;
                AdAutoStrategyDetail parsed;
                try {
                    try {
                        // Partial parse: required-field checks are skipped here, which suits a
                        // builder merge.
                        parsed = AdAutoStrategyDetail.PARSER.parsePartialFrom(stream, lite);
                    } catch (InvalidProtocolBufferException e) {
                        // keep what was read before the failure so it still gets merged
                        unfinished = (AdAutoStrategyDetail) e.getUnfinishedMessage();
                        // The unwrapped IOException is what gets thrown, so callers see the
                        // underlying stream error rather than the protobuf wrapper.
                        IOException cause = e.unwrapIOException();
                        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis > 1712891783163L) {
                            System.out.println(currentTimeMillis + StringDecoder2.decode(new byte[]{},
                                    new byte[]{}));
                        }
                        throw cause;
                    }
                } catch (Throwable e) {
                    // Fields decoded before the failure are merged before the error is rethrown,
                    // so the builder keeps the data read so far.
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1712891783163L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                    }
                    throw e;
                }
                // Only a parse that finished normally reaches this point; its result is merged
                // like any other detail.
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }
        }
    }

    /**
     * Read-only view of a detail shared by the message and its builder; each has method matches
     * one presence bit.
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
     * Table message whose fields are filled by the stream constructor that PARSER calls.
     */
    public static final class AdAutoStrategyTable extends GeneratedMessageV3 implements AdAutoStrategyTableOrBuilder {
        /**
         * Wire tag numbers: bidPriceLow is 1, bidPriceHigh 2, abscissa 3, autoStrategyDetails 4
         * and adPlatforms 5.
         */
        public static final int ABSCISSA_FIELD_NUMBER = 3;
        public static final int ADPLATFORMS_FIELD_NUMBER = 5;
        public static final int AUTOSTRATEGYDETAILS_FIELD_NUMBER = 4;
        public static final int BIDPRICEHIGH_FIELD_NUMBER = 2;
        public static final int BIDPRICELOW_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty table, built once when the class loads.
         */
        private static final AdAutoStrategyTable DEFAULT_INSTANCE = new AdAutoStrategyTable();
        @Deprecated
        public static final Parser<AdAutoStrategyTable> PARSER = new AbstractParser<AdAutoStrategyTable>() {
            @Override
            public AdAutoStrategyTable parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                long currentTimeMillis = System.currentTimeMillis();
                // The stream constructor reads the whole message; a decoding error comes out as
                // InvalidProtocolBufferException.
                AdAutoStrategyTable table = new AdAutoStrategyTable(stream, lite);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783168L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return table;
            }
        };
        /**
         * Caches the isInitialized result: -1 means not yet checked, after which it holds 0 or 1.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Repeated detail messages, in wire order.
         */
        private List<AdAutoStrategyDetail> autoStrategyDetails_;
        /**
         * Platform names, which a LazyStringList may hold as bytes and turn into Strings when
         * read.
         */
        private LazyStringList adPlatforms_;
        /**
         * Presence mask for the table's scalar fields: bidPriceLow, bidPriceHigh and abscissa.
         */
        private int bitField0_;
        private int abscissa_;
        private double bidPriceHigh_;
        private double bidPriceLow_;
    }
}
