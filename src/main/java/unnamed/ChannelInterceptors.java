/*
 * Builds a chain of channel wrappers in which each new call is handed to an interceptor along with
 * the channel it wraps, while authority queries go straight to that channel; the static block only
 * sets NONE to zero and builds a throwaway no-op call.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.List;

/**
 * Utility methods for working with intercepted channels.
 */
public class ChannelInterceptors {
  public static final int NONE;

  static {
    NONE = 0;
    // A no-op call; it is created when the class loads and not kept.
    new ClientCall<Object, Object>() {
      @Override
      public void cancel(String message, Throwable cause) {
      }

      @Override
      public void halfClose() {
      }

      @Override
      public boolean isReady() {
        return false;
      }

      @Override
      public void request(int numMessages) {
      }

      @Override
      public void sendMessage(Object message) {
      }

      @Override
      public void start(ClientCall.Listener<Object> responseListener, Metadata headers) {
      }
    };
  }

  /**
   * Wraps a channel with each of the interceptors in turn.
   */
  public static Channel intercept(Channel channel, List<? extends ClientInterceptor> interceptors) {
    Preconditions.checkNotNull(channel, "channel");
    // Each pass wraps the last result, so the final interceptor in the list is outermost: for [A,
    // B], newCall reaches B first, and B gets the channel built around A; an empty list returns
    // the channel unchanged.
    for (ClientInterceptor i : interceptors) {
      channel = new InterceptedChannel(channel, i);
    }
    return channel;
  }

  public static class InterceptedChannel extends Channel {
    public final ClientInterceptor interceptor;
    public final Channel channel;

    public InterceptedChannel(Channel channel, ClientInterceptor interceptor) {
      this.channel = channel;
      // Only the interceptor is null-checked here; the channel is checked in intercept.
      this.interceptor = Preconditions.checkNotNull(interceptor, "interceptor");
    }

    @Override
    public <RequestT, ResponseT> ClientCall<RequestT, ResponseT> newCall(
        MethodDescriptor<RequestT, ResponseT> method, CallOptions callOptions) {
      return interceptor.interceptCall(method, callOptions, channel);
    }

    @Override
    public String authority() {
      return channel.authority();
    }
  }
}
