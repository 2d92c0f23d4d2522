package unnamed;

import com.lorlavan.coremodule.ResponseModel.Login.LoginResponse;

/**
 * Receives the login of an email and password.
 */
public interface LoginCallback extends ApiListener {
    void onLoginSuccess(LoginResponse loginResponse);

    /**
     * Told when a login completes.
     */
    interface Callback {
        void onCompleted(LoginCallback loginCallback);
    }
}
