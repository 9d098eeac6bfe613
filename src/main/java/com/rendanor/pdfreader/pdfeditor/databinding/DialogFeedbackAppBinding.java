/*
 * Binds the dialog_feedback_app layout: an EditText for the user's text and two TextViews acting
 * as cancel and send controls. inflate creates the views and delegates to bind, which finds each
 * id under a LinearLayout root and builds an immutable holder. Callers read edtFeedback's text and
 * attach listeners to tvCancel and tvSend.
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

public final class DialogFeedbackAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an EditText in the layout, since bind's lookup is assigned to this type and any other
   * class throws ClassCastException.
   */
  @NonNull
  public final EditText edtFeedback;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSend;

  private DialogFeedbackAppBinding(@NonNull LinearLayout rootView, @NonNull EditText edtFeedback,
      @NonNull TextView tvCancel, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.edtFeedback = edtFeedback;
    this.tvCancel = tvCancel;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than the inflater, so the returned root is the layout's
    // own view. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_feedback_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackAppBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Checked in the order edt_feedback, tv_cancel, tv_send, and id always names the most recent
    // lookup, so the first absent view is the one reported.
    missingId: {
      id = R.id.edt_feedback;
      EditText edtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedback == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogFeedbackAppBinding((LinearLayout) rootView, edtFeedback, tvCancel, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, with id naming the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
