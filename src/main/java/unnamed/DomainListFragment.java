/*
 * Shows the tenants passed to newInstance as a plain list of names under a localized title, and
 * passes the tapped tenant to the listener set by setListener.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorlavan.coremodule.ResponseModel.MultiTenant.Tenant;
import com.lorlavan.socxo.utility.LocalLangaugeUtility;
import com.socxo.socialarmy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the tenants an email belongs to; the one picked goes on to its login.
 */
public class DomainListFragment extends Fragment {

    private static final String TENANTS = "tenants";
    private DomainListListener listener;

    public static DomainListFragment newInstance(List<Tenant> tenants) {
        DomainListFragment fragment = new DomainListFragment();
        Bundle args = new Bundle();
        // The tenants are copied into an ArrayList because the argument must be Serializable; the
        // copy also survives the fragment being recreated.
        args.putSerializable(TENANTS, new ArrayList<>(tenants));
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(DomainListListener listener) {
        this.listener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_domain_list, container, false);
        // Read back from the arguments, so a recreated fragment gets the same list.
        List<Tenant> tenants = (List<Tenant>) requireArguments().getSerializable(TENANTS);
        List<String> names = new ArrayList<>();
        // Names are added in the same order as tenants, so a row's position picks the matching
        // tenant below.
        for (Tenant tenant : tenants)
            names.add(tenant.getTenantName());
        ((TextView) view.findViewById(R.id.tv_title)).setText(LocalLangaugeUtility.getSavedLanguageLabels(requireContext()).getDomainTitle());
        ListView domains = view.findViewById(R.id.lv_domains);
        domains.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        // The listener is kept only in a field, so setListener must run before the first tap.
        domains.setOnItemClickListener((parent, item, position, id) -> listener.onTenantSelected(tenants.get(position)));
        return view;
    }
}
