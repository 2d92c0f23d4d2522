package unnamed;

import com.lorlavan.coremodule.ResponseModel.MultiTenant.Tenant;

import java.util.List;

/**
 * Receives the tenants that an email belongs to.
 */
public interface EmailValidationCallback extends ApiListener {
    void onTenantsReceived(List<Tenant> tenants);
}
