package unnamed;

/**
 * What the reward and redemption lists ask of the Rewards screen.
 */
public interface RewardClickListener {

    void onRedeemReward(Integer rewardId);

    void cancelRedemption(Integer redemptionId);

    void fetchRewards();

    void fetchRedemptions();
}
