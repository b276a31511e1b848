/*
 * Defines a protocol buffer message with four optional scalar fields (ordinate, probability and
 * two ecpm gap values) and the builder that fills it in. The builder keeps its own copies of the
 * values plus a bit mask recording which fields were explicitly set; setters and clearers change
 * one bit and one value, then call onChanged so a parent builder, if any, sees the change. Generic
 * reflective entry points such as setField or mergeFrom forward to suffixed helper methods, and
 * build_2 produces the message through buildPartial_2 and then checks initialization. Nearly every
 * builder method reads the clock before and after its work and prints the elapsed milliseconds
 * only if they exceed a fixed constant.
 */
package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

import unnamed.StringDecoder2;

/**
 * Outer holder class for the message type; the builder reaches its descriptor and accessor table
 * through the static access$6000 and access$6100 methods on this class.
 */
public final class AdAutoStrategyProto {

    /**
     * Read-only view shared by the message and its builder, so code can query either one through
     * the same getters and presence checks.
     */
    public interface AdAutoStrategyDetailOrBuilder extends MessageOrBuilder {
        /**
         * Returns the stored value even when hasEcpmGapHigh is false, so callers that must tell an
         * unset field from a stored zero should check presence first.
         */
        double getEcpmGapHigh();

        double getEcpmGapLow();

        int getOrdinate();

        double getProbability();

        /**
         * Presence check: true only after the field was explicitly set, including when it was set
         * to 0.0.
         */
        boolean hasEcpmGapHigh();

        boolean hasEcpmGapLow();

        boolean hasOrdinate();

        boolean hasProbability();
    }

    /**
     * Immutable message holding the four fields; values are copied in from a builder and read
     * through the shared interface.
     */
    public static final class AdAutoStrategyDetail extends GeneratedMessageV3 implements AdAutoStrategyDetailOrBuilder {
        /**
         * Presence bits for the message's fields, using the same layout as the builder's mask: 1
         * for ecpmGapLow, 2 for ecpmGapHigh, 4 for probability, 8 for ordinate.
         */
        private int bitField0_;
        /**
         * Raw field value; its meaning as set or unset comes only from the matching bit in
         * bitField0_.
         */
        private int ordinate_;
        private double probability_;
        private double ecpmGapHigh_;
        private double ecpmGapLow_;

        // Every method times itself and prints the elapsed time once it passes a fixed threshold.
        public static final class Builder extends GeneratedMessageV3.Builder implements AdAutoStrategyDetailOrBuilder {
            /**
             * Builder's presence mask. For example, a value of 5 (binary 101) means ecpmGapLow and
             * probability were set, while ecpmGapHigh and ordinate were not.
             */
            private int bitField0_;
            /**
             * Builder-side values; they start at the Java default of 0 and only the setters, the
             * clearers and the delegated merge and reset helpers change them.
             */
            private double ecpmGapHigh_;
            private double ecpmGapLow_;
            private int ordinate_;
            private double probability_;

