package unnamed;

public interface SuspendAction<T> {
   /**
    * Runs action, passing continuation along. The result is returned as an untyped Object.
    */
   Object invoke(PairFunction<? super T, ? super ContinuationHandle<? super T>, ? extends Object> action, ContinuationHandle<? super T> continuation);
}
