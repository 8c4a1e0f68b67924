/*
 * Coroutine helpers that run undelivered-element handlers while collecting their failures into one
 * exception, convert between stored state objects and Kotlin Result values, and pass chat errors
 * to ChatLogger under fixed string tags.
 */
package unnamed;

import kotlin.ExceptionsKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmField;
import kotlin.jvm.functions.Function1;

public final class ErrorReports {
    @JvmField
    public static final Continuation[] emptyContinuations = new Continuation[0];

    public ErrorReports(long value) {}

    /**
     * Runs the handler once; a throw from it is attached as suppressed to the existing exception,
     * so repeated calls gather every failure into the single ElementHandlerException that is
     * passed back in each time.
     */
    public static final ElementHandlerException callElementHandler(Function1 handler, Object element, ElementHandlerException previous) {
        try {
            handler.invoke(element);
        } catch (Throwable e) {
            // When previous already has this throwable as its cause, a new wrapper is returned
            // instead, so a throwable is never suppressed into the exception that wraps it.
            if (previous == null || previous.getCause() == e) {
                return new ElementHandlerException("Exception in undelivered element handler for " + element, e);
            }
            ExceptionsKt.addSuppressed(previous, e);
        }
        return previous;
    }

    // Default-argument variant: always starts without a previous exception
    public static ElementHandlerException callElementHandlerDefault(Function1 handler, Object element, ElementHandlerException previous, int mask) {
        return callElementHandler(handler, element, null);
    }

    /**
     * A FailedState becomes a failed Result carrying its cause; any other state, including null,
     * becomes a successful Result of that value.
     */
    public static final Object toResult(Object state, Continuation continuation) {
        Object result;
        if (state instanceof FailedState) {
            result = Result.constructor_impl(ResultKt.createFailure(((FailedState) state).cause));
        } else {
            result = Result.constructor_impl(state);
        }
        return result;
    }

    public static void logChatResponseError(Throwable throwable) {
        ChatLogger.error("CHAT_RESPONSE_ERROR", "CHAT_DATA_ERROR", throwable);
    }

    public static void logFileTransferFailed(SendFileFailure result) {
        ChatLogger.error("CHAT_RESPONSE_FILE_TRANSFER_FAILED", "CHAT_FILE_TRANSFER_STATUS", result);
    }

    /**
     * A failed Result becomes a FailedState holding the extracted throwable; a success is returned
     * as it is, unless a cancellation handler is given, in which case value and handler are paired
     * in a ValueWithHandler.
     */
    public static final Object toState(Object result, Function1 onCancellation) {
        Throwable e = Result.exceptionOrNull_impl(result);
        if (e == null) {
            if (onCancellation != null) {
                result = new ValueWithHandler(result, onCancellation);
            }
        } else {
            result = new FailedState(e, false, 2);
        }
        return result;
    }
}
