/*
 * Lists admins for the reviewer choice, one row each from cell_admin. setItems replaces the rows,
 * and onBindViewHolder fills a row and checks its radio button when its position equals the index
 * fixed at construction. The adapter never moves the checked row itself; the activity must react
 * to the tap it is handed.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorlavan.coremodule.ResponseModel.AdminList.AdminTeam;
import com.socxo.socialarmy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the admin picker: each admin with picture, name and team, the current choice
 * marked. A tap hands the admin and its position to the activity, a SuggestFragmentListener.
 */
public class AdminAdapter extends RecyclerView.Adapter<AdminAdapter.AdminViewHolder> {

    private final Activity activity;
    private final int selectedIndex;
    private final List<AdminTeam> items = new ArrayList<>();

    /**
     * selectedIndex is the position of the admin chosen before, or -1 for none.
     */
    public AdminAdapter(Activity activity, int selectedIndex) {
        this.activity = activity;
        this.selectedIndex = selectedIndex;
    }

    /**
     * Copies the given admins into the adapter's own list, so later changes to the caller's list
     * do not show; null just empties the list.
     */
    public void setItems(List<AdminTeam> adminTeams) {
        items.clear();
        if (adminTeams != null) {
            items.addAll(adminTeams);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AdminViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_admin, parent, false);
        return new AdminViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdminViewHolder holder, int position) {
        AdminTeam admin = items.get(position);
        holder.name.setText(admin.getDisplayName());
        holder.team.setText(admin.getTeamName());
        // Admins without an image URL get the bundled default picture, which also replaces any
        // image left over from a recycled row.
        if (admin.getUserImageUrl() != null) {
            holder.picture.setImageURI(Uri.parse(admin.getUserImageUrl()));
        } else {
            holder.picture.setImageResource(R.drawable.user_default_image);
        }
        holder.selected.setChecked(position == selectedIndex);
        holder.itemView.setOnClickListener(view -> {
            // The position is read at click time, not captured at bind, because rows can move
            // after binding; NO_POSITION means the row is being removed or not yet laid out, so
            // the tap is ignored. The activity must implement SuggestFragmentListener or the cast
            // below throws.
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                ((SuggestFragmentListener) activity).onAdminSelected(items.get(adapterPosition), adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class AdminViewHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView picture;
        final TextView name;
        final TextView team;
        final RadioButton selected;

        AdminViewHolder(@NonNull View itemView) {
            super(itemView);
            picture = itemView.findViewById(R.id.sdv_admin_dp);
            name = itemView.findViewById(R.id.tv_admin_name);
            team = itemView.findViewById(R.id.tv_admin_team);
            selected = itemView.findViewById(R.id.rb_admin_selected);
        }
    }
}
