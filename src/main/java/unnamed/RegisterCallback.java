/*
 * Extends ApiListener's failure callbacks with one that receives the parsed response of a
 * successful registration.
 */
package unnamed;

import com.lorlavan.coremodule.ResponseModel.Register.RegisterResponse;

/**
 * Receives the registered account.
 */
public interface RegisterCallback extends ApiListener {
    void onRegistered(RegisterResponse response);
}
