/*
 * Full-screen dialog that shows a PDF's current name and a field for a new one. The caller calls
 * init to supply the model, context and callback, which also fills the name text. OK calls
 * OnResult.rename, if set, and closes the dialog; Cancel only closes it. rename carries no value,
 * so the caller reads the entered text through getNewName.
 */
package com.rendanor.pdfreader.pdfeditor.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.rendanor.pdfreader.pdfeditor.databinding.DialogMenuItemBinding;
import com.rendanor.pdfreader.pdfeditor.model.PdfEntityModel;

public class RenameDialog extends Dialog {

    private DialogMenuItemBinding binding;
    private Context context;
    private PdfEntityModel pdfEntityModel;
    private OnResult onResult;

    public RenameDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        binding = DialogMenuItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Together with ADJUST_RESIZE, the window fills the screen in both directions, so the
        // layout shrinks above the keyboard instead of being covered by it.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        initClickListeners();

    }

    private void initClickListeners() {
        binding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });
        binding.tvOk.setOnClickListener(view -> {
            if(onResult != null)
                onResult.rename();
            dismiss();
        });
    }

    /**
     * Must run before the dialog is shown for the current name to appear. Without it, OK just
     * closes the dialog because onResult stays null.
     */
    public void init(PdfEntityModel pdfEntityModel, Context context, OnResult onResult) {
        this.pdfEntityModel = pdfEntityModel;
        this.context = context;
        this.onResult = onResult;

        initData();
    }

    /**
     * Returns the field text as entered: untrimmed, unchecked and possibly empty.
     */
    public String getNewName(){
        return binding.edtNewName.getText().toString();
    }

    public void initData() {
        // A null model leaves the layout's default name text in place.
        if(pdfEntityModel != null)
            binding.tvName.setText(pdfEntityModel.getName().toString());

    }

    public interface OnResult{
        public void rename();
    }
}
