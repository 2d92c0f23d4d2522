package unnamed;

/**
 * Hears that InviteSender.send's invitation was accepted by the server.
 */
public interface InviteCallback extends ApiListener {
    void onSuccess();
}
