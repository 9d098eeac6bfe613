/*
 * Holds the five TextViews of the dialog_detail_file layout, which has name, path, size and
 * last-modified fields plus an OK control. inflate builds the tree and hands it to bind. bind
 * resolves every id under the LinearLayout root before creating the holder, so an instance only
 * exists when all five views were found. Callers fill the text fields and take getRoot() for
 * display.
 */
package com.rendanor.pdfreader.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendanor.pdfreader.pdfeditor.R;

public final class DialogDetailFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.tv_fileName. That id is camel-cased, unlike the snake-cased ids of the other
   * fields here.
   */
  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvLastModified;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvSize;

  /**
   * Only bind calls this, after checking each argument for null.
   */
  private DialogDetailFileBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFileName,
      @NonNull TextView tvLastModified, @NonNull TextView tvOk, @NonNull TextView tvPath,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.tvFileName = tvFileName;
    this.tvLastModified = tvLastModified;
    this.tvOk = tvOk;
    this.tvPath = tvPath;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetailFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree; the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take the parent's layout params while still
    // returning the root itself to bind. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_detail_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetailFileBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each block sets id first, so the id of the failing lookup survives the break. For example,
    // if tv_fileName, tv_last_modified and tv_ok resolve but tv_path does not, the exception names
    // tv_path, and tv_size is never checked.
    missingId: {
      id = R.id.tv_fileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_last_modified;
      TextView tvLastModified = ViewBindings.findChildViewById(rootView, id);
      if (tvLastModified == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_path;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters. The root is cast, so a
      // non-LinearLayout root throws ClassCastException.
      return new DialogDetailFileBinding((LinearLayout) rootView, tvFileName, tvLastModified, tvOk,
          tvPath, tvSize);
    }
    // getResourceName expands the int id into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
