/*
 * Parses a purchase JSON string into the SKU and token that consuming needs, keeping the raw text
 * for toString; a missing productId or purchaseToken throws JSONException.
 */
package iconic.theme.black.icons.util.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase as the billing service reports it (INAPP_PURCHASE_DATA).
 */
public final class Purchase {
    public final String sku;
    public final String token;
    public final String json;

    public Purchase(String json) throws JSONException {
        JSONObject data = new JSONObject(json);
        this.json = json;
        sku = data.getString("productId");
        token = data.getString("purchaseToken");
    }

    @Override
    public String toString() {
        return "Purchase: " + json;
    }
}
