/*
 * Binds to the Play billing service and checks in-app support, then fetches purchases by SKU and
 * consumes them, reporting each outcome as a BillingResult. startSetup must come first: its bind
 * leads to onServiceConnected, which stores the service and sets the setupDone flag that
 * launchPurchaseFlow requires. asyncOperation lets one purchase or consume run at a time;
 * launchPurchaseFlow ends its own, while a consume run is ended by ConsumeWorker after it calls
 * consume for each purchase. dispose unbinds and marks the helper disposed, so later calls throw
 * and late connections and ConsumeWorker reports are dropped.
 */
package iconic.theme.black.icons.util.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

/**
 * Talks to Google Play's in-app billing service (API 3, in-app items): setup, buying a SKU, consuming a purchase.
 */
public final class BillingHelper implements ServiceConnection {
    private final Context context;
    /**
     * Null until the service connects, and again after a disconnect or dispose.
     */
    private IInAppBillingService service;
    private BillingSetupListener setupListener;
    private boolean setupDone;
    /**
     * Package-private so ConsumeWorker can skip its report once the helper is disposed.
     */
    boolean disposed;
    /**
     * Records whether bindService succeeded, so dispose unbinds only a real binding.
     */
    private boolean bound;
    /**
     * Name of the running purchase or consume, or null when none runs; read and written only in
     * the synchronized start and end methods.
     */
    private String asyncOperation;

    public BillingHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public void startSetup(BillingSetupListener listener) {
        ensureNotDisposed();
        if (setupDone) throw new IllegalStateException("Billing already set up");
        setupListener = listener;
        bound = context.bindService(new Intent(IInAppBillingService.ACTION).setPackage("com.android.vending"), this,
                Context.BIND_AUTO_CREATE);
        // A refused bind is reported at once with code 3, and the listener is dropped so no later
        // connection callback reaches it.
        if (!bound) {
            setupListener = null;
            listener.onIabSetupFinished(new BillingResult(3, "Billing service not available"));
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        if (disposed) return;
        service = IInAppBillingService.Stub.asInterface(binder);
        int response;
        try {
            // Asks about API version 3 and the "inapp" type; any code but 0 leaves setupDone
            // false, and a failed remote call is reported as -1001.
            response = service.isBillingSupported(3, context.getPackageName(), "inapp");
        } catch (RemoteException e) {
            response = -1001;
        }
        setupDone = response == 0;
        if (setupListener != null) {
            setupListener.onIabSetupFinished(new BillingResult(response, setupDone ? "Set up"
                    : "Billing not supported"));
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }

    public void launchPurchaseFlow(String sku, PurchaseFinishedListener listener) {
        ensureNotDisposed();
        if (!setupDone) {
            listener.onIabPurchaseFinished(new BillingResult(3, "Billing not set up"), null);
            return;
        }
        startAsyncOperation("launchPurchaseFlow");
        BillingResult result;
        Purchase purchase = null;
        try {
            // The response code and purchase JSON are read from this bundle; a response of 0 with
            // JSON lacking productId or purchaseToken ends in the JSONException branch as -1002.
            Bundle answer = service.getBuyIntent(3, context.getPackageName(), sku, "inapp", "");
            int response = answer.getInt("RESPONSE_CODE");
            if (response == 0) {
                purchase = new Purchase(answer.getString("INAPP_PURCHASE_DATA"));
                result = new BillingResult(0, "Success");
            } else {
                result = new BillingResult(response, "Not bought");
            }
        } catch (RemoteException e) {
            result = new BillingResult(-1001, "Billing service failed");
        } catch (JSONException e) {
            result = new BillingResult(-1002, "Unreadable purchase data");
        }
        // Both exceptions are caught above, so every path reaches this line and a later purchase
        // can start.
        endAsyncOperation();
        listener.onIabPurchaseFinished(result, purchase);
    }

    /**
     * Makes no setup or operation check of its own and returns -1001 when the call fails; the
     * message ends with the SKU, e.g. "Consumed " followed by the purchase's productId.
     */
    BillingResult consume(Purchase purchase) {
        try {
            int response = service.consumePurchase(3, context.getPackageName(), purchase.token);
            return new BillingResult(response, (response == 0 ? "Consumed " : "Not consumed: ")
                    + purchase.sku);
        } catch (RemoteException e) {
            return new BillingResult(-1001, "Billing service failed");
        }
    }

    public void ensureNotDisposed() {
        if (disposed) throw new IllegalStateException("Billing helper disposed");
    }

    public void ensureSetup(String operation) {
        if (!setupDone) throw new IllegalStateException("Billing not set up: " + operation);
    }

    /**
     * Throws if another operation is still marked, naming both, e.g. when launchPurchaseFlow
     * starts while a consume run is marked.
     */
    public synchronized void startAsyncOperation(String operation) {
        if (asyncOperation != null) {
            throw new IllegalStateException("Cannot start " + operation + " while " + asyncOperation + " runs");
        }
        asyncOperation = operation;
    }

    synchronized void endAsyncOperation() {
        asyncOperation = null;
    }

    /**
     * Works without a prior setup: unbinding happens only when bound, and afterwards
     * ensureNotDisposed makes startSetup and launchPurchaseFlow throw.
     */
    public void dispose() {
        setupDone = false;
        setupListener = null;
        if (bound) context.unbindService(this);
        bound = false;
        disposed = true;
        service = null;
    }
}
