package app.belmeVo.com.data.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.belmeVo.com.data.model.liveCategories.LiveCategoryModel;
import app.belmeVo.com.data.model.liveChannels.ChannelModel;

@Database(entities = {LiveCategoryModel.class, ChannelModel.class}, version = 1, exportSchema = false)
public abstract class ZalDB extends RoomDatabase {
    public abstract ZalDao getDao();
}
