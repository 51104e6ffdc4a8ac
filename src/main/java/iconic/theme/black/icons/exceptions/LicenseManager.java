/*
 * checkAccess stores the callback, draws a fresh random nonce and binds to the licensing service
 * in the com.android.vending package. Once connected, it calls checkLicense with that nonce, the
 * package name from the validator's data and a new Answer. Answer has the validator turn the reply
 * into an outcome on the calling thread, then posts itself to the main-thread handler, where it
 * unbinds and dispatches to the callback. A failed bind, a RemoteException or a disconnect is fed
 * in as code 257, which the validator maps to 291, so the callback receives onNotLicensed(291).
 */
package iconic.theme.black.icons.exceptions;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.android.vending.licensing.ILicenseResultListener;
import com.android.vending.licensing.ILicensingService;

import java.security.SecureRandom;

/**
 * Asks Google Play's licensing service about this package and hands the outcome to the callback on the main thread.
 * An unreachable service is the retry answer (291).
 */
public final class LicenseManager implements ServiceConnection {
    private final Context context;
    private final LicenseValidator validator;
    private final String key;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LicenseCallback callback;
    private long nonce;
    private boolean bound;

    public LicenseManager(Context context, LicenseValidator validator, String key) {
        this.context = context;
        this.validator = validator;
        this.key = key;
    }

    public void checkAccess(LicenseCallback callback) {
        this.callback = callback;
        // Each check gets a new nonce, and the validator accepts a licensed reply only if its
        // signed data carries this value.
        nonce = new SecureRandom().nextLong();
        bound = context.bindService(new Intent(ILicensingService.ACTION).setPackage("com.android.vending"), this,
                Context.BIND_AUTO_CREATE);
        if (!bound) new Answer().verifyLicense(257, null, null);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        try {
            ILicensingService.Stub.asInterface(binder).checkLicense(nonce, validator.data.packageName, new Answer());
        } catch (RemoteException e) {
            new Answer().verifyLicense(257, null, null);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        new Answer().verifyLicense(257, null, null);
    }

    public void destroy() {
        callback = null;
        // Unbinding only when bound avoids the IllegalArgumentException that unbindService throws
        // for a connection that was never made.
        if (bound) context.unbindService(this);
        bound = false;
    }

    private final class Answer extends ILicenseResultListener.Stub implements Runnable {
        private int outcome;

        @Override
        public void verifyLicense(int code, String signedData, String signature) {
            outcome = validator.validate(key, nonce, code, signedData, signature);
            handler.post(this);
        }

        @Override
        public void run() {
            // Read before destroy clears it, so only the first answer to run reaches the callback;
            // later ones find null and return.
            LicenseCallback answered = callback;
            destroy();
            if (answered == null) return;
            if (outcome == LicenseValidator.LICENSED) answered.onLicensed();
            else if (outcome == 258 || outcome == 259) answered.onCheckError(outcome); // invalid package, uid mismatch
            else answered.onNotLicensed(outcome);
        }
    }
}
