package unnamed;

/**
 * System properties and figures of the platform.
 */
public final class SystemPropsPlatform {
    private SystemPropsPlatform() {
    }

    /**
     * The number of processors.
     */
    public static int defaultInt() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * The property, or null when it is not set or may not be read.
     */
    public static String getProperty(String key) {
        try {
            return System.getProperty(key);
        } catch (SecurityException e) {
            return null;
        }
    }
}
