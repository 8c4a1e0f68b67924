package unnamed;

import java.io.IOException;
import java.net.SocketAddress;

/**
 * Creates new connections.
 */
public interface ConnectionFactory {

  /**
   * Returns a new connection to {@code address}.
   *
   * @throws IOException if the connection could not be established.
   */
  Connection create(SocketAddress address) throws IOException;
}
