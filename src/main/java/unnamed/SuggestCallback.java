package unnamed;

/**
 * Result of sending or scheduling a self-created post.
 */
public interface SuggestCallback extends ApiListener {
    void onSuccess();
}
