package unnamed;

/**
 * Hears the users who shared a blurb (EngagementApi.fetchShares). The same shape as UsersCallback,
 * under the name the shares tab uses.
 */
public interface SharesCallback extends UsersCallback {
}
