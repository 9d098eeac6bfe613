package com.rendanor.pdfreader.pdfeditor;

import static com.rendanor.pdfreader.pdfeditor.TestUtil.idle;
import static com.rendanor.pdfreader.pdfeditor.TestUtil.text;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rendanor.pdfreader.pdfeditor.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Starts the app in Robolectric, the Android host here, as its README says:
 * mvn -B -ntp test -Dtest=AppLauncher -Dpdfs=FOLDER. The folder's PDFs are copied into the
 * emulated shared storage, the storage permission is granted as the user would, and MainActivity
 * starts; the rows on screen are printed and a screenshot is written to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws IOException {
        File[] pdfs = new File(System.getProperty("pdfs", ".")).listFiles((dir, name) -> name.endsWith(".pdf"));
        for (File pdf : pdfs == null ? new File[0] : pdfs) {
            Files.copy(pdf.toPath(), new File(Environment.getExternalStorageDirectory(), pdf.getName()).toPath());
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File shot = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RecyclerView list = activity.findViewById(R.id.rv_pdf);
        System.out.println(activity.getTitle() + ": " + list.getAdapter().getItemCount() + " PDF(s)");
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println("  " + text(row, R.id.tv_name_file) + "  " + text(row, R.id.tv_date)
                    + "  " + text(row, R.id.tv_size));
        }
        System.out.println("Screenshot: " + shot.getAbsolutePath());
    }
}
