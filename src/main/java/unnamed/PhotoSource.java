/*
 * Two photo sources, Camera and Gallery, in that declaration order.
 */
package unnamed;

public enum PhotoSource {
    Camera,
    Gallery,
}
