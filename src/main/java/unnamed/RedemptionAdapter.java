/*
 * Shows a list of reward redemptions in a RecyclerView, one cell_redemption row per item.
 * setRedemptions stores the list and refreshes the view, onCreateViewHolder inflates a row, and
 * onBindViewHolder fills it and tags its button with the row position. The button's click handler
 * reads that tag back to find the redemption. A pending one is passed by ID to the hosting Rewards
 * screen for cancellation; any other shows its notes in a dialog. The context therefore has to be
 * a Rewards for cancelling and an Activity for the dialog.
 */
package unnamed;

import android.app.Activity;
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
import com.lorlavan.coremodule.ResponseModel.Redemption.Redemption;
import com.lorlavan.socxo.UI_Activity.Rewards;
import com.lorlavan.socxo.utility.Utilities;

import java.util.List;

public class RedemptionAdapter extends RecyclerView.Adapter<RedemptionAdapter.ViewHolder>
{
    private List<Redemption> redemptions;
    private Context context;
    /**
     * Set only when the context is a Rewards; otherwise the failed cast leaves it null.
     */
    private RewardClickListener rewards;

    public RedemptionAdapter(Context context)
    {
        this.context = context;
        try
        {
            this.rewards = (Rewards) context;
        } catch (Exception e)
        {
            rewards=null;
        }
    }
    private void setClickListener(final ViewHolder holder, final int position)
    {
        holder.cancelButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Both cancelling and showing details are refused while offline, with a toast and
                // no further work.
                if (!Utilities.isNetworkAvailable(context)){
                    Toast.makeText(context, "Please check your internet connection and try again.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The index is read from the tag written during the latest bind of this row.
                int id = (int) view.getTag();
                Redemption redemption=redemptions.get(id);
                if(redemption.getStatus().equalsIgnoreCase("pending"))
                {
                    rewards.cancelRedemption(redemptions.get(id).getId());
                }
                else
                {
                    // Notes that are null or empty give a toast instead of an empty dialog.
                    if(!TextUtils.isEmpty(redemption.getNotes()))
                    {
                        RedemptionDetailsDialog details=new RedemptionDetailsDialog();
                        details.setNotes(redemption.getNotes());
                        details.show(((Activity)context).getFragmentManager(),"DETAIL");
                    }
                    else
                    {
                        Toast.makeText(context, "Sorry! No details for this redemption.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the list given to setRedemptions, so that method must run before the RecyclerView
        // asks for a count.
        return redemptions.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Redemption redemption = redemptions.get(position);
        if(!TextUtils.isEmpty(redemption.getRewardName()))

        {
            holder.rewardName.setText(redemption.getRewardName());
        }
        if(!TextUtils.isEmpty(redemption.getStatus()))
        {
            holder.status.setText(redemption.getStatus());
        }
        if(redemption.getRewardPoints()!=null)
        {
            holder.points.setText(redemption.getRewardPoints()+"");
        }
        if(redemption.getPictureUrl()!=null)
        {
            holder.pictureView.setImageURI(Uri.parse(redemption.getPictureUrl().toString()));
        }
        // Status chooses the label here and the action in the click handler, compared
        // case-insensitively, so "Pending" and "PENDING" both show CANCEL.
        if(redemption.getStatus().equalsIgnoreCase("pending"))
        {
            holder.cancelButton.setText("CANCEL");
        }
        else
        {
            holder.cancelButton.setText("DETAILS");
        }
        holder.cancelButton.setTag(position);
        // A new listener replaces the previous one on every bind, because holders are reused for
        // different rows.
        setClickListener(holder,position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_redemption, parent, false);
        return new ViewHolder(v);
    }

    public void setRedemptions(List<Redemption> redemptions) {
        this.redemptions = redemptions;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView status;
        private TextView rewardName;
        private TextView points;
        private TextView cancelButton;
        protected SimpleDraweeView pictureView;

        public ViewHolder(View itemView) {
            super(itemView);
            status = itemView.findViewById(R.id.tv_status);
            rewardName = itemView.findViewById(R.id.reward_name);
            points = itemView.findViewById(R.id.tv_points);
            cancelButton = itemView.findViewById(R.id.btn_cancel);
            pictureView=itemView.findViewById(R.id.reward_image);
        }
    }
}
