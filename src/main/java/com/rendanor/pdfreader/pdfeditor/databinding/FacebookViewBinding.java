/*
 * Wraps the facebook_view layout, whose binding keeps only its LinearLayout root and no child
 * views, so bind does no id lookups.
 */
package com.rendanor.pdfreader.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendanor.pdfreader.pdfeditor.R;

public final class FacebookViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FacebookViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacebookViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacebookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so bind receives the layout's root; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.facebook_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacebookViewBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this explicit check is the only null guard on rootView, and
    // the message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new FacebookViewBinding((LinearLayout) rootView);
  }
}
