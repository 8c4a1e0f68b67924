/*
 * Connection states that can be reported: unknown, connected, switching or disconnected.
 */
package unnamed;

public enum ConnectionState {
    UNKNOWN, CONNECTED, SWITCHING, DISCONNECTED
}
