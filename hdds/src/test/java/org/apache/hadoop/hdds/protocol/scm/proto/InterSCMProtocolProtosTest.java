/*
 * Tests checkpoint-copy messages as a caller sees them: delimited streaming through
 * SupplierWithIOException, required-field checks, unknown-field round trips and exception
 * propagation through FunctionWithServiceException. chunk() supplies a builder full of edge
 * values, and each test derives what it needs from that builder by building it, clearing a field
 * or serializing it.
 */
package org.apache.hadoop.hdds.protocol.scm.proto;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.protobuf.ServiceException;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import org.apache.hadoop.hdds.function.FunctionWithServiceException;
import org.apache.hadoop.hdds.function.SupplierWithIOException;
import org.apache.hadoop.hdds.protocol.scm.proto.InterSCMProtocolProtos.CopyDBCheckpointRequestProto;
import org.apache.hadoop.hdds.protocol.scm.proto.InterSCMProtocolProtos.CopyDBCheckpointResponseProto;
import org.apache.ratis.thirdparty.com.google.protobuf.ByteString;
import org.apache.ratis.thirdparty.com.google.protobuf.CodedOutputStream;
import org.apache.ratis.thirdparty.com.google.protobuf.InvalidProtocolBufferException;
import org.apache.ratis.thirdparty.com.google.protobuf.UninitializedMessageException;
import org.junit.jupiter.api.Test;

/** Checkpoint-copy messages and the functional interfaces, as a caller uses them. */
class InterSCMProtocolProtosTest {

  /**
   * Each call returns a new builder, so tests can clear a field without affecting other tests.
   */
  private static CopyDBCheckpointResponseProto.Builder chunk() {
    return CopyDBCheckpointResponseProto.newBuilder()
        .setClusterId("cluster-1")
        .setLen(-2L) // 2^64 - 2 as uint64, above Long.MAX_VALUE
        .setEof(true)
        .setData(ByteString.copyFrom(new byte[] {0, 1, (byte) 0xff}))
        .setReadOffset(Long.MAX_VALUE + 1)
        .setChecksum(-7L);
  }

  @Test
  void chunksWrittenToAStreamParseBackEqualThroughSuppliers() throws IOException {
    CopyDBCheckpointRequestProto request = CopyDBCheckpointRequestProto.newBuilder()
        .setFlush(false).build();
    CopyDBCheckpointResponseProto response = chunk().build();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Two delimited messages sit back to back; the suppliers must be called in write order,
    // request first, because both read from the same stream.
    request.writeDelimitedTo(out);
    response.writeDelimitedTo(out);
    InputStream in = new ByteArrayInputStream(out.toByteArray());

    SupplierWithIOException<CopyDBCheckpointRequestProto> nextRequest =
        () -> CopyDBCheckpointRequestProto.parseDelimitedFrom(in);
    SupplierWithIOException<CopyDBCheckpointResponseProto> nextChunk =
        () -> CopyDBCheckpointResponseProto.parseDelimitedFrom(in);
    CopyDBCheckpointRequestProto readRequest = nextRequest.get();
    assertEquals(request, readRequest);
    // hasFlush is true even though the value is false, because the field was set explicitly and
    // presence is tracked.
    assertTrue(readRequest.hasFlush());
    CopyDBCheckpointResponseProto read = nextChunk.get();
    assertEquals(response, read);
    // Equal messages must also produce equal hash codes.
    assertEquals(response.hashCode(), read.hashCode());
    assertEquals(-2L, read.getLen());
    assertEquals(Long.MIN_VALUE, read.getReadOffset());
    assertEquals(-7L, read.getChecksum());
    assertEquals("cluster-1", read.getClusterId());
    // Once the stream is exhausted, parseDelimitedFrom returns null instead of throwing.
    assertNull(nextChunk.get(), "end of stream");
  }

  @Test
  void missingRequiredFieldIsRefusedWhenBuiltAndWhenParsed() {
    // An empty request builder cannot be built, because it lacks a required field.
    assertThrows(UninitializedMessageException.class,
        () -> CopyDBCheckpointRequestProto.newBuilder().build());
    assertThrows(UninitializedMessageException.class,
        () -> chunk().clearReadOffset().build());
    // checksum is the one optional field
    assertFalse(chunk().clearChecksum().build().hasChecksum());

    // buildPartial skips the required-field check, so the missing cluster id is caught only when
    // the bytes are parsed.
    byte[] partial = chunk().clearClusterId().buildPartial().toByteArray();
    assertThrows(InvalidProtocolBufferException.class,
        () -> CopyDBCheckpointResponseProto.parseFrom(partial));
  }

  @Test
  void unknownFieldFiveIsKeptAndWrittenBack() throws IOException {
    byte[] known = chunk().build().toByteArray();
    ByteArrayOutputStream extra = new ByteArrayOutputStream();
    CodedOutputStream coded = CodedOutputStream.newInstance(extra);
    // Writes field number 5 as a varint: its tag, then the value 42.
    coded.writeUInt64(5, 42L);
    coded.flush();
    // The extra field is appended after the known fields' bytes.
    byte[] wire = Arrays.copyOf(known, known.length + extra.size());
    System.arraycopy(extra.toByteArray(), 0, wire, known.length, extra.size());

    CopyDBCheckpointResponseProto parsed = CopyDBCheckpointResponseProto.parseFrom(wire);
    assertEquals(42L,
        parsed.getUnknownFields().getField(5).getVarintList().get(0).longValue());
    // The unknown field is written back after the known ones, so re-serializing reproduces the
    // input byte for byte.
    assertArrayEquals(wire, parsed.toByteArray());
    assertFalse(parsed.equals(chunk().build()), "unknown fields count in equality");
  }

  @Test
  void serviceExceptionOfAFunctionReachesItsCaller() {
    // This is the unshaded protobuf ServiceException, the type the functional interface declares.
    ServiceException refused = new ServiceException("no checkpoint");
    FunctionWithServiceException<CopyDBCheckpointRequestProto, CopyDBCheckpointResponseProto>
        copy = request -> {
          if (!request.getFlush()) {
            throw refused;
          }
          return chunk().build();
        };
    ServiceException thrown = assertThrows(ServiceException.class,
        () -> copy.apply(CopyDBCheckpointRequestProto.newBuilder().setFlush(false).build()));
    // The same instance reaches the caller without being wrapped.
    assertSame(refused, thrown);
  }
}
