package unnamed;

/**
 * Hears that this device was registered for notifications.
 */
public interface NotificationRegisterCallback extends ApiListener {
    void onRegistered();
}
