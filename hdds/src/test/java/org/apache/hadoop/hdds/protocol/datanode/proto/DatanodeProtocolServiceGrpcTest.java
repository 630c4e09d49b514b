/*
 * Tests the two datanode gRPC services over an in-process transport. serve starts a server under a
 * freshly generated name and connects a channel to it, and shutDown closes both after each test.
 * The tests cover a two-way command stream, a download streamed to both the blocking and the
 * asynchronous stub, the answer of services that override nothing, and how each gRPC method
 * descriptor links back to the protobuf schema.
 */
package org.apache.hadoop.hdds.protocol.datanode.proto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import org.apache.hadoop.hdds.protocol.datanode.proto.ContainerProtos.ContainerCommandRequestProto;
import org.apache.hadoop.hdds.protocol.datanode.proto.ContainerProtos.ContainerCommandResponseProto;
import org.apache.hadoop.hdds.protocol.datanode.proto.ContainerProtos.CopyContainerRequestProto;
import org.apache.hadoop.hdds.protocol.datanode.proto.ContainerProtos.CopyContainerResponseProto;
import org.apache.hadoop.hdds.protocol.datanode.proto.IntraDatanodeProtocolServiceGrpc.IntraDatanodeProtocolServiceImplBase;
import org.apache.hadoop.hdds.protocol.datanode.proto.XceiverClientProtocolServiceGrpc.XceiverClientProtocolServiceImplBase;
import org.apache.ratis.thirdparty.com.google.protobuf.Descriptors;
import org.apache.ratis.thirdparty.io.grpc.BindableService;
import org.apache.ratis.thirdparty.io.grpc.ManagedChannel;
import org.apache.ratis.thirdparty.io.grpc.MethodDescriptor;
import org.apache.ratis.thirdparty.io.grpc.Server;
import org.apache.ratis.thirdparty.io.grpc.ServiceDescriptor;
import org.apache.ratis.thirdparty.io.grpc.Status;
import org.apache.ratis.thirdparty.io.grpc.StatusRuntimeException;
import org.apache.ratis.thirdparty.io.grpc.inprocess.InProcessChannelBuilder;
import org.apache.ratis.thirdparty.io.grpc.inprocess.InProcessServerBuilder;
import org.apache.ratis.thirdparty.io.grpc.protobuf.ProtoMethodDescriptorSupplier;
import org.apache.ratis.thirdparty.io.grpc.protobuf.ProtoServiceDescriptorSupplier;
import org.apache.ratis.thirdparty.io.grpc.stub.StreamObserver;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Container commands and container download, over an in-process gRPC transport. */
class DatanodeProtocolServiceGrpcTest {

  /**
   * Used as the number of download responses and as the number of commands sent in the send test.
   */
  private static final int CHUNKS = 3;

  /**
   * Set by serve; they stay null if a test never starts a server, which shutDown checks.
   */
  private Server server;
  private ManagedChannel channel;

  /** Answers every command with one response, and completes when the client does. */
  static final class EchoCommands extends XceiverClientProtocolServiceImplBase {
    @Override
    public StreamObserver<ContainerCommandRequestProto> send(
        StreamObserver<ContainerCommandResponseProto> responses) {
      // One default response per request, and completion mirrors the client's completion.
      return new StreamObserver<ContainerCommandRequestProto>() {
        @Override
        public void onNext(ContainerCommandRequestProto request) {
          responses.onNext(ContainerCommandResponseProto.getDefaultInstance());
        }

        @Override
        public void onError(Throwable t) {
        }

        @Override
        public void onCompleted() {
          responses.onCompleted();
        }
      };
    }
  }

  /** Streams a download in CHUNKS responses. */
  static final class ChunkedDownload extends IntraDatanodeProtocolServiceImplBase {
    @Override
    public void download(CopyContainerRequestProto request,
        StreamObserver<CopyContainerResponseProto> responses) {
      // The request is ignored; every download produces CHUNKS responses and then completes.
      for (int i = 0; i < CHUNKS; i++) {
        responses.onNext(CopyContainerResponseProto.getDefaultInstance());
      }
      responses.onCompleted();
    }
  }

  /** Collects a response stream; done completes with the responses, or with the stream's error. */
  static final class Collector<T> implements StreamObserver<T> {
    /**
     * values is filled in arrival order, and on completion done receives this same list.
     */
    final List<T> values = new ArrayList<>();
    final CompletableFuture<List<T>> done = new CompletableFuture<>();

    @Override
    public void onNext(T value) {
      values.add(value);
    }

    @Override
    public void onError(Throwable t) {
      done.completeExceptionally(t);
    }

    @Override
    public void onCompleted() {
      done.complete(values);
    }

    List<T> await() throws Exception {
      // Bounded at 10 seconds; a stream error surfaces as an ExecutionException whose cause is the
      // error given to onError.
      return done.get(10, TimeUnit.SECONDS);
    }
  }

  private void serve(BindableService... services) throws Exception {
    // A unique name keeps each test's server apart from every other in-process server.
    String name = InProcessServerBuilder.generateName();
    InProcessServerBuilder builder = InProcessServerBuilder.forName(name);
    for (BindableService service : services) {
      builder.addService(service);
    }
    // The channel is built after start() and uses the same name to reach this server.
    server = builder.build().start();
    channel = InProcessChannelBuilder.forName(name).build();
  }

