/*
 * Shows one poll and reports the picked option to the activity it is attached to. newInstance
 * stores the LivePoll as Gson JSON in the arguments, and onCreateView parses it back, so the poll
 * survives the fragment being recreated from its arguments. Each option becomes a RadioButton
 * whose tag holds its option id. The vote click reads the tag of the checked button and passes it,
 * with the poll id and summary flag, to the listener captured in onAttach.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.lorlavan.coremodule.ResponseModel.PollsList.LivePoll;
import com.lorlavan.coremodule.ResponseModel.PollsList.PollOption;
import com.socxo.socialarmy.R;

/**
 * One poll the user has not voted on: its question and options, and the vote button. The vote
 * goes to the host (Polls), which opens the summary afterwards when the poll shows one.
 */
public class UnvotedPollsFragment extends Fragment {

    private static final String POLL = "poll";
    private PollsActionListener listener;

    public static UnvotedPollsFragment newInstance(LivePoll poll) {
        UnvotedPollsFragment fragment = new UnvotedPollsFragment();
        Bundle args = new Bundle();
        args.putString(POLL, new Gson().toJson(poll));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement PollsActionListener; any other host makes this cast
        // throw ClassCastException on attach.
        listener = (PollsActionListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_unvoted_poll, container, false);
        final LivePoll poll = new Gson().fromJson(requireArguments().getString(POLL), LivePoll.class);
        ((TextView) view.findViewById(R.id.tv_poll_question)).setText(poll.getQuestion());
        final RadioGroup optionsGroup = view.findViewById(R.id.rg_poll_options);
        if (poll.getOptions() != null) {
            for (PollOption option : poll.getOptions()) {
                RadioButton optionButton = new RadioButton(getContext());
                // Generated ids keep the buttons distinct, because the RadioGroup tracks the
                // checked button by view id; the option id travels in the tag instead.
                optionButton.setId(View.generateViewId());
                optionButton.setTag(option.getOptionId());
                optionButton.setText(option.getOption());
                optionsGroup.addView(optionButton);
            }
        }
        Button voteButton = view.findViewById(R.id.btn_vote);
        voteButton.setOnClickListener(v -> {
            // 0 tells the host that no option was picked.
            View checked = optionsGroup.findViewById(optionsGroup.getCheckedRadioButtonId());
            // getCheckedRadioButtonId gives -1 when nothing is checked, and findViewById then
            // returns null, which leads to the 0.
            int optionId = checked != null ? (Integer) checked.getTag() : 0;
            listener.onVoteSubmitted(optionId, poll.getPollId(), poll.getEnableSummary());
        });
        return view;
    }
}
