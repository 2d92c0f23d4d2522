/*
 * Binds a list of MyBlurb items to a RecyclerView, choosing a cell layout for each item from its
 * content type string and showing a loading cell for null entries. getItemViewType maps each item
 * to a type code, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder
 * fills that holder and wires one tap action per type: open a link or video, show an image full
 * screen, or start the YouTube player. The same list object is shared with callers through
 * getBlurbs and changed in place by removeBlurb, appendBlurbs and replaceBlurbs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.socxo.socialarmy.R;
import com.lorlavan.coremodule.ResponseModel.MyBlurbs.MyBlurb;
import com.lorlavan.socxo.Youtube.YoutubePlayerActivity;
import com.lorlavan.socxo.utility.Utilities;

import java.util.List;

public class MyBlurbAdapter extends RecyclerView.Adapter<BlurbViewHolder> {

    /**
     * These type codes are returned by getItemViewType and matched in onCreateViewHolder. Each
     * must stay distinct and have a branch there, or creating the cell throws.
     */
    private final int TYPE_BLURB = 4;
    private final int TYPE_TEXT = 5;
    private final int TYPE_YOUTUBE = 6;
    private final int TYPE_IMAGE = 7;
    private final int TYPE_LOADING = 8;
    /**
     * Null entries are allowed and mean a loading row. setBlurbs swaps this reference without
     * notifying the RecyclerView.
     */
    private List<MyBlurb> blurbs;
    private BlurbListener listener;
    private Context context;
    private Activity activity;

    public MyBlurbAdapter(Context context, List<MyBlurb> blurbs, BlurbListener listener, Activity activity) {
        this.context = context;
        this.blurbs = blurbs;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Sets the blurb as the view tag of the edit and delete buttons, overwriting the tag left by
     * whichever item the recycled holder showed before.
     */
    private void setViewTags(BlurbViewHolder holder, MyBlurb blurb) {
        holder.editButton.setTag(blurb);
        holder.deleteButton.setTag(blurb);
    }

    public List<MyBlurb> getBlurbs() {
        return blurbs;
    }

    @Override
    public int getItemCount() {
        return blurbs.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is turned into the loading type before any method is called on it, so null
        // rows never reach the content-type check.
        final MyBlurb baseItem = blurbs.get(position);
        if (baseItem == null) {
            return TYPE_LOADING;
        }
        // Matching ignores case, so "image" and "IMAGE" both give TYPE_IMAGE. Any unrecognised
        // string falls back to the blurb cell. Non-null items must return a non-null content type
        // string, since equalsIgnoreCase is called on it.
        String contentTypeString = baseItem.getContentTypeString();
        if (contentTypeString.equalsIgnoreCase("BLURB")) {
            return TYPE_BLURB;
        } else if (contentTypeString.equalsIgnoreCase("TEXT")) {
            return TYPE_TEXT;
        } else if (contentTypeString.equalsIgnoreCase("YOUTUBE_VIDEO")) {
            return TYPE_YOUTUBE;
        } else if (contentTypeString.equalsIgnoreCase("IMAGE")) {
            return TYPE_IMAGE;
        }
        return TYPE_BLURB;
    }

    @Override
    public void onBindViewHolder(final BlurbViewHolder holder, final int position) {
        final MyBlurb blurb = blurbs.get(position);
        //region Blurb
        if (holder instanceof ActivityViewHolder) {
            ActivityViewHolder blurbViewHolder = (ActivityViewHolder) holder;
            blurbViewHolder.bindBlurb(blurb, context);
            //region Add listener for open blurb
            if (blurbViewHolder.itemView.findViewById(R.id.rl_content_parent) != null) {
                blurbViewHolder.itemView.findViewById(R.id.rl_content_parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openBlurb(blurb, context);
                    }
                });
            }
            //endregion
        }
        //endregion
        //region Image
        else if (holder instanceof BlurbScheduleViewHolder) {
            BlurbScheduleViewHolder blurbScheduleViewHolder = (BlurbScheduleViewHolder) holder;
            blurbScheduleViewHolder.bindBlurb(blurb, context);
            //region Add listener for show image
            if (blurbScheduleViewHolder.itemView.findViewById(R.id.blurb_image) != null) {
                blurbScheduleViewHolder.itemView.findViewById(R.id.blurb_image).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showImageFullScreen(blurb.getImageUrl(), context);
                    }
                });
            }
            //endregion
        }
        //endregion
        //region Youtube
        else if (holder instanceof ScheduleItemViewHolder) {
            final ScheduleItemViewHolder scheduleItemViewHolder = (ScheduleItemViewHolder) holder;
            scheduleItemViewHolder.bindBlurb(blurb, context);

            //region Add listener for play video
            if (scheduleItemViewHolder.itemView.findViewById(R.id.youtube_play_button) != null) {
                scheduleItemViewHolder.itemView.findViewById(R.id.youtube_play_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        playYoutubeVideo(blurb, context);
                    }
                });
            }
            //endregion
        }
        //endregion
        //region Text
        else if (holder instanceof ScheduleBlurbViewHolder) {
            ScheduleBlurbViewHolder scheduleBlurbViewHolder = (ScheduleBlurbViewHolder) holder;
            scheduleBlurbViewHolder.bindBlurb(blurb, context);
        }
        //endregion
        //region Loading
        else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.bind();
            // A loading row has a null item, so it returns here and skips the common binding
            // below, which is given the item itself.
            return;
        }//endregion
        // Every content cell, whatever its type, gets the common binding, button tags and edit
        // actions. The bound position is passed to bindEditActions as it was at bind time.
        holder.bindBlurb(blurb);
        setViewTags(holder, blurb);
        holder.bindEditActions(listener, context, position);
    }

    public void openBlurb(MyBlurb blurb, Context context) {
        // With no network, a toast is shown and nothing opens. Otherwise a video URL takes
        // priority over a plain URL. Both are opened through the stored activity rather than the
        // context argument, and if both are null the tap does nothing.
        if (!Utilities.isNetworkAvailable(context)) {
            Toast.makeText(context, "Please check your internet connection and try again.", Toast.LENGTH_SHORT).show();
            return;
        }
        if (blurb.getVideoUrl() != null) {
            Utilities.showVideoInFullScreen(blurb.getVideoUrl(), activity);
        } else if (blurb.getUrl() != null) {
            Utilities.openUrlInCustomChromeTab(blurb.getUrl(), activity);
        }

    }

    public void showImageFullScreen(String imageUrl, Context context) {
        // The context must be an AppCompatActivity, otherwise this cast throws ClassCastException.
        Utilities.showImageInFullScreen(imageUrl, (AppCompatActivity) context);
    }

    /**
     * Inflates with attachToRoot false so the RecyclerView attaches the view itself. Each type
     * code from getItemViewType pairs with one layout and holder class. Any other code reaches the
     * RuntimeException at the end.
     */
    @Override
    public BlurbViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        //region Blurb view
        if (viewType == TYPE_BLURB) {
            View viewItem = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_mini_type_blurb, viewGroup, false);
            return new ActivityViewHolder(viewItem);
        }
        //endregion

        //region Image view
        else if (viewType == TYPE_IMAGE) {
            View viewItem = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_mini_type_image, viewGroup, false);
            return new BlurbScheduleViewHolder(viewItem);
        }
        //endregion

        //region Text view
        else if (viewType == TYPE_TEXT) {
            View viewItem = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_mini_type_text, viewGroup, false);
            return new ScheduleBlurbViewHolder(viewItem);
        }
        //endregion

        //region Youtube view
        else if (viewType == TYPE_YOUTUBE) {
            View viewItem = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_mini_type_video, viewGroup, false);
            return new ScheduleItemViewHolder(viewItem);
        }
        //endregion

        //region Loading
        else if (viewType == TYPE_LOADING) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_type_loading, viewGroup, false);
            return new LoadingViewHolder(view);
        }
        //endregion

        throw new RuntimeException("Not bound to RecyclerView");
    }

    /**
     * The index must be within 0 to size-1, or List.remove throws IndexOutOfBoundsException. Only
     * this one position is reported as removed.
     */
    public void removeBlurb(int position) {
        blurbs.remove(position);
        notifyItemRemoved(position);
    }

    public void playYoutubeVideo(MyBlurb blurb, Context context) {
        // The video id is taken from the blurb's general URL, not its video URL. It is passed to
        // the player activity as the EXTRA_VIDEO_ID extra.
        String videoId = Utilities.getYoutubeVideoId(blurb.getUrl());
        Intent intent = new Intent(context, YoutubePlayerActivity.class);
        intent.putExtra(YoutubePlayerActivity.EXTRA_VIDEO_ID, videoId);
        context.startActivity(intent);
    }

    /**
     * Only the reference is replaced. Callers must notify the adapter themselves before the
     * RecyclerView shows the new contents.
     */
    public void setBlurbs(List<MyBlurb> blurbs) {
        this.blurbs = blurbs;
    }

    public void setListener(BlurbListener listener) {
        this.listener = listener;
    }

    public void appendBlurbs(List<MyBlurb> blurbs){
        // Adds to the current list in place, so that list must be mutable. For example, 10 items
        // plus 5 gives 15 rows. notifyDataSetChanged rebinds every row, not just the new ones.
        this.blurbs.addAll(blurbs);
        notifyDataSetChanged();
    }

    public void replaceBlurbs(List<MyBlurb> blurbs){
        // Clears and refills the existing list object instead of assigning the argument, so a list
        // obtained earlier from getBlurbs sees the new contents. If the argument is that same
        // list, clearing it first leaves the adapter empty.
        this.blurbs.clear();
        this.blurbs.addAll(0, blurbs);
        notifyDataSetChanged();
    }
}
