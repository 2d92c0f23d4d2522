/*
 * RecyclerView list adapter showing one image per URL string, diffing items by string equality and
 * loading each non-empty URL into the cell's drawee view.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.socxo.socialarmy.R;

public class ShareMediumAdapter extends ListAdapter<String, ShareMediumAdapter.ShareMediumViewHolder> {

    /**
     * Identity and content use the same test, so a changed URL is treated as a removal plus an
     * insertion, never as an in-place update.
     */
    public static DiffUtil.ItemCallback<String> diffCallback = new DiffUtil.ItemCallback<String>() {
        @Override
        public boolean areItemsTheSame(String oldItem, String newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(String oldItem, String newItem) {
            return oldItem.equals(newItem);
        }
    };

    public ShareMediumAdapter() {
        super(diffCallback);
    }

    @Override
    public void onBindViewHolder(ShareMediumViewHolder holder, int position) {
        String url = getItem(position);

        // Null or empty URLs skip setImageURI, so a recycled cell keeps whatever image it last
        // showed.
        if(!TextUtils.isEmpty(url)){
            ShareMediumViewHolder.getImageView(holder).setImageURI(Uri.parse(url));
        }
    }

    @Override
    public ShareMediumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the view itself.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_user_share_medium,parent,false);

        return new ShareMediumViewHolder(root);
    }

    public static class ShareMediumViewHolder extends RecyclerView.ViewHolder {
        public ShareMediumViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.sdv_share_medium);
        }

        private SimpleDraweeView imageView;

        /**
         * Static accessor that lets the adapter read the private imageView field.
         */
        static SimpleDraweeView getImageView(ShareMediumViewHolder holder){
            return holder.imageView;
        }

    }
}
