package unnamed;

/**
 * A model given by a URL.
 */
public class UrlModel {
    private final String url;

    public UrlModel(String url) {
        this.url = url;
    }
}
