package unnamed;

/**
 * Hears that this device no longer gets notifications.
 */
public interface NotificationUnregisterCallback extends ApiListener {
    void onUnregistered();
}
