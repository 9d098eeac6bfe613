/*
 * Shows a list of PDF entries in a RecyclerView, using view binding for the row widgets. Tapping a
 * row opens ShowPdfActivity on the file, and the more icon opens a popup with rename, delete,
 * detail and share. Those actions change the file on disk, the PdfRepository records and the
 * listItems list passed to the constructor. That list is held by reference, so the caller sees
 * each change. Every list change is followed by a notify call so the RecyclerView redraws.
 */
package com.rendanor.pdfreader.pdfeditor.ui.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.artifex.mupdfdemo.FilesUtils;
import com.rendanor.pdfreader.pdfeditor.R;
import com.rendanor.pdfreader.pdfeditor.config.AppUtils;
import com.rendanor.pdfreader.pdfeditor.config.TimeUtils;
import com.rendanor.pdfreader.pdfeditor.database.PdfRepository;
import com.rendanor.pdfreader.pdfeditor.databinding.ItemPdfBinding;
import com.rendanor.pdfreader.pdfeditor.model.PdfEntityModel;
import com.rendanor.pdfreader.pdfeditor.ui.activity.ShowPdfActivity;
import com.rendanor.pdfreader.pdfeditor.ui.dialog.DetailDialog;
import com.rendanor.pdfreader.pdfeditor.ui.dialog.RenameDialog;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.util.List;

public class PdfFavoriteAdapter extends RecyclerView.Adapter<PdfFavoriteAdapter.PDFViewHolder> {
    /**
     * The caller's list, edited in place; row positions index straight into it.
     */
    private List<PdfEntityModel> listItems;
    private Context mContext;

    public PdfFavoriteAdapter(Context context, List<PdfEntityModel> pdfEntities) {
        this.listItems = pdfEntities;
        this.mContext = context;
    }

