/*
 * Reports whether the device currently has an active network that is connected.
 */
package ans.myapp.latest2017whatsAppstatus.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity check shared by the screens that show ads.
 */
public class Networkcon {

    public static boolean haveNetworkConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no active network, which counts as
        // offline.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
