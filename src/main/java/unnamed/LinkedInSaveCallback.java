package unnamed;

/**
 * Outcome of saving the LinkedIn account on the server (LinkedInService.saveAccount): connected,
 * or already connected with the server's message to show.
 */
public interface LinkedInSaveCallback extends ApiListener {
    void onSuccess();

    void onSuccessWithMessage(String message);
}
