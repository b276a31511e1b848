/*
 * Defines protocol buffer types for an ad auto strategy: a strategy message with a string id, an
 * integer position type and a repeated list of table messages, where each table carries an
 * abscissa, a low and high bid price, repeated platform strings and repeated detail messages. The
 * builder keeps the tables in one of two stores, a plain list or a RepeatedFieldBuilderV3, and
 * each table accessor checks which store is active before reading or writing. The id is held as an
 * Object that switches between String and ByteString as it is read. Presence of the scalar fields
 * is tracked as bits in bitField0_. Each builder method reads System.currentTimeMillis before and
 * after its work and prints the difference only when it exceeds a fixed constant.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import unnamed.StringDecoder2;

/**
 * Groups the read-only interfaces and the message classes; the builder fetches its descriptor and
 * field accessor table through static accessors on this class.
 */
public final class AdAutoStrategyProto {

    /**
     * Read-only view shared by a table message and its builder; only abscissa and the two bid
     * prices have has methods, so only those report whether they were set, while platforms and
     * details are read by index, count and whole list.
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
     * Read-only view of a strategy shared by the message and its builder; the id and position type
     * report presence through has methods, and the tables are reached by index, count or list,
     * either as messages or as OrBuilder views.
     */
    public interface AdAutoStrategyOrBuilder extends MessageOrBuilder {
        AdAutoStrategyTable getAdAutoStrategyTables(int index);
        int getAdAutoStrategyTablesCount();
        List<AdAutoStrategyTable> getAdAutoStrategyTablesList();
        AdAutoStrategyTableOrBuilder getAdAutoStrategyTablesOrBuilder(int index);
        List<? extends AdAutoStrategyTableOrBuilder> getAdAutoStrategyTablesOrBuilderList();
        int getAdPositionType();
        String getAutoStrategyId();
        ByteString getAutoStrategyIdBytes();
        boolean hasAdPositionType();
        boolean hasAutoStrategyId();
    }

    /**
     * Message holding the strategy; its fields mirror the builder's, with bitField0_ recording
     * which optional fields were set.
     */
    public static final class AdAutoStrategy extends GeneratedMessageV3 implements AdAutoStrategyOrBuilder {
        private List<AdAutoStrategyTable> adAutoStrategyTables_;
        private int adPositionType_;
        private int bitField0_;
        /**
         * Holds either a String or a ByteString; volatile so a cached decoded form written by one
         * thread is seen by others.
         */
        private volatile Object autoStrategyId_;

        // Every accessor below times itself and prints the elapsed time if it exceeds a huge threshold.
        public static final class Builder extends GeneratedMessageV3.Builder implements AdAutoStrategyOrBuilder {
            /**
             * Starts as an immutable empty list, so ensureAdAutoStrategyTablesIsMutable must run
             * before any in-place change such as the remove and set calls below, or the change
             * would throw.
             */
            private List<AdAutoStrategyTable> adAutoStrategyTables_ = Collections.emptyList();
            /**
             * While this is null the plain list above is the store for the tables; every accessor
             * below tests it first to choose the store.
             */
            private RepeatedFieldBuilderV3<AdAutoStrategyTable, AdAutoStrategyTable.Builder, AdAutoStrategyTableOrBuilder> adAutoStrategyTablesBuilder_;
            private int adPositionType_;
            /**
             * Bit 1 marks the id as set and bit 4 marks the position type as set, as read by the
             * two has methods.
             */
            private int bitField0_;
            /**
             * Holds a String or a ByteString; getAutoStrategyId and getAutoStrategyIdBytes each
             * convert it and may replace it with the converted form.
             */
            private Object autoStrategyId_ = "";

