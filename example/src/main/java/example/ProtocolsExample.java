/*
 * Runs three demonstrations in turn, each printing what it saw. The first starts a gRPC server on
 * a real loopback socket and calls two datanode services through it: a two-way command stream and
 * a download that the server streams back. The second writes one length-prefixed checkpoint chunk
 * into a byte buffer and reads it back through a supplier. The third calls both consensus-server
 * services through blocking stubs over an in-memory channel that serializes and re-parses every
 * message. Only the first holds resources, a server and a channel, and it releases them in a
 * finally block.
 */
package example;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.Iterator;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.apache.hadoop.hdds.function.SupplierWithIOException;
import org.apache.hadoop.hdds.protocol.datanode.proto.ContainerProtos.ContainerCommandRequestProto;
import org.apache.hadoop.hdds.protocol.datanode.proto.ContainerProtos.ContainerCommandResponseProto;
import org.apache.hadoop.hdds.protocol.datanode.proto.ContainerProtos.CopyContainerRequestProto;
import org.apache.hadoop.hdds.protocol.datanode.proto.ContainerProtos.CopyContainerResponseProto;
import org.apache.hadoop.hdds.protocol.datanode.proto.IntraDatanodeProtocolServiceGrpc;
import org.apache.hadoop.hdds.protocol.datanode.proto.XceiverClientProtocolServiceGrpc;
import org.apache.hadoop.hdds.protocol.scm.proto.InterSCMProtocolProtos.CopyDBCheckpointResponseProto;
import org.apache.ratis.shaded.com.google.protobuf.BlockingRpcChannel;
import org.apache.ratis.shaded.com.google.protobuf.BlockingService;
import org.apache.ratis.shaded.com.google.protobuf.InvalidProtocolBufferException;
import org.apache.ratis.shaded.com.google.protobuf.Message;
import org.apache.ratis.shaded.com.google.protobuf.RpcController;
import org.apache.ratis.shaded.com.google.protobuf.ServiceException;
import org.apache.ratis.shaded.proto.RaftProtos.AppendEntriesReplyProto;
import org.apache.ratis.shaded.proto.RaftProtos.AppendEntriesRequestProto;
import org.apache.ratis.shaded.proto.RaftProtos.InstallSnapshotReplyProto;
import org.apache.ratis.shaded.proto.RaftProtos.InstallSnapshotRequestProto;
import org.apache.ratis.shaded.proto.RaftProtos.RaftClientReplyProto;
import org.apache.ratis.shaded.proto.RaftProtos.RaftClientRequestProto;
import org.apache.ratis.shaded.proto.RaftProtos.ReinitializeRequestProto;
import org.apache.ratis.shaded.proto.RaftProtos.RequestVoteReplyProto;
import org.apache.ratis.shaded.proto.RaftProtos.RequestVoteRequestProto;
import org.apache.ratis.shaded.proto.RaftProtos.ServerInformationReplyProto;
import org.apache.ratis.shaded.proto.RaftProtos.ServerInformationRequestProto;
import org.apache.ratis.shaded.proto.RaftProtos.SetConfigurationRequestProto;
import org.apache.ratis.shaded.proto.hadoop.HadoopProtos.CombinedClientProtocolService;
import org.apache.ratis.shaded.proto.hadoop.HadoopProtos.RaftServerProtocolService;
import org.apache.ratis.thirdparty.com.google.protobuf.ByteString;
import org.apache.ratis.thirdparty.io.grpc.ManagedChannel;
import org.apache.ratis.thirdparty.io.grpc.ManagedChannelBuilder;
import org.apache.ratis.thirdparty.io.grpc.Server;
import org.apache.ratis.thirdparty.io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import org.apache.ratis.thirdparty.io.grpc.stub.StreamObserver;

/** Runs each job of the library once, doing the hosts' part in as few lines as it takes. */
public final class ProtocolsExample {

  /**
   * Number of commands the client streams on send; the server answers each one, so a correct run
   * prints "3 commands, 3 responses".
   */
  private static final int COMMANDS = 3;
  /**
   * Number of responses the download server emits for each request; the client's counting loop
   * should reach 4.
   */
  private static final int CHUNKS = 4;

  private ProtocolsExample() {
  }

  /**
   * The demonstrations share no state and run one after another; an exception from one ends main
   * before the later ones run.
   */
  public static void main(String[] args) throws Exception {
    containerCommandsAndDownload();
    checkpointChunk();
    consensusServerCalls();
  }

