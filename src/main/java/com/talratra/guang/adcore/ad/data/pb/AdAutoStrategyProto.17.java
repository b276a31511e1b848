/*
 * Defines protocol-buffer message types for automatic ad strategies: a response carries two
 * repeated lists of AdAutoStrategy, and a strategy carries repeated tables, an optional string id
 * and an optional int position type. The response Builder accumulates the two lists. It stores
 * each list either in a plain java.util.List while that field's RepeatedFieldBuilderV3 is null, or
 * in the field builder once one exists, and every mutator checks which store is active before
 * touching it. Bits 1 and 2 of bitField0_ belong to autoStrategies_ and autoV2Strategies_, and are
 * cleared whenever a list is reset or replaced by another message's list. Each public Builder
 * method times itself with System.currentTimeMillis and prints the elapsed time plus a decoded
 * string only when it exceeds a fixed constant.
 */
package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessageLite;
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

import unnamed.StringDecoder;

/**
 * Outer holder class; it only groups the nested read interfaces and the response message, and has
 * no state of its own.
 */
public final class AdAutoStrategyProto {

  /**
   * Read-only view shared by an AdAutoStrategy message and its builder: indexed and list access to
   * the repeated tables, plus presence checks (has*) paired with getters for the id and the
   * position type, so a caller can tell an unset field from a default value.
   */
  public interface AdAutoStrategyOrBuilder extends
      MessageOrBuilder {

    java.util.List<AdAutoStrategyTable>
    getAdAutoStrategyTablesList();

    AdAutoStrategyTable getAdAutoStrategyTables(int index);

    int getAdAutoStrategyTablesCount();

    java.util.List<? extends AdAutoStrategyTableOrBuilder>
    getAdAutoStrategyTablesOrBuilderList();

    AdAutoStrategyTableOrBuilder getAdAutoStrategyTablesOrBuilder(
        int index);

    boolean hasAutoStrategyId();

    String getAutoStrategyId();

    com.google.protobuf.ByteString
    getAutoStrategyIdBytes();

    boolean hasAdPositionType();

    int getAdPositionType();
  }

  /**
   * Read-only view of the response, exposing the two repeated strategy lists (autoStrategies and
   * autoV2Strategies) that share the same element type, each with list, indexed, count and
   * OrBuilder accessors.
   */
  public interface AdAutoStrategyResponseOrBuilder extends
      MessageOrBuilder {

    java.util.List<AdAutoStrategy>
    getAutoStrategiesList();

    AdAutoStrategy getAutoStrategies(int index);

    int getAutoStrategiesCount();

    java.util.List<? extends AdAutoStrategyOrBuilder>
    getAutoStrategiesOrBuilderList();

    AdAutoStrategyOrBuilder getAutoStrategiesOrBuilder(
        int index);

    java.util.List<AdAutoStrategy>
    getAutoV2StrategiesList();

    AdAutoStrategy getAutoV2Strategies(int index);

    int getAutoV2StrategiesCount();

    java.util.List<? extends AdAutoStrategyOrBuilder>
    getAutoV2StrategiesOrBuilderList();

    AdAutoStrategyOrBuilder getAutoV2StrategiesOrBuilder(
        int index);
  }

