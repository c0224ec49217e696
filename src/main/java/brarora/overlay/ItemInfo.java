/*
 * Pairs an image path with a selection flag that starts false.
 */
package brarora.overlay;

public class ItemInfo {
    public boolean selected = false;
    public  String path;
}
