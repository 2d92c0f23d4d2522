/*
 * Generic single-method callback that receives one value of type O.
 */
package unnamed;

public interface Callback2<O> {

    void accept(O output);
}
