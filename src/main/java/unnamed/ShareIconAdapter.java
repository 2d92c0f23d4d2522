/*
 * Shows one card per share target, an icon with a display name, for a single blurb, and reports a
 * tapped target to the hosting context when it implements ShareIconClickListener. bindIcon
 * decides, provider by provider, whether the icon is shown at all, using the blurb's shareable
 * flags. It also chooses between the remote icon and a "done" image once the blurb has a social
 * media post for that provider. Icons arrive through setIcons, which redraws the whole list, while
 * the blurb is fixed at construction and used for every row. Taps made while offline are ignored
 * and a toast is shown.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.socxo.socialarmy.R;
import com.lorlavan.coremodule.ResponseModel.AppSettings.MoreIcon;
import com.lorlavan.coremodule.ResponseModel.Blurb.Blurb;
import com.lorlavan.coremodule.Utilities.Constants;
import com.lorlavan.socxo.utility.UIDataBindHelper;
import com.lorlavan.socxo.utility.Utilities;

import java.util.List;

public class ShareIconAdapter extends RecyclerView.Adapter<ShareIconAdapter.ShareIconViewHolder> {

    private List<MoreIcon> icons;
    private Context context;
    private ShareIconClickListener listener;
    /**
     * Fixed for the lifetime of the adapter; bindIcon checks every row against this blurb's
     * shareable flags and its social media posts.
     */
    private Blurb blurb;

    public class ShareIconViewHolder extends RecyclerView.ViewHolder {

        private SimpleDraweeView iconView;
        private TextView nameView;
        private CardView cardView;

        public ShareIconViewHolder(View v) {
            super(v);
            iconView = v.findViewById(R.id.iv_app_icon);
            nameView = v.findViewById(R.id.tv_app_name);
            cardView = v.findViewById(R.id.cv_app);
        }
    }

    public ShareIconAdapter(Context context, Blurb blurb) {
        this.context = context;
        this.blurb = blurb;

        try {
            // A context that does not implement the interface makes the cast throw, so listener
            // stays null and taps are dropped after the network check.
            listener = (ShareIconClickListener) context;
        } catch (Exception ex) {
            listener = null;
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list last passed to setIcons.
        return icons.size();
    }

    @Override
    public void onBindViewHolder(ShareIconViewHolder holder, int position) {
        final MoreIcon icon = icons.get(position);

        // Rows without a mobile icon URL skip the provider rules: the view is made visible and its
        // tag and image are cleared, so a recycled holder does not keep the previous row's icon.
        if(icon.getIconUrlMobile() != null) {
            bindIcon(blurb, icon, holder.iconView);
        } else {
            UIDataBindHelper.setViewVisibility(holder.iconView, true);
            holder.iconView.setTag(null);
            holder.iconView.setImageURI((String) null);
        }

        if(!TextUtils.isEmpty(icon.getDisplayName())) {
            holder.nameView.setText(icon.getDisplayName());
        } else {
            // Cleared explicitly for the same recycling reason, since a reused holder would
            // otherwise still show an earlier row's name.
            holder.nameView.setText("");
        }

        // A new listener is attached on each bind so that it captures this row's icon; the final
        // local variable makes that capture possible.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!Utilities.isNetworkAvailable(context)) {
                    Toast.makeText(context, "Please check your internet connection and try again.", Toast.LENGTH_SHORT).show();
                    return;
                }

                if(listener != null) {
                    listener.onShareIconSelected(icon);
                }
            }
        });
    }


    @Override
    public ShareIconViewHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_app_intent_list_item, parent, false);
        return new ShareIconViewHolder(itemView);
    }

    public void setIcons(List<MoreIcon> icons) {
        // Replaces the list reference and redraws every row; the blurb is left unchanged.
        this.icons = icons;
        notifyDataSetChanged();
    }

    // Shows a "done" icon for networks the blurb was already posted to
    private void bindIcon(Blurb blurb, MoreIcon icon, SimpleDraweeView view) {
        // Providers are matched case-insensitively, so "FACEBOOK" and "facebook" take the same
        // branch; a provider matching none of the four constants falls to the last branch and is
        // always shown with its remote icon.
        if(icon.getProvider().equalsIgnoreCase(Constants.FACEBOOK)) {
            if(blurb.getIsShareableToFacebook()) {
                UIDataBindHelper.setViewVisibility(view, true);
                view.setTag(icon);

                // A null result here leads to the remote Facebook icon; any post found for
                // Facebook swaps in the local done drawable, loaded through its resource URI.
                if(Utilities.getRequiredSocialMediaPost(this.blurb.getSocialMediaPosts(), Constants.FACEBOOK) == null) {
                    view.setImageURI(icon.getIconUrlMobile());
                } else {
                    view.setImageURI(ImageRequestBuilder.newBuilderWithResourceId(R.drawable.ic_facebook_done).build().getSourceUri());
                }
            } else {
                UIDataBindHelper.setViewVisibility(view, false);
            }
        } else if(icon.getProvider().equalsIgnoreCase(Constants.TWITTER)) {
            if(blurb.getIsShareableToTwitter()) {
                UIDataBindHelper.setViewVisibility(view, true);
                view.setTag(icon);

                if(Utilities.getRequiredSocialMediaPost(this.blurb.getSocialMediaPosts(), Constants.TWITTER) == null) {
                    view.setImageURI(icon.getIconUrlMobile());
                } else {
                    // Unlike the Facebook and LinkedIn done states, which load a resource URI,
                    // Twitter's done state sets a vector drawable resource directly.
                    view.setImageResource(R.drawable.vd_x_tick_round);
                }
            } else {
                UIDataBindHelper.setViewVisibility(view, false);
            }
        } else if(icon.getProvider().equalsIgnoreCase(Constants.LINKEDIN)) {
            if(blurb.getIsShareableToLinkedIn()) {
                UIDataBindHelper.setViewVisibility(view, true);
                view.setTag(icon);

                if(Utilities.getRequiredSocialMediaPost(this.blurb.getSocialMediaPosts(), Constants.LINKEDIN) == null) {
                    view.setImageURI(icon.getIconUrlMobile());
                } else {
                    view.setImageURI(ImageRequestBuilder.newBuilderWithResourceId(R.drawable.ic_linkedin_done).build().getSourceUri());
                }

            } else {
                UIDataBindHelper.setViewVisibility(view, false);
            }
        } else if(icon.getProvider().equalsIgnoreCase(Constants.GMAIL)) {
            // Email has no posted check, so a blurb that can be shared by email always shows the
            // remote icon.
            if(blurb.getIsShareableToEmail()) {
                UIDataBindHelper.setViewVisibility(view, true);
                view.setTag(icon);
                view.setImageURI(icon.getIconUrlMobile());
            } else {
                UIDataBindHelper.setViewVisibility(view, false);
            }
        } else {
            UIDataBindHelper.setViewVisibility(view, true);
            view.setTag(icon);
            view.setImageURI(icon.getIconUrlMobile());
        }
    }
}
