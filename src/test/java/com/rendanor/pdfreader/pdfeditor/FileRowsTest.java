/*
 * Drives the row menu of MainActivity's two lists against a real file in emulated shared storage.
 * setUp creates Documents/report.pdf, stores it as a favourite and starts the activity. list()
 * switches lists through the drawer items, and choose() opens the first row's popup and clicks one
 * menu position. The tests then check the file on disk, the rows on screen, the favourites table,
 * and the started intents or shown dialogs. Robolectric gives each test a new application, and
 * getInstance replaces the helper when the application differs, so each test's favourites come
 * from its own setUp.
 */
package com.rendanor.pdfreader.pdfeditor;

import static com.rendanor.pdfreader.pdfeditor.MainActivityTest.file;
import static com.rendanor.pdfreader.pdfeditor.MainActivityTest.rows;
import static com.rendanor.pdfreader.pdfeditor.MainActivityTest.start;
import static com.rendanor.pdfreader.pdfeditor.TestUtil.idle;
import static com.rendanor.pdfreader.pdfeditor.TestUtil.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendanor.pdfreader.pdfeditor.database.PdfRepository;
import com.rendanor.pdfreader.pdfeditor.model.PdfEntityModel;
import com.rendanor.pdfreader.pdfeditor.ui.activity.MainActivity;
import com.rendanor.pdfreader.pdfeditor.ui.activity.ShowPdfActivity;
import com.rendanor.pdfreader.pdfeditor.ui.dialog.DetailDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;

/** Each row action, on the two lists of the main screen: all PDFs and the favourites. */
@RunWith(RobolectricTestRunner.class)
public class FileRowsTest {
    /**
     * Positions in the row's popup menu, in the order the menu lists them.
     */
    private static final int RENAME = 0, DELETE = 1, DETAIL = 2, SHARE = 3;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Field initialisers run for each test instance, so this helper belongs to the current test's
     * application.
     */
    private final PdfRepository repository = PdfRepository.getInstance(app);
    private File pdf;
    private MainActivity activity;

    @Before
    public void setUp() throws IOException {
        // Judging by the detail test, file() makes an empty file whose last-modified time is
        // 1000000 ms.
        pdf = file(Environment.getExternalStorageDirectory(), "Documents/report.pdf", 1000000L);
        repository.addFavorite(new PdfEntityModel(pdf));
        // The favourite is stored before the activity starts, so the favourites list already holds
        // report.pdf.
        activity = start(true);
    }

    private RecyclerView list(boolean favorite) {
        // Clicking a drawer item runs showList, which installs a new adapter. idle lets layout
        // create the child rows before callers use getChildAt.
        activity.findViewById(favorite ? R.id.nav_favorite : R.id.nav_all_pdf).performClick();
        idle();
        return activity.findViewById(R.id.rv_pdf);
    }

    /** Opens the first row's menu and picks the item at this index of menu_item. */
    private void choose(RecyclerView list, int item) {
        list.getChildAt(0).findViewById(R.id.iv_more).performClick();
        idle();
        // The popup's content is searched for its ListView, and performItemClick at position item
        // selects that menu entry the way a tap would.
        find(shadowOf(app).getLatestPopupWindow().getContentView()).performItemClick(null, item, 0);
        idle();
    }

