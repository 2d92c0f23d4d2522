/*
 * Wraps the inflated video_player layout, holding its RelativeLayout root and the required
 * VideoView. Both inflate overloads inflate without attaching, add the root to the parent
 * themselves when asked, and then go through bind. bind looks up the VideoView and throws with the
 * resource name if it is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.socxo.socialarmy.R;

/**
 * View binding of layout/video_player.xml: a full-screen VideoView for VideoPlayerActivity.
 */
public final class VideoPlayerBinding implements ViewBinding {

    private final RelativeLayout root;

    public final VideoView videoView;

    private VideoPlayerBinding(RelativeLayout root, VideoView videoView) {
        this.root = root;
        this.videoView = videoView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately below: inflating with attach set to true would return the
        // parent rather than the layout's own root, which bind needs.
        View root = inflater.inflate(R.layout.video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VideoPlayerBinding bind(@NonNull View rootView) {
        int id = R.id.video_view;
        VideoView videoView = ViewBindings.findChildViewById(rootView, id);
        if (videoView != null) {
            // The cast requires the layout's root to be a RelativeLayout; any other root throws
            // ClassCastException.
            return new VideoPlayerBinding((RelativeLayout) rootView, videoView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
