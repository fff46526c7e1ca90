package app.belmeVo.com.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.belmeVo.com.data.model.Resource;

import java.util.ArrayList;
import java.util.List;

// Runs the trigger and idles the main looper until the LiveData gives a value that is not LOADING.
final class Await {
    static <T> T value(LiveData<T> data, Runnable trigger) throws InterruptedException {
        List<T> seen = new ArrayList<>();
        Observer<T> observer = value -> {
            if (!(value instanceof Resource) || ((Resource<?>) value).status != Resource.Status.LOADING) {
                seen.add(value);
            }
        };
        data.observeForever(observer);
        seen.clear();
        trigger.run();
        for (int i = 0; i < 400 && seen.isEmpty(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        data.removeObserver(observer);
        assertFalse("no value arrived", seen.isEmpty());
        return seen.get(0);
    }
}
