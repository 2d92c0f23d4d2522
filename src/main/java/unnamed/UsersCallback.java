package unnamed;

import com.lorlavan.coremodule.ResponseModel.Users.User;

import java.util.List;

/**
 * Hears the users who read a blurb (EngagementApi.fetchReads).
 */
public interface UsersCallback extends ApiListener {
    void onSuccess(List<User> users);
}
