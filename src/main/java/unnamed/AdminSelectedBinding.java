/*
 * Holds typed references to the views of one inflated layout whose root is a ConstraintLayout. The
 * static bind method casts the given root, looks up each required child by ID, and passes them all
 * to the private constructor. Callers then reach the views through the public final fields. If any
 * lookup finds nothing, binding stops and throws, so a returned object never has a null child
 * field.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.socxo.socialarmy.R;
import com.lorlavan.socxo.CustomViews.CustomBoldTextView;
import com.lorlavan.socxo.CustomViews.CustomRegularTextView;

public final class AdminSelectedBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root view for both.
   */
  public final ConstraintLayout root;

  public final ConstraintLayout clSelectedAdmin;

  public final SimpleDraweeView sdvAdminDp;

  public final CustomBoldTextView tvAdminName;

  public final CustomRegularTextView tvAdminTeam;

  public final CustomBoldTextView tvSelectAdmin;

  public final CustomRegularTextView tvSelectAdminHint;

  private AdminSelectedBinding(ConstraintLayout rootView,
      ConstraintLayout root, ConstraintLayout clSelectedAdmin,
      SimpleDraweeView sdvAdminDp, CustomBoldTextView tvAdminName,
      CustomRegularTextView tvAdminTeam, CustomBoldTextView tvSelectAdmin,
      CustomRegularTextView tvSelectAdminHint) {
    this.rootView = rootView;
    this.root = root;
    this.clSelectedAdmin = clSelectedAdmin;
    this.sdvAdminDp = sdvAdminDp;
    this.tvAdminName = tvAdminName;
    this.tvAdminTeam = tvAdminTeam;
    this.tvSelectAdmin = tvSelectAdmin;
    this.tvSelectAdminHint = tvSelectAdminHint;
  }

  /**
   * Looks the children up in field order, and the first ID not found ends the search. Passing a
   * view that is not a ConstraintLayout fails at the cast with a ClassCastException before any
   * lookup.
   */
  public static AdminSelectedBinding bind(View rootView) {
    // Set to each ID just before its lookup, so after a break it holds the ID of the view that was
    // missing.
    int id;
    missingId: {
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.cl_selected_admin;
      ConstraintLayout clSelectedAdmin = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_selected_admin);
      if (clSelectedAdmin == null) {
        break missingId;
      }

      id = R.id.sdv_admin_dp;
      SimpleDraweeView sdvAdminDp = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, R.id.sdv_admin_dp);
      if (sdvAdminDp == null) {
        break missingId;
      }

      id = R.id.tv_admin_name;
      CustomBoldTextView tvAdminName = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, R.id.tv_admin_name);
      if (tvAdminName == null) {
        break missingId;
      }

      id = R.id.tv_admin_team;
      CustomRegularTextView tvAdminTeam = (CustomRegularTextView) ViewBindings.findChildViewById(rootView, R.id.tv_admin_team);
      if (tvAdminTeam == null) {
        break missingId;
      }

      id = R.id.tv_select_admin;
      CustomBoldTextView tvSelectAdmin = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, R.id.tv_select_admin);
      if (tvSelectAdmin == null) {
        break missingId;
      }

      id = R.id.tv_select_admin_hint;
      CustomRegularTextView tvSelectAdminHint = (CustomRegularTextView) ViewBindings.findChildViewById(rootView, R.id.tv_select_admin_hint);
      if (tvSelectAdminHint == null) {
        break missingId;
      }

      return new AdminSelectedBinding((ConstraintLayout) rootView, root, clSelectedAdmin,
          sdvAdminDp, tvAdminName, tvAdminTeam, tvSelectAdmin, tvSelectAdminHint);
    }
    // Turns the numeric ID into its resource name so the exception message identifies the view.
    // For example, a missing tv_admin_team gives a message ending in id/tv_admin_team.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
