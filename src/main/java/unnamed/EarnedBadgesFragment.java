/*
 * Builds its list view in code, with no layout file, and keeps the badges in one list that the
 * inner adapter reads. Badges are requested once the view exists, and the host answers through
 * setBadges. If setBadges runs before the view exists, the badges are kept and shown when the
 * adapter is attached.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorlavan.coremodule.ResponseModel.Badges.AvailableBadges.Userbadge;
import com.socxo.socialarmy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of badges. When its view is made it asks its screen for the earned badges: the Badges
 * screen (BadgesHost) or another user's profile (ProfileDataListener); the screen then passes
 * the list to setBadges.
 */
public class EarnedBadgesFragment extends Fragment {

    /**
     * Shared by the fragment and BadgeListAdapter; it is cleared and refilled in place, never
     * replaced.
     */
    private final List<Userbadge> badges = new ArrayList<>();
    private BadgeListAdapter badgeListAdapter;

    public static EarnedBadgesFragment newInstance() {
        return new EarnedBadgesFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        badgeListAdapter = new BadgeListAdapter();
        recyclerView.setAdapter(badgeListAdapter);
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts after the adapter exists, so even an answer that comes back at once is
        // shown.
        loadBadges();
    }

    protected void loadBadges() {
        // BadgesHost is checked first, so an activity that implements both uses that path; an
        // activity that implements neither gets no badges.
        if (getActivity() instanceof BadgesHost) {
            ((BadgesHost) getActivity()).loadEarnedBadges();
        } else if (getActivity() instanceof ProfileDataListener) {
            ((ProfileDataListener) getActivity()).loadEarnedBadges();
        }
    }

    /**
     * Replaces the shown badges; a null list shows none.
     */
    public void setBadges(List<Userbadge> userBadges) {
        badges.clear();
        // Clearing before adding means a null list leaves the fragment empty rather than keeping
        // the old badges.
        if (userBadges != null) badges.addAll(userBadges);
        // Before the view exists the adapter is null; the list is still updated and shown once the
        // adapter is made.
        if (badgeListAdapter != null) badgeListAdapter.notifyDataSetChanged();
    }

    /**
     * Not static, so it reads the fragment's badges list directly.
     */
    private class BadgeListAdapter extends RecyclerView.Adapter<BadgeViewHolder> {

        @NonNull
        @Override
        public BadgeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BadgeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_badge, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BadgeViewHolder holder, int position) {
            Userbadge badge = badges.get(position);
            holder.name.setText(badge.getName());
            holder.description.setText(badge.getDescription());
            // TextUtils.isEmpty treats null as empty, so both cases clear the image and a recycled
            // row never keeps an earlier picture.
            if (!TextUtils.isEmpty(badge.getImageUrl())) {
                holder.image.setImageURI(Uri.parse(badge.getImageUrl()));
            } else {
                // The cast picks the Uri overload of setImageURI, since a bare null would match
                // more than one.
                holder.image.setImageURI((Uri) null);
            }
        }

        @Override
        public int getItemCount() {
            return badges.size();
        }
    }

    private static class BadgeViewHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView image;
        final TextView name;
        final TextView description;

        BadgeViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.badge_image);
            name = itemView.findViewById(R.id.badge_name);
            description = itemView.findViewById(R.id.badge_description);
        }
    }
}
