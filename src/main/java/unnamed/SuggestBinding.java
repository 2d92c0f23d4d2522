/*
 * Builds a SuggestBinding either by inflating R.layout.suggest or from a root view that already
 * exists. It looks up each required child by id and wraps the four included layouts in their
 * nested bindings. bind walks the ids in a fixed order, stops at the first view it cannot find and
 * throws a NullPointerException that names that id's resource. Each nested binding repeats this
 * pattern for its own include, so a view missing deep inside an include also fails the outer bind.
 * Once built, the object only hands out the views it found and holds no other state.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.socxo.socialarmy.R;

/**
 * Holds typed references to the views of the suggest layout (the composer of SuggestBlurbFragment)
 * and of its four includes. All views are required.
 */
public final class SuggestBinding implements ViewBinding {
  /**
   * This is the layout's root view; bind requires it to be a LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Built by AdminSelectedBinding.bind from the view found under admin_section, so its own
   * children have already been checked.
   */
  @NonNull
  public final AdminSelectedBinding adminSection;

  @NonNull
  public final BlurbSectionBinding blurbSection;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final FrameLayout mediaLayout;

  @NonNull
  public final ImageView resetButton;

  @NonNull
  public final SimpleDraweeView selectedImage;

  @NonNull
  public final ShareCountersBinding shareCounters;

  @NonNull
  public final ShareTogglesBinding shareToggles;

