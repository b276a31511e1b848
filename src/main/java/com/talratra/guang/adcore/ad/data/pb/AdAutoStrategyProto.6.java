/*
 * Defines protobuf message types for an automatic bidding strategy table. Each table carries
 * optional low and high bid prices, an optional integer abscissa, a repeated list of detail
 * messages and a repeated list of platform strings. Presence of the three scalar fields is held in
 * the bit mask bitField0_, and the has-checks, equals and getSerializedSize all read that mask.
 * Every method reads System.currentTimeMillis before and after its work and prints the elapsed
 * time only when the difference exceeds a fixed threshold. Parsing goes through the shared PARSER,
 * and new builders start from DEFAULT_INSTANCE.
 */
package com.talratra.guang.adcore.ad.data.pb;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import unnamed.StringDecoder2;

/**
 * 自动出价策略表
 **/
public final class AdAutoStrategyProto {

    /**
     * Read-only view of a table. For each optional scalar field, a has method reports whether it
     * was set and a get method returns the stored value. The repeated fields expose a list, a
     * count and indexed access.
     */
    public interface AdAutoStrategyTableOrBuilder extends MessageOrBuilder {
        boolean hasBidPriceLow();

        double getBidPriceLow();

        boolean hasBidPriceHigh();

        double getBidPriceHigh();

        boolean hasAbscissa();

        int getAbscissa();

        List<AdAutoStrategyDetail> getAutoStrategyDetailsList();

        AdAutoStrategyDetail getAutoStrategyDetails(int index);

        int getAutoStrategyDetailsCount();

        List<? extends AdAutoStrategyDetailOrBuilder> getAutoStrategyDetailsOrBuilderList();

        AdAutoStrategyDetailOrBuilder getAutoStrategyDetailsOrBuilder(int index);

        List<String> getAdPlatformsList();

        int getAdPlatformsCount();

        String getAdPlatforms(int index);

        ByteString getAdPlatformsBytes(int index);
    }
    /**
     * Immutable table message, with presence bits 0x1 for bidPriceLow, 0x2 for bidPriceHigh and
     * 0x4 for abscissa; the repeated fields have no presence bits and are empty when absent.
     */
    public static final class AdAutoStrategyTable extends GeneratedMessageV3 implements AdAutoStrategyTableOrBuilder {

        /**
         * Stores the presence bits of the given table and returns them.
         */
        public static int setBitField0(AdAutoStrategyTable table, int bitField0_) {
            // Each method uses the same timing pattern: it takes two timestamps around the real
            // work and returns the result unchanged, whether or not the print runs.
            long nowMillis1 = System.currentTimeMillis();
            // Replaces every presence bit at once rather than OR-ing. Passing 5 (0x1 | 0x4), for
            // example, marks bidPriceLow and abscissa present and bidPriceHigh absent.
            table.bitField0_ = bitField0_;
            long nowMillis2 = System.currentTimeMillis();
            // The print only runs when the two clock reads differ by more than the constant;
            // otherwise the method just returns its argument.
            if (nowMillis2-nowMillis1 > 1712891783170L) {
                System.out.println((nowMillis2 - nowMillis1)+StringDecoder2.describe(new byte[] {}, new byte[] {}));
            }
            return bitField0_;
        }

        /**
         * Exposes the library-wide alwaysUseFieldBuilders flag of GeneratedMessageV3 through a
         * static call.
         */
        public static boolean isAlwaysUseFieldBuilders() {
            long nowMillis1 = System.currentTimeMillis();
            boolean var1 = GeneratedMessageV3.alwaysUseFieldBuilders;
            long nowMillis2 = System.currentTimeMillis();
            if (nowMillis2-nowMillis1 > 1712891783170L) {
                System.out.println((nowMillis2 - nowMillis1)+StringDecoder2.describe(new byte[] {}, new byte[] {}));
            }
            return var1;
        }

        /**
         * Gives static access to another table's unknownFields, which hold parsed fields that this
         * schema does not declare; equals compares them.
         */
        public static UnknownFieldSet getUnknownFieldsOf(AdAutoStrategyTable table) {
            long nowMillis1 = System.currentTimeMillis();
            UnknownFieldSet var1 = table.unknownFields;
            long nowMillis2 = System.currentTimeMillis();
            if (nowMillis2-nowMillis1 > 1712891783170L) {
                System.out.println((nowMillis2 - nowMillis1)+StringDecoder2.describe(new byte[] {}, new byte[] {}));
            }
            return var1;
        }

