/*
 * Declares an empty interface; implementing it adds no methods or behavior.
 */
package app.camera.preview;

public interface SizeMarker {
}
