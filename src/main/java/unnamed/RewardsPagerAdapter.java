package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lorlavan.coremodule.ResponseModel.Redemption.Redemption;
import com.lorlavan.coremodule.ResponseModel.Rewards.Reward;

import java.util.List;

/**
 * The pages of the Rewards screen: the reward list (RewardsAdapter) and the redemption list
 * (RedemptionAdapter), and the XOXO Day store's page when the tenant has it. The lists are kept
 * here, so a page that is created again shows the last ones loaded.
 */
public class RewardsPagerAdapter extends FragmentStateAdapter {

    private final boolean xoxoDayRewards;
    private List<Reward> rewards;
    private List<Redemption> redemptions;
    private RewardsPageFragment rewardsPage;
    private RewardsPageFragment redemptionsPage;

    /**
     * xoxoDayRewards is the tenant's XOXO Day setting: with it, a third page opens that store.
     */
    public RewardsPagerAdapter(FragmentActivity activity, boolean xoxoDayRewards) {
        super(activity);
        this.xoxoDayRewards = xoxoDayRewards;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position == 2) return new RewardsStoreFragment();
        RewardsPageFragment page = RewardsPageFragment.newInstance(position);
        if (position == RewardsPageFragment.PAGE_REWARDS) {
            rewardsPage = page;
            page.setRewards(rewards);
        } else {
            redemptionsPage = page;
            page.setRedemptions(redemptions);
        }
        return page;
    }

    @Override
    public int getItemCount() {
        return xoxoDayRewards ? 3 : 2;
    }

    public void setRewards(List<Reward> rewards) {
        this.rewards = rewards;
        if (rewardsPage != null) rewardsPage.setRewards(rewards);
    }

    public void setRedemptions(List<Redemption> redemptions) {
        this.redemptions = redemptions;
        if (redemptionsPage != null) redemptionsPage.setRedemptions(redemptions);
    }

    /**
     * Rebinds the reward list, so its Redeem buttons follow the stored points balance.
     */
    public void refresh() {
        if (rewardsPage != null) rewardsPage.setRewards(rewards);
    }
}
