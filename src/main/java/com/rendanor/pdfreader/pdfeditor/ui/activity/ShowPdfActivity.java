/*
 * Opens one PDF with PdfBox and shows one rendered page at a time in an ImageView. The screen
 * offers previous and next buttons, a go-to-page dialog, a bookmark dialog built from the document
 * outline, and a favourite toggle. onCreate resolves the intent's Uri to a File, turning content
 * Uris into one through FilesUtils.from, then loads the document and its renderer, and finishes if
 * loading fails. page holds the current 0-based index and changes only after a successful render.
 * The dialogs and bookmarks use 1-based numbers, which are turned into indexes by subtracting one.
 * The document stays open until onDestroy closes it.
 */
package com.rendanor.pdfreader.pdfeditor.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.artifex.mupdfdemo.FilesUtils;
import com.rendanor.pdfreader.pdfeditor.R;
import com.rendanor.pdfreader.pdfeditor.database.PdfRepository;
import com.rendanor.pdfreader.pdfeditor.model.BookMarkModel;
import com.rendanor.pdfreader.pdfeditor.model.PdfEntityModel;
import com.rendanor.pdfreader.pdfeditor.ui.dialog.BookmarkDialog;
import com.rendanor.pdfreader.pdfeditor.ui.dialog.GoToPageDialog;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Shows a PDF (a file or content Uri) page by page: go to page, bookmarks from its outline, and
 * the favourite toggle.
 */
public class ShowPdfActivity extends AppCompatActivity {
    private PDDocument document;
    private PDFRenderer renderer;
    private PdfEntityModel pdfEntityModel;
    /**
     * The 0-based index of the page on screen. It starts at 0 and is set only by showPage after a
     * render succeeds.
     */
    private int page;
    private ImageView ivPage;
    private TextView tvPage, btnFavorite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_pdf);
        ivPage = findViewById(R.id.iv_page);
        tvPage = findViewById(R.id.tv_page);
        btnFavorite = findViewById(R.id.btn_favorite);
        // Sets up PdfBox's resource loading before any document is loaded.
        PDFBoxResourceLoader.init(getApplicationContext());
        try {
            Uri uri = getIntent().getData();
            // The intent must carry a data Uri. Schemes other than content are treated as file
            // paths through getPath.
            File file = "content".equals(uri.getScheme()) ? FilesUtils.from(this, uri) : new File(uri.getPath());
            // When the caller sent a model, its path is the one used for the favourite checks.
            // Otherwise the model is built from the resolved file.
            pdfEntityModel = (PdfEntityModel) getIntent().getSerializableExtra("SEND_FILE_PDF");
            if (pdfEntityModel == null) {
                pdfEntityModel = new PdfEntityModel(file);
            }
            document = PDDocument.load(file);
            renderer = new PDFRenderer(document);
        } catch (IOException e) {
            e.printStackTrace();
            finish();
            return;
        }
        setTitle(pdfEntityModel.getName());
        showPage(0);
        updateFavorite();
        // On the first or last page, showPage rejects the out-of-range index, so these buttons do
        // nothing there.
        findViewById(R.id.btn_previous).setOnClickListener(v -> showPage(page - 1));
        findViewById(R.id.btn_next).setOnClickListener(v -> showPage(page + 1));
        findViewById(R.id.btn_go_to_page).setOnClickListener(v ->
                GoToPageDialog.newInstance(this, number -> showPage(number - 1)).show());
        findViewById(R.id.btn_bookmark).setOnClickListener(v -> {
            BookmarkDialog dialog = BookmarkDialog.newInstance(this, pdfEntityModel.getName(), getBookmarks(),
                    bookMarkModel -> showPage(bookMarkModel.getPage() - 1));
            dialog.initData();
            dialog.show();
        });
        // The toggle checks the store, then deletes or adds, and relabels the button from what the
        // store now holds rather than from local state.
        btnFavorite.setOnClickListener(v -> {
            PdfRepository repository = PdfRepository.getInstance(this);
            if (repository.isFavorite(pdfEntityModel.getPath())) {
                repository.deleteFileById(pdfEntityModel.getPath());
            } else {
                repository.addFavorite(pdfEntityModel);
            }
            updateFavorite();
        });
    }

    /** Shows the page at this 0-based index; an index outside the document changes nothing. */
    private void showPage(int index) {
        // With 5 pages, valid indexes are 0 to 4, so showPage(5) or showPage(-1) leaves the page
        // and the counter as they were.
        if (index < 0 || index >= document.getNumberOfPages()) {
            return;
        }
        try {
            ivPage.setImageBitmap(renderer.renderImage(index));
        } catch (IOException e) {
            e.printStackTrace();
            // When rendering fails, the previous image, page and counter stay as they were.
            return;
        }
        page = index;
        // Shows the page in 1-based form, so index 2 of a 10-page file shows "3 / 10".
        tvPage.setText((index + 1) + " / " + document.getNumberOfPages());
    }

    private void updateFavorite() {
        boolean favorite = PdfRepository.getInstance(this).isFavorite(pdfEntityModel.getPath());
        btnFavorite.setText(favorite ? R.string.remove_favorite : R.string.add_favorite);
    }

    /** The document's outline, each entry with its 1-based page. */
    private ArrayList<BookMarkModel> getBookmarks() {
        ArrayList<BookMarkModel> bookMarkModels = new ArrayList<>();
        PDDocumentOutline outline = document.getDocumentCatalog().getDocumentOutline();
        if (outline != null) {
            addBookmarks(outline, bookMarkModels);
        }
        return bookMarkModels;
    }

    private void addBookmarks(PDOutlineNode node, ArrayList<BookMarkModel> bookMarkModels) {
        // The walk is depth-first, so each entry comes before its children and the list follows
        // the outline's reading order.
        for (PDOutlineItem item : node.children()) {
            try {
                // An entry with no page destination is skipped, but its children are still visited
                // by the recursive call below.
                PDPage target = item.findDestinationPage(document);
                if (target != null) {
                    // indexOf gives the 0-based position of the target page, and adding 1 stores
                    // the 1-based page the dialog shows.
                    bookMarkModels.add(new BookMarkModel(item.getTitle(), document.getPages().indexOf(target) + 1));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            addBookmarks(item, bookMarkModels);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // document is null when loading failed in onCreate.
        if (document != null) {
            try {
                document.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