    /**
     * Searches depth-first and returns null when no ListView is found. Any view that is not a
     * ListView is cast to ViewGroup, so the search expects every leaf on its path to be a group.
     */
    private static ListView find(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            ListView found = find(group.getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void rename(RecyclerView list, String name) {
        choose(list, RENAME);
        // The rename dialog is the latest one shown, so it is fetched again for each step instead
        // of being kept.
        ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.edt_new_name).setText(name);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        idle();
    }

    @Test
    public void aTapOpensTheViewerWithTheFile() {
        for (boolean favorite : new boolean[]{false, true}) {
            list(favorite).getChildAt(0).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(ShowPdfActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(Uri.fromFile(pdf), intent.getData());
            assertEquals(pdf.getPath(), ((PdfEntityModel) intent.getSerializableExtra("SEND_FILE_PDF")).getPath());
        }
    }

    @Test
    public void renameMovesTheFileAndTheRowAndTheFavouriteFollow() {
        // "first" has no extension and is expected to become first.pdf. "second.pdf" already has
        // one and is expected to become second.pdf, so the extension is added only when it is
        // missing.
        String[] names = {"first", "second.pdf"};
        for (int i = 0; i < 2; i++) {
            File before = new File(pdf.getParent(), i == 0 ? "report.pdf" : "first.pdf");
            File after = new File(pdf.getParent(), i == 0 ? "first.pdf" : "second.pdf");
            // The first round renames from the all-PDFs list and the second from the favourites,
            // and both must update the stored favourite path.
            RecyclerView list = list(i == 1);
            rename(list, names[i]);
            assertFalse(before.exists());
            assertTrue(after.exists());
            assertEquals(after.getName(), text(list.getChildAt(0), R.id.tv_name_file));
            // There is only one favourite, so get(0) is the row that rename must re-point.
            assertEquals(after.getPath(), repository.getListFavorite().get(0).getPath());
        }
    }

    @Test
    public void anEmptyNameWarnsAndChangesNothing() {
        RecyclerView list = list(false);
        // An empty name must show the enter_text toast and leave both the file and the row
        // untouched.
        rename(list, "");
        assertEquals(app.getString(R.string.enter_text), ShadowToast.getTextOfLatestToast());
        assertTrue(pdf.exists());
        assertEquals("report.pdf", text(list.getChildAt(0), R.id.tv_name_file));
    }

    @Test
    public void deleteAsksThenRemovesTheFavouriteTheFileAndTheRow() throws IOException {
        // older.pdf is dated 500000 ms. The favourites round removes report.pdf first, leaving
        // older.pdf as the only row in the all-PDFs round.
        File older = file(pdf.getParentFile(), "older.pdf", 500000L);
        for (boolean favorite : new boolean[]{true, false}) {
            choose(list(favorite), DELETE);
            AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
            String name = favorite ? "report.pdf" : "older.pdf";
            assertEquals(app.getString(R.string.request_delete, name), shadowOf(confirm).getMessage().toString());
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // In both rounds the list held one row, so a successful delete leaves none.
            assertEquals(0, rows(activity).size());
        }
        assertFalse(pdf.exists());
        assertFalse(older.exists());
        assertTrue(repository.getListFavorite().isEmpty());
    }

    @Test
    public void aFileThatCannotBeDeletedGivesDeleteFail() {
        RecyclerView list = list(false);
        // The file is removed behind the list's back, so the delete must fail while the row from
        // the earlier scan stays.
        pdf.delete();
        choose(list, DELETE);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(app.getString(R.string.delete_fail), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("report.pdf"), rows(activity));
    }

    @Test
    public void detailShowsTheFile() {
        for (boolean favorite : new boolean[]{false, true}) {
            choose(list(favorite), DETAIL);
            DetailDialog dialog = (DetailDialog) ShadowDialog.getLatestDialog();
            assertEquals("report.pdf", text(dialog, R.id.tv_fileName));
            assertEquals(pdf.getPath(), text(dialog, R.id.tv_path));
            // "0 B" because the file created in setUp has no bytes.
            assertEquals("0 B", text(dialog, R.id.tv_size));
            // The expected date is formatted in the default time zone and locale, from the file's
            // last-modified time of 1000000 ms.
            assertEquals(new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(1000000L), text(dialog, R.id.tv_last_modified));
        }
    }

    @Test
    public void shareOffersTheFileThroughTheFileProvider() {
        for (boolean favorite : new boolean[]{false, true}) {
            choose(list(favorite), SHARE);
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("application/pdf", send.getType());
            // The stream is a FileProvider content Uri: the app's fileprovider authority, then the
            // "external" root, then the path relative to shared storage.
            assertEquals("content://com.rendanor.pdfreader.pdfeditor.fileprovider/external/Documents/report.pdf",
                    send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        }
    }
}
