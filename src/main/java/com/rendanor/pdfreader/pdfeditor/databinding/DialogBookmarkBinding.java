/*
 * Binds the dialog_bookmark layout to typed fields: a back ImageView, a RecyclerView for the list
 * and two TextViews. inflate creates the tree and delegates to bind, which finds each view by id
 * under a LinearLayout root. The holder is built once and its fields never change afterwards.
 * Callers take getRoot() for display and fill the RecyclerView through lvBookmark.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendanor.pdfreader.pdfeditor.R;

public final class DialogBookmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as RecyclerView despite its lv prefix. bind assigns the lookup to this type, so the
   * lv_bookmark view in the layout must be a RecyclerView or a ClassCastException is thrown.
   */
  @NonNull
  public final RecyclerView lvBookmark;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoBookmark;

  private DialogBookmarkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView lvBookmark, @NonNull TextView tvName, @NonNull TextView tvNoBookmark) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.lvBookmark = lvBookmark;
    this.tvName = tvName;
    this.tvNoBookmark = tvNoBookmark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView, never through the inflater, so root is always the
    // layout's own root view, which bind needs.
    View root = inflater.inflate(R.layout.dialog_bookmark, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookmarkBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups run in field order. If, for example, iv_back and lv_bookmark are found but tv_name
    // is not, id still equals R.id.tv_name at the break, and that is the name reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lv_bookmark;
      RecyclerView lvBookmark = ViewBindings.findChildViewById(rootView, id);
      if (lvBookmark == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_bookmark;
      TextView tvNoBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBookmark == null) {
        break missingId;
      }

      // The root itself is cast, not searched for, so the layout's top element must be a
      // LinearLayout.
      return new DialogBookmarkBinding((LinearLayout) rootView, ivBack, lvBookmark, tvName,
          tvNoBookmark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only when a required child is absent, never for a wrong root type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
