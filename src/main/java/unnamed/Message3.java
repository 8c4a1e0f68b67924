/*
 * Read accessors for a message's id, body, sender and timestamp.
 */
package unnamed;

import java.util.Date;

public interface Message3 {
    String getId();
    String getBody();
    String getSender();

    Date getTimestamp();
}
