/*
 * Empty public class with no fields or methods.
 */
package brarora.overlay;

public class OverlayPlaceholder {

}
