/*
 * SQL statement task whose execute requires the owner's connection to be non-null, then removes
 * the entry at index from the owner's pending requests.
 */
package unnamed;

import java.util.Objects;

/** Removes an entry from the owner's pending requests. */
public class RemoveEntryTask extends SqlStatement {
  public final ChatState owner;
  public final int index;

  public RemoveEntryTask(
      ChatState owner,
      String sqlStatement,
      Object[] bindArgs,
      int index,
      Callback2 listener) {
    super(sqlStatement, bindArgs);
    this.owner = owner;
    this.index = index;
  }

  @Override
  public void execute() {
    Objects.requireNonNull(owner.connection);
    // The removal is made while holding the owner's monitor, like any other code synchronized on
    // owner.
    synchronized (owner) {
      owner.pendingRequests.remove(index);
    }
  }
}
