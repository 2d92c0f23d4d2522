package unnamed;

/**
 * Hears whether this device is registered for notifications; onRetry asks to register it.
 */
public interface NotificationTokenCallback extends ApiListener {
    void onRegistered();
    void onRetry();
}
