/*
 * One page of the Rewards screen, either the rewards list or the redemptions list, chosen by the
 * page number in its arguments. The list can arrive through setRewards or setRedemptions before
 * the view exists; it is stored and handed to the adapter when onCreateView builds it. After the
 * view is created, the page asks the hosting activity to fetch its data, provided that activity
 * implements RewardClickListener. The fetched data comes back through the setters, which update
 * the live adapter.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavan.coremodule.ResponseModel.Redemption.Redemption;
import com.lorlavan.coremodule.ResponseModel.Rewards.Reward;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the Rewards screen: the rewards or the redemptions list. When its view is made it
 * asks the screen (a RewardClickListener) to load its list.
 */
public class RewardsPageFragment extends Fragment {

    /**
     * These values match the pager positions, so RewardsPagerAdapter passes its position straight
     * to newInstance.
     */
    public static final int PAGE_REWARDS = 0;
    public static final int PAGE_REDEMPTIONS = 1;
    private static final String PAGE_KEY = "page";

    /**
     * Only the adapter matching the page is created; the other stays null, and its setter just
     * stores the list.
     */
    private RewardsAdapter rewardsAdapter;
    private RedemptionAdapter redemptionAdapter;
    /**
     * Holds the last list given, so a list set before onCreateView is shown once the adapter
     * exists.
     */
    private List<Reward> rewards;
    private List<Redemption> redemptions;

    public static RewardsPageFragment newInstance(int page) {
        RewardsPageFragment fragment = new RewardsPageFragment();
        Bundle args = new Bundle();
        args.putInt(PAGE_KEY, page);
        fragment.setArguments(args);
        return fragment;
    }

    private int getPage() {
        // Without arguments the page defaults to the rewards list.
        return getArguments() != null ? getArguments().getInt(PAGE_KEY) : PAGE_REWARDS;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The whole page is a full-size RecyclerView built in code, with no layout file.
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // The adapters take the activity, whose RewardClickListener handles their buttons.
        if (getPage() == PAGE_REWARDS) {
            rewardsAdapter = new RewardsAdapter(requireActivity());
            // A null list becomes an empty one, so the adapter always receives a list.
            rewardsAdapter.setRewards(rewards != null ? rewards : new ArrayList<Reward>());
            recyclerView.setAdapter(rewardsAdapter);
        } else {
            redemptionAdapter = new RedemptionAdapter(requireActivity());
            redemptionAdapter.setRedemptions(redemptions != null ? redemptions : new ArrayList<Redemption>());
            recyclerView.setAdapter(redemptionAdapter);
        }
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fetch happens only when the activity implements RewardClickListener; otherwise the
        // page shows whatever list was already stored.
        if (getActivity() instanceof RewardClickListener) {
            RewardClickListener listener = (RewardClickListener) getActivity();
            if (getPage() == PAGE_REWARDS) listener.fetchRewards();
            else listener.fetchRedemptions();
        }
    }

    public void setRewards(List<Reward> rewards) {
        this.rewards = rewards;
        // Before the view exists the adapter is null, so the list is only stored; onCreateView
        // picks it up later.
        if (rewardsAdapter != null) rewardsAdapter.setRewards(rewards != null ? rewards : new ArrayList<Reward>());
    }

    public void setRedemptions(List<Redemption> redemptions) {
        this.redemptions = redemptions;
        if (redemptionAdapter != null) redemptionAdapter.setRedemptions(redemptions != null ? redemptions : new ArrayList<Redemption>());
    }
}
