/*
 * Builds three single-choice lists for sort order, shareability and team, each a FilterItemAdapter
 * seeded with the id last saved in shared preferences. The fragment is passed to every adapter as
 * its FilterChangeListener, so any pick calls onFilterChanged, which writes the selection of all
 * three adapters back and then tells the BooleanStateListener with true. The adapters are created
 * only in onCreateView, so that must run before any pick can arrive. The listener comes from
 * setListener or, if that was not called, from the host in onAttach.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavan.coremodule.ResponseModel.AppSettings.AppSettingsResponse;
import com.lorlavan.coremodule.ResponseModel.Others.FilterItem;
import com.lorlavan.coremodule.Utilities.Constants;
import com.lorlavan.socxo.utility.Utilities;
import com.socxo.socialarmy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The feed's sort and filter screen, shown over the main list. Each pick is stored at once
 * (BLURB_ORDER_BY, blurb_shareability_view_mode, team_id) and the host is told to reload.
 */
public class FilterFragment extends Fragment implements FilterChangeListener {

    /**
     * Told with true after each saved change. It stays null when neither setListener nor the host
     * supplies one, and the preferences are still written in that case.
     */
    private BooleanStateListener listener;

    /**
     * All three are created in onCreateView and read together in onFilterChanged, so each save
     * writes every section, hidden ones included.
     */
    private FilterItemAdapter sortAdapter;
    private FilterItemAdapter shareabilityAdapter;
    private FilterItemAdapter teamAdapter;

    /**
     * The team list is kept as given, in the arguments so that it outlives the fragment's
     * recreation; an empty list hides the team section.
     */
    public static FilterFragment newInstance(ArrayList<FilterItem> teamItems) {
        FilterFragment fragment = new FilterFragment();
        Bundle arguments = new Bundle();
        // The ArrayList itself goes in as a Serializable. A null list reads back as null and is
        // then handled like an empty one.
        arguments.putSerializable("TEAM_ITEMS", teamItems);
        fragment.setArguments(arguments);
        return fragment;
    }

    public void setListener(BooleanStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A fragment the system recreates is not handed its listener, so the host is taken.
        if (listener == null && context instanceof BooleanStateListener) {
            listener = (BooleanStateListener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter, container, false);

        ((TextView) view.findViewById(R.id.tv_sort_by_title)).setText(Constants.SORT_BY);
        List<FilterItem> sortItems = new ArrayList<>();
        // Ids 1 and 2 are the values stored under BLURB_ORDER_BY. The stored id is handed to the
        // adapter as the selected one.
        sortItems.add(new FilterItem(1, Constants.SORT_BY_PUBLISHED));
        sortItems.add(new FilterItem(2, Constants.SORT_BY_ARTICLE));
        sortAdapter = setupList(view.findViewById(R.id.rv_sort_by), sortItems, Utilities.getIntSharedPreference(getContext(), "BLURB_ORDER_BY"));

        // The shareability section shows only when the server enables that filter.
        AppSettingsResponse appSettings = Utilities.getAppSettingsResponse(getContext());
        // Both null checks are needed because the settings may not be saved yet and the flag is a
        // boxed Boolean, so a missing flag counts as disabled.
        boolean shareabilityEnabled = appSettings != null && appSettings.getShareabilityFilterEnabled() != null && appSettings.getShareabilityFilterEnabled();
        TextView shareabilityTitle = view.findViewById(R.id.tv_filter_by_title);
        shareabilityTitle.setText(Constants.FILTER_BY);
        RecyclerView shareabilityList = view.findViewById(R.id.rv_filter_by);
        List<FilterItem> shareabilityItems = new ArrayList<>();
        shareabilityItems.add(new FilterItem(0, Constants.FILTER_BY_ALL));
        shareabilityItems.add(new FilterItem(1, Constants.FILTER_BY_SHAREABILITY));
        shareabilityItems.add(new FilterItem(2, Constants.FILTER_BY_NON_SHAREABILITY));
        // The adapter is built even when the section is hidden, because onFilterChanged reads all
        // three adapters on every pick.
        shareabilityAdapter = setupList(shareabilityList, shareabilityItems, Utilities.getIntSharedPreference(getContext(), "blurb_shareability_view_mode"));
        shareabilityTitle.setVisibility(shareabilityEnabled ? View.VISIBLE : View.GONE);
        shareabilityList.setVisibility(shareabilityEnabled ? View.VISIBLE : View.GONE);

        // The team section shows only when the team list has loaded.
        ArrayList<FilterItem> teamItems = (ArrayList<FilterItem>) requireArguments().getSerializable("TEAM_ITEMS");
        boolean hasTeams = teamItems != null && !teamItems.isEmpty();
        TextView teamTitle = view.findViewById(R.id.tv_teams_title);
        teamTitle.setText(Constants.TEAMS);
        RecyclerView teamList = view.findViewById(R.id.rv_teams);
        // With no teams the adapter gets an empty list, but it still exists with the saved team_id
        // for onFilterChanged to read.
        teamAdapter = setupList(teamList, hasTeams ? teamItems : new ArrayList<>(), Utilities.getIntSharedPreference(getContext(), "team_id"));
        teamTitle.setVisibility(hasTeams ? View.VISIBLE : View.GONE);
        teamList.setVisibility(hasTeams ? View.VISIBLE : View.GONE);
        return view;
    }

    private FilterItemAdapter setupList(RecyclerView recyclerView, List<FilterItem> items, int selectedId) {
        // Each adapter reports picks to this fragment rather than to the host, so the preferences
        // are written in one place.
        FilterItemAdapter adapter = new FilterItemAdapter(selectedId, this, getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.submitList(items);
        return adapter;
    }

    @Override
    public void onFilterChanged() {
        // All three keys are saved on any change, whichever list was tapped, so together they
        // match what the adapters show.
        Utilities.setIntSharedPreference(getContext(), "BLURB_ORDER_BY", sortAdapter.getSelectedFilterId());
        Utilities.setIntSharedPreference(getContext(), "blurb_shareability_view_mode", shareabilityAdapter.getSelectedFilterId());
        Utilities.setIntSharedPreference(getContext(), "team_id", teamAdapter.getSelectedFilterId());
        if (listener != null) {
            listener.onStateChanged(true);
        }
    }
}
