/*
 * Callback receiving a single true-or-false state whenever that state changes.
 */
package unnamed;

public interface BooleanStateListener {
    void onStateChanged(boolean state);
}
