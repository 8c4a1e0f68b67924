/*
 * Abstract type that extends mz1 and implements DelayProvider, adding no members of its own.
 */
package unnamed

abstract class DelayedDispatcher : mz1(), DelayProvider
