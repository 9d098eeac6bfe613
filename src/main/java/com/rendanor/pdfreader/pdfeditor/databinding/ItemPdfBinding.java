/*
 * Binds the item_pdf row layout to typed fields, so an adapter can fill the name, date and size
 * texts and reach the menu button without its own lookups. inflate builds the view tree and passes
 * it to bind. bind looks up each of the four required children by id, in order, and fails at once
 * with the resource name of the first one missing. The layout's root must be a LinearLayout,
 * because bind casts it.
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

/**
 * Holds item_pdf's views: the file's name, date and size, and its menu button.
 */
public final class ItemPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNameFile;

  @NonNull
  public final TextView tvSize;

  private ItemPdfBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull TextView tvDate, @NonNull TextView tvNameFile, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.tvDate = tvDate;
    this.tvNameFile = tvNameFile;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards by hand. That way root is the
    // row itself, not the parent that an attaching inflate would return. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after any break, id still names the view that was
    // not found.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name_file;
      TextView tvNameFile = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFile == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException rather than the
      // missing-view message.
      return new ItemPdfBinding((LinearLayout) rootView, ivMore, tvDate, tvNameFile, tvSize);
    }
    // getResourceName gives the full package:id/name form, so the message names the exact entry,
    // such as tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
