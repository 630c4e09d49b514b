/*
 * Describes a gRPC service with one bidirectional streaming call, send, in which a client writes
 * ContainerCommandRequestProto messages and reads ContainerCommandResponseProto messages on the
 * same call. getSendMethod lazily builds and caches the MethodDescriptor, and getServiceDescriptor
 * wraps it under SERVICE_NAME for both client stubs and server binding. Only the async stub can
 * start send; the blocking and future stubs exist but have no call methods. Servers subclass
 * XceiverClientProtocolServiceImplBase and override send, which must return the observer that
 * receives the client's requests; bindService reaches it through MethodHandlers by method id.
 */
package org.apache.hadoop.hdds.protocol.datanode.proto;

import org.apache.ratis.thirdparty.com.google.protobuf.Descriptors;
import org.apache.ratis.thirdparty.io.grpc.BindableService;
import org.apache.ratis.thirdparty.io.grpc.CallOptions;
import org.apache.ratis.thirdparty.io.grpc.Channel;
import org.apache.ratis.thirdparty.io.grpc.MethodDescriptor;
import org.apache.ratis.thirdparty.io.grpc.ServerServiceDefinition;
import org.apache.ratis.thirdparty.io.grpc.ServiceDescriptor;
import org.apache.ratis.thirdparty.io.grpc.protobuf.ProtoFileDescriptorSupplier;
import org.apache.ratis.thirdparty.io.grpc.protobuf.ProtoMethodDescriptorSupplier;
import org.apache.ratis.thirdparty.io.grpc.protobuf.ProtoServiceDescriptorSupplier;
import org.apache.ratis.thirdparty.io.grpc.protobuf.ProtoUtils;
import org.apache.ratis.thirdparty.io.grpc.stub.AbstractAsyncStub;
import org.apache.ratis.thirdparty.io.grpc.stub.AbstractBlockingStub;
import org.apache.ratis.thirdparty.io.grpc.stub.AbstractFutureStub;
import org.apache.ratis.thirdparty.io.grpc.stub.AbstractStub;
import org.apache.ratis.thirdparty.io.grpc.stub.ClientCalls;
import org.apache.ratis.thirdparty.io.grpc.stub.ServerCalls;
import org.apache.ratis.thirdparty.io.grpc.stub.StreamObserver;
import org.apache.ratis.thirdparty.io.grpc.stub.annotations.RpcMethod;

/**
 * Protocol for interaction between client and the datanode,
 * carrying container commands over a bidirectional GRPC stream.
 */
public final class XceiverClientProtocolServiceGrpc {

  /**
   * Private so the class is never instantiated; it only holds static members and nested types.
   */
  private XceiverClientProtocolServiceGrpc() {}

  /**
   * Prefix of every method path, so send travels as SERVICE_NAME followed by "/send"; client and
   * server must agree on this string.
   */
  public static final String SERVICE_NAME = "hadoop.hdds.datanode.XceiverClientProtocolService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile MethodDescriptor<ContainerProtos.ContainerCommandRequestProto,
      ContainerProtos.ContainerCommandResponseProto> getSendMethod;

