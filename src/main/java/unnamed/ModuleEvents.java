package unnamed;

/**
 * Events of a module.
 */
public interface ModuleEvents {

    /**
     * Receives a module's events.
     */
    interface ModuleCallback {
    }
}
