package unnamed;

/**
 * The access token and its lifetime in seconds from LinkedIn's code exchange
 * (LinkedInService.requestAccessToken), or the message to show.
 */
public interface LinkedInTokenCallback {
    void onSuccess(String accessToken, int expiresIn);

    void onFailure(String message);
}
