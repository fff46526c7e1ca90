package app.belmeVo.com;

import android.app.Application;

import androidx.room.Room;

import app.belmeVo.com.data.db.ZalDB;
import app.belmeVo.com.data.sharedPreference.PreferencesHelper;

public class ZalApp extends Application {
    private static PreferencesHelper preferencesHelper;
    private static ZalDB db;

    @Override
    public void onCreate() {
        super.onCreate();
        preferencesHelper = new PreferencesHelper(this);
        // LiveViewModel runs its list queries on the calling thread.
        db = Room.databaseBuilder(this, ZalDB.class, "zal.db").allowMainThreadQueries().build();
    }

    public static PreferencesHelper getPreferencesHelper() {
        return preferencesHelper;
    }

    public static ZalDB getDb() {
        return db;
    }
}
