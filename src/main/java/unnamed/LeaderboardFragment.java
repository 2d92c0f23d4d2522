/*
 * Keeps the advocates in a list shared with its inner adapter. The ProfilePageListener fetches or
 * searches, and the host pushes the result back through setTopAdvocates, which replaces the list
 * and refreshes the adapter. The first fetch is requested in onViewCreated. The search field's
 * search action requests a search, or a full fetch when the text is empty. Tapping a row opens
 * that advocate's profile in a new activity. The listener comes from setListener or, if unset,
 * from the host in onAttach.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorlavan.coremodule.ResponseModel.leaderboard.TopAdvocate;
import com.lorlavan.socxo.UI_Activity.OtherUserProfile;
import com.socxo.socialarmy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Profile tab: the top advocates, with a search by name. A row opens that advocate's profile
 * (OtherUserProfile).
 */
public class LeaderboardFragment extends Fragment {

    /**
     * Must be set before the view exists, because the first fetch in onViewCreated is skipped
     * while it is still null.
     */
    private ProfilePageListener listener;
    /**
     * Owned by the fragment and read directly by AdvocateAdapter, so changes must go through
     * setTopAdvocates to reach the screen.
     */
    private final List<TopAdvocate> advocates = new ArrayList<>();
    private AdvocateAdapter advocateAdapter;

    public void setListener(ProfilePageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // This only fills a gap: a listener given through setListener is kept even if the host
        // also implements the interface.
        if (listener == null && context instanceof ProfilePageListener) {
            listener = (ProfilePageListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leaderboard, container, false);
        final EditText searchField = view.findViewById(R.id.et_leaderboard_search);
        searchField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Returning false for other actions, such as next or done, leaves them to the
                // field's default handling.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
                // An empty search shows the whole leaderboard again.
                String query = searchField.getText().toString().trim();
                if (TextUtils.isEmpty(query)) listener.fetchLeaderboard();
                else listener.searchLeaderboard(query);
                return true;
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.rv_leaderboard);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        advocateAdapter = new AdvocateAdapter();
        recyclerView.setAdapter(advocateAdapter);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (listener != null) listener.fetchLeaderboard();
    }

    public void setTopAdvocates(List<TopAdvocate> topAdvocates) {
        // The list is cleared and refilled in place because the adapter reads this list and keeps
        // no copy, and a null result empties the board. If results arrive before the adapter
        // exists, they are kept here and shown once the view binds them.
        advocates.clear();
        if (topAdvocates != null) advocates.addAll(topAdvocates);
        if (advocateAdapter != null) advocateAdapter.notifyDataSetChanged();
    }

    /**
     * OtherUserProfile reads the advocate from a Bundle under leaderBoardKey, holding it under
     * leaderBoardModelKey.
     */
    private void openProfile(TopAdvocate advocate) {
        Intent intent = new Intent(getActivity(), OtherUserProfile.class);
        Bundle args = new Bundle();
        // The advocate goes inside a nested Bundle, so the intent extra holds a Bundle and not the
        // advocate itself.
        args.putSerializable(OtherUserProfile.leaderBoardModelKey, advocate);
        intent.putExtra(OtherUserProfile.leaderBoardKey, args);
        startActivity(intent);
    }

    private class AdvocateAdapter extends RecyclerView.Adapter<AdvocateViewHolder> {

        @NonNull
        @Override
        public AdvocateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AdvocateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_leaderboard, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AdvocateViewHolder holder, int position) {
            final TopAdvocate advocate = advocates.get(position);
            holder.rank.setText(advocate.getRank());
            holder.score.setText(String.valueOf(advocate.getScore()));
            holder.name.setText(advocate.getUser() != null ? advocate.getUser().getDisplayName() : null);
            // A missing user or an empty picture url clears the image, so a recycled row does not
            // keep the previous advocate's picture.
            if (advocate.getUser() != null && !TextUtils.isEmpty(advocate.getUser().getPictureUrl())) {
                holder.image.setImageURI(Uri.parse(advocate.getUser().getPictureUrl()));
            } else {
                holder.image.setImageURI((Uri) null);
            }
            // The click listener is set on every bind so a recycled row opens the advocate it now
            // shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openProfile(advocate);
                }
            });
        }

        @Override
        public int getItemCount() {
            return advocates.size();
        }
    }

    private static class AdvocateViewHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView image;
        final TextView name;
        final TextView rank;
        final TextView score;

        /**
         * The views are looked up once per row and reused across binds.
         */
        AdvocateViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.advocate_image);
            name = itemView.findViewById(R.id.advocate_name);
            rank = itemView.findViewById(R.id.advocate_rank);
            score = itemView.findViewById(R.id.advocate_score);
        }
    }
}
