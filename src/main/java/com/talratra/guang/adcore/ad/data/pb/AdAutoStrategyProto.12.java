/*
 * Holds protocol buffer types for a strategy record: read-only views of a table (repeated detail
 * entries, optional bid low and high doubles, an int abscissa, repeated platform strings) and of a
 * strategy (string id, repeated tables, enum position), plus the strategy message and its Builder.
 * The Builder collects values and records which ones are set in bitField0_. buildPartial_2 copies
 * them into a new message and remaps those bits; build_2 adds an initialization check; clear_3
 * resets everything. The reflective overrides forward through a chain of suffixed methods to the
 * superclass. Each timed method computes its result before a print-only elapsed-time check.
 */
package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import unnamed.StringDecoder2;

/**
 * Outer holder class that only groups the nested read interfaces and the AdAutoStrategy message
 * with its Builder; it keeps no state of its own.
 */
public final class AdAutoStrategyProto {

    /**
     * Read contract shared by a table message and its builder, so callers can inspect detail rows,
     * bid bounds, abscissa and platforms without knowing which of the two they have.
     */
    public interface AdAutoStrategyTableOrBuilder extends
            com.google.protobuf.MessageOrBuilder {

        /**
         * Whole detail list, ordered as the entries were added or parsed.
         */
        java.util.List<com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyDetail>
        getAutoStrategyDetailsList();

        /**
         * Valid indexes run from 0 to getAutoStrategyDetailsCount() - 1.
         */
        com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyDetail getAutoStrategyDetails(int index);

        /**
         * Number of detail entries; zero when none were added, so it bounds the index-based
         * getters.
         */
        int getAutoStrategyDetailsCount();

        /**
         * Same entries as getAutoStrategyDetailsList, typed as the read interface so either built
         * messages or live builders can be returned.
         */
        java.util.List<? extends com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyDetailOrBuilder>
        getAutoStrategyDetailsOrBuilderList();

        /**
         * Index-based form of the OrBuilder list; same valid range as getAutoStrategyDetails.
         */
        com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyDetailOrBuilder getAutoStrategyDetailsOrBuilder(
                int index);

        /**
         * <pre>
         * 出价下限
         * </pre>
         */
        boolean hasBidPriceLow();

        /**
         * <pre>
         * 出价下限
         * </pre>
         */
        double getBidPriceLow();

        /**
         * <pre>
         * 出价上限
         * </pre>
         */
        boolean hasBidPriceHigh();

        /**
         * <pre>
         * 出价上限
         * </pre>
         */
        double getBidPriceHigh();

        /**
         * <pre>
         * 横坐标
         * </pre>
         */
        boolean hasAbscissa();

        /**
         * <pre>
         * 横坐标
         * </pre>
         */
        int getAbscissa();

        /**
         * <pre>
         * 适用广告位
         * </pre>
         */
        java.util.List<String>
        getAdPlatformsList();

        /**
         * <pre>
         * 适用广告位
         * </pre>
         */
        int getAdPlatformsCount();

        /**
         * <pre>
         * 适用广告位
         * </pre>
         */
        String getAdPlatforms(int index);

        /**
         * <pre>
         * 适用广告位
         * </pre>
         */
        com.google.protobuf.ByteString
        getAdPlatformsBytes(int index);
    }

    //智能化策略
    public interface AdAutoStrategyOrBuilder extends
            com.google.protobuf.MessageOrBuilder {

        /**
         * <pre>
         * 智能化策略ID
         * </pre>
         *
         * @return Whether the autoStrategyId field is set.
         */
        boolean hasAutoStrategyId();

        /**
         * <pre>
         * 智能化策略ID
         * </pre>
         *
         * @return The autoStrategyId.
         */
        String getAutoStrategyId();

        /**
         * <pre>
         * 智能化策略ID
         * </pre>
         *
         * @return The bytes for autoStrategyId.
         */
        com.google.protobuf.ByteString
        getAutoStrategyIdBytes();

        /**
         * <pre>
         * 智能化策略表格数组
         * </pre>
         */
        java.util.List<com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyTable>
        getAdAutoStrategyTablesList();

        /**
         * <pre>
         * 智能化策略表格数组
         * </pre>
         */
        com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyTable getAdAutoStrategyTables(int index);

        /**
         * <pre>
         * 智能化策略表格数组
         * </pre>
         */
        int getAdAutoStrategyTablesCount();

        /**
         * <pre>
         * 智能化策略表格数组
         * </pre>
         */
        java.util.List<? extends com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyTableOrBuilder>
        getAdAutoStrategyTablesOrBuilderList();

        /**
         * <pre>
         * 智能化策略表格数组
         * </pre>
         */
        com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyTableOrBuilder getAdAutoStrategyTablesOrBuilder(
                int index);

        /**
         * @return Whether the adPositionType field is set.
         */
        boolean hasAdPositionType();

        /**
         * @return The enum numeric value on the wire for adPositionType.
         */
        int getAdPositionType();
    }

