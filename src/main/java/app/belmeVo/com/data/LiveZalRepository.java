package app.belmeVo.com.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.belmeVo.com.ZalApp;
import app.belmeVo.com.data.db.ZalDao;
import app.belmeVo.com.data.model.Resource;
import app.belmeVo.com.data.model.guide.ChannelGuide;
import app.belmeVo.com.data.model.guide.Epg;
import app.belmeVo.com.data.model.liveChannels.ChannelModel;
import app.belmeVo.com.data.model.liveChannels.RecordResponse;
import app.belmeVo.com.data.model.login.LoginResponse;
import app.belmeVo.com.data.model.login.MacResponse;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public class LiveZalRepository {
    private static final String RECORD_URL = "http://portal.example/ott/record.php";
    private static LiveZalRepository instance;

    interface Api {
        @GET
        Call<MacResponse> generateMac(@Url String url, @Query("email") String email);

        @GET
        Call<LoginResponse> activate(@Url String url, @Query("active") String active, @Query("uid") String uid,
                                     @Query("mac") String mac, @Query("app") String app);

        @GET
        Call<LoginResponse> login(@Url String url, @Query("username") String username, @Query("password") String password);

        @GET
        Call<Epg> channelInfo(@Url String url, @Query("username") String username, @Query("password") String password,
                              @Query("action") String action, @Query("stream_id") String streamId);

        @GET
        Call<List<ChannelGuide>> tvGuide(@Url String url, @Query("username") String username,
                                         @Query("password") String password, @Query("stream_id") String streamId);

        @GET
        Call<RecordResponse> record(@Url String url, @Query("date") String date);

        @GET
        Call<ResponseBody> download(@Url String url);
    }

    private final Api api = new Retrofit.Builder()
            .baseUrl("http://portal.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Api.class);

    public static synchronized LiveZalRepository getInstance() {
        if (instance == null) {
            instance = new LiveZalRepository();
        }
        return instance;
    }

    private ZalDao dao() {
        return ZalApp.getDb().getDao();
    }

    // LOADING first, then SUCCESS with the body of a 2xx answer, or ERROR for any other answer or a failure.
    private <T> LiveData<Resource<T>> load(Call<T> call) {
        MutableLiveData<Resource<T>> data = new MutableLiveData<>();
        data.setValue(Resource.loading());
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                data.postValue(response.isSuccessful()
                        ? Resource.success(response.body())
                        : Resource.error(response.code() + " " + response.message()));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                data.postValue(Resource.error(t.getMessage()));
            }
        });
        return data;
    }

    public LiveData<Resource<MacResponse>> generateMacLiveData(String url, String email) {
        return load(api.generateMac(url, email));
    }

    public LiveData<Resource<LoginResponse>> getLoginLiveData(String url, String active, String uid, String mac, String app) {
        return load(api.activate(url, active, uid, mac, app));
    }

    public LiveData<Resource<LoginResponse>> getLoginUserLiveData(String url, String username, String password) {
        return load(api.login(url, username, password));
    }

    public LiveData<Resource<Epg>> getChannelInfoLiveData(String url, String username, String password, String action, String streamId) {
        return load(api.channelInfo(url, username, password, action, streamId));
    }

    public LiveData<Resource<List<ChannelGuide>>> getTvGuide(String url, String username, String password, String streamId) {
        return load(api.tvGuide(url, username, password, streamId));
    }

    public LiveData<Resource<RecordResponse>> getRecordLiveData(String date) {
        return load(api.record(RECORD_URL, date));
    }

    // The file's bytes, or null when the download fails.
    public LiveData<ResponseBody> getDownloadRecordLiveData(String url) {
        MutableLiveData<ResponseBody> data = new MutableLiveData<>();
        api.download(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }

    public ChannelModel getChannelById(int id) {
        return dao().getChannelById(id);
    }

    public List<ChannelModel> getAllChannelsForChannelNumberSearch() {
        return dao().getAllChannelsForChannelNumberSearch();
    }

    public void AddChannelToFavorites(ChannelModel channel) {
        dao().setFavorite(channel.streamId, true);
    }

    public void RemoveChannelFromFavorites(ChannelModel channel) {
        dao().setFavorite(channel.streamId, false);
    }

    public void clearDB() {
        dao().deleteChannels();
        dao().deleteCategories();
    }
}
