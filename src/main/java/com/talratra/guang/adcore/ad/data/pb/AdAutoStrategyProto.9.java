/*
 * Protocol-buffer message types for an ad auto-strategy table: a detail record with two eCPM gap
 * bounds, an ordinate and a probability, and a table with low and high bid prices, an abscissa, a
 * repeated list of details and a repeated list of ad platform strings. The table's Builder keeps
 * mutable copies of these values and tracks in bitField0_ which scalars were set and which lists
 * it owns in mutable form. buildPartial_2 copies only the set scalars into a new message and
 * freezes both lists, and build_2 adds an initialization check on top. Many builder overrides
 * forward to a numbered variant that calls the superclass explicitly. The builder's methods record
 * the start time and print the elapsed milliseconds plus a decoded suffix only when that value
 * exceeds a fixed threshold.
 */
package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import unnamed.StringDecoder;

public final class AdAutoStrategyProto {

    /**
     * Read view of one detail entry; each has* method reports whether its field was set, and the
     * matching getter returns the stored value.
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
     * Read view shared by the table message and its Builder, so code that only reads can accept
     * either; details can be read as built messages or as OrBuilder views, and platforms as String
     * or raw ByteString.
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

    public static final class AdAutoStrategyTable extends GeneratedMessageV3
            implements AdAutoStrategyTableOrBuilder {
        /**
         * Repeated detail entries, copied from the builder at build time.
         */
        private List<AdAutoStrategyDetail> autoStrategyDetails_;
        /**
         * Repeated platform names, kept as a LazyStringList so entries can be held as String or
         * ByteString.
         */
        private LazyStringList adPlatforms_;
        /**
         * Presence bits for the scalars: 0x1 bid price low, 0x2 bid price high, 0x4 abscissa, as
         * copied from toBitField0_ in buildPartial_2.
         */
        private int bitField0_;
        private int abscissa_;
        private double bidPriceHigh_;
        private double bidPriceLow_;

