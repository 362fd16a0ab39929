package uz.nisdikkinchi.bitta.aloqa;

/**
 * Holds the listener that InitApplication.setConnectivityListener registers for network changes.
 */
public class ConnectivityReceiver {

    /**
     * Static, so there is one listener for the whole process and each registration replaces the
     * last.
     */
    public static ConnectivityReceiverListener connectivityReceiverListener;

    public interface ConnectivityReceiverListener {
    }
}
