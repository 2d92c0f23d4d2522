package unnamed;

import com.lorlavan.coremodule.ResponseModel.MultiTenant.Tenant;

/**
 * Hears the tenant picked from the list of an email's tenants.
 */
public interface DomainListListener {
    void onTenantSelected(Tenant tenant);
}
