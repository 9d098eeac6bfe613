// Stand-in for the billing library (IAPUtils): no store is reached. Prices are those of the three
// products the remove-ads dialog names; a purchase request is only recorded, so the user stays
// unpaid. Only a test's own call to setPremium makes the user premium.
package com.facebook.mb;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class IAPUtils {
    private static final IAPUtils INSTANCE = new IAPUtils();
    private final List<String> requests = new ArrayList<>();
    private boolean premium;

    public static IAPUtils getInstance() {
        return INSTANCE;
    }

    public boolean isPremium() {
        return premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public Subcription getSubcriptionById(String id) {
        switch (id) {
            case "free_trial":
                return new Subcription("$2.99");
            case "one_month":
                return new Subcription("$4.99");
            case "one_year":
                return new Subcription("$29.99");
            default:
                return null;
        }
    }

    public void callSubcriptions(Activity activity, String id) {
        requests.add(id);
    }

    /** The product ids asked for so far, oldest first. */
    public List<String> getRequests() {
        return requests;
    }

    public static class Subcription {
        private final String price;

        Subcription(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }
    }
}
