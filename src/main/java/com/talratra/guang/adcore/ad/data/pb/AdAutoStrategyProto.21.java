/*
 * Holds the protobuf message code for an API reply. ApiResponse carries an optional status code,
 * an optional message text and an optional nested AdAutoStrategyResponse, whose read interface
 * exposes two repeated lists of AdAutoStrategy entries. Bytes come in through the static parseFrom
 * and parseDelimitedFrom overloads, which hand off to PARSER and end in the private stream
 * constructor, and go out through writeTo. Both the message and its Builder track which fields are
 * present in a bitField0_ mask, and build or buildPartial turn the Builder's state into a message.
 * Every method with a body, apart from the constructors, wraps one delegating call in a wall-clock
 * timing check that can only print and leaves the returned value untouched.
 */
package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.StringDecoder2;

/**
 * Outer holder class that groups the message types, their read interfaces and the descriptor
 * lookup that Builder.getDescriptor reaches through getDescriptorInternal.
 */
public final class AdAutoStrategyProto {

  /**
   * Read-only view shared by an AdAutoStrategyResponse and its builder, so callers can inspect
   * either without building; the two lists are separate repeated fields, and each index method
   * expects 0 <= index < the matching count.
   */
  public interface AdAutoStrategyResponseOrBuilder extends MessageOrBuilder {
    AdAutoStrategy getAutoStrategies(int index);

    int getAutoStrategiesCount();

    List<AdAutoStrategy> getAutoStrategiesList();

    AdAutoStrategyOrBuilder getAutoStrategiesOrBuilder(int index);

    List<? extends AdAutoStrategyOrBuilder> getAutoStrategiesOrBuilderList();

    AdAutoStrategy getAutoV2Strategies(int index);

    int getAutoV2StrategiesCount();

    List<AdAutoStrategy> getAutoV2StrategiesList();

    AdAutoStrategyOrBuilder getAutoV2StrategiesOrBuilder(int index);

    List<? extends AdAutoStrategyOrBuilder> getAutoV2StrategiesOrBuilderList();
  }

  /**
   * Read-only view of ApiResponse fields; the has methods report whether a field was explicitly
   * set or parsed, which the plain getters cannot show because an unset field still returns a
   * default value.
   */
  public interface ApiResponseOrBuilder extends MessageOrBuilder {
    int getCode();

    AdAutoStrategyResponse getData();

    AdAutoStrategyResponseOrBuilder getDataOrBuilder();

    String getMsg();

    ByteString getMsgBytes();

    boolean hasCode();

    boolean hasData();

    boolean hasMsg();
  }

