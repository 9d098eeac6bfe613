/*
 * Shows bookmarks in a RecyclerView, and each row gives a page label and the bookmark name. The
 * constructor keeps the list passed in by reference. The add, remove, setData and clear methods
 * edit that list in place and each then notifies the RecyclerView, while setList only swaps the
 * reference.
 */
package com.rendanor.pdfreader.pdfeditor.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendanor.pdfreader.pdfeditor.R;
import com.rendanor.pdfreader.pdfeditor.model.BookMarkModel;

import java.util.ArrayList;
import java.util.List;

public class BookMarkAdapter extends  RecyclerView.Adapter<BookMarkAdapter.ViewHolder> {
    /**
     * Starts as an empty ArrayList, but the constructor replaces it with the caller's list.
     */
    private List<BookMarkModel> bookMarkModels = new ArrayList<>();
    private Context mContext;

    public BookMarkAdapter(Context context, List<BookMarkModel> bookMarkModels) {
        this.bookMarkModels = bookMarkModels;
        this.mContext = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvPageBM,tvNameBM;

        public ViewHolder(View itemView) {
            super(itemView);
            tvPageBM = itemView.findViewById(R.id.tvPageBM);
            tvNameBM = itemView.findViewById(R.id.tvNameBM);
        }

        public void binData(BookMarkModel bookMarkModel, int position) {
            // The label is the localized page string, a space, and the page number; with a page
            // string of "Page" and page 5 it reads "Page 5".
            tvPageBM.setText(mContext.getString(R.string.page) + " " + bookMarkModel.getPage());
            tvNameBM.setText(bookMarkModel.getName());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pdf_bookmark, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BookMarkModel bookMarkModel = bookMarkModels.get(position);
        holder.binData(bookMarkModel, holder.getAdapterPosition());
    }

    @Override
    public int getItemCount() {
        return bookMarkModels.size();
    }

    public List<BookMarkModel> getList() {
        return bookMarkModels;
    }

    /**
     * Swaps the list without notifying, so the caller must call a notify method before the new
     * list shows.
     */
    public void setList(List<BookMarkModel> bookMarkModelList) {
        this.bookMarkModels = bookMarkModelList;
    }

    public void setData(int position, BookMarkModel bookMarkModel) {
        bookMarkModels.set(position, bookMarkModel);
        notifyItemChanged(position);
    }
    /**
     * Rebinds every row from the current list.
     */
    public void setData(BookMarkModel bookMarkModel) {
        notifyDataSetChanged();
    }

    public void clear() {
        bookMarkModels.clear();
        notifyDataSetChanged();
    }

    /**
     * notifyItemRemoved lets the RecyclerView animate the removal, and rows below shift up by one.
     */
    public void remove(int position) {
        bookMarkModels.remove(position);
        notifyItemRemoved(position);
    }

    public void add(int pos, BookMarkModel bookMarkModel) {
        bookMarkModels.add(pos, bookMarkModel);
        notifyItemInserted(pos);
    }

    public void add(BookMarkModel bookMarkModel) {
        bookMarkModels.add(bookMarkModel);
        // The appended item's index is the new size minus one.
        notifyItemInserted(bookMarkModels.size() - 1);
    }

    public void addAll(List<BookMarkModel> listItems) {
        this.bookMarkModels.addAll(listItems);
        notifyDataSetChanged();
    }
}
