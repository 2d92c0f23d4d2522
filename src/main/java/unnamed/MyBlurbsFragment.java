/*
 * Lists the user's suggested blurbs with paging. The fragment owns the list and hands the same
 * instance to MyBlurbAdapter, so changes made here appear once the adapter is notified. The first
 * request goes out in onViewCreated, and later pages are requested on scrolling to the bottom. The
 * screen answers through setMyBlurbs or showNoMyBlurbs, and both clear the loading flag so the
 * next page can be asked for. The flags loading and more together allow at most one request at a
 * time and stop paging once the end is known.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavan.coremodule.ResponseModel.MyBlurbs.MyBlurb;
import com.socxo.socialarmy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Profile tab: the blurbs the user suggested (MyBlurbAdapter), ten a page, with edit and delete
 * for the pending ones. The delete goes to the screen (ProfilePageListener.deleteBlurb), which
 * calls removeBlurbAt when the server has deleted it.
 */
public class MyBlurbsFragment extends Fragment implements BlurbListener {

    /**
     * A listener given through setListener wins; otherwise onAttach takes the host activity if it
     * implements ProfilePageListener.
     */
    private ProfilePageListener listener;
    /**
     * Final because the adapter holds this very list; replacing it would leave the adapter showing
     * the old one.
     */
    private final List<MyBlurb> blurbs = new ArrayList<>();
    private MyBlurbAdapter blurbAdapter;
    private TextView emptyView;
    /**
     * more stays true until a page says otherwise or showNoMyBlurbs runs; loading is set before
     * each request and cleared by the reply.
     */
    private boolean more = true;
    private boolean loading;

    public void setListener(ProfilePageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (listener == null && context instanceof ProfilePageListener) {
            listener = (ProfilePageListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_list, container, false);
        emptyView = view.findViewById(R.id.tv_profile_list_empty);
        RecyclerView recyclerView = view.findViewById(R.id.rv_profile_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        blurbAdapter = new MyBlurbAdapter(getContext(), blurbs, this, getActivity());
        recyclerView.setAdapter(blurbAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Requests only when scrolling down, with nothing pending, more pages known to
                // exist, and the list not empty (its last item supplies the offset).
                // canScrollVertically(1) is false only at the bottom.
                if (dy > 0 && !loading && more && !blurbs.isEmpty() && !rv.canScrollVertically(1)) {
                    loading = true;
                    // The next page is asked for from the last shown blurb's suggested id, not
                    // from a count of rows.
                    listener.fetchMyBlurbs(blurbs.get(blurbs.size() - 1).getSuggestedBlurbId(), true);
                }
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a listener no first request is made and loading stays false.
        if (listener != null) {
            loading = true;
            listener.fetchMyBlurbs(0, true);
        }
    }

    /**
     * offset is the one the page was asked with: 0 (the first page) replaces the list, any other
     * adds to it.
     */
    public void setMyBlurbs(List<MyBlurb> page, Boolean more, int offset) {
        // Clearing on offset 0 keeps a refresh from doubling the rows. With 10 shown, a first page
        // of 10 leaves 10, not 20.
        if (offset == 0) blurbs.clear();
        blurbs.addAll(page);
        // A null more counts as no further pages.
        this.more = more != null && more;
        loading = false;
        // The empty text is hidden even when the page itself is empty.
        if (emptyView != null) emptyView.setVisibility(View.GONE);
        if (blurbAdapter != null) blurbAdapter.notifyDataSetChanged();
    }

    public void showNoMyBlurbs() {
        more = false;
        loading = false;
        // The empty text appears only when nothing is shown, so running out of pages keeps the
        // rows already loaded.
        if (emptyView != null && blurbs.isEmpty()) {
            emptyView.setText("No suggested blurbs yet");
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every row is bound again, because the rows' buttons hold their positions.
     */
    public void removeBlurbAt(int position) {
        // Positions outside the list are ignored, for example a position left over after a refresh
        // replaced the list.
        if (position < 0 || position >= blurbs.size()) return;
        blurbs.remove(position);
        if (blurbAdapter != null) blurbAdapter.notifyDataSetChanged();
        // Removing the last blurb shows the empty text and stops paging.
        if (blurbs.isEmpty()) showNoMyBlurbs();
    }

    @Override
    public void onError(String message) {
        // Errors are shown only when the activity implements ErrorDisplayListener; otherwise they
        // are dropped.
        if (getActivity() instanceof ErrorDisplayListener) {
            ((ErrorDisplayListener) getActivity()).showError(message);
        }
    }

    @Override
    public void onDeleteSuggestedBlurb(Integer blurbId, int position) {
        // The row is not removed here; it goes only after removeBlurbAt is called with this
        // position.
        listener.deleteBlurb(blurbId, position);
    }
}
