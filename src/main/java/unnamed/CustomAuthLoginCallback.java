package unnamed;

import com.lorlavan.coremodule.ResponseModel.Login.LoginResponse;

/**
 * Receives the login that a custom-auth token was exchanged for.
 */
public interface CustomAuthLoginCallback extends ApiListener {
    void onLoginSuccess(LoginResponse loginResponse);
}
