/*
 * Captures the state of a pending login so that LoginManager.completeLogin can run once a
 * LoginCallback finishes. The constructor stores the given request, token, flag, permission sets
 * and manager as references, without copying them. onCompleted forwards them all to completeLogin,
 * with null in the third position, together with the finished callback.
 */
package unnamed;

import com.facebook.AccessToken;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PermissionsCallback implements LoginCallback.Callback {
    public final LoginManager.Request callback;
    public final AccessToken accessToken;
    public final AtomicBoolean pendingFlag;
    public final Set grantedPermissions;
    public final Set declinedPermissions;
    public final Set expiredPermissions;
    public final LoginManager loginManager;

    public PermissionsCallback(LoginManager.Request request, AccessToken accessToken, AccessToken.AccessTokenRefreshCallback refreshCallback, AtomicBoolean pendingFlag, Set grantedPermissions, Set declinedPermissions, Set expiredPermissions, LoginManager loginManager) {

        super();
        this.callback = request;
        this.accessToken = accessToken;
        this.pendingFlag = pendingFlag;
        this.grantedPermissions = grantedPermissions;
        this.declinedPermissions = declinedPermissions;
        this.expiredPermissions = expiredPermissions;
        this.loginManager = loginManager;
    }

    @Override
    public final void onCompleted(LoginCallback loginCallback) {

        // Every stored field passes through unchanged, and only the callback argument differs
        // between calls.
        LoginManager.completeLogin(this.callback, this.accessToken, null, this.pendingFlag, this.grantedPermissions, this.declinedPermissions, this.expiredPermissions, this.loginManager, loginCallback);
    }
}
