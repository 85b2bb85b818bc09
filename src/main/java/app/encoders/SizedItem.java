/*
 * Lets an implementing type report its size as an int.
 */
package app.encoders;

public interface SizedItem {
    int size();
}