  @AfterEach
  void shutDown() throws InterruptedException {
    // Nothing to close if no server was started.
    if (server == null) {
      return;
    }
    // The channel is closed first, then the server, each wait bounded at 10 seconds.
    channel.shutdownNow().awaitTermination(10, TimeUnit.SECONDS);
    server.shutdownNow().awaitTermination(10, TimeUnit.SECONDS);
  }

  @Test
  void sendStreamsAResponseForEachCommandThenCompletes() throws Exception {
    serve(new EchoCommands());
    Collector<ContainerCommandResponseProto> responses = new Collector<>();
    StreamObserver<ContainerCommandRequestProto> requests =
        XceiverClientProtocolServiceGrpc.newStub(channel).send(responses);
    // With EchoCommands, 3 commands sent yield 3 responses before completion.
    for (int i = 0; i < CHUNKS; i++) {
      requests.onNext(ContainerCommandRequestProto.getDefaultInstance());
    }
    requests.onCompleted();
    assertEquals(CHUNKS, responses.await().size());
  }

  @Test
  void downloadStreamsEveryChunkToBlockingAndAsyncStubs() throws Exception {
    serve(new ChunkedDownload());
    CopyContainerRequestProto request = CopyContainerRequestProto.getDefaultInstance();
    Iterator<CopyContainerResponseProto> chunks =
        IntraDatanodeProtocolServiceGrpc.newBlockingStub(channel).download(request);
    int read = 0;
    // next() only advances, so read counts messages without keeping them.
    for (; chunks.hasNext(); chunks.next()) {
      read++;
    }
    assertEquals(CHUNKS, read);

    Collector<CopyContainerResponseProto> responses = new Collector<>();
    // The asynchronous stub returns at once; await blocks until the collector has all CHUNKS
    // responses.
    IntraDatanodeProtocolServiceGrpc.newStub(channel).download(request, responses);
    assertEquals(CHUNKS, responses.await().size());
  }

  @Test
  void servicesWithoutOverridesAnswerUnimplemented() throws Exception {
    // Anonymous subclasses that override nothing keep the base behaviour, which fails each call
    // with UNIMPLEMENTED.
    serve(new XceiverClientProtocolServiceImplBase() { },
        new IntraDatanodeProtocolServiceImplBase() { });
    Collector<ContainerCommandResponseProto> responses = new Collector<>();
    // The request stream is never completed, yet the error still arrives and completes done
    // exceptionally.
    XceiverClientProtocolServiceGrpc.newStub(channel).send(responses)
        .onNext(ContainerCommandRequestProto.getDefaultInstance());
    ExecutionException failed = assertThrows(ExecutionException.class, responses::await);
    // Status.fromThrowable extracts the gRPC status from the cause of the ExecutionException.
    assertEquals(Status.Code.UNIMPLEMENTED, Status.fromThrowable(failed.getCause()).getCode());
    // No response was delivered before the error.
    assertTrue(responses.values.isEmpty());

    Iterator<CopyContainerResponseProto> chunks = IntraDatanodeProtocolServiceGrpc
        .newBlockingStub(channel).download(CopyContainerRequestProto.getDefaultInstance());
    // The blocking download call returns an iterator without failing; the status is raised on the
    // first hasNext.
    StatusRuntimeException refused = assertThrows(StatusRuntimeException.class, chunks::hasNext);
    assertEquals(Status.Code.UNIMPLEMENTED, refused.getStatus().getCode());
  }

  @Test
  void schemaDescriptorsResolveToTheSchemaServiceAndMethod() {
    Descriptors.MethodDescriptor send = schemaMethod(
        XceiverClientProtocolServiceGrpc.getServiceDescriptor(),
        XceiverClientProtocolServiceGrpc.getSendMethod());
    // send streams in both directions, while download below streams only from the server.
    assertTrue(send.isClientStreaming());
    assertTrue(send.isServerStreaming());
    assertEquals(ContainerCommandRequestProto.getDescriptor(), send.getInputType());
    assertEquals(ContainerCommandResponseProto.getDescriptor(), send.getOutputType());

    Descriptors.MethodDescriptor download = schemaMethod(
        IntraDatanodeProtocolServiceGrpc.getServiceDescriptor(),
        IntraDatanodeProtocolServiceGrpc.getDownloadMethod());
    assertFalse(download.isClientStreaming());
    assertTrue(download.isServerStreaming());
    assertEquals(CopyContainerRequestProto.getDescriptor(), download.getInputType());
    assertEquals(CopyContainerResponseProto.getDescriptor(), download.getOutputType());
  }

  /** The schema's method behind a gRPC method, checked to sit in the schema's service. */
  private static Descriptors.MethodDescriptor schemaMethod(ServiceDescriptor service,
      MethodDescriptor<?, ?> method) {
    // The schema descriptor is the protobuf supplier form, so the cast gives access to the
    // schema's service.
    Descriptors.ServiceDescriptor schemaService =
        ((ProtoServiceDescriptorSupplier) service.getSchemaDescriptor()).getServiceDescriptor();
    // The gRPC service name must equal the schema service's full name.
    assertEquals(service.getName(), schemaService.getFullName());
    Descriptors.MethodDescriptor schemaMethod =
        ((ProtoMethodDescriptorSupplier) method.getSchemaDescriptor()).getMethodDescriptor();
    assertEquals(schemaService, schemaMethod.getService());
    // The full method name must have the form "<service full name>/<method name>".
    assertEquals(method.getFullMethodName(),
        schemaService.getFullName() + "/" + schemaMethod.getName());
    return schemaMethod;
  }
}
