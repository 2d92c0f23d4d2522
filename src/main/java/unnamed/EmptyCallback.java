/*
 * ModuleCallback implementation that adds no behaviour beyond the interface's own.
 */
package unnamed;

public class EmptyCallback implements ModuleEvents.ModuleCallback {
}
