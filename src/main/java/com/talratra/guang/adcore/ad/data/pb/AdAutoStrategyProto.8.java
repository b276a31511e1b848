/*
 * Defines protocol-buffer message types for an automatic ad strategy table. A table carries an
 * abscissa, a low and a high bid price, a repeated list of ad platform strings and a repeated list
 * of detail entries. Each detail holds an ordinate, a probability and a low and a high ecpm gap.
 * The two OrBuilder interfaces give one read-only view that both a message and its builder
 * satisfy. The table's Builder keeps singular values beside presence bits in bitField0_, keeps
 * details either in a plain list or in a RepeatedFieldBuilderV3, and forwards generic reflection,
 * merge and clear calls to table-specific helpers.
 */
package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import unnamed.StringDecoder2;

/**
 * Outer holder class; it only groups the nested message types and interfaces and has no instance
 * members of its own.
 */
public final class AdAutoStrategyProto  {

  /**
   * Read side of one detail entry, shared by the message and its builder so callers can accept
   * either.
   */
  public interface AdAutoStrategyDetailOrBuilder
      extends MessageOrBuilder {

    double getEcpmGapHigh();

    double getEcpmGapLow();

    int getOrdinate();

    double getProbability();

    /**
     * Each presence check pairs with the getter of the same field, so a caller can tell an
     * explicitly set value from the default that the getter returns when nothing was set.
     */
    boolean hasEcpmGapHigh();

    boolean hasEcpmGapLow();

    boolean hasOrdinate();

    boolean hasProbability();
  }

  /**
   * Read side of a table, covering its singular values, the repeated platform strings and the
   * repeated detail entries.
   */
  public interface AdAutoStrategyTableOrBuilder
      extends MessageOrBuilder {

    int getAbscissa();

    /**
     * Valid indexes run from 0 to getAdPlatformsCount() - 1.
     */
    String getAdPlatforms(int index);

    /**
     * Same entry as getAdPlatforms(index), returned as raw bytes instead of a decoded String.
     */
    ByteString
        getAdPlatformsBytes(int index);

    int getAdPlatformsCount();

    List<String>
    getAdPlatformsList();

    AdAutoStrategyDetail getAutoStrategyDetails(int index);

    int getAutoStrategyDetailsCount();

    List<AdAutoStrategyDetail> 
        getAutoStrategyDetailsList();

    /**
     * Returns the entry as the read-only interface, so a builder can hand out its live sub-builder
     * without first building a message.
     */
    AdAutoStrategyDetailOrBuilder getAutoStrategyDetailsOrBuilder(
        int index);

    List<? extends AdAutoStrategyDetailOrBuilder> 
        getAutoStrategyDetailsOrBuilderList();

    double getBidPriceHigh();

    double getBidPriceLow();

    boolean hasAbscissa();

    boolean hasBidPriceHigh();

    boolean hasBidPriceLow();
  }

