package unnamed;

import com.lorlavan.coremodule.ResponseModel.Login.LoginResponse;

/**
 * Hears the login that the tenant's single sign-on page ends in.
 */
public interface WebLoginListener {
    void onLoginResponse(LoginResponse response);
}
