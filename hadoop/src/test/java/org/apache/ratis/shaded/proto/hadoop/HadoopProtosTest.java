/*
 * Checks that each consensus service's reflective wrappers and stubs route every call to the right
 * method. A recording proxy implements the service interface, the reflective factory wraps it, and
 * a stub is built on a channel lambda that checks descriptors and hands the call straight to the
 * wrapped service. Every interface method is then invoked through the stub, and three name lists
 * are compared: methods invoked, calls seen by the channel, and calls received by the proxy. The
 * refusal test gives each service a method descriptor that belongs to the other service.
 */
package org.apache.ratis.shaded.proto.hadoop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import org.apache.ratis.shaded.com.google.protobuf.BlockingRpcChannel;
import org.apache.ratis.shaded.com.google.protobuf.BlockingService;
import org.apache.ratis.shaded.com.google.protobuf.Descriptors.MethodDescriptor;
import org.apache.ratis.shaded.com.google.protobuf.Message;
import org.apache.ratis.shaded.com.google.protobuf.RpcCallback;
import org.apache.ratis.shaded.com.google.protobuf.RpcChannel;
import org.apache.ratis.shaded.com.google.protobuf.Service;
import org.apache.ratis.shaded.proto.RaftProtos.RaftClientRequestProto;
import org.apache.ratis.shaded.proto.hadoop.HadoopProtos.CombinedClientProtocolService;
import org.apache.ratis.shaded.proto.hadoop.HadoopProtos.RaftServerProtocolService;
import org.junit.jupiter.api.Test;

/**
 * Client calls and server-to-server calls: each service served through its reflective services
 * and called through its stubs, over channels that hand the call straight to the service.
 */
class HadoopProtosTest {

