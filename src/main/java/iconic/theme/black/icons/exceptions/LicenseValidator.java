package iconic.theme.black.icons.exceptions;

import android.content.Context;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Turns the licensing service's answer into an outcome: 0 licensed, 291 retry, otherwise the answer's code.
 */
public final class LicenseValidator {
    public static final int LICENSED = 0;
    public static final int NOT_LICENSED = 1;
    public static final int RETRY = 291;
    final Context context;
    final LicenseRequestData data;

    public LicenseValidator(Context context, LicenseRequestData data) {
        this.context = context;
        this.data = data;
    }

    int validate(String key, long nonce, int code, String signedData, String signature) {
        switch (code) {
            case 0: // licensed
            case 2: // licensed, old key
                return signed(key, nonce, signedData, signature) ? LICENSED : NOT_LICENSED;
            case 4: // server failure
            case 5: // over quota
            case 257: // error contacting server
                return RETRY;
            default:
                return code;
        }
    }

    // The answer counts only when signed with the app's key and made for this check (code|nonce|package|...).
    private boolean signed(String key, long nonce, String signedData, String signature) {
        try {
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(key, 0))));
            verifier.update(signedData.getBytes("UTF-8"));
            String[] fields = signedData.split("\\|");
            return verifier.verify(Base64.decode(signature, 0)) && fields[1].equals(Long.toString(nonce))
                    && fields[2].equals(data.packageName);
        } catch (Exception e) {
            return false;
        }
    }
}
