// Stand-in for Play Billing's Purchase: read from its JSON (orderId, productIds, purchaseState 1 = purchased, purchaseToken); Play never hands one here.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class Purchase {
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        this.c = new JSONObject(json);
    }

    public String a() {
        return c.optString("orderId");
    }

    public List<String> b() {
        List<String> products = new ArrayList<>();
        JSONArray ids = c.optJSONArray("productIds");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            products.add(ids.optString(i));
        }
        return products;
    }

    public int c() {
        return c.optInt("purchaseState");
    }

    public String d() {
        return c.optString("purchaseToken");
    }
}
