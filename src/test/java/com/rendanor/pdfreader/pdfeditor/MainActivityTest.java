/*
 * Starts the main activity under Robolectric and checks what it shows and does. Each test builds
 * empty files with set modification times in shared storage. It then starts the activity with or
 * without read permission, and reads the list rows back as text. Rows are read only after the main
 * looper is idled, so the activity's queued loading and adapter updates have run. The remaining
 * tests click the drawer entries, press back, and check the dialogs, intents and media-scanner
 * requests that follow.
 */
package com.rendanor.pdfreader.pdfeditor;

import static com.rendanor.pdfreader.pdfeditor.TestUtil.idle;
import static com.rendanor.pdfreader.pdfeditor.TestUtil.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.artifex.mupdfdemo.FilesUtils;
import com.rendanor.pdfreader.pdfeditor.config.TimeUtils;
import com.rendanor.pdfreader.pdfeditor.database.PdfRepository;
import com.rendanor.pdfreader.pdfeditor.model.PdfEntityModel;
import com.rendanor.pdfreader.pdfeditor.ui.activity.MainActivity;
import com.rendanor.pdfreader.pdfeditor.ui.dialog.AboutDialog;
import com.rendanor.pdfreader.pdfeditor.ui.dialog.DialogRemoveAds;
import com.rendanor.pdfreader.pdfeditor.ui.dialog.FeedbackDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Creates the parent folders first, so nested paths like Documents/work work. The file is left
     * empty, which is why sizes read "0 B". The modification time set here is what the list sorts
     * on.
     */
    static File file(File folder, String path, long modified) throws IOException {
        File file = new File(folder, path);
        file.getParentFile().mkdirs();
        file.createNewFile();
        file.setLastModified(modified);
        return file;
    }

    /**
     * Permission is granted before the activity is built, because setup runs create, start and
     * resume at once, and the activity decides there whether to load or ask.
     */
    static MainActivity start(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Only children the RecyclerView has laid out are read, so this returns the visible rows in
     * screen order.
     */
    static List<String> rows(MainActivity activity) {
        idle();
        RecyclerView list = activity.findViewById(R.id.rv_pdf);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(text(list.getChildAt(i), R.id.tv_name_file));
        }
        return names;
    }

    @Test
    public void everyPdfInSharedStorageIsListedNewestFirst() throws IOException {
        File storage = Environment.getExternalStorageDirectory();
        long newest = 1709640000000L;
        // Times are chosen out of order on disk: old 1000000, mid 2000000, new 1709640000000. This
        // way only a sort by modification time gives the expected order.
        file(storage, "old.pdf", 1000000L);
        file(storage, "Documents/work/new.pdf", newest);
        file(storage, "mid.pdf", 2000000L);
        // notes.txt is newer than every PDF, yet it must not appear: only .pdf files are listed.
        file(storage, "notes.txt", newest + 1000);
        MainActivity activity = start(true);
        assertEquals(Arrays.asList("new.pdf", "mid.pdf", "old.pdf"), rows(activity));
        RecyclerView list = activity.findViewById(R.id.rv_pdf);
        // The row's date must equal TimeUtils' own formatting of the newest file's time.
        assertEquals(TimeUtils.getTimeFromMiliSeconds(newest), text(list.getChildAt(0), R.id.tv_date));
        assertEquals("0 B", text(list.getChildAt(0), R.id.tv_size));
    }

    @Test
    public void withoutPermissionItAsksAndLoadsOnceGranted() throws IOException {
        file(Environment.getExternalStorageDirectory(), "a.pdf", 1000000L);
        MainActivity activity = start(false);
        // Without the grant, starting the activity must request READ_EXTERNAL_STORAGE.
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_EXTERNAL_STORAGE));
        // While the permission is missing, the list stays empty even though a.pdf exists.
        assertEquals(0, rows(activity).size());
        // The shadow grant comes before the callback, so the activity's permission check succeeds
        // when it reloads. The test delivers the result itself with request code 1.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Arrays.asList("a.pdf"), rows(activity));
    }

    @Test
    public void theFavouritesEntryShowsTheRepositorysFavourites() throws IOException {
        File storage = Environment.getExternalStorageDirectory();
        file(storage, "other.pdf", 1000000L);
        // The favourite is stored in the repository before the activity starts. Only liked.pdf,
        // not other.pdf, should show under favourites.
        PdfRepository.getInstance(app).addFavorite(new PdfEntityModel(file(storage, "liked.pdf", 2000000L)));
        MainActivity activity = start(true);
        activity.findViewById(R.id.nav_favorite).performClick();
        assertEquals(Arrays.asList("liked.pdf"), rows(activity));
        // Switching to favourites also changes the activity title to the favourite string.
        assertEquals(app.getString(R.string.favorite), activity.getTitle().toString());
    }

    @Test
    public void theDrawerShowsTheHeaderAndItsEntriesOpenRemoveAdsAndAbout() {
        MainActivity activity = start(true);
        assertEquals("PDF Reader", text(activity.getWindow().getDecorView(), R.id.nav_header_text));
        activity.findViewById(R.id.nav_remove_ads).performClick();
        // Each drawer entry must open its own dialog, and the dialog must already be showing after
        // the click.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogRemoveAds);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        activity.findViewById(R.id.nav_about).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AboutDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backAsksForFeedbackAndSendMailsItAndLeaves() {
        MainActivity activity = start(true);
        // Back does not leave at once; it first opens the feedback dialog.
        activity.onBackPressed();
        FeedbackDialog dialog = (FeedbackDialog) ShadowDialog.getLatestDialog();
        dialog.<EditText>findViewById(R.id.edt_feedback).setText("Works well");
        dialog.findViewById(R.id.tv_send).performClick();
        // Sending starts a SENDTO intent to the app's mail address, with the typed text as its
        // body. The activity is finishing afterwards.
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + app.getString(R.string.email_app), mail.getDataString());
        assertEquals("Works well", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void atStartTheMediaScannerIsAskedAboutPdfsInDownloadBesideFilesWithoutExtension() throws Exception {
        // The folders are fixed when FilesUtils loads, which may be in an earlier test's storage.
        Field field = FilesUtils.class.getDeclaredField("arrFolderSystem");
        field.setAccessible(true);
        File download = new File(((String[]) field.get(null))[0]);
        assertEquals(Environment.DIRECTORY_DOWNLOADS, download.getName());
        // An extensionless README sits beside d.pdf. This checks that the PDF is still sent to the
        // scanner.
        file(download, "README", 1000000L);
        File pdf = file(download, "d.pdf", 1000000L);
        // Started without permission: the scan request must happen anyway.
        start(false);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(pdf.getPath()));
    }
}
