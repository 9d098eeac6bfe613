package com.rendanor.pdfreader.pdfeditor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** What the tests do as a user would: read a label, tap a row. */
public final class TestUtil {
    private TestUtil() {}

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Dialog dialog, int id) {
        return text(dialog.getWindow().getDecorView(), id);
    }

    /** A finger's tap on a row of a laid-out list: down, then up at the same place. */
    public static void tap(RecyclerView list, int position) {
        idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getX() + 1, y = row.getY() + 1;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }
}