  /** Implements a service interface: records each method called and replies with its reply type. */
  private static <T> T recorder(Class<T> type, List<String> called) {
    // Blocking methods take (controller, request), so a call with two arguments returns the
    // default instance of the method's return type; asynchronous methods also take a callback,
    // which receives the reply while the method returns null.
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
        (proxy, method, args) -> {
          called.add(method.getName());
          if (args.length == 2) {
            return defaultInstance(method.getReturnType());
          }
          @SuppressWarnings("unchecked")
          RpcCallback<Object> done = (RpcCallback<Object>) args[2];
          done.run(defaultInstance(callbackType(method)));
          return null;
        }));
  }

  private static Object defaultInstance(Class<?> messageType) throws ReflectiveOperationException {
    // getDefaultInstance is static, so it is invoked with a null receiver.
    return messageType.getMethod("getDefaultInstance").invoke(null);
  }

  private static Class<?> callbackType(Method method) {
    // Reads X from the third parameter's RpcCallback<X>; that is the reply type of an asynchronous
    // method, which returns void.
    return (Class<?>) ((ParameterizedType) method.getGenericParameterTypes()[2])
        .getActualTypeArguments()[0];
  }

  private static <B> void callEveryMethodBlocking(Class<B> type,
      Function<B, BlockingService> serve, Function<BlockingRpcChannel, B> stubOf) throws Exception {
    List<String> called = new ArrayList<>();
    // called is filled by the proxy behind the service, and sent by the channel in front of it.
    BlockingService service = serve.apply(recorder(type, called));
    List<String> sent = new ArrayList<>();
    B stub = stubOf.apply((method, controller, request, responsePrototype) -> {
      sent.add(method.getName());
      // The stub must pass a request of the method's input type and a prototype of its output
      // type, and the service must report the same two types.
      assertSame(method.getInputType(), request.getDescriptorForType());
      assertSame(method.getInputType(), service.getRequestPrototype(method).getDescriptorForType());
      assertSame(method.getOutputType(), responsePrototype.getDescriptorForType());
      assertSame(method.getOutputType(), service.getResponsePrototype(method).getDescriptorForType());
      // No serialization happens, so the stub gets back the very object the proxy produced.
      return service.callBlockingMethod(method, controller, request);
    });
    List<String> names = new ArrayList<>();
    // Each method is invoked once in getMethods order; comparing sent and called with that same
    // list proves every call reached the method of the same name, whatever that order is.
    for (Method method : type.getMethods()) {
      names.add(method.getName());
      // Null controller, plus the default instance of the request parameter's type.
      Object reply = method.invoke(stub, null, defaultInstance(method.getParameterTypes()[1]));
      // Proves the stub returns the reply as the method's declared class.
      assertSame(method.getReturnType(), reply.getClass());
    }
    assertEquals(names, sent);
    assertEquals(names, called);
    // Ties the interface to the schema: the interface must have one method for each method of the
    // service descriptor.
    assertEquals(service.getDescriptorForType().getMethods().size(), names.size());
  }

  private static <A> void callEveryMethodAsync(Class<A> type,
      Function<A, Service> serve, Function<RpcChannel, A> stubOf) throws Exception {
    List<String> called = new ArrayList<>();
    Service service = serve.apply(recorder(type, called));
    List<String> sent = new ArrayList<>();
    // The channel passes the caller's callback through, so the proxy's reply lands directly in the
    // replies list.
    A stub = stubOf.apply((method, controller, request, responsePrototype, done) -> {
      sent.add(method.getName());
      assertSame(method.getInputType(), service.getRequestPrototype(method).getDescriptorForType());
      assertSame(method.getOutputType(), responsePrototype.getDescriptorForType());
      assertSame(method.getOutputType(), service.getResponsePrototype(method).getDescriptorForType());
      service.callMethod(method, controller, request, done);
    });
    List<String> names = new ArrayList<>();
    for (Method method : type.getMethods()) {
      names.add(method.getName());
      List<Object> replies = new ArrayList<>();
      RpcCallback<Object> done = replies::add;
      method.invoke(stub, null, defaultInstance(method.getParameterTypes()[1]), done);
      // Exactly one reply for each call, and it has the callback's declared type.
      assertEquals(1, replies.size());
      assertSame(callbackType(method), replies.get(0).getClass());
    }
    assertEquals(names, sent);
    assertEquals(names, called);
    assertEquals(service.getDescriptorForType().getMethods().size(), names.size());
  }

  @Test
  void clientCallsReachEachMethodThroughBothStubs() throws Exception {
    callEveryMethodBlocking(CombinedClientProtocolService.BlockingInterface.class,
        CombinedClientProtocolService::newReflectiveBlockingService,
        CombinedClientProtocolService::newBlockingStub);
    callEveryMethodAsync(CombinedClientProtocolService.Interface.class,
        CombinedClientProtocolService::newReflectiveService,
        CombinedClientProtocolService::newStub);
  }

  @Test
  void serverCallsReachEachMethodThroughBothStubs() throws Exception {
    callEveryMethodBlocking(RaftServerProtocolService.BlockingInterface.class,
        RaftServerProtocolService::newReflectiveBlockingService,
        RaftServerProtocolService::newBlockingStub);
    callEveryMethodAsync(RaftServerProtocolService.Interface.class,
        RaftServerProtocolService::newReflectiveService,
        RaftServerProtocolService::newStub);
  }

  @Test
  void methodOfTheOtherServiceIsRefused() {
    List<String> called = new ArrayList<>();
    // The first method of each service is enough to test refusal of a foreign descriptor.
    MethodDescriptor clientMethod = CombinedClientProtocolService.getDescriptor().getMethods().get(0);
    MethodDescriptor serverMethod = RaftServerProtocolService.getDescriptor().getMethods().get(0);
    assertRefuses(CombinedClientProtocolService.newReflectiveBlockingService(
        recorder(CombinedClientProtocolService.BlockingInterface.class, called)), serverMethod);
    assertRefuses(RaftServerProtocolService.newReflectiveBlockingService(
        recorder(RaftServerProtocolService.BlockingInterface.class, called)), clientMethod);
    assertRefuses(CombinedClientProtocolService.newReflectiveService(
        recorder(CombinedClientProtocolService.Interface.class, called)), serverMethod);
    assertRefuses(RaftServerProtocolService.newReflectiveService(
        recorder(RaftServerProtocolService.Interface.class, called)), clientMethod);
    // The empty list shows every refusal happened before a call reached either implementation.
    assertTrue(called.isEmpty());
  }

  /**
   * The blocking wrapper must reject the foreign method at each of its three entry points.
   */
  private static void assertRefuses(BlockingService service, MethodDescriptor method) {
    Message request = RaftClientRequestProto.getDefaultInstance();
    assertThrows(IllegalArgumentException.class,
        () -> service.callBlockingMethod(method, null, request));
    assertThrows(IllegalArgumentException.class, () -> service.getRequestPrototype(method));
    assertThrows(IllegalArgumentException.class, () -> service.getResponsePrototype(method));
  }

  private static void assertRefuses(Service service, MethodDescriptor method) {
    Message request = RaftClientRequestProto.getDefaultInstance();
    assertThrows(IllegalArgumentException.class,
        () -> service.callMethod(method, null, request, reply -> fail("no reply expected")));
    assertThrows(IllegalArgumentException.class, () -> service.getRequestPrototype(method));
    assertThrows(IllegalArgumentException.class, () -> service.getResponsePrototype(method));
  }
}