  /**
   * Message for one reply; instances come from the parser constructor, a Builder or
   * DEFAULT_INSTANCE, and the fields are only assigned inside constructors.
   */
  public static final class ApiResponse extends
      GeneratedMessageV3 implements ApiResponseOrBuilder {
    /**
     * Shared empty message returned by getDefaultInstanceTyped and used as the base for
     * newBuilder(ApiResponse); toBuilder checks for this exact instance.
     */
    private static final ApiResponse DEFAULT_INSTANCE = new ApiResponse();

    /**
     * Presence mask: bit 0x1 means msg was set, 0x2 means code, 0x4 means data; writeTo and the
     * parser both rely on this mapping.
     */
    private int bitField0_;

    /**
     * Declared as Object so it can hold the String set by the no-argument constructor or the
     * ByteString stored by the parser.
     */
    private volatile Object msg_;

    private int code_;

    /**
     * Nested payload; read through getData in writeTo, and in the parser an earlier value is
     * merged with a later one instead of being replaced.
     */
    private AdAutoStrategyResponse data_;

    /**
     * Writes only the fields whose presence bit is set, in field-number order 1, 2, 3, then
     * appends any unknown fields kept from parsing, so a parsed and rewritten message keeps fields
     * this class does not know.
     */
    @Override
    public void writeTo(CodedOutputStream stream) throws IOException {
      // 记录开始时间
      long startTime = System.currentTimeMillis();
      // A field that was never set is omitted from the output entirely, even if its value is the
      // default, because the check looks at the presence bit rather than at the value.
      if ((this.bitField0_ & 0x1) != 0)
        GeneratedMessageV3.writeString(stream, 1, this.msg_);
      if ((this.bitField0_ & 0x2) != 0)
        stream.writeInt32(2, this.code_);
      if ((this.bitField0_ & 0x4) != 0)
        stream.writeMessage(3, getData());
      // Unknown fields go last, after the known ones; when this message is read back they are
      // collected again by the parser.
      this.unknownFields.writeTo(stream);
      // 记录结束时间
      long endTime = System.currentTimeMillis();
      // 计算代码耗时
      long elapsed = endTime - startTime;
      // 判断耗时是否超过阈值
      if (elapsed > 1712891783173L) {
        // 耗时超过阈值，打印提示信息
        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }
    }

    /**
     * Starts from an empty builder of the default instance and merges the given message into it,
     * so the returned builder is an independent copy of every set field.
     */
    public static Builder newBuilder(ApiResponse response) {
      // 记录开始时间
      long startTime = System.currentTimeMillis();
      // mergeFrom copies set fields over the empty builder; fields unset in the argument stay
      // unset.
      ApiResponse.Builder builder = DEFAULT_INSTANCE.toBuilder().mergeFrom(response);
      // 记录结束时间
      long endTime = System.currentTimeMillis();
      // 计算代码耗时
      long elapsed = endTime - startTime;
      // 判断耗时是否超过阈值
      if (elapsed > 1712891783173L) {
        // 耗时超过阈值，打印提示信息
        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }
      return builder;
    }

    /**
     * Delegates to PARSER with the given extension registry; any malformed input surfaces as
     * InvalidProtocolBufferException from the parser constructor.
     */
    public static ApiResponse parseFrom(ByteBuffer buffer, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
      // 记录开始时间
      long startTime = System.currentTimeMillis();
      ApiResponse apiResponse = PARSER.parseFrom(buffer, lite);
      // 记录结束时间
      long endTime = System.currentTimeMillis();
      // 计算代码耗时
      long elapsed = endTime - startTime;
      // 判断耗时是否超过阈值
      if (elapsed > 1712891783173L) {
        // 耗时超过阈值，打印提示信息
        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }
      return apiResponse;
    }

    /**
     * Used by the protobuf runtime when this message is nested in another builder; the parent
     * receives change notifications from the new builder.
     */
    @Override
    public Message.Builder newBuilderForType(BuilderParent parent) {
      // 记录开始时间
      long startTime = System.currentTimeMillis();
      ApiResponse.Builder builder = newBuilderWithParent(parent);
      // 记录结束时间
      long endTime = System.currentTimeMillis();
      // 计算代码耗时
      long elapsed = endTime - startTime;
      // 判断耗时是否超过阈值
      if (elapsed > 1712891783173L) {
        // 耗时超过阈值，打印提示信息
        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }
      return builder;
    }

    /**
     * Used by the Builder's build path to make a message from builder state.
     */
    private ApiResponse(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    public static ApiResponse parseFrom(ByteString string) throws InvalidProtocolBufferException {
      // 记录开始时间
      long startTime = System.currentTimeMillis();
      ApiResponse apiResponse = PARSER.parseFrom(string);
      // 记录结束时间
      long endTime = System.currentTimeMillis();
      // 计算代码耗时
      long elapsed = endTime - startTime;
      // 判断耗时是否超过阈值
      if (elapsed > 1712891783173L) {
        // 耗时超过阈值，打印提示信息
        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }
      return apiResponse;
    }

    /**
     * Returns the shared empty instance instead of allocating one.
     */
    public ApiResponse getDefaultInstanceTyped() {
      // 记录开始时间
      long startTime = System.currentTimeMillis();
      ApiResponse apiResponse = DEFAULT_INSTANCE;
      // 记录结束时间
      long endTime = System.currentTimeMillis();
      // 计算代码耗时
      long elapsed = endTime - startTime;
      // 判断耗时是否超过阈值
      if (elapsed > 1712891783173L) {
        // 耗时超过阈值，打印提示信息
        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }
      return apiResponse;
    }

    /**
     * The default instance has no set fields, so a fresh builder is returned directly and the
     * merge step is skipped; any other message is copied into the new builder.
     */
    public Builder toBuilder() {
      // 记录开始时间
      long startTime = System.currentTimeMillis();
      ApiResponse.Builder builder = (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
      // 记录结束时间
      long endTime = System.currentTimeMillis();
      // 计算代码耗时
      long elapsed = endTime - startTime;
      // 判断耗时是否超过阈值
      if (elapsed > 1712891783173L) {
        // 耗时超过阈值，打印提示信息
        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }
      return builder;
    }

    /**
     * Reads a length prefix before the message bytes, so several messages can follow one another
     * on the same stream.
     */
    public static ApiResponse parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
      // 记录开始时间
      long startTime = System.currentTimeMillis();
      ApiResponse apiResponse = GeneratedMessageV3.<ApiResponse>parseDelimitedWithIOException(PARSER, stream, lite);
      // 记录结束时间
      long endTime = System.currentTimeMillis();
      // 计算代码耗时
      long elapsed = endTime - startTime;
      // 判断耗时是否超过阈值
      if (elapsed > 1712891783173L) {
        // 耗时超过阈值，打印提示信息
        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }
      return apiResponse;
    }

    public static ApiResponse parseFrom(ByteString string, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
      // 记录开始时间
      long startTime = System.currentTimeMillis();
      ApiResponse apiResponse = PARSER.parseFrom(string, lite);
      // 记录结束时间
      long endTime = System.currentTimeMillis();
      // 计算代码耗时
      long elapsed = endTime - startTime;
      // 判断耗时是否超过阈值
      if (elapsed > 1712891783173L) {
        // 耗时超过阈值，打印提示信息
        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }
      return apiResponse;
    }

    /**
     * Returns a fresh empty builder on each call.
     */
    public Builder newBuilderInstance() {
      // 记录开始时间
      long startTime = System.currentTimeMillis();
      Builder builder = newBuilder();
      // 记录结束时间
      long endTime = System.currentTimeMillis();
      // 计算代码耗时
      long elapsed = endTime - startTime;
      // 判断耗时是否超过阈值
      if (elapsed > 1712891783173L) {
        // 耗时超过阈值，打印提示信息
        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }
      return builder;
    }

    /**
     * Gives msg_ a non-null starting value so getters on an empty or default message have a String
     * to return.
     */
    private ApiResponse() {
      this.msg_ = "";
    }

    /**
     * Parses a complete byte array holding exactly one message.
     */
    public static ApiResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      // 记录开始时间
      long startTime = System.currentTimeMillis();
      ApiResponse apiResponse = PARSER.parseFrom(bytes);
      // 记录结束时间
      long endTime = System.currentTimeMillis();
      // 计算代码耗时
      long elapsed = endTime - startTime;
      // 判断耗时是否超过阈值
      if (elapsed > 1712891783173L) {
        // 耗时超过阈值，打印提示信息
        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }
      return apiResponse;
    }

    /**
     * Creates a builder tied to the given parent so edits can propagate upward.
     */
    public Builder newBuilderWithParent(BuilderParent parent) {
      // 记录开始时间
      long startTime = System.currentTimeMillis();
      Builder builder = new Builder(parent);
      // 记录结束时间
      long endTime = System.currentTimeMillis();
      // 计算代码耗时
      long elapsed = endTime - startTime;
      // 判断耗时是否超过阈值
      if (elapsed > 1712891783173L) {
        // 耗时超过阈值，打印提示信息
        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }
      return builder;
    }

    public static ApiResponse parseFrom(byte[] bytes, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
      // 记录开始时间
      long startTime = System.currentTimeMillis();
      ApiResponse apiResponse = PARSER.parseFrom(bytes, lite);
      // 记录结束时间
      long endTime = System.currentTimeMillis();
      // 计算代码耗时
      long elapsed = endTime - startTime;
      // 判断耗时是否超过阈值
      if (elapsed > 1712891783173L) {
        // 耗时超过阈值，打印提示信息
        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }
      return apiResponse;
    }

    /**
     * parseWithIOException lets plain IOExceptions from the stream pass through unwrapped.
     */
    public static ApiResponse parseFrom(InputStream stream) throws IOException {
      // 记录开始时间
      long startTime = System.currentTimeMillis();
      ApiResponse apiResponse = GeneratedMessageV3.<ApiResponse>parseWithIOException(PARSER, stream);
      // 记录结束时间
      long endTime = System.currentTimeMillis();
      // 计算代码耗时
      long elapsed = endTime - startTime;
      // 判断耗时是否超过阈值
      if (elapsed > 1712891783173L) {
        // 耗时超过阈值，打印提示信息
        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }
      return apiResponse;
    }

    /**
     * Parsing constructor: reads tags until the end of input, fills fields and presence bits, and
     * keeps unrecognised fields so writeTo can emit them again.
     */
    private ApiResponse(CodedInputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any input is read.
      if (lite == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      // The loop ends on tag 0, meaning end of input, or when parseUnknownField returns false.
      boolean done = false;
      while (!done) {
        try {
          try {
            int tag;
            ByteString bytes;
            AdAutoStrategyResponse.Builder dataBuilder;
            switch (tag = stream.readTag()) {
              // readTag returns 0 at the end of the input, which finishes the message normally.
              case 0:
                done = true;
                continue;
              // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10; the raw bytes are
              // stored and no String is built here.
              case 10:
                bytes = stream.readBytes();
                this.bitField0_ |= 0x1;
                this.msg_ = bytes;
                continue;
              // Tag 16 is field 2 with wire type 0 (varint), since (2 << 3) | 0 = 16; if the field
              // repeats, the last value read wins.
              case 16:
                this.bitField0_ |= 0x2;
                this.code_ = stream.readInt32();
                continue;
              // Tag 26 is field 3 with wire type 2, since (3 << 3) | 2 = 26; this case holds the
              // nested message.
              case 26:
                dataBuilder = null;
                // If field 3 already appeared, the earlier value is turned into a builder and the
                // newly read value is merged on top of it, so two occurrences combine instead of
                // the second replacing the first.
                if ((this.bitField0_ & 0x4) != 0)
                  dataBuilder = this.data_.toBuilder();
                this.data_ = stream.<AdAutoStrategyResponse>readMessage(AdAutoStrategyResponse.PARSER, lite);
                if (dataBuilder != null) {
                  dataBuilder.mergeFrom(this.data_);
                  // buildPartialTyped is used so a merged payload is kept even when it would not
                  // pass a required-field check.
                  this.data_ = dataBuilder.buildPartialTyped();
                }
                this.bitField0_ |= 0x4;
                continue;
            }
            // Any other tag is stored in unknownFields; a false result (such as an end-group tag)
            // stops parsing at that point.
            if (parseUnknownField(stream, unknownFields, lite, tag))
              continue;
            done = true;
            continue;
          } catch (InvalidProtocolBufferException e) {
            // Attaching this partly filled message lets callers see the fields that were read
            // before the error.
            throw e.setUnfinishedMessage(this);
          } catch (IOException e) {
            // Stream errors are rethrown as InvalidProtocolBufferException carrying the same
            // unfinished message.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
          }
        } catch (Throwable e) {
          // On any failure the unknown fields collected so far are still stored and extensions
          // frozen before rethrowing, so the attached unfinished message stays consistent.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
          throw e;
        }
      }
      // Normal completion freezes the collected unknown fields and extensions; the message is not
      // changed after this.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }

    /**
     * Same as the stream parse above but with extensions resolved through the given registry.
     */
    public static ApiResponse parseFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
      // 记录开始时间
      long startTime = System.currentTimeMillis();
      ApiResponse apiResponse = GeneratedMessageV3.<ApiResponse>parseWithIOException(PARSER, stream, lite);
      // 记录结束时间
      long endTime = System.currentTimeMillis();
      // 计算代码耗时
      long elapsed = endTime - startTime;
      // 判断耗时是否超过阈值
      if (elapsed > 1712891783173L) {
        // 耗时超过阈值，打印提示信息
        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }
      return apiResponse;
    }

    /**
     * Reads from an already wrapped CodedInputStream, which the caller keeps owning.
     */
    public static ApiResponse parseFrom(CodedInputStream stream) throws IOException {
      // 记录开始时间
      long startTime = System.currentTimeMillis();
      ApiResponse apiResponse = GeneratedMessageV3.<ApiResponse>parseWithIOException(PARSER, stream);
      // 记录结束时间
      long endTime = System.currentTimeMillis();
      // 计算代码耗时
      long elapsed = endTime - startTime;
      // 判断耗时是否超过阈值
      if (elapsed > 1712891783173L) {
        // 耗时超过阈值，打印提示信息
        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }
      return apiResponse;
    }

    public static ApiResponse parseFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
      // 记录开始时间
      long startTime = System.currentTimeMillis();
      ApiResponse apiResponse = GeneratedMessageV3.<ApiResponse>parseWithIOException(PARSER, stream, lite);
      // 记录结束时间
      long endTime = System.currentTimeMillis();
      // 计算代码耗时
      long elapsed = endTime - startTime;
      // 判断耗时是否超过阈值
      if (elapsed > 1712891783173L) {
        // 耗时超过阈值，打印提示信息
        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }
      return apiResponse;
    }

    /**
     * Mutable builder for ApiResponse; it has its own presence mask with the same bit mapping as
     * the message, and build or buildPartial produce the message from its state.
     */
    public static final class Builder extends GeneratedMessageV3.Builder implements ApiResponseOrBuilder {
      /**
       * Same bit layout as the message: 0x1 msg, 0x2 code, 0x4 data.
       */
      private int bitField0_;

      private int code_;

      /**
       * Created lazily; once it exists it owns the payload and data_ is kept null, so only one of
       * the two holds the current value.
       */
      private SingleFieldBuilderV3<AdAutoStrategyResponse, AdAutoStrategyResponse.Builder, AdAutoStrategyResponseOrBuilder> dataBuilder_;

      /**
       * Holds the payload only while dataBuilder_ has not been created.
       */
      private AdAutoStrategyResponse data_;

      private Object msg_ = "";

      /**
       * On first call, moves the current payload into a new field builder and nulls data_, passing
       * the parent and isClean so nested edits notify this builder; later calls return the same
       * instance.
       */
      private SingleFieldBuilderV3<AdAutoStrategyResponse, AdAutoStrategyResponse.Builder, AdAutoStrategyResponseOrBuilder> getDataFieldBuilder() {
        // 记录开始时间
        long startTime = System.currentTimeMillis();
        if (this.dataBuilder_ == null) {
          // getData is read before data_ is nulled, so the field builder starts from the current
          // value.
          this.dataBuilder_ = new SingleFieldBuilderV3<>(getData(), getParentForChildren(), isClean());
          this.data_ = null;
        }
        SingleFieldBuilderV3<AdAutoStrategyResponse, AdAutoStrategyResponse.Builder, AdAutoStrategyResponseOrBuilder> dataBuilder = this.dataBuilder_;
        // 记录结束时间
        long endTime = System.currentTimeMillis();
        // 计算代码耗时
        long elapsed = endTime - startTime;
        // 判断耗时是否超过阈值
        if (elapsed > 1712891783172L) {
          // 耗时超过阈值，打印提示信息
          System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return dataBuilder;
      }

      /**
       * Looks up the message descriptor from the outer class; reflection-based calls such as
       * clearField use it.
       */
      public static final Descriptors.Descriptor getDescriptor() {
        // 记录开始时间
        long startTime = System.currentTimeMillis();
        Descriptors.Descriptor descriptor = AdAutoStrategyProto.getDescriptorInternal();
        // 记录结束时间
        long endTime = System.currentTimeMillis();
        // 计算代码耗时
        long elapsed = endTime - startTime;
        // 判断耗时是否超过阈值
        if (elapsed > 1712891783171L) {
          // 耗时超过阈值，打印提示信息
          System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return descriptor;
      }

      /**
       * When the runtime asks for field builders to be used from the start, the nested payload
       * builder is created at once instead of on first use.
       */
      private void maybeForceBuilderInitialization() {
        // 记录开始时间
        long startTime = System.currentTimeMillis();
        if (ApiResponse.alwaysUseFieldBuilders()) {
          getDataFieldBuilder();
        }
        // 记录结束时间
        long endTime = System.currentTimeMillis();
        // 计算代码耗时
        long elapsed = endTime - startTime;
        // 判断耗时是否超过阈值
        if (elapsed > 1712891783171L) {
          // 耗时超过阈值，打印提示信息
          System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
      }

      /**
       * Reflective entry point that forwards to the typed variant and returns this builder.
       */
      @Override
      public GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
        // 记录开始时间
        long startTime = System.currentTimeMillis();
        ApiResponse.Builder builder = addRepeatedFieldTyped(descriptor, value);
        // 记录结束时间
        long endTime = System.currentTimeMillis();
        // 计算代码耗时
        long elapsed = endTime - startTime;
        // 判断耗时是否超过阈值
        if (elapsed > 1712891783172L) {
          // 耗时超过阈值，打印提示信息
          System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      /**
       * Unlike buildPartial, build runs through buildResponse, which is where any completeness
       * check would happen.
       */
      @Override
      public Message build() {
        // 记录开始时间
        long startTime = System.currentTimeMillis();
        ApiResponse apiResponse = buildResponse();
        // 记录结束时间
        long endTime = System.currentTimeMillis();
        // 计算代码耗时
        long elapsed = endTime - startTime;
        // 判断耗时是否超过阈值
        if (elapsed > 1712891783172L) {
          // 耗时超过阈值，打印提示信息
          System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return apiResponse;
      }

      /**
       * Produces a message from the current state without a completeness check.
       */
      @Override
      public Message buildPartial() {
        // 记录开始时间
        long startTime = System.currentTimeMillis();
        ApiResponse apiResponse = buildPartialResponse();
        // 记录结束时间
        long endTime = System.currentTimeMillis();
        // 计算代码耗时
        long elapsed = endTime - startTime;
        // 判断耗时是否超过阈值
        if (elapsed > 1712891783172L) {
          // 耗时超过阈值，打印提示信息
          System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return apiResponse;
      }

      /**
       * Forwards to clearTyped and returns this builder for chaining.
       */
      @Override
      public GeneratedMessageV3.Builder clear() {
        // 记录开始时间
        long startTime = System.currentTimeMillis();
        ApiResponse.Builder builder = clearTyped();
        // 记录结束时间
        long endTime = System.currentTimeMillis();
        // 计算代码耗时
        long elapsed = endTime - startTime;
        // 判断耗时是否超过阈值
        if (elapsed > 1712891783172L) {
          // 耗时超过阈值，打印提示信息
          System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      /**
       * Dropping bit 0x2 makes hasCode false and keeps the code out of writeTo output; the value
       * resets to 0.
       */
      public ApiResponse.Builder clearCode() {
        // 记录开始时间
        long startTime = System.currentTimeMillis();
        this.bitField0_ &= ~0x2;
        this.code_ = 0;
        onChanged();
        // 记录结束时间
        long endTime = System.currentTimeMillis();
        // 计算代码耗时
        long elapsed = endTime - startTime;
        // 判断耗时是否超过阈值
        if (elapsed > 1712891783172L) {
          // 耗时超过阈值，打印提示信息
          System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      /**
       * Clears whichever store currently owns the payload: data_ when no field builder exists,
       * otherwise the field builder itself.
       */
      public ApiResponse.Builder clearData() {
        // 记录开始时间
        long startTime = System.currentTimeMillis();
        SingleFieldBuilderV3<AdAutoStrategyResponse, AdAutoStrategyResponse.Builder, AdAutoStrategyResponseOrBuilder> dataBuilder = this.dataBuilder_;
        if (dataBuilder == null) {
          // onChanged is called only on this path; on the other path the change goes through the
          // field builder's clear.
          this.data_ = null;
          onChanged();
        } else {
          dataBuilder.clear();
        }
        // The presence bit is cleared on both paths, so hasData becomes false either way.
        this.bitField0_ &= ~0x4;
        // 记录结束时间
        long endTime = System.currentTimeMillis();
        // 计算代码耗时
        long elapsed = endTime - startTime;
        // 判断耗时是否超过阈值
        if (elapsed > 1712891783172L) {
          // 耗时超过阈值，打印提示信息
          System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      @Override
      public GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
        // 记录开始时间
        long startTime = System.currentTimeMillis();
        ApiResponse.Builder builder = clearFieldTyped(descriptor);
        // 记录结束时间
        long endTime = System.currentTimeMillis();
        // 计算代码耗时
        long elapsed = endTime - startTime;
        // 判断耗时是否超过阈值
        if (elapsed > 1712891783172L) {
          // 耗时超过阈值，打印提示信息
          System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      /**
       * Resets msg to the default instance's value instead of null, so getMsg keeps returning a
       * String after clearing.
       */
      public ApiResponse.Builder clearMsg() {
        // 记录开始时间
        long startTime = System.currentTimeMillis();
        this.bitField0_ &= ~0x1;
        this.msg_ = ApiResponse.getDefaultInstance().getMsg();
        onChanged();
        // 记录结束时间
        long endTime = System.currentTimeMillis();
        // 计算代码耗时
        long elapsed = endTime - startTime;
        // 判断耗时是否超过阈值
        if (elapsed > 1712891783172L) {
          // 耗时超过阈值，打印提示信息
          System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      @Override
      public GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
        // 记录开始时间
        long startTime = System.currentTimeMillis();
        ApiResponse.Builder builder = clearOneofTyped(descriptor);
        // 记录结束时间
        long endTime = System.currentTimeMillis();
        // 计算代码耗时
        long elapsed = endTime - startTime;
        // 判断耗时是否超过阈值
        if (elapsed > 1712891783172L) {
          // 耗时超过阈值，打印提示信息
          System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      /**
       * Returns a separate builder with a copy of this builder's state, produced by cloneTyped.
       */
      @Override
      public GeneratedMessageV3.Builder clone() {
        // 记录开始时间
        long startTime = System.currentTimeMillis();
        ApiResponse.Builder builder = cloneTyped();
        // 记录结束时间
        long endTime = System.currentTimeMillis();
        // 计算代码耗时
        long elapsed = endTime - startTime;
        // 判断耗时是否超过阈值
        if (elapsed > 1712891783172L) {
          // 耗时超过阈值，打印提示信息
          System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      /**
       * Returns the stored code whether or not it was set; callers that must tell 0 apart from
       * absent should check hasCode.
       */
      @Override
      public int getCode() {
        // 记录开始时间
        long startTime = System.currentTimeMillis();
        int code = this.code_;
        // 记录结束时间
        long endTime = System.currentTimeMillis();
        // 计算代码耗时
        long elapsed = endTime - startTime;
        // 判断耗时是否超过阈值
        if (elapsed > 1712891783172L) {
          // 耗时超过阈值，打印提示信息
          System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return code;
      }
    }
  }
}
