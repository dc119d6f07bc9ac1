/*
 * Describes the EventNotifier gRPC service for both sides of the channel. Clients get an
 * EventNotifierStub from newStub and call listen with an observer. Servers extend
 * EventNotifierImplBase, override listen and register it through bindService. Both sides share the
 * method descriptor from getListenMethod and the service descriptor from getServiceDescriptor,
 * each built on first use and cached in a volatile field. On the server, MethodHandlers turns the
 * numeric method id back into a call to the overridden listen.
 */
package unnamed;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * Client stub, server base class and descriptors for the EventNotifier service. Its one method,
 * Listen, takes an Empty and streams Unity.UnityEvent messages until either side ends the call.
 */
public final class EventNotifierGrpc {

  /**
   * Holds only static members, so it is never instantiated.
   */
  private EventNotifierGrpc() {}

  /**
   * Used both in the full method name and in the service descriptor; client and server must agree
   * on it.
   */
  public static final java.lang.String SERVICE_NAME = "EventNotifier";

  /**
   * Volatile so a thread that sees the field set also sees a fully built descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      Unity.UnityEvent> getListenMethod;

  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      Unity.UnityEvent> getListenMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, Unity.UnityEvent> getListenMethod;
    // Same lazy, double-checked construction as LibraryAPIGrpc; the full name here is
    // "EventNotifier/Listen".
    if ((getListenMethod = EventNotifierGrpc.getListenMethod) == null) {
      synchronized (EventNotifierGrpc.class) {
        if ((getListenMethod = EventNotifierGrpc.getListenMethod) == null) {
          // Written to the field and the local at once, so the return below needs no second read
          // of the field.
          EventNotifierGrpc.getListenMethod = getListenMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, Unity.UnityEvent>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "Listen"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Unity.UnityEvent.getDefaultInstance()))
              .build();
        }
      }
    }
    return getListenMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static EventNotifierStub newStub(io.grpc.Channel channel) {
    // The factory lets AbstractStub build copies of the stub with new call options.
    io.grpc.stub.AbstractStub.StubFactory<EventNotifierStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<EventNotifierStub>() {
        @java.lang.Override
        public EventNotifierStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new EventNotifierStub(channel, options);
        }
      };
    return EventNotifierStub.newStub(factory, channel);
  }

  /**
   * Server base class. Left un-overridden, listen answers with UNIMPLEMENTED status.
   */
  public static abstract class EventNotifierImplBase implements io.grpc.BindableService {

    public void listen(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<Unity.UnityEvent> responseObserver) {
      // Reports UNIMPLEMENTED to the observer; the unary helper serves here because it only ends
      // the call with that error.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getListenMethod(), responseObserver);
    }

    /**
     * Final, so subclasses change behavior only by overriding listen; the handler is registered
     * under the shared service descriptor.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getListenMethod(),
            io.grpc.stub.ServerCalls.asyncServerStreamingCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                Unity.UnityEvent>(
                  this, METHODID_LISTEN)))
          .build();
    }
  }

  /**
   * Asynchronous client. listen returns at once; each event, then the end or the error of the
   * stream, is delivered to the given observer.
   */
  public static final class EventNotifierStub extends io.grpc.stub.AbstractAsyncStub<EventNotifierStub> {
    private EventNotifierStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected EventNotifierStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new EventNotifierStub(channel, callOptions);
    }

    public void listen(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<Unity.UnityEvent> responseObserver) {
      // Starts the call, sends the single request and half-closes, so the server sees the end of
      // client input at once.
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getListenMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * The only id; bindService passes it to MethodHandlers.
   */
  private static final int METHODID_LISTEN = 0;

  /**
   * Implements all four handler shapes; for Listen only the request-and-observer invoke is
   * reached.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final EventNotifierImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(EventNotifierImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_LISTEN:
          serviceImpl.listen((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<Unity.UnityEvent>) responseObserver);
          break;
        default:
          // Reached only for an id bindService never registers.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // No method of this service streams requests, so every call here fails.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (EventNotifierGrpc.class) {
        result = serviceDescriptor;
        // Built on first use from the same listen descriptor, under the class lock shared with
        // getListenMethod.
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getListenMethod())
              .build();
        }
      }
    }
    return result;
  }
}
