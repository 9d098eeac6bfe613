/*
 * Collects free-text feedback, hands it to an email app, then runs an optional exit callback. Both
 * buttons close the dialog and then call the ExitAppCallBack, if one was set through
 * setExitAppCallBack. Before closing, Send starts a mailto intent addressed to the app's email
 * with the typed text as the body.
 */
package com.rendanor.pdfreader.pdfeditor.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.rendanor.pdfreader.pdfeditor.R;
import com.rendanor.pdfreader.pdfeditor.databinding.DialogFeedbackAppBinding;

public class FeedbackDialog extends Dialog {

    private DialogFeedbackAppBinding binding;
    private Context context;
    private ExitAppCallBack mExitAppCallBack;

    public FeedbackDialog(@NonNull Context mContext, int themeResId) {
        super(mContext, themeResId);
        binding = DialogFeedbackAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.context = mContext;
        // ADJUST_PAN moves the window so the focused text field stays visible above the keyboard,
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        initControl();
    }


    public static FeedbackDialog newInstance(Context context) {
        return new FeedbackDialog(context, R.style.MyThemeDialogNoBg);
    }

    public void setExitAppCallBack(ExitAppCallBack exitapp){
        this.mExitAppCallBack = exitapp;
    }


    private void initControl() {
        binding.tvCancel.setOnClickListener(view -> {
            dismiss();
            exitApp();
        });
        binding.tvSend.setOnClickListener(view -> {
            String text = binding.edtFeedback.getText().toString();
            // ACTION_SENDTO with a mailto URI targets email apps. The typed text, which may be
            // empty, is sent as EXTRA_TEXT.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.email_app)));
            intent.putExtra(Intent.EXTRA_TEXT, text);
            context.startActivity(intent);
            dismiss();
            exitApp();
        });
    }

    /**
     * Does nothing when no callback was set, so the dialog also works without one.
     */
    private void exitApp() {
        if (mExitAppCallBack != null) {
            mExitAppCallBack.exitApp();
        }

    }


}
