package unnamed;

/**
 * No-op implementation of {@link Module.Callback}.
 */
public class EmptyModuleCallback implements Module.Callback {}
