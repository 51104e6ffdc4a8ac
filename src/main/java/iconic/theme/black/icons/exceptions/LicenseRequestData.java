package iconic.theme.black.icons.exceptions;

/**
 * What a licence check is made for: the app's salt, its package and this device's id.
 */
public final class LicenseRequestData {
    public final byte[] salt;
    public final String packageName;
    public final String deviceId;

    public LicenseRequestData(byte[] salt, String packageName, String deviceId) {
        this.salt = salt;
        this.packageName = packageName;
        this.deviceId = deviceId;
    }
}
