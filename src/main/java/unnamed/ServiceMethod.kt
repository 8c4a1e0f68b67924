/*
 * Turns one service method invocation into a call. invoke builds a RequestCall from the request
 * factory, the arguments, the call factory and the response converter, then hands it to the
 * subclass's adaptCall. CallAdapted returns whatever its adapter produces. The two suspend
 * variants take the caller's continuation from the last argument, enqueue the adapted call and
 * return the cancellable continuation's result. SuspendResponseAdapted and SuspendBodyAdapted
 * differ only in the cancellation handler and the callback they attach.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

internal abstract class ServiceMethod<ResponseT, ReturnT>(
    @JvmField val requestFactory: RequestFactory,
    @JvmField val callAdapter: RawCall.Factory,
    @JvmField val responseConverter: Converter<ResponseBody, ResponseT?>,
) :
    ServiceMethodBase<ReturnT>() {
    final override fun invoke(args: Array<Any?>): ReturnT {
        val call: Call<ResponseT> = RequestCall(requestFactory, args, callAdapter, responseConverter)
        return adaptCall(call, args)
    }

    abstract fun adaptCall(call: Call<ResponseT>, args: Array<Any?>): ReturnT

    class CallAdapted<ResponseT, ReturnT>(
        requestFactory: RequestFactory, callAdapter: RawCall.Factory,
        responseConverter: Converter<ResponseBody, ResponseT?>, @JvmField val adapter: CallAdapter<ResponseT, ReturnT>,
    ) :
        ServiceMethod<ResponseT, ReturnT>(requestFactory, callAdapter, responseConverter) {
        override fun adaptCall(call: Call<ResponseT>, args: Array<Any?>): ReturnT {
            return adapter.adapt(call)
        }
    }

    internal class SuspendResponseAdapted<ResponseT : Any>(
        requestFactory: RequestFactory,
        callAdapter: RawCall.Factory,
        responseConverter: Converter<ResponseBody, ResponseT?>,
        @JvmField val adapter: CallAdapter<ResponseT, Call<ResponseT>>,
    ) :
        ServiceMethod<ResponseT, Any?>(requestFactory, callAdapter, responseConverter) {
        override fun adaptCall(call: Call<ResponseT>, args: Array<Any?>): Any? {
            val call = adapter.adapt(call)
            // A suspend function receives its continuation as the final argument, so args must be
            // non-empty here.
            val continuation = args[args.size - 1] as Continuation<ResponseT?>
            return try {
                val cancellable = CancellableContinuation3(continuation.intercepted(), 1)
                cancellable.invokeOnCancellation(CancelOnFailure(call))
                call.enqueue(ContinuationCallback(cancellable))
                cancellable.result
            } catch (e: Exception) {
                // Any exception from wrapping, registering or enqueueing goes to resumeWithFailure
                // with the original continuation instead of being thrown from adaptCall.
                resumeWithFailure(e, continuation)
            }
        }
    }

    internal class SuspendBodyAdapted<ResponseT : Any>(
        requestFactory: RequestFactory,
        callAdapter: RawCall.Factory,
        responseConverter: Converter<ResponseBody, ResponseT?>,
        @JvmField val adapter: CallAdapter<ResponseT, Call<ResponseT>>,
        isNullable: Boolean,
    ) :
        ServiceMethod<ResponseT, Any?>(requestFactory, callAdapter, responseConverter) {
        /**
         * Same flow as SuspendResponseAdapted, but it attaches CancelJobOnError for cancellation
         * and a ContinuationBodyCallback for results.
         */
        override fun adaptCall(call: Call<ResponseT>, args: Array<Any?>): Any? {
            val call = adapter.adapt(call)
            val continuation = args[args.size - 1] as Continuation<ResponseT?>
            return try {
                val cancellable = CancellableContinuation3(
                    continuation.intercepted(),
                    1
                )
                cancellable.invokeOnCancellation(CancelJobOnError(call))
                call.enqueue(ContinuationBodyCallback(cancellable))
                cancellable.result
            } catch (e: Exception) {
                resumeWithFailure(e, continuation)
            }
        }
    }
}
