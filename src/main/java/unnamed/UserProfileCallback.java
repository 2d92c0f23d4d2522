/*
 * Adds delivery of the parsed profile to ApiListener's callbacks.
 */
package unnamed;

import com.lorlavan.coremodule.ResponseModel.Profile.UserProfileModel;

/**
 * Receives the user's profile.
 */
public interface UserProfileCallback extends ApiListener {
    void onUserProfileReceived(UserProfileModel profile);
}
