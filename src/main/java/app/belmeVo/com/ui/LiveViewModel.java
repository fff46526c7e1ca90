/*
 * Exposes login, MAC generation, recording, download, EPG and channel-list data to the UI as
 * LiveData. Each request is wired the same way: a public method pushes a value into a private
 * MutableLiveData trigger, Transformations.switchMap turns each new value into a fresh repository
 * or Room query, and the matching getter returns the result. Credentials are copied from
 * PreferencesHelper once in the constructor and reused by the EPG and guide lookups, while the EPG
 * server URL is read from preferences on every request. Triggers are fired with setValue, so
 * callers must be on the main thread, and results arrive only while the returned LiveData is
 * observed.
 */
package app.belmeVo.com.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.belmeVo.com.ZalApp;
import app.belmeVo.com.data.LiveZalRepository;
import app.belmeVo.com.data.db.ZalDB;
import app.belmeVo.com.data.model.Resource;
import app.belmeVo.com.data.model.guide.ChannelGuide;
import app.belmeVo.com.data.model.guide.Epg;
import app.belmeVo.com.data.model.liveCategories.LiveCategoryModel;
import app.belmeVo.com.data.model.liveChannels.ChannelModel;
import app.belmeVo.com.data.model.liveChannels.RecordResponse;
import app.belmeVo.com.data.model.login.LoginBody;
import app.belmeVo.com.data.model.login.LoginResponse;
import app.belmeVo.com.data.model.login.MacResponse;
import app.belmeVo.com.data.sharedPreference.PreferencesHelper;

import java.util.List;

import okhttp3.ResponseBody;

public class LiveViewModel extends ViewModel {
    private ZalDB db;
    private LiveZalRepository repository;
    private PreferencesHelper helper;

    private String BASE_URL = "http://maxi.service.example/panel/activecode2.php";
    private String BASE_URL1 = "http://portal.example/ott/player_api.php";
    /**
     * Both stay null when either stored value is missing, and the EPG and guide requests then pass
     * null credentials to the repository.
     */
    private String userName, password;

    /**
     * Field initializers, including the switchMap wiring below, run before this body. That is fine
     * because their lambdas touch repository, helper and the credentials only when a trigger
     * fires, and by then the constructor has set them.
     */
    public LiveViewModel() {
        helper = ZalApp.getPreferencesHelper();
        repository = LiveZalRepository.getInstance();
        db = ZalApp.getDb();
        // Both values must be present; if either is null, neither is copied, so the fields never
        // hold a half-set pair.
        if (helper.getUserName() != null && helper.getPassword() != null) {
            userName = helper.getUserName();
            password = helper.getPassword();
        }

    }

    private MutableLiveData<String> macTrigger = new MutableLiveData<>();
    /**
     * Each email passed to getMac starts a new MAC request; switchMap detaches the previous
     * request's source, so an older response that arrives late is no longer delivered.
     */
    private LiveData<Resource<MacResponse>> macLiveData = Transformations.switchMap(macTrigger, x -> repository.generateMacLiveData("http://projects.service.example/genmac.php", x));

    public void getMac(String email) {
        macTrigger.setValue(email);
    }

    public LiveData<Resource<MacResponse>> getMacLiveData() {
        return macLiveData;
    }

    private MutableLiveData<LoginBody> loginTrigger = new MutableLiveData<>();
    /**
     * Reads getAcive, getUid, getMacAddress and getApp from the LoginBody when the trigger fires
     * and sends them to BASE_URL.
     */
    private LiveData<Resource<LoginResponse>> loginLiveData = Transformations.switchMap(loginTrigger, x -> repository.getLoginLiveData(BASE_URL, x.getAcive(), x.getUid(), x.getMacAddress(), x.getApp()));

    public void login(LoginBody body) {
        loginTrigger.setValue(body);
    }

    public LiveData<Resource<LoginResponse>> getLoginMACLiveData() {
        return loginLiveData;
    }


    private MutableLiveData<LoginBody> loginUserTrigger = new MutableLiveData<>();
    /**
     * Username/password login against a fixed server, separate from the activation-code login; its
     * own trigger lets both results be observed at once without one replacing the other.
     */
    private LiveData<Resource<LoginResponse>> loginUserLiveData = Transformations.switchMap(loginUserTrigger, x -> repository.getLoginUserLiveData("https://iptv.example/player_api.php", x.getUsername(), x.getPassword()));

    public void login(String user, String pass) {
        loginUserTrigger.setValue(new LoginBody(user, pass));
    }

    public LiveData<Resource<LoginResponse>> getLoginUserLiveData() {
        return loginUserLiveData;
    }

    private MutableLiveData<String> recordTrigger = new MutableLiveData<>();
    private LiveData<Resource<RecordResponse>> recordLiveData = Transformations.switchMap(recordTrigger, x -> repository.getRecordLiveData(x));

    private MutableLiveData<String> downloadRecordTrigger = new MutableLiveData<>();
    /**
     * Emits the raw ResponseBody with no Resource wrapper, unlike the other requests here, so
     * observers receive only the body.
     */
    private LiveData<ResponseBody> downloadRecordLiveData = Transformations.switchMap(downloadRecordTrigger, x -> repository.getDownloadRecordLiveData(x));


    public void record(String date) {
        recordTrigger.setValue(date);
    }

    public void startDownload(String url) {
        downloadRecordTrigger.setValue(url);
    }


