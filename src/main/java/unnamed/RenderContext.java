package unnamed;

/**
 * The context content is rendered in.
 */
public interface RenderContext {
}
