/*
 * Binds the dialog_menu_item layout, which has an EditText for a new name, a tvName label and
 * cancel and OK TextViews. inflate creates the tree and calls bind. bind looks up all four ids
 * under a LinearLayout root and returns an immutable holder only if every one is found. Callers
 * prefill or read edtNewName and wire the cancel and OK controls.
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

public final class DialogMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The edt_new_name view must be an EditText, as the lookup result is assigned to this type.
   */
  @NonNull
  public final EditText edtNewName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOk;

  private DialogMenuItemBinding(@NonNull LinearLayout rootView, @NonNull EditText edtNewName,
      @NonNull TextView tvCancel, @NonNull TextView tvName, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.edtNewName = edtNewName;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload giving a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's root and not the
    // parent. Attaching then happens through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups go edt_new_name, tv_cancel, tv_name, tv_ok, and each assigns id first. When one
    // returns null the break carries that id out, so only the first missing view is reported.
    missingId: {
      id = R.id.edt_new_name;
      EditText edtNewName = ViewBindings.findChildViewById(rootView, id);
      if (edtNewName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Constructor arguments follow field order; the root must be a LinearLayout for the cast.
      return new DialogMenuItemBinding((LinearLayout) rootView, edtNewName, tvCancel, tvName, tvOk);
    }
    // getResourceName converts the int id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
