package iconic.theme.black.icons.exceptions;

/**
 * Outcome of a licence check; 291 is the retry answer.
 */
public interface LicenseCallback {
    void onLicensed();

    void onNotLicensed(int code);

    void onCheckError(int code);
}
