package unnamed;

/**
 * The user name and id read from a profile reply: Twitter's (ProfileCallback) and LinkedIn's
 * (LinkedInService.fetchProfile).
 */
public interface TwitterProfileCallback {
    void onSuccess(String userName, String userId);

    void onFailure(String message);
}
