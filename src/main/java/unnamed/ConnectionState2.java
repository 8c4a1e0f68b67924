/*
 * Lists connection states; only ConnectionEstablished sets a timeout (30000 ms), and getValue
 * returns it as the state's value.
 */
package unnamed;

public enum ConnectionState2 implements IntValued {
    Initiated,
    SessionInfoReceived,
    ConnectionEstablished(30000),
    Ending,
    Deleted;

    public int timeoutMillis;

    ConnectionState2(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * States built here keep timeoutMillis at 0, so getValue returns 0 for them.
     */
    ConnectionState2() {
    }

    @Override
    public Integer getValue() {
        return timeoutMillis;
    }
}
