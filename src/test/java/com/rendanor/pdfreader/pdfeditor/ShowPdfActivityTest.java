/*
 * Opens the PDF viewer activity under Robolectric on PDFs that PDFBox builds in each test. Then it
 * checks the page label, the rendered bitmap, navigation, bookmarks, favourites and opening
 * through a content URI. setUp initialises PDFBox's resources before any document is built. It
 * then writes book.pdf: three Letter-size pages, a filled rectangle on the first, and a two-entry
 * outline. The nested provider plays another app, serving files from this app's files folder by
 * content URI. Page state is always read back through the "n / total" label.
 */
package com.rendanor.pdfreader.pdfeditor;

import static com.rendanor.pdfreader.pdfeditor.TestUtil.tap;
import static com.rendanor.pdfreader.pdfeditor.TestUtil.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendanor.pdfreader.pdfeditor.database.PdfRepository;
import com.rendanor.pdfreader.pdfeditor.ui.activity.ShowPdfActivity;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageFitDestination;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class ShowPdfActivityTest {
    private Context context;
    private File book;

    /**
     * PDFBoxResourceLoader.init must run before PDFBox is used, so it comes first. book.pdf is
     * rewritten for every test.
     */
    @Before
    public void setUp() throws IOException {
        context = RuntimeEnvironment.getApplication();
        PDFBoxResourceLoader.init(context);
        book = makePdf(new File(context.getFilesDir(), "book.pdf"), true);
    }

    /** Three pages, the first with a black square; with an outline "Intro" (page 1) and "End" (page 3). */
    private static File makePdf(File file, boolean outline) throws IOException {
        // A new PDPage defaults to US Letter, 612 × 792 points. The bitmap checks depend on this
        // size.
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < 3; i++) {
                document.addPage(new PDPage());
            }
            try (PDPageContentStream content = new PDPageContentStream(document, document.getPage(0))) {
                // The rectangle spans x 100 to 500 and y 100 to 700 in PDF units, which start at
                // the bottom-left. It covers the page centre but not the corners.
                content.addRect(100, 100, 400, 600);
                content.fill();
            }
            // Each outline entry points at a page object, not a number: Intro at the first page,
            // End at the third.
            if (outline) {
                PDDocumentOutline root = new PDDocumentOutline();
                root.addLast(entry("Intro", document.getPage(0)));
                root.addLast(entry("End", document.getPage(2)));
                document.getDocumentCatalog().setDocumentOutline(root);
            }
            document.save(file);
        }
        return file;
    }

    private static PDOutlineItem entry(String title, PDPage page) {
        // A fit destination names only the page, with no position on it.
        PDPageFitDestination destination = new PDPageFitDestination();
        destination.setPage(page);
        PDOutlineItem item = new PDOutlineItem();
        item.setTitle(title);
        item.setDestination(destination);
        return item;
    }

    private static ShowPdfActivity open(Uri uri) {
        // An ACTION_VIEW intent carries the URI, as another app would send it. setup runs the
        // activity through resume before returning.
        return Robolectric.buildActivity(ShowPdfActivity.class, new Intent(Intent.ACTION_VIEW, uri)).setup().get();
    }

    private static String page(ShowPdfActivity activity) {
        return text(activity.getWindow().getDecorView(), R.id.tv_page);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFileUriShowsPageOneOfThreeRenderedWithTheFilesName() {
        ShowPdfActivity activity = open(Uri.fromFile(book));
        assertEquals("1 / 3", page(activity));
        assertEquals("book.pdf", activity.getTitle().toString());
        ImageView image = activity.findViewById(R.id.iv_page);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // A width of 612 means one pixel per point. Pixel (306, 396) is the page centre: flipped
        // to PDF units it is (306, 396), inside the rectangle, so black. (10, 10) lies outside it,
        // so white.
        assertEquals(612, bitmap.getWidth());
        assertEquals(Color.BLACK, bitmap.getPixel(306, 396));
        assertEquals(Color.WHITE, bitmap.getPixel(10, 10));
    }

    @Test
    public void nextAndPreviousStayWithinTheDocument() {
        ShowPdfActivity activity = open(Uri.fromFile(book));
        // Previous on the first page keeps page 1.
        activity.findViewById(R.id.btn_previous).performClick();
        assertEquals("1 / 3", page(activity));
        // Three clicks from page 1 would reach page 4. The label stops at 3, so next halts on the
        // last page.
        for (int i = 0; i < 3; i++) {
            activity.findViewById(R.id.btn_next).performClick();
        }
        assertEquals("3 / 3", page(activity));
        activity.findViewById(R.id.btn_previous).performClick();
        assertEquals("2 / 3", page(activity));
    }

    @Test
    public void goToPageShowsAPageOfTheDocumentAndIgnoresOthers() {
        ShowPdfActivity activity = open(Uri.fromFile(book));
        // The same check runs for both entries. After "3" the label reads 3 / 3. "9" is beyond the
        // three pages, so it must leave the label unchanged.
        for (String number : new String[]{"3", "9"}) {
            activity.findViewById(R.id.btn_go_to_page).performClick();
            ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.edtPage).setText(number);
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
            assertEquals("3 / 3", page(activity));
        }
    }

    @Test
    public void bookmarksListTheOutlineAndATapShowsItsPage() {
        ShowPdfActivity activity = open(Uri.fromFile(book));
        activity.findViewById(R.id.btn_bookmark).performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.lv_bookmark);
        // The outline's two entries become two rows. Tapping row 1, End, shows page 3.
        assertEquals(2, list.getAdapter().getItemCount());
        tap(list, 1);
        assertEquals("3 / 3", page(activity));
    }

    @Test
    public void aPdfWithoutOutlineShowsTheNoBookmarkText() throws IOException {
        ShowPdfActivity activity = open(Uri.fromFile(makePdf(new File(context.getFilesDir(), "plain.pdf"), false)));
        activity.findViewById(R.id.btn_bookmark).performClick();
        // With no outline, the empty-text view shows and the list is hidden.
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.tv_no_bookmark).getVisibility());
        assertEquals(View.INVISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.lv_bookmark).getVisibility());
    }

    @Test
    public void favouriteAddsTheFileThenRemovesIt() {
        ShowPdfActivity activity = open(Uri.fromFile(book));
        PdfRepository repository = PdfRepository.getInstance(context);
        activity.findViewById(R.id.btn_favorite).performClick();
        // Favourites are kept by file path. The button label turns to the remove text while the
        // file is a favourite, and a second click removes it.
        assertTrue(repository.isFavorite(book.getPath()));
        assertEquals(context.getString(R.string.remove_favorite), text(activity.getWindow().getDecorView(), R.id.btn_favorite));
        activity.findViewById(R.id.btn_favorite).performClick();
        assertFalse(repository.isFavorite(book.getPath()));
    }

    @Test
    public void aContentUriFromAnotherAppIsCopiedAndShownEvenWithAShortName() throws IOException {
        // Registers the provider under the authority the content URIs below use.
        Robolectric.setupContentProvider(OtherAppProvider.class, "other.app.files");
        // ab.pdf has a base name of only two characters. It is opened through the provider with
        // the same checks as book.pdf.
        makePdf(new File(context.getFilesDir(), "ab.pdf"), false);
        for (String name : new String[]{"book.pdf", "ab.pdf"}) {
            ShowPdfActivity activity = open(Uri.parse("content://other.app.files/" + name));
            // The title is the provider's display name, not the URI text.
            assertEquals(name, activity.getTitle().toString());
            assertEquals("1 / 3", page(activity));
        }
    }

    /** Another app's provider: serves the files of this app's files folder by name. */
    public static class OtherAppProvider extends ContentProvider {
        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(getContext().getFilesDir(), uri.getLastPathSegment()),
                    ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{uri.getLastPathSegment()});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "application/pdf";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