            @Override
            public GeneratedMessageV3.Builder clearField_2(Descriptors.FieldDescriptor descriptor) {
                // Reflective clear by descriptor; delegates to clearField_3, the same helper used
                // by clearField, so both entry points behave identically.
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyDetail.Builder builder = clearField_3(descriptor);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                // The print only runs when the millisecond difference exceeds this constant; a
                // negative difference caused by the system clock moving backwards never passes the
                // test.
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public AbstractMessage.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
                long currentTimeMillis = System.currentTimeMillis();
                // Delegates to clearOneof_3, shared with clearOneof_2.
                AdAutoStrategyDetail.Builder builder = clearOneof_3(descriptor);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public AdAutoStrategyDetail.Builder clearOrdinate() {
                long currentTimeMillis = System.currentTimeMillis();
                // Masking with ~8 drops only the ordinate bit: a mask of 13 (binary 1101) becomes
                // 5 (binary 0101), leaving the other three presence flags untouched.
                bitField0_ &= ~8;
                // Resetting the value as well as the bit keeps getOrdinate returning 0 after a
                // clear rather than the old value.
                ordinate_ = 0;
                // Notifies any parent builder that this builder's contents changed, so a cached
                // built message is not reused.
                onChanged();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyDetail.Builder clearProbability() {
                long currentTimeMillis = System.currentTimeMillis();
                // Drops only the probability bit (value 4) and resets the stored value to 0.0.
                bitField0_ &= ~4;
                probability_ = 0.0;
                onChanged();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            @Override
            public AbstractMessage.Builder clone_2() {
                long currentTimeMillis = System.currentTimeMillis();
                // Copying is done by clone_4; this override only wraps it in the timing check.
                AdAutoStrategyDetail.Builder builder = clone_4();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Message getDefaultInstanceForType() {
                long currentTimeMillis = System.currentTimeMillis();
                // The default instance comes from getDefaultInstanceForType_2; it is the empty
                // message of this type.
                AdAutoStrategyDetail defaultInstance = getDefaultInstanceForType_2();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return defaultInstance;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                long currentTimeMillis = System.currentTimeMillis();
                // The descriptor describing this message's schema is fetched from the outer class,
                // the same source the reflective accessors rely on.
                Descriptors.Descriptor descriptor = AdAutoStrategyProto.access$6000();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return descriptor;
            }

            @Override
            public double getEcpmGapHigh() {
                long currentTimeMillis = System.currentTimeMillis();
                // Copies the field into a local so the value returned is the one read before the
                // timing check; no presence check is made, so an unset field yields 0.0.
                double ecpmGapHigh_ = this.ecpmGapHigh_;
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return ecpmGapHigh_;
            }

            @Override
            public double getEcpmGapLow() {
                long currentTimeMillis = System.currentTimeMillis();
                double ecpmGapLow_ = this.ecpmGapLow_;
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return ecpmGapLow_;
            }

            @Override
            public int getOrdinate() {
                long currentTimeMillis = System.currentTimeMillis();
                // Returns the raw stored ordinate, 0 when never set or after clearOrdinate.
                int ordinate_ = this.ordinate_;
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return ordinate_;
            }

            @Override
            public double getProbability() {
                long currentTimeMillis = System.currentTimeMillis();
                double probability_ = this.probability_;
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return probability_;
            }

            @Override
            public boolean hasEcpmGapHigh() {
                long currentTimeMillis = System.currentTimeMillis();
                // Bit 2 marks ecpmGapHigh; any nonzero result of the mask test means the field was
                // set.
                boolean isSet = (bitField0_ & 2) != 0;
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return isSet;
            }

            @Override
            public boolean hasEcpmGapLow() {
                long currentTimeMillis = System.currentTimeMillis();
                // Works on a local copy of the mask; starting from true and flipping to false when
                // bit 1 is clear gives the same answer as a direct mask test, e.g. a mask of 6
                // (binary 110) yields false.
                int bitField0_ = this.bitField0_;
                boolean isSet = true;
                if ((bitField0_ & 1) == 0) {
                    isSet = false;
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return isSet;
            }

            @Override
            public boolean hasOrdinate() {
                long currentTimeMillis = System.currentTimeMillis();
                // Bit 8 marks ordinate; a mask of 8 or more with that bit on gives true.
                boolean isSet = (bitField0_ & 8) != 0;
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return isSet;
            }

            @Override
            public boolean hasProbability() {
                long currentTimeMillis = System.currentTimeMillis();
                // Bit 4 marks probability.
                boolean isSet = (bitField0_ & 4) != 0;
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return isSet;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                long currentTimeMillis = System.currentTimeMillis();
                // Binds the reflective field accessors to the message and builder classes, which
                // is what lets setField, clearField and similar descriptor-based calls reach the
                // typed fields.
                GeneratedMessageV3.FieldAccessorTable table = AdAutoStrategyProto.access$6100()
                        .ensureFieldAccessorsInitialized(AdAutoStrategyDetail.class, AdAutoStrategyDetail.Builder.class);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return table;
            }

            @Override
            public final boolean isInitialized() {
                // The clock is read twice with no work in between, so the timing check here
                // measures essentially nothing.
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                // Returns true unconditionally, so no field of this builder has to be set for the
                // builder to count as initialized.
                return true;
            }

            @Override
            public AbstractMessage.Builder mergeFrom_4(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws IOException {
                long currentTimeMillis = System.currentTimeMillis();
                // Parsing from the coded stream is done by mergeFrom_6; if it throws IOException
                // the exception propagates at once and the timing check and print are skipped.
                AdAutoStrategyDetail.Builder builder = mergeFrom_6(stream, lite);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public AbstractMessage.Builder mergeUnknownFields(UnknownFieldSet set) {
                long currentTimeMillis = System.currentTimeMillis();
                // Unknown fields are merged by mergeUnknownFields_3, the same helper used by
                // mergeUnknownFields_2.
                AdAutoStrategyDetail.Builder builder = mergeUnknownFields_3(set);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public AdAutoStrategyDetail.Builder setEcpmGapHigh(double ecpmGapHigh_) {
                long currentTimeMillis = System.currentTimeMillis();
                // Setting the bit before storing the value means presence is recorded even for
                // 0.0, so hasEcpmGapHigh returns true after setEcpmGapHigh(0.0).
                bitField0_ |= 2;
                this.ecpmGapHigh_ = ecpmGapHigh_;
                onChanged();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyDetail.Builder setEcpmGapLow(double ecpmGapLow_) {
                long currentTimeMillis = System.currentTimeMillis();
                // Bit 1 marks ecpmGapLow; OR-ing it in leaves the other presence bits as they
                // were, so setting a field twice is harmless.
                bitField0_ |= 1;
                this.ecpmGapLow_ = ecpmGapLow_;
                // Notifies a parent builder of the change, as in the other setters.
                onChanged();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            @Override
            public GeneratedMessageV3.Builder setField_2(Descriptors.FieldDescriptor descriptor, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                // Descriptor-based set; delegates to setField_3, shared with setField.
                AdAutoStrategyDetail.Builder builder = setField_3(descriptor, value);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public AdAutoStrategyDetail.Builder setOrdinate(int ordinate_) {
                long currentTimeMillis = System.currentTimeMillis();
                // Bit 8 marks ordinate; any int value, negative or zero included, is stored and
                // counts as set.
                bitField0_ |= 8;
                this.ordinate_ = ordinate_;
                onChanged();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyDetail.Builder setProbability(double probability_) {
                long currentTimeMillis = System.currentTimeMillis();
                // Bit 4 marks probability; the value is stored as given with no range check, so
                // values outside 0 to 1, or NaN, are accepted.
                bitField0_ |= 4;
                this.probability_ = probability_;
                onChanged();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            @Override
            public GeneratedMessageV3.Builder setRepeatedField_2(Descriptors.FieldDescriptor descriptor, int i,
                    Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                // Delegates to setRepeatedField_3, shared with setRepeatedField.
                AdAutoStrategyDetail.Builder builder = setRepeatedField_3(descriptor, i, value);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public GeneratedMessageV3.Builder setUnknownFields_2(UnknownFieldSet set) {
                long currentTimeMillis = System.currentTimeMillis();
                // Replaces the unknown field set through setUnknownFields_3, shared with
                // setUnknownFields.
                AdAutoStrategyDetail.Builder builder = setUnknownFields_3(set);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Message.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                // Delegates to addRepeatedField_3, which forwards to the superclass
                // implementation.
                AdAutoStrategyDetail.Builder builder = addRepeatedField_3(descriptor, value);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public GeneratedMessageV3.Builder clear_2() {
                long currentTimeMillis = System.currentTimeMillis();
                // Resetting all fields is left to clear_3; this override only adds the timing
                // check.
                AdAutoStrategyDetail.Builder builder = clear_3();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Message.Builder clearField(Descriptors.FieldDescriptor descriptor) {
                long currentTimeMillis = System.currentTimeMillis();
                // Same delegation as clearField_2; either name reaches clearField_3.
                AdAutoStrategyDetail.Builder builder = clearField_3(descriptor);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public GeneratedMessageV3.Builder clearOneof_2(Descriptors.OneofDescriptor descriptor) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyDetail.Builder builder = clearOneof_3(descriptor);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public AbstractMessage.Builder mergeFrom_2(Message message) {
                long currentTimeMillis = System.currentTimeMillis();
                // Merging from another message is done by mergeFrom_5; this wrapper returns that
                // helper's builder.
                AdAutoStrategyDetail.Builder builder = mergeFrom_5(message);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public GeneratedMessageV3.Builder mergeUnknownFields_2(UnknownFieldSet set) {
                long currentTimeMillis = System.currentTimeMillis();
                // Same delegation as mergeUnknownFields.
                AdAutoStrategyDetail.Builder builder = mergeUnknownFields_3(set);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Message.Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                // Same path as setField_2, so descriptor-based sets go through setField_3 from
                // either entry point.
                AdAutoStrategyDetail.Builder builder = setField_3(descriptor, value);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Message.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int i, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                // Index-based repeated field set, routed to setRepeatedField_3.
                AdAutoStrategyDetail.Builder builder = setRepeatedField_3(descriptor, i, value);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Message.Builder setUnknownFields(UnknownFieldSet set) {
                long currentTimeMillis = System.currentTimeMillis();
                // Routed to setUnknownFields_3, as setUnknownFields_2 is.
                AdAutoStrategyDetail.Builder builder = setUnknownFields_3(set);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            /**
             * Private, so builders are created only by code inside AdAutoStrategyProto; the
             * constructor does no timing.
             */
            private Builder() {
                // Lets the library set up any nested field builders before first use.
                maybeForceBuilderInitialization();
            }

            public AdAutoStrategyDetail.Builder addRepeatedField_3(Descriptors.FieldDescriptor descriptor, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                // Defers to the superclass's reflective add and casts the result back to this
                // builder type so callers can keep chaining typed setters.
                AdAutoStrategyDetail.Builder builder = (AdAutoStrategyDetail.Builder) super.addRepeatedField_2(descriptor,
                        value);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public AdAutoStrategyDetail build_2() {
                long currentTimeMillis = System.currentTimeMillis();
                // Builds the message without validation first, then checks it, so a message
                // missing required content is reported rather than returned.
                AdAutoStrategyDetail detail = buildPartial_2();
                if (!detail.isInitialized()) {
                    // The exception is created before the timing check so the elapsed time still
                    // covers building and checking; it is thrown right after any print.
                    UninitializedMessageException e = AbstractMessage.Builder.newUninitializedMessageException(detail);
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1712891783163L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                    }
                    throw e;
                }
                // Reached only when the built message reports itself initialized; the same message
                // instance is returned unchanged.
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783163L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return detail;
            }
        }
    }
}
