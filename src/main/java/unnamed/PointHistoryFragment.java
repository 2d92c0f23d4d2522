/*
 * Shows the user's points history in a list and pages it in through a ProfilePageListener. The
 * first page is asked for once the view exists, with an empty key, and later pages when the user
 * scrolls to the bottom, keyed by the id of the last entry held. The answer comes back through
 * setPointHistory or showNoPointHistory, which clear the loading flag so another request may go
 * out. appendNext, set as each request is sent, tells setPointHistory whether the page replaces
 * the list or is added to it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavan.coremodule.ResponseModel.History.UserPointHistory;
import com.socxo.socialarmy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Profile tab: the user's points history, ten entries a page. Scrolling to the end asks for the
 * entries before the last one shown.
 */
public class PointHistoryFragment extends Fragment {

    /**
     * Set by ProfilePagerAdapter; onAttach falls back to the host activity only when none was set.
     */
    private ProfilePageListener listener;
    private final List<UserPointHistory> history = new ArrayList<>();
    private HistoryAdapter historyAdapter;
    private TextView emptyView;
    /**
     * Cleared when a page says no more follow or when no history comes back, which stops scroll
     * requests.
     */
    private boolean more = true;
    /**
     * True while a request is out, so repeated scroll events at the bottom send one request, not
     * many.
     */
    private boolean loading;
    /**
     * Chosen when the request is sent, not when the answer arrives: false for the first page, true
     * for a scroll page.
     */
    private boolean appendNext;

    public void setListener(ProfilePageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (listener == null && context instanceof ProfilePageListener) {
            listener = (ProfilePageListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_list, container, false);
        emptyView = view.findViewById(R.id.tv_profile_list_empty);
        RecyclerView recyclerView = view.findViewById(R.id.rv_profile_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        historyAdapter = new HistoryAdapter();
        recyclerView.setAdapter(historyAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // dy > 0 limits this to downward scrolling, and canScrollVertically(1) is false
                // once the last row is reached. The list must be non-empty because the key is
                // taken from its last entry.
                if (dy > 0 && !loading && more && !history.isEmpty() && !rv.canScrollVertically(1)) {
                    loading = true;
                    appendNext = true;
                    // With ten entries held, the key is the id of history.get(9).
                    listener.fetchUserActivity(history.get(history.size() - 1).getId(), true);
                }
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (listener != null) {
            loading = true;
            appendNext = false;
            listener.fetchUserActivity("", true);
        }
    }

    /**
     * The first page replaces the list and a later page is added to it; more tells whether
     * another page may follow.
     */
    public void setPointHistory(List<UserPointHistory> page, Boolean more) {
        // A first page replaces whatever was held, as after the view is re-created, while a scroll
        // page is appended.
        if (!appendNext) history.clear();
        history.addAll(page);
        // A null more is taken as false, ending paging.
        this.more = more != null && more;
        loading = false;
        if (emptyView != null) emptyView.setVisibility(View.GONE);
        if (historyAdapter != null) historyAdapter.notifyDataSetChanged();
    }

    public void showNoPointHistory() {
        more = false;
        loading = false;
        // The empty text shows only when nothing is held, so an empty later page leaves the loaded
        // entries in view and just ends paging.
        if (emptyView != null && history.isEmpty()) {
            emptyView.setText("No activity yet");
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private class HistoryAdapter extends RecyclerView.Adapter<ActivityViewHolder> {

        @NonNull
        @Override
        public ActivityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ActivityViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_point_history, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ActivityViewHolder holder, int position) {
            holder.bindHistory(history.get(position), holder.itemView.getContext());
        }

        @Override
        public int getItemCount() {
            return history.size();
        }
    }
}
