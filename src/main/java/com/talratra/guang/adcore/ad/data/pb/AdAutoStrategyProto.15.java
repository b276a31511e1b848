/*
 * Defines protobuf message contracts for an ad auto strategy (a string id, an int position type
 * and a repeated list of strategy tables) and for a response that carries two separate repeated
 * lists of such strategies. The response builder keeps each list in one of two forms, a plain list
 * field or a RepeatedFieldBuilderV3, and every read accessor checks which form is active before
 * answering. Per-element builders come from the field-builder form, while the clear methods reset
 * whichever form is live. The generic builder operations delegate to typed helpers and return the
 * result under a wider type.
 */
package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import java.util.Collections;
import java.util.List;

import unnamed.StringDecoder2;

/**
 * Outer holder class that groups the message interfaces and classes of this proto definition as
 * nested types.
 */
public final class AdAutoStrategyProto {
    /**
     * Read-only view shared by a strategy message and its builder, so callers can inspect either
     * one through the same methods.
     */
    public interface AdAutoStrategyOrBuilder extends
            MessageOrBuilder {

        /**
         * Returns the id as text, while the Bytes variant returns the same field as raw bytes.
         */
        java.lang.String getAutoStrategyId();
        com.google.protobuf.ByteString getAutoStrategyIdBytes();

        /**
         * Presence check for the id, which tells an unset id apart from one explicitly set to its
         * default value.
         */
        boolean hasAutoStrategyId();

        /**
         * The position type is exposed as a plain int, and hasAdPositionType reports whether it
         * was set.
         */
        int getAdPositionType();

        boolean hasAdPositionType();

         /**
          * Repeated strategy tables: the list getter, the indexed getter and the count describe
          * the same elements, and the OrBuilder forms may return builders instead of built tables.
          */
         List<AdAutoStrategyTable>
        getAdAutoStrategyTablesList();
         AdAutoStrategyTable getAdAutoStrategyTables(int index);
         int getAdAutoStrategyTablesCount();
         List<? extends AdAutoStrategyTableOrBuilder>
        getAdAutoStrategyTablesOrBuilderList();
         AdAutoStrategyTableOrBuilder getAdAutoStrategyTablesOrBuilder(
                int index);
    }

    /**
     * Read-only view of the response, which holds two independent repeated lists of
     * AdAutoStrategy: the plain strategies and the V2 strategies.
     */
    public interface AdAutoStrategyResponseOrBuilder extends
            MessageOrBuilder {

         /**
          * First repeated list, with the usual list, index, count and OrBuilder accessors.
          */
         List<AdAutoStrategy>
        getAutoStrategiesList();
         AdAutoStrategy getAutoStrategies(int index);
         int getAutoStrategiesCount();
         List<? extends AdAutoStrategyOrBuilder>
        getAutoStrategiesOrBuilderList();
         AdAutoStrategyOrBuilder getAutoStrategiesOrBuilder(
                int index);

         /**
          * Second repeated list, with the same element type and accessor shape as the first, but
          * kept in separate storage.
          */
         List<AdAutoStrategy>
        getAutoV2StrategiesList();
         AdAutoStrategy getAutoV2Strategies(int index);
         int getAutoV2StrategiesCount();
         List<? extends AdAutoStrategyOrBuilder>
        getAutoV2StrategiesOrBuilderList();
         AdAutoStrategyOrBuilder getAutoV2StrategiesOrBuilder(
                int index);
    }

