/*
 * Session that holds a timestamp, a listener and its host, and also acts as a timer callback.
 */
package unnamed;

public class TimedSession implements Session, TimerBasedDrmInitData.Callback {
    public long mTimestamp;
    public Session.Listener mListener;
    public final DelegateBody mHost;

    public TimedSession(DelegateBody host) {
        mHost = host;
    }
}
