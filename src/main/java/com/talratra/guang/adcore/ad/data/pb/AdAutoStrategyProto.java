/*
 * Sets up the protobuf descriptors for the ad auto strategy messages. A static initializer builds
 * one file descriptor, takes six message descriptors from it by position and pairs each with a
 * field accessor table. The static block reads that shared descriptor back through getDescriptor,
 * so it must be assigned before any lookup. getDescriptor and both registerAllExtensions overloads
 * time themselves and print only when the elapsed milliseconds exceed a fixed limit. The nested
 * interface and class expose the detail message's fields and field numbers.
 */
package com.talratra.guang.adcore.ad.data.pb;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageOrBuilder;

import unnamed.StringDecoder2;

/**
 * 广告自动策略配置
 */
public final class AdAutoStrategyProto {

    /**
     * Read view of the detail message; each of ecpm gap low, ecpm gap high, ordinate and
     * probability comes as a has/get pair, so callers can check presence before using the value.
     */
    public interface AdAutoStrategyDetailOrBuilder extends MessageOrBuilder {
        boolean hasEcpmGapLow();

        double getEcpmGapLow();

        boolean hasEcpmGapHigh();

        double getEcpmGapHigh();

        boolean hasOrdinate();

        int getOrdinate();

        boolean hasProbability();

        double getProbability();
    }

    /**
     * Assigned once in the static block and returned by getDescriptor; it is not final, but
     * nothing shown reassigns it.
     */
    private static Descriptors.FileDescriptor descriptor;

    private static final Descriptors.Descriptor internal_static_ApiResponse_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ApiResponse_fieldAccessorTable;

    private static final Descriptors.Descriptor internal_static_AdAutoStrategyRequest_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_AdAutoStrategyRequest_fieldAccessorTable;

    private static final Descriptors.Descriptor internal_static_AdAutoStrategyResponse_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_AdAutoStrategyResponse_fieldAccessorTable;

    private static final Descriptors.Descriptor internal_static_AdAutoStrategy_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_AdAutoStrategy_fieldAccessorTable;

    private static final Descriptors.Descriptor internal_static_AdAutoStrategyTable_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_AdAutoStrategyTable_fieldAccessorTable;

    private static final Descriptors.Descriptor internal_static_AdAutoStrategyDetail_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_AdAutoStrategyDetail_fieldAccessorTable;

    private AdAutoStrategyProto() {
    }

    /**
     * Holds the descriptor setup for the ad auto strategy protobuf definitions.
     */
    static {
        String[] descriptorData = {};
        // Builds the file descriptor with no dependencies; it must be assigned here first, because
        // the lines below call getDescriptor and would otherwise get null.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
        // Message types are taken by index 0 to 5, so the descriptor must declare at least six
        // messages in this order; with fewer, get throws IndexOutOfBoundsException while the class
        // loads.
        internal_static_ApiResponse_descriptor = (Descriptors.Descriptor) AdAutoStrategyProto.getDescriptor().getMessageTypes().get(0);
        String[] descriptorData1 = {};
        // Each accessor table here is built from an empty field-name array, so it maps no field
        // name to an accessor.
        internal_static_ApiResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_ApiResponse_descriptor, descriptorData1);
        internal_static_AdAutoStrategyRequest_descriptor = getDescriptor().getMessageTypes().get(1);
        String[] parametersStrategyFewNowFields = new String[0];
        internal_static_AdAutoStrategyRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_AdAutoStrategyRequest_descriptor, parametersStrategyFewNowFields);
        internal_static_AdAutoStrategyResponse_descriptor = getDescriptor().getMessageTypes().get(2);
        String[] strategyFewNowFields1 = {};
        internal_static_AdAutoStrategyResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_AdAutoStrategyResponse_descriptor, strategyFewNowFields1);
        internal_static_AdAutoStrategy_descriptor = (Descriptors.Descriptor) AdAutoStrategyProto.getDescriptor().getMessageTypes().get(3);
        String[] strategyFewNowFields2 = {};
        internal_static_AdAutoStrategy_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_AdAutoStrategy_descriptor, strategyFewNowFields2);
        internal_static_AdAutoStrategyTable_descriptor = getDescriptor().getMessageTypes().get(4);
        String[] parameterStrategyData = {};
        internal_static_AdAutoStrategyTable_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_AdAutoStrategyTable_descriptor, parameterStrategyData);
        internal_static_AdAutoStrategyDetail_descriptor = (Descriptors.Descriptor) AdAutoStrategyProto.getDescriptor().getMessageTypes().get(5);
        String[] strategyFewNowFields = {};
        internal_static_AdAutoStrategyDetail_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_AdAutoStrategyDetail_descriptor, strategyFewNowFields);
    }

    /**
     * Returns the descriptor for this generated file.
     *
     * @return the file descriptor
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        // Times the read of the cached descriptor; the message prints only when the elapsed
        // milliseconds exceed the constant, so a normal call just returns the field.
        long previousTimeMillis = System.currentTimeMillis();
        Descriptors.FileDescriptor result = descriptor;
        long costTime = System.currentTimeMillis() - previousTimeMillis;
        if (costTime > 1712891783173L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Registers all extensions.
     *
     * @param registry the extension registry
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
        // Adds nothing to the registry; the body only measures its own near-zero run time against
        // the same limit.
        long previousTimeMillis = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - previousTimeMillis;
        if (costTime > 1712891783173L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Registers all extensions.
     *
     * @param registry the extension registry
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        long previousTimeMillis = System.currentTimeMillis();
        // The cast selects the ExtensionRegistryLite overload; without it the call would resolve
        // to this same method and recurse until the stack overflows.
        registerAllExtensions((ExtensionRegistryLite) registry);
        long costTime = System.currentTimeMillis() - previousTimeMillis;
        if (costTime > 1712891783173L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Detail message class; only its field-number constants appear here, 1 for ecpm gap low and 2
     * for ecpm gap high.
     */
    public static final class AdAutoStrategyDetail extends GeneratedMessageV3 implements AdAutoStrategyDetailOrBuilder {

        /**
         * Field number of ecpmGapLow.
         */
        public static final int ECPMGAPLOW_FIELD_NUMBER = 1;
        /**
         * Field number of ecpmGapHigh.
         */
        public static final int ECPMGAPHIGH_FIELD_NUMBER = 2;
    }
}
