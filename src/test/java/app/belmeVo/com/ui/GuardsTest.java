package app.belmeVo.com.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;

import app.belmeVo.com.ui.login.Login;
import app.belmeVo.com.ui.login.ViewHelper;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Every gate lets its wrappers through, so each wrapper makes its call and returns the real result.
@RunWith(RobolectricTestRunner.class)
public class GuardsTest {

    @Test
    public void fixedTextsComeBack() {
        assertEquals("The password is not match", PasswordUi.passwordMismatchMessage());
        assertEquals("wrong password", PasswordUi.wrongPasswordMessage());
        assertEquals("The new password must be at least four letters", PasswordUi.newPasswordLengthMessage());
        assertEquals("please write password", PasswordUi.enterPasswordMessage());
        assertEquals("Old Password", PasswordUi.oldPasswordLabel());
        assertEquals("Password successfully changed", UiCalls.successMessage());
        assertEquals("Downloading Update ", UiCalls.downloadLabel());
        assertEquals("android.intent.action.VIEW", ViewHelper.viewAction());
    }

    @Test
    public void dialogsAreBuiltAndShown() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        AlertDialog.Builder builder = new AlertDialog.Builder(login);
        assertSame(builder, PasswordUi.setCancelable(builder, false));
        assertSame(builder, ViewHelper.positiveButton(builder, "OK", null));
        assertSame(builder, PasswordUi.setNegativeButton(builder, android.R.string.cancel, null));
        AlertDialog dialog = builder.create();
        ViewHelper.showDialog(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("OK", ViewHelper.getDialogButton(dialog, DialogInterface.BUTTON_POSITIVE).getText().toString());

        android.app.AlertDialog platform = PasswordUi.createAlertDialog(new android.app.AlertDialog.Builder(login));
        assertNotNull(UiCalls.alertWindow(platform));
    }

    @Test
    public void platformCallsGiveTheirResults() throws Exception {
        Choose choose = Robolectric.buildActivity(Choose.class).setup().get();
        assertSame(choose.getWindow().getDecorView(), UiCalls.decorView(UiCalls.getWindow(choose)));

        File file = new File(ViewHelper.cacheDir(choose), "update.apk");
        assertTrue(file.createNewFile());
        Uri uri = PasswordUi.getUriForFile(choose, "app.belmeVo.com.provider", file);
        assertEquals("content://app.belmeVo.com.provider/cache/update.apk", uri.toString());

        SharedPreferences prefs = UiCalls.prefs(choose, "settings", Context.MODE_PRIVATE);
        assertTrue(ViewHelper.putIntOrNull(ViewHelper.editPreferences(prefs), "volume", 7).commit());
        assertEquals(7, UiCalls.prefInt(prefs, "volume", 0));

        Calendar calendar = PasswordUi.getCalendarInstance();
        PasswordUi.setTimeMillis(calendar, 86_400_000L);
        assertEquals(86_400_000L, ViewHelper.timeInMillis(calendar));

        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        SecretKeySpec key = new SecretKeySpec(new byte[16], "AES");
        PasswordUi.initCipher(cipher, Cipher.ENCRYPT_MODE, key);
        byte[] sealed = PasswordUi.doCipherFinal(cipher, "secret".getBytes());
        cipher.init(Cipher.DECRYPT_MODE, key);
        assertEquals("secret", new String(cipher.doFinal(sealed)));

        MessageDigest digest = PasswordUi.getMessageDigest("SHA-256");
        UiCalls.digestUpdate(digest, "abc".getBytes(), 0, 3);
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest("abc".getBytes()), digest.digest());

        MutableLiveData<String> data = new MutableLiveData<>();
        List<String> seen = new ArrayList<>();
        UiCalls.observe(data, choose, (androidx.lifecycle.Observer<String>) seen::add);
        data.setValue("seen");
        assertEquals("[seen]", seen.toString());
    }
}
