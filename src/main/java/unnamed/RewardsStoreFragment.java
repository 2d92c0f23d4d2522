/*
 * Page with a single button; each tap fetches the store link from the server and opens it with an
 * ACTION_VIEW intent. The request carries the saved access token in an auth header and runs
 * asynchronously through Retrofit. Any empty body, empty link or network failure ends in the same
 * generic message.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorlavan.coremodule.Utilities.CoreUtilities;
import com.lorlavan.socxo.utility.Utilities;
import com.socxo.socialarmy.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Rewards screen's XOXO Day page: its button asks the server for the store's link and opens
 * it in the browser.
 */
public class RewardsStoreFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is a single wrap-content button built in code; tapping it calls openStore.
        Button open = new Button(inflater.getContext());
        open.setText(R.string.rewards_open_store);
        open.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStore();
            }
        });
        return open;
    }

    /**
     * The link is asked for at each tap, since the server may give one that works only once.
     */
    private void openStore() {
        // The base URL and access token are read at each tap, so the request uses the values saved
        // at that moment.
        String baseUrl = CoreUtilities.getBaseUrl(requireContext());
        Call<XoxoStoreUrlResponse> call = CoreUtilities.getAPIService(baseUrl)
                .getXoXoDayUrl(CoreUtilities.getAuthHeaderValue(Utilities.getAccessTkn(requireContext())));
        call.enqueue(new Callback<XoxoStoreUrlResponse>() {
            @Override
            public void onResponse(Call<XoxoStoreUrlResponse> call, Response<XoxoStoreUrlResponse> response) {
                // The reply may arrive after the fragment has been detached; requireContext and
                // startActivity would throw then, so the result is dropped.
                if (!isAdded()) {
                    return;
                }
                // A missing body or an empty link shows the same message as a network failure.
                if (response.body() != null && !TextUtils.isEmpty(response.body().getUrl())) {
                    // ACTION_VIEW hands the link to whatever app handles it, usually the browser.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.body().getUrl())));
                } else {
                    Utilities.showLongMessage(requireContext(), "Oops!! Something went wrong. Please try again later");
                }
            }

            @Override
            public void onFailure(Call<XoxoStoreUrlResponse> call, Throwable t) {
                if (!isAdded()) {
                    return;
                }
                Utilities.showLongMessage(requireContext(), "Oops!! Something went wrong. Please try again later");
            }
        });
    }
}
