/*
 * Uses vertical for the top and bottom offsets and horizontal for the left and right ones.
 */
package app.extensions;

public final class UniformSpacingItemDecoration extends SpacingItemDecoration {
    public UniformSpacingItemDecoration(int vertical, int horizontal) {
        super(vertical, horizontal, vertical, horizontal);
    }
}