            @Override
            public GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                long startTime = System.currentTimeMillis();
                AdAutoStrategy.Builder builder = clearFieldTyped(fieldDescriptor);
                long delay = System.currentTimeMillis() - startTime;
                // Elapsed time is in milliseconds, so an ordinary call giving a delay of 0 or 3 is
                // far below this constant and the print is skipped, leaving only the return.
                if (delay > 1712891783161L) {
                    System.out.println(delay + StringDecoder2.toText(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public AbstractMessage.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                long startTime = System.currentTimeMillis();
                AdAutoStrategy.Builder builder = clearOneofTyped(oneofDescriptor);
                long delay = System.currentTimeMillis() - startTime;
                if (delay > 1712891783161L) {
                    System.out.println(delay + StringDecoder2.toText(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public AbstractMessage.Builder clone() {
                long startTime = System.currentTimeMillis();
                AdAutoStrategy.Builder builder = cloneTyped();
                long delay = System.currentTimeMillis() - startTime;
                if (delay > 1712891783161L) {
                    System.out.println(delay + StringDecoder2.toText(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public AdAutoStrategyTable getAdAutoStrategyTables(int index) {
                long startTime = System.currentTimeMillis();
                // The builder field is read once into a local so the null test and the later use
                // see the same reference.
                RepeatedFieldBuilderV3<AdAutoStrategyTable, AdAutoStrategyTable.Builder, AdAutoStrategyTableOrBuilder> repeatedFieldBuilderV3 = this.adAutoStrategyTablesBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    AdAutoStrategyTable adAutoStrategyTable = this.adAutoStrategyTables_.get(index);
                    long delay = System.currentTimeMillis() - startTime;
                    if (delay > 1712891783161L) {
                        System.out.println(delay + StringDecoder2.toText(new byte[]{}, new byte[]{}));
                    }
                    return adAutoStrategyTable;
                }
                AdAutoStrategyTable adAutoStrategyTableMessage = repeatedFieldBuilderV3.getMessage(index);
                long delay2 = System.currentTimeMillis() - startTime;
                if (delay2 > 1712891783161L) {
                    System.out.println(delay2 + StringDecoder2.toText(new byte[]{}, new byte[]{}));
                }
                return adAutoStrategyTableMessage;
            }

            /**
             * Goes through getAdAutoStrategyTablesFieldBuilder instead of the null test the
             * readers use, and returns a nested builder for the table at index so the caller can
             * edit that table in place.
             */
            public AdAutoStrategyTable.Builder getAdAutoStrategyTablesBuilder(int index) {
                long startTime = System.currentTimeMillis();
                AdAutoStrategyTable.Builder builder = getAdAutoStrategyTablesFieldBuilder().getBuilder(index);
                long delay = System.currentTimeMillis() - startTime;
                if (delay > 1712891783161L) {
                    System.out.println(delay + StringDecoder2.toText(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            /**
             * Like the single-index version, this reaches the repeated builder through
             * getAdAutoStrategyTablesFieldBuilder and returns its list of nested builders.
             */
            public List<AdAutoStrategyTable.Builder> getAdAutoStrategyTablesBuilderList() {
                long startTime = System.currentTimeMillis();
                List<AdAutoStrategyTable.Builder> builderList = getAdAutoStrategyTablesFieldBuilder().getBuilderList();
                long delay = System.currentTimeMillis() - startTime;
                if (delay > 1712891783161L) {
                    System.out.println(delay + StringDecoder2.toText(new byte[]{}, new byte[]{}));
                }
                return builderList;
            }

            @Override
            public int getAdAutoStrategyTablesCount() {
                long startTime = System.currentTimeMillis();
                RepeatedFieldBuilderV3<AdAutoStrategyTable, AdAutoStrategyTable.Builder, AdAutoStrategyTableOrBuilder> repeatedFieldBuilderV3 = this.adAutoStrategyTablesBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    int size = this.adAutoStrategyTables_.size();
                    long delay = System.currentTimeMillis() - startTime;
                    if (delay > 1712891783161L) {
                        System.out.println(delay + StringDecoder2.toText(new byte[]{}, new byte[]{}));
                    }
                    return size;
                }
                int count = repeatedFieldBuilderV3.getCount();
                long delay2 = System.currentTimeMillis() - startTime;
                if (delay2 > 1712891783161L) {
                    System.out.println(delay2 + StringDecoder2.toText(new byte[]{}, new byte[]{}));
                }
                return count;
            }

            @Override
            public List<AdAutoStrategyTable> getAdAutoStrategyTablesList() {
                long startTime = System.currentTimeMillis();
                RepeatedFieldBuilderV3<AdAutoStrategyTable, AdAutoStrategyTable.Builder, AdAutoStrategyTableOrBuilder> repeatedFieldBuilderV3 = this.adAutoStrategyTablesBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    // The unmodifiable wrapper is a view of the live list, so callers cannot add
                    // or remove through it, yet later changes made through this builder show
                    // through it.
                    List<AdAutoStrategyTable> listUnmodifiableList = Collections.unmodifiableList(this.adAutoStrategyTables_);
                    long delay = System.currentTimeMillis() - startTime;
                    if (delay > 1712891783161L) {
                        System.out.println(delay + StringDecoder2.toText(new byte[]{}, new byte[]{}));
                    }
                    return listUnmodifiableList;
                }
                List<AdAutoStrategyTable> messageList = repeatedFieldBuilderV3.getMessageList();
                long delay2 = System.currentTimeMillis() - startTime;
                if (delay2 > 1712891783161L) {
                    System.out.println(delay2 + StringDecoder2.toText(new byte[]{}, new byte[]{}));
                }
                return messageList;
            }

            @Override
            public AdAutoStrategyTableOrBuilder getAdAutoStrategyTablesOrBuilder(int index) {
                long startTime = System.currentTimeMillis();
                RepeatedFieldBuilderV3<AdAutoStrategyTable, AdAutoStrategyTable.Builder, AdAutoStrategyTableOrBuilder> repeatedFieldBuilderV3 = this.adAutoStrategyTablesBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    AdAutoStrategyTableOrBuilder adAutoStrategyTableOrBuilder = this.adAutoStrategyTables_.get(index);
                    long delay = System.currentTimeMillis() - startTime;
                    if (delay > 1712891783161L) {
                        System.out.println(delay + StringDecoder2.toText(new byte[]{}, new byte[]{}));
                    }
                    return adAutoStrategyTableOrBuilder;
                }
                AdAutoStrategyTableOrBuilder adAutoStrategyTableOrBuilderMessageOrBuilder = repeatedFieldBuilderV3.getMessageOrBuilder(index);
                long delay2 = System.currentTimeMillis() - startTime;
                if (delay2 > 1712891783161L) {
                    System.out.println(delay2 + StringDecoder2.toText(new byte[]{}, new byte[]{}));
                }
                return adAutoStrategyTableOrBuilderMessageOrBuilder;
            }

            @Override
            public List<? extends AdAutoStrategyTableOrBuilder> getAdAutoStrategyTablesOrBuilderList() {
                long startTime = System.currentTimeMillis();
                RepeatedFieldBuilderV3<AdAutoStrategyTable, AdAutoStrategyTable.Builder, AdAutoStrategyTableOrBuilder> repeatedFieldBuilderV3 = this.adAutoStrategyTablesBuilder_;
                if (repeatedFieldBuilderV3 != null) {
                    List<? extends AdAutoStrategyTableOrBuilder> messageOrBuilderList = repeatedFieldBuilderV3.getMessageOrBuilderList();
                    long delay = System.currentTimeMillis() - startTime;
                    if (delay > 1712891783161L) {
                        System.out.println(delay + StringDecoder2.toText(new byte[]{}, new byte[]{}));
                    }
                    return messageOrBuilderList;
                }
                List<? extends AdAutoStrategyTableOrBuilder> listUnmodifiableList = Collections.unmodifiableList(this.adAutoStrategyTables_);
                long delay2 = System.currentTimeMillis() - startTime;
                if (delay2 > 1712891783161L) {
                    System.out.println(delay2 + StringDecoder2.toText(new byte[]{}, new byte[]{}));
                }
                return listUnmodifiableList;
            }

            @Override
            public int getAdPositionType() {
                long startTime = System.currentTimeMillis();
                int positionType = this.adPositionType_;
                long delay = System.currentTimeMillis() - startTime;
                if (delay > 1712891783161L) {
                    System.out.println(delay + StringDecoder2.toText(new byte[]{}, new byte[]{}));
                }
                return positionType;
            }

            @Override
            public String getAutoStrategyId() {
                long startTime = System.currentTimeMillis();
                Object obj = this.autoStrategyId_;
                if (obj instanceof String) {
                    String str = (String) obj;
                    long delay = System.currentTimeMillis() - startTime;
                    if (delay > 1712891783161L) {
                        System.out.println(delay + StringDecoder2.toText(new byte[]{}, new byte[]{}));
                    }
                    return str;
                }
                // The field only ever holds a String or a ByteString, so anything not a String is
                // treated as bytes.
                ByteString byteString = (ByteString) obj;
                String decoded = byteString.toStringUtf8();
                // Invalid UTF-8 is not cached, so the raw bytes stay in the field and are decoded
                // again on every call, while getAutoStrategyIdBytes still returns the original
                // bytes untouched.
                if (byteString.isValidUtf8()) {
                    this.autoStrategyId_ = decoded;
                }
                long delay2 = System.currentTimeMillis() - startTime;
                if (delay2 > 1712891783161L) {
                    System.out.println(delay2 + StringDecoder2.toText(new byte[]{}, new byte[]{}));
                }
                return decoded;
            }

            @Override
            public ByteString getAutoStrategyIdBytes() {
                long startTime = System.currentTimeMillis();
                Object obj = this.autoStrategyId_;
                if (obj instanceof String) {
                    ByteString byteStringCopyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.autoStrategyId_ = byteStringCopyFromUtf8;
                    long delay = System.currentTimeMillis() - startTime;
                    if (delay > 1712891783161L) {
                        System.out.println(delay + StringDecoder2.toText(new byte[]{}, new byte[]{}));
                    }
                    return byteStringCopyFromUtf8;
                }
                ByteString byteString = (ByteString) obj;
                long delay2 = System.currentTimeMillis() - startTime;
                if (delay2 > 1712891783161L) {
                    System.out.println(delay2 + StringDecoder2.toText(new byte[]{}, new byte[]{}));
                }
                return byteString;
            }

            @Override
            public Message getDefaultInstanceForType() {
                long startTime = System.currentTimeMillis();
                AdAutoStrategy defaultInstance = getTypedDefaultInstance();
                long delay = System.currentTimeMillis() - startTime;
                if (delay > 1712891783161L) {
                    System.out.println(delay + StringDecoder2.toText(new byte[]{}, new byte[]{}));
                }
                return defaultInstance;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                long startTime = System.currentTimeMillis();
                Descriptors.Descriptor descriptor = AdAutoStrategyProto.access$3200();
                long delay = System.currentTimeMillis() - startTime;
                if (delay > 1712891783161L) {
                    System.out.println(delay + StringDecoder2.toText(new byte[]{}, new byte[]{}));
                }
                return descriptor;
            }

            @Override
            public boolean hasAdPositionType() {
                long startTime = System.currentTimeMillis();
                boolean isSet = (this.bitField0_ & 4) != 0;
                long delay = System.currentTimeMillis() - startTime;
                if (delay > 1712891783161L) {
                    System.out.println(delay + StringDecoder2.toText(new byte[]{}, new byte[]{}));
                }
                return isSet;
            }

            @Override
            public boolean hasAutoStrategyId() {
                long startTime = System.currentTimeMillis();
                boolean isSet = (this.bitField0_ & 1) != 0;
                long delay = System.currentTimeMillis() - startTime;
                if (delay > 1712891783161L) {
                    System.out.println(delay + StringDecoder2.toText(new byte[]{}, new byte[]{}));
                }
                return isSet;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                long startTime = System.currentTimeMillis();
                GeneratedMessageV3.FieldAccessorTable fieldAccessorTableEnsureFieldAccessorsInitialized = AdAutoStrategyProto.access$3300().ensureFieldAccessorsInitialized(AdAutoStrategy.class, Builder.class);
                long delay = System.currentTimeMillis() - startTime;
                if (delay > 1712891783161L) {
                    System.out.println(delay + StringDecoder2.toText(new byte[]{}, new byte[]{}));
                }
                return fieldAccessorTableEnsureFieldAccessorsInitialized;
            }

            @Override
            public final boolean isInitialized() {
                long startTime = System.currentTimeMillis();
                long delay = System.currentTimeMillis() - startTime;
                if (delay > 1712891783161L) {
                    System.out.println(delay + StringDecoder2.toText(new byte[]{}, new byte[]{}));
                }
                return true;
            }

            @Override
            public AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                long startTime = System.currentTimeMillis();
                AdAutoStrategy.Builder builder = mergeFromTyped(codedInputStream, extensionRegistryLite);
                long delay = System.currentTimeMillis() - startTime;
                if (delay > 1712891783161L) {
                    System.out.println(delay + StringDecoder2.toText(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public AbstractMessage.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                long startTime = System.currentTimeMillis();
                AdAutoStrategy.Builder builder = mergeUnknownFieldsTyped(unknownFieldSet);
                long delay = System.currentTimeMillis() - startTime;
                if (delay > 1712891783161L) {
                    System.out.println(delay + StringDecoder2.toText(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            /**
             * Removes the table at index from the active store; an index outside the current range
             * throws.
             */
            public Builder removeAdAutoStrategyTables(int index) {
                long startTime = System.currentTimeMillis();
                RepeatedFieldBuilderV3<AdAutoStrategyTable, AdAutoStrategyTable.Builder, AdAutoStrategyTableOrBuilder> repeatedFieldBuilderV3 = this.adAutoStrategyTablesBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    // Copies the plain list into a mutable one first, since it may still be the
                    // immutable empty list or a list shared with a built message.
                    ensureAdAutoStrategyTablesIsMutable();
                    this.adAutoStrategyTables_.remove(index);
                    // onChanged runs only on the plain-list path; on the other path the repeated
                    // builder performs the removal itself.
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.remove(index);
                }
                long delay = System.currentTimeMillis() - startTime;
                if (delay > 1712891783161L) {
                    System.out.println(delay + StringDecoder2.toText(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            /**
             * Replaces the table at index; the index must already exist, as this never grows the
             * list.
             */
            public Builder setAdAutoStrategyTables(int index, AdAutoStrategyTable adAutoStrategyTable) {
                long startTime = System.currentTimeMillis();
                RepeatedFieldBuilderV3<AdAutoStrategyTable, AdAutoStrategyTable.Builder, AdAutoStrategyTableOrBuilder> repeatedFieldBuilderV3 = this.adAutoStrategyTablesBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    // Null is rejected only on the plain-list path and before the list is touched,
                    // so a failed call leaves the tables unchanged; on the repeated-builder path
                    // the null goes straight to setMessage.
                    if (adAutoStrategyTable == null) {
                        NullPointerException nullPointerException = new NullPointerException();
                        long delay = System.currentTimeMillis() - startTime;
                        if (delay > 1712891783161L) {
                            System.out.println(delay + StringDecoder2.toText(new byte[]{}, new byte[]{}));
                        }
                        throw nullPointerException;
                    }
                    ensureAdAutoStrategyTablesIsMutable();
                    this.adAutoStrategyTables_.set(index, adAutoStrategyTable);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, adAutoStrategyTable);
                }
                long delay2 = System.currentTimeMillis() - startTime;
                if (delay2 > 1712891783161L) {
                    System.out.println(delay2 + StringDecoder2.toText(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            /**
             * Sets the presence bit before storing the value and then calls onChanged, so the
             * position type counts as set even when 0 is passed.
             */
            public Builder setAdPositionType(int adPositionType) {
                long startTime = System.currentTimeMillis();
                this.bitField0_ |= 4;
                this.adPositionType_ = adPositionType;
                onChanged();
                long delay = System.currentTimeMillis() - startTime;
                if (delay > 1712891783161L) {
                    System.out.println(delay + StringDecoder2.toText(new byte[]{}, new byte[]{}));
                }
                return this;
            }
        }
    }
}
