/*
 * Holds a three-argument function mapping a value, RenderContext and Integer to UnitValue.
 */
package unnamed;

public final class ContentHolder<P> {
    private TriFunction<P, RenderContext, Integer, UnitValue> content;

    public final TriFunction<P, RenderContext, Integer, UnitValue> getContent() {
        return this.content;
    }
}
