/*
 * Server call helpers. asyncUnimplementedUnaryCall reports an UNIMPLEMENTED error that names the
 * called method to the response observer. The class also declares handler interfaces, their
 * wrapper classes, and a stream observer that discards every event.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class ServerCalls {

    public static void asyncUnimplementedUnaryCall(
            MethodDescriptor<?, ?> methodDescriptor,
            StreamObserver<?> responseObserver) {

        // Both arguments are checked first, so a null throws NullPointerException before the
        // observer is touched.
        Preconditions.checkNotNull(methodDescriptor, "methodDescriptor");
        Preconditions.checkNotNull(responseObserver, "responseObserver");

        // The error carries a description such as "Method Svc/Get is unimplemented" and is
        // converted to an exception and delivered through onError. No onNext or onCompleted call
        // follows.
        responseObserver.onError(
                ChatMessage.UNIMPLEMENTED.withDescription(
                    String.format("Method %s is unimplemented", methodDescriptor.fullMethodName))
                .toException());
    }

    public interface UnaryHandler<ReqT, RespT> {

    }

    public static final class UnaryServerHandler<ReqT, RespT> implements ServerCallHandler<ReqT, RespT> {

        public UnaryServerHandler(UnaryHandler<ReqT, RespT> unaryHandler) {

        }
    }

    /**
     * Accepts and discards every value, error and completion signal.
     */
    public static class NoopStreamObserver<V> implements StreamObserver<V> {
        @Override
        public void onNext(V value) {}

        @Override
        public void onError(Throwable t) {}

        @Override
        public void onCompleted() {}
    }

    public interface StreamingHandler<ReqT, RespT> {

    }

    public static final class StreamingServerHandler<ReqT, RespT> implements ServerCallHandler<ReqT, RespT> {

        public StreamingServerHandler(StreamingHandler<ReqT, RespT> streamingHandler) {

        }
    }
}
