package app.belmeVo.com.data.sharedPreference;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesHelper {
    private static final String USER_NAME = "user_name";
    private static final String PASSWORD = "password";
    private static final String URL = "url";

    private final SharedPreferences preferences;

    public PreferencesHelper(Context context) {
        preferences = context.getSharedPreferences("zal_prefs", Context.MODE_PRIVATE);
    }

    public String getUserName() {
        return preferences.getString(USER_NAME, null);
    }

    public void setUserName(String userName) {
        preferences.edit().putString(USER_NAME, userName).apply();
    }

    public String getPassword() {
        return preferences.getString(PASSWORD, null);
    }

    public void setPassword(String password) {
        preferences.edit().putString(PASSWORD, password).apply();
    }

    public String getUrl() {
        return preferences.getString(URL, null);
    }

    public void setUrl(String url) {
        preferences.edit().putString(URL, url).apply();
    }
}
