/*
 * Single-method callback that receives a changed position as an int.
 */
package app.extensions;

public interface PositionListener {
    void onPositionChanged(int position);
}