  /**
   * Wraps the view found under toolbar_binding, which must itself be a MaterialToolbar.
   */
  @NonNull
  public final ToolbarBinding toolbarBinding;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * found non-null.
   */
  private SuggestBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton actionButton,
      @NonNull AdminSelectedBinding adminSection, @NonNull BlurbSectionBinding blurbSection,
      @NonNull EditText commentInput, @NonNull FrameLayout mediaLayout,
      @NonNull ImageView resetButton, @NonNull SimpleDraweeView selectedImage,
      @NonNull ShareCountersBinding shareCounters, @NonNull ShareTogglesBinding shareToggles,
      @NonNull ToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.adminSection = adminSection;
    this.blurbSection = blurbSection;
    this.commentInput = commentInput;
    this.mediaLayout = mediaLayout;
    this.resetButton = resetButton;
    this.selectedImage = selectedImage;
    this.shareCounters = shareCounters;
    this.shareToggles = shareToggles;
    this.toolbarBinding = toolbarBinding;
  }

  /**
   * Narrows ViewBinding.getRoot's return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply to the root. attachToRoot stays
    // false because with true, inflate would return the parent instead of the layout's root, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.suggest, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the first view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, so only a complete
    // set of views reaches the return.
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.admin_section;
      View adminSection = ViewBindings.findChildViewById(rootView, id);
      if (adminSection == null) {
        break missingId;
      }
      // Includes are found as plain Views and then wrapped in their own binding. That binding
      // checks the include's children in turn, and its NullPointerException passes straight out of
      // this bind.
      AdminSelectedBinding binding_adminSection = AdminSelectedBinding.bind(adminSection);

      id = R.id.blurb_section;
      View blurbSection = ViewBindings.findChildViewById(rootView, id);
      if (blurbSection == null) {
        break missingId;
      }
      BlurbSectionBinding binding_blurbSection = BlurbSectionBinding.bind(blurbSection);

      id = R.id.comment_input;
      EditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.media_layout;
      FrameLayout mediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaLayout == null) {
        break missingId;
      }

      id = R.id.reset_button;
      ImageView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.selected_image;
      SimpleDraweeView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      id = R.id.share_counters;
      View shareCounters = ViewBindings.findChildViewById(rootView, id);
      if (shareCounters == null) {
        break missingId;
      }
      ShareCountersBinding binding_shareCounters = ShareCountersBinding.bind(shareCounters);

      id = R.id.share_toggles;
      View shareToggles = ViewBindings.findChildViewById(rootView, id);
      if (shareToggles == null) {
        break missingId;
      }
      ShareTogglesBinding binding_shareToggles = ShareTogglesBinding.bind(shareToggles);

      id = R.id.toolbar_binding;
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarBinding = ToolbarBinding.bind(toolbarBinding);

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SuggestBinding((LinearLayout) rootView, actionButton, binding_adminSection,
          binding_blurbSection, commentInput, mediaLayout, resetButton, selectedImage,
          binding_shareCounters, binding_shareToggles, binding_toolbarBinding);
    }
    // getResourceName turns the stored id into its resource name for the message, so a missing
    // comment_input is reported by a name ending in id/comment_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The suggest_toolbar include: a MaterialToolbar alone.
   */
  public static final class ToolbarBinding implements ViewBinding {
    @NonNull
    private final MaterialToolbar rootView;

    private ToolbarBinding(@NonNull MaterialToolbar rootView) {
      this.rootView = rootView;
    }

    @Override
    @NonNull
    public MaterialToolbar getRoot() {
      return rootView;
    }

    /**
     * There are no child lookups here, because the toolbar is the whole include.
     */
    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
      // The explicit check reports a null root as a NullPointerException named rootView, before
      // any cast is tried.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }
      // Throws ClassCastException if the include's root is not a MaterialToolbar.
      return new ToolbarBinding((MaterialToolbar) rootView);
    }
  }

  /**
   * The suggest_share_toggles include: suggest to the admin (shows the company logo), Twitter and
   * LinkedIn.
   */
  public static final class ShareTogglesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView linkedInToggle;

    @NonNull
    public final SimpleDraweeView suggestToggle;

    @NonNull
    public final ImageView twitterToggle;

    private ShareTogglesBinding(@NonNull LinearLayout rootView, @NonNull ImageView linkedInToggle,
        @NonNull SimpleDraweeView suggestToggle, @NonNull ImageView twitterToggle) {
      this.rootView = rootView;
      this.linkedInToggle = linkedInToggle;
      this.suggestToggle = suggestToggle;
      this.twitterToggle = twitterToggle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ShareTogglesBinding bind(@NonNull View rootView) {
      // The toggles are looked up in the order linked_in_toggle, suggest_toggle, twitter_toggle,
      // so when several are missing, the message names the first of these.
      int id;
      missingId: {
        id = R.id.linked_in_toggle;
        ImageView linkedInToggle = ViewBindings.findChildViewById(rootView, id);
        if (linkedInToggle == null) {
          break missingId;
        }

        // suggest_toggle is typed as a SimpleDraweeView while the other two are plain ImageViews,
        // so a view of another type under this id fails with ClassCastException at this
        // assignment.
        id = R.id.suggest_toggle;
        SimpleDraweeView suggestToggle = ViewBindings.findChildViewById(rootView, id);
        if (suggestToggle == null) {
          break missingId;
        }

        id = R.id.twitter_toggle;
        ImageView twitterToggle = ViewBindings.findChildViewById(rootView, id);
        if (twitterToggle == null) {
          break missingId;
        }

        // The root must be a LinearLayout, as it must for the outer binding.
        return new ShareTogglesBinding((LinearLayout) rootView, linkedInToggle, suggestToggle,
            twitterToggle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }

  /**
   * The suggest_share_counters include: the image and video buttons and the three text counters.
   */
  public static final class ShareCountersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageButton;

    @NonNull
    public final TextView linkedInCount;

    @NonNull
    public final TextView suggestCount;

    @NonNull
    public final TextView twitterCount;

    @NonNull
    public final ImageView videoButton;

    private ShareCountersBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageButton,
        @NonNull TextView linkedInCount, @NonNull TextView suggestCount,
        @NonNull TextView twitterCount, @NonNull ImageView videoButton) {
      this.rootView = rootView;
      this.imageButton = imageButton;
      this.linkedInCount = linkedInCount;
      this.suggestCount = suggestCount;
      this.twitterCount = twitterCount;
      this.videoButton = videoButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ShareCountersBinding bind(@NonNull View rootView) {
      // The same pattern covers five children. The two buttons are ImageViews and the three counts
      // are TextViews, and findChildViewById's result is cast to the declared type on assignment.
      int id;
      missingId: {
        id = R.id.image_button;
        ImageView imageButton = ViewBindings.findChildViewById(rootView, id);
        if (imageButton == null) {
          break missingId;
        }

        id = R.id.linked_in_count;
        TextView linkedInCount = ViewBindings.findChildViewById(rootView, id);
        if (linkedInCount == null) {
          break missingId;
        }

        id = R.id.suggest_count;
        TextView suggestCount = ViewBindings.findChildViewById(rootView, id);
        if (suggestCount == null) {
          break missingId;
        }

        id = R.id.twitter_count;
        TextView twitterCount = ViewBindings.findChildViewById(rootView, id);
        if (twitterCount == null) {
          break missingId;
        }

        id = R.id.video_button;
        ImageView videoButton = ViewBindings.findChildViewById(rootView, id);
        if (videoButton == null) {
          break missingId;
        }

        // The argument order follows the constructor, not the lookup order, so a new view must be
        // added in both places.
        return new ShareCountersBinding((LinearLayout) rootView, imageButton, linkedInCount,
            suggestCount, twitterCount, videoButton);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }

  /**
   * The suggest_blurb_section include: a link preview (image, editable title and description) or
   * a video's thumbnail with its play icon. blurbLayout is the include's root.
   */
  public static final class BlurbSectionBinding implements ViewBinding {
    /**
     * This field and blurbLayout refer to the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText blurbDescription;

    @NonNull
    public final SimpleDraweeView blurbImage;

    @NonNull
    public final ConstraintLayout blurbLayout;

    @NonNull
    public final EditText blurbTitle;

    @NonNull
    public final ImageView videoPlayIcon;

    @NonNull
    public final ImageView videoThumbnail;

    private BlurbSectionBinding(@NonNull ConstraintLayout rootView,
        @NonNull EditText blurbDescription, @NonNull SimpleDraweeView blurbImage,
        @NonNull ConstraintLayout blurbLayout, @NonNull EditText blurbTitle,
        @NonNull ImageView videoPlayIcon, @NonNull ImageView videoThumbnail) {
      this.rootView = rootView;
      this.blurbDescription = blurbDescription;
      this.blurbImage = blurbImage;
      this.blurbLayout = blurbLayout;
      this.blurbTitle = blurbTitle;
      this.videoPlayIcon = videoPlayIcon;
      this.videoThumbnail = videoThumbnail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static BlurbSectionBinding bind(@NonNull View rootView) {
      // Of the six views, five are looked up here; blurbLayout needs no lookup.
      int id;
      missingId: {
        id = R.id.blurb_description;
        EditText blurbDescription = ViewBindings.findChildViewById(rootView, id);
        if (blurbDescription == null) {
          break missingId;
        }

        id = R.id.blurb_image;
        SimpleDraweeView blurbImage = ViewBindings.findChildViewById(rootView, id);
        if (blurbImage == null) {
          break missingId;
        }

        // blurbLayout is the root itself rather than a child, so it can never be missing. id is
        // not updated for it and still holds blurb_image's id at this point.
        ConstraintLayout blurbLayout = (ConstraintLayout) rootView;

        id = R.id.blurb_title;
        EditText blurbTitle = ViewBindings.findChildViewById(rootView, id);
        if (blurbTitle == null) {
          break missingId;
        }

        id = R.id.video_play_icon;
        ImageView videoPlayIcon = ViewBindings.findChildViewById(rootView, id);
        if (videoPlayIcon == null) {
          break missingId;
        }

        // video_thumbnail is the last lookup, so a missing thumbnail is reported only when every
        // earlier view was found.
        id = R.id.video_thumbnail;
        ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
        if (videoThumbnail == null) {
          break missingId;
        }

        return new BlurbSectionBinding((ConstraintLayout) rootView, blurbDescription, blurbImage,
            blurbLayout, blurbTitle, videoPlayIcon, videoThumbnail);
      }
      // The message names the id stored by the lookup that failed, exactly as in the outer bind.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
