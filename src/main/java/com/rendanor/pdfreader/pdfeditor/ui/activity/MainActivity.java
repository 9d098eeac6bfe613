/*
 * The entry screen. It lists either the PDFs found by walking shared storage or the rows of the
 * favourites store, with a navigation drawer to switch between them and to open dialogs. onCreate
 * wires the drawer and its items. If read permission is already granted it shows the full list at
 * once; otherwise it requests permission and shows the list from onRequestPermissionsResult.
 * showList is the one place that sets the title, closes the drawer and installs a fresh adapter.
 * showFavorite records which list is on screen, so onResume can reload the favourites.
 */
package com.rendanor.pdfreader.pdfeditor.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.artifex.mupdfdemo.FilesUtils;
import com.rendanor.pdfreader.pdfeditor.R;
import com.rendanor.pdfreader.pdfeditor.database.PdfRepository;
import com.rendanor.pdfreader.pdfeditor.databinding.DrawerHeaderLayoutBinding;
import com.rendanor.pdfreader.pdfeditor.model.PdfEntityModel;
import com.rendanor.pdfreader.pdfeditor.ui.adapter.AllPDFAdapter;
import com.rendanor.pdfreader.pdfeditor.ui.adapter.PdfFavoriteAdapter;
import com.rendanor.pdfreader.pdfeditor.ui.dialog.AboutDialog;
import com.rendanor.pdfreader.pdfeditor.ui.dialog.DialogRemoveAds;
import com.rendanor.pdfreader.pdfeditor.ui.dialog.FeedbackDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The launcher: all PDFs in shared storage or the favourites, and the navigation drawer.
 */
public class MainActivity extends AppCompatActivity {
    private static final int REQUEST_STORAGE = 1;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    private RecyclerView rvPdf;
    /**
     * True while the favourites list is on screen. Only showList sets it.
     */
    private boolean showFavorite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawer_layout);
        rvPdf = findViewById(R.id.rv_pdf);
        // syncState runs after the listener is added and the home button is enabled, so the drawer
        // icon matches the drawer's current state.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.open_drawer, R.string.close_drawer);
        drawerLayout.addDrawerListener(drawerToggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        drawerToggle.syncState();
        DrawerHeaderLayoutBinding header = DrawerHeaderLayoutBinding.bind(findViewById(R.id.nav_header));
        header.navHeaderText.setText(R.string.app_name);
        findViewById(R.id.nav_all_pdf).setOnClickListener(v -> showList(false));
        findViewById(R.id.nav_favorite).setOnClickListener(v -> showList(true));
        findViewById(R.id.nav_remove_ads).setOnClickListener(v -> new DialogRemoveAds(this).show());
        findViewById(R.id.nav_about).setOnClickListener(v -> AboutDialog.newInstance(this).show());

        FilesUtils.checkFolderSystem(this);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            showList(false);
        } else {
            // Read and write are requested together, but the result handler checks only the first
            // entry, which is read.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The viewer may have changed the favourites.
        if (showFavorite) {
            showList(true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If read is denied or the request is cancelled, which leaves grantResults empty, no
        // adapter is installed and the list stays blank.
        if (requestCode == REQUEST_STORAGE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showList(false);
        }
    }

    private void showList(boolean favorite) {
        showFavorite = favorite;
        drawerLayout.closeDrawer(GravityCompat.START);
        setTitle(favorite ? R.string.favorite : R.string.all_pdf);
        if (favorite) {
            // Every call builds a new adapter from a fresh query, so rows changed in the viewer
            // appear after onResume.
            rvPdf.setAdapter(new PdfFavoriteAdapter(this, PdfRepository.getInstance(this).getListFavorite()));
        } else {
            List<PdfEntityModel> pdfs = new ArrayList<>();
            // The whole tree under shared storage is walked on each call, and every PDF found is
            // collected into one list.
            findPdfs(Environment.getExternalStorageDirectory(), pdfs);
            // The arguments are swapped to sort newest first. A file dated 2000 ms comes before
            // one dated 1000 ms.
            Collections.sort(pdfs, (a, b) -> Long.compare(b.getDate(), a.getDate()));
            rvPdf.setAdapter(new AllPDFAdapter(this, pdfs));
        }
    }

    private void findPdfs(File folder, List<PdfEntityModel> pdfs) {
        // listFiles returns null for a folder that cannot be read, and returning here lets the
        // walk go on with the folder's siblings.
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                findPdfs(file, pdfs);
            } else if (file.getName().toLowerCase().endsWith(".pdf")) {
                pdfs.add(new PdfEntityModel(file));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home button to open or close the drawer. Any other item falls
        // through to the default handling.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first. Only when the drawer is closed does it show the
        // feedback dialog, whose exit callback finishes the activity.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        FeedbackDialog feedbackDialog = FeedbackDialog.newInstance(this);
        feedbackDialog.setExitAppCallBack(this::finish);
        feedbackDialog.show();
    }
}
