/*
 * Binds the drawer_header_layout: a LinearLayout root holding an icon ImageView and a TextView.
 * inflate creates the tree and calls bind. bind exposes the root twice, as rootView and as
 * navHeader, and looks up the two children by id. Callers set the icon and text through the public
 * fields.
 */
package com.rendanor.pdfreader.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendanor.pdfreader.pdfeditor.R;

public final class DrawerHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView: bind casts the root to fill it instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout navHeader;

  @NonNull
  public final ImageView navHeaderIcon;

  @NonNull
  public final TextView navHeaderText;

  private DrawerHeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout navHeader,
      @NonNull ImageView navHeaderIcon, @NonNull TextView navHeaderText) {
    this.rootView = rootView;
    this.navHeader = navHeader;
    this.navHeaderIcon = navHeaderIcon;
    this.navHeaderText = navHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the tree unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, so root is always the header's own view, and a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.drawer_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Only the two child lookups can break out; the root needs no lookup because it is the view
    // passed in.
    missingId: {
      // Assigned without a null check, because rootView is the header itself; a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout navHeader = (LinearLayout) rootView;

      id = R.id.nav_header_icon;
      // id is set first, so if nav_header_icon is missing the exception names it and
      // nav_header_text is never searched.
      ImageView navHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderIcon == null) {
        break missingId;
      }

      id = R.id.nav_header_text;
      TextView navHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderText == null) {
        break missingId;
      }

      // rootView and navHeader are the same object passed twice, so getRoot() and navHeader always
      // match.
      return new DrawerHeaderLayoutBinding((LinearLayout) rootView, navHeader, navHeaderIcon,
          navHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first of the two child ids not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
