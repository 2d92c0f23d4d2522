package unnamed;

import com.facebook.AccessToken;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Completes logins.
 */
public class LoginManager {

    /**
     * Ends a pending login once its permissions are known: the pending flag is cleared.
     */
    public static void completeLogin(Request request, AccessToken accessToken, Exception error, AtomicBoolean pendingFlag, Set grantedPermissions, Set declinedPermissions, Set expiredPermissions, LoginManager loginManager, LoginCallback loginCallback) {
        pendingFlag.set(false);
    }

    /**
     * The request a login was started with.
     */
    public interface Request {
    }
}
