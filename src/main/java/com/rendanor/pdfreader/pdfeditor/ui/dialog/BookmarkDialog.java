/*
 * Lists a document's bookmarks in a dialog and reports the tapped one to a caller callback. The
 * constructor inflates the layout and attaches the row-touch and back handlers. newInstance stores
 * the title, list and callback, but the list only appears once the caller also calls initData.
 * Tapping a row passes the adapter's item at that position to OnResult.selectBookmar and closes
 * the dialog. The back view closes it without a result.
 */
package com.rendanor.pdfreader.pdfeditor.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.rendanor.pdfreader.pdfeditor.R;
import com.rendanor.pdfreader.pdfeditor.config.RecyclerItemClickListener;
import com.rendanor.pdfreader.pdfeditor.databinding.DialogBookmarkBinding;
import com.rendanor.pdfreader.pdfeditor.model.BookMarkModel;
import com.rendanor.pdfreader.pdfeditor.ui.adapter.BookMarkAdapter;

import java.util.ArrayList;

public class BookmarkDialog extends Dialog {

    private Context context;
    private DialogBookmarkBinding binding;
    private String name;
    private BookMarkAdapter bookmarkAdapter;
    private OnResult onResult;
    private ArrayList<BookMarkModel> bookMarkModels;

    public BookmarkDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        binding = DialogBookmarkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.context = context;
        initControl();
    }

    public static BookmarkDialog newInstance(Context context, String name, ArrayList< BookMarkModel > bookMarkModels, OnResult onResult) {
        BookmarkDialog dialog = new BookmarkDialog(context, R.style.MyThemeDialogNoBg);
        dialog.onResult = onResult;
        dialog.context = context;
        dialog.bookMarkModels = bookMarkModels;
        dialog.name = name;
        return dialog;
    }

    public interface  OnResult{
        public void selectBookmar(BookMarkModel bookMarkModel);
    }

    /**
     * Precondition: newInstance has set bookMarkModels to a non-null list. An empty list shows the
     * no-bookmark message and hides the list; a non-empty list does the reverse. INVISIBLE keeps
     * the hidden view's layout space. The adapter is built in both cases. A null name leaves the
     * layout's title text unchanged.
     */
    public void initData() {
        if(name != null) {
            binding.tvName.setText(name);
        }

        if(bookMarkModels.size() == 0){
            binding.tvNoBookmark.setVisibility(View.VISIBLE);
            binding.lvBookmark.setVisibility(View.INVISIBLE);
        }else{
            binding.tvNoBookmark.setVisibility(View.INVISIBLE);
            binding.lvBookmark.setVisibility(View.VISIBLE);
        }
        bookmarkAdapter = new BookMarkAdapter( context,bookMarkModels);
        binding.lvBookmark.setAdapter(bookmarkAdapter);
    }


    private void initControl() {

        // This is registered in the constructor, before newInstance sets onResult. The listener
        // reads onResult and bookmarkAdapter only when a row is tapped, so newInstance and
        // initData must both have run before the user can tap.
        binding.lvBookmark.addOnItemTouchListener(new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            onResult.selectBookmar(bookmarkAdapter.getList().get(position));
                dismiss();
            }
        }));


        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });




    }

}
