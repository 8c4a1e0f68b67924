/*
 * A callback for each visited back stack entry. It sets the shared visited flag and collects the
 * slice of entries since the last visited position. It then passes that slice, the entry and args
 * to addEntryToBackStack.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.Ref

class VisitEntryAction(
    private val visited: Ref.BooleanRef,
    private val entries: List<NavBackStackEntry>,
    private val index: Ref.IntRef,
    private val controller: NavController,
    private val args: Bundle?
) {
    fun onEntryVisited(entry: NavBackStackEntry) {
        visited.element = true
        val entryIndex = entries.indexOf(entry)
        // Entries from the last visited position up to and including this one
        val collected = if (entryIndex != -1) {
            // With index 2 and the entry at position 4, entries 2 to 4 are passed and index
            // becomes 5. The entry must not lie before index, or subList throws.
            entries.subList(index.element, entryIndex + 1).also {
                index.element = entryIndex + 1
            }
        } else {
            // An entry that is not in the list gets an empty slice and leaves index unchanged.
            emptyList()
        }
        controller.addEntryToBackStack(entry.destination, args, entry, collected)
    }
}
