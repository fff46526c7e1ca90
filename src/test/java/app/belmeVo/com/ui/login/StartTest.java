package app.belmeVo.com.ui.login;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import app.belmeVo.com.ZalApp;
import app.belmeVo.com.ui.Choose;
import app.belmeVo.com.ui.LiveViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void loginStartsWithItsViewModelAndChooseOpens() throws Exception {
        // As Android does: the launcher activity that the manifest names, under the manifest's application.
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Login login = (Login) Robolectric.buildActivity(launcher, launch).setup().get();

        assertTrue(login.getApplication() instanceof ZalApp);
        assertNotNull(ZalApp.getPreferencesHelper());
        assertNotNull(ZalApp.getDb());
        assertNotNull(login.viewModel);
        assertSame(login.viewModel, new ViewModelProvider(login).get(LiveViewModel.class));
        assertNotNull(Robolectric.buildActivity(Choose.class).setup().get().getWindow());
    }
}
