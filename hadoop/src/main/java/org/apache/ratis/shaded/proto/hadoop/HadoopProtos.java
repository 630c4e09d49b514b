/*
 * Binds two RPC services to protobuf's generic Service API. One carries client requests (submit,
 * configuration change, reinitialize, server information) and the other carries server-to-server
 * Raft calls (vote, append entries, snapshot), with message types taken from RaftProtos. For each
 * service, the server-side adapters from newReflectiveService and newReflectiveBlockingService
 * route a MethodDescriptor to a typed handler by its index. The client-side Stub and BlockingStub
 * go the other way, turning a typed call into a channel call tagged with the method descriptor at
 * the same index. Both service descriptors come from the one file descriptor built in the static
 * initializer, so the dispatch switches, prototype lookups and stub calls all depend on the same
 * method order.
 */
package org.apache.ratis.shaded.proto.hadoop;

import org.apache.ratis.shaded.com.google.protobuf.BlockingRpcChannel;
import org.apache.ratis.shaded.com.google.protobuf.BlockingService;
import org.apache.ratis.shaded.com.google.protobuf.Descriptors;
import org.apache.ratis.shaded.com.google.protobuf.Descriptors.MethodDescriptor;
import org.apache.ratis.shaded.com.google.protobuf.Descriptors.ServiceDescriptor;
import org.apache.ratis.shaded.com.google.protobuf.ExtensionRegistry;
import org.apache.ratis.shaded.com.google.protobuf.ExtensionRegistryLite;
import org.apache.ratis.shaded.com.google.protobuf.Message;
import org.apache.ratis.shaded.com.google.protobuf.RpcCallback;
import org.apache.ratis.shaded.com.google.protobuf.RpcChannel;
import org.apache.ratis.shaded.com.google.protobuf.RpcController;
import org.apache.ratis.shaded.com.google.protobuf.RpcUtil;
import org.apache.ratis.shaded.com.google.protobuf.Service;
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

/**
 * Static holder for the two nested service types and the file descriptor they share; nothing here
 * keeps per-instance state.
 */
public final class HadoopProtos {

    /**
     * Private, so the holder is never instantiated and its members are reached only statically.
     */
    private HadoopProtos() {
    }