    @Override
    public PDFViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The generated binding inflates the row with attachToRoot false, leaving the RecyclerView
        // to attach it.
        ItemPdfBinding itemPdfBinding = ItemPdfBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PDFViewHolder(itemPdfBinding);
    }

    @Override
    public void onBindViewHolder(PDFViewHolder holder, int position) {
        PdfEntityModel pdfData = listItems.get(position);
        // The bound index is captured by the menu listener and later used by rename and delete to
        // address listItems.
        holder.bindData(pdfData, holder.getAdapterPosition());
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    // Logs the call through SafeDK and starts the activity unless the intent is null
    private static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    public class PDFViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding of this row, kept so bindData can reach the widgets without findViewById.
         */
        private ItemPdfBinding binding;

        public PDFViewHolder(ItemPdfBinding itemPdfBinding) {
            super(itemPdfBinding.getRoot());
            binding = itemPdfBinding;
        }

        /**
         * Runs on every bind; the click listeners set here replace those left from the item a
         * recycled view showed before.
         */
        public void bindData(PdfEntityModel pdfEntityModel, final int position) {
            binding.tvNameFile.setText(pdfEntityModel.getName());
            binding.tvDate.setText(TimeUtils.getTimeFromMiliSeconds(pdfEntityModel.getDate()));
            binding.tvSize.setText(AppUtils.getFileLength(pdfEntityModel.getSize()));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, ShowPdfActivity.class);
                    intent.setAction(Intent.ACTION_VIEW);
                    // The file travels as a file URI in the data and as the whole model under
                    // SEND_FILE_PDF, so PdfEntityModel must be Parcelable or Serializable.
                    intent.setData(Uri.fromFile(pdfEntityModel.getFile()));
                    intent.putExtra("SEND_FILE_PDF", pdfEntityModel);
                    startActivitySafely(mContext, intent);
                }
            });
            binding.ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showMenuItemDetails(mContext, view, pdfEntityModel, position);
                }
            });
        }
    }

    /**
     * Builds and shows the row's popup menu; the mContext parameter shadows the field, and
     * position is the index captured at bind time.
     */
    public void showMenuItemDetails(final Context mContext, View view, final PdfEntityModel pdfEntityModel, final int position) {
        PopupMenu popupMenu = new PopupMenu(mContext, view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_item, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                int id = menuItem.getItemId();
                switch (id) {
                    case R.id.menu_rename:
                        RenameDialog renameDialog = new RenameDialog(mContext, R.style.MyThemeDialogNoBg);
                        renameDialog.init(pdfEntityModel, mContext, new RenameDialog.OnResult() {
                            @Override
                            public void rename() {
                                String newName = renameDialog.getNewName();
                                // Only the exact empty string is rejected and shows the enter_text
                                // toast; any other text goes to FilesUtils.rename.
                                if (!"".equals(newName)) {
                                    File res = FilesUtils.rename(mContext, pdfEntityModel.getFile(), newName);
                                    // The old and new paths are both rescanned so the media index
                                    // forgets the old name and lists the renamed file.
                                    FilesUtils.scanFile(mContext,pdfEntityModel.getPath());
                                    FilesUtils.scanFile(mContext,res.getPath());
                                    // A new model is built from the renamed File, so the original
                                    // still carries the old path that updatePath needs below.
                                    PdfEntityModel pdfEntityModelNew = new PdfEntityModel();
                                    pdfEntityModelNew.setPath(res.getPath());
                                    pdfEntityModelNew.setName(res.getName());
                                    pdfEntityModelNew.setDate(res.lastModified());
                                    pdfEntityModelNew.setSize(res.length());
                                    listItems.set(position, pdfEntityModelNew);
                                    notifyDataSetChanged();
                                    PdfRepository.getInstance(mContext).updatePath(pdfEntityModel.getPath(), pdfEntityModelNew.getPath(), pdfEntityModelNew.getName());
                                } else {
                                    Toast.makeText(mContext, mContext.getString(R.string.enter_text), Toast.LENGTH_LONG).show();
                                }
                            }
                        });
                        renameDialog.show();
                        break;
                    case R.id.menu_delete:
                        new AlertDialog.Builder(mContext).setTitle(mContext.getString(R.string.app_name))
                                .setMessage(mContext.getString(R.string.request_delete, pdfEntityModel.getName()))
                                .setNegativeButton(mContext.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .setPositiveButton(mContext.getString(R.string.ok), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // The file is deleted before anything else; if that fails
                                        // only a toast is shown, and the repository, list and view
                                        // stay unchanged.
                                        boolean flag = pdfEntityModel.getFile().delete();
                                        if (!flag) {
                                            Toast.makeText(mContext, mContext.getString(R.string.delete_fail), Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                        PdfRepository.getInstance(mContext).deleteFileById(pdfEntityModel.getPath());
                                        FilesUtils.scanFile(mContext, pdfEntityModel.getPath());
                                        // Later items shift down by one; the full redraw rebinds
                                        // every row so their captured positions match the list
                                        // again.
                                        listItems.remove(position);
                                        notifyDataSetChanged();
                                        dialogInterface.dismiss();
                                    }
                                }).show();
                        break;
                    case R.id.menu_detail:
                        DetailDialog detailDialog = DetailDialog.newInstance(pdfEntityModel, mContext);
                        detailDialog.initData();
                        detailDialog.show();
                        break;
                    case R.id.menu_share:
                        // FileProvider builds a content URI under packageName + ".fileprovider",
                        // which must match the authority of a provider declared by the app, so the
                        // receiving app gets a content URI rather than a bare file path.
                        Uri outputFileUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", pdfEntityModel.getFile());
                        final Intent intentAction = new Intent();
                        intentAction.setAction(Intent.ACTION_SEND);
                        intentAction.setType("application/pdf");
                        String fileName = pdfEntityModel.getFile().getName();
                        // The subject drops every ".pdf" and turns "_" and "-" into spaces:
                        // "my_file-v2.pdf" gives "my_file-v2", then "my file-v2", then "my file
                        // v2".
                        fileName = fileName.replace(".pdf", "").replace("_", " ").replace("-", " ");
                        intentAction.putExtra(Intent.EXTRA_SUBJECT, fileName);
                        intentAction.putExtra(Intent.EXTRA_TEXT, "mypdf");
                        intentAction.putExtra(Intent.EXTRA_STREAM, outputFileUri);
                        try {
                            // Any failure while building or starting the chooser is only printed,
                            // so the popup action ends quietly.
                            Intent i = Intent.createChooser(intentAction, "Share PDF");
                            startActivitySafely(mContext, i);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
                // Returning true marks the menu click handled for every id, matched or not.
                return true;
            }
        });

        popupMenu.show();
    }
    public void addItem(PdfEntityModel pdfEntityModel) {
        listItems.add(pdfEntityModel);
        // The notified index is the new size minus one: appending to 3 items notifies index 3.
        notifyItemInserted(listItems.size() - 1);
    }

    /**
     * pos must lie from 0 to the current size, or List.add throws IndexOutOfBoundsException.
     */
    public void add(int pos, PdfEntityModel pdfEntityModel) {
        listItems.add(pos, pdfEntityModel);
        notifyDataSetChanged();
    }

    public void clear() {
        listItems.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<PdfEntityModel> listItems) {
        this.listItems.addAll(listItems);
        notifyDataSetChanged();
    }

    /**
     * Callback type that receives the tapped PdfEntityModel.
     */
    public interface OnItemClickListener {
        void onItemClick(PdfEntityModel pdfEntityModel);
    }

}
