package unnamed;

/**
 * Tokens from Twitter's code exchange (TwitterService.getTwitterAccessToken), as
 * AccessTokenCallback reports them, or the message to show.
 */
public interface TokenCallback {
    void onSuccess(String accessToken, String refreshToken, int expiresIn);

    void onFailure(String message);
}
