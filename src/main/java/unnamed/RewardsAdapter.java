/*
 * Displays a list of rewards in a RecyclerView, one card per reward with its name, expiry date,
 * point cost, image and the number remaining. The user's points balance is read from shared
 * preferences when the adapter is built and again on each setRewards call. onBindViewHolder
 * compares that balance with each reward's cost to enable or dim the redeem button. A click reads
 * the bound position back from the button's tag and, after a network check, passes that reward's
 * id to the hosting context when the context is the Rewards screen.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.socxo.socialarmy.R;
import com.lorlavan.coremodule.ResponseModel.Rewards.Reward;
import com.lorlavan.socxo.UI_Activity.Rewards;
import com.lorlavan.socxo.utility.DateUtility;
import com.lorlavan.socxo.utility.Utilities;

import java.util.List;

public class RewardsAdapter extends RecyclerView.Adapter<RewardsAdapter.RewardViewHolder> {

    private List<Reward> rewards;
    private Context context;
    private RewardClickListener listener;
    /**
     * The user's point balance under the "rewards_points" preference key, cached so binding does
     * not read preferences for every row; it is refreshed only in the constructor and in
     * setRewards.
     */
    private Integer points;

    public class RewardViewHolder extends RecyclerView.ViewHolder {
        protected TextView expiryDateView;
        protected TextView nameView;
        protected TextView pointsView;
        protected TextView redeemButton;
        protected SimpleDraweeView imageView;
        protected TextView remainingView;

        public RewardViewHolder(View v) {
            super(v);
            expiryDateView = v.findViewById(R.id.tv_expire_date);
            nameView = v.findViewById(R.id.reward_name);
            pointsView = v.findViewById(R.id.tv_reward_point);
            redeemButton = v.findViewById(R.id.btn_redeem);
            imageView = v.findViewById(R.id.reward_image);
            remainingView = v.findViewById(R.id.tv_remaining_rewards);
        }
    }

    public RewardsAdapter(Context context) {
        this.context = context;

        try {
            // If the context is not a Rewards instance, the cast throws, the catch leaves listener
            // null, and redeem clicks then do nothing.
            listener = (Rewards) context;
        } catch (Exception ex) {
            listener = null;
        }

        points = Utilities.getIntSharedPreference(context, "rewards_points");
    }

    @Override
    public int getItemCount() {
        // Counts the list last passed to setRewards.
        return rewards.size();
    }

    @Override
    public void onBindViewHolder(RewardViewHolder holder, int position) {

        Reward reward = rewards.get(position);

        if(!TextUtils.isEmpty(reward.getName())) {
            holder.nameView.setText(reward.getName());
        }

        if(!TextUtils.isEmpty(reward.getExpiryDate())) {
            String strExpire = DateUtility.getDate(reward.getExpiryDate(), context);
            holder.expiryDateView.setText(strExpire);
        }

        if(reward.getPoints() != null) {
            holder.pointsView.setText(reward.getPoints() + "");
        }

        if(reward.getImageUrl() != null) {
            holder.imageView.setImageURI(Uri.parse(reward.getImageUrl().toString()));
        }

        if(reward.getRemainingRewards() != null) {
            holder.remainingView.setText(reward.getRemainingRewards() + "");
        }

        // Redeem is enabled only when the user has enough points and rewards remain
        if(reward.getPoints() != null && reward.getPoints() <= points) {
            // With a balance of 150, a reward costing 100 with 3 left is enabled at full opacity;
            // with 0 left, or at a cost of 200, it is disabled and drawn at half opacity.
            if(reward.getRemainingRewards() != null && reward.getRemainingRewards() > 0) {
                holder.redeemButton.setEnabled(true);
                holder.redeemButton.setAlpha(1.0f);
            } else {
                holder.redeemButton.setEnabled(false);
                holder.redeemButton.setAlpha(0.5f);
            }
        } else {
            holder.redeemButton.setEnabled(false);
            holder.redeemButton.setAlpha(0.5f);
        }

        // Attached on every bind because holders are recycled, and the button must refer to the
        // position of the row it now shows.
        bindRedeemButton(holder, position);
    }


    @Override
    public RewardViewHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_rewards, parent, false);
        return new RewardViewHolder(itemView);
    }

    public void setRewards(List<Reward> results) {
        // Re-reads the balance before notifying, so the rebound rows compare costs against points
        // spent since the adapter was built.
        this.points = Utilities.getIntSharedPreference(context, "rewards_points");
        this.rewards = results;
        notifyDataSetChanged();
    }

    private void bindRedeemButton(final RewardViewHolder holder, final int position) {
        // The click handler reads the position back from this tag, and rebinding a recycled holder
        // overwrites it with the new row's position.
        holder.redeemButton.setTag(position);
        holder.redeemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // While offline, a click only shows a toast and the listener is not called.
                if(!Utilities.isNetworkAvailable(context)) {
                    Toast.makeText(context, "Please check your internet connection and try again.", Toast.LENGTH_SHORT).show();
                    return;
                }

                int pos = (int) view.getTag();

                if(listener != null) {
                    // Looks the reward up in the current list, so the id sent is the one for
                    // whichever reward sits at the tagged position at click time.
                    listener.onRedeemReward(rewards.get(pos).getRewardId());
                }
            }
        });
    }
}