    /**
     * Response message. It holds its two lists in the fields below and is assembled through its
     * nested Builder.
     */
    public  static final class AdAutoStrategyResponse extends
            GeneratedMessageV3 implements
            AdAutoStrategyResponseOrBuilder {
        /**
         * Strategies carried by the built message, read back through the accessors of the
         * OrBuilder interface.
         */
        private List<AdAutoStrategy> autoStrategies_;

        /**
         * V2 strategies carried by the built message, stored apart from autoStrategies_.
         */
        private List<AdAutoStrategy> autoV2Strategies_;

        /**
         * Every method here times its own work and prints the elapsed time once it passes a fixed threshold.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder implements
                AdAutoStrategyResponseOrBuilder {

            /**
             * Bit 0x1 tracks autoStrategies_ and bit 0x2 tracks autoV2Strategies_. The clear
             * methods drop the matching bit when they reset the plain-list form.
             */
            private int bitField0_;

            /**
             * Plain-list form of the first list. It starts as the shared empty list and is read
             * directly only while autoStrategiesBuilder_ is null.
             */
            private List<AdAutoStrategy> autoStrategies_ =
                    Collections.emptyList();

            /**
             * Field-builder form of the first list. Once it is non-null, every accessor for that
             * list reads from it instead of from autoStrategies_.
             */
            private RepeatedFieldBuilderV3<
                    AdAutoStrategy, AdAutoStrategy.Builder, AdAutoStrategyOrBuilder> autoStrategiesBuilder_;

            /**
             * Plain-list form of the V2 list. It starts empty and is used only while
             * autoV2StrategiesBuilder_ is null.
             */
            private List<AdAutoStrategy> autoV2Strategies_ =
                    Collections.emptyList();

            /**
             * Field-builder form of the V2 list. It has the same role for the V2 strategies as
             * autoStrategiesBuilder_ has for the first list.
             */
            private RepeatedFieldBuilderV3<
                    AdAutoStrategy, AdAutoStrategy.Builder, AdAutoStrategyOrBuilder> autoV2StrategiesBuilder_;

            /**
             * Returns either an unmodifiable view of the plain list or the field builder's message
             * list, depending on which storage form is active.
             */
            @Override
             public  List<AdAutoStrategy> getAutoStrategiesList() {
                long objectCreationStartTime = System.currentTimeMillis();
                if (autoStrategiesBuilder_ == null) {
                    // The wrapper is a view, so callers cannot add or remove elements through it.
                    List c = Collections.unmodifiableList(autoStrategies_);
                    
        // Elapsed milliseconds since entry are compared with the fixed constant, and only a larger
        // value is printed, followed by the decoded suffix. This check runs in both branches
        // before the return, so either storage path is timed and the returned value never depends
        // on it.
        long t = System.currentTimeMillis() - objectCreationStartTime;
        if (t > 1712891783167L) {
            System.out.println(t + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
                    return c;
                } else {
                    List mListForResult = autoStrategiesBuilder_.getMessageList();
                    
        long t = System.currentTimeMillis() - objectCreationStartTime;
        if (t > 1712891783167L) {
            System.out.println(t + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
                    return mListForResult;
                }
            }
            /**
             * Count of the first list. For example, a freshly created builder still holds the
             * empty list, so this returns 0.
             */
            @Override
             public  int getAutoStrategiesCount() {
                long objectCreationStartTime = System.currentTimeMillis();
                if (autoStrategiesBuilder_ == null) {
                    int c = autoStrategies_.size();
                    
        long t = System.currentTimeMillis() - objectCreationStartTime;
        if (t > 1712891783167L) {
            System.out.println(t + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
                    return c;
                } else {
                    int c = autoStrategiesBuilder_.getCount();
                    
        long t = System.currentTimeMillis() - objectCreationStartTime;
        if (t > 1712891783167L) {
            System.out.println(t + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
                    return c;
                }
            }
            /**
             * Indexed read from whichever form is active. On the plain-list path, an index outside
             * 0..size-1 makes List.get throw IndexOutOfBoundsException.
             */
            @Override
             public  AdAutoStrategy getAutoStrategies(int index) {
                long objectCreationStartTime = System.currentTimeMillis();
                if (autoStrategiesBuilder_ == null) {
                    AdAutoStrategy strategy = autoStrategies_.get(index);
                    
        long t = System.currentTimeMillis() - objectCreationStartTime;
        if (t > 1712891783167L) {
            System.out.println(t + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
                    return strategy;
                } else {
                    AdAutoStrategy message = autoStrategiesBuilder_.getMessage(index);
                    
        long t = System.currentTimeMillis() - objectCreationStartTime;
        if (t > 1712891783167L) {
            System.out.println(t + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
                    return message;
                }
            }
            /**
             * Branch order is reversed compared with the other accessors: the non-null field
             * builder is tested first, but the same rule decides which form answers.
             */
            @Override
             public  List<? extends AdAutoStrategyOrBuilder>
            getAutoStrategiesOrBuilderList() {
                long objectCreationStartTime = System.currentTimeMillis();
                if (autoStrategiesBuilder_ != null) {
                    List builderList = autoStrategiesBuilder_.getMessageOrBuilderList();
                    
        long t = System.currentTimeMillis() - objectCreationStartTime;
        if (t > 1712891783167L) {
            System.out.println(t + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
                    return builderList;
                } else {
                    List list = Collections.unmodifiableList(autoStrategies_);
                    
        long t = System.currentTimeMillis() - objectCreationStartTime;
        if (t > 1712891783167L) {
            System.out.println(t + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
                    return list;
                }
            }
            /**
             * In plain-list form, the stored message itself serves as the OrBuilder. In
             * field-builder form, the element may be a live nested builder.
             */
            @Override
             public  AdAutoStrategyOrBuilder getAutoStrategiesOrBuilder(
                    int index) {
                long objectCreationStartTime = System.currentTimeMillis();
                if (autoStrategiesBuilder_ == null) {
                    AdAutoStrategyOrBuilder strategy = autoStrategies_.get(index);
                    
        long t = System.currentTimeMillis() - objectCreationStartTime;
        if (t > 1712891783167L) {
            System.out.println(t + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
                    return strategy;
                } else {
                    AdAutoStrategyOrBuilder messageOrBuilder = autoStrategiesBuilder_.getMessageOrBuilder(index);
                    
        long t = System.currentTimeMillis() - objectCreationStartTime;
        if (t > 1712891783167L) {
            System.out.println(t + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
                    return messageOrBuilder;
                }
            }

            /**
             * Resets the whole builder through clearTyped and returns it under the wider
             * AbstractMessage.Builder type.
             */
            @Override
             public AbstractMessage.Builder clear() {
                long objectCreationStartTime = System.currentTimeMillis();
                AdAutoStrategyResponse.Builder builder = clearTyped();
                
        long t = System.currentTimeMillis() - objectCreationStartTime;
        if (t > 1712891783167L) {
            System.out.println(t + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
                return builder;
            }

            /**
             * Delegates to buildTyped and returns the typed response as a Message.
             */
            @Override
            public Message build() {
                long objectCreationStartTime = System.currentTimeMillis();
                AdAutoStrategyResponse result = buildTyped();
                
        long t = System.currentTimeMillis() - objectCreationStartTime;
        if (t > 1712891783167L) {
            System.out.println(t + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
                return result;
            }

            /**
             * Same as build but goes through buildPartialTyped, the typed partial-build path.
             */
            @Override
            public Message buildPartial() {
                long objectCreationStartTime = System.currentTimeMillis();
                AdAutoStrategyResponse result = buildPartialTyped();
                
        long t = System.currentTimeMillis() - objectCreationStartTime;
        if (t > 1712891783167L) {
            System.out.println(t + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
                return result;
            }

            /**
             * Copies the builder through cloneTyped.
             */
            @Override
             public  AbstractMessage.Builder clone_2() {
                long objectCreationStartTime = System.currentTimeMillis();
                AdAutoStrategyResponse.Builder builder = cloneTyped();
                
        long t = System.currentTimeMillis() - objectCreationStartTime;
        if (t > 1712891783167L) {
            System.out.println(t + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
                return builder;
            }

            /**
             * Clears the given oneof through clearOneofTyped.
             */
            @Override
            public AbstractMessage.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                long objectCreationStartTime = System.currentTimeMillis();
                AdAutoStrategyResponse.Builder builder = clearOneofTyped(oneof);
                
        long t = System.currentTimeMillis() - objectCreationStartTime;
        if (t > 1712891783167L) {
            System.out.println(t + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
                return builder;
            }

            /**
             * V2 counterpart of getAutoStrategiesList, keyed on autoV2StrategiesBuilder_ instead.
             */
            @Override
             public  List<AdAutoStrategy> getAutoV2StrategiesList() {
                long objectCreationStartTime = System.currentTimeMillis();
                if (autoV2StrategiesBuilder_ == null) {
                    List c = Collections.unmodifiableList(autoV2Strategies_);
                    
        long t = System.currentTimeMillis() - objectCreationStartTime;
        if (t > 1712891783167L) {
            System.out.println(t + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
                    return c;
                } else {
                    List mList = autoV2StrategiesBuilder_.getMessageList();
                    
        long t = System.currentTimeMillis() - objectCreationStartTime;
        if (t > 1712891783167L) {
            System.out.println(t + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
                    return mList;
                }
            }
            /**
             * Size of the V2 list, taken from the plain list or from the field builder's count.
             */
            @Override
             public  int getAutoV2StrategiesCount() {
                long objectCreationStartTime = System.currentTimeMillis();
                if (autoV2StrategiesBuilder_ == null) {
                    int size = autoV2Strategies_.size();
                    
        long t = System.currentTimeMillis() - objectCreationStartTime;
        if (t > 1712891783167L) {
            System.out.println(t + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
                    return size;
                } else {
                    int count = autoV2StrategiesBuilder_.getCount();
                    
        long t = System.currentTimeMillis() - objectCreationStartTime;
        if (t > 1712891783167L) {
            System.out.println(t + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
                    return count;
                }
            }
            /**
             * Indexed V2 read. On the plain-list path, a bad index makes List.get throw
             * IndexOutOfBoundsException.
             */
            @Override
             public  AdAutoStrategy getAutoV2Strategies(int index) {
                long objectCreationStartTime = System.currentTimeMillis();
                if (autoV2StrategiesBuilder_ == null) {
                    AdAutoStrategy strategy = autoV2Strategies_.get(index);
                    
        long t = System.currentTimeMillis() - objectCreationStartTime;
        if (t > 1712891783167L) {
            System.out.println(t + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
                    return strategy;
                } else {
                    AdAutoStrategy message = autoV2StrategiesBuilder_.getMessage(index);
                    
        long t = System.currentTimeMillis() - objectCreationStartTime;
        if (t > 1712891783167L) {
            System.out.println(t + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
                    return message;
                }
            }
            /**
             * Tests the field builder first, like the first-list version, and otherwise wraps the
             * plain V2 list unmodifiably.
             */
            @Override
             public  List<? extends AdAutoStrategyOrBuilder>
            getAutoV2StrategiesOrBuilderList() {
                long objectCreationStartTime = System.currentTimeMillis();
                if (autoV2StrategiesBuilder_ != null) {
                    List builderList = autoV2StrategiesBuilder_.getMessageOrBuilderList();
                    
        long t = System.currentTimeMillis() - objectCreationStartTime;
        if (t > 1712891783167L) {
            System.out.println(t + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
                    return builderList;
                } else {
                    List list = Collections.unmodifiableList(autoV2Strategies_);
                    
        long t = System.currentTimeMillis() - objectCreationStartTime;
        if (t > 1712891783167L) {
            System.out.println(t + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
                    return list;
                }
            }
            /**
             * Returns the V2 element as an OrBuilder from whichever storage form is active.
             */
            @Override
             public  AdAutoStrategyOrBuilder getAutoV2StrategiesOrBuilder(
                    int index) {
                long objectCreationStartTime = System.currentTimeMillis();
                if (autoV2StrategiesBuilder_ == null) {
                    AdAutoStrategyOrBuilder strategy = autoV2Strategies_.get(index);
                    
        long t = System.currentTimeMillis() - objectCreationStartTime;
        if (t > 1712891783167L) {
            System.out.println(t + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
                    return strategy;
                } else {
                    AdAutoStrategyOrBuilder messageOrBuilder = autoV2StrategiesBuilder_.getMessageOrBuilder(index);
                    
        long t = System.currentTimeMillis() - objectCreationStartTime;
        if (t > 1712891783167L) {
            System.out.println(t + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
                    return messageOrBuilder;
                }
            }
            /**
             * Clears one field by descriptor through clearFieldTyped.
             */
            @Override
            public GeneratedMessageV3.Builder clearField_2(
                Descriptors.FieldDescriptor field) {
                long objectCreationStartTime = System.currentTimeMillis();
                AdAutoStrategyResponse.Builder builder = clearFieldTyped(field);
                
        long t = System.currentTimeMillis() - objectCreationStartTime;
        if (t > 1712891783167L) {
            System.out.println(t + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
                return builder;
            }

            /**
             * Empties the first list in whichever form is active and returns this builder for
             * chaining.
             */
            public Builder clearAutoStrategies() {
                long objectCreationStartTime = System.currentTimeMillis();
                if (autoStrategiesBuilder_ == null) {
                    // Reassigns the list to the shared empty list instead of clearing it in place.
                    // Views handed out earlier keep wrapping the old list.
                    autoStrategies_ = Collections.emptyList();
                    // Drops only bit 0x1. For example, a bitField0_ of 0x3 becomes 0x3 & ~0x1 =
                    // 0x2, leaving the V2 bit set.
                    bitField0_ = (bitField0_ & ~0x00000001);
                    // Reports the change, which the field-builder branch does not do here itself.
                    onChanged();
                } else {
                    autoStrategiesBuilder_.clear();
                }
                
        long t = System.currentTimeMillis() - objectCreationStartTime;
        if (t > 1712891783167L) {
            System.out.println(t + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
                return this;
            }

            /**
             * V2 counterpart of clearAutoStrategies.
             */
            public Builder clearAutoV2Strategies() {
                long objectCreationStartTime = System.currentTimeMillis();
                if (autoV2StrategiesBuilder_ == null) {
                    autoV2Strategies_ = Collections.emptyList();
                    // Drops only bit 0x2. For example, 0x3 becomes 0x1, so the first-list bit is
                    // untouched.
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    autoV2StrategiesBuilder_.clear();
                }
                
        long t = System.currentTimeMillis() - objectCreationStartTime;
        if (t > 1712891783167L) {
            System.out.println(t + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
                return this;
            }

            /**
             * Appends a value to a repeated field chosen by descriptor, through
             * addRepeatedFieldTyped.
             */
            @Override
            public GeneratedMessageV3.Builder addRepeatedField_2(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                long objectCreationStartTime = System.currentTimeMillis();
                AdAutoStrategyResponse.Builder builder = addRepeatedFieldTyped(field, value);
                
        long t = System.currentTimeMillis() - objectCreationStartTime;
        if (t > 1712891783167L) {
            System.out.println(t + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
                return builder;
            }

             /**
              * Returns a mutable nested builder for one V2 element by index, reached through
              * getAutoV2StrategiesFieldBuilder rather than the plain list.
              */
             public  AdAutoStrategy.Builder getAutoV2StrategiesBuilder(
                    int index) {
                long objectCreationStartTime = System.currentTimeMillis();
                AdAutoStrategy.Builder builder = getAutoV2StrategiesFieldBuilder().getBuilder(index);
                
        long t = System.currentTimeMillis() - objectCreationStartTime;
        if (t > 1712891783167L) {
            System.out.println(t + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
                return builder;
            }

             /**
              * Returns the nested builders of all V2 elements, taken from the field builder's
              * getBuilderList.
              */
             public  List<AdAutoStrategy.Builder>
            getAutoV2StrategiesBuilderList() {
                long objectCreationStartTime = System.currentTimeMillis();
                List<AdAutoStrategy.Builder> builderList = getAutoV2StrategiesFieldBuilder().getBuilderList();
                
        long t = System.currentTimeMillis() - objectCreationStartTime;
        if (t > 1712891783167L) {
            System.out.println(t + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
                return builderList;
            }

             /**
              * Returns a mutable nested builder for one element of the first list, taken from
              * getAutoStrategiesFieldBuilder.
              */
             public  AdAutoStrategy.Builder getAutoStrategiesBuilder(
                    int index) {
                long objectCreationStartTime = System.currentTimeMillis();
                AdAutoStrategy.Builder builder = getAutoStrategiesFieldBuilder().getBuilder(index);
                
        long t = System.currentTimeMillis() - objectCreationStartTime;
        if (t > 1712891783167L) {
            System.out.println(t + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
                return builder;
            }

             /**
              * Returns the nested builders of the whole first list, taken from the field builder.
              */
             public  List<AdAutoStrategy.Builder>
            getAutoStrategiesBuilderList() {
                long objectCreationStartTime = System.currentTimeMillis();
                List<AdAutoStrategy.Builder> builderList = getAutoStrategiesFieldBuilder().getBuilderList();
                
        long t = System.currentTimeMillis() - objectCreationStartTime;
        if (t > 1712891783167L) {
            System.out.println(t + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
                return builderList;
            }
        }
    }
}
