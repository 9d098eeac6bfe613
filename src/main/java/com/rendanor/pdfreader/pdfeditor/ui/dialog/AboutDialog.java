/*
 * Shows a themed dialog with the app name, the installed version string and a contact email,
 * closed by its OK view. The constructor inflates the layout and sets it as the content.
 * newInstance applies the no-background theme and then calls initData, which fills the text views.
 * getAppVersion reads the package's version name from the package manager and is static, so other
 * code can call it without building a dialog.
 */
package com.rendanor.pdfreader.pdfeditor.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.rendanor.pdfreader.pdfeditor.R;
import com.rendanor.pdfreader.pdfeditor.databinding.DialogAboutAppBinding;

public class AboutDialog extends Dialog {
    private DialogAboutAppBinding binding;
    private Context context;
    public AboutDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        binding = DialogAboutAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.context = context;
    }

    public static AboutDialog newInstance(Context context) {
        AboutDialog dialog = new AboutDialog(context, R.style.MyThemeDialogNoBg);

        dialog.context = context;
        dialog.initData();
        return dialog;
    }


    /**
     * Relies on context, which the constructor already sets. Calling it again rewrites the same
     * texts and replaces the OK click listener rather than adding a second one.
     */
    public void initData() {
        binding.tvName.setText(context.getString(R.string.app_name));
        binding.tvVersion.setText(getAppVersion(context));
        binding.tvEmail.setText(context.getString(R.string.email_app));
        binding.tvOk.setOnClickListener(view -> dismiss());
    }

    /**
     * On Android 13 (TIRAMISU) and later it uses the PackageInfoFlags overload of getPackageInfo,
     * and on older versions the int-flags overload. Both request no extra package data. If the
     * package name cannot be found, it returns the literal N/A.
     */
    public static String getAppVersion(Context context) {
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                return context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0)).versionName;
            } else {
                return context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return "N/A";
        }
    }
}
