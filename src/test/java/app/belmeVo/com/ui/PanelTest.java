package app.belmeVo.com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import app.belmeVo.com.ZalApp;
import app.belmeVo.com.data.model.Resource;
import app.belmeVo.com.data.model.guide.ChannelGuide;
import app.belmeVo.com.data.model.guide.Epg;
import app.belmeVo.com.data.model.liveChannels.RecordResponse;
import app.belmeVo.com.data.model.login.LoginBody;
import app.belmeVo.com.data.model.login.LoginResponse;
import app.belmeVo.com.data.model.login.MacResponse;
import app.belmeVo.com.data.sharedPreference.PreferencesHelper;

import java.net.ServerSocket;
import java.util.List;

import okhttp3.ResponseBody;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.PanelStub;

// LiveViewModel's network calls against the panel stand-in, reached through the JVM's proxy settings.
@RunWith(RobolectricTestRunner.class)
public class PanelTest {
    private static ServerSocket panel;

    // Started in the first test, once Robolectric has put in the security providers that the
    // stand-in's TLS must use as well.
    @Before
    public void startPanel() throws Exception {
        if (panel == null) {
            panel = PanelStub.start(0);
            for (String scheme : new String[] {"http", "https"}) {
                System.setProperty(scheme + ".proxyHost", "127.0.0.1");
                System.setProperty(scheme + ".proxyPort", String.valueOf(panel.getLocalPort()));
            }
        }
    }

    @AfterClass
    public static void stopPanel() throws Exception {
        for (String scheme : new String[] {"http", "https"}) {
            System.clearProperty(scheme + ".proxyHost");
            System.clearProperty(scheme + ".proxyPort");
        }
        panel.close();
    }

    private static LiveViewModel signedIn() {
        PreferencesHelper helper = ZalApp.getPreferencesHelper();
        helper.setUserName("demo");
        helper.setPassword("demo123");
        helper.setUrl("http://portal.example/ott");
        return new LiveViewModel();
    }

    @Test
    public void signInAcceptsTheRightPasswordOnly() throws Exception {
        LiveViewModel model = new LiveViewModel();
        LoginResponse ok = Await.value(model.getLoginUserLiveData(), () -> model.login("demo", "demo123")).data;
        assertEquals(1, ok.auth);
        assertEquals("Active", ok.status);
        assertTrue(ok.url, ok.url.startsWith("https://"));
        LoginResponse refused = Await.value(model.getLoginUserLiveData(), () -> model.login("demo", "wrong")).data;
        assertEquals(0, refused.auth);
    }

    @Test
    public void activationIsRefused() throws Exception {
        LiveViewModel model = new LiveViewModel();
        Resource<LoginResponse> answer = Await.value(model.getLoginMACLiveData(),
                () -> model.login(new LoginBody("123456", "uid", "00:1A:79:00:00:01", "app")));
        assertEquals(Resource.Status.SUCCESS, answer.status);
        assertEquals(0, answer.data.auth);
    }

    @Test
    public void macComesFromTheEmailAndAnEmptyOneIsAnError() throws Exception {
        LiveViewModel model = new LiveViewModel();
        String mac = Await.value(model.getMacLiveData(), () -> model.getMac("viewer@mail.example")).data.mac;
        assertTrue(mac, mac.matches("00:1A:79(:[0-9A-F]{2}){3}"));
        assertEquals(mac, Await.value(model.getMacLiveData(), () -> model.getMac("viewer@mail.example")).data.mac);
        Resource<MacResponse> empty = Await.value(model.getMacLiveData(), () -> model.getMac(""));
        assertEquals(Resource.Status.ERROR, empty.status);
        assertTrue(empty.message, empty.message.startsWith("400"));
    }

    @Test
    public void listingsUseTheSavedSession() throws Exception {
        LiveViewModel model = signedIn();
        Epg all = Await.value(model.getChannelInfoLiveData(), () -> model.getChannelInfo("101")).data;
        assertEquals(5, all.listings.size());
        assertEquals("Morning News", all.listings.get(0).title);
        Epg few = Await.value(model.getChannelShortInfoLiveData(), () -> model.getChannelShortInfo("101")).data;
        assertEquals(4, few.listings.size());
    }

    @Test
    public void guideListsTheRecordedShows() throws Exception {
        LiveViewModel model = signedIn();
        List<ChannelGuide> shows = Await.value(model.getChannelsGuideLiveData(), () -> model.getChannelsGuide("101")).data;
        assertEquals(2, shows.size());
        assertEquals("Late Show", shows.get(1).title);
    }

    @Test
    public void recordingOfADateDownloads() throws Exception {
        LiveViewModel model = new LiveViewModel();
        RecordResponse record = Await.value(model.getRecordLiveData(), () -> model.record("2026-12-14")).data;
        LiveData<ResponseBody> download = model.getDownloadRecordLiveData();
        assertEquals("recording of the evening news, 2026-12-14\n",
                Await.value(download, () -> model.startDownload(record.url)).string());
        assertNull(Await.value(download, () -> model.startDownload(record.url + ".missing")));
        assertEquals(Resource.Status.ERROR, Await.value(model.getRecordLiveData(), () -> model.record("2026-12-13")).status);
    }
}