  /**
   * Immutable response message; its Builder reads the two private list fields directly when
   * merging.
   */
  public static final class AdAutoStrategyResponse extends
      GeneratedMessageV3 implements
      AdAutoStrategyResponseOrBuilder {
    /**
     * Kept private but reachable by the nested Builder, whose mergeFrom may adopt this list as its
     * own when its current list is empty.
     */
    private List<AdAutoStrategy> autoStrategies_;
    private List<AdAutoStrategy> autoV2Strategies_;

    /**
     * Mutable builder for the response; every setter and adder returns this for chaining, except
     * the add*Builder methods, which return the new element's builder.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder implements
        AdAutoStrategyResponseOrBuilder {

      /**
       * Bit 1 is for autoStrategies_ and bit 2 for autoV2Strategies_; clearFields and mergeFrom
       * clear the matching bit whenever the list is reset or replaced by a list taken from another
       * message.
       */
      private int bitField0_;

      /**
       * Starts as the shared immutable empty list, so an ensure*IsMutable call has to come before
       * any in-place set or add.
       */
      private List<AdAutoStrategy> autoStrategies_ =
        Collections.emptyList();

      /**
       * Null while the plain list is in use; once set, it holds the elements and the plain list is
       * bypassed by every method here.
       */
      private RepeatedFieldBuilderV3<
          AdAutoStrategy, AdAutoStrategy.Builder, AdAutoStrategyOrBuilder> autoStrategiesBuilder_;

      private List<AdAutoStrategy> autoV2Strategies_ =
        Collections.emptyList();

      private RepeatedFieldBuilderV3<
          AdAutoStrategy, AdAutoStrategy.Builder, AdAutoStrategyOrBuilder> autoV2StrategiesBuilder_;

      /**
       * Private; the parent is passed to the protobuf base builder, which uses it so that
       * onChanged notifies an enclosing builder.
       */
      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
         maybeForceBuilderInitialization();
      }

