/*
 * Static entry points for reading system properties. Raw strings and the platform default int come
 * from SystemPropsPlatform. Typed int, long and boolean lookups with a default are parsed by
 * SystemPropsParser.
 */
package unnamed;

public final class SystemPropertiesKt {
    public static final int getSystemDefaultInt() {
        return SystemPropsPlatform.defaultInt();
    }

    public static final int getIntProperty(String key, int defaultValue, int min, int max) {
        // min and max bound the accepted value. How out-of-range input is handled is left to
        // SystemPropsParser.
        return SystemPropsParser.intProperty(key, defaultValue, min, max);
    }

    public static final long getLongProperty(String key, long defaultValue, long min, long max) {
        return SystemPropsParser.longProperty(key, defaultValue, min, max);
    }

    public static final String getStringProperty(String key) {
        // Returns the raw value, with no default and no parsing.
        return SystemPropsPlatform.getProperty(key);
    }

    public static final boolean getBooleanProperty(String key, boolean defaultValue) {
        return SystemPropsParser.booleanProperty(key, defaultValue);
    }

    // Default-argument variant; the mask tells which arguments were left out.
    public static int getIntProperty$default(String key, int defaultValue, int min, int max, int mask, Object marker) {
        return SystemPropsParser.intProperty$default(key, defaultValue, min, max, mask, marker);
    }

    // Default-argument variant; the mask tells which arguments were left out.
    public static long getLongProperty$default(String key, long defaultValue, long min, long max, int mask, Object marker) {
        return SystemPropsParser.longProperty$default(key, defaultValue, min, max, mask, marker);
    }
}