  /** A datanode's gRPC server on 127.0.0.1, and a client on a channel to it. */
  private static void containerCommandsAndDownload() throws Exception {
    // Port 0 lets the operating system choose a free port, so the channel below must read the real
    // port from server.getPort() after start().
    Server server = NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", 0))
        .addService(new XceiverClientProtocolServiceGrpc.XceiverClientProtocolServiceImplBase() {
          @Override
          public StreamObserver<ContainerCommandRequestProto> send(
              StreamObserver<ContainerCommandResponseProto> responses) {
            // Each incoming command gets exactly one default response, which is what makes the
            // client's count match COMMANDS.
            return new StreamObserver<ContainerCommandRequestProto>() {
              @Override
              public void onNext(ContainerCommandRequestProto command) {
                responses.onNext(ContainerCommandResponseProto.getDefaultInstance());
              }

              @Override
              public void onError(Throwable t) {
              }

              @Override
              public void onCompleted() {
                // The server ends its response stream only when the client half-closes; that
                // completion is what finishes the client's done future.
                responses.onCompleted();
              }
            };
          }
        })
        .addService(new IntraDatanodeProtocolServiceGrpc.IntraDatanodeProtocolServiceImplBase() {
          @Override
          public void download(CopyContainerRequestProto request,
              StreamObserver<CopyContainerResponseProto> responses) {
            // The request's contents are ignored: every download yields CHUNKS default responses
            // and then completes.
            for (int i = 0; i < CHUNKS; i++) {
              responses.onNext(CopyContainerResponseProto.getDefaultInstance());
            }
            responses.onCompleted();
          }
        })
        .build().start();
    // Plaintext matches the server, which was built without TLS.
    ManagedChannel channel = ManagedChannelBuilder.forAddress("127.0.0.1", server.getPort())
        .usePlaintext().build();
    try {
      // Responses arrive on a gRPC callback thread, so the count is atomic and the future carries
      // completion or error back to this thread.
      AtomicInteger answered = new AtomicInteger();
      CompletableFuture<Void> done = new CompletableFuture<>();
      StreamObserver<ContainerCommandRequestProto> commands =
          XceiverClientProtocolServiceGrpc.newStub(channel).send(
              new StreamObserver<ContainerCommandResponseProto>() {
                @Override
                public void onNext(ContainerCommandResponseProto response) {
                  answered.incrementAndGet();
                }

                @Override
                public void onError(Throwable t) {
                  done.completeExceptionally(t);
                }

                @Override
                public void onCompleted() {
                  done.complete(null);
                }
              });
      for (int i = 0; i < COMMANDS; i++) {
        commands.onNext(ContainerCommandRequestProto.getDefaultInstance());
      }
      // Half-closing the request stream makes the server call onCompleted, which completes the
      // response stream and then done.
      commands.onCompleted();
      // Waits at most 30 seconds; a stream error is rethrown as ExecutionException, and a stall as
      // TimeoutException.
      done.get(30, TimeUnit.SECONDS);
      // Reading answered after done is safe because gRPC delivers every onNext before onCompleted
      // on the same observer.
      System.out.println("send: " + COMMANDS + " commands, " + answered + " responses");

      // The blocking stub returns an iterator whose hasNext blocks until the next response or the
      // end of the stream arrives.
      Iterator<CopyContainerResponseProto> chunks = IntraDatanodeProtocolServiceGrpc
          .newBlockingStub(channel).download(CopyContainerRequestProto.getDefaultInstance());
      int received = 0;
      // The update clause calls next() only to advance, so the loop counts messages without
      // keeping them.
      for (; chunks.hasNext(); chunks.next()) {
        received++;
      }
      System.out.println("download: " + received + " responses");
    } finally {
      // The channel is shut down before the server; shutdownNow cancels calls still in flight, and
      // each wait is bounded at 30 seconds.
      channel.shutdownNow().awaitTermination(30, TimeUnit.SECONDS);
      server.shutdownNow().awaitTermination(30, TimeUnit.SECONDS);
    }
  }

