/*
 * Defines two protocol-buffer message types and their schema: a request holding one required
 * boolean, and a response holding a required text id, a length, an end flag, a byte chunk and a
 * read offset, plus an optional checksum. Each message is immutable once built. Callers fill a
 * nested Builder, whose presence bits record which fields were set and whose build() rejects a
 * message that lacks a required field. Reading goes through each class's PARSER into a private
 * constructor that decodes the wire tags, and writeTo emits the same fields back with
 * getSerializedSize cached. Both classes take their schema and reflection tables from descriptors
 * that the outer static block builds when the outer class is first loaded.
 */
package org.apache.hadoop.hdds.protocol.scm.proto;

public final class InterSCMProtocolProtos {
  /**
   * The private constructor means this outer class only serves as a holder for the nested message
   * types and the shared schema descriptors.
   */
  private InterSCMProtocolProtos() {}
  /**
   * Leaves the registry as it is, since the body is empty, so passing any registry here adds
   * nothing to it.
   */
  public static void registerAllExtensions(
      org.apache.ratis.thirdparty.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      org.apache.ratis.thirdparty.com.google.protobuf.ExtensionRegistry registry) {
    // The full ExtensionRegistry is a subtype of the lite one, so this overload casts and
    // delegates, and both overloads reach the same empty body.
    registerAllExtensions(
        (org.apache.ratis.thirdparty.com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Read-only view shared by the message and its Builder, so code that only reads can accept
   * either a finished message or one still being filled in.
   */
  public interface CopyDBCheckpointRequestProtoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:CopyDBCheckpointRequestProto)
      org.apache.ratis.thirdparty.com.google.protobuf.MessageOrBuilder {

    /**
     * <code>required bool flush = 1;</code>
     * @return Whether the flush field is set.
     */
    boolean hasFlush();
    /**
     * <code>required bool flush = 1;</code>
     * @return The flush.
     */
    boolean getFlush();
  }
  /**
   * Protobuf type {@code CopyDBCheckpointRequestProto}
   */
  public static final class CopyDBCheckpointRequestProto extends
      org.apache.ratis.thirdparty.com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:CopyDBCheckpointRequestProto)
      CopyDBCheckpointRequestProtoOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use CopyDBCheckpointRequestProto.newBuilder() to construct.
    private CopyDBCheckpointRequestProto(org.apache.ratis.thirdparty.com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      // The base constructor takes only the builder's unknown fields; the field values and
      // presence bits are copied afterwards by Builder.buildPartial.
      super(builder);
    }
    /**
     * Used for DEFAULT_INSTANCE and as the blank starting point for parsing: flush_ is false and
     * bitField0_ is 0, so nothing counts as present.
     */
    private CopyDBCheckpointRequestProto() {
    }

    @Override
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      // Hands the base class a fresh blank instance; the parameter only restricts which code can
      // call it.
      return new CopyDBCheckpointRequestProto();
    }

