package ans.myapp.latest2017whatsAppstatus.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file, read with getData and written with putData.
 */
public class PreferenceUtil {

    private static final String PREF_NAME = "status_pref";

    public static SharedPreferences getData(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor putData(Context context) {
        return getData(context).edit();
    }
}
