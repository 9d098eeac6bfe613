/*
 * Binds the dialog_remove_ads layout, which has nine views: three pay buttons, three price views,
 * content and message TextViews and an image view held as progressBar. inflate builds the tree and
 * delegates to bind. bind resolves the nine ids in a fixed order under a LinearLayout root and
 * builds the holder only when all are present. The holder is immutable, and callers set prices and
 * texts and attach click handlers through its public fields. A missing id throws a
 * NullPointerException naming it, and a view of an unexpected class fails with ClassCastException
 * at its lookup.
 */
package com.rendanor.pdfreader.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendanor.pdfreader.pdfeditor.R;

/**
 * Every field is final and non-null; the private constructor is reached only from bind after all
 * nine lookups succeed.
 */
public final class DialogRemoveAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from btn_dialog_remove_ads__pay1; the layout view must be an AppCompatButton.
   */
  @NonNull
  public final AppCompatButton btnDialogRemoveAdsPay1;

  @NonNull
  public final AppCompatButton btnDialogRemoveAdsPay2;

  @NonNull
  public final AppCompatButton btnDialogRemoveAdsPay3;

  /**
   * Typed as AppCompatImageView despite its name, so the progressBar view in the layout must be
   * that class, not a ProgressBar.
   */
  @NonNull
  public final AppCompatImageView progressBar;

  @NonNull
  public final TextView tvDialogRemoveAdsContent;

  @NonNull
  public final TextView tvDialogRemoveAdsMessage;

  /**
   * The only price view typed as TextView; the other two price fields are AppCompatButton.
   */
  @NonNull
  public final TextView tvDialogRemoveAdsPrice1;

  /**
   * Declared as AppCompatButton despite the tv prefix, so the tv_dialog_remove_ads__price2 view
   * must be a button.
   */
  @NonNull
  public final AppCompatButton tvDialogRemoveAdsPrice2;

  /**
   * As with price2, the tv_dialog_remove_ads__price3 view must be an AppCompatButton.
   */
  @NonNull
  public final AppCompatButton tvDialogRemoveAdsPrice3;

  /**
   * Parameter order matches bind's lookup order, and swapping two same-typed arguments would
   * compile but bind the wrong views.
   */
  private DialogRemoveAdsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDialogRemoveAdsPay1,
      @NonNull AppCompatButton btnDialogRemoveAdsPay2,
      @NonNull AppCompatButton btnDialogRemoveAdsPay3, @NonNull AppCompatImageView progressBar,
      @NonNull TextView tvDialogRemoveAdsContent, @NonNull TextView tvDialogRemoveAdsMessage,
      @NonNull TextView tvDialogRemoveAdsPrice1, @NonNull AppCompatButton tvDialogRemoveAdsPrice2,
      @NonNull AppCompatButton tvDialogRemoveAdsPrice3) {
    this.rootView = rootView;
    this.btnDialogRemoveAdsPay1 = btnDialogRemoveAdsPay1;
    this.btnDialogRemoveAdsPay2 = btnDialogRemoveAdsPay2;
    this.btnDialogRemoveAdsPay3 = btnDialogRemoveAdsPay3;
    this.progressBar = progressBar;
    this.tvDialogRemoveAdsContent = tvDialogRemoveAdsContent;
    this.tvDialogRemoveAdsMessage = tvDialogRemoveAdsMessage;
    this.tvDialogRemoveAdsPrice1 = tvDialogRemoveAdsPrice1;
    this.tvDialogRemoveAdsPrice2 = tvDialogRemoveAdsPrice2;
    this.tvDialogRemoveAdsPrice3 = tvDialogRemoveAdsPrice3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own root. addView attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_remove_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveAdsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Nine lookups run in field order, each setting id first. For example, if the three pay
    // buttons and progressBar resolve but tv_dialog_remove_ads__content does not, the break leaves
    // id at that content id, and the later five are never searched.
    missingId: {
      id = R.id.btn_dialog_remove_ads__pay1;
      // The lookup returns whatever type the variable declares, so a view of another class under
      // this id throws ClassCastException here, not a NullPointerException.
      AppCompatButton btnDialogRemoveAdsPay1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogRemoveAdsPay1 == null) {
        break missingId;
      }

      id = R.id.btn_dialog_remove_ads__pay2;
      AppCompatButton btnDialogRemoveAdsPay2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogRemoveAdsPay2 == null) {
        break missingId;
      }

      id = R.id.btn_dialog_remove_ads__pay3;
      AppCompatButton btnDialogRemoveAdsPay3 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogRemoveAdsPay3 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The declared type is AppCompatImageView, so the progressBar id must refer to that class in
      // the layout.
      AppCompatImageView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_dialog_remove_ads__content;
      TextView tvDialogRemoveAdsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRemoveAdsContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_remove_ads__message;
      TextView tvDialogRemoveAdsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRemoveAdsMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_remove_ads__price1;
      TextView tvDialogRemoveAdsPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRemoveAdsPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_remove_ads__price2;
      // This price view is read as AppCompatButton, unlike price1, which is read as a TextView.
      AppCompatButton tvDialogRemoveAdsPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRemoveAdsPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_remove_ads__price3;
      AppCompatButton tvDialogRemoveAdsPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRemoveAdsPrice3 == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so the layout's top element must be a
      // LinearLayout.
      return new DialogRemoveAdsBinding((LinearLayout) rootView, btnDialogRemoveAdsPay1,
          btnDialogRemoveAdsPay2, btnDialogRemoveAdsPay3, progressBar, tvDialogRemoveAdsContent,
          tvDialogRemoveAdsMessage, tvDialogRemoveAdsPrice1, tvDialogRemoveAdsPrice2,
          tvDialogRemoveAdsPrice3);
    }
    // Reached only from a break, with id holding the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