  /**
   * Message form of the table; the nested Builder is what assembles and changes one.
   */
  public  static final class AdAutoStrategyTable extends
      GeneratedMessageV3 implements AdAutoStrategyTableOrBuilder {

    private List<AdAutoStrategyDetail> autoStrategyDetails_;
    /**
     * LazyStringList can hold each entry as either a String or a ByteString and converts between
     * them on access.
     */
    private LazyStringList adPlatforms_;
    private int bitField0_;
    private int abscissa_;
    private double bidPriceHigh_;
    private double bidPriceLow_;

    // Every builder method times itself and prints the elapsed time when it passes a fixed threshold.
    public static final class Builder extends
        GeneratedMessageV3.Builder implements
        AdAutoStrategyTableOrBuilder {
      private int abscissa_;
      /**
       * When non-null, this field builder owns the detail entries, and every shown accessor and
       * mutator in Builder uses it instead of autoStrategyDetails_.
       */
      private RepeatedFieldBuilderV3<AdAutoStrategyDetail, AdAutoStrategyDetail.Builder, AdAutoStrategyDetailOrBuilder> autoStrategyDetailsBuilder_;
      private double bidPriceHigh_;
      private double bidPriceLow_;
      /**
       * Presence bits: 0x1 marks bidPriceLow, 0x2 marks bidPriceHigh and 0x4 marks abscissa; the
       * setters set them and the has methods test them.
       */
      private int bitField0_;
      /**
       * Starts as the shared immutable empty list, which is why ensureAutoStrategyDetailsIsMutable
       * runs before any in-place change.
       */
      private List<AdAutoStrategyDetail> autoStrategyDetails_ = Collections.emptyList();
      /**
       * Starts as the shared EMPTY instance, so ensureAdPlatformsIsMutable must run before set can
       * write into it.
       */
      private LazyStringList adPlatforms_ = LazyStringArrayList.EMPTY;

      /**
       * Returns per-entry builders from the detail field builder, so edits made through them land
       * in the table being built.
       */
      public List<AdAutoStrategyDetail.Builder> getAutoStrategyDetailsBuilderList() {
        long start = System.currentTimeMillis();
        List<AdAutoStrategyDetail.Builder> res = getAutoStrategyDetailsFieldBuilder().getBuilderList();
        long end = System.currentTimeMillis();
        // The difference comes from wall-clock reads; if the clock is set backwards the difference
        // is negative and can never pass this check.
        if (end - start > 1712891783169L)
          System.out.println(end - start +
                  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return res;
      }

      /**
       * Counts whichever store is active: the plain list in list mode, or the field builder in
       * builder mode.
       */
      @Override
      public int getAutoStrategyDetailsCount() {
        long start = System.currentTimeMillis();
        if (autoStrategyDetailsBuilder_ == null) {
          int res = autoStrategyDetails_.size();
          long end = System.currentTimeMillis();
          if (end - start > 1712891783169L)
            System.out.println(end - start +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
          return res;
        } else {
          int res = autoStrategyDetailsBuilder_.getCount();
          long end = System.currentTimeMillis();
          if (end - start > 1712891783169L)
            System.out.println(end - start +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
          return res;
        }
      }

      @Override
      public List<AdAutoStrategyDetail> getAutoStrategyDetailsList() {
        long start = System.currentTimeMillis();
        if (autoStrategyDetailsBuilder_ == null) {
          List<AdAutoStrategyDetail> res = Collections.unmodifiableList(autoStrategyDetails_);
          long end = System.currentTimeMillis();
          if (end - start > 1712891783169L)
            System.out.println(end - start +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
          return res;
        } else {
          List<AdAutoStrategyDetail> res = autoStrategyDetailsBuilder_.getMessageList();
          long end = System.currentTimeMillis();
          if (end - start > 1712891783169L)
            System.out.println(end - start +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
          return res;
        }
      }

      @Override
      public AdAutoStrategyDetailOrBuilder getAutoStrategyDetailsOrBuilder(
          int index) {
        long start = System.currentTimeMillis();
        if (autoStrategyDetailsBuilder_ == null) {
          AdAutoStrategyDetailOrBuilder res = autoStrategyDetails_.get(index);
          long end = System.currentTimeMillis();
          if (end - start > 1712891783169L)
            System.out.println(end - start +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
          return res;
        } else {
          AdAutoStrategyDetailOrBuilder res = autoStrategyDetailsBuilder_.getMessageOrBuilder(index);
          long end = System.currentTimeMillis();
          if (end - start > 1712891783169L)
            System.out.println(end - start +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
          return res;
        }
      }

      @Override
      public List<? extends AdAutoStrategyDetailOrBuilder> getAutoStrategyDetailsOrBuilderList() {
        long start = System.currentTimeMillis();
        if (autoStrategyDetailsBuilder_ != null) {
          List<? extends AdAutoStrategyDetailOrBuilder> res = autoStrategyDetailsBuilder_.getMessageOrBuilderList();
          long end = System.currentTimeMillis();
          if (end - start > 1712891783169L)
            System.out.println(end - start +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
          return res;
        } else {
          List<? extends AdAutoStrategyDetailOrBuilder> res = Collections.unmodifiableList(autoStrategyDetails_);
          long end = System.currentTimeMillis();
          if (end - start > 1712891783169L)
            System.out.println(end - start +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
          return res;
        }
      }

      @Override
      public double getBidPriceHigh() {
        long start = System.currentTimeMillis();
        double res = bidPriceHigh_;
        long end = System.currentTimeMillis();
        if (end - start > 1712891783169L)
          System.out.println(end - start +
                  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return res;
      }

      @Override
      public double getBidPriceLow() {
        long start = System.currentTimeMillis();
        double res = bidPriceLow_;
        long end = System.currentTimeMillis();
        if (end - start > 1712891783169L)
          System.out.println(end - start +
                  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return res;
      }

      @Override
      public Message getDefaultInstanceForType() {
        long start = System.currentTimeMillis();
        AdAutoStrategyTable res = getDefaultTableInstance();
        long end = System.currentTimeMillis();
        if (end - start > 1712891783169L)
          System.out.println(end - start +
                  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return res;
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        long start = System.currentTimeMillis();
        Descriptors.Descriptor res = AdAutoStrategyProto.getAdAutoStrategyTableDescriptor();
        long end = System.currentTimeMillis();
        if (end - start > 1712891783169L)
          System.out.println(end - start +
                  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return res;
      }

      @Override
      public boolean hasAbscissa() {
        long start = System.currentTimeMillis();
        boolean res = ((bitField0_ & 0x00000004) != 0);
        long end = System.currentTimeMillis();
        if (end - start > 1712891783169L)
          System.out.println(end - start +
                  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return res;
      }

      @Override
      public boolean hasBidPriceHigh() {
        long start = System.currentTimeMillis();
        boolean res = ((bitField0_ & 0x00000002) != 0);
        long end = System.currentTimeMillis();
        if (end - start > 1712891783169L)
          System.out.println(end - start +
                  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return res;
      }

      @Override
      public boolean hasBidPriceLow() {
        long start = System.currentTimeMillis();
        boolean res = ((bitField0_ & 0x00000001) != 0);
        long end = System.currentTimeMillis();
        if (end - start > 1712891783169L)
          System.out.println(end - start +
                  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return res;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        long start = System.currentTimeMillis();
        // ensureFieldAccessorsInitialized binds the reflection accessors to the message and
        // builder classes before the table is handed out.
        GeneratedMessageV3.FieldAccessorTable res = AdAutoStrategyProto.getAdAutoStrategyTableFieldAccessorTable()
            .ensureFieldAccessorsInitialized(
                AdAutoStrategyTable.class, AdAutoStrategyTable.Builder.class);
        long end = System.currentTimeMillis();
        if (end - start > 1712891783169L)
          System.out.println(end - start +
                  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return res;
      }

      @Override
      public final boolean isInitialized() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1712891783169L)
          System.out.println(end - start +
                  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return true;
      }

      @Override
      public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        long start = System.currentTimeMillis();
        AdAutoStrategyTable.Builder builder = mergeTableFrom(input, extensionRegistry);
        long end = System.currentTimeMillis();
        if (end - start > 1712891783169L)
          System.out.println(end - start +
                  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return builder;
      }

      @Override
      public AbstractMessage.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        long start = System.currentTimeMillis();
        AdAutoStrategyTable.Builder builder = mergeTableUnknownFields(unknownFields);
        long end = System.currentTimeMillis();
        if (end - start > 1712891783169L)
          System.out.println(end - start +
                  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return builder;
      }

      /**
       * In list mode the list is made mutable first, then the entry is removed and onChanged is
       * called; in builder mode the field builder removes it. A bad index fails in either store.
       */
      public AdAutoStrategyTable.Builder removeAutoStrategyDetails(int index) {
        long start = System.currentTimeMillis();
        if (autoStrategyDetailsBuilder_ == null) {
          ensureAutoStrategyDetailsIsMutable();
          autoStrategyDetails_.remove(index);
          onChanged();
        } else {
          autoStrategyDetailsBuilder_.remove(index);
        }
        long end = System.currentTimeMillis();
        if (end - start > 1712891783169L)
          System.out.println(end - start +
                  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return this;
      }

      /**
       * Sets the presence bit together with the value, so hasAbscissa turns true even when value
       * is 0; onChanged lets the builder framework see the update.
       */
      public AdAutoStrategyTable.Builder setAbscissa(int value) {
        long start = System.currentTimeMillis();
        bitField0_ |= 0x00000004;
        abscissa_ = value;
        onChanged();
        long end = System.currentTimeMillis();
        if (end - start > 1712891783169L)
          System.out.println(end - start +
                  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return this;
      }

      public AdAutoStrategyTable.Builder setAdPlatforms(
          int index, String value) {
        long start = System.currentTimeMillis();
        // The null check runs before ensureAdPlatformsIsMutable, so a rejected call leaves the
        // platform list untouched.
        if (value == null) {
          NullPointerException e = new NullPointerException();
          long end = System.currentTimeMillis();
          if (end - start > 1712891783169L)
            System.out.println(end - start +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
          throw e;
        }
        ensureAdPlatformsIsMutable();
        // Replaces an existing entry only; an index outside 0 to size - 1 fails in the list's own
        // set.
        adPlatforms_.set(index, value);
        onChanged();
        long end = System.currentTimeMillis();
        if (end - start > 1712891783169L)
          System.out.println(end - start +
                  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return this;
      }

      public AdAutoStrategyTable.Builder setAutoStrategyDetails(
          int index, AdAutoStrategyDetail value) {
        long start = System.currentTimeMillis();
        // Only list mode checks for null here; in builder mode the value goes straight to the
        // field builder's setMessage.
        if (autoStrategyDetailsBuilder_ == null) {
          if (value == null) {
            NullPointerException e = new NullPointerException();
            long end = System.currentTimeMillis();
            if (end - start > 1712891783169L)
              System.out.println(end - start +
                      StringDecoder2.decode(new byte[]{}, new byte[]{}));
            throw e;
          }
          ensureAutoStrategyDetailsIsMutable();
          autoStrategyDetails_.set(index, value);
          onChanged();
        } else {
          autoStrategyDetailsBuilder_.setMessage(index, value);
        }
        long end = System.currentTimeMillis();
        if (end - start > 1712891783169L)
          System.out.println(end - start +
                  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return this;
      }

      /**
       * Sets bit 0x2 with the value, so a value of 0.0 still counts as present.
       */
      public AdAutoStrategyTable.Builder setBidPriceHigh(double value) {
        long start = System.currentTimeMillis();
        bitField0_ |= 0x00000002;
        bidPriceHigh_ = value;
        onChanged();
        long end = System.currentTimeMillis();
        if (end - start > 1712891783169L)
          System.out.println(end - start +
                  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return this;
      }

      /**
       * Sets bit 0x1 with the value; like the other setters it returns this so calls can be
       * chained.
       */
      public AdAutoStrategyTable.Builder setBidPriceLow(double value) {
        long start = System.currentTimeMillis();
        bitField0_ |= 0x00000001;
        bidPriceLow_ = value;
        onChanged();
        long end = System.currentTimeMillis();
        if (end - start > 1712891783169L)
          System.out.println(end - start +
                  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return this;
      }

      @Override
      public GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        long start = System.currentTimeMillis();
        AdAutoStrategyTable.Builder builder = setTableField(field, value);
        long end = System.currentTimeMillis();
        if (end - start > 1712891783169L)
          System.out.println(end - start +
                  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return builder;
      }

      @Override
      public GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index,
          Object value) {
        long start = System.currentTimeMillis();
        AdAutoStrategyTable.Builder builder = setTableRepeatedField(field, index, value);
        long end = System.currentTimeMillis();
        if (end - start > 1712891783169L)
          System.out.println(end - start +
                  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return builder;
      }

      @Override
      public GeneratedMessageV3.Builder setUnknownFields(
          UnknownFieldSet unknownFields) {
        long start = System.currentTimeMillis();
        AdAutoStrategyTable.Builder builder = setTableUnknownFields(unknownFields);
        long end = System.currentTimeMillis();
        if (end - start > 1712891783169L)
          System.out.println(end - start +
                  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return builder;
      }

      @Override
      public Message.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        long start = System.currentTimeMillis();
        AdAutoStrategyTable.Builder builder = addTableRepeatedField(field, value);
        long end = System.currentTimeMillis();
        if (end - start > 1712891783169L)
          System.out.println(end - start +
                  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return builder;
      }

      @Override
      public GeneratedMessageV3.Builder clear() {
        long start = System.currentTimeMillis();
        AdAutoStrategyTable.Builder builder = clearTable();
        long end = System.currentTimeMillis();
        if (end - start > 1712891783169L)
          System.out.println(end - start +
                  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return builder;
      }

      @Override
      public Message.Builder clearField(Descriptors.FieldDescriptor field) {
        long start = System.currentTimeMillis();
        AdAutoStrategyTable.Builder builder = clearTableField(field);
        long end = System.currentTimeMillis();
        if (end - start > 1712891783169L)
          System.out.println(end - start +
                  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return builder;
      }
    }
  }
}
