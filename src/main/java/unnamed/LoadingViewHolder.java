package unnamed;

import android.view.View;

import com.socxo.socialarmy.R;

/**
 * The row shown at the end of a list while its next page loads (cell_type_loading).
 */
public class LoadingViewHolder extends BlurbViewHolder {

    public LoadingViewHolder(View itemView) {
        super(itemView);
        this.progressBar = itemView.findViewById(R.id.pb_loading);
    }

    public void bind() {
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.VISIBLE);
    }
}
