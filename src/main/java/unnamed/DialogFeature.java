package unnamed;

/**
 * A feature of a dialog: the action that starts it and the protocol version it needs.
 */
public interface DialogFeature {
    int getVersion();

    String getAction();
}