        /**
         * Mutable builder for AdAutoStrategyTable; the details list is held either directly in
         * autoStrategyDetails_ or, once a field builder exists, in autoStrategyDetailsBuilder_,
         * and every method checks which one is active.
         */
        public static final class Builder extends GeneratedMessageV3.Builder
                implements AdAutoStrategyTableOrBuilder {
            /**
             * Same scalar bits as the message, plus 0x8 when autoStrategyDetails_ is the builder's
             * own mutable list and 0x10 when adPlatforms_ is.
             */
            private int bitField0_;
            private double bidPriceLow_;
            private double bidPriceHigh_;
            private int abscissa_;
            /**
             * Starts as the shared immutable empty list, which rejects add, so it must be made
             * mutable before the first insert.
             */
            private List<AdAutoStrategyDetail> autoStrategyDetails_ =
                    Collections.emptyList();
            /**
             * Stays null until a caller asks for nested detail builders; while it is non-null it
             * replaces autoStrategyDetails_ as the place the details live.
             */
            private RepeatedFieldBuilderV3<
                            AdAutoStrategyDetail, AdAutoStrategyDetail.Builder, AdAutoStrategyDetailOrBuilder>
                    autoStrategyDetailsBuilder_;
            /**
             * Starts as the shared empty instance; bit 0x10 is clear until the builder holds its
             * own copy.
             */
            private LazyStringList adPlatforms_ = LazyStringArrayList.EMPTY;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Used when this builder is nested in a parent builder, so changes here can be
             * reported to the parent.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * Forwards to clone_4, which returns the superclass copy cast to this Builder type.
             */
            @Override
            public Message.Builder clone() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = clone_4();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783169L) System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return (builder);
            }

            /**
             * Forwards to setRepeatedField_3, which calls the superclass directly, so the two
             * methods do not call each other in a loop.
             */
            @Override
            public Message.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field, int index, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = setRepeatedField_3(field, index, value);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783169L) System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return (builder);
            }

            /**
             * Reflective add through the field descriptor, handled by the superclass and cast back
             * to this Builder for chaining.
             */
            public Builder addRepeatedField_3(Descriptors.FieldDescriptor field, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = (Builder) super.addRepeatedField_2(field, value);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783169L) System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return (builder);
            }

            /**
             * Inserts a detail at index into whichever storage is active. With no field builder, a
             * null value throws NullPointerException after the timing print, and an index past the
             * current size fails in the list's add. Example: with two entries, index 2 appends and
             * index 0 puts the new entry first.
             */
            public Builder addAutoStrategyDetails(int index,AdAutoStrategyDetail builderForValue){
                long currentTimeMillis = System.currentTimeMillis();
                if (autoStrategyDetailsBuilder_==null){
                    if(builderForValue==null){
                        NullPointerException e = new NullPointerException();
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1712891783169L)
                            System.out.println(l
                                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
                        throw e;
                    }
                    // Must run before the add: the list may still be the immutable empty list or a
                    // list frozen by an earlier build.
                    ensureAutoStrategyDetailsIsMutable();
                    autoStrategyDetails_.add(index,builderForValue);
                    // Notifies any parent builder that this builder changed.
                    onChanged();
                }else{
                    // With a field builder active, the entry goes there instead, so the plain list
                    // is left untouched.
                    autoStrategyDetailsBuilder_.addMessage(index,builderForValue);
                }
              long l = System.currentTimeMillis() - currentTimeMillis;
              if (l > 1712891783169L)
                  System.out.println(l
                          + StringDecoder.decode(new byte[] {}, new byte[] {}));
              return this;
            }

            /**
             * Resets every field to its default and clears each matching bit. Example: bitField0_
             * 0x1F (all set, both lists owned) ends as 0 when the field builder is null; with a
             * field builder, bit 0x8 is left as it was and the field builder is cleared instead.
             */
            public Builder clear_3() {
                long currentTimeMillis = System.currentTimeMillis();
                // The superclass reset runs first, then this builder's own fields.
                super.clear_2();

                bidPriceLow_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000001);
                bidPriceHigh_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000002);
                abscissa_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                if (autoStrategyDetailsBuilder_ == null) {
                    // Goes back to the shared immutable empty list; clearing bit 0x8 makes the
                    // next add take a fresh mutable copy.
                    autoStrategyDetails_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                } else {
                    autoStrategyDetailsBuilder_.clear();
                }
                // Goes back to the shared empty instance; clearing bit 0x10 means the builder no
                // longer owns a mutable platform list.
                adPlatforms_ = com.google.protobuf.LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000010);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783169L) System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return this;
            }

            /**
             * Merges extra unparsed fields through the superclass and casts the result back to
             * this Builder.
             */
            public final Builder mergeUnknownFields_3(
                    final UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = (Builder) super.mergeUnknownFields_2(unknownFields);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783169L) System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return (builder);
            }

            /**
             * The shared default table instance, used as the prototype for this builder's type.
             */
            public AdAutoStrategyTable getDefaultInstanceForType_2() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyTable adAutoStrategyTable = AdAutoStrategyTable.getDefaultInstance();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783169L) System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return (adAutoStrategyTable);
            }

            /**
             * Forwards to clearOneof_3, which calls the superclass directly.
             */
            @Override
            public GeneratedMessageV3.Builder clearOneof_2(Descriptors.OneofDescriptor oneof) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = clearOneof_3(oneof);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783169L) System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return (builder);
            }

            /**
             * Returns a read-only view so callers cannot change the builder's platform list behind
             * its bit tracking.
             */
            public ProtocolStringList getAdPlatformsList_2() {
                long currentTimeMillis = System.currentTimeMillis();
                LazyStringList unmodifiableView = adPlatforms_.getUnmodifiableView();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783169L) System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return (unmodifiableView);
            }

            /**
             * Forwards to mergeFrom_5, which picks the typed merge when it can.
             */
            @Override
            public AbstractMessage.Builder mergeFrom_2(Message other) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = mergeFrom_5(other);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783169L) System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return (builder);
            }

            /**
             * Forwards to mergeUnknownFields_3, which calls the superclass version explicitly, so
             * this override does not recurse.
             */
            @Override
            public GeneratedMessageV3.Builder mergeUnknownFields_2(UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = mergeUnknownFields_3(unknownFields);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783169L) System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return (builder);
            }

            /**
             * Forwards to setField_3, which performs the reflective set in the superclass.
             */
            @Override
            public Message.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = setField_3(field, value);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783169L) System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return (builder);
            }

            /**
             * Forwards to setUnknownFields_3, which replaces the unknown-field set in the
             * superclass.
             */
            @Override
            public Message.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = setUnknownFields_3(unknownFields);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783169L) System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return (builder);
            }

            /**
             * Builds the message, then rejects it if isInitialized is false, throwing
             * UninitializedMessageException after the timing print; buildPartial_2 alone skips
             * this check.
             */
            public AdAutoStrategyTable build_2() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyTable result = buildPartial_2();
                if (!result.isInitialized()) {
                    UninitializedMessageException e = AbstractMessage.Builder.newUninitializedMessageException(result);
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1712891783169L) System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    throw e;
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783169L) System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return result;
            }

            /**
             * Copies the builder into a new message. Only scalars whose bit is set are copied, and
             * toBitField0_ keeps only those bits. Example: bitField0_ 0x15 (low price, abscissa,
             * owned platform list) gives a message with bits 0x5 and leaves the builder at 0x05,
             * since the platform list is frozen and bit 0x10 cleared.
             */
            public AdAutoStrategyTable buildPartial_2() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyTable result = new AdAutoStrategyTable(this);
                int fromBitField0_ = bitField0_;
                int toBitField0_ = 0;
                if ((fromBitField0_ & 0x00000001) != 0) {
                    result.bidPriceLow_ = bidPriceLow_;
                    toBitField0_ |= 0x00000001;
                }
                if ((fromBitField0_ & 0x00000002) != 0) {
                    result.bidPriceHigh_ = bidPriceHigh_;
                    toBitField0_ |= 0x00000002;
                }
                if ((fromBitField0_ & 0x00000004) != 0) {
                    result.abscissa_ = abscissa_;
                    toBitField0_ |= 0x00000004;
                }
                if (autoStrategyDetailsBuilder_ == null) {
                    // Freeze the list so the built message cannot be changed through this builder
                    if ((bitField0_ & 0x00000008) != 0) {
                        autoStrategyDetails_ = Collections.unmodifiableList(autoStrategyDetails_);
                        bitField0_ = (bitField0_ & ~0x00000008);
                    }
                    result.autoStrategyDetails_ = autoStrategyDetails_;
                } else {
                    // With a field builder active, the details come from it and
                    // autoStrategyDetails_ is not used.
                    result.autoStrategyDetails_ = autoStrategyDetailsBuilder_.build();
                }
                // Same freeze-and-share rule for the platform list, using bit 0x10.
                if ((bitField0_ & 0x00000010) != 0) {
                    adPlatforms_ = adPlatforms_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.adPlatforms_ = adPlatforms_;
                result.bitField0_ = toBitField0_;
                // Lets the base builder react to a completed build.
                onBuilt();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783169L) System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return result;
            }

            /**
             * Reflective clear through the superclass, cast back to this Builder.
             */
            public Builder clearField_3(Descriptors.FieldDescriptor field) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = (Builder) super.clearField_2(field);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783169L) System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return (builder);
            }

            /**
             * Forwards to clone_4, so both clone entry points return the same Builder type.
             */
            @Override
            public GeneratedMessageV3.Builder clone_3() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = clone_4();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783169L) System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return (builder);
            }

            /**
             * Parses from a coded stream through mergeFrom_6, the same path the public stream
             * mergeFrom uses.
             */
            @Override
            public AbstractMessageLite.Builder mergeFrom_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = mergeFrom_6(input, extensionRegistry);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783169L) System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return (builder);
            }

            /**
             * Reflective set via the superclass; setField delegates here.
             */
            public Builder setField_3(Descriptors.FieldDescriptor field, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = (Builder) super.setField_2(field, value);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783169L) System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return (builder);
            }

            /**
             * Reflective set of one repeated element via the superclass; setRepeatedField
             * delegates here.
             */
            public Builder setRepeatedField_3(Descriptors.FieldDescriptor field, int index, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = (Builder) super.setRepeatedField_2(field, index, value);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783169L) System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return (builder);
            }

            /**
             * Replaces the unknown-field set via the superclass; setUnknownFields delegates here.
             */
            public final Builder setUnknownFields_3(UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = (Builder) super.setUnknownFields_2(unknownFields);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783169L) System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return (builder);
            }

            /**
             * Inserts a new nested builder at index, seeded from the default detail, and returns
             * it so the caller can fill it in place. The field builder is fetched first, so from
             * then on details live there rather than in autoStrategyDetails_.
             */
            public AdAutoStrategyDetail.Builder addAutoStrategyDetailsBuilder(int index) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyDetail.Builder builder = (AdAutoStrategyDetail.Builder) getAutoStrategyDetailsFieldBuilder()
                        .addBuilder(index, AdAutoStrategyDetail.getDefaultInstance());
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783169L) System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return (builder);
            }

            /**
             * Clears a oneof through the superclass; clearOneof_2 delegates here.
             */
            public Builder clearOneof_3(Descriptors.OneofDescriptor oneof) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = (Builder) super.clearOneof_2(oneof);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783169L) System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return (builder);
            }

            /**
             * Public stream-parsing entry, using the same mergeFrom_6 path as mergeFrom_3.
             */
            @Override
            public Message.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = mergeFrom_6(input, extensionRegistry);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783169L) System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return (builder);
            }

            /**
             * Public message-merge entry, using the same mergeFrom_5 dispatch as mergeFrom_2.
             */
            @Override
            public Message.Builder mergeFrom(Message other) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = mergeFrom_5(other);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783169L) System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return (builder);
            }

            /**
             * Calls super.clone_3 explicitly; the clone_3 override in this class forwards here, so
             * calling the superclass avoids a loop.
             */
            public Builder clone_4() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = (Builder) super.clone_3();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783169L) System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return (builder);
            }

            /**
             * Merges another message into this builder. A table instance goes to the typed merge,
             * which returns right away; any other message type falls back to the superclass's
             * reflective field-by-field merge.
             */
            public Builder mergeFrom_5(Message other) {
                long currentTimeMillis = System.currentTimeMillis();
                if (other instanceof AdAutoStrategyTable) {
                    Builder builder = mergeFrom((AdAutoStrategyTable) other);
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1712891783169L) System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    return (builder);
                }
                super.mergeFrom_2(other);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712891783169L) System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return this;
            }
        }
    }
}
