/*
 * Offers three subscription plans in a dialog and starts the chosen purchase through IAPUtils.
 * show displays the dialog only when IAPUtils reports no premium status. Only after that does it
 * look up the views, attach the pay handlers and fill in the prices, so the views are bound once
 * the layout is showing. Each pay button starts its plan's subscription flow when the context is
 * an Activity, and closes the dialog either way.
 */
package com.rendanor.pdfreader.pdfeditor.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.mb.IAPUtils;
import com.rendanor.pdfreader.pdfeditor.R;

public class DialogRemoveAds extends Dialog {
    private boolean isDismiss = false;
    private String txtTimeSub = "six_month";
    private Context mContext;
    private TextView tvPrice1, tvPrice2, tvPrice3;
    private Button btnPay1, btnPay2, btnPay3,btnSkip;

    /**
     * Uses the default dialog theme. The transparent window background lets the layout's own
     * background show in place of the default frame.
     */
    public DialogRemoveAds(@NonNull Context context) {
        super(context);
        mContext = context;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_remove_ads);
    }


    /**
     * Formats a millisecond duration as HH:MM:SS, or MM:SS under one hour. For example,
     * 3,725,000 gives 01:02:05 and 65,000 gives 01:05. Hours above 99 print more than two digits.
     */
    private String converTime(long time) {
        long seconds = time / 1000;
        int hh = (int) (seconds / 3600);
        String shh = String.format("%02d", hh);
        seconds = seconds % 3600;
        int mm = (int) (seconds / 60);
        String smm = String.format("%02d", mm);
        seconds = seconds % 60;
        String sss = String.format("%02d", seconds);
        String convtime = "";
        if (hh != 0) convtime = shh + ":" + smm + ":" + sss;
        else convtime = smm + ":" + sss;
        return convtime;
    }

    /**
     * Runs on every show for a non-premium user. Repeated shows look the views up again and
     * replace the click listeners instead of stacking them.
     */
    private void findViews() {
        tvPrice1 = findViewById(R.id.tv_dialog_remove_ads__price1);
        tvPrice2 = findViewById(R.id.tv_dialog_remove_ads__price2);
        tvPrice3 = findViewById(R.id.tv_dialog_remove_ads__price3);
        btnPay1 = findViewById(R.id.btn_dialog_remove_ads__pay1);
        btnPay2 = findViewById(R.id.btn_dialog_remove_ads__pay2);
        btnPay3 = findViewById(R.id.btn_dialog_remove_ads__pay3);

        btnPay1.setOnClickListener(v -> {
            // The purchase flow needs an Activity. With any other context, the button only
            // dismisses the dialog.
            if (mContext instanceof Activity) {
                IAPUtils.getInstance().callSubcriptions((Activity) mContext,"free_trial");
            }
            dismiss();
        });
        btnPay2.setOnClickListener(v -> {
            if (mContext instanceof Activity) {
                IAPUtils.getInstance().callSubcriptions((Activity) mContext,"one_month");
            }
            dismiss();
        });
        btnPay3.setOnClickListener(v -> {
            if (mContext instanceof Activity) {
                IAPUtils.getInstance().callSubcriptions((Activity) mContext,"one_year");
            }
            dismiss();
        });
        // The first price is wrapped between the then and affter_then strings; the other two are
        // shown bare. Any exception, for example a null result from getSubcriptionById, is
        // printed. Prices not yet set when it is thrown keep their layout text.
        try {
            String then = mContext.getString(R.string.then);
            String affter_then = mContext.getString(R.string.affter_then);
            tvPrice1.setText(then + IAPUtils.getInstance().getSubcriptionById("free_trial").getPrice() + affter_then);
            tvPrice2.setText(IAPUtils.getInstance().getSubcriptionById("one_month").getPrice());
            tvPrice3.setText(IAPUtils.getInstance().getSubcriptionById("one_year").getPrice());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void dismiss() {
        super.dismiss();
        isDismiss = true;
    }

    @Override
    public void show() {
        // Premium users never see the dialog, and its views are never looked up.
        if (!IAPUtils.getInstance().isPremium()) {
            super.show();
            findViews();
        }
    }
}
