/*
 * Represents two modes, polite and assertive, as the int codes 0 and 1, with static helpers that
 * compare, hash and name those codes; Companion hands out the same two codes through instance
 * getters.
 */
package unnamed;

public final class Politeness {
    public static final Companion COMPANION = new Companion(null);

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
            this();
        }

        public final int getPolite() {
            return Politeness.polite();
        }

        public final int getAssertive() {
            return Politeness.assertive();
        }

        private Companion() {
        }
    }

    /**
     * Returns its argument unchanged, so the two constants below are just the ints passed in.
     */
    private static int constructorImpl(int value) {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return equalsImpl(this.value, other);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.value);
    }

    @Override
    public String toString() {
        return toStringImpl(this.value);
    }

    private int value;

    public final int getValue() {
        return this.value;
    }

    /**
     * True only when obj is a Politeness whose getValue equals i; a bare Integer never matches.
     */
    public static boolean equalsImpl(int i, Object obj) {
        return (obj instanceof Politeness) && i == ((Politeness) obj).getValue();
    }

    private static final int POLITE = constructorImpl(0);
    private static final int ASSERTIVE = constructorImpl(1);

    public static final int assertive() {
        return ASSERTIVE;
    }

    public static final int polite() {
        return POLITE;
    }

    public static final boolean equalsImpl0(int v1, int v2) {
        return v1 == v2;
    }

    public static int hashCodeImpl(int i) {
        return Integer.hashCode(i);
    }

    /**
     * Maps a code to its label, checking POLITE first: 0 gives "Polite", 1 gives "Assertive", and
     * any other value, such as 2, gives "Unknown".
     */
    public static String toStringImpl(int i) {
        return equalsImpl0(i, POLITE) ? "Polite" : equalsImpl0(i, ASSERTIVE) ? "Assertive" : "Unknown";
    }
}
