/*
 * Binds a list of users into cell_user rows. The engagement type is fixed at construction and
 * decides whether each row shows its channel list. setUsers copies the given list into the
 * adapter's own list and redraws everything, so later changes to the caller's list show only when
 * it is passed again. Each view holder owns a horizontal ShareMediumAdapter, which is refilled on
 * every bind.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorlavan.coremodule.ResponseModel.Users.User;
import com.socxo.socialarmy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The users of one engagement tab: picture, name, team and count. On the shares tab each row also
 * shows the icons of the channels the user shared to (ShareMediumAdapter).
 */
public class UsersAdapter extends RecyclerView.Adapter<UsersAdapter.UserViewHolder> {

    private final Context context;
    private final String engagementType;
    private final List<User> users = new ArrayList<>();

    public UsersAdapter(Context context, String engagementType) {
        this.context = context;
        this.engagementType = engagementType;
    }

    /**
     * A null argument makes addAll throw after the list has already been cleared.
     */
    public void setUsers(List<User> users) {
        this.users.clear();
        this.users.addAll(users);
        notifyDataSetChanged();
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cell_user, parent, false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        User user = users.get(position);
        holder.nameText.setText(user.getDisplayName());
        holder.teamText.setText(user.getTeamName());
        // A missing count shows as an empty string rather than "null". Views are recycled, so
        // every field is set on each bind.
        holder.countText.setText(user.getTotalCount() != null ? String.valueOf(user.getTotalCount()) : "");
        // Users without a picture get the default avatar.
        if (!TextUtils.isEmpty(user.getPictureUrl())) {
            holder.userImage.setImageURI(Uri.parse(user.getPictureUrl()));
        } else {
            holder.userImage.setImageURI(Uri.parse("res:///" + R.drawable.user_default_image));
        }
        // Calling equalsIgnoreCase on the literal tolerates a null engagement type. Rows on other
        // tabs, or users without providers, hide the channel list, so a recycled row does not keep
        // a previous user's icons.
        if ("shares".equalsIgnoreCase(engagementType) && user.getProviders() != null) {
            holder.shareMediumAdapter.submitList(user.getProviders());
            holder.shareMediumList.setVisibility(View.VISIBLE);
        } else {
            holder.shareMediumList.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    static class UserViewHolder extends RecyclerView.ViewHolder {

        final SimpleDraweeView userImage;
        final TextView nameText;
        final TextView teamText;
        final TextView countText;
        final RecyclerView shareMediumList;
        final ShareMediumAdapter shareMediumAdapter = new ShareMediumAdapter();

        UserViewHolder(View itemView) {
            super(itemView);
            userImage = itemView.findViewById(R.id.sdv_user_image);
            nameText = itemView.findViewById(R.id.tv_user_name);
            teamText = itemView.findViewById(R.id.tv_user_team);
            countText = itemView.findViewById(R.id.tv_user_count);
            shareMediumList = itemView.findViewById(R.id.rv_share_medium);
            shareMediumList.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            shareMediumList.setAdapter(shareMediumAdapter);
        }
    }
}
