package app.belmeVo.com.ui.login;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import app.belmeVo.com.ZalApp;
import app.belmeVo.com.ui.Choose;
import app.belmeVo.com.ui.LiveViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void loginStartsWithItsViewModelAndChooseOpens() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();

        assertTrue(login.getApplication() instanceof ZalApp);
        assertNotNull(ZalApp.getPreferencesHelper());
        assertNotNull(ZalApp.getDb());
        assertNotNull(login.viewModel);
        assertSame(login.viewModel, new ViewModelProvider(login).get(LiveViewModel.class));
        assertNotNull(Robolectric.buildActivity(Choose.class).setup().get().getWindow());
    }
}