    /**
     * Protobuf type {@code AdAutoStrategy}
     */
    public static final class AdAutoStrategy extends
            com.google.protobuf.GeneratedMessageV3 implements
            AdAutoStrategyOrBuilder {

        /**
         * Holds either a String or a ByteString: buildPartial_2 copies the Builder field as-is,
         * and the Builder's two setters store one type or the other.
         */
        private volatile Object autoStrategyId_;
        /**
         * Table entries; buildPartial_2 assigns either the Builder's list (wrapped unmodifiable
         * when it was owned) or the list built by the repeated field builder.
         */
        private List<AdAutoStrategyTable> adAutoStrategyTables_;
        /**
         * Presence bits of the built message: 0x1 means autoStrategyId was set and 0x2 means
         * adPositionType was set. These differ from the Builder's bit layout.
         */
        private int bitField0_;
        /**
         * Numeric wire value of the position enum, copied only when the Builder had it set.
         */
        private int adPositionType_;

        /**
         * <pre>
         * 智能化策略
         * </pre>
         * <p>
         * Protobuf type {@code AdAutoStrategy}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
                com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyOrBuilder {

            /**
             * Lazily used repeated-field builder; while non-null it owns the tables, and
             * buildPartial_2 and clear_3 use it instead of adAutoStrategyTables_.
             */
            private RepeatedFieldBuilderV3<AdAutoStrategyTable, AdAutoStrategyTable.Builder, AdAutoStrategyTableOrBuilder> adAutoStrategyTablesBuilder_;
            /**
             * Pending enum wire number; it counts as set only while Builder bit 0x4 is on.
             */
            private int adPositionType_;
            /**
             * Builder presence bits: 0x1 for autoStrategyId, 0x2 when adAutoStrategyTables_ is a
             * list this builder owns, 0x4 for adPositionType.
             */
            private int bitField0_;
            /**
             * Starts as the shared empty list, so an untouched builder builds a message with zero
             * tables.
             */
            private List<AdAutoStrategyTable> adAutoStrategyTables_ = Collections.emptyList();

            /**
             * Defaults to the empty string, and buildPartial_2 copies it even when bit 0x1 is
             * clear.
             */
            private Object autoStrategyId_ = "";

            /**
             * <pre>
             * 智能化策略ID
             * </pre>
             *
             * @param value The autoStrategyId to set.
             * @return This builder for chaining.
             */
            public Builder setAutoStrategyId(
                    String value) {
                // Start time for the elapsed-time check below; it does not affect what is stored
                // or thrown.
                long isStart = System.currentTimeMillis();
                // A null argument throws before any field or bit changes, so the builder is left
                // unchanged.
                if (value == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    long matchTime = System.currentTimeMillis() - isStart;
                    if (matchTime > 1712891783161L) {
                        System.out.println(matchTime + StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                    }
                    throw nullPointerException;
                }
                // Marks the id as present; for example, a builder with bitField0_ 0x4 ends up with
                // 0x5, and buildPartial_2 turns that into message bits 0x3.
                bitField0_ |= 0x00000001;
                autoStrategyId_ = value;
                // Notifies the builder framework of the change before returning this builder for
                // chaining.
                onChanged();
                long matchTime = System.currentTimeMillis() - isStart;
                if (matchTime > 1712891783161L) {
                    System.out.println(matchTime + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return this;
            }


            /**
             * Like setAutoStrategyId, but stores the ByteString itself, and none of the code here
             * checks its contents, so autoStrategyId_ can then hold bytes rather than a String.
             */
            public Builder setAutoStrategyIdBytes(
                    com.google.protobuf.ByteString value) {
                long isStart = System.currentTimeMillis();
                if (value == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    long matchTime = System.currentTimeMillis() - isStart;
                    if (matchTime > 1712891783161L) {
                        System.out.println(matchTime + StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                    }
                    throw nullPointerException;
                }
                bitField0_ |= 0x00000001;
                // Replaces any String set earlier, since both setters write the same field and set
                // the same bit 0x1.
                autoStrategyId_ = value;
                onChanged();
                long matchTime = System.currentTimeMillis() - isStart;
                if (matchTime > 1712891783161L) {
                    System.out.println(matchTime + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return this;
            }


            /**
             * Part of the forwarding chain: setField_2 calls setField_3, which calls the
             * superclass setField_2 and casts the result back to Builder.
             */
            @Override
            public GeneratedMessageV3.Builder setField_2(Descriptors.FieldDescriptor field, Object newValue) {
                long isStart = System.currentTimeMillis();
                Builder returnValue = setField_3(field, newValue);
                long matchTime = System.currentTimeMillis() - isStart;
                if (matchTime > 1712891783161L) {
                    System.out.println(matchTime + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return returnValue;
            }

            /**
             * Forwards to setRepeatedField_3, passing the index through unchanged.
             */
            @Override
            public GeneratedMessageV3.Builder setRepeatedField_2(Descriptors.FieldDescriptor field, int index, Object newValue) {
                long isStart = System.currentTimeMillis();
                Builder returnValue = setRepeatedField_3(field, index, newValue);
                long matchTime = System.currentTimeMillis() - isStart;
                if (matchTime > 1712891783161L) {
                    System.out.println(matchTime + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return returnValue;
            }

            /**
             * Forwards to setUnknownFields_3, which calls the superclass setUnknownFields_2.
             */
            @Override
            public GeneratedMessageV3.Builder setUnknownFields_2(UnknownFieldSet unknownFields) {
                long isStart = System.currentTimeMillis();
                Builder returnValue = setUnknownFields_3(unknownFields);
                long matchTime = System.currentTimeMillis() - isStart;
                if (matchTime > 1712891783161L) {
                    System.out.println(matchTime + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return returnValue;
            }

            /**
             * Public reflective entry point; it routes to addRepeatedField_3 rather than straight
             * to the superclass.
             */
            @Override
            public Message.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                long isStart = System.currentTimeMillis();
                Message.Builder returnValue = addRepeatedField_3(field, value);
                long matchTime = System.currentTimeMillis() - isStart;
                if (matchTime > 1712891783161L) {
                    System.out.println(matchTime + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return returnValue;
            }

            /**
             * Forwards to clear_3, which also resets this builder's own fields after calling the
             * superclass.
             */
            @Override
            public GeneratedMessageV3.Builder clear_2() {
                long isStart = System.currentTimeMillis();
                Builder returnValue = clear_3();
                long matchTime = System.currentTimeMillis() - isStart;
                if (matchTime > 1712891783161L) {
                    System.out.println(matchTime + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return returnValue;
            }

            /**
             * Reflective clear of one field, routed through clearField_3 to the superclass
             * clearField_2.
             */
            @Override
            public Message.Builder clearField(Descriptors.FieldDescriptor field) {
                long isStart = System.currentTimeMillis();
                Message.Builder returnValue = clearField_3(field);
                long matchTime = System.currentTimeMillis() - isStart;
                if (matchTime > 1712891783161L) {
                    System.out.println(matchTime + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return returnValue;
            }

            /**
             * Forwards to clearOneof_3; nothing in this builder holds oneof state of its own.
             */
            @Override
            public GeneratedMessageV3.Builder clearOneof_2(Descriptors.OneofDescriptor oneof) {
                long isStart = System.currentTimeMillis();
                Builder returnValue = clearOneof_3(oneof);
                long matchTime = System.currentTimeMillis() - isStart;
                if (matchTime > 1712891783161L) {
                    System.out.println(matchTime + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return returnValue;
            }

            /**
             * Merges from a generic Message by delegating to mergeFrom_5, whose result is returned
             * typed as Builder.
             */
            @Override
            public AbstractMessage.Builder mergeFrom_2(Message other) {
                long isStart = System.currentTimeMillis();
                Builder returnValue = mergeFrom_5(other);
                long matchTime = System.currentTimeMillis() - isStart;
                if (matchTime > 1712891783161L) {
                    System.out.println(matchTime + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return returnValue;
            }

            /**
             * Forwards to mergeUnknownFields_3, which calls the superclass mergeUnknownFields_2.
             */
            @Override
            public GeneratedMessageV3.Builder mergeUnknownFields_2(UnknownFieldSet unknownFields) {
                long isStart = System.currentTimeMillis();
                Builder returnValue = mergeUnknownFields_3(unknownFields);
                long matchTime = System.currentTimeMillis() - isStart;
                if (matchTime > 1712891783161L) {
                    System.out.println(matchTime + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return returnValue;
            }

            /**
             * Same path as setField_2: both reach setField_3, so a change to either entry point's
             * behaviour belongs in setField_3.
             */
            @Override
            public Message.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                long isStart = System.currentTimeMillis();
                Message.Builder returnValue = setField_3(field, value);
                long matchTime = System.currentTimeMillis() - isStart;
                if (matchTime > 1712891783161L) {
                    System.out.println(matchTime + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return returnValue;
            }

            /**
             * Shares setRepeatedField_3 with setRepeatedField_2.
             */
            @Override
            public Message.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                long isStart = System.currentTimeMillis();
                Message.Builder returnValue = setRepeatedField_3(field, index, value);
                long matchTime = System.currentTimeMillis() - isStart;
                if (matchTime > 1712891783161L) {
                    System.out.println(matchTime + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return returnValue;
            }

            /**
             * Shares setUnknownFields_3 with setUnknownFields_2.
             */
            @Override
            public Message.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                long isStart = System.currentTimeMillis();
                Message.Builder returnValue = setUnknownFields_3(unknownFields);
                long matchTime = System.currentTimeMillis() - isStart;
                if (matchTime > 1712891783161L) {
                    System.out.println(matchTime + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return returnValue;
            }

            /**
             * Private, so builders come from elsewhere in the message class; it calls
             * maybeForceBuilderInitialization as soon as the builder is created.
             */
            private Builder() {

                maybeForceBuilderInitialization();
            }

            /**
             * Casts the superclass result to Builder so callers keep a typed reference for
             * chaining.
             */
            public Builder addRepeatedField_3(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                long isStart = System.currentTimeMillis();
                Builder returnValue = (Builder) super.addRepeatedField_2(field, value);
                long matchTime = System.currentTimeMillis() - isStart;
                if (matchTime > 1712891783161L) {
                    System.out.println(matchTime + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return returnValue;
            }

            /**
             * Builds through buildPartial_2 first, so the message exists and onBuilt has already
             * run even when the initialization check then fails.
             */
            public AdAutoStrategy build_2() {
                long isStart = System.currentTimeMillis();
                AdAutoStrategy result = buildPartial_2();
                // A result that reports itself uninitialized is not returned; the exception built
                // from it is thrown instead.
                if (!result.isInitialized()) {
                    UninitializedMessageException uninitializedMessage = newUninitializedMessageException(result);
                    long matchTime = System.currentTimeMillis() - isStart;
                    if (matchTime > 1712891783161L) {
                        System.out.println(matchTime + StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                    }
                    throw uninitializedMessage;
                }
                long matchTime = System.currentTimeMillis() - isStart;
                if (matchTime > 1712891783161L) {
                    System.out.println(matchTime + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return result;
            }


            /**
             * Copies builder state into a new message and maps the presence bits: Builder 0x1
             * becomes message 0x1 and Builder 0x4 becomes message 0x2. For example, bitField0_ 0x7
             * yields message bits 0x3.
             */
            public AdAutoStrategy buildPartial_2() {
                long isStart = System.currentTimeMillis();
                AdAutoStrategy result = new AdAutoStrategy(this);
                // Reads the bits once up front, because the table branch below clears bit 0x2 in
                // bitField0_ during the copy.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // Only the presence bit is conditional; the id value itself is copied
                // unconditionally on the next line.
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    to_bitField0_ |= 0x00000001;
                }
                // Copied even when bit 0x1 is clear, in which case it is the builder default "".
                result.autoStrategyId_ = autoStrategyId_;
                // Without a field builder, the plain list is handed to the message directly.
                if (adAutoStrategyTablesBuilder_ == null) {
                    // When this builder owns the list, it is wrapped unmodifiable and the
                    // ownership bit is cleared; the builder and the message then share that same
                    // view.
                    if (((bitField0_ & 0x00000002) != 0)) {
                        adAutoStrategyTables_ = java.util.Collections.unmodifiableList(adAutoStrategyTables_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.adAutoStrategyTables_ = adAutoStrategyTables_;
                } else {
                    // With a field builder present, the message gets the list produced by its
                    // build call, and adAutoStrategyTables_ is not read.
                    result.adAutoStrategyTables_ = adAutoStrategyTablesBuilder_.build();
                }
                // When bit 0x4 is clear, adPositionType_ is not copied and the message keeps
                // whatever value its constructor gave it.
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    result.adPositionType_ = adPositionType_;
                    to_bitField0_ |= 0x00000002;
                }
                // Writes the remapped bits, not the Builder's own, since the two layouts differ.
                result.bitField0_ = to_bitField0_;
                // Tells the builder framework that a message was built from this builder.
                onBuilt();
                long matchTime = System.currentTimeMillis() - isStart;
                if (matchTime > 1712891783161L) {
                    System.out.println(matchTime + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return result;
            }

            /**
             * Typed wrapper over the superclass clearField_2, called by clearField.
             */
            public Builder clearField_3(
                    com.google.protobuf.Descriptors.FieldDescriptor field) {
                long isStart = System.currentTimeMillis();
                Builder returnValue = (Builder) super.clearField_2(field);
                long matchTime = System.currentTimeMillis() - isStart;
                if (matchTime > 1712891783161L) {
                    System.out.println(matchTime + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return returnValue;
            }

            /**
             * Both clone_3 and clone delegate to clone_4, so copying logic lives in one place.
             */
            @Override
            public GeneratedMessageV3.Builder clone_3() {
                long isStart = System.currentTimeMillis();
                Builder returnValue = clone_4();
                long matchTime = System.currentTimeMillis() - isStart;
                if (matchTime > 1712891783161L) {
                    System.out.println(matchTime + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return returnValue;
            }

            /**
             * Returns the shared default instance rather than creating a new message.
             */
            public AdAutoStrategy getDefaultInstanceForType_2() {
                long isStart = System.currentTimeMillis();
                AdAutoStrategy returnValue = AdAutoStrategy.getDefaultInstance();
                long matchTime = System.currentTimeMillis() - isStart;
                if (matchTime > 1712891783161L) {
                    System.out.println(matchTime + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return returnValue;
            }

            /**
             * Stream merge; an IOException from mergeFrom_6 propagates, and the timing check is
             * then skipped.
             */
            @Override
            public AbstractMessageLite.Builder mergeFrom_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                long isStart = System.currentTimeMillis();
                Builder returnValue = mergeFrom_6(input, extensionRegistry);
                long matchTime = System.currentTimeMillis() - isStart;
                if (matchTime > 1712891783161L) {
                    System.out.println(matchTime + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return returnValue;
            }

            /**
             * Typed wrapper over the superclass setField_2, reached from both setField and
             * setField_2.
             */
            public Builder setField_3(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                long isStart = System.currentTimeMillis();
                Builder returnValue = (Builder) super.setField_2(field, value);
                long matchTime = System.currentTimeMillis() - isStart;
                if (matchTime > 1712891783161L) {
                    System.out.println(matchTime + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return returnValue;
            }

            /**
             * Typed wrapper over the superclass setRepeatedField_2.
             */
            public Builder setRepeatedField_3(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    int index, Object value) {
                long isStart = System.currentTimeMillis();
                Builder returnValue = (Builder) super.setRepeatedField_2(field, index, value);
                long matchTime = System.currentTimeMillis() - isStart;
                if (matchTime > 1712891783161L) {
                    System.out.println(matchTime + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return returnValue;
            }

            /**
             * Final, so subclasses cannot change how unknown fields are replaced.
             */
            public final Builder setUnknownFields_3(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                long isStart = System.currentTimeMillis();
                Builder returnValue = (Builder) super.setUnknownFields_2(unknownFields);
                long matchTime = System.currentTimeMillis() - isStart;
                if (matchTime > 1712891783161L) {
                    System.out.println(matchTime + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return returnValue;
            }

            /**
             * Inserts a new table builder seeded with the default table at the given index and
             * returns it for in-place editing; it always goes through the repeated field builder,
             * not the plain list.
             */
            public AdAutoStrategyTable.Builder addAdAutoStrategyTablesBuilder(
                    int index) {
                long isStart = System.currentTimeMillis();
                AdAutoStrategyTable.Builder returnValue = getAdAutoStrategyTablesFieldBuilder().addBuilder(
                        index, AdAutoStrategyTable.getDefaultInstance());
                long matchTime = System.currentTimeMillis() - isStart;
                if (matchTime > 1712891783161L) {
                    System.out.println(matchTime + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return returnValue;
            }

            /**
             * Typed wrapper over the superclass clearOneof_2.
             */
            public Builder clearOneof_3(
                    com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                long isStart = System.currentTimeMillis();
                Builder returnValue = (Builder) super.clearOneof_2(oneof);
                long matchTime = System.currentTimeMillis() - isStart;
                if (matchTime > 1712891783161L) {
                    System.out.println(matchTime + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return returnValue;
            }

            /**
             * Same target as clone_3, typed as Message.Builder.
             */
            @Override
            public Message.Builder clone() {
                long isStart = System.currentTimeMillis();
                Message.Builder returnValue = clone_4();
                long matchTime = System.currentTimeMillis() - isStart;
                if (matchTime > 1712891783161L) {
                    System.out.println(matchTime + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return returnValue;
            }

            /**
             * Same path as mergeFrom_3, so both stream entry points share mergeFrom_6.
             */
            @Override
            public Message.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                long isStart = System.currentTimeMillis();
                Message.Builder returnValue = mergeFrom_6(input, extensionRegistry);
                long matchTime = System.currentTimeMillis() - isStart;
                if (matchTime > 1712891783161L) {
                    System.out.println(matchTime + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return returnValue;
            }

            /**
             * Final, like setUnknownFields_3; it merges into the existing unknown fields rather
             * than replacing them.
             */
            public final Builder mergeUnknownFields_3(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                long isStart = System.currentTimeMillis();
                Builder returnValue = (Builder) super.mergeUnknownFields_2(unknownFields);
                long matchTime = System.currentTimeMillis() - isStart;
                if (matchTime > 1712891783161L) {
                    System.out.println(matchTime + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return returnValue;
            }

            /**
             * Resets every field to its default and clears all three builder bits; for example,
             * bitField0_ 0x7 becomes 0x0.
             */
            public Builder clear_3() {
                long isStart = System.currentTimeMillis();
                // Superclass state is cleared first, and then this builder's own fields.
                super.clear_2();
                autoStrategyId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                // A fresh empty list replaces the old one and clears the ownership bit, so the
                // earlier list, which may already be shared with a built message, is left alone.
                if (adAutoStrategyTablesBuilder_ == null) {
                    adAutoStrategyTables_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    // With a field builder in use, that builder is emptied in place and stays the
                    // owner of the tables.
                    adAutoStrategyTablesBuilder_.clear();
                }
                // Resets to 0 and clears bit 0x4, so buildPartial_2 will not copy the position
                // into the next message.
                adPositionType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                long matchTime = System.currentTimeMillis() - isStart;
                if (matchTime > 1712891783161L) {
                    System.out.println(matchTime + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return this;
            }

        }
    }

}
