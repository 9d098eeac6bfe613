/*
 * Binds the dialog_go_to_page layout: an EditText for a page number and cancel and OK TextViews.
 * inflate builds the tree and hands it to bind. bind finds the three ids under a LinearLayout root
 * and only then builds the holder, so all fields are non-null. Callers read the page entry from
 * edtPage and handle taps on the two text controls.
 */
package com.rendanor.pdfreader.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendanor.pdfreader.pdfeditor.R;

public final class DialogGoToPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from R.id.edtPage, a camel-cased id, unlike the tv_ ids beside it.
   */
  @NonNull
  public final EditText edtPage;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private DialogGoToPageBinding(@NonNull LinearLayout rootView, @NonNull EditText edtPage,
      @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.edtPage = edtPage;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoToPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not resolved and the tree stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoToPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the root still comes back as itself because the inflater never
    // attaches. addView does that when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_go_to_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoToPageBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // id is updated before each lookup; if edtPage exists but tv_cancel does not, the break leaves
    // id at R.id.tv_cancel.
    missingId: {
      id = R.id.edtPage;
      EditText edtPage = ViewBindings.findChildViewById(rootView, id);
      if (edtPage == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException here, after all three lookups
      // have succeeded.
      return new DialogGoToPageBinding((LinearLayout) rootView, edtPage, tvCancel, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
