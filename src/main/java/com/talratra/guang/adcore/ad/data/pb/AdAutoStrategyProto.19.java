/*
 * Protobuf message types for an auto-strategy request and an API response wrapper, with every
 * method timed by System.currentTimeMillis around its real work. Each standard Message.Builder
 * override on the request builder hands off to a numbered helper, for example mergeFrom_2 to
 * mergeFrom_5 and then to the typed mergeFrom. Stream input is parsed with PARSER.parsePartialFrom
 * and the result is merged into the builder, while build_2 calls buildPartial_2 and then checks
 * isInitialized. ApiResponse offers static helpers that read or write its msg_, code_ and data_
 * fields directly on an instance, and its PARSER builds instances from a CodedInputStream.
 */
package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

import unnamed.StringDecoder2;

public final class AdAutoStrategyProto {

  /**
   * Read view shared by ApiResponse and its builder: code, data and msg each have a getter plus a
   * has-method that reports presence, and msg is also available as a ByteString through
   * getMsgBytes.
   */
  public interface ApiResponseOrBuilder extends
      MessageOrBuilder {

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
   * Its OrBuilder interface adds nothing beyond MessageOrBuilder, so merging one request into
   * another carries over only unknown fields, as mergeFrom(AdAutoStrategyRequest) shows.
   */
  public static final class AdAutoStrategyRequest extends
      GeneratedMessageV3 implements
      AdAutoStrategyRequestOrBuilder {

      // Every method times itself and prints the elapsed time once it passes a fixed threshold.
      public static final class Builder extends
          GeneratedMessageV3.Builder implements
          AdAutoStrategyRequestOrBuilder {

          /**
           * Goes through mergeFrom_5, which checks the runtime type of the message before choosing
           * the typed or the reflective merge.
           */
          @Override
          public AbstractMessage.Builder mergeFrom_2(
              Message message) {
              long startTime = System.currentTimeMillis();
              AdAutoStrategyRequest.Builder result = mergeFrom_5(message);
              long endTime = System.currentTimeMillis();
              long elapsed = endTime - startTime;
              // Both timestamps come from currentTimeMillis, so the comparison is in milliseconds;
              // this same check and print pattern closes every method below.
              if (elapsed > 1712891783165L) {
                  System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
              }
              return result;
          }

          /**
           * Forwards to mergeUnknownFields_3, which casts the base-class result back to this
           * builder type.
           */
          @Override
          public GeneratedMessageV3.Builder mergeUnknownFields_2(
              UnknownFieldSet fieldSet) {
              long startTime = System.currentTimeMillis();
              AdAutoStrategyRequest.Builder result = mergeUnknownFields_3(fieldSet);
              long endTime = System.currentTimeMillis();
              long elapsed = endTime - startTime;
              if (elapsed > 1712891783165L) {
                  System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
              }
              return result;
          }

          /**
           * Reflective write by field descriptor; setField_3 calls the base setField_2 and casts
           * the result so callers get the concrete builder.
           */
          @Override
          public Message.Builder setField(Descriptors.FieldDescriptor descriptor,
              Object value) {
              long startTime = System.currentTimeMillis();
              AdAutoStrategyRequest.Builder result = setField_3(descriptor, value);
              long endTime = System.currentTimeMillis();
              long elapsed = endTime - startTime;
              if (elapsed > 1712891783165L) {
                  System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
              }
              return result;
          }

          /**
           * Replaces the element at index in a repeated field named by descriptor, through
           * setRepeatedField_3.
           */
          @Override
          public Message.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor,
              int index, Object value) {
              long startTime = System.currentTimeMillis();
              AdAutoStrategyRequest.Builder result = setRepeatedField_3(descriptor, index, value);
              long endTime = System.currentTimeMillis();
              long elapsed = endTime - startTime;
              if (elapsed > 1712891783165L) {
                  System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
              }
              return result;
          }

          /**
           * Replaces the whole unknown-field set rather than merging into it; mergeUnknownFields_2
           * is the merging variant.
           */
          @Override
          public Message.Builder setUnknownFields(UnknownFieldSet fieldSet) {
              long startTime = System.currentTimeMillis();
              AdAutoStrategyRequest.Builder result = setUnknownFields_3(fieldSet);
              long endTime = System.currentTimeMillis();
              long elapsed = endTime - startTime;
              if (elapsed > 1712891783165L) {
                  System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
              }
              return result;
          }

          /**
           * Both constructors end with maybeForceBuilderInitialization, the GeneratedMessageV3
           * hook for setting up nested field builders eagerly.
           */
          private Builder() {
            maybeForceBuilderInitialization();
          }

          /**
           * A builder made with a parent reports its changes to that parent through the base
           * class, which is what onChanged in mergeFrom relies on.
           */
          private Builder(
              GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
          }

          /**
           * Appends value to the repeated field named by descriptor through the base
           * addRepeatedField_2, cast back to this builder type.
           */
          public AdAutoStrategyRequest.Builder addRepeatedField_3(
              Descriptors.FieldDescriptor descriptor,
              Object value) {
              long startTime = System.currentTimeMillis();
              AdAutoStrategyRequest.Builder result = (AdAutoStrategyRequest.Builder)super.addRepeatedField_2(descriptor, value);
              long endTime = System.currentTimeMillis();
              long elapsed = endTime - startTime;
              if (elapsed > 1712891783165L) {
                  System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
              }
              return result;
          }

          /**
           * Builds first and validates afterwards, so a failed check still pays for a full
           * buildPartial_2.
           */
          public AdAutoStrategyRequest build_2() {
              long startTime = System.currentTimeMillis();
              AdAutoStrategyRequest result = buildPartial_2();
              // If isInitialized fails, the exception is created and timing is recorded before the
              // throw, so both exits print the same way.
              if (!result.isInitialized()) {
                  UninitializedMessageException exception = newUninitializedMessageException(result);
                  long endTime = System.currentTimeMillis();
                  long elapsed = endTime - startTime;
                  if (elapsed > 1712891783165L) {
                      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                  }
                  throw exception;
              }
              long endTime = System.currentTimeMillis();
              long elapsed = endTime - startTime;
              if (elapsed > 1712891783165L) {
                  System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
              }
              return result;
          }

          /**
           * onBuilt runs only after the constructor returns, so the base-class hook sees a
           * finished message.
           */
          public AdAutoStrategyRequest buildPartial_2()
          {
              long startTime = System.currentTimeMillis();
              AdAutoStrategyRequest result = new AdAutoStrategyRequest(this);
              onBuilt();
              long endTime = System.currentTimeMillis();
              long elapsed = endTime - startTime;
              if (elapsed > 1712891783165L) {
                  System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
              }
              return result;
          }

          /**
           * Clears one field by descriptor through the base clearField_2, returning this builder
           * type.
           */
          public AdAutoStrategyRequest.Builder clearField_3(Descriptors.FieldDescriptor descriptor)
          {
              long startTime = System.currentTimeMillis();
              AdAutoStrategyRequest.Builder result = (AdAutoStrategyRequest.Builder)super.clearField_2(descriptor);
              long endTime = System.currentTimeMillis();
              long elapsed = endTime - startTime;
              if (elapsed > 1712891783165L) {
                  System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
              }
              return result;
          }

          /**
           * Has the same body as clone() further down; both go through clone_4.
           */
          @Override
          public GeneratedMessageV3.Builder clone_3()
          {
              long startTime = System.currentTimeMillis();
              AdAutoStrategyRequest.Builder result = clone_4();
              long endTime = System.currentTimeMillis();
              long elapsed = endTime - startTime;
              if (elapsed > 1712891783165L) {
                  System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
              }
              return result;
          }

          /**
           * Returns the shared default instance from getDefaultInstance, not a new object, so
           * callers must not expect a fresh copy.
           */
          public AdAutoStrategyRequest getDefaultInstanceForType_2()
          {
              long startTime = System.currentTimeMillis();
              AdAutoStrategyRequest result = getDefaultInstance();
              long endTime = System.currentTimeMillis();
              long elapsed = endTime - startTime;
              if (elapsed > 1712891783165L) {
                  System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
              }
              return result;
          }

          /**
           * Same delegation as mergeFrom(CodedInputStream, ExtensionRegistryLite) below; both end
           * in mergeFrom_6, including its partial-merge-on-failure behaviour.
           */
          @Override
          public AbstractMessageLite.Builder mergeFrom_3(CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
          throws IOException
          {
              long startTime = System.currentTimeMillis();
              AdAutoStrategyRequest.Builder result = mergeFrom_6(input, extensionRegistry);
              long endTime = System.currentTimeMillis();
              long elapsed = endTime - startTime;
              if (elapsed > 1712891783165L) {
                  System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
              }
              return result;
          }

          /**
           * Target of setField; the cast back to AdAutoStrategyRequest.Builder keeps chained calls
           * typed.
           */
          public AdAutoStrategyRequest.Builder setField_3(Descriptors.FieldDescriptor descriptor,
              Object value)
          {
              long startTime = System.currentTimeMillis();
              AdAutoStrategyRequest.Builder result = (AdAutoStrategyRequest.Builder)super.setField_2(descriptor, value);
              long endTime = System.currentTimeMillis();
              long elapsed = endTime - startTime;
              if (elapsed > 1712891783165L) {
                  System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
              }
              return result;
          }

          /**
           * Target of setRepeatedField; the index is passed unchanged to the base
           * setRepeatedField_2.
           */
          public AdAutoStrategyRequest.Builder setRepeatedField_3(Descriptors.FieldDescriptor descriptor,
              int index, Object value)
          {
              long startTime = System.currentTimeMillis();
              AdAutoStrategyRequest.Builder result = (AdAutoStrategyRequest.Builder)super.setRepeatedField_2(descriptor, index, value);
              long endTime = System.currentTimeMillis();
              long elapsed = endTime - startTime;
              if (elapsed > 1712891783165L) {
                  System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
              }
              return result;
          }

          /**
           * Final, so it cannot be overridden and setUnknownFields always reaches the base
           * setUnknownFields_2.
           */
          public final AdAutoStrategyRequest.Builder setUnknownFields_3(UnknownFieldSet fieldSet)
          {
              long startTime = System.currentTimeMillis();
              AdAutoStrategyRequest.Builder result = (AdAutoStrategyRequest.Builder)super.setUnknownFields_2(fieldSet);
              long endTime = System.currentTimeMillis();
              long elapsed = endTime - startTime;
              if (elapsed > 1712891783165L) {
                  System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
              }
              return result;
          }

          /**
           * Clears whichever field of the oneof named by descriptor is set, via the base
           * clearOneof_2.
           */
          public AdAutoStrategyRequest.Builder clearOneof_3(Descriptors.OneofDescriptor descriptor)
          {
              long startTime = System.currentTimeMillis();
              AdAutoStrategyRequest.Builder result = (AdAutoStrategyRequest.Builder)super.clearOneof_2(descriptor);
              long endTime = System.currentTimeMillis();
              long elapsed = endTime - startTime;
              if (elapsed > 1712891783165L) {
                  System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
              }
              return result;
          }

            /**
             * Standard Message.Builder clone entry point; it returns the copy made by clone_4.
             */
            @Override
            public Message.Builder clone()
            {
                long startTime = System.currentTimeMillis();
                AdAutoStrategyRequest.Builder result = clone_4();
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1712891783165L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }

            /**
             * Stream merge entry point; an IOException from mergeFrom_6 passes through unchanged
             * after timing is recorded.
             */
            @Override
            public Message.Builder mergeFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
            throws IOException
            {
                long startTime = System.currentTimeMillis();
                AdAutoStrategyRequest.Builder result = mergeFrom_6(input, extensionRegistry);
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1712891783165L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }

          /**
           * Final, like setUnknownFields_3; mergeFrom(AdAutoStrategyRequest) uses it to fold
           * another message's unknown fields into this builder.
           */
          public final AdAutoStrategyRequest.Builder mergeUnknownFields_3(UnknownFieldSet fieldSet)
          {
              long startTime = System.currentTimeMillis();
              AdAutoStrategyRequest.Builder result = (AdAutoStrategyRequest.Builder)super.mergeUnknownFields_2(fieldSet);
              long endTime = System.currentTimeMillis();
              long elapsed = endTime - startTime;
              if (elapsed > 1712891783165L) {
                  System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
              }
              return result;
          }

          /**
           * Ignores what clear_2 returns and returns this, so the concrete builder type is kept
           * for chaining.
           */
          public AdAutoStrategyRequest.Builder clear_3()
          {
              long startTime = System.currentTimeMillis();
              super.clear_2();
              long endTime = System.currentTimeMillis();
              long elapsed = endTime - startTime;
              if (elapsed > 1712891783165L) {
                  System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
              }
              return this;
          }

          /**
           * Same path as mergeFrom_2: both dispatch through mergeFrom_5.
           */
          @Override
          public Message.Builder mergeFrom(Message message)
          {
              long startTime = System.currentTimeMillis();
              AdAutoStrategyRequest.Builder result = mergeFrom_5(message);
              long endTime = System.currentTimeMillis();
              long elapsed = endTime - startTime;
              if (elapsed > 1712891783165L) {
                  System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
              }
              return result;
          }

          /**
           * Calls super.clone_3, the base-class version and not the override above, so clone_3 and
           * clone_4 do not call each other in a loop.
           */
          public AdAutoStrategyRequest.Builder clone_4()
          {
              long startTime = System.currentTimeMillis();
              AdAutoStrategyRequest.Builder result = (AdAutoStrategyRequest.Builder)super.clone_3();
              long endTime = System.currentTimeMillis();
              long elapsed = endTime - startTime;
              if (elapsed > 1712891783165L) {
                  System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
              }
              return result;
          }

          /**
           * Example: passing an AdAutoStrategyRequest takes the typed merge and returns that
           * method's result; passing any other Message goes to the reflective base merge and
           * returns this.
           */
          public AdAutoStrategyRequest.Builder mergeFrom_5(Message message)
          {
              long startTime = System.currentTimeMillis();
              if (message instanceof AdAutoStrategyRequest) {
                  AdAutoStrategyRequest.Builder result = mergeFrom((AdAutoStrategyRequest)message);
                  long endTime = System.currentTimeMillis();
                  long elapsed = endTime - startTime;
                  if (elapsed > 1712891783165L) {
                      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                  }
                  return result;
              }
              // Fallback for foreign message types; the base merge works field by field through
              // descriptors.
              super.mergeFrom_2(message);
              long endTime = System.currentTimeMillis();
              long elapsed = endTime - startTime;
              if (elapsed > 1712891783165L) {
                  System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
              }
              return this;
          }

          /**
           * Merges another request into this builder; because the message declares no own fields,
           * only its unknown fields are copied.
           */
          public Builder mergeFrom(
              AdAutoStrategyRequest other)
          {
              long startTime = System.currentTimeMillis();
              // Identity check against the shared default instance: an empty request that is a
              // different object still goes through the merge and onChanged.
              if (other == AdAutoStrategyRequest.getDefaultInstance())
              {
                  long endTime = System.currentTimeMillis();
                  long elapsed = endTime - startTime;
                  if (elapsed > 1712891783165L) {
                      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                  }
                  return this;
              }
              // Adds the other message's unknown fields to this builder's set instead of replacing
              // it.
              mergeUnknownFields_3(AdAutoStrategyRequest.unknownFieldsOf(other));
              // Marks the builder as changed so a parent builder, if any, sees the update.
              onChanged();

              long endTime = System.currentTimeMillis();
              long elapsed = endTime - startTime;
              if (elapsed > 1712891783165L) {
                  System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
              }
              return this;
          }

          /**
           * Parses a whole request from the stream, then merges it into this builder in the
           * finally block, so data that was read still lands even when parsing fails.
           */
          public Builder mergeFrom_6(CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException
          {
              long startTime = System.currentTimeMillis();
              AdAutoStrategyRequest parsed = null;
              try
              {
                  parsed = AdAutoStrategyRequest.PARSER.parsePartialFrom(input, extensionRegistry);
              }
              catch (InvalidProtocolBufferException e) {
                  // Whatever was read before the failure is still merged in the finally block
                  parsed = (AdAutoStrategyRequest)e.getUnfinishedMessage();
                  // unwrapIOException returns the underlying IOException when the parse error
                  // wraps one, so stream failures reach the caller as I/O errors.
                  IOException ioException = e.unwrapIOException();
                  long endTime = System.currentTimeMillis();
                  long elapsed = endTime - startTime;
                  if (elapsed > 1712891783165L) {
                      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                  }
                  throw ioException;
              }
              finally
              {
                  // parsed stays null if nothing was read before the failure, so the merge is
                  // skipped and the builder is left as it was.
                  if (parsed != null) {
                      mergeFrom(parsed);
                  }

                  long endTime = System.currentTimeMillis();
                  long elapsed = endTime - startTime;
                  if (elapsed > 1712891783165L) {
                      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                  }
              }
              return this;
          }
      }
  }

  /**
   * Declares no accessors of its own, so request readers see only what MessageOrBuilder provides.
   */
  public interface AdAutoStrategyRequestOrBuilder extends
      MessageOrBuilder {
  }

  /**
   * Response envelope whose msg, code and data fields carry wire numbers 1, 2 and 3.
   */
  public static final class ApiResponse extends
      GeneratedMessageV3 implements
      ApiResponseOrBuilder {

    /**
     * These are wire field numbers, not positions; the order of the declarations here has no
     * effect on encoding.
     */
    public static final int CODE_FIELD_NUMBER = 2;
    public static final int DATA_FIELD_NUMBER = 3;
    public static final int MSG_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Created once at class initialisation with the no-argument constructor and handed out
     * wherever a default ApiResponse is needed.
     */
    private static final ApiResponse DEFAULT_INSTANCE = new ApiResponse();
    /**
     * A raw AbstractParser, so parsePartialFrom returns Object; parsePartialFrom_2 holds the typed
     * version that calls the stream constructor.
     */
    @Deprecated
    public static final Parser<ApiResponse> PARSER = new AbstractParser() {
        @Override
        public Object parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
        {
            long startTime = System.currentTimeMillis();
            ApiResponse result = parsePartialFrom_2(input, extensionRegistry);
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            // This parser uses its own threshold constant, separate from the request builder's.
            if (elapsed > 1712891783171L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public ApiResponse parsePartialFrom_2(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
        {
            long startTime = System.currentTimeMillis();
            // The stream constructor reads the fields; it can throw
            // InvalidProtocolBufferException, which propagates out of both parse methods.
            ApiResponse result = new ApiResponse(input, extensionRegistry);
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1712891783171L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    };
    /**
     * -1 means the initialisation check has not run yet; the result is stored here so it is
     * computed once.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Typed Object because generated messages keep a string field as either a String or a
     * ByteString; volatile so a conversion made by one thread is visible to others.
     */
    private volatile Object msg_;
    /**
     * Holds the nested response by reference; it stays null until it is set.
     */
    private AdAutoStrategyResponse data_;
    /**
     * Bit flags kept separate from the field values; setMsgOf, setCodeOf and setDataOf never
     * change them.
     */
    private int bitField0_;
    private int code_;

    /**
     * Exposes the unknown fields inherited from GeneratedMessageV3 for a given response, the
     * counterpart of the unknownFieldsOf the request builder uses when merging.
     */
    public static UnknownFieldSet unknownFieldsOf(ApiResponse response)
    {
        long startTime = System.currentTimeMillis();
        UnknownFieldSet result = response.unknownFields;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712891783173L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Reads the global GeneratedMessageV3 flag that decides whether builders always create nested
     * field builders.
     */
    public static boolean isAlwaysUseFieldBuilders()
    {
        long startTime = System.currentTimeMillis();
        boolean result = GeneratedMessageV3.alwaysUseFieldBuilders;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712891783173L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the raw field, which may be a String or a ByteString depending on how the value was
     * last stored.
     */
    public static Object msgOf(ApiResponse response)
    {
        long startTime = System.currentTimeMillis();
        Object result = response.msg_;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712891783173L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Writes straight into a built message, outside any builder, and returns the value so the call
     * can be used inside an expression.
     */
    public static Object setMsgOf(ApiResponse response, Object value)
    {
        long startTime = System.currentTimeMillis();
        response.msg_ = value;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712891783173L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Stores the code directly, leaving presence bits alone; it returns value so the assignment
     * can be chained.
     */
    public static int setCodeOf(ApiResponse response, int value)
    {
        long startTime = System.currentTimeMillis();
        response.code_ = value;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712891783173L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Stores the given object by reference, so later changes to a mutable value would show through
     * this response.
     */
    public static AdAutoStrategyResponse setDataOf(ApiResponse response, AdAutoStrategyResponse value)
    {
        long startTime = System.currentTimeMillis();
        response.data_ = value;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712891783173L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
  }
}