  /**
   * The annotation repeats the path, message types and bidirectional kind that the builder below
   * sets, so they can be read without calling this method.
   */
  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "send",
      requestType = ContainerProtos.ContainerCommandRequestProto.class,
      responseType = ContainerProtos.ContainerCommandResponseProto.class,
      methodType = MethodDescriptor.MethodType.BIDI_STREAMING)
  public static MethodDescriptor<ContainerProtos.ContainerCommandRequestProto,
      ContainerProtos.ContainerCommandResponseProto> getSendMethod() {
    // The local copy lets the volatile field be read only once when the descriptor already exists.
    MethodDescriptor<ContainerProtos.ContainerCommandRequestProto, ContainerProtos.ContainerCommandResponseProto> getSendMethod;
    // The lock-free first check returns the published descriptor without synchronizing.
    if ((getSendMethod = XceiverClientProtocolServiceGrpc.getSendMethod) == null) {
      synchronized (XceiverClientProtocolServiceGrpc.class) {
        // Rechecked under the class lock, so when threads race only one builds the descriptor.
        if ((getSendMethod = XceiverClientProtocolServiceGrpc.getSendMethod) == null) {
          // Assigns the local and the volatile field together, publishing the built descriptor.
          // The marshallers are derived from each message's default instance, and the schema
          // supplier lets reflection resolve "send".
          XceiverClientProtocolServiceGrpc.getSendMethod = getSendMethod =
              MethodDescriptor.<ContainerProtos.ContainerCommandRequestProto, ContainerProtos.ContainerCommandResponseProto>newBuilder()
              .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  SERVICE_NAME, "send"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(ContainerProtos.ContainerCommandRequestProto.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(ContainerProtos.ContainerCommandResponseProto.getDefaultInstance()))
              .setSchemaDescriptor(new XceiverClientProtocolServiceMethodDescriptorSupplier("send"))
              .build();
        }
      }
    }
    return getSendMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static XceiverClientProtocolServiceStub newStub(Channel channel) {
    // The anonymous factory tells the gRPC base class how to build this stub type with the channel
    // and default call options.
    AbstractStub.StubFactory<XceiverClientProtocolServiceStub> factory =
      new AbstractStub.StubFactory<XceiverClientProtocolServiceStub>() {
        @java.lang.Override
        public XceiverClientProtocolServiceStub newStub(Channel channel, CallOptions callOptions) {
          return new XceiverClientProtocolServiceStub(channel, callOptions);
        }
      };
    return XceiverClientProtocolServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static XceiverClientProtocolServiceBlockingStub newBlockingStub(
      Channel channel) {
    // The blocking stub made here cannot call send: a blocking call cannot both keep writing
    // requests and wait for responses.
    AbstractStub.StubFactory<XceiverClientProtocolServiceBlockingStub> factory =
      new AbstractStub.StubFactory<XceiverClientProtocolServiceBlockingStub>() {
        @java.lang.Override
        public XceiverClientProtocolServiceBlockingStub newStub(Channel channel, CallOptions callOptions) {
          return new XceiverClientProtocolServiceBlockingStub(channel, callOptions);
        }
      };
    return XceiverClientProtocolServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static XceiverClientProtocolServiceFutureStub newFutureStub(
      Channel channel) {
    // The future stub made here also lacks send, since a future holds one reply and send can
    // return many.
    AbstractStub.StubFactory<XceiverClientProtocolServiceFutureStub> factory =
      new AbstractStub.StubFactory<XceiverClientProtocolServiceFutureStub>() {
        @java.lang.Override
        public XceiverClientProtocolServiceFutureStub newStub(Channel channel, CallOptions callOptions) {
          return new XceiverClientProtocolServiceFutureStub(channel, callOptions);
        }
      };
    return XceiverClientProtocolServiceFutureStub.newStub(factory, channel);
  }

  /**
   * <pre>
   *Protocol for interaction between client and the datanode,
   *carrying container commands over a bidirectional GRPC stream.
   * </pre>
   */
  public static abstract class XceiverClientProtocolServiceImplBase implements BindableService {

    /**
     * <pre>
     *Send container commands
     * </pre>
     */
    public StreamObserver<ContainerProtos.ContainerCommandRequestProto> send(
        StreamObserver<ContainerProtos.ContainerCommandResponseProto> responseObserver) {
      // Fallback when send is not overridden: it answers the call through responseObserver as
      // unimplemented and returns an observer that takes the client's requests without passing
      // them on.
      return ServerCalls.asyncUnimplementedStreamingCall(getSendMethod(), responseObserver);
    }

    /**
     * Final, so the binding always registers exactly send as a bidirectional handler tagged with
     * METHODID_SEND. gRPC then calls the handler's stream-taking invoke, which forwards to this
     * object's send.
     */
    @java.lang.Override public final ServerServiceDefinition bindService() {
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getSendMethod(),
            ServerCalls.asyncBidiStreamingCall(
              new MethodHandlers<
                ContainerProtos.ContainerCommandRequestProto,
                ContainerProtos.ContainerCommandResponseProto>(
                  this, METHODID_SEND)))
          .build();
    }
  }

  /**
   * <pre>
   *Protocol for interaction between client and the datanode,
   *carrying container commands over a bidirectional GRPC stream.
   * </pre>
   */
  public static final class XceiverClientProtocolServiceStub extends AbstractAsyncStub<XceiverClientProtocolServiceStub> {
    /**
     * Private; instances come only from newStub or from build.
     */
    private XceiverClientProtocolServiceStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by the base class to copy the stub with changed call options, such as a deadline, on
     * the same channel.
     */
    @java.lang.Override
    protected XceiverClientProtocolServiceStub build(
        Channel channel, CallOptions callOptions) {
      return new XceiverClientProtocolServiceStub(channel, callOptions);
    }

    /**
     * <pre>
     *Send container commands
     * </pre>
     */
    public StreamObserver<ContainerProtos.ContainerCommandRequestProto> send(
        StreamObserver<ContainerProtos.ContainerCommandResponseProto> responseObserver) {
      // Opens the call and returns at once with an observer the caller writes requests to and
      // completes when done. Responses, then completion or error, arrive on responseObserver, so
      // the two streams run independently.
      return ClientCalls.asyncBidiStreamingCall(
          getChannel().newCall(getSendMethod(), getCallOptions()), responseObserver);
    }
  }

  /**
   * <pre>
   *Protocol for interaction between client and the datanode,
   *carrying container commands over a bidirectional GRPC stream.
   * </pre>
   */
  public static final class XceiverClientProtocolServiceBlockingStub extends AbstractBlockingStub<XceiverClientProtocolServiceBlockingStub> {
    /**
     * Has no call methods; build only lets the base class copy it with new options.
     */
    private XceiverClientProtocolServiceBlockingStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected XceiverClientProtocolServiceBlockingStub build(
        Channel channel, CallOptions callOptions) {
      return new XceiverClientProtocolServiceBlockingStub(channel, callOptions);
    }
  }

  /**
   * <pre>
   *Protocol for interaction between client and the datanode,
   *carrying container commands over a bidirectional GRPC stream.
   * </pre>
   */
  public static final class XceiverClientProtocolServiceFutureStub extends AbstractFutureStub<XceiverClientProtocolServiceFutureStub> {
    /**
     * Likewise has no call methods; build exists for option copies.
     */
    private XceiverClientProtocolServiceFutureStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected XceiverClientProtocolServiceFutureStub build(
        Channel channel, CallOptions callOptions) {
      return new XceiverClientProtocolServiceFutureStub(channel, callOptions);
    }
  }

  /**
   * The only method id in this service; bindService passes it to MethodHandlers, and invoke
   * switches on it.
   */
  private static final int METHODID_SEND = 0;

  /**
   * A single class implements all four gRPC handler shapes; the bidirectional registration decides
   * which invoke gRPC uses, and methodId picks the service method.
   */
  private static final class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.ServerStreamingMethod<Req, Resp>,
      ServerCalls.ClientStreamingMethod<Req, Resp>,
      ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The user's service object that receives the dispatched calls.
     */
    private final XceiverClientProtocolServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(XceiverClientProtocolServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The single-request invoke: no method here takes one request, so every id throws
     * AssertionError.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }

    /**
     * The stream-taking invoke: for send it returns the request observer from the service, cast to
     * the generic type gRPC expects; any other id throws because no other id is registered.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_SEND:
          return (StreamObserver<Req>) serviceImpl.send(
              (StreamObserver<ContainerProtos.ContainerCommandResponseProto>) responseObserver);
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Shared schema lookup: the file descriptor comes from ContainerProtos, and the service is found
   * by its short proto name, which must match the proto or the lookup yields null.
   */
  private static abstract class XceiverClientProtocolServiceBaseDescriptorSupplier
      implements ProtoFileDescriptorSupplier, ProtoServiceDescriptorSupplier {
    XceiverClientProtocolServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public Descriptors.FileDescriptor getFileDescriptor() {
      return ContainerProtos.getDescriptor();
    }

    @java.lang.Override
    public Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("XceiverClientProtocolService");
    }
  }

  /**
   * Service-level schema supplier used by getServiceDescriptor; it adds nothing to the base
   * lookup.
   */
  private static final class XceiverClientProtocolServiceFileDescriptorSupplier
      extends XceiverClientProtocolServiceBaseDescriptorSupplier {
    XceiverClientProtocolServiceFileDescriptorSupplier() {}
  }

  /**
   * Method-level schema supplier, created once for send by getSendMethod.
   */
  private static final class XceiverClientProtocolServiceMethodDescriptorSupplier
      extends XceiverClientProtocolServiceBaseDescriptorSupplier
      implements ProtoMethodDescriptorSupplier {
    private final String methodName;

    XceiverClientProtocolServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public Descriptors.MethodDescriptor getMethodDescriptor() {
      // Resolves the method by name on each call; an unknown name yields null.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached descriptor for the whole service, volatile so every thread sees a fully built value.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  /**
   * Built once, with the same two checks as getSendMethod. It calls getSendMethod while holding
   * the class lock, which that method may take again; reentrant monitors keep this from
   * deadlocking.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (XceiverClientProtocolServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new XceiverClientProtocolServiceFileDescriptorSupplier())
              .addMethod(getSendMethod())
              .build();
        }
      }
    }
    return result;
  }
}
