/*
 * Lists the host's live polls, showing each question with a voted or not-voted status, and sends a
 * tapped poll back to the host through PollsActionListener. The polls field outlives the view: on
 * the first view it is null, so the host is asked to load; on a later view the held list is shown
 * at once. setPolls may arrive with or without a view, and without one the list is only stored for
 * onCreateView to show.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavan.coremodule.ResponseModel.PollsList.LivePoll;
import com.socxo.socialarmy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The live polls. The host (Polls) loads them when the list first shows and hands them over through
 * setPolls; a tap on a poll goes back to the host.
 */
public class PollsListFragment extends Fragment {

    private PollsActionListener listener;
    /**
     * The latest list from the host. It outlives the view, so the list comes back as it was when
     * the user returns from a poll.
     */
    private List<LivePoll> polls;
    private RecyclerView pollsList;
    private TextView emptyText;
    private final PollsAdapter adapter = new PollsAdapter();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement PollsActionListener, or this cast throws when the
        // fragment is attached.
        listener = (PollsActionListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_polls_list, container, false);
        pollsList = view.findViewById(R.id.rv_polls);
        emptyText = view.findViewById(R.id.tv_no_polls);
        pollsList.setLayoutManager(new LinearLayoutManager(getContext()));
        pollsList.setAdapter(adapter);
        // null means no answer yet; an empty list is an answer, so it shows the empty text instead
        // of loading again.
        if (polls == null) {
            listener.loadPollsList();
        } else {
            showPolls();
        }
        return view;
    }

    public void setPolls(List<LivePoll> polls) {
        this.polls = polls;
        // getView is null before onCreateView or after the view is destroyed; the views are then
        // left alone, and the stored list is shown when the next view is made.
        if (getView() != null) {
            showPolls();
        }
    }

    private void showPolls() {
        // A null or empty list hides the list and shows the empty text.
        if (polls != null && polls.size() > 0) {
            emptyText.setVisibility(View.GONE);
            pollsList.setVisibility(View.VISIBLE);
            adapter.setPolls(polls);
        } else {
            pollsList.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    private class PollsAdapter extends RecyclerView.Adapter<PollsAdapter.PollViewHolder> {

        /**
         * The adapter keeps its own list, so adding or removing polls in the host's list does not
         * reach the rows until setPolls runs again.
         */
        private final List<LivePoll> items = new ArrayList<>();

        void setPolls(List<LivePoll> polls) {
            items.clear();
            items.addAll(polls);
            // The whole list is redrawn, since the new list is not compared with the old one.
            notifyDataSetChanged();
        }

        @Override
        public PollViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_poll, parent, false);
            return new PollViewHolder(view);
        }

        @Override
        public void onBindViewHolder(PollViewHolder holder, int position) {
            final LivePoll poll = items.get(position);
            holder.questionText.setText(poll.getQuestion());
            // An option count of 0 means the user has not voted on the poll yet.
            holder.statusText.setText(poll.getOptCount() == 0 ? R.string.poll_not_voted : R.string.poll_voted);
            // The row's poll is captured in the click handler, so a tap reports the poll bound to
            // that row.
            holder.itemView.setOnClickListener(v -> listener.onPollSelected(poll));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class PollViewHolder extends RecyclerView.ViewHolder {

            final TextView questionText;
            final TextView statusText;

            PollViewHolder(View itemView) {
                super(itemView);
                questionText = itemView.findViewById(R.id.tv_poll_question);
                statusText = itemView.findViewById(R.id.tv_poll_status);
            }
        }
    }
}