    /**
     * Adds nothing to the given registry; the ExtensionRegistry overload below delegates here.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // The cast selects the ExtensionRegistryLite overload. Without it, overload resolution
        // would pick this same method again and recurse until the stack overflows.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Protobuf service {@code ratis.hadoop.CombinedClientProtocolService}
     */
    public static abstract class CombinedClientProtocolService
            implements Service {
        /**
         * Protected, so only subclasses construct it: the anonymous service built in
         * newReflectiveService and Stub. Each supplies the four abstract handlers.
         */
        protected CombinedClientProtocolService() {
        }

        /**
         * Asynchronous handler contract. An implementation delivers its reply by running done
         * instead of returning it, so the reply can be produced after the handler method has
         * returned.
         */
        public interface Interface {
            /**
             * rpc submitClientRequest(.ratis.common.RaftClientRequestProto) returns (.ratis.common.RaftClientReplyProto);
             */
            public abstract void submitClientRequest(
                    RpcController controller,
                    RaftClientRequestProto request,
                    RpcCallback<RaftClientReplyProto> done);

            /**
             * rpc setConfiguration(.ratis.common.SetConfigurationRequestProto) returns (.ratis.common.RaftClientReplyProto);
             */
            public abstract void setConfiguration(
                    RpcController controller,
                    SetConfigurationRequestProto request,
                    RpcCallback<RaftClientReplyProto> done);

            /**
             * rpc reinitialize(.ratis.common.ReinitializeRequestProto) returns (.ratis.common.RaftClientReplyProto);
             */
            public abstract void reinitialize(
                    RpcController controller,
                    ReinitializeRequestProto request,
                    RpcCallback<RaftClientReplyProto> done);

            /**
             * rpc serverInformation(.ratis.common.ServerInformationRequestProto) returns (.ratis.common.ServerInformationReplyProto);
             */
            public abstract void serverInformation(
                    RpcController controller,
                    ServerInformationRequestProto request,
                    RpcCallback<ServerInformationReplyProto> done);

        }

        /**
         * Wraps an Interface implementation as a Service. The anonymous subclass inherits the
         * final callMethod, so a caller holding only a MethodDescriptor reaches impl through the
         * index switch there. Each override forwards controller, request and done unchanged.
         */
        public static Service newReflectiveService(
                final Interface impl) {
            return new CombinedClientProtocolService() {
                @Override
                public void submitClientRequest(
                        RpcController controller,
                        RaftClientRequestProto request,
                        RpcCallback<RaftClientReplyProto> done) {
                    // done is passed through as given, so impl alone decides when the reply
                    // callback runs and with what message.
                    impl.submitClientRequest(controller, request, done);
                }

                @Override
                public void setConfiguration(
                        RpcController controller,
                        SetConfigurationRequestProto request,
                        RpcCallback<RaftClientReplyProto> done) {
                    impl.setConfiguration(controller, request, done);
                }

                @Override
                public void reinitialize(
                        RpcController controller,
                        ReinitializeRequestProto request,
                        RpcCallback<RaftClientReplyProto> done) {
                    impl.reinitialize(controller, request, done);
                }

                @Override
                public void serverInformation(
                        RpcController controller,
                        ServerInformationRequestProto request,
                        RpcCallback<ServerInformationReplyProto> done) {
                    impl.serverInformation(controller, request, done);
                }

            };
        }

        /**
         * Synchronous counterpart for servers that answer in the calling thread. The returned
         * BlockingService maps a MethodDescriptor to the matching BlockingInterface method and
         * returns its reply directly. The prototype switches are repeated here because
         * BlockingService does not extend this class and cannot inherit them.
         */
        public static BlockingService
        newReflectiveBlockingService(final BlockingInterface impl) {
            return new BlockingService() {
                @Override
                public final ServiceDescriptor getDescriptorForType() {
                    // Calls the enclosing class's static getDescriptor, so the blocking and
                    // asynchronous forms report the same service descriptor.
                    return getDescriptor();
                }

                @Override
                public final Message callBlockingMethod(
                        MethodDescriptor method,
                        RpcController controller,
                        Message request)
                        throws ServiceException {
                    // Reference comparison works because the service descriptors are built once in
                    // the static initializer. A descriptor from RaftServerProtocolService is
                    // rejected here even if its index is in range, instead of being dispatched to
                    // an unrelated method.
                    if (method.getService() != getDescriptor()) {
                        throw new IllegalArgumentException(
                                "Service.callBlockingMethod() given method descriptor for " +
                                        "wrong service type.");
                    }
                    // Indexes follow the method order in the service descriptor: 0
                    // submitClientRequest, 1 setConfiguration, 2 reinitialize, 3
                    // serverInformation. Each cast throws ClassCastException when request was not
                    // parsed with getRequestPrototype for the same method.
                    switch (method.getIndex()) {
                        case 0:
                            return impl.submitClientRequest(controller, (RaftClientRequestProto) request);
                        case 1:
                            return impl.setConfiguration(controller, (SetConfigurationRequestProto) request);
                        case 2:
                            return impl.reinitialize(controller, (ReinitializeRequestProto) request);
                        case 3:
                            return impl.serverInformation(controller, (ServerInformationRequestProto) request);
                        default:
                            // Reached only if the service descriptor lists more methods than the
                            // four cases handle.
                            throw new AssertionError("Can't get here.");
                    }
                }

                // Lets a server parse incoming bytes before dispatch. For example, a method with
                // index 1 yields the default SetConfigurationRequestProto, whose builder can then
                // be filled from the wire and passed to callBlockingMethod.
                @Override
                public final Message getRequestPrototype(
                        MethodDescriptor method) {
                    if (method.getService() != getDescriptor()) {
                        throw new IllegalArgumentException(
                                "Service.getRequestPrototype() given method " +
                                        "descriptor for wrong service type.");
                    }
                    switch (method.getIndex()) {
                        case 0:
                            return RaftClientRequestProto.getDefaultInstance();
                        case 1:
                            return SetConfigurationRequestProto.getDefaultInstance();
                        case 2:
                            return ReinitializeRequestProto.getDefaultInstance();
                        case 3:
                            return ServerInformationRequestProto.getDefaultInstance();
                        default:
                            throw new AssertionError("Can't get here.");
                    }
                }

                // Three of the four methods share RaftClientReplyProto as their reply type; only
                // index 3 maps to ServerInformationReplyProto.
                @Override
                public final Message getResponsePrototype(
                        MethodDescriptor method) {
                    if (method.getService() != getDescriptor()) {
                        throw new IllegalArgumentException(
                                "Service.getResponsePrototype() given method " +
                                        "descriptor for wrong service type.");
                    }
                    switch (method.getIndex()) {
                        case 0:
                            return RaftClientReplyProto.getDefaultInstance();
                        case 1:
                            return RaftClientReplyProto.getDefaultInstance();
                        case 2:
                            return RaftClientReplyProto.getDefaultInstance();
                        case 3:
                            return ServerInformationReplyProto.getDefaultInstance();
                        default:
                            throw new AssertionError("Can't get here.");
                    }
                }

            };
        }

        /**
         * rpc submitClientRequest(.ratis.common.RaftClientRequestProto) returns (.ratis.common.RaftClientReplyProto);
         */
        public abstract void submitClientRequest(
                RpcController controller,
                RaftClientRequestProto request,
                RpcCallback<RaftClientReplyProto> done);

        /**
         * rpc setConfiguration(.ratis.common.SetConfigurationRequestProto) returns (.ratis.common.RaftClientReplyProto);
         */
        public abstract void setConfiguration(
                RpcController controller,
                SetConfigurationRequestProto request,
                RpcCallback<RaftClientReplyProto> done);

        /**
         * rpc reinitialize(.ratis.common.ReinitializeRequestProto) returns (.ratis.common.RaftClientReplyProto);
         */
        public abstract void reinitialize(
                RpcController controller,
                ReinitializeRequestProto request,
                RpcCallback<RaftClientReplyProto> done);

        /**
         * rpc serverInformation(.ratis.common.ServerInformationRequestProto) returns (.ratis.common.ServerInformationReplyProto);
         */
        public abstract void serverInformation(
                RpcController controller,
                ServerInformationRequestProto request,
                RpcCallback<ServerInformationReplyProto> done);

        /**
         * Service 0 of the file descriptor. The switch indexes in this class and the
         * getMethods().get(n) calls in the stubs both count methods within this service, not
         * across the file.
         */
        public static final
        ServiceDescriptor
        getDescriptor() {
            // Depends on the static initializer having set descriptor. The first use of
            // HadoopProtos triggers class initialization, which runs that block before this call
            // can read the field.
            return HadoopProtos.getDescriptor().getServices().get(0);
        }

        /**
         * Instance view of the same static descriptor, as the Service interface requires.
         */
        @Override
        public final ServiceDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        /**
         * Generic entry point. It narrows done from a Message callback to the reply-specific
         * callback type and calls the abstract handler chosen by the method index. Being final, it
         * can be changed in subclasses only through the four handlers.
         */
        @Override
        public final void callMethod(
                MethodDescriptor method,
                RpcController controller,
                Message request,
                RpcCallback<Message> done) {
            if (method.getService() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "Service.callMethod() given method descriptor for wrong " +
                                "service type.");
            }
            switch (method.getIndex()) {
                case 0:
                    // specializeCallback is only an unchecked cast of the callback. The handler's
                    // typed reply therefore reaches the caller's Message callback without any
                    // conversion.
                    this.submitClientRequest(controller, (RaftClientRequestProto) request,
                            RpcUtil.<RaftClientReplyProto>specializeCallback(
                                    done));
                    // Each case returns explicitly. Falling through would run the next case's cast
                    // on a request of the wrong type.
                    return;
                case 1:
                    this.setConfiguration(controller, (SetConfigurationRequestProto) request,
                            RpcUtil.<RaftClientReplyProto>specializeCallback(
                                    done));
                    return;
                case 2:
                    this.reinitialize(controller, (ReinitializeRequestProto) request,
                            RpcUtil.<RaftClientReplyProto>specializeCallback(
                                    done));
                    return;
                case 3:
                    this.serverInformation(controller, (ServerInformationRequestProto) request,
                            RpcUtil.<ServerInformationReplyProto>specializeCallback(
                                    done));
                    return;
                default:
                    // As in the blocking adapter, only a descriptor with more methods than these
                    // cases can land here.
                    throw new AssertionError("Can't get here.");
            }
        }

