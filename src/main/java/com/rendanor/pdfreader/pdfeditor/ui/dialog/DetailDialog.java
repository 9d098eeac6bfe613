/*
 * Shows a PDF file's name, path, formatted size and last-modified time in a dialog, with an OK
 * view that closes it. newInstance only stores the model and context. The texts are filled, and
 * the OK handler attached, only when the caller then calls initData.
 */
package com.rendanor.pdfreader.pdfeditor.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.rendanor.pdfreader.pdfeditor.R;
import com.rendanor.pdfreader.pdfeditor.config.AppUtils;
import com.rendanor.pdfreader.pdfeditor.databinding.DialogDetailFileBinding;
import com.rendanor.pdfreader.pdfeditor.model.PdfEntityModel;

import java.io.File;
import java.text.SimpleDateFormat;

public class DetailDialog extends Dialog {
    private DialogDetailFileBinding binding;
    private Context context;
    private PdfEntityModel pdfEntityModel;
    public DetailDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        binding = DialogDetailFileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.context = context;
    }

    public static DetailDialog newInstance(PdfEntityModel pdfEntityModel, Context context) {
        DetailDialog dialog = new DetailDialog(context, R.style.MyThemeDialogNoBg);
        dialog.pdfEntityModel = pdfEntityModel;
        dialog.context = context;
        return dialog;
    }


    /**
     * Returns early when no model was given, so the layout's default texts stay and OK has no
     * handler. The size text comes from AppUtils.getFileLength. The date comes from
     * File.lastModified in milliseconds and is formatted as month/day/year with 24-hour time in
     * the default time zone. A missing file reports 0, which formats as the epoch.
     */
    public void initData() {
        if( this.pdfEntityModel == null)
            return;
        binding.tvFileName.setText(this.pdfEntityModel.getName().toString());
        binding.tvPath.setText(this.pdfEntityModel.getPath().toString());
        binding.tvSize.setText(AppUtils.getFileLength(pdfEntityModel.getSize()));

        File file = pdfEntityModel.getFile();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        String date = simpleDateFormat.format(file.lastModified());
        binding.tvLastModified.setText(date);
        binding.tvOk.setOnClickListener(view -> dismiss());
    }
}
