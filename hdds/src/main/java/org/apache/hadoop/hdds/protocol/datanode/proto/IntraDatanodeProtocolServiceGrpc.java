/*
 * Describes a gRPC service with one server-streaming call, download, which takes one
 * CopyContainerRequestProto and streams back CopyContainerResponseProto messages.
 * getDownloadMethod lazily builds the call's MethodDescriptor and getServiceDescriptor bundles it
 * under SERVICE_NAME; client stubs and the server binding both read these shared, cached
 * descriptors. Clients wrap a Channel in an async, blocking or future stub, and only the async and
 * blocking stubs expose download. Servers subclass IntraDatanodeProtocolServiceImplBase and
 * override download, and bindService routes each incoming call through MethodHandlers, which picks
 * that override by method id.
 */
package org.apache.hadoop.hdds.protocol.datanode.proto;

import java.util.Iterator;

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
 * Protocol for internal container communication between datanodes.
 * Defines container download.
 */
public final class IntraDatanodeProtocolServiceGrpc {

  /**
   * Private so the class is never instantiated; it only holds static members and nested types.
   */
  private IntraDatanodeProtocolServiceGrpc() {}

  /**
   * Prefix of every method path, so the download call travels as SERVICE_NAME followed by
   * "/download"; both peers must use the same string for the call to be matched.
   */
  public static final String SERVICE_NAME = "hadoop.hdds.datanode.IntraDatanodeProtocolService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile MethodDescriptor<ContainerProtos.CopyContainerRequestProto,
      ContainerProtos.CopyContainerResponseProto> getDownloadMethod;