        /**
         * Same mapping as the blocking adapter's copy. A method added to the service must be added
         * to every switch in this class and to both stubs, with identical indexes.
         */
        @Override
        public final Message getRequestPrototype(
                MethodDescriptor method) {
            if (method.getService() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "Service.getRequestPrototype() given method " +
                                "descriptor for wrong service type.");
            }
            switch (method.getIndex()) {
                case 0:
                    return RaftClientRequestProto.getDefaultInstance();
                case 1:
                    return SetConfigurationRequestProto.getDefaultInstance();
                case 2:
                    return ReinitializeRequestProto.getDefaultInstance();
                case 3:
                    return ServerInformationRequestProto.getDefaultInstance();
                default:
                    throw new AssertionError("Can't get here.");
            }
        }

        /**
         * For example, a descriptor with index 3 yields the default ServerInformationReplyProto,
         * which a channel can use to parse reply bytes for serverInformation.
         */
        @Override
        public final Message getResponsePrototype(
                MethodDescriptor method) {
            if (method.getService() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "Service.getResponsePrototype() given method " +
                                "descriptor for wrong service type.");
            }
            switch (method.getIndex()) {
                case 0:
                    return RaftClientReplyProto.getDefaultInstance();
                case 1:
                    return RaftClientReplyProto.getDefaultInstance();
                case 2:
                    return RaftClientReplyProto.getDefaultInstance();
                case 3:
                    return ServerInformationReplyProto.getDefaultInstance();
                default:
                    throw new AssertionError("Can't get here.");
            }
        }

        /**
         * Creates the asynchronous client stub; every call it makes goes through the given
         * channel.
         */
        public static Stub newStub(
                RpcChannel channel) {
            return new Stub(channel);
        }

        /**
         * Extends the service and implements Interface, so it can stand in wherever a handler is
         * expected, yet each call is forwarded over the channel rather than handled locally. It
         * inherits callMethod, so a Message-level call on a stub is routed to these overrides and
         * ends up on the channel too.
         */
        public static final class Stub extends org.apache.ratis.shaded.proto.hadoop.HadoopProtos.CombinedClientProtocolService implements Interface {
            private Stub(RpcChannel channel) {
                this.channel = channel;
            }

            /**
             * Assigned once in the constructor and used by all four calls.
             */
            private final RpcChannel channel;

            public RpcChannel getChannel() {
                return channel;
            }

            @Override
            public void submitClientRequest(
                    RpcController controller,
                    RaftClientRequestProto request,
                    RpcCallback<RaftClientReplyProto> done) {
                // Passes three things to the channel: the method descriptor at index 0, the reply
                // prototype the channel builds the reply from, and done wrapped by
                // generalizeCallback. If the channel hands back a Message that is not a
                // RaftClientReplyProto, the wrapper rebuilds it as one starting from the default
                // instance before running done.
                channel.callMethod(
                        getDescriptor().getMethods().get(0),
                        controller,
                        request,
                        RaftClientReplyProto.getDefaultInstance(),
                        RpcUtil.generalizeCallback(
                                done,
                                RaftClientReplyProto.class,
                                RaftClientReplyProto.getDefaultInstance()));
            }

            @Override
            public void setConfiguration(
                    RpcController controller,
                    SetConfigurationRequestProto request,
                    RpcCallback<RaftClientReplyProto> done) {
                // Index 1 must agree with case 1 on the serving side; otherwise the server would
                // parse the request with another method's prototype.
                channel.callMethod(
                        getDescriptor().getMethods().get(1),
                        controller,
                        request,
                        RaftClientReplyProto.getDefaultInstance(),
                        RpcUtil.generalizeCallback(
                                done,
                                RaftClientReplyProto.class,
                                RaftClientReplyProto.getDefaultInstance()));
            }

            @Override
            public void reinitialize(
                    RpcController controller,
                    ReinitializeRequestProto request,
                    RpcCallback<RaftClientReplyProto> done) {
                // The reply type is shared with submitClientRequest and setConfiguration, so the
                // same prototype, class and default instance are passed and only the method index
                // differs.
                channel.callMethod(
                        getDescriptor().getMethods().get(2),
                        controller,
                        request,
                        RaftClientReplyProto.getDefaultInstance(),
                        RpcUtil.generalizeCallback(
                                done,
                                RaftClientReplyProto.class,
                                RaftClientReplyProto.getDefaultInstance()));
            }

            @Override
            public void serverInformation(
                    RpcController controller,
                    ServerInformationRequestProto request,
                    RpcCallback<ServerInformationReplyProto> done) {
                // The one call in this stub that expects ServerInformationReplyProto, so the
                // prototype, class and default instance must all change together with the index.
                channel.callMethod(
                        getDescriptor().getMethods().get(3),
                        controller,
                        request,
                        ServerInformationReplyProto.getDefaultInstance(),
                        RpcUtil.generalizeCallback(
                                done,
                                ServerInformationReplyProto.class,
                                ServerInformationReplyProto.getDefaultInstance()));
            }

        }

        /**
         * Declared to return the interface, and BlockingStub is private, so callers depend only on
         * BlockingInterface.
         */
        public static BlockingInterface newBlockingStub(
                BlockingRpcChannel channel) {
            return new BlockingStub(channel);
        }

        /**
         * Synchronous contract: replies are returned and failures surface as ServiceException.
         * Servers implement it for newReflectiveBlockingService, and clients receive it from
         * newBlockingStub.
         */
        public interface BlockingInterface {
            public RaftClientReplyProto submitClientRequest(
                    RpcController controller,
                    RaftClientRequestProto request)
                    throws ServiceException;

            public RaftClientReplyProto setConfiguration(
                    RpcController controller,
                    SetConfigurationRequestProto request)
                    throws ServiceException;

            public RaftClientReplyProto reinitialize(
                    RpcController controller,
                    ReinitializeRequestProto request)
                    throws ServiceException;

            public ServerInformationReplyProto serverInformation(
                    RpcController controller,
                    ServerInformationRequestProto request)
                    throws ServiceException;

        }

        /**
         * Sends each call through callBlockingMethod and hands back the channel's reply. Unlike
         * Stub, it does not extend the service class, so it has no callMethod or prototype lookups
         * of its own.
         */
        private static final class BlockingStub implements BlockingInterface {
            private BlockingStub(BlockingRpcChannel channel) {
                this.channel = channel;
            }

            private final BlockingRpcChannel channel;

            @Override
            public RaftClientReplyProto submitClientRequest(
                    RpcController controller,
                    RaftClientRequestProto request)
                    throws ServiceException {
                // The cast assumes the channel built its reply from the prototype in the last
                // argument; any other Message type causes ClassCastException here. A
                // ServiceException thrown by the channel propagates to the caller unchanged.
                return (RaftClientReplyProto) channel.callBlockingMethod(
                        getDescriptor().getMethods().get(0),
                        controller,
                        request,
                        RaftClientReplyProto.getDefaultInstance());
            }


            @Override
            public RaftClientReplyProto setConfiguration(
                    RpcController controller,
                    SetConfigurationRequestProto request)
                    throws ServiceException {
                // Same pattern with method index 1. A mismatch with the server's case 1 would
                // parse the request as another method's type.
                return (RaftClientReplyProto) channel.callBlockingMethod(
                        getDescriptor().getMethods().get(1),
                        controller,
                        request,
                        RaftClientReplyProto.getDefaultInstance());
            }


            @Override
            public RaftClientReplyProto reinitialize(
                    RpcController controller,
                    ReinitializeRequestProto request)
                    throws ServiceException {
                // Index 2, reinitialize. The reply is cast to RaftClientReplyProto like the other
                // client calls that share that reply type.
                return (RaftClientReplyProto) channel.callBlockingMethod(
                        getDescriptor().getMethods().get(2),
                        controller,
                        request,
                        RaftClientReplyProto.getDefaultInstance());
            }


            @Override
            public ServerInformationReplyProto serverInformation(
                    RpcController controller,
                    ServerInformationRequestProto request)
                    throws ServiceException {
                // Index 3 is the only blocking client call whose reply is cast to
                // ServerInformationReplyProto.
                return (ServerInformationReplyProto) channel.callBlockingMethod(
                        getDescriptor().getMethods().get(3),
                        controller,
                        request,
                        ServerInformationReplyProto.getDefaultInstance());
            }

        }

    }

    /**
     * Protobuf service {@code ratis.hadoop.RaftServerProtocolService}
     */
    public static abstract class RaftServerProtocolService
            implements Service {
        /**
         * Protected, so only the anonymous service from newReflectiveService and Stub construct
         * it, each supplying the three Raft handlers.
         */
        protected RaftServerProtocolService() {
        }

        /**
         * Asynchronous contract for peer-to-peer calls. Each handler replies by running done,
         * which may happen after the handler returns.
         */
        public interface Interface {
            /**
             * <code>rpc requestVote(.ratis.common.RequestVoteRequestProto) returns (.ratis.common.RequestVoteReplyProto);</code>
             */
            public abstract void requestVote(
                    RpcController controller,
                    RequestVoteRequestProto request,
                    RpcCallback<RequestVoteReplyProto> done);

            /**
             * <code>rpc appendEntries(.ratis.common.AppendEntriesRequestProto) returns (.ratis.common.AppendEntriesReplyProto);</code>
             */
            public abstract void appendEntries(
                    RpcController controller,
                    AppendEntriesRequestProto request,
                    RpcCallback<AppendEntriesReplyProto> done);

            /**
             * <code>rpc installSnapshot(.ratis.common.InstallSnapshotRequestProto) returns (.ratis.common.InstallSnapshotReplyProto);</code>
             */
            public abstract void installSnapshot(
                    RpcController controller,
                    InstallSnapshotRequestProto request,
                    RpcCallback<InstallSnapshotReplyProto> done);

        }

        /**
         * Same wrapping as the client service, but here the inherited callMethod dispatches over
         * three indexes.
         */
        public static Service newReflectiveService(
                final Interface impl) {
            return new RaftServerProtocolService() {
                @Override
                public void requestVote(
                        RpcController controller,
                        RequestVoteRequestProto request,
                        RpcCallback<RequestVoteReplyProto> done) {
                    // Forwards all three arguments untouched, leaving the timing and content of
                    // the reply to impl.
                    impl.requestVote(controller, request, done);
                }

                @Override
                public void appendEntries(
                        RpcController controller,
                        AppendEntriesRequestProto request,
                        RpcCallback<AppendEntriesReplyProto> done) {
                    impl.appendEntries(controller, request, done);
                }

                @Override
                public void installSnapshot(
                        RpcController controller,
                        InstallSnapshotRequestProto request,
                        RpcCallback<InstallSnapshotReplyProto> done) {
                    impl.installSnapshot(controller, request, done);
                }

            };
        }

        /**
         * Blocking server adapter for the three peer calls. It repeats the prototype switches
         * because BlockingService is not a subclass of this service.
         */
        public static BlockingService
        newReflectiveBlockingService(final BlockingInterface impl) {
            return new BlockingService() {
                @Override
                public final ServiceDescriptor getDescriptorForType() {
                    return getDescriptor();
                }

                @Override
                public final Message callBlockingMethod(
                        MethodDescriptor method,
                        RpcController controller,
                        Message request)
                        throws ServiceException {
                    // Without this check, a descriptor from CombinedClientProtocolService with
                    // index 0 (submitClientRequest) would be dispatched to requestVote, and the
                    // cast of its RaftClientRequestProto would fail.
                    if (method.getService() != getDescriptor()) {
                        throw new IllegalArgumentException(
                                "Service.callBlockingMethod() given method descriptor for " +
                                        "wrong service type.");
                    }
                    // Order 0 requestVote, 1 appendEntries, 2 installSnapshot. Any index from 3 up
                    // falls to the AssertionError.
                    switch (method.getIndex()) {
                        case 0:
                            return impl.requestVote(controller, (RequestVoteRequestProto) request);
                        case 1:
                            return impl.appendEntries(controller, (AppendEntriesRequestProto) request);
                        case 2:
                            return impl.installSnapshot(controller, (InstallSnapshotRequestProto) request);
                        default:
                            throw new AssertionError("Can't get here.");
                    }
                }

                // Request prototypes in the same index order as the dispatch switch above; a
                // server parses the incoming bytes with these before calling callBlockingMethod.
                @Override
                public final Message getRequestPrototype(
                        MethodDescriptor method) {
                    if (method.getService() != getDescriptor()) {
                        throw new IllegalArgumentException(
                                "Service.getRequestPrototype() given method " +
                                        "descriptor for wrong service type.");
                    }
                    switch (method.getIndex()) {
                        case 0:
                            return RequestVoteRequestProto.getDefaultInstance();
                        case 1:
                            return AppendEntriesRequestProto.getDefaultInstance();
                        case 2:
                            return InstallSnapshotRequestProto.getDefaultInstance();
                        default:
                            throw new AssertionError("Can't get here.");
                    }
                }

                // Unlike the client service, each method here has its own reply type, so every
                // case returns a different prototype.
                @Override
                public final Message getResponsePrototype(
                        MethodDescriptor method) {
                    if (method.getService() != getDescriptor()) {
                        throw new IllegalArgumentException(
                                "Service.getResponsePrototype() given method " +
                                        "descriptor for wrong service type.");
                    }
                    switch (method.getIndex()) {
                        case 0:
                            return RequestVoteReplyProto.getDefaultInstance();
                        case 1:
                            return AppendEntriesReplyProto.getDefaultInstance();
                        case 2:
                            return InstallSnapshotReplyProto.getDefaultInstance();
                        default:
                            throw new AssertionError("Can't get here.");
                    }
                }

            };
        }

        /**
         * <code>rpc requestVote(.ratis.common.RequestVoteRequestProto) returns (.ratis.common.RequestVoteReplyProto);</code>
         */
        public abstract void requestVote(
                RpcController controller,
                RequestVoteRequestProto request,
                RpcCallback<RequestVoteReplyProto> done);

        /**
         * <code>rpc appendEntries(.ratis.common.AppendEntriesRequestProto) returns (.ratis.common.AppendEntriesReplyProto);</code>
         */
        public abstract void appendEntries(
                RpcController controller,
                AppendEntriesRequestProto request,
                RpcCallback<AppendEntriesReplyProto> done);

        /**
         * <code>rpc installSnapshot(.ratis.common.InstallSnapshotRequestProto) returns (.ratis.common.InstallSnapshotReplyProto);</code>
         */
        public abstract void installSnapshot(
                RpcController controller,
                InstallSnapshotRequestProto request,
                RpcCallback<InstallSnapshotReplyProto> done);

        /**
         * Service 1 of the file descriptor; CombinedClientProtocolService takes index 0. Swapping
         * the two indexes would make every identity check in both services reject valid
         * descriptors.
         */
        public static final
        ServiceDescriptor
        getDescriptor() {
            return HadoopProtos.getDescriptor().getServices().get(1);
        }

        @Override
        public final ServiceDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        /**
         * Narrows done to the reply-specific type and calls one of the three abstract handlers;
         * final, so the dispatch order cannot be altered by subclasses.
         */
        @Override
        public final void callMethod(
                MethodDescriptor method,
                RpcController controller,
                Message request,
                RpcCallback<Message> done) {
            if (method.getService() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "Service.callMethod() given method descriptor for wrong " +
                                "service type.");
            }
            switch (method.getIndex()) {
                case 0:
                    // An unchecked callback cast, so the RequestVoteReplyProto passed by the
                    // handler reaches the generic callback as is.
                    this.requestVote(controller, (RequestVoteRequestProto) request,
                            RpcUtil.<RequestVoteReplyProto>specializeCallback(
                                    done));
                    return;
                case 1:
                    this.appendEntries(controller, (AppendEntriesRequestProto) request,
                            RpcUtil.<AppendEntriesReplyProto>specializeCallback(
                                    done));
                    return;
                case 2:
                    this.installSnapshot(controller, (InstallSnapshotRequestProto) request,
                            RpcUtil.<InstallSnapshotReplyProto>specializeCallback(
                                    done));
                    return;
                default:
                    // Only a service descriptor with more than three methods can reach this
                    // branch.
                    throw new AssertionError("Can't get here.");
            }
        }

        /**
         * Request prototypes for the three peer calls, indexed like callMethod. For example, index
         * 1 yields the default AppendEntriesRequestProto used to parse an incoming appendEntries
         * request.
         */
        @Override
        public final Message getRequestPrototype(
                MethodDescriptor method) {
            if (method.getService() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "Service.getRequestPrototype() given method " +
                                "descriptor for wrong service type.");
            }
            switch (method.getIndex()) {
                case 0:
                    return RequestVoteRequestProto.getDefaultInstance();
                case 1:
                    return AppendEntriesRequestProto.getDefaultInstance();
                case 2:
                    return InstallSnapshotRequestProto.getDefaultInstance();
                default:
                    throw new AssertionError("Can't get here.");
            }
        }

        /**
         * Reply prototypes, one distinct type per index, used by channels to parse replies.
         */
        @Override
        public final Message getResponsePrototype(
                MethodDescriptor method) {
            if (method.getService() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "Service.getResponsePrototype() given method " +
                                "descriptor for wrong service type.");
            }
            switch (method.getIndex()) {
                case 0:
                    return RequestVoteReplyProto.getDefaultInstance();
                case 1:
                    return AppendEntriesReplyProto.getDefaultInstance();
                case 2:
                    return InstallSnapshotReplyProto.getDefaultInstance();
                default:
                    throw new AssertionError("Can't get here.");
            }
        }

        /**
         * Creates the asynchronous peer stub bound to the given channel.
         */
        public static Stub newStub(
                RpcChannel channel) {
            return new Stub(channel);
        }

        /**
         * Forwards each peer call to the channel; it inherits callMethod, so even Message-level
         * calls are routed through these overrides.
         */
        public static final class Stub extends org.apache.ratis.shaded.proto.hadoop.HadoopProtos.RaftServerProtocolService implements Interface {
            private Stub(RpcChannel channel) {
                this.channel = channel;
            }

            /**
             * Assigned in the constructor and shared by the three calls; getChannel exposes it to
             * callers.
             */
            private final RpcChannel channel;

            public RpcChannel getChannel() {
                return channel;
            }

            @Override
            public void requestVote(
                    RpcController controller,
                    RequestVoteRequestProto request,
                    RpcCallback<RequestVoteReplyProto> done) {
                // Index 0 with the RequestVoteReplyProto prototype. The generalized callback
                // rebuilds a reply of another Message type as RequestVoteReplyProto before running
                // done.
                channel.callMethod(
                        getDescriptor().getMethods().get(0),
                        controller,
                        request,
                        RequestVoteReplyProto.getDefaultInstance(),
                        RpcUtil.generalizeCallback(
                                done,
                                RequestVoteReplyProto.class,
                                RequestVoteReplyProto.getDefaultInstance()));
            }

            @Override
            public void appendEntries(
                    RpcController controller,
                    AppendEntriesRequestProto request,
                    RpcCallback<AppendEntriesReplyProto> done) {
                // Index 1 must match case 1 on the serving side, where the request is cast to
                // AppendEntriesRequestProto.
                channel.callMethod(
                        getDescriptor().getMethods().get(1),
                        controller,
                        request,
                        AppendEntriesReplyProto.getDefaultInstance(),
                        RpcUtil.generalizeCallback(
                                done,
                                AppendEntriesReplyProto.class,
                                AppendEntriesReplyProto.getDefaultInstance()));
            }

            @Override
            public void installSnapshot(
                    RpcController controller,
                    InstallSnapshotRequestProto request,
                    RpcCallback<InstallSnapshotReplyProto> done) {
                // Index 2, installSnapshot; prototype, reply class and default instance all name
                // InstallSnapshotReplyProto so the callback wrapper can convert the channel's
                // reply.
                channel.callMethod(
                        getDescriptor().getMethods().get(2),
                        controller,
                        request,
                        InstallSnapshotReplyProto.getDefaultInstance(),
                        RpcUtil.generalizeCallback(
                                done,
                                InstallSnapshotReplyProto.class,
                                InstallSnapshotReplyProto.getDefaultInstance()));
            }

        }

        /**
         * Returns only the interface; the implementing class stays private.
         */
        public static BlockingInterface newBlockingStub(
                BlockingRpcChannel channel) {
            return new BlockingStub(channel);
        }

        /**
         * Synchronous peer contract, implemented by servers for newReflectiveBlockingService and
         * returned to clients by newBlockingStub; failures surface as ServiceException.
         */
        public interface BlockingInterface {
            public RequestVoteReplyProto requestVote(
                    RpcController controller,
                    RequestVoteRequestProto request)
                    throws ServiceException;

            public AppendEntriesReplyProto appendEntries(
                    RpcController controller,
                    AppendEntriesRequestProto request)
                    throws ServiceException;

            public InstallSnapshotReplyProto installSnapshot(
                    RpcController controller,
                    InstallSnapshotRequestProto request)
                    throws ServiceException;

        }

        /**
         * Sends each peer call through callBlockingMethod and hands back the reply; holds no state
         * other than the channel.
         */
        private static final class BlockingStub implements BlockingInterface {
            private BlockingStub(BlockingRpcChannel channel) {
                this.channel = channel;
            }

            private final BlockingRpcChannel channel;

            @Override
            public RequestVoteReplyProto requestVote(
                    RpcController controller,
                    RequestVoteRequestProto request)
                    throws ServiceException {
                // The cast relies on the channel building its reply from the RequestVoteReplyProto
                // prototype; a ServiceException from the channel propagates unchanged.
                return (RequestVoteReplyProto) channel.callBlockingMethod(
                        getDescriptor().getMethods().get(0),
                        controller,
                        request,
                        RequestVoteReplyProto.getDefaultInstance());
            }


            @Override
            public AppendEntriesReplyProto appendEntries(
                    RpcController controller,
                    AppendEntriesRequestProto request)
                    throws ServiceException {
                // Index 1, appendEntries; the reply must be an AppendEntriesReplyProto or the cast
                // throws.
                return (AppendEntriesReplyProto) channel.callBlockingMethod(
                        getDescriptor().getMethods().get(1),
                        controller,
                        request,
                        AppendEntriesReplyProto.getDefaultInstance());
            }


            @Override
            public InstallSnapshotReplyProto installSnapshot(
                    RpcController controller,
                    InstallSnapshotRequestProto request)
                    throws ServiceException {
                // Index 2, installSnapshot; the last argument tells the channel which reply type
                // to build.
                return (InstallSnapshotReplyProto) channel.callBlockingMethod(
                        getDescriptor().getMethods().get(2),
                        controller,
                        request,
                        InstallSnapshotReplyProto.getDefaultInstance());
            }

        }

        // @@protoc_insertion_point(class_scope:ratis.hadoop.RaftServerProtocolService)
    }

    /**
     * Returns the file descriptor set during class initialization. Both nested services take their
     * ServiceDescriptor from its service list, at index 0 and 1 respectively.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Not final because it is assigned from inside the assigner callback, which a static final
     * field cannot be. It is written once, while the static block runs.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized descriptor for the two services. Its method order is what every index in the
        // switches and stubs of this class must match.
        java.lang.String[] descriptorData = {
                "\n\014Hadoop.proto\022\014ratis.hadoop\032\nRaft.proto2" +
                        "\255\003\n\035CombinedClientProtocolService\022_\n\023subm" +
                        "itClientRequest\022$.ratis.common.RaftClien" +
                        "tRequestProto\032\".ratis.common.RaftClientR" +
                        "eplyProto\022b\n\020setConfiguration\022*.ratis.com" +
                        "mon.SetConfigurationRequestProto\032\".ratis" +
                        ".common.RaftClientReplyProto\022Z\n\014reinitial" +
                        "ize\022&.ratis.common.ReinitializeRequestPro" +
                        "to\032\".ratis.common.RaftClientReplyProto\022k\n" +
                        "\021serverInformation\022+.ratis.common.Server" +
                        "InformationRequestProto\032).ratis.common.S" +
                        "erverInformationReplyProto2\276\002\n\031RaftServe" +
                        "rProtocolService\022Y\n\013requestVote\022%.ratis." +
                        "common.RequestVoteRequestProto\032#.ratis.co" +
                        "mmon.RequestVoteReplyProto\022_\n\rappendEntri" +
                        "es\022\'.ratis.common.AppendEntriesRequestPr" +
                        "oto\032%.ratis.common.AppendEntriesReplyPro" +
                        "to\022e\n\017installSnapshot\022).ratis.common.Ins" +
                        "tallSnapshotRequestProto\032\'.ratis.common." +
                        "InstallSnapshotReplyProtoB:\n$org.apache." +
                        "ratis.shaded.proto.hadoopB\014HadoopProtos\210" +
                        "\001\001\240\001\001b\006proto3"
        };
        // Receives the built FileDescriptor and stores it in descriptor. Returning null means no
        // extension registry is supplied for re-parsing the descriptor's options.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the file descriptor from descriptorData, resolving the message types it names
        // against the RaftProtos descriptor listed as its dependency. RaftProtos is therefore
        // initialized first, and its types must be present for the build to succeed.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                org.apache.ratis.shaded.proto.RaftProtos.getDescriptor(),
                        }, assigner);
        org.apache.ratis.shaded.proto.RaftProtos.getDescriptor();
    }

    // @@protoc_insertion_point(outer_class_scope)
}