    @Override
    public final org.apache.ratis.thirdparty.com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      // Holds the unknown fields gathered while parsing, or those carried over from the builder.
      return this.unknownFields;
    }
    /**
     * Decodes one message from the stream tag by tag until the input ends, filling the fields in
     * place on this new instance.
     */
    private CopyDBCheckpointRequestProto(
        org.apache.ratis.thirdparty.com.google.protobuf.CodedInputStream input,
        org.apache.ratis.thirdparty.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws org.apache.ratis.thirdparty.com.google.protobuf.InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any bytes are read, because parseUnknownField below
      // takes the registry as an argument.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      int mutable_bitField0_ = 0;
      // Collects any field whose tag has no case below, so writeTo can emit it again and a message
      // passed through this code keeps data it does not know.
      org.apache.ratis.thirdparty.com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          org.apache.ratis.thirdparty.com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input or the current limit, which ends the loop
          // through the case 0 branch.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 8 is field number 1 shifted left by 3 with wire type 0 (varint): 1<<3|0 = 8. If
            // field 1 appears twice, the later value overwrites the earlier one.
            case 8: {
              bitField0_ |= 0x00000001;
              flush_ = input.readBool();
              break;
            }
            default: {
              // parseUnknownField stores the field and returns true; it returns false on an
              // end-group tag, which stops the loop just as end of input does.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (org.apache.ratis.thirdparty.com.google.protobuf.InvalidProtocolBufferException e) {
        // The partly filled message rides on the exception, so Builder.mergeFrom can still merge
        // the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is wrapped as a protocol-buffer error that carries the same
        // partial message.
        throw new org.apache.ratis.thirdparty.com.google.protobuf.InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even the partial message attached to an
        // exception has its unknown fields set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final org.apache.ratis.thirdparty.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Reading this schema triggers the outer class's static block if it has not run yet, so the
      // descriptor is ready before its first use.
      return InterSCMProtocolProtos.internal_static_CopyDBCheckpointRequestProto_descriptor;
    }

    @Override
    protected org.apache.ratis.thirdparty.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The accessor table backs reflection-style access such as getField and setField; the
      // accessors are bound to the message and builder classes on first use and reused after that.
      return InterSCMProtocolProtos.internal_static_CopyDBCheckpointRequestProto_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CopyDBCheckpointRequestProto.class, CopyDBCheckpointRequestProto.Builder.class);
    }

    /**
     * Presence bits for this message; bit 0x1 records whether flush was set, apart from its value.
     */
    private int bitField0_;
    /**
     * Used in hashCode and matches the number encoded in the wire tag (8) read by the parser.
     */
    public static final int FLUSH_FIELD_NUMBER = 1;
    private boolean flush_;
    /**
     * <code>required bool flush = 1;</code>
     * @return Whether the flush field is set.
     */
    @Override
    public boolean hasFlush() {
      // Tells an unset flush from one explicitly set to false; getFlush alone returns false in
      // both cases.
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>required bool flush = 1;</code>
     * @return The flush.
     */
    @Override
    public boolean getFlush() {
      return flush_;
    }

    /**
     * Caches the required-field check: -1 means not yet checked, 0 means missing, 1 means
     * complete. The cache holds because fields never change after construction.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // flush is the one required field, so a message without it counts as incomplete and build()
      // would throw for it.
      if (!hasFlush()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(org.apache.ratis.thirdparty.com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Only present fields are written. With flush set to true the output is the two bytes 0x08
      // 0x01: the tag, then the varint value.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeBool(1, flush_);
      }
      // Unknown fields go last, after all known fields in ascending number order.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize is -1 until the first call; after that the cached size is returned. This
      // depends on the message never changing.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        // computeBoolSize(1, v) counts one tag byte and one value byte, so a message with flush
        // set and no unknown fields has a size of 2.
        size += org.apache.ratis.thirdparty.com.google.protobuf.CodedOutputStream
          .computeBoolSize(1, flush_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // Any object that is not this type is handed to the base-class comparison.
      if (!(obj instanceof CopyDBCheckpointRequestProto)) {
        return super.equals(obj);
      }
      CopyDBCheckpointRequestProto other = (CopyDBCheckpointRequestProto) obj;

      // Presence is compared first, so a message with flush unset is not equal to one with flush
      // set to false, though both getters return false.
      if (hasFlush() != other.hasFlush()) return false;
      if (hasFlush()) {
        if (getFlush()
            != other.getFlush()) return false;
      }
      // Unknown fields take part in equality, so two messages with the same flush but different
      // extra fields differ.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Zero means not yet computed; a hash that happened to come out as 0 would be recomputed on
      // each call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Mixes the schema, then each present field's number and value: with flush set, hash =
      // 53*(37*(19*41 + d) + 1) + h, where d is the descriptor's hash and h is the boolean's hash.
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasFlush()) {
        hash = (37 * hash) + FLUSH_FIELD_NUMBER;
        hash = (53 * hash) + org.apache.ratis.thirdparty.com.google.protobuf.Internal.hashBoolean(
            getFlush());
      }
      // Unknown fields enter the hash too, which keeps it in line with equals.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static CopyDBCheckpointRequestProto parseFrom(
        java.nio.ByteBuffer data)
        throws org.apache.ratis.thirdparty.com.google.protobuf.InvalidProtocolBufferException {
      // Every parseFrom overload ends in PARSER. The checking parse throws
      // InvalidProtocolBufferException when required flush is missing from otherwise valid bytes.
      return PARSER.parseFrom(data);
    }
    public static CopyDBCheckpointRequestProto parseFrom(
        java.nio.ByteBuffer data,
        org.apache.ratis.thirdparty.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws org.apache.ratis.thirdparty.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CopyDBCheckpointRequestProto parseFrom(
        org.apache.ratis.thirdparty.com.google.protobuf.ByteString data)
        throws org.apache.ratis.thirdparty.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CopyDBCheckpointRequestProto parseFrom(
        org.apache.ratis.thirdparty.com.google.protobuf.ByteString data,
        org.apache.ratis.thirdparty.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws org.apache.ratis.thirdparty.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CopyDBCheckpointRequestProto parseFrom(byte[] data)
        throws org.apache.ratis.thirdparty.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CopyDBCheckpointRequestProto parseFrom(
        byte[] data,
        org.apache.ratis.thirdparty.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws org.apache.ratis.thirdparty.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CopyDBCheckpointRequestProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      // The stream overloads go through parseWithIOException, so an I/O error from the stream
      // reaches the caller as the stream's own IOException.
      return org.apache.ratis.thirdparty.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static CopyDBCheckpointRequestProto parseFrom(
        java.io.InputStream input,
        org.apache.ratis.thirdparty.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return org.apache.ratis.thirdparty.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static CopyDBCheckpointRequestProto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix, then exactly that many bytes as one message, so several
      // messages can share one stream; at a clean end of stream it returns null.
      return org.apache.ratis.thirdparty.com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static CopyDBCheckpointRequestProto parseDelimitedFrom(
        java.io.InputStream input,
        org.apache.ratis.thirdparty.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return org.apache.ratis.thirdparty.com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static CopyDBCheckpointRequestProto parseFrom(
        org.apache.ratis.thirdparty.com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      // Reading from a CodedInputStream leaves the stream positioned after this message for
      // further reads.
      return org.apache.ratis.thirdparty.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static CopyDBCheckpointRequestProto parseFrom(
        org.apache.ratis.thirdparty.com.google.protobuf.CodedInputStream input,
        org.apache.ratis.thirdparty.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return org.apache.ratis.thirdparty.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // The default instance has no fields set, so toBuilder hands back a fresh empty Builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(CopyDBCheckpointRequestProto prototype) {
      // Starts empty and copies each field that the prototype has set, along with its unknown
      // fields.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance is skipped by identity because merging it would copy nothing.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Builder linked to a parent builder, so that changes here can be reported up when this
      // message sits inside another being built.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code CopyDBCheckpointRequestProto}
     */
    public static final class Builder extends
        org.apache.ratis.thirdparty.com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:CopyDBCheckpointRequestProto)
        CopyDBCheckpointRequestProtoOrBuilder {
      public static final org.apache.ratis.thirdparty.com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        // The Builder keeps its own flush_ and bitField0_, apart from any message, and reads the
        // same schema as the message class.
        return InterSCMProtocolProtos.internal_static_CopyDBCheckpointRequestProto_descriptor;
      }

      @Override
      protected org.apache.ratis.thirdparty.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return InterSCMProtocolProtos.internal_static_CopyDBCheckpointRequestProto_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                CopyDBCheckpointRequestProto.class, CopyDBCheckpointRequestProto.Builder.class);
      }

      // Construct using InterSCMProtocolProtos.CopyDBCheckpointRequestProto.newBuilder()
      private Builder() {
        // Reached only through newBuilder and toBuilder, which start every builder from the
        // default instance.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (org.apache.ratis.thirdparty.com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // The base clear drops unknown fields; the lines after it reset the value and the presence
        // bit so hasFlush turns false again.
        super.clear();
        flush_ = false;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      @Override
      public org.apache.ratis.thirdparty.com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return InterSCMProtocolProtos.internal_static_CopyDBCheckpointRequestProto_descriptor;
      }

      @Override
      public CopyDBCheckpointRequestProto getDefaultInstanceForType() {
        return CopyDBCheckpointRequestProto.getDefaultInstance();
      }

      @Override
      public CopyDBCheckpointRequestProto build() {
        // Example: newBuilder().build() throws UninitializedMessageException because flush was
        // never set, while newBuilder().setFlush(false).build() succeeds, since setting false
        // still marks the field present.
        CopyDBCheckpointRequestProto result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public CopyDBCheckpointRequestProto buildPartial() {
        // Copies only fields whose builder bit is set and rebuilds the presence bits on the
        // result; it skips the required check, so it can return an incomplete message.
        CopyDBCheckpointRequestProto result = new CopyDBCheckpointRequestProto(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.flush_ = flush_;
          to_bitField0_ |= 0x00000001;
        }
        result.bitField0_ = to_bitField0_;
        // Tells the base builder a message was produced from its current state.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        // This and the overrides that follow narrow the return type to Builder so calls can be
        // chained; they behave as the base class does.
        return super.clone();
      }
      @Override
      public Builder setField(
          org.apache.ratis.thirdparty.com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          org.apache.ratis.thirdparty.com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          org.apache.ratis.thirdparty.com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          org.apache.ratis.thirdparty.com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          org.apache.ratis.thirdparty.com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(org.apache.ratis.thirdparty.com.google.protobuf.Message other) {
        // A message of the same type takes the typed merge below; any other message goes through
        // the base class's descriptor-driven merge.
        if (other instanceof CopyDBCheckpointRequestProto) {
          return mergeFrom((CopyDBCheckpointRequestProto)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(CopyDBCheckpointRequestProto other) {
        // The default instance has nothing set, so merging it changes nothing and the work is
        // skipped.
        if (other == CopyDBCheckpointRequestProto.getDefaultInstance()) return this;
        if (other.hasFlush()) {
          // A flush set on the other message overwrites this builder's value; an unset one leaves
          // it as it is.
          setFlush(other.getFlush());
        }
        // Unknown fields from the other message are added to this builder's own, not swapped in
        // for them.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // Not cached like the message's check, because the builder's fields can still change.
        if (!hasFlush()) {
          return false;
        }
        return true;
      }

      @Override
      public Builder mergeFrom(
          org.apache.ratis.thirdparty.com.google.protobuf.CodedInputStream input,
          org.apache.ratis.thirdparty.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        CopyDBCheckpointRequestProto parsedMessage = null;
        try {
          // parsePartialFrom skips the required-field check, so bytes without flush still merge,
          // and build() reports the gap later.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (org.apache.ratis.thirdparty.com.google.protobuf.InvalidProtocolBufferException e) {
          // Takes the fields read before the failure so the finally block merges them; the builder
          // keeps them even though the call throws.
          parsedMessage = (CopyDBCheckpointRequestProto) e.getUnfinishedMessage();
          // Gives back the stream's own IOException when that caused the failure, else the parse
          // error itself.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * The builder's presence bits; bit 0x1 marks flush as set, whatever its value.
       */
      private int bitField0_;

      private boolean flush_ ;
      /**
       * <code>required bool flush = 1;</code>
       * @return Whether the flush field is set.
       */
      @Override
      public boolean hasFlush() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>required bool flush = 1;</code>
       * @return The flush.
       */
      @Override
      public boolean getFlush() {
        return flush_;
      }
      /**
       * <code>required bool flush = 1;</code>
       * @param value The flush to set.
       * @return This builder for chaining.
       */
      public Builder setFlush(boolean value) {

        // Both true and false mark the field present, which is what build() checks.
        flush_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>required bool flush = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearFlush() {
        // Clears the presence bit and the value, so the builder again fails isInitialized until
        // flush is set.
        bitField0_ = (bitField0_ & ~0x00000001);
        flush_ = false;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final org.apache.ratis.thirdparty.com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final org.apache.ratis.thirdparty.com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:CopyDBCheckpointRequestProto)
    }

    // @@protoc_insertion_point(class_scope:CopyDBCheckpointRequestProto)
    private static final CopyDBCheckpointRequestProto DEFAULT_INSTANCE;
    static {
      // The shared empty instance: no field set, returned by getDefaultInstance and used as the
      // starting point for newBuilder. It fails isInitialized.
      DEFAULT_INSTANCE = new CopyDBCheckpointRequestProto();
    }

    public static CopyDBCheckpointRequestProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated public static final org.apache.ratis.thirdparty.com.google.protobuf.Parser<CopyDBCheckpointRequestProto>
        PARSER = new org.apache.ratis.thirdparty.com.google.protobuf.AbstractParser<CopyDBCheckpointRequestProto>() {
      @Override
      public CopyDBCheckpointRequestProto parsePartialFrom(
          org.apache.ratis.thirdparty.com.google.protobuf.CodedInputStream input,
          org.apache.ratis.thirdparty.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws org.apache.ratis.thirdparty.com.google.protobuf.InvalidProtocolBufferException {
        // Each call runs the stream constructor on a new instance, so parsed messages never share
        // field state.
        return new CopyDBCheckpointRequestProto(input, extensionRegistry);
      }
    };

    public static org.apache.ratis.thirdparty.com.google.protobuf.Parser<CopyDBCheckpointRequestProto> parser() {
      // Returns the same parser object as the PARSER field.
      return PARSER;
    }

    @Override
    public org.apache.ratis.thirdparty.com.google.protobuf.Parser<CopyDBCheckpointRequestProto> getParserForType() {
      return PARSER;
    }

    @Override
    public CopyDBCheckpointRequestProto getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view of the response; the id can be read either as text or as its raw UTF-8 bytes.
   */
  public interface CopyDBCheckpointResponseProtoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:CopyDBCheckpointResponseProto)
      org.apache.ratis.thirdparty.com.google.protobuf.MessageOrBuilder {

    /**
     * <code>required string clusterId = 1;</code>
     * @return Whether the clusterId field is set.
     */
    boolean hasClusterId();
    /**
     * <code>required string clusterId = 1;</code>
     * @return The clusterId.
     */
    String getClusterId();
    /**
     * <code>required string clusterId = 1;</code>
     * @return The bytes for clusterId.
     */
    org.apache.ratis.thirdparty.com.google.protobuf.ByteString
        getClusterIdBytes();

    /**
     * <code>required uint64 len = 2;</code>
     * @return Whether the len field is set.
     */
    boolean hasLen();
    /**
     * <code>required uint64 len = 2;</code>
     * @return The len.
     */
    long getLen();

    /**
     * <code>required bool eof = 3;</code>
     * @return Whether the eof field is set.
     */
    boolean hasEof();
    /**
     * <code>required bool eof = 3;</code>
     * @return The eof.
     */
    boolean getEof();

    /**
     * <code>required bytes data = 4;</code>
     * @return Whether the data field is set.
     */
    boolean hasData();
    /**
     * <code>required bytes data = 4;</code>
     * @return The data.
     */
    org.apache.ratis.thirdparty.com.google.protobuf.ByteString getData();

    /**
     * <code>required uint64 readOffset = 6;</code>
     * @return Whether the readOffset field is set.
     */
    boolean hasReadOffset();
    /**
     * <code>required uint64 readOffset = 6;</code>
     * @return The readOffset.
     */
    long getReadOffset();

    /**
     * <code>optional int64 checksum = 7;</code>
     * @return Whether the checksum field is set.
     */
    boolean hasChecksum();
    /**
     * <code>optional int64 checksum = 7;</code>
     * @return The checksum.
     */
    long getChecksum();
  }
  /**
   * Protobuf type {@code CopyDBCheckpointResponseProto}
   */
  public static final class CopyDBCheckpointResponseProto extends
      org.apache.ratis.thirdparty.com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:CopyDBCheckpointResponseProto)
      CopyDBCheckpointResponseProtoOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use CopyDBCheckpointResponseProto.newBuilder() to construct.
    private CopyDBCheckpointResponseProto(org.apache.ratis.thirdparty.com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private CopyDBCheckpointResponseProto() {
      // Non-null defaults, the empty text and an empty byte string, mean the getters never return
      // null even when those fields are unset.
      clusterId_ = "";
      data_ = org.apache.ratis.thirdparty.com.google.protobuf.ByteString.EMPTY;
    }

    @Override
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new CopyDBCheckpointResponseProto();
    }

    @Override
    public final org.apache.ratis.thirdparty.com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Decodes the six known fields by wire tag; any other tag is kept as an unknown field.
     */
    private CopyDBCheckpointResponseProto(
        org.apache.ratis.thirdparty.com.google.protobuf.CodedInputStream input,
        org.apache.ratis.thirdparty.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws org.apache.ratis.thirdparty.com.google.protobuf.InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        // The null check comes before any reading, as in the request's parser.
        throw new NullPointerException();
      }
      int mutable_bitField0_ = 0;
      org.apache.ratis.thirdparty.com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          org.apache.ratis.thirdparty.com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is field 1 with wire type 2 (length-delimited): 1<<3|2 = 10. The raw bytes
            // are stored without a UTF-8 check and are decoded only when getClusterId is called.
            case 10: {
              org.apache.ratis.thirdparty.com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              clusterId_ = bs;
              break;
            }
            // Tag 16 is field 2 as a varint: 2<<3|0 = 16.
            case 16: {
              bitField0_ |= 0x00000002;
              // uint64 is read into a signed long, so values above Long.MAX_VALUE come out
              // negative: the largest uint64 (2^64 - 1) reads as -1.
              len_ = input.readUInt64();
              break;
            }
            // Tag 24 is field 3 as a varint: 3<<3|0 = 24.
            case 24: {
              bitField0_ |= 0x00000004;
              eof_ = input.readBool();
              break;
            }
            // Tag 34 is field 4 as length-delimited bytes: 4<<3|2 = 34.
            case 34: {
              bitField0_ |= 0x00000008;
              data_ = input.readBytes();
              break;
            }
            // Tag 48 is field 6 as a varint: 6<<3|0 = 48. There is no case for field 5, so a field
            // 5 on the wire ends up in unknownFields.
            case 48: {
              bitField0_ |= 0x00000010;
              readOffset_ = input.readUInt64();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000020;
              // Tag 56 is field 7: 7<<3|0 = 56. It is read as signed int64, unlike len and
              // readOffset.
              checksum_ = input.readInt64();
              break;
            }
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (org.apache.ratis.thirdparty.com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new org.apache.ratis.thirdparty.com.google.protobuf.InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        // Runs even when parsing fails, so the partial message attached to the exception is
        // complete enough to merge.
        makeExtensionsImmutable();
      }
    }
    public static final org.apache.ratis.thirdparty.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return InterSCMProtocolProtos.internal_static_CopyDBCheckpointResponseProto_descriptor;
    }

    @Override
    protected org.apache.ratis.thirdparty.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return InterSCMProtocolProtos.internal_static_CopyDBCheckpointResponseProto_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CopyDBCheckpointResponseProto.class, CopyDBCheckpointResponseProto.Builder.class);
    }

    private int bitField0_;
    public static final int CLUSTERID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString, switching form on demand; volatile makes a cached
     * form written by one thread visible to readers on others.
     */
    private volatile Object clusterId_;
    /**
     * <code>required string clusterId = 1;</code>
     * @return Whether the clusterId field is set.
     */
    @Override
    public boolean hasClusterId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>required string clusterId = 1;</code>
     * @return The clusterId.
     */
    @Override
    public String getClusterId() {
      // If the field still holds raw bytes, they are decoded to text; the cache below means later
      // calls skip decoding.
      Object ref = clusterId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        org.apache.ratis.thirdparty.com.google.protobuf.ByteString bs = 
            (org.apache.ratis.thirdparty.com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // The String is cached only for valid UTF-8. Invalid bytes keep their raw form, so writing
        // the message again sends the same bytes rather than the replacement characters that
        // decoding produced.
        if (bs.isValidUtf8()) {
          clusterId_ = s;
        }
        return s;
      }
    }
    /**
     * <code>required string clusterId = 1;</code>
     * @return The bytes for clusterId.
     */
    @Override
    public org.apache.ratis.thirdparty.com.google.protobuf.ByteString
        getClusterIdBytes() {
      Object ref = clusterId_;
      if (ref instanceof String) {
        // Encodes the text to UTF-8 and caches the bytes in place of the String, so a later
        // getClusterId decodes them again.
        org.apache.ratis.thirdparty.com.google.protobuf.ByteString b = 
            org.apache.ratis.thirdparty.com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        clusterId_ = b;
        return b;
      } else {
        return (org.apache.ratis.thirdparty.com.google.protobuf.ByteString) ref;
      }
    }

    public static final int LEN_FIELD_NUMBER = 2;
    /**
     * Unset len reads as 0, the same as an explicit 0; only hasLen tells them apart.
     */
    private long len_;
    /**
     * <code>required uint64 len = 2;</code>
     * @return Whether the len field is set.
     */
    @Override
    public boolean hasLen() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>required uint64 len = 2;</code>
     * @return The len.
     */
    @Override
    public long getLen() {
      return len_;
    }

    public static final int EOF_FIELD_NUMBER = 3;
    /**
     * Unset eof reads as false; hasEof tells it from an explicit false.
     */
    private boolean eof_;
    /**
     * <code>required bool eof = 3;</code>
     * @return Whether the eof field is set.
     */
    @Override
    public boolean hasEof() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>required bool eof = 3;</code>
     * @return The eof.
     */
    @Override
    public boolean getEof() {
      return eof_;
    }

    public static final int DATA_FIELD_NUMBER = 4;
    /**
     * Holds an immutable byte string, so returning it directly lets callers read the chunk without
     * copying.
     */
    private org.apache.ratis.thirdparty.com.google.protobuf.ByteString data_;
    /**
     * <code>required bytes data = 4;</code>
     * @return Whether the data field is set.
     */
    @Override
    public boolean hasData() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>required bytes data = 4;</code>
     * @return The data.
     */
    @Override
    public org.apache.ratis.thirdparty.com.google.protobuf.ByteString getData() {
      return data_;
    }

    public static final int READOFFSET_FIELD_NUMBER = 6;
    /**
     * uint64 stored in a signed long; the same sign wrap as len applies to large values.
     */
    private long readOffset_;
    /**
     * <code>required uint64 readOffset = 6;</code>
     * @return Whether the readOffset field is set.
     */
    @Override
    public boolean hasReadOffset() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>required uint64 readOffset = 6;</code>
     * @return The readOffset.
     */
    @Override
    public long getReadOffset() {
      return readOffset_;
    }

    public static final int CHECKSUM_FIELD_NUMBER = 7;
    /**
     * The one optional field: it is 0 when unset, so callers need hasChecksum to tell a real zero
     * from an absent value.
     */
    private long checksum_;
    /**
     * <code>optional int64 checksum = 7;</code>
     * @return Whether the checksum field is set.
     */
    @Override
    public boolean hasChecksum() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional int64 checksum = 7;</code>
     * @return The checksum.
     */
    @Override
    public long getChecksum() {
      return checksum_;
    }

    /**
     * Five fields are required; checksum is not checked. Example: a message with every field but
     * readOffset yields false, and 0 is cached.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasClusterId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasLen()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasEof()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasData()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasReadOffset()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(org.apache.ratis.thirdparty.com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        // writeString accepts either form held in clusterId_ and writes it as a length-delimited
        // field 1.
        org.apache.ratis.thirdparty.com.google.protobuf.GeneratedMessageV3.writeString(output, 1, clusterId_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        // writeUInt64 writes the long's bits as an unsigned varint, so a negative value such as -1
        // takes the full 10 bytes.
        output.writeUInt64(2, len_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeBool(3, eof_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeBytes(4, data_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.writeUInt64(6, readOffset_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        // Negative checksums are written as 10-byte varints because int64 uses no zigzag encoding.
        output.writeInt64(7, checksum_);
      }
      // Unknown fields, including any field 5, are written after the known ones.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      // Returns the cached size after the first call; the sums below must match exactly what
      // writeTo emits.
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        // Tag, then a length varint, then the UTF-8 bytes: for the id "abc" that is 1 + 1 + 3 = 5
        // bytes.
        size += org.apache.ratis.thirdparty.com.google.protobuf.GeneratedMessageV3.computeStringSize(1, clusterId_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        // Example: len = 300 needs a two-byte varint, so with the one-byte tag this adds 3.
        size += org.apache.ratis.thirdparty.com.google.protobuf.CodedOutputStream
          .computeUInt64Size(2, len_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += org.apache.ratis.thirdparty.com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, eof_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        // Example: a 5-byte chunk adds 1 tag byte, 1 length byte and 5 data bytes, 7 in all.
        size += org.apache.ratis.thirdparty.com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, data_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += org.apache.ratis.thirdparty.com.google.protobuf.CodedOutputStream
          .computeUInt64Size(6, readOffset_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        size += org.apache.ratis.thirdparty.com.google.protobuf.CodedOutputStream
          .computeInt64Size(7, checksum_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // Objects of another type go to the base-class comparison.
      if (!(obj instanceof CopyDBCheckpointResponseProto)) {
        return super.equals(obj);
      }
      CopyDBCheckpointResponseProto other = (CopyDBCheckpointResponseProto) obj;

      // For each field, presence is compared first and then the value; the id is compared as
      // decoded text, so the String and ByteString forms of the same text are equal.
      if (hasClusterId() != other.hasClusterId()) return false;
      if (hasClusterId()) {
        if (!getClusterId()
            .equals(other.getClusterId())) return false;
      }
      if (hasLen() != other.hasLen()) return false;
      if (hasLen()) {
        if (getLen()
            != other.getLen()) return false;
      }
      if (hasEof() != other.hasEof()) return false;
      if (hasEof()) {
        if (getEof()
            != other.getEof()) return false;
      }
      if (hasData() != other.hasData()) return false;
      if (hasData()) {
        if (!getData()
            .equals(other.getData())) return false;
      }
      if (hasReadOffset() != other.hasReadOffset()) return false;
      if (hasReadOffset()) {
        if (getReadOffset()
            != other.getReadOffset()) return false;
      }
      if (hasChecksum() != other.hasChecksum()) return false;
      if (hasChecksum()) {
        if (getChecksum()
            != other.getChecksum()) return false;
      }
      // Unknown fields must also match for two responses to be equal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Zero stands for not yet computed, as in the request's hashCode.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasClusterId()) {
        hash = (37 * hash) + CLUSTERID_FIELD_NUMBER;
        // Calling getClusterId here may switch clusterId_ to its cached String form; the hash is
        // taken from the text, matching equals.
        hash = (53 * hash) + getClusterId().hashCode();
      }
      if (hasLen()) {
        hash = (37 * hash) + LEN_FIELD_NUMBER;
        // hashLong folds the 64-bit value into an int, so two lengths that differ only in high
        // bits can still hash apart.
        hash = (53 * hash) + org.apache.ratis.thirdparty.com.google.protobuf.Internal.hashLong(
            getLen());
      }
      if (hasEof()) {
        hash = (37 * hash) + EOF_FIELD_NUMBER;
        hash = (53 * hash) + org.apache.ratis.thirdparty.com.google.protobuf.Internal.hashBoolean(
            getEof());
      }
      if (hasData()) {
        hash = (37 * hash) + DATA_FIELD_NUMBER;
        hash = (53 * hash) + getData().hashCode();
      }
      if (hasReadOffset()) {
        hash = (37 * hash) + READOFFSET_FIELD_NUMBER;
        hash = (53 * hash) + org.apache.ratis.thirdparty.com.google.protobuf.Internal.hashLong(
            getReadOffset());
      }
      if (hasChecksum()) {
        hash = (37 * hash) + CHECKSUM_FIELD_NUMBER;
        hash = (53 * hash) + org.apache.ratis.thirdparty.com.google.protobuf.Internal.hashLong(
            getChecksum());
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static CopyDBCheckpointResponseProto parseFrom(
        java.nio.ByteBuffer data)
        throws org.apache.ratis.thirdparty.com.google.protobuf.InvalidProtocolBufferException {
      // Every overload ends in PARSER; the checking parses throw if any of the five required
      // fields is missing.
      return PARSER.parseFrom(data);
    }
    public static CopyDBCheckpointResponseProto parseFrom(
        java.nio.ByteBuffer data,
        org.apache.ratis.thirdparty.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws org.apache.ratis.thirdparty.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CopyDBCheckpointResponseProto parseFrom(
        org.apache.ratis.thirdparty.com.google.protobuf.ByteString data)
        throws org.apache.ratis.thirdparty.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CopyDBCheckpointResponseProto parseFrom(
        org.apache.ratis.thirdparty.com.google.protobuf.ByteString data,
        org.apache.ratis.thirdparty.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws org.apache.ratis.thirdparty.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CopyDBCheckpointResponseProto parseFrom(byte[] data)
        throws org.apache.ratis.thirdparty.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CopyDBCheckpointResponseProto parseFrom(
        byte[] data,
        org.apache.ratis.thirdparty.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws org.apache.ratis.thirdparty.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CopyDBCheckpointResponseProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Stream overloads report stream failures as the stream's own IOException.
      return org.apache.ratis.thirdparty.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static CopyDBCheckpointResponseProto parseFrom(
        java.io.InputStream input,
        org.apache.ratis.thirdparty.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return org.apache.ratis.thirdparty.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static CopyDBCheckpointResponseProto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix and then one response, so chunks can be sent one after
      // another on one stream; returns null at a clean end of stream.
      return org.apache.ratis.thirdparty.com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static CopyDBCheckpointResponseProto parseDelimitedFrom(
        java.io.InputStream input,
        org.apache.ratis.thirdparty.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return org.apache.ratis.thirdparty.com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static CopyDBCheckpointResponseProto parseFrom(
        org.apache.ratis.thirdparty.com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return org.apache.ratis.thirdparty.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static CopyDBCheckpointResponseProto parseFrom(
        org.apache.ratis.thirdparty.com.google.protobuf.CodedInputStream input,
        org.apache.ratis.thirdparty.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return org.apache.ratis.thirdparty.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Starts from the default instance, which yields an empty Builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(CopyDBCheckpointResponseProto prototype) {
      // Copies only the fields the prototype has set.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance is skipped by identity since it holds nothing to copy.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Builder linked to a parent so changes can be reported when this message is nested in
      // another being built.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code CopyDBCheckpointResponseProto}
     */
    public static final class Builder extends
        org.apache.ratis.thirdparty.com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:CopyDBCheckpointResponseProto)
        CopyDBCheckpointResponseProtoOrBuilder {
      public static final org.apache.ratis.thirdparty.com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        // The builder shares the message's schema while keeping its own fields and presence bits.
        return InterSCMProtocolProtos.internal_static_CopyDBCheckpointResponseProto_descriptor;
      }

      @Override
      protected org.apache.ratis.thirdparty.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return InterSCMProtocolProtos.internal_static_CopyDBCheckpointResponseProto_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                CopyDBCheckpointResponseProto.class, CopyDBCheckpointResponseProto.Builder.class);
      }

      // Construct using InterSCMProtocolProtos.CopyDBCheckpointResponseProto.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (org.apache.ratis.thirdparty.com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Each value goes back to its default and each presence bit is cleared; the base call
        // drops unknown fields.
        super.clear();
        clusterId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        len_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        eof_ = false;
        bitField0_ = (bitField0_ & ~0x00000004);
        data_ = org.apache.ratis.thirdparty.com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000008);
        readOffset_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000010);
        checksum_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      @Override
      public org.apache.ratis.thirdparty.com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return InterSCMProtocolProtos.internal_static_CopyDBCheckpointResponseProto_descriptor;
      }

      @Override
      public CopyDBCheckpointResponseProto getDefaultInstanceForType() {
        return CopyDBCheckpointResponseProto.getDefaultInstance();
      }

      @Override
      public CopyDBCheckpointResponseProto build() {
        // Example: a builder with every field but data set throws here, since data is required
        // even when empty; setData(ByteString.EMPTY) is enough to pass.
        CopyDBCheckpointResponseProto result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public CopyDBCheckpointResponseProto buildPartial() {
        // Copies present values and rebuilds the presence bits on the result.
        CopyDBCheckpointResponseProto result = new CopyDBCheckpointResponseProto(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          to_bitField0_ |= 0x00000001;
        }
        // The id and the data are copied even when unset, because the builder then holds the same
        // empty defaults as the message; presence travels only in the bits. Both objects are
        // immutable, so sharing them is harmless.
        result.clusterId_ = clusterId_;
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.len_ = len_;
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.eof_ = eof_;
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          to_bitField0_ |= 0x00000008;
        }
        result.data_ = data_;
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.readOffset_ = readOffset_;
          to_bitField0_ |= 0x00000010;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          result.checksum_ = checksum_;
          to_bitField0_ |= 0x00000020;
        }
        result.bitField0_ = to_bitField0_;
        // Marks the builder's current state as turned into a message.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          org.apache.ratis.thirdparty.com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          org.apache.ratis.thirdparty.com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          org.apache.ratis.thirdparty.com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          org.apache.ratis.thirdparty.com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          org.apache.ratis.thirdparty.com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(org.apache.ratis.thirdparty.com.google.protobuf.Message other) {
        // Same-type merges take the typed path below; other messages use the base class's
        // descriptor-driven merge.
        if (other instanceof CopyDBCheckpointResponseProto) {
          return mergeFrom((CopyDBCheckpointResponseProto)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(CopyDBCheckpointResponseProto other) {
        // Merging the default instance would change nothing, so it returns at once.
        if (other == CopyDBCheckpointResponseProto.getDefaultInstance()) return this;
        if (other.hasClusterId()) {
          bitField0_ |= 0x00000001;
          // Copies the other message's id in whatever form it holds, String or bytes, without
          // decoding it.
          clusterId_ = other.clusterId_;
          onChanged();
        }
        if (other.hasLen()) {
          // Each present field on the other message overwrites the builder's value; absent ones
          // leave the builder unchanged.
          setLen(other.getLen());
        }
        if (other.hasEof()) {
          setEof(other.getEof());
        }
        if (other.hasData()) {
          setData(other.getData());
        }
        if (other.hasReadOffset()) {
          setReadOffset(other.getReadOffset());
        }
        if (other.hasChecksum()) {
          setChecksum(other.getChecksum());
        }
        // Unknown fields are added to the builder's own set.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // Checks the same five required fields as the message, without caching, since the builder
        // can still change.
        if (!hasClusterId()) {
          return false;
        }
        if (!hasLen()) {
          return false;
        }
        if (!hasEof()) {
          return false;
        }
        if (!hasData()) {
          return false;
        }
        if (!hasReadOffset()) {
          return false;
        }
        return true;
      }

      @Override
      public Builder mergeFrom(
          org.apache.ratis.thirdparty.com.google.protobuf.CodedInputStream input,
          org.apache.ratis.thirdparty.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        CopyDBCheckpointResponseProto parsedMessage = null;
        try {
          // parsePartialFrom skips the required check; missing fields surface later in build().
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (org.apache.ratis.thirdparty.com.google.protobuf.InvalidProtocolBufferException e) {
          // Fields read before the error are merged by the finally block, so the builder keeps
          // them although the call throws.
          parsedMessage = (CopyDBCheckpointResponseProto) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      /**
       * Starts as empty text and, like the message's field, can later hold a ByteString.
       */
      private Object clusterId_ = "";
      /**
       * <code>required string clusterId = 1;</code>
       * @return Whether the clusterId field is set.
       */
      @Override
      public boolean hasClusterId() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>required string clusterId = 1;</code>
       * @return The clusterId.
       */
      @Override
      public String getClusterId() {
        Object ref = clusterId_;
        // Decodes raw bytes and caches the String only when they are valid UTF-8, the same rule
        // the message applies.
        if (!(ref instanceof String)) {
          org.apache.ratis.thirdparty.com.google.protobuf.ByteString bs =
              (org.apache.ratis.thirdparty.com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            clusterId_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>required string clusterId = 1;</code>
       * @return The bytes for clusterId.
       */
      @Override
      public org.apache.ratis.thirdparty.com.google.protobuf.ByteString
          getClusterIdBytes() {
        Object ref = clusterId_;
        // Encodes and caches the bytes, so the builder's field then holds the ByteString form.
        if (ref instanceof String) {
          org.apache.ratis.thirdparty.com.google.protobuf.ByteString b = 
              org.apache.ratis.thirdparty.com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          clusterId_ = b;
          return b;
        } else {
          return (org.apache.ratis.thirdparty.com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>required string clusterId = 1;</code>
       * @param value The clusterId to set.
       * @return This builder for chaining.
       */
      public Builder setClusterId(
          String value) {
        // A null value throws before any state changes, so a failed call leaves the builder as it
        // was.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        clusterId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required string clusterId = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearClusterId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Resets to the default instance's id, the empty text, and clears the presence bit.
        clusterId_ = getDefaultInstance().getClusterId();
        onChanged();
        return this;
      }
      /**
       * <code>required string clusterId = 1;</code>
       * @param value The bytes for clusterId to set.
       * @return This builder for chaining.
       */
      public Builder setClusterIdBytes(
          org.apache.ratis.thirdparty.com.google.protobuf.ByteString value) {
        // The bytes are stored as given, with no UTF-8 check; getClusterId decodes them later and
        // keeps the raw form if they are not valid UTF-8.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        clusterId_ = value;
        onChanged();
        return this;
      }

      private long len_ ;
      /**
       * <code>required uint64 len = 2;</code>
       * @return Whether the len field is set.
       */
      @Override
      public boolean hasLen() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>required uint64 len = 2;</code>
       * @return The len.
       */
      @Override
      public long getLen() {
        return len_;
      }
      /**
       * <code>required uint64 len = 2;</code>
       * @param value The len to set.
       * @return This builder for chaining.
       */
      public Builder setLen(long value) {

        // Any long is accepted; a negative value is sent as a large unsigned number and read back
        // as the same negative long.
        len_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>required uint64 len = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearLen() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Clearing sets len back to 0 and drops its presence bit, so build() fails until it is set
        // again.
        len_ = 0L;
        onChanged();
        return this;
      }

      private boolean eof_ ;
      /**
       * <code>required bool eof = 3;</code>
       * @return Whether the eof field is set.
       */
      @Override
      public boolean hasEof() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <code>required bool eof = 3;</code>
       * @return The eof.
       */
      @Override
      public boolean getEof() {
        return eof_;
      }
      /**
       * <code>required bool eof = 3;</code>
       * @param value The eof to set.
       * @return This builder for chaining.
       */
      public Builder setEof(boolean value) {

        // Setting false still marks eof present, which satisfies the required check.
        eof_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      /**
       * <code>required bool eof = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearEof() {
        bitField0_ = (bitField0_ & ~0x00000004);
        eof_ = false;
        onChanged();
        return this;
      }

      private org.apache.ratis.thirdparty.com.google.protobuf.ByteString data_ = org.apache.ratis.thirdparty.com.google.protobuf.ByteString.EMPTY;
      /**
       * <code>required bytes data = 4;</code>
       * @return Whether the data field is set.
       */
      @Override
      public boolean hasData() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * <code>required bytes data = 4;</code>
       * @return The data.
       */
      @Override
      public org.apache.ratis.thirdparty.com.google.protobuf.ByteString getData() {
        return data_;
      }
      /**
       * <code>required bytes data = 4;</code>
       * @param value The data to set.
       * @return This builder for chaining.
       */
      public Builder setData(org.apache.ratis.thirdparty.com.google.protobuf.ByteString value) {
        // A null chunk throws before the presence bit is set; an empty ByteString is accepted.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        data_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required bytes data = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearData() {
        bitField0_ = (bitField0_ & ~0x00000008);
        // Resets to the default instance's empty bytes and clears the bit, so build() fails until
        // data is set again.
        data_ = getDefaultInstance().getData();
        onChanged();
        return this;
      }

      private long readOffset_ ;
      /**
       * <code>required uint64 readOffset = 6;</code>
       * @return Whether the readOffset field is set.
       */
      @Override
      public boolean hasReadOffset() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      /**
       * <code>required uint64 readOffset = 6;</code>
       * @return The readOffset.
       */
      @Override
      public long getReadOffset() {
        return readOffset_;
      }
      /**
       * <code>required uint64 readOffset = 6;</code>
       * @param value The readOffset to set.
       * @return This builder for chaining.
       */
      public Builder setReadOffset(long value) {

        // As with len, any long is stored, and negative values appear as large unsigned numbers on
        // the wire.
        readOffset_ = value;
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }
      /**
       * <code>required uint64 readOffset = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearReadOffset() {
        bitField0_ = (bitField0_ & ~0x00000010);
        // Clears both the value and its presence bit.
        readOffset_ = 0L;
        onChanged();
        return this;
      }

      private long checksum_ ;
      /**
       * <code>optional int64 checksum = 7;</code>
       * @return Whether the checksum field is set.
       */
      @Override
      public boolean hasChecksum() {
        return ((bitField0_ & 0x00000020) != 0);
      }
      /**
       * <code>optional int64 checksum = 7;</code>
       * @return The checksum.
       */
      @Override
      public long getChecksum() {
        return checksum_;
      }
      /**
       * <code>optional int64 checksum = 7;</code>
       * @param value The checksum to set.
       * @return This builder for chaining.
       */
      public Builder setChecksum(long value) {

        // Setting 0 still marks checksum present, so it is written to the wire and hasChecksum
        // returns true, unlike when it was never set.
        checksum_ = value;
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 checksum = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearChecksum() {
        // After clearing, checksum is neither written nor reported present, and it reads as 0.
        bitField0_ = (bitField0_ & ~0x00000020);
        checksum_ = 0L;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final org.apache.ratis.thirdparty.com.google.protobuf.UnknownFieldSet unknownFields) {
        // Final overrides that narrow the return type to Builder; the base class does the work.
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final org.apache.ratis.thirdparty.com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:CopyDBCheckpointResponseProto)
    }

    // @@protoc_insertion_point(class_scope:CopyDBCheckpointResponseProto)
    private static final CopyDBCheckpointResponseProto DEFAULT_INSTANCE;
    static {
      // Shared empty response: all fields unset, with the id and data holding their empty
      // defaults. It fails isInitialized.
      DEFAULT_INSTANCE = new CopyDBCheckpointResponseProto();
    }

    public static CopyDBCheckpointResponseProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated public static final org.apache.ratis.thirdparty.com.google.protobuf.Parser<CopyDBCheckpointResponseProto>
        PARSER = new org.apache.ratis.thirdparty.com.google.protobuf.AbstractParser<CopyDBCheckpointResponseProto>() {
      @Override
      public CopyDBCheckpointResponseProto parsePartialFrom(
          org.apache.ratis.thirdparty.com.google.protobuf.CodedInputStream input,
          org.apache.ratis.thirdparty.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws org.apache.ratis.thirdparty.com.google.protobuf.InvalidProtocolBufferException {
        // Each call decodes into a new instance, so messages never share mutable state.
        return new CopyDBCheckpointResponseProto(input, extensionRegistry);
      }
    };

    public static org.apache.ratis.thirdparty.com.google.protobuf.Parser<CopyDBCheckpointResponseProto> parser() {
      return PARSER;
    }

    @Override
    public org.apache.ratis.thirdparty.com.google.protobuf.Parser<CopyDBCheckpointResponseProto> getParserForType() {
      return PARSER;
    }

    @Override
    public CopyDBCheckpointResponseProto getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Schema handles for the request, set once in the static block below and read by each message's
   * getDescriptor and accessor table.
   */
  private static final org.apache.ratis.thirdparty.com.google.protobuf.Descriptors.Descriptor
    internal_static_CopyDBCheckpointRequestProto_descriptor;
  private static final 
    org.apache.ratis.thirdparty.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_CopyDBCheckpointRequestProto_fieldAccessorTable;
  /**
   * Schema handles for the response, filled in the same static block.
   */
  private static final org.apache.ratis.thirdparty.com.google.protobuf.Descriptors.Descriptor
    internal_static_CopyDBCheckpointResponseProto_descriptor;
  private static final 
    org.apache.ratis.thirdparty.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_CopyDBCheckpointResponseProto_fieldAccessorTable;

  public static org.apache.ratis.thirdparty.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    // Returns the file-level schema built by the static block; that block runs before any caller
    // can reach this method.
    return descriptor;
  }
  private static  org.apache.ratis.thirdparty.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The escaped characters stand for the raw bytes of the serialized schema that both message
    // classes rely on; they must stay consistent with the field numbers and types the classes read
    // and write.
    String[] descriptorData = {
      "\n\026InterSCMProtocol.proto\"-\n\034CopyDBCheckp" +
      "ointRequestProto\022\r\n\005flush\030\001 \002(\b\"\200\001\n\035Cop" +
      "yDBCheckpointResponseProto\022\021\n\tclusterId\030" +
      "\001 \002(\t\022\013\n\003len\030\002 \002(\004\022\013\n\003eof\030\003 \002(\b\022\014\n\004data\030\004" +
      " \002(\014\022\022\n\nreadOffset\030\006 \002(\004\022\020\n\010checksum\030\007 \001" +
      "(\0032f\n\027InterSCMProtocolService\022K\n\010downloa" +
      "d\022\035.CopyDBCheckpointRequestProto\032\036.CopyD" +
      "BCheckpointResponseProto0\001BF\n)org.apache" +
      ".hadoop.hdds.protocol.scm.protoB\026InterSC" +
      "MProtocolProtos\240\001\001"
    };
    // Builds the file schema from those bytes; the empty array means it refers to no other schema
    // files.
    descriptor = org.apache.ratis.thirdparty.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new org.apache.ratis.thirdparty.com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    // Message types are taken by position: index 0 is the request and index 1 the response, so
    // their order in the schema must match these lookups.
    internal_static_CopyDBCheckpointRequestProto_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Each name is matched by reflection to the accessor methods, so "Flush" binds getFlush,
    // setFlush, hasFlush and clearFlush.
    internal_static_CopyDBCheckpointRequestProto_fieldAccessorTable = new
      org.apache.ratis.thirdparty.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_CopyDBCheckpointRequestProto_descriptor,
        new String[] { "Flush", });
    internal_static_CopyDBCheckpointResponseProto_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // The names follow the schema's field order, one per field, each matching the suffix of its
    // accessors, such as getReadOffset for "ReadOffset".
    internal_static_CopyDBCheckpointResponseProto_fieldAccessorTable = new
      org.apache.ratis.thirdparty.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_CopyDBCheckpointResponseProto_descriptor,
        new String[] { "ClusterId", "Len", "Eof", "Data", "ReadOffset", "Checksum", });
  }


}