    public LiveData<ResponseBody> getDownloadRecordLiveData() {
        return downloadRecordLiveData;
    }

    public LiveData<Resource<RecordResponse>> getRecordLiveData() {
        return recordLiveData;
    }

    /**
     * Returns the same LiveData as getLoginMACLiveData, so observers of either see the
     * activation-code login result, not the username/password one.
     */
    public LiveData<Resource<LoginResponse>> getLoginLiveData() {
        return loginLiveData;
    }

    /**
     * Not trigger-based: every call goes straight to the DAO, so a caller should keep the returned
     * LiveData rather than calling this again for each observe.
     */
    public LiveData<List<LiveCategoryModel>> getCategoryLiveData() {
        return db.getDao().getAllCategories();
    }

    /**
     * Maps sentinel ids to queries: "-1" gives favourites, "-2" gives every channel, and any other
     * value is treated as a category id. A null id throws NullPointerException from the String
     * switch.
     */
    private LiveData<List<ChannelModel>> getChannelsLiveData(String id) {
        LiveData<List<ChannelModel>> listChannels;
        switch (id) {
            case "-1":
                listChannels = db.getDao().getFavoriteChannels();
                break;
            case "-2":
                listChannels = db.getDao().getAllChannels();
                break;
            default:
                listChannels = db.getDao().getChannelsByCategoryId(id);
                break;

        }
        return listChannels;
    }

    /**
     * Synchronous counterpart of getChannelsLiveData with the same sentinel ids; it returns a
     * plain list, so the calling thread waits for the query to finish.
     */
    public List<ChannelModel> getListChannelsByCategoryId(String id) {
        List<ChannelModel> listChannels;
        switch (id) {
            case "-1":
                listChannels = db.getDao().getFavoriteList();
                break;
            case "-2":
                listChannels = db.getDao().getAllChannelsForChannelNumberSearch();
                break;
            default:
                listChannels = db.getDao().getListChannelsByCategoryId(id);
                break;

        }
        return listChannels;
    }

    public ChannelModel getChannelById(int id) {
        return repository.getChannelById(id);
    }


    private MutableLiveData<String> channelsTrigger = new MutableLiveData<>();
    /**
     * Category changes go through switchMap, so an observer keeps one LiveData while the Room
     * query behind it is swapped. For example, getChannelsByCategoryId("-1") followed by ("5")
     * moves from favourites to category 5 without re-observing.
     */
    private LiveData<List<ChannelModel>> channelsLiveData = Transformations.switchMap(channelsTrigger,
            x -> getChannelsLiveData(x));

    public LiveData<List<ChannelModel>> getChannelsLiveData() {
        return channelsLiveData;
    }

    public void getChannelsByCategoryId(String id) {
        channelsTrigger.setValue(id);

    }

    public List<ChannelModel> getAllChannelsForChannelNumberSearch() {
        return repository.getAllChannelsForChannelNumberSearch();
    }

    public void AddChannelToFavorites(ChannelModel channel) {
        repository.AddChannelToFavorites(channel);
    }

    public void RemoveChannelFromFavorites(ChannelModel channel) {
        repository.RemoveChannelFromFavorites(channel);
    }

    public void clear() {
        repository.clearDB();
    }


    private MutableLiveData<String> infoTrigger = new MutableLiveData<>();
    /**
     * Builds the endpoint as the stored base URL plus "/player_api.php?" when the trigger fires,
     * so a URL change in preferences applies to the next request. userName and password stay as
     * read in the constructor, and the action is get_simple_data_table.
     */
    private LiveData<Resource<Epg>> infoLiveData = Transformations.switchMap(infoTrigger, x -> repository.getChannelInfoLiveData(helper.getUrl() + "/player_api.php?", userName, password, "get_simple_data_table", x));

    public void getChannelInfo(String streamId) {
        infoTrigger.setValue(streamId);
    }

    public LiveData<Resource<Epg>> getChannelInfoLiveData() {
        return infoLiveData;
    }


    private MutableLiveData<String> infoShortTrigger = new MutableLiveData<>();
    /**
     * Same request as the full channel info but with action get_short_epg, on its own trigger so
     * the two results are delivered separately.
     */
    private LiveData<Resource<Epg>> infoShortLiveData = Transformations.switchMap(infoShortTrigger, x -> repository.getChannelInfoLiveData(helper.getUrl() + "/player_api.php?", userName, password, "get_short_epg", x));

    public void getChannelShortInfo(String streamId) {
        infoShortTrigger.setValue(streamId);
    }

    public LiveData<Resource<Epg>> getChannelShortInfoLiveData() {
        return infoShortLiveData;
    }

    public ChannelModel getChannelsForChannelNumberSearch(int num) {
        return db.getDao().getChannelsForChannelNumberSearch(num);
    }


       /* tv guide*/

    private MutableLiveData<String> guideTrigger = new MutableLiveData<>();
    /**
     * Guide lookups use a fixed host rather than the preference URL, together with the
     * constructor-time credentials and the given stream id.
     */
    private LiveData<Resource<List<ChannelGuide>>> guideLiveData = Transformations.switchMap(guideTrigger, x -> repository.getTvGuide("https://portal.example/ott/recordedshift.php", userName, password, x));

    public void getChannelsGuide(String streamId) {
        guideTrigger.setValue(streamId);
    }

    public LiveData<Resource<List<ChannelGuide>>> getChannelsGuideLiveData() {
        return guideLiveData;
    }
}