  /** One checkpoint chunk written to a stream and read back through a supplier. */
  private static void checkpointChunk() throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Every field except checksum is set, because build() refuses a response that lacks a required
    // field; len 5 is the byte length of "chunk".
    CopyDBCheckpointResponseProto.newBuilder()
        .setClusterId("cluster-1")
        .setLen(5)
        .setEof(true)
        .setData(ByteString.copyFromUtf8("chunk"))
        .setReadOffset(0)
        .build()
        .writeDelimitedTo(out);
    InputStream in = new ByteArrayInputStream(out.toByteArray());
    // Each get() parses the next delimited message from the shared stream; a second call here
    // would find the end of the stream and return null.
    SupplierWithIOException<CopyDBCheckpointResponseProto> nextChunk =
        () -> CopyDBCheckpointResponseProto.parseDelimitedFrom(in);
    // String concatenation prints the message in protobuf text format, one field per line.
    System.out.print("checkpoint chunk read back:\n" + nextChunk.get());
  }

  /** Both consensus-server services called through blocking stubs, over the channel below. */
  private static void consensusServerCalls() throws ServiceException {
    // Each call goes from the stub into channelTo, then through the reflective service to the
    // anonymous implementation, and returns along the same path.
    CombinedClientProtocolService.BlockingInterface client =
        CombinedClientProtocolService.newBlockingStub(channelTo(
            CombinedClientProtocolService.newReflectiveBlockingService(
                new CombinedClientProtocolService.BlockingInterface() {
                  @Override
                  public RaftClientReplyProto submitClientRequest(RpcController controller,
                      RaftClientRequestProto request) {
                    return answered("submitClientRequest", RaftClientReplyProto.getDefaultInstance());
                  }

                  @Override
                  public RaftClientReplyProto setConfiguration(RpcController controller,
                      SetConfigurationRequestProto request) {
                    return answered("setConfiguration", RaftClientReplyProto.getDefaultInstance());
                  }

                  @Override
                  public RaftClientReplyProto reinitialize(RpcController controller,
                      ReinitializeRequestProto request) {
                    return answered("reinitialize", RaftClientReplyProto.getDefaultInstance());
                  }

                  @Override
                  public ServerInformationReplyProto serverInformation(RpcController controller,
                      ServerInformationRequestProto request) {
                    return answered("serverInformation",
                        ServerInformationReplyProto.getDefaultInstance());
                  }
                })));
    // A null controller is passed on unchanged by channelTo, and none of the implementations read
    // it.
    client.submitClientRequest(null, RaftClientRequestProto.getDefaultInstance());
    client.setConfiguration(null, SetConfigurationRequestProto.getDefaultInstance());
    client.reinitialize(null, ReinitializeRequestProto.getDefaultInstance());
    client.serverInformation(null, ServerInformationRequestProto.getDefaultInstance());

    // Same wiring as the client service, built on a fresh channel around the server-to-server
    // interface.
    RaftServerProtocolService.BlockingInterface peer =
        RaftServerProtocolService.newBlockingStub(channelTo(
            RaftServerProtocolService.newReflectiveBlockingService(
                new RaftServerProtocolService.BlockingInterface() {
                  @Override
                  public RequestVoteReplyProto requestVote(RpcController controller,
                      RequestVoteRequestProto request) {
                    return answered("requestVote", RequestVoteReplyProto.getDefaultInstance());
                  }

                  @Override
                  public AppendEntriesReplyProto appendEntries(RpcController controller,
                      AppendEntriesRequestProto request) {
                    return answered("appendEntries", AppendEntriesReplyProto.getDefaultInstance());
                  }

                  @Override
                  public InstallSnapshotReplyProto installSnapshot(RpcController controller,
                      InstallSnapshotRequestProto request) {
                    return answered("installSnapshot",
                        InstallSnapshotReplyProto.getDefaultInstance());
                  }
                })));
    peer.requestVote(null, RequestVoteRequestProto.getDefaultInstance());
    peer.appendEntries(null, AppendEntriesRequestProto.getDefaultInstance());
    peer.installSnapshot(null, InstallSnapshotRequestProto.getDefaultInstance());
  }

  /**
   * Prints the method name and the reply's message type, then returns the reply unchanged, so each
   * implementation fits on one line.
   */
  private static <T extends Message> T answered(String method, T reply) {
    System.out.println("answered " + method + " with " + reply.getDescriptorForType().getName());
    return reply;
  }

  /**
   * Stand-in for the RPC engine that carries these calls between processes: it serializes the
   * request, parses it with the service's request prototype, calls the service, and parses the
   * serialized reply with the prototype the stub gave.
   */
  private static BlockingRpcChannel channelTo(BlockingService service) {
    return (method, controller, request, responsePrototype) -> {
      try {
        // The request is re-parsed with the service's own request prototype, so the service always
        // receives an instance of the class it declares, as it would after crossing a wire.
        Message received = service.getRequestPrototype(method).getParserForType()
            .parseFrom(request.toByteString());
        Message reply = service.callBlockingMethod(method, controller, received);
        // Parsing with the stub's response prototype lets the stub cast the reply to its declared
        // return type.
        return responsePrototype.getParserForType().parseFrom(reply.toByteString());
      } catch (InvalidProtocolBufferException e) {
        // Parse failures are wrapped because a blocking channel may throw only ServiceException.
        throw new ServiceException(e);
      }
    };
  }
}
