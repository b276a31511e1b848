/*
 * Defines a protobuf message, AdAutoStrategyRequest, that declares no fields, along with its read
 * interface and its Builder. Parsing goes through the static parseFrom and parseDelimitedFrom
 * overloads, which hand the work to PARSER or to GeneratedMessageV3's IOException helpers. The
 * wire constructor keeps each non-zero tag it reads as an unknown field. Descriptor and
 * field-accessor lookups go to static helpers on the outer class, and DEFAULT_INSTANCE is the
 * shared empty message that toBuilder and getDefaultInstanceForType use. Most methods wrap their
 * work in a System.currentTimeMillis timing check that prints the elapsed milliseconds only when
 * they exceed a fixed long threshold.
 */
package com.talratra.guang.adcore.ad.data.pb;

import java.io.IOException;

import unnamed.StringDecoder2;

/**
 * Outer holder class that nests the request types and supplies the reflection data the Builder
 * looks up, through getDescriptorStatic and getFieldAccessorTableStatic.
 */
@SuppressWarnings("all")
public final class AdAutoStrategyProto {

  /**
   * Read-only view shared by the message and its Builder; it adds nothing to MessageOrBuilder
   * because the message has no fields.
   */
  public interface AdAutoStrategyRequestOrBuilder extends
      com.google.protobuf.MessageOrBuilder {
  }

