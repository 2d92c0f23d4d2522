package unnamed;

/**
 * Reads system properties as numbers and flags; a number out of range throws.
 */
public final class SystemPropsParser {
    private SystemPropsParser() {
    }

    public static int intProperty(String key, int defaultValue, int min, int max) {
        return (int) longProperty(key, defaultValue, min, max);
    }

    public static long longProperty(String key, long defaultValue, long min, long max) {
        String value = SystemPropsPlatform.getProperty(key);
        if (value == null) {
            return defaultValue;
        }
        long parsed;
        try {
            parsed = Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + key + "' has unrecognized value '" + value + "'");
        }
        if (parsed < min || parsed > max) {
            throw new IllegalStateException("System property '" + key + "' should be in range " + min + ".." + max + ", but is '" + parsed + "'");
        }
        return parsed;
    }

    public static boolean booleanProperty(String key, boolean defaultValue) {
        String value = SystemPropsPlatform.getProperty(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    /**
     * Bit 4 of mask leaves min out (1 is used), bit 8 leaves max out (Integer.MAX_VALUE is used).
     */
    public static int intProperty$default(String key, int defaultValue, int min, int max, int mask, Object marker) {
        if ((mask & 4) != 0) {
            min = 1;
        }
        if ((mask & 8) != 0) {
            max = Integer.MAX_VALUE;
        }
        return intProperty(key, defaultValue, min, max);
    }

    /**
     * Bit 4 of mask leaves min out (1 is used), bit 8 leaves max out (Long.MAX_VALUE is used).
     */
    public static long longProperty$default(String key, long defaultValue, long min, long max, int mask, Object marker) {
        if ((mask & 4) != 0) {
            min = 1L;
        }
        if ((mask & 8) != 0) {
            max = Long.MAX_VALUE;
        }
        return longProperty(key, defaultValue, min, max);
    }
}
