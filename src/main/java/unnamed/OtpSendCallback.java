package unnamed;

import com.lorlavan.coremodule.ResponseModel.Register.RegisterResponse;

/**
 * Receives the answer to a request for a registration code.
 */
public interface OtpSendCallback extends ApiListener {
    void onOtpSent(RegisterResponse response);
}