  /**
   * Immutable message with no declared fields, so anything carried on the wire after parsing lives
   * only in its unknown fields.
   */
  public  static final class AdAutoStrategyRequest extends
      com.google.protobuf.GeneratedMessageV3 implements
      AdAutoStrategyRequestOrBuilder {
    // Use AdAutoStrategyRequest.newBuilder() to construct.
    private AdAutoStrategyRequest(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Plain constructor behind DEFAULT_INSTANCE, also called first by the wire constructor.
     */
    private AdAutoStrategyRequest() {
    }

    private AdAutoStrategyRequest(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      this();
      // A null registry is rejected here, before any bytes are read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 once the input is exhausted, which is the normal way the loop ends.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // With no declared fields, every non-zero tag lands here; for example, tag 8 (field
              // 1, varint) is kept as unknown field 1. A false result means an end-group tag was
              // read, which also stops the loop.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaching this lets a caller get the partly parsed message from the exception through
        // getUnfinishedMessage.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other IO errors are wrapped, so the constructor only ever throws
        // InvalidProtocolBufferException.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // The finally block runs on success and on failure alike, so the unknown fields read so
        // far are attached even to an unfinished message.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * Each parse overload follows the same steps: note the start time, parse, take the difference
     * in milliseconds as l, print only when l passes the threshold, then return. A parse exception
     * propagates before the check, so a failed parse prints nothing.
     */
    public static AdAutoStrategyRequest parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyRequest strategyRequest = PARSER.parseFrom(data, extensionRegistry);
        long l = System.currentTimeMillis() - currentTimeMillis;
        // For example, a parse that takes 3 ms gives l = 3, which is below the threshold, so
        // nothing is printed and the message is returned as is.
        if (l > 1712891783165L) {
            System.out.println(l + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return strategyRequest;
    }
    public static AdAutoStrategyRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyRequest strategyRequest = PARSER.parseFrom(data);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783165L) {
            System.out.println(l + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return strategyRequest;
    }
    public static AdAutoStrategyRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyRequest strategyRequest = PARSER.parseFrom(data, extensionRegistry);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783165L) {
            System.out.println(l + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return strategyRequest;
    }
    public static AdAutoStrategyRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyRequest strategyRequest = PARSER.parseFrom(data);
        long l = System.currentTimeMillis() - currentTimeMillis;
        // The byte-array, stream and builder overloads compare against a threshold one higher than
        // the ByteBuffer and ByteString overloads.
        if (l > 1712891783166L) {
            System.out.println(l + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return strategyRequest;
    }
    public static AdAutoStrategyRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyRequest strategyRequest = PARSER.parseFrom(data, extensionRegistry);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783166L) {
            System.out.println(l + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return strategyRequest;
    }
    /**
     * parseWithIOException lets read errors from the stream surface as IOException rather than
     * wrapping them as a protocol error.
     */
    public static AdAutoStrategyRequest parseFrom(java.io.InputStream input)
        throws IOException {
      long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyRequest strategyRequest = com.google.protobuf.GeneratedMessageV3
            .parseWithIOException(PARSER, input);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783166L) {
            System.out.println(l + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return strategyRequest;
    }
    public static AdAutoStrategyRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyRequest strategyRequest = com.google.protobuf.GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783166L) {
            System.out.println(l + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return strategyRequest;
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes. The protobuf delimited parser
     * returns null when the stream is already at its end before a prefix, and that null is passed
     * straight through.
     */
    public static AdAutoStrategyRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyRequest strategyRequest = com.google.protobuf.GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783166L) {
            System.out.println(l + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return strategyRequest;
    }
    /**
     * Parses from a caller-supplied CodedInputStream, so settings the caller made on that stream,
     * such as size limits, apply.
     */
    public static AdAutoStrategyRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyRequest strategyRequest = com.google.protobuf.GeneratedMessageV3
            .parseWithIOException(PARSER, input);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783166L) {
            System.out.println(l + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return strategyRequest;
    }
    public static AdAutoStrategyRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyRequest strategyRequest = com.google.protobuf.GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783166L) {
            System.out.println(l + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return strategyRequest;
    }

    @Override
    public Builder newBuilderForType() {
      long currentTimeMillis = System.currentTimeMillis();
      // Gives a fresh, empty builder from the static newBuilder.
      Builder builder = newBuilder();
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1712891783166L) {
          System.out.println(l + StringDecoder2.decode(new byte[] {}, new byte[] {}));
      }
      return builder;
    }
    @Override
    public Builder toBuilder() {
      long currentTimeMillis = System.currentTimeMillis();
      // The default instance holds nothing to copy, so the merge is skipped for it; any other
      // instance is merged into the new builder, unknown fields included.
      Builder builder = this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1712891783166L) {
          System.out.println(l + StringDecoder2.decode(new byte[] {}, new byte[] {}));
      }
      return builder;
    }

    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      long currentTimeMillis = System.currentTimeMillis();
      // Builder tied to a parent builder, for when this message is edited as part of an enclosing
      // message.
      Builder builder = new Builder(parent);
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1712891783166L) {
          System.out.println(l + StringDecoder2.decode(new byte[] {}, new byte[] {}));
      }
      return builder;
    }
    /**
     * Mutable counterpart of the message; its descriptor and accessor lookups all go to the outer
     * class.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        AdAutoStrategyRequestOrBuilder {
      /**
       * Returns the same descriptor that getDescriptorForType returns on an instance.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        long currentTimeMillis = System.currentTimeMillis();
        com.google.protobuf.Descriptors.Descriptor descriptor = AdAutoStrategyProto.getDescriptorStatic();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783165L) {
            System.out.println(l + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return descriptor;
      }

      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        long currentTimeMillis = System.currentTimeMillis();
        // ensureFieldAccessorsInitialized binds the shared table to the message and builder
        // classes; reflective field access depends on this binding.
        FieldAccessorTable fieldAccessorTable = AdAutoStrategyProto.getFieldAccessorTableStatic()
                .ensureFieldAccessorsInitialized(
                    AdAutoStrategyRequest.class, Builder.class);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783165L) {
            System.out.println(l + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return fieldAccessorTable;
      }

      private void maybeForceBuilderInitialization() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyRequest.alwaysUseFieldBuilders();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783165L) {
            System.out.println(l + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        long currentTimeMillis = System.currentTimeMillis();
        com.google.protobuf.Descriptors.Descriptor descriptor = AdAutoStrategyProto.getDescriptorStatic();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783165L) {
            System.out.println(l + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return descriptor;
      }

      @Override
      public final boolean isInitialized() {
        // Always true, because the message declares no required fields.
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783165L) {
            System.out.println(l + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return true;
      }
    }

    /**
     * Created when the class loads and shared by every caller as the empty message.
     */
    private static final AdAutoStrategyRequest DEFAULT_INSTANCE = new AdAutoStrategyRequest();

    @Override
    public AdAutoStrategyRequest getDefaultInstanceForType() {
      // Hands back the shared instance itself rather than a new one.
      long currentTimeMillis = System.currentTimeMillis();
      AdAutoStrategyRequest strategyRequest = DEFAULT_INSTANCE;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1712891783166L) {
          System.out.println(l + StringDecoder2.decode(new byte[] {}, new byte[] {}));
      }
      return strategyRequest;
    }

  }

}
