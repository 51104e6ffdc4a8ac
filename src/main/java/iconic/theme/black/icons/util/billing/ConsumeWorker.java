package iconic.theme.black.icons.util.billing;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * Consumes the purchases off the main thread, ends the helper's async operation and reports the first one's
 * result to the listener through the handler.
 */
public final class ConsumeWorker implements Runnable {
    private final BillingHelper helper;
    private final List<Purchase> purchases;
    private final ConsumeFinishedListener listener;
    private final Handler handler;

    public ConsumeWorker(BillingHelper helper, List<Purchase> purchases, ConsumeFinishedListener listener, Handler handler) {
        this.helper = helper;
        this.purchases = purchases;
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public void run() {
        final List<BillingResult> results = new ArrayList<>();
        for (Purchase purchase : purchases) {
            results.add(helper.consume(purchase));
        }
        helper.endAsyncOperation();
        if (!helper.disposed && listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onConsumeFinished(purchases.get(0), results.get(0));
                }
            });
        }
    }
}
