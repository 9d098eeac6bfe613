/*
 * Asks for a page number and passes it to an OnResult callback. Cancel just closes the dialog. OK
 * rejects an empty entry with a toast and keeps the dialog open. Otherwise it parses the text,
 * reports the number through ok and closes. onResult is supplied only through newInstance.
 */
package com.rendanor.pdfreader.pdfeditor.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.rendanor.pdfreader.pdfeditor.R;
import com.rendanor.pdfreader.pdfeditor.databinding.DialogGoToPageBinding;

public class GoToPageDialog extends Dialog {

    private DialogGoToPageBinding binding;
    private Context context;
    private int pageCount;
    private OnResult onResult;

    public GoToPageDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        binding = DialogGoToPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.context = context;
        initControl();
    }

    public static GoToPageDialog newInstance(Context context,  OnResult onResult) {
        GoToPageDialog dialog = new GoToPageDialog(context, R.style.MyThemeDialogNoBg);
        dialog.onResult = onResult;
        dialog.context = context;
        return dialog;
    }

    private void initControl() {
        binding.tvCancel.setOnClickListener(view -> dismiss());
        // Any non-empty text is passed to Integer.parseInt with no range check against the
        // document. For example, 0 reaches ok as 0. Text that is not digits, or that is beyond int
        // range such as 3000000000, makes parseInt throw NumberFormatException.
        binding.tvOk.setOnClickListener(view -> {
            String page = binding.edtPage.getText().toString();
            if(page.isEmpty()){
                Toast.makeText(context, context.getString(R.string.please_enter_page), Toast.LENGTH_LONG).show();
                return;
            }

            onResult.ok(Integer.parseInt(page));
            dismiss();
        });
    }

    public  interface OnResult{
        void ok(int page);
    }
}
