package app.belmeVo.com.data.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import app.belmeVo.com.data.model.liveCategories.LiveCategoryModel;
import app.belmeVo.com.data.model.liveChannels.ChannelModel;

import java.util.List;

@Dao
public interface ZalDao {
    @Query("SELECT * FROM categories")
    LiveData<List<LiveCategoryModel>> getAllCategories();

    @Query("SELECT * FROM channels WHERE favorite = 1 ORDER BY num")
    LiveData<List<ChannelModel>> getFavoriteChannels();

    @Query("SELECT * FROM channels ORDER BY num")
    LiveData<List<ChannelModel>> getAllChannels();

    @Query("SELECT * FROM channels WHERE categoryId = :categoryId ORDER BY num")
    LiveData<List<ChannelModel>> getChannelsByCategoryId(String categoryId);

    @Query("SELECT * FROM channels WHERE favorite = 1 ORDER BY num")
    List<ChannelModel> getFavoriteList();

    @Query("SELECT * FROM channels ORDER BY num")
    List<ChannelModel> getAllChannelsForChannelNumberSearch();

    @Query("SELECT * FROM channels WHERE categoryId = :categoryId ORDER BY num")
    List<ChannelModel> getListChannelsByCategoryId(String categoryId);

    @Query("SELECT * FROM channels WHERE num = :num LIMIT 1")
    ChannelModel getChannelsForChannelNumberSearch(int num);

    @Query("SELECT * FROM channels WHERE streamId = :streamId")
    ChannelModel getChannelById(int streamId);

    @Query("UPDATE channels SET favorite = :favorite WHERE streamId = :streamId")
    void setFavorite(int streamId, boolean favorite);

    @Query("DELETE FROM channels")
    void deleteChannels();

    @Query("DELETE FROM categories")
    void deleteCategories();
}
