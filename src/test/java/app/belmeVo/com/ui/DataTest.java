package app.belmeVo.com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.belmeVo.com.ZalApp;
import app.belmeVo.com.data.model.liveCategories.LiveCategoryModel;
import app.belmeVo.com.data.model.liveChannels.ChannelModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// LiveViewModel's local data, on rows that the test puts into the app's database.
@RunWith(RobolectricTestRunner.class)
public class DataTest {
    private LiveViewModel model;

    @Before
    public void fill() {
        SupportSQLiteDatabase db = ZalApp.getDb().getOpenHelper().getWritableDatabase();
        db.execSQL("INSERT INTO categories (categoryId, categoryName) VALUES (?, ?), (?, ?)",
                new Object[]{"1", "News", "2", "Kids"});
        String channel = "INSERT INTO channels (streamId, num, name, categoryId, favorite) VALUES (?, ?, ?, ?, ?)";
        db.execSQL(channel, new Object[]{101, 1, "News One", "1", 0});
        db.execSQL(channel, new Object[]{102, 2, "Cartoons", "2", 1});
        db.execSQL(channel, new Object[]{103, 3, "News Two", "1", 0});
        model = new LiveViewModel();
    }

    private static List<Integer> ids(List<ChannelModel> channels) {
        List<Integer> ids = new ArrayList<>();
        for (ChannelModel channel : channels) {
            ids.add(channel.streamId);
        }
        return ids;
    }

    @Test
    public void categoriesAreListed() throws Exception {
        List<LiveCategoryModel> categories = Await.value(model.getCategoryLiveData(), () -> { });
        assertEquals(2, categories.size());
        assertEquals("News", categories.get(0).categoryName);
    }

    @Test
    public void channelsOfACategoryOfTheFavouritesAndAll() throws Exception {
        String[][] cases = {{"1", "[101, 103]"}, {"-1", "[102]"}, {"-2", "[101, 102, 103]"}};
        for (String[] c : cases) {
            assertEquals(c[1], ids(Await.value(model.getChannelsLiveData(), () -> model.getChannelsByCategoryId(c[0]))).toString());
            assertEquals(c[1], ids(model.getListChannelsByCategoryId(c[0])).toString());
        }
    }

    @Test
    public void channelByIdByNumberAndAllForTheNumberSearch() {
        assertEquals("Cartoons", model.getChannelById(102).name);
        assertEquals(103, model.getChannelsForChannelNumberSearch(3).streamId);
        assertNull(model.getChannelsForChannelNumberSearch(9));
        assertEquals("[101, 102, 103]", ids(model.getAllChannelsForChannelNumberSearch()).toString());
    }

    @Test
    public void favouritesAreAddedAndRemoved() {
        model.AddChannelToFavorites(model.getChannelById(101));
        assertEquals("[101, 102]", ids(model.getListChannelsByCategoryId("-1")).toString());
        model.RemoveChannelFromFavorites(model.getChannelById(102));
        assertEquals("[101]", ids(model.getListChannelsByCategoryId("-1")).toString());
    }

    @Test
    public void clearEmptiesTheLocalData() throws Exception {
        model.clear();
        assertTrue(model.getListChannelsByCategoryId("-2").isEmpty());
        assertTrue(Await.value(model.getCategoryLiveData(), () -> { }).isEmpty());
    }
}
