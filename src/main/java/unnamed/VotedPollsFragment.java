/*
 * Rebuilds the poll from the Gson JSON that newInstance stores in the arguments. It adds one
 * cell_poll_result row per option, each with the option text, a progress bar and a percentage. A
 * first pass sums all options' vote counts, and each percentage is taken against that total.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.lorlavan.coremodule.ResponseModel.PollsList.LivePoll;
import com.lorlavan.coremodule.ResponseModel.PollsList.PollOption;
import com.socxo.socialarmy.R;

/**
 * The summary of a poll: each option with its share of the votes.
 */
public class VotedPollsFragment extends Fragment {

    private static final String POLL = "poll";

    public static VotedPollsFragment newInstance(LivePoll poll) {
        VotedPollsFragment fragment = new VotedPollsFragment();
        Bundle args = new Bundle();
        args.putString(POLL, new Gson().toJson(poll));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_voted_poll, container, false);
        LivePoll poll = new Gson().fromJson(requireArguments().getString(POLL), LivePoll.class);
        ((TextView) view.findViewById(R.id.tv_poll_question)).setText(poll.getQuestion());
        LinearLayout results = view.findViewById(R.id.ll_poll_results);
        if (poll.getOptions() != null) {
            int totalVotes = 0;
            for (PollOption option : poll.getOptions()) {
                totalVotes += option.getVoteCount();
            }
            for (PollOption option : poll.getOptions()) {
                // The results layout is passed as the parent only for layout params; the row is
                // attached by the addView below.
                View row = inflater.inflate(R.layout.cell_poll_result, results, false);
                // Each share is rounded on its own, so the rows may not add up to 100. For
                // example, three options with 1 vote each give 33% apiece, 99 in total. With no
                // votes at all, every row shows 0% and no division happens.
                int percent = totalVotes > 0 ? Math.round(option.getVoteCount() * 100f / totalVotes) : 0;
                ((TextView) row.findViewById(R.id.tv_option_text)).setText(option.getOption());
                ((ProgressBar) row.findViewById(R.id.pb_option_votes)).setProgress(percent);
                ((TextView) row.findViewById(R.id.tv_option_percent)).setText(percent + "%");
                results.addView(row);
            }
        }
        return view;
    }
}
