package unnamed;

import com.lorlavan.coremodule.ResponseModel.PollsList.LivePoll;

/**
 * What the poll fragments ask of their host activity (Polls).
 */
public interface PollsActionListener {
    void loadPollsList();

    void onPollSelected(LivePoll poll);

    /**
     * isReturnNeeded: open the poll's summary once the vote is in, instead of going back to the list.
     */
    void onVoteSubmitted(int optionId, int pollId, boolean isReturnNeeded);
}
