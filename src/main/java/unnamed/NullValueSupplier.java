/*
 * Zero-argument lambda (arity 0 passed to super) whose shared instance always returns null as the
 * SharedValue.
 */
package unnamed;

final class NullValueSupplier extends ArityLambda<SharedValue> implements ProduceFile<SharedValue> {
        public static final NullValueSupplier instance = new NullValueSupplier();

        NullValueSupplier() {
            super(0);
        }

        @Override
        public final SharedValue invoke() {
            return null;
        }
    }
