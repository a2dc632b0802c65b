/*
 * Static bitmap and file slots shared across the whole app process.
 */
package ans.myapp.latest2017whatsAppstatus.common;

import android.graphics.Bitmap;

import java.io.File;

public class Utils {

    public static Bitmap bitmap;
    public static File files;
}
