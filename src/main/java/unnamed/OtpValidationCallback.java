package unnamed;

import com.lorlavan.coremodule.ResponseModel.Register.RegisterResponse;

/**
 * Receives the check of a registration code.
 */
public interface OtpValidationCallback extends ApiListener {
    void onOtpValidated(RegisterResponse response);
}