      /**
       * Replaces the element at index with the message built from builderForValue, in whichever
       * store is active.
       */
      public Builder setAutoStrategies(
          int index, AdAutoStrategy.Builder builderForValue) {
        long start = System.currentTimeMillis();
        // Reads the field once into a local of the same name, so the null test and the branch
        // below act on the same store.
        RepeatedFieldBuilderV3<AdAutoStrategy, AdAutoStrategy.Builder, AdAutoStrategyOrBuilder> autoStrategiesBuilder_ = this.autoStrategiesBuilder_;
        if (autoStrategiesBuilder_ == null) {
          ensureAutoStrategiesIsMutable();
          // List.set needs 0 <= index < size; on a two-element list, index 2 throws
          // IndexOutOfBoundsException.
          autoStrategies_.set(index, builderForValue.buildMessage());
          onChanged();
        } else {
          autoStrategiesBuilder_.setMessage(index, builderForValue.buildMessage());
        }
        long elapsed = System.currentTimeMillis() - start;
        // Timing check shared by all methods: an elapsed value of, say, 4 ms is compared with the
        // constant and nothing is printed unless it is larger.
        if (elapsed > 1712891783167L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      /**
       * Inserts value at index and shifts later elements right; for a two-element list, index 2
       * appends and index 3 throws.
       */
      public Builder addAutoStrategies(
          int index, AdAutoStrategy value) {
        long start = System.currentTimeMillis();
        RepeatedFieldBuilderV3<AdAutoStrategy, AdAutoStrategy.Builder, AdAutoStrategyOrBuilder> autoStrategiesBuilder_ = this.autoStrategiesBuilder_;
        if (autoStrategiesBuilder_ == null) {
          // In plain-list mode a null value is rejected here, and the timing check still runs
          // before the exception is thrown.
          if (value == null) {
            NullPointerException e = new NullPointerException();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783167L) {
              System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
          }
          ensureAutoStrategiesIsMutable();
          autoStrategies_.add(index, value);
          onChanged();
        } else {
          autoStrategiesBuilder_.addMessage(index, value);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783167L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      /**
       * Appends the message built from builderForValue to the end of autoStrategies, using the
       * plain list or the field builder.
       */
      public Builder addAutoStrategies(
          AdAutoStrategy.Builder builderForValue) {
        long start = System.currentTimeMillis();
        RepeatedFieldBuilderV3<AdAutoStrategy, AdAutoStrategy.Builder, AdAutoStrategyOrBuilder> autoStrategiesBuilder_ = this.autoStrategiesBuilder_;
        if (autoStrategiesBuilder_ == null) {
          ensureAutoStrategiesIsMutable();
          autoStrategies_.add(builderForValue.buildMessage());
          onChanged();
        } else {
          autoStrategiesBuilder_.addMessage(builderForValue.buildMessage());
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783167L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      /**
       * Inserts a default AdAutoStrategy at index through getAutoStrategiesFieldBuilder rather
       * than the null test, and returns that element's builder, which stays tied to this list.
       */
      public AdAutoStrategy.Builder addAutoStrategiesBuilder(
          int index) {
        long b = System.currentTimeMillis();
        AdAutoStrategy.Builder bs = (AdAutoStrategy.Builder) getAutoStrategiesFieldBuilder()
            .addBuilder(index, AdAutoStrategy.getDefaultInstance());
        // Logs the duration when the call ran longer than the threshold
        long elapsed = System.currentTimeMillis() - b;
        if (elapsed > 1712891783167L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bs;
      }

      /**
       * Same as setAutoStrategies but for the autoV2Strategies list and bit 2.
       */
      public Builder setAutoV2Strategies(
          int index, AdAutoStrategy.Builder builderForValue) {
        long start = System.currentTimeMillis();
        RepeatedFieldBuilderV3<AdAutoStrategy, AdAutoStrategy.Builder, AdAutoStrategyOrBuilder> autoV2StrategiesBuilder_ = this.autoV2StrategiesBuilder_;
        if (autoV2StrategiesBuilder_ == null) {
          ensureAutoV2StrategiesIsMutable();
          autoV2Strategies_.set(index, builderForValue.buildMessage());
          onChanged();
        } else {
          autoV2StrategiesBuilder_.setMessage(index, builderForValue.buildMessage());
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783167L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      /**
       * Index-based insert into autoV2Strategies; in plain-list mode a null value throws
       * NullPointerException after the timing check.
       */
      public Builder addAutoV2Strategies(
          int index, AdAutoStrategy value) {
        long start = System.currentTimeMillis();
        RepeatedFieldBuilderV3<AdAutoStrategy, AdAutoStrategy.Builder, AdAutoStrategyOrBuilder> autoV2StrategiesBuilder_ = this.autoV2StrategiesBuilder_;
        if (autoV2StrategiesBuilder_ == null) {
          if (value == null) {
            NullPointerException e = new NullPointerException();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712891783167L) {
              System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
          }
          ensureAutoV2StrategiesIsMutable();
          autoV2Strategies_.add(index, value);
          onChanged();
        } else {
          autoV2StrategiesBuilder_.addMessage(index, value);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783167L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      /**
       * Appends to the end of autoV2Strategies from a builder, choosing the plain list or the
       * field builder as above.
       */
      public Builder addAutoV2Strategies(
          AdAutoStrategy.Builder builderForValue) {
        long start = System.currentTimeMillis();
        RepeatedFieldBuilderV3<AdAutoStrategy, AdAutoStrategy.Builder, AdAutoStrategyOrBuilder> autoV2StrategiesBuilder_ = this.autoV2StrategiesBuilder_;
        if (autoV2StrategiesBuilder_ == null) {
          ensureAutoV2StrategiesIsMutable();
          autoV2Strategies_.add(builderForValue.buildMessage());
          onChanged();
        } else {
          autoV2StrategiesBuilder_.addMessage(builderForValue.buildMessage());
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783167L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      /**
       * Inserts a default element at index into autoV2Strategies via its field builder and returns
       * the linked element builder.
       */
      public AdAutoStrategy.Builder addAutoV2StrategiesBuilder(
          int index) {
        long start = System.currentTimeMillis();
        AdAutoStrategy.Builder builder = (AdAutoStrategy.Builder) getAutoV2StrategiesFieldBuilder()
            .addBuilder(index, AdAutoStrategy.getDefaultInstance());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783167L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      /**
       * Lite-stream entry point; it and mergeFrom(CodedInputStream, ExtensionRegistryLite) both
       * delegate to mergeFromStream, so stream parsing behaves the same through either.
       */
      public AbstractMessageLite.Builder mergeFromStreamLite(CodedInputStream stream, ExtensionRegistryLite lite)
          throws IOException {
        long start = System.currentTimeMillis();
        Builder builder = mergeFromStream(stream, lite);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783167L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      /**
       * Reflective setter delegated to the protobuf base builder, with the result cast back to
       * this Builder type.
       */
      public Builder setField(Descriptors.FieldDescriptor descriptor, Object o) {
        long start = System.currentTimeMillis();
        Builder builder = (Builder) super.setField(descriptor, o);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783166L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      public Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int i, Object o) {
        long start = System.currentTimeMillis();
        Builder builder = (Builder) super.setRepeatedField(descriptor, i, o);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783167L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      public final Builder setUnknownFields(UnknownFieldSet set) {
        long start = System.currentTimeMillis();
        Builder builder = (Builder) super.setUnknownFields(set);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783167L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      public Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
        long start = System.currentTimeMillis();
        Builder builder = (Builder) super.clearOneof(descriptor);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783167L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      /**
       * Delegates to cloneBuilder, which copies via the base builder's clone.
       */
      @Override
      public Message.Builder clone() {
        long start = System.currentTimeMillis();
        Builder builder = cloneBuilder();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783167L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      @Override
      public Message.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
        long start = System.currentTimeMillis();
        Builder builder = mergeFromStream(stream, lite);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783167L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      public final Builder mergeUnknownFields(UnknownFieldSet set) {
        long start = System.currentTimeMillis();
        Builder builder = (Builder) super.mergeUnknownFields(set);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783167L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      /**
       * Resets both lists: super.clear() first resets base-builder state, then each list is
       * cleared in whichever store is active.
       */
      public Builder clearFields() {
        long start = System.currentTimeMillis();
        super.clear();
        RepeatedFieldBuilderV3<AdAutoStrategy, AdAutoStrategy.Builder, AdAutoStrategyOrBuilder> autoStrategiesBuilder_ = this.autoStrategiesBuilder_;
        if (autoStrategiesBuilder_ == null) {
          autoStrategies_ = Collections.emptyList();
          // In plain-list mode the list becomes the shared empty list and its bit is cleared; in
          // field-builder mode the builder is emptied but kept, and the bit is left unchanged.
          bitField0_ &= ~1;
        } else {
          autoStrategiesBuilder_.clear();
        }
        RepeatedFieldBuilderV3<AdAutoStrategy, AdAutoStrategy.Builder, AdAutoStrategyOrBuilder> autoV2StrategiesBuilder_ = this.autoV2StrategiesBuilder_;
        if (autoV2StrategiesBuilder_ == null) {
          autoV2Strategies_ = Collections.emptyList();
          bitField0_ &= ~2;
        } else {
          autoV2StrategiesBuilder_.clear();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783166L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      /**
       * Generic merge entry point; it routes through mergeFromMessage so that a response of this
       * type takes the typed path.
       */
      @Override
      public Message.Builder mergeFrom(Message message) {
        long start = System.currentTimeMillis();
        Builder builder = mergeFromMessage(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783167L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      public Builder cloneBuilder() {
        long start = System.currentTimeMillis();
        Builder builder = (Builder) super.clone();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783166L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      /**
       * A message of this type is merged field by field with the typed mergeFrom; any other
       * message falls back to the base builder's descriptor-driven merge.
       */
      public Builder mergeFromMessage(Message message) {
        long start = System.currentTimeMillis();
        if (message instanceof AdAutoStrategyResponse) {
          Builder builder = mergeFrom((AdAutoStrategyResponse) message);
          long elapsed = System.currentTimeMillis() - start;
          if (elapsed > 1712891783167L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return builder;
        }
        super.mergeFrom(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783167L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      /**
       * Appends the other response's lists after this builder's elements and merges its unknown
       * fields; e.g. with 2 local and 3 incoming strategies, the result has 5, local ones first.
       */
      public Builder mergeFrom(AdAutoStrategyResponse response) {
        long start = System.currentTimeMillis();
        // Identity comparison with the default instance returns at once, skipping the
        // unknown-field merge and the onChanged call.
        if (response == AdAutoStrategyResponse.getDefaultInstance()) {
          long elapsed = System.currentTimeMillis() - start;
          if (elapsed > 1712891783167L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return this;
        }
        RepeatedFieldBuilderV3<AdAutoStrategy, AdAutoStrategy.Builder, AdAutoStrategyOrBuilder> autoStrategiesBuilder_ = this.autoStrategiesBuilder_;
        RepeatedFieldBuilderV3 noBuilder = null;
        if (autoStrategiesBuilder_ == null) {
          // An empty incoming list leaves this list and its bit untouched and fires no onChanged.
          if (!response.autoStrategies_.isEmpty()) {
            // When this list is empty, the incoming list object is adopted as is instead of
            // copying, and bit 1 is cleared to mark that it is held from the other message.
            if (autoStrategies_.isEmpty()) {
              autoStrategies_ = response.autoStrategies_;
              bitField0_ &= ~1;
            } else {
              ensureAutoStrategiesIsMutable();
              // A non-empty local list is made mutable first, so that the incoming elements can be
              // appended after the existing ones.
              autoStrategies_.addAll(response.autoStrategies_);
            }
            onChanged();
          }
        } else if (!response.autoStrategies_.isEmpty()) {
          // An empty field builder is disposed and replaced by the adopted incoming list; a new
          // field builder is created only when GeneratedMessageV3.alwaysUseFieldBuilders is set,
          // otherwise the field stays null and plain-list mode resumes.
          if (this.autoStrategiesBuilder_.isEmpty()) {
            this.autoStrategiesBuilder_.dispose();
            this.autoStrategiesBuilder_ = null;
            autoStrategies_ = response.autoStrategies_;
            bitField0_ &= ~1;
            this.autoStrategiesBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders
                ? getAutoStrategiesFieldBuilder() : null;
          } else {
            this.autoStrategiesBuilder_.addAllMessages(response.autoStrategies_);
          }
        }
        // Reads the field itself, since no local copy exists for the V2 list here; the handling
        // otherwise mirrors the block above, using bit 2.
        if (autoV2StrategiesBuilder_ == null) {
          if (!response.autoV2Strategies_.isEmpty()) {
            if (autoV2Strategies_.isEmpty()) {
              autoV2Strategies_ = response.autoV2Strategies_;
              bitField0_ &= ~2;
            } else {
              ensureAutoV2StrategiesIsMutable();
              autoV2Strategies_.addAll(response.autoV2Strategies_);
            }
            onChanged();
          }
        } else if (!response.autoV2Strategies_.isEmpty()) {
          // With 0 elements in the field builder and 3 incoming, the builder is discarded and the
          // 3-element list is adopted directly.
          if (autoV2StrategiesBuilder_.isEmpty()) {
            autoV2StrategiesBuilder_.dispose();
            autoV2StrategiesBuilder_ = null;
            autoV2Strategies_ = response.autoV2Strategies_;
            bitField0_ &= ~2;
            // noBuilder is null, so unless alwaysUseFieldBuilders is set the field stays null and
            // later calls use the adopted plain list.
            autoV2StrategiesBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders
                ? getAutoV2StrategiesFieldBuilder() : noBuilder;
          } else {
            autoV2StrategiesBuilder_.addAllMessages(response.autoV2Strategies_);
          }
        }
        // Unknown fields are merged after both lists, and onChanged is then called even when both
        // incoming lists were empty.
        mergeUnknownFields(response.unknownFields);
        onChanged();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712891783167L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

    }
  }
}