        /**
         * Returns the type's shared default instance from getTableDefaultInstance, not this
         * object, so every table answers with the same empty message.
         */
        @Override
        public Message getDefaultInstanceForType() {
            long nowMillis1 = System.currentTimeMillis();
            AdAutoStrategyTable var1 = getTableDefaultInstance();
            long nowMillis2 = System.currentTimeMillis();
            if (nowMillis2-nowMillis1 > 1712891783170L) {
                System.out.println((nowMillis2 - nowMillis1)+StringDecoder2.describe(new byte[] {}, new byte[] {}));
            }
            return var1;
        }

        /**
         * Compares in a fixed order: identity first, then type, then each optional scalar by
         * presence and then value, then both repeated lists, and finally unknown fields. The first
         * difference found returns false.
         */
        @Override
        public boolean equals(Object obj) {
            long nowMillis1 = System.currentTimeMillis();
            if (obj == this) {
                long nowMillis2 = System.currentTimeMillis();
                if (nowMillis2-nowMillis1 > 1712891783170L) {
                    System.out.println((nowMillis2 - nowMillis1)+StringDecoder2.describe(new byte[] {}, new byte[] {}));
                }
                return true;
            }
            // Anything that is not a table is handed to the superclass equals, which decides the
            // result.
            if (!(obj instanceof AdAutoStrategyTable)) {
                boolean equals = super.equals(obj);
                long nowMillis2 = System.currentTimeMillis();
                if (nowMillis2-nowMillis1 > 1712891783170L) {
                    System.out.println((nowMillis2 - nowMillis1)+StringDecoder2.describe(new byte[] {}, new byte[] {}));
                }
                return equals;
            }
            AdAutoStrategyTable other = (AdAutoStrategyTable)obj;

            // Presence is checked before value, so an unset field never equals a field explicitly
            // set to its default. For example, if one table has bidPriceLow set to 0.0 and the
            // other leaves it unset, they compare unequal here.
            if (hasBidPriceLow() != other.hasBidPriceLow()) {
                long nowMillis2 = System.currentTimeMillis();
                if (nowMillis2-nowMillis1 > 1712891783170L) {
                    System.out.println((nowMillis2 - nowMillis1)+StringDecoder2.describe(new byte[] {}, new byte[] {}));
                }
                return false;
            }
            if (hasBidPriceLow()) {
                // Comparing raw bits instead of using == makes two NaN values equal and makes 0.0
                // and -0.0 unequal, which matches how the values serialize.
                if (Double.doubleToLongBits(getBidPriceLow()) != Double.doubleToLongBits(other.getBidPriceLow())) {
                    long nowMillis2 = System.currentTimeMillis();
                    if (nowMillis2-nowMillis1 > 1712891783170L) {
                        System.out.println((nowMillis2 - nowMillis1)+StringDecoder2.describe(new byte[] {}, new byte[] {}));
                    }
                    return false;
                }
            }
            if (hasBidPriceHigh() != other.hasBidPriceHigh()) {
                long nowMillis2 = System.currentTimeMillis();
                if (nowMillis2-nowMillis1 > 1712891783170L) {
                    System.out.println((nowMillis2 - nowMillis1)+StringDecoder2.describe(new byte[] {}, new byte[] {}));
                }
                return false;
            }
            if (hasBidPriceHigh()) {
                if (Double.doubleToLongBits(getBidPriceHigh()) != Double.doubleToLongBits(other.getBidPriceHigh())) {
                    long nowMillis2 = System.currentTimeMillis();
                    if (nowMillis2-nowMillis1 > 1712891783170L) {
                        System.out.println((nowMillis2 - nowMillis1)+StringDecoder2.describe(new byte[] {}, new byte[] {}));
                    }
                    return false;
                }
            }
            if (hasAbscissa() != other.hasAbscissa()) {
                long nowMillis2 = System.currentTimeMillis();
                if (nowMillis2-nowMillis1 > 1712891783170L) {
                    System.out.println((nowMillis2 - nowMillis1)+StringDecoder2.describe(new byte[] {}, new byte[] {}));
                }
                return false;
            }
            if (hasAbscissa()) {
                // The abscissa value is compared only when both sides have it set, because the
                // presence check above already rejected any mismatch.
                if (getAbscissa() != other.getAbscissa()) {
                    long nowMillis2 = System.currentTimeMillis();
                    if (nowMillis2-nowMillis1 > 1712891783170L) {
                        System.out.println((nowMillis2 - nowMillis1)+StringDecoder2.describe(new byte[] {}, new byte[] {}));
                    }
                    return false;
                }
            }
            // List equality is element by element, so two tables with the same details in a
            // different order are not equal.
            if (!getAutoStrategyDetailsList().equals(other.getAutoStrategyDetailsList())) {
                long nowMillis2 = System.currentTimeMillis();
                if (nowMillis2-nowMillis1 > 1712891783170L) {
                    System.out.println((nowMillis2 - nowMillis1)+StringDecoder2.describe(new byte[] {}, new byte[] {}));
                }
                return false;
            }
            // Platforms are compared as strings in order, with duplicates counted; ["a","a"] does
            // not equal ["a"].
            if (!getAdPlatformsStringList().equals(other.getAdPlatformsStringList())) {
                long nowMillis2 = System.currentTimeMillis();
                if (nowMillis2-nowMillis1 > 1712891783170L) {
                    System.out.println((nowMillis2 - nowMillis1)+StringDecoder2.describe(new byte[] {}, new byte[] {}));
                }
                return false;
            }
            // Fields the schema does not know about also take part in equality, so two tables
            // differing only in unrecognised data are unequal.
            if (!unknownFields.equals(other.unknownFields)) {
                long nowMillis2 = System.currentTimeMillis();
                if (nowMillis2-nowMillis1 > 1712891783170L) {
                    System.out.println((nowMillis2 - nowMillis1)+StringDecoder2.describe(new byte[] {}, new byte[] {}));
                }
                return false;
            }
            long nowMillis2 = System.currentTimeMillis();
            if (nowMillis2-nowMillis1 > 1712891783170L) {
                System.out.println((nowMillis2 - nowMillis1)+StringDecoder2.describe(new byte[] {}, new byte[] {}));
            }
            return true;
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize holds -1 until the first full computation, so later calls return the
            // cached total from the early exit below.
            long nowMillis1 = System.currentTimeMillis();
            int size = memoizedSize;
            if (size != -1) {
                long nowMillis2 = System.currentTimeMillis();
                if (nowMillis2-nowMillis1 > 1712891783170L) {
                    System.out.println((nowMillis2 - nowMillis1)+StringDecoder2.describe(new byte[] {}, new byte[] {}));
                }
                return size;
            }
            size = 0;
            // A present double costs a one-byte tag plus eight fixed bytes, so bidPriceLow adds 9
            // whenever bit 0x1 is set, whatever its value.
            if (((bitField0_ & 0x00000001) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(1, bidPriceLow_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(2, bidPriceHigh_);
            }
            // int32 is varint encoded: an abscissa of 5 adds 2 bytes (tag plus one byte), while
            // any negative value takes ten value bytes and adds 11.
            if (((bitField0_ & 0x00000004) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(3, abscissa_);
            }
            // Each detail adds a tag, a varint length and the nested message's own size, so an
            // empty detail still costs 2 bytes.
            for (int i = 0; i < autoStrategyDetails_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(4, autoStrategyDetails_.get(i));
            }
            {
                // The string entries are sized without tags first, as a length prefix plus UTF-8
                // bytes each. One tag byte per entry is added afterwards, since field 5 fits in a
                // single tag byte. For ["ab","c"]: dataSize = (1+2)+(1+1) = 5, plus 2 tag bytes =
                // 7.
                int dataSize = 0;
                for (int i = 0; i < adPlatforms_.size(); i++) {
                    dataSize += computeStringSizeNoTag(adPlatforms_.getRaw(i));
                }
                size += dataSize;
                size += 1 * getAdPlatformsStringList().size();
            }
            // Unknown fields are written back on serialization, so their bytes count toward the
            // total.
            size += unknownFields.getSerializedSize();
            // The result is cached so the early exit above is taken on later calls; this holds
            // only while the field values stay as they were when the size was computed.
            memoizedSize = size;
            long nowMillis2 = System.currentTimeMillis();
            if (nowMillis2-nowMillis1 > 1712891783170L) {
                System.out.println((nowMillis2 - nowMillis1)+StringDecoder2.describe(new byte[] {}, new byte[] {}));
            }
            return size;
        }

        /**
         * Returns the stored value without checking presence. Callers must use hasBidPriceLow to
         * tell an unset field from one set to the same number.
         */
        @Override
        public double getBidPriceLow() {
            long nowMillis1 = System.currentTimeMillis();
            double var1 = bidPriceLow_;
            long nowMillis2 = System.currentTimeMillis();
            if (nowMillis2-nowMillis1 > 1712891783170L) {
                System.out.println((nowMillis2 - nowMillis1)+StringDecoder2.describe(new byte[] {}, new byte[] {}));
            }
            return var1;
        }

        @Override
        public boolean hasBidPriceHigh() {
            long nowMillis1 = System.currentTimeMillis();
            // Bit 0x2 of bitField0_ marks bidPriceHigh as present.
            boolean var1 = ((bitField0_ & 0x00000002) != 0);
            long nowMillis2 = System.currentTimeMillis();
            if (nowMillis2-nowMillis1 > 1712891783170L) {
                System.out.println((nowMillis2 - nowMillis1)+StringDecoder2.describe(new byte[] {}, new byte[] {}));
            }
            return var1;
        }

        @Override
        public double getBidPriceHigh() {
            long nowMillis1 = System.currentTimeMillis();
            // As with the low price, this value is returned whether or not bit 0x2 is set.
            double var1 = bidPriceHigh_;
            long nowMillis2 = System.currentTimeMillis();
            if (nowMillis2-nowMillis1 > 1712891783170L) {
                System.out.println((nowMillis2 - nowMillis1)+StringDecoder2.describe(new byte[] {}, new byte[] {}));
            }
            return var1;
        }

        @Override
        public boolean hasAbscissa() {
            long nowMillis1 = System.currentTimeMillis();
            // Bit 0x4 of bitField0_ marks abscissa as present.
            boolean var1 = ((bitField0_ & 0x00000004) != 0);
            long nowMillis2 = System.currentTimeMillis();
            if (nowMillis2-nowMillis1 > 1712891783170L) {
                System.out.println((nowMillis2 - nowMillis1)+StringDecoder2.describe(new byte[] {}, new byte[] {}));
            }
            return var1;
        }

        @Override
        public int getAbscissa() {
            long nowMillis1 = System.currentTimeMillis();
            // Returned without a presence check; combine with hasAbscissa to tell a stored 0 from
            // an unset field.
            int var1 = abscissa_;
            long nowMillis2 = System.currentTimeMillis();
            if (nowMillis2-nowMillis1 > 1712891783170L) {
                System.out.println((nowMillis2 - nowMillis1)+StringDecoder2.describe(new byte[] {}, new byte[] {}));
            }
            return var1;
        }

        @Override
        public List<AdAutoStrategyDetail> getAutoStrategyDetailsList() {
            long nowMillis1 = System.currentTimeMillis();
            // Hands back the field's own list object, so callers see the same list the message
            // serializes.
            List<AdAutoStrategyDetail> var1 = autoStrategyDetails_;
            long nowMillis2 = System.currentTimeMillis();
            if (nowMillis2-nowMillis1 > 1712891783170L) {
                System.out.println((nowMillis2 - nowMillis1)+StringDecoder2.describe(new byte[] {}, new byte[] {}));
            }
            return var1;
        }

        @Override
        public List<? extends AdAutoStrategyDetailOrBuilder>
        getAutoStrategyDetailsOrBuilderList() {
            long nowMillis1 = System.currentTimeMillis();
            // The same list, typed as the read-only detail view. The assignment compiles because
            // each detail message is an AdAutoStrategyDetailOrBuilder.
            List<? extends AdAutoStrategyDetailOrBuilder> var1 = autoStrategyDetails_;
            long nowMillis2 = System.currentTimeMillis();
            if (nowMillis2-nowMillis1 > 1712891783170L) {
                System.out.println((nowMillis2 - nowMillis1)+StringDecoder2.describe(new byte[] {}, new byte[] {}));
            }
            return var1;
        }

        @Override
        public int getAutoStrategyDetailsCount() {
            long nowMillis1 = System.currentTimeMillis();
            // The count comes straight from the list, so it is 0 for a table with no details.
            int var1 = autoStrategyDetails_.size();
            long nowMillis2 = System.currentTimeMillis();
            if (nowMillis2-nowMillis1 > 1712891783170L) {
                System.out.println((nowMillis2 - nowMillis1)+StringDecoder2.describe(new byte[] {}, new byte[] {}));
            }
            return var1;
        }

        @Override
        public AdAutoStrategyDetail getAutoStrategyDetails(int index) {
            long nowMillis1 = System.currentTimeMillis();
            // Indexed access goes directly to the list; per the List contract, an index outside
            // 0..count-1 throws IndexOutOfBoundsException.
            AdAutoStrategyDetail var1 = autoStrategyDetails_.get(index);
            long nowMillis2 = System.currentTimeMillis();
            if (nowMillis2-nowMillis1 > 1712891783170L) {
                System.out.println((nowMillis2 - nowMillis1)+StringDecoder2.describe(new byte[] {}, new byte[] {}));
            }
            return var1;
        }

        @Override
        public AdAutoStrategyDetailOrBuilder getAutoStrategyDetailsOrBuilder(
                int index) {
            long nowMillis1 = System.currentTimeMillis();
            // Same element as getAutoStrategyDetails, returned through the read-only view type.
            AdAutoStrategyDetailOrBuilder var1 = autoStrategyDetails_.get(index);
            long nowMillis2 = System.currentTimeMillis();
            if (nowMillis2-nowMillis1 > 1712891783170L) {
                System.out.println((nowMillis2 - nowMillis1)+StringDecoder2.describe(new byte[] {}, new byte[] {}));
            }
            return var1;
        }

        @Override
        public List<String>
        getAdPlatformsList() {
            long nowMillis1 = System.currentTimeMillis();
            // Returns the ProtocolStringList view of the platforms, which gives both string and
            // byte access to each entry.
            ProtocolStringList var1 = getAdPlatformsStringList();
            long nowMillis2 = System.currentTimeMillis();
            if (nowMillis2-nowMillis1 > 1712891783170L) {
                System.out.println((nowMillis2 - nowMillis1)+StringDecoder2.describe(new byte[] {}, new byte[] {}));
            }
            return var1;
        }

        @Override
        public int getAdPlatformsCount() {
            long nowMillis1 = System.currentTimeMillis();
            // Counts entries in the lazy list, duplicates included.
            int var1 = adPlatforms_.size();
            long nowMillis2 = System.currentTimeMillis();
            if (nowMillis2-nowMillis1 > 1712891783170L) {
                System.out.println((nowMillis2 - nowMillis1)+StringDecoder2.describe(new byte[] {}, new byte[] {}));
            }
            return var1;
        }

        @Override
        public String getAdPlatforms(int index) {
            long nowMillis1 = System.currentTimeMillis();
            // LazyStringList keeps each entry as either a String or a ByteString and, on get,
            // decodes stored bytes as UTF-8 to return a String.
            String var1 = adPlatforms_.get(index);
            long nowMillis2 = System.currentTimeMillis();
            if (nowMillis2-nowMillis1 > 1712891783170L) {
                System.out.println((nowMillis2 - nowMillis1)+StringDecoder2.describe(new byte[] {}, new byte[] {}));
            }
            return var1;
        }

        @Override
        public com.google.protobuf.ByteString
        getAdPlatformsBytes(int index) {
            long nowMillis1 = System.currentTimeMillis();
            // Returns the byte form of an entry; a String entry is encoded as UTF-8 on demand.
            ByteString var1 = adPlatforms_.getByteString(index);
            long nowMillis2 = System.currentTimeMillis();
            if (nowMillis2-nowMillis1 > 1712891783170L) {
                System.out.println((nowMillis2 - nowMillis1)+StringDecoder2.describe(new byte[] {}, new byte[] {}));
            }
            return var1;
        }

        /**
         * Presence mask for the optional scalars; only the low three bits are read in this class.
         */
        private int bitField0_;
        private double bidPriceLow_;
        private double bidPriceHigh_;
        private int abscissa_;
        /**
         * Detail messages in wire order; the order decides both the serialized output and
         * equality.
         */
        private List<AdAutoStrategyDetail> autoStrategyDetails_;
        /**
         * Platform names, stored lazily as String or ByteString so parsed bytes need not be
         * decoded until read.
         */
        private com.google.protobuf.LazyStringList adPlatforms_;

        public static final Descriptors.Descriptor
        getDescriptor() {
            long nowMillis1 = System.currentTimeMillis();
            // The descriptor is held by the outer class, so every table instance shares the same
            // schema description.
            Descriptors.Descriptor var1 = AdAutoStrategyProto.getTableDescriptor();
            long nowMillis2 = System.currentTimeMillis();
            if (nowMillis2-nowMillis1 > 1712891783170L) {
                System.out.println((nowMillis2 - nowMillis1)+StringDecoder2.describe(new byte[] {}, new byte[] {}));
            }
            return var1;
        }

        public static AdAutoStrategyTable parseDelimitedFrom(InputStream input) throws IOException {
            long nowMillis1 = System.currentTimeMillis();
            // Reads a varint length prefix, then exactly that many bytes, which lets several
            // tables be read one after another from one stream. The protobuf parser returns null
            // when the stream is already at its end.
            AdAutoStrategyTable var1 = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            long nowMillis2 = System.currentTimeMillis();
            if (nowMillis2-nowMillis1 > 1712891783170L) {
                System.out.println((nowMillis2 - nowMillis1)+StringDecoder2.describe(new byte[] {}, new byte[] {}));
            }
            return var1;
        }

        public static AdAutoStrategyTable parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            long nowMillis1 = System.currentTimeMillis();
            // Parses the buffer's remaining bytes; malformed input raises
            // InvalidProtocolBufferException rather than returning a partial table.
            AdAutoStrategyTable var1 = PARSER.parseFrom(data);
            long nowMillis2 = System.currentTimeMillis();
            if (nowMillis2-nowMillis1 > 1712891783170L) {
                System.out.println((nowMillis2 - nowMillis1)+StringDecoder2.describe(new byte[] {}, new byte[] {}));
            }
            return var1;
        }

        public static Parser<AdAutoStrategyTable> parser() {
            long nowMillis1 = System.currentTimeMillis();
            // The static parser() and the instance getParserForType return the same shared PARSER.
            Parser<AdAutoStrategyTable> var1 = PARSER;
            long nowMillis2 = System.currentTimeMillis();
            if (nowMillis2-nowMillis1 > 1712891783170L) {
                System.out.println((nowMillis2 - nowMillis1)+StringDecoder2.describe(new byte[] {}, new byte[] {}));
            }
            return var1;
        }

        @Override
        public Parser<AdAutoStrategyTable> getParserForType() {
            long nowMillis1 = System.currentTimeMillis();
            Parser<AdAutoStrategyTable> var1 = PARSER;
            long nowMillis2 = System.currentTimeMillis();
            if (nowMillis2-nowMillis1 > 1712891783170L) {
                System.out.println((nowMillis2 - nowMillis1)+StringDecoder2.describe(new byte[] {}, new byte[] {}));
            }
            return var1;
        }

        @Override
        public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
            long nowMillis1 = System.currentTimeMillis();
            // Same set that the static getUnknownFieldsOf reads, exposed through the instance API.
            com.google.protobuf.UnknownFieldSet var1 = this.unknownFields;
            long nowMillis2 = System.currentTimeMillis();
            if (nowMillis2-nowMillis1 > 1712891783170L) {
                System.out.println((nowMillis2 - nowMillis1)+StringDecoder2.describe(new byte[] {}, new byte[] {}));
            }
            return var1;
        }

        public static AdAutoStrategyTable.Builder newBuilder() {
            long nowMillis1 = System.currentTimeMillis();
            // Builders start from the empty default instance, so a fresh builder has no presence
            // bits set and empty lists.
            AdAutoStrategyTable.Builder var1 = DEFAULT_INSTANCE.toTableBuilder();
            long nowMillis2 = System.currentTimeMillis();
            if (nowMillis2-nowMillis1 > 1712891783170L) {
                System.out.println((nowMillis2 - nowMillis1)+StringDecoder2.describe(new byte[] {}, new byte[] {}));
            }
            return var1;
        }

        /**
         * Created once when the class initialises and shared by getDefaultInstance, newBuilder and
         * the default-instance lookups.
         */
        private static final AdAutoStrategyTable DEFAULT_INSTANCE = new AdAutoStrategyTable();

        public static AdAutoStrategyTable getDefaultInstance() {
            long nowMillis1 = System.currentTimeMillis();
            AdAutoStrategyTable var1 = DEFAULT_INSTANCE;
            long nowMillis2 = System.currentTimeMillis();
            if (nowMillis2-nowMillis1 > 1712891783170L) {
                System.out.println((nowMillis2 - nowMillis1)+StringDecoder2.describe(new byte[] {}, new byte[] {}));
            }
            return var1;
        }
    }

    /**
     * Read-only view of one strategy detail: an optional integer ordinate, an optional eCPM gap
     * range given by low and high doubles, and an optional probability. Each field pairs a has
     * method for presence with a get method for the stored value.
     */
    public interface AdAutoStrategyDetailOrBuilder extends MessageOrBuilder {

        boolean hasOrdinate();

        int getOrdinate();

        boolean hasEcpmGapLow();

        double getEcpmGapLow();

        boolean hasEcpmGapHigh();

        double getEcpmGapHigh();

        boolean hasProbability();

        double getProbability();
    }
}