  /**
   * The annotation repeats the path, message types and streaming kind that the builder below sets,
   * so they can be read without calling this method.
   */
  @RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "download",
      requestType = ContainerProtos.CopyContainerRequestProto.class,
      responseType = ContainerProtos.CopyContainerResponseProto.class,
      methodType = MethodDescriptor.MethodType.SERVER_STREAMING)
  public static MethodDescriptor<ContainerProtos.CopyContainerRequestProto,
      ContainerProtos.CopyContainerResponseProto> getDownloadMethod() {
    // The local copy lets the volatile field be read only once on the common path where the
    // descriptor already exists.
    MethodDescriptor<ContainerProtos.CopyContainerRequestProto, ContainerProtos.CopyContainerResponseProto> getDownloadMethod;
    // The first check takes no lock, so once the descriptor is published later callers return it
    // straight away.
    if ((getDownloadMethod = IntraDatanodeProtocolServiceGrpc.getDownloadMethod) == null) {
      synchronized (IntraDatanodeProtocolServiceGrpc.class) {
        // The second check under the class lock means that when two threads race past the first
        // check, only the first builds a descriptor and the other reuses it.
        if ((getDownloadMethod = IntraDatanodeProtocolServiceGrpc.getDownloadMethod) == null) {
          // Writes the local and the volatile field together, publishing a fully built descriptor.
          // The marshallers parse and serialize each message type from its default instance, and
          // the schema supplier lets reflection find "download" in the proto file.
          IntraDatanodeProtocolServiceGrpc.getDownloadMethod = getDownloadMethod =
              MethodDescriptor.<ContainerProtos.CopyContainerRequestProto, ContainerProtos.CopyContainerResponseProto>newBuilder()
              .setType(MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  SERVICE_NAME, "download"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(ContainerProtos.CopyContainerRequestProto.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(ContainerProtos.CopyContainerResponseProto.getDefaultInstance()))
              .setSchemaDescriptor(new IntraDatanodeProtocolServiceMethodDescriptorSupplier("download"))
              .build();
        }
      }
    }
    return getDownloadMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static IntraDatanodeProtocolServiceStub newStub(Channel channel) {
    // The anonymous factory tells the gRPC base class how to build this stub type; newStub then
    // applies it to the channel with default call options.
    AbstractStub.StubFactory<IntraDatanodeProtocolServiceStub> factory =
      new AbstractStub.StubFactory<IntraDatanodeProtocolServiceStub>() {
        @java.lang.Override
        public IntraDatanodeProtocolServiceStub newStub(Channel channel, CallOptions callOptions) {
          return new IntraDatanodeProtocolServiceStub(channel, callOptions);
        }
      };
    return IntraDatanodeProtocolServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static IntraDatanodeProtocolServiceBlockingStub newBlockingStub(
      Channel channel) {
    // Same factory pattern as newStub, but the result issues calls that block the calling thread.
    AbstractStub.StubFactory<IntraDatanodeProtocolServiceBlockingStub> factory =
      new AbstractStub.StubFactory<IntraDatanodeProtocolServiceBlockingStub>() {
        @java.lang.Override
        public IntraDatanodeProtocolServiceBlockingStub newStub(Channel channel, CallOptions callOptions) {
          return new IntraDatanodeProtocolServiceBlockingStub(channel, callOptions);
        }
      };
    return IntraDatanodeProtocolServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static IntraDatanodeProtocolServiceFutureStub newFutureStub(
      Channel channel) {
    // The future stub built here has no download method, because a future can hold only one reply
    // and download streams many.
    AbstractStub.StubFactory<IntraDatanodeProtocolServiceFutureStub> factory =
      new AbstractStub.StubFactory<IntraDatanodeProtocolServiceFutureStub>() {
        @java.lang.Override
        public IntraDatanodeProtocolServiceFutureStub newStub(Channel channel, CallOptions callOptions) {
          return new IntraDatanodeProtocolServiceFutureStub(channel, callOptions);
        }
      };
    return IntraDatanodeProtocolServiceFutureStub.newStub(factory, channel);
  }

  /**
   * <pre>
   *Protocol for internal container communication between datanodes.
   *Defines container download.
   * </pre>
   */
  public static abstract class IntraDatanodeProtocolServiceImplBase implements BindableService {

    /**
     * <pre>
     *Container download
     * </pre>
     */
    public void download(ContainerProtos.CopyContainerRequestProto request,
        StreamObserver<ContainerProtos.CopyContainerResponseProto> responseObserver) {
      // Used only when a subclass does not override download: the call is answered through
      // responseObserver as unimplemented rather than left hanging.
      ServerCalls.asyncUnimplementedUnaryCall(getDownloadMethod(), responseObserver);
    }

    /**
     * Final, so every subclass registers exactly one method: download, under this service's
     * descriptor. It is wrapped as a server-streaming handler whose MethodHandlers carries
     * METHODID_DOWNLOAD, and that handler forwards each call to this object's download.
     */
    @java.lang.Override public final ServerServiceDefinition bindService() {
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getDownloadMethod(),
            ServerCalls.asyncServerStreamingCall(
              new MethodHandlers<
                ContainerProtos.CopyContainerRequestProto,
                ContainerProtos.CopyContainerResponseProto>(
                  this, METHODID_DOWNLOAD)))
          .build();
    }
  }

  /**
   * <pre>
   *Protocol for internal container communication between datanodes.
   *Defines container download.
   * </pre>
   */
  public static final class IntraDatanodeProtocolServiceStub extends AbstractAsyncStub<IntraDatanodeProtocolServiceStub> {
    /**
     * Private; instances come only from newStub or from build when options change.
     */
    private IntraDatanodeProtocolServiceStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The base class calls this when a copy with changed call options, such as a deadline, is
     * requested, so the copy keeps the same channel and stub type.
     */
    @java.lang.Override
    protected IntraDatanodeProtocolServiceStub build(
        Channel channel, CallOptions callOptions) {
      return new IntraDatanodeProtocolServiceStub(channel, callOptions);
    }

    /**
     * <pre>
     *Container download
     * </pre>
     */
    public void download(ContainerProtos.CopyContainerRequestProto request,
        StreamObserver<ContainerProtos.CopyContainerResponseProto> responseObserver) {
      // Opens a new call with this stub's options and sends the single request. It returns without
      // waiting, and each streamed response, then completion or error, goes to responseObserver.
      ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getDownloadMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * <pre>
   *Protocol for internal container communication between datanodes.
   *Defines container download.
   * </pre>
   */
  public static final class IntraDatanodeProtocolServiceBlockingStub extends AbstractBlockingStub<IntraDatanodeProtocolServiceBlockingStub> {
    private IntraDatanodeProtocolServiceBlockingStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected IntraDatanodeProtocolServiceBlockingStub build(
        Channel channel, CallOptions callOptions) {
      return new IntraDatanodeProtocolServiceBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     *Container download
     * </pre>
     */
    public Iterator<ContainerProtos.CopyContainerResponseProto> download(
        ContainerProtos.CopyContainerRequestProto request) {
      // The returned iterator blocks on each step until the next response arrives or the stream
      // ends; a failed call surfaces as a runtime exception from the iterator.
      return ClientCalls.blockingServerStreamingCall(
          getChannel(), getDownloadMethod(), getCallOptions(), request);
    }
  }

  /**
   * <pre>
   *Protocol for internal container communication between datanodes.
   *Defines container download.
   * </pre>
   */
  public static final class IntraDatanodeProtocolServiceFutureStub extends AbstractFutureStub<IntraDatanodeProtocolServiceFutureStub> {
    /**
     * Has no call methods of its own; only build is needed so the base class can copy it with new
     * options.
     */
    private IntraDatanodeProtocolServiceFutureStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected IntraDatanodeProtocolServiceFutureStub build(
        Channel channel, CallOptions callOptions) {
      return new IntraDatanodeProtocolServiceFutureStub(channel, callOptions);
    }
  }

  /**
   * The only method id in this service; bindService hands it to MethodHandlers, and invoke
   * switches on it.
   */
  private static final int METHODID_DOWNLOAD = 0;

  /**
   * A single class implements all four gRPC handler shapes; the server-streaming registration in
   * bindService decides which invoke gRPC calls, and methodId picks the service method.
   */
  private static final class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.ServerStreamingMethod<Req, Resp>,
      ServerCalls.ClientStreamingMethod<Req, Resp>,
      ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The user's service object that receives the dispatched calls.
     */
    private final IntraDatanodeProtocolServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(IntraDatanodeProtocolServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The single-request invoke, used for download; any other id throws AssertionError because
     * bindService registers no other id.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_DOWNLOAD:
          serviceImpl.download((ContainerProtos.CopyContainerRequestProto) request,
              (StreamObserver<ContainerProtos.CopyContainerResponseProto>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    /**
     * The request-stream invoke: no method of this service takes a stream of requests, so every id
     * lands in default and throws.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Shared schema lookup: the file descriptor comes from ContainerProtos, and the service is found
   * by its short proto name, which must match the proto or the lookup yields null.
   */
  private static abstract class IntraDatanodeProtocolServiceBaseDescriptorSupplier
      implements ProtoFileDescriptorSupplier, ProtoServiceDescriptorSupplier {
    IntraDatanodeProtocolServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public Descriptors.FileDescriptor getFileDescriptor() {
      return ContainerProtos.getDescriptor();
    }

    @java.lang.Override
    public Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("IntraDatanodeProtocolService");
    }
  }

  /**
   * Supplies the service-level schema that getServiceDescriptor attaches; it adds nothing to the
   * base lookup.
   */
  private static final class IntraDatanodeProtocolServiceFileDescriptorSupplier
      extends IntraDatanodeProtocolServiceBaseDescriptorSupplier {
    IntraDatanodeProtocolServiceFileDescriptorSupplier() {}
  }

  /**
   * Method-level schema supplier, created once per method by getDownloadMethod.
   */
  private static final class IntraDatanodeProtocolServiceMethodDescriptorSupplier
      extends IntraDatanodeProtocolServiceBaseDescriptorSupplier
      implements ProtoMethodDescriptorSupplier {
    private final String methodName;

    IntraDatanodeProtocolServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public Descriptors.MethodDescriptor getMethodDescriptor() {
      // Resolves the method by name on each call through the service lookup; a name absent from
      // the proto yields null.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached descriptor for the whole service, volatile so a fully built value is visible to every
   * thread.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  /**
   * Built once, with the same two checks as getDownloadMethod. It calls getDownloadMethod while
   * holding the class lock, and that method may take the same lock again; Java monitors are
   * reentrant, so this cannot deadlock.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (IntraDatanodeProtocolServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new IntraDatanodeProtocolServiceFileDescriptorSupplier())
              .addMethod(getDownloadMethod())
              .build();
        }
      }
    }
    return result;
  }
}
