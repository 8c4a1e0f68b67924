/*
 * Single-method source of a ProvidedService.
 */
package unnamed;

public interface ServiceProvider {
    ProvidedService provide();
}
