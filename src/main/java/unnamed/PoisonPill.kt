/*
 * Defines a single Command instance named poison_pill.
 */
package unnamed

object PoisonPill : Command("poison_pill")
