package unnamed;

/**
 * What every API callback hears besides its result: a failure message, or a refusal of the session
 * (HTTP 401), after which the screen logs out.
 */
public interface ApiListener {
    void onFailure(String message);
    void onUnauthorized();
}
