/*
 * Exercises each dialog on a bare AppCompatActivity under Robolectric: about, go-to-page,
 * bookmarks, rename and remove-ads. Each test shows the dialog, reads its views through
 * TestUtil.text, and drives it with clicks or by setting text. It then checks what the callback
 * received and whether the dialog closed. The remove-ads tests share the IAPUtils singleton, so
 * the premium test resets its flag in finally.
 */
package com.rendanor.pdfreader.pdfeditor;

import static com.rendanor.pdfreader.pdfeditor.TestUtil.tap;
import static com.rendanor.pdfreader.pdfeditor.TestUtil.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.mb.IAPUtils;
import com.rendanor.pdfreader.pdfeditor.model.BookMarkModel;
import com.rendanor.pdfreader.pdfeditor.model.PdfEntityModel;
import com.rendanor.pdfreader.pdfeditor.ui.dialog.AboutDialog;
import com.rendanor.pdfreader.pdfeditor.ui.dialog.BookmarkDialog;
import com.rendanor.pdfreader.pdfeditor.ui.dialog.DialogRemoveAds;
import com.rendanor.pdfreader.pdfeditor.ui.dialog.GoToPageDialog;
import com.rendanor.pdfreader.pdfeditor.ui.dialog.RenameDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // setup() takes the host activity through create, start and resume, so the dialogs have a
        // live window to show in.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void aboutShowsNameVersionAndEmailAndOkCloses() {
        AboutDialog dialog = AboutDialog.newInstance(activity);
        dialog.show();
        // These texts come from the app's resources: the name "PDF Reader" and version "1.0".
        assertEquals("PDF Reader", text(dialog, R.id.tv_name));
        assertEquals("1.0", text(dialog, R.id.tv_version));
        assertEquals(activity.getString(R.string.email_app), text(dialog, R.id.tv_email));
        dialog.findViewById(R.id.tv_ok).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void goToPageWarnsOnEmptyInputAndHandsOnTheNumber() {
        // A one-element array lets the lambda record the number it is handed.
        int[] result = {0};
        GoToPageDialog dialog = GoToPageDialog.newInstance(activity, page -> result[0] = page);
        dialog.show();
        // OK with an empty field must show the please_enter_page toast and leave the dialog open.
        // The second OK below, with "3" typed, passes 3 and closes it.
        dialog.findViewById(R.id.tv_ok).performClick();
        assertEquals(activity.getString(R.string.please_enter_page), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.edtPage)).setText("3");
        dialog.findViewById(R.id.tv_ok).performClick();
        assertEquals(3, result[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void bookmarksShowPageAndNameAndATapHandsTheEntryOn() {
        ArrayList<BookMarkModel> bookmarks = new ArrayList<>(Arrays.asList(
                new BookMarkModel("Intro", 1), new BookMarkModel("End", 3)));
        BookMarkModel[] chosen = {null};
        BookmarkDialog dialog = BookmarkDialog.newInstance(activity, "a.pdf", bookmarks, b -> chosen[0] = b);
        // initData is called before show, in the same order ShowPdfActivity uses.
        dialog.initData();
        dialog.show();
        RecyclerView list = dialog.findViewById(R.id.lv_bookmark);
        // Tapping row 1 picks the second entry, "End" on page 3. assertSame then checks that the
        // callback got that very object.
        tap(list, 1);
        View row = list.getChildAt(1);
        // The row shows "Page " followed by the stored 1-based page.
        assertEquals("Page 3", text(row, R.id.tvPageBM));
        assertEquals("End", text(row, R.id.tvNameBM));
        assertSame(bookmarks.get(1), chosen[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void renameShowsTheNameAndHandsTheTypedOneOnOk() {
        // The file need not exist, because the dialog only shows the name taken from the path.
        PdfEntityModel model = new PdfEntityModel(new File("/sdcard/old.pdf"));
        RenameDialog dialog = new RenameDialog(activity, R.style.MyThemeDialogNoBg);
        List<String> typed = new ArrayList<>();
        // The callback reads getNewName when OK is pressed, so the list records exactly what was
        // in the field at that moment.
        dialog.init(model, activity, () -> typed.add(dialog.getNewName()));
        dialog.show();
        assertEquals("old.pdf", text(dialog, R.id.tv_name));
        ((EditText) dialog.findViewById(R.id.edt_new_name)).setText("new");
        dialog.findViewById(R.id.tv_ok).performClick();
        // One call, with "new" exactly as typed.
        assertEquals(Arrays.asList("new"), typed);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void removeAdsShowsThePricesAndAsksForTheTappedProduct() {
        DialogRemoveAds dialog = new DialogRemoveAds(activity);
        dialog.show();
        assertEquals("3 days free, then $2.99/week", text(dialog, R.id.tv_dialog_remove_ads__price1));
        assertEquals("$4.99", text(dialog, R.id.tv_dialog_remove_ads__price2));
        assertEquals("$29.99", text(dialog, R.id.tv_dialog_remove_ads__price3));
        // The third pay button asks for the "one_year" product. Requests are recorded in order, so
        // the last one is checked, and no purchase completes, so the user stays non-premium.
        dialog.findViewById(R.id.btn_dialog_remove_ads__pay3).performClick();
        List<String> requests = IAPUtils.getInstance().getRequests();
        assertEquals("one_year", requests.get(requests.size() - 1));
        assertFalse(IAPUtils.getInstance().isPremium());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aPremiumUserSeesNoRemoveAdsDialog() {
        IAPUtils.getInstance().setPremium(true);
        try {
            new DialogRemoveAds(activity).show();
            // For a premium user, show() must not show any dialog at all.
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            // The flag lives on a singleton, so it is reset even when an assertion fails, and
            // later tests start as non-premium.
            IAPUtils.getInstance().setPremium(false);
        }
    }
}
