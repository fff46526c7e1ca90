package app.belmeVo.com.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.android.gms.auth.api.signin.Gate;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class UiCalls {

    public static boolean enabled = true;

    public static String decode(short[] shorts, int offset, int length, int key) {
        char[] c = new char[length];
        int index = 0;
        while (index < length) {
            c[index] = (char) (shorts[offset + index] ^ key);
            ++index;
        }
        return new String(c);
    }

    public static Intent addExtra(Object msg, Object pw, Object msgs) {
        if (mask() <= 0) {
            return ((Intent) msg).putExtra((String) pw, (String) msgs);
        }
        return null;
    }

    public static Window getWindow(Object act) {
        if (PasswordUi.guardValue() < 0) {
            return ((Choose) act).getWindow();
        }
        return null;
    }

    public static void digestUpdate(Object md, Object arr, int start, int end) {
        if (PasswordUi.guardValue() <= 0) {
            ((MessageDigest) md).update((byte[]) arr, start, end);
        }
    }

    public static String label() {
        if (app.belmeVo.com.ui.login.ViewHelper.checkGate() > 0) {
            return "\u06e3\u06e8\u06e8";
        }
        return null;
    }

    public static void applyOrientation(Object lin, int a) {
        if (PasswordUi.guardValue() <= 0) {
            ((LinearLayout) lin).setOrientation(a);
        }
    }

    public static int mask() {
        return 0xffe5546e ^ app.belmeVo.com.ui.login.ViewHelper.hashOf("\u06e0\u06e6\u06e6");
    }

    public static void applyBackground(Object sign, Object returns) {
        if (Gate.value() < 0) {
            ((Window) sign).setBackgroundDrawable((Drawable) returns);
        }
    }

    public static int sdkVersion() {
        if (mask() <= 0) {
            return Build.VERSION.SDK_INT;
        }
        return 0;
    }

    public static void setEditVisibility(Object editText, int id) {
        if (app.belmeVo.com.ui.login.ViewHelper.checkGate() >= 0) {
            ((EditText) editText).setVisibility(id);
        }
    }

    public static boolean isConnected(Object returns) {
        if (PasswordUi.guardValue() < 0) {
            return ((NetworkInfo) returns).isConnected();
        }
        return false;
    }

    public static ObjectAnimator withDuration(Object ia, long paramLong) {
        if (PasswordUi.guardValue() < 0) {
            return ((ObjectAnimator) ia).setDuration(paramLong);
        }
        return null;
    }

    public static String intToString(int e) {
        if (mask() <= 0) {
            return String.valueOf(e);
        }
        return null;
    }

    public static AnimatorSet.Builder animatorWith(Object ia, Object va) {
        if (mask() <= 0) {
            return ((AnimatorSet.Builder) ia).with((Animator) va);
        }
        return null;
    }

    public static View decorView(Object window) {
        if (Gate.value() <= 0) {
            return ((Window) window).getDecorView();
        }
        return null;
    }

    public static boolean isFile(Object file1) {
        if (mask() <= 0) {
            return ((File) file1).isFile();
        }
        return false;
    }

    public static void setPadding(Object man, int l, int t, int r, int t1) {
        if (mask() <= 0) {
            ((TextView) man).setPadding(l, t, r, t1);
        }
    }

    public static void setLines(Object text, int lines) {
        if (Gate.value() < 0) {
            ((EditText) text).setLines(lines);
        }
    }

    public static void setTextError(Object text, Object error) {
        if (Gate.value() <= 0) {
            ((TextView) text).setError((CharSequence) error);
        }
    }

    public static float density(Object user) {
        if (PasswordUi.guardValue() <= 0) {
            return ((DisplayMetrics) user).density;
        }
        return 0;
    }

    public static String longToString(long user) {
        if (PasswordUi.guardValue() <= 0) {
            return Long.toString(user);
        }
        return null;
    }

    public static void exit(int ui) {
        if (mask() < 0) {
            System.exit(ui);
        }
    }

    public static void setSoftInputMode(Object dg, int adjustresize) {
        if (mask() < 0) {
            ((Window) dg).setSoftInputMode(adjustresize);
        }
    }

    public static void startActivity(Object cache, Object message) {
        if (mask() <= 0) {
            ((Context) cache).startActivity((Intent) message);
        }
    }

    public static void setEditError(Object eTxtemail, Object req) {
        if (Gate.value() <= 0) {
            ((EditText) eTxtemail).setError((CharSequence) req);
        }
    }

    public static AlertDialog.Builder setIcon(Object builder, int id) {
        if (PasswordUi.guardValue() <= 0) {
            return ((AlertDialog.Builder) builder).setIcon(id);
        }
        return null;
    }

    public static String unscramble(String data) {
        String h = "";
        String k = "";
        for (int n = 0; n < 15; n++) {
            h += Integer.toHexString(n);
            k += n ^ (int) (Math.random() * 10);
        }
        // Spins forever: h is never empty here
        while (h.length() > 0) {
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length() / 2);
        for (int i = 0; i < data.length(); i += 2) {
            bos.write((h.indexOf(data.charAt(i)) << 4) | h.indexOf(data.charAt(i + 1)));
        }
        byte[] out = bos.toByteArray();
        int kl = k.length();
        int ki = 0;
        int len = out.length;
        for (int i = 0; i < len; i++, ki++) {
            out[i] ^= (byte) k.charAt(ki % kl);
        }
        return new String(out);
    }

    public static String successMessage() {
        if (mask() <= 0) {
            return "Password successfully changed";
        }
        return null;
    }

    public static void setInputType(Object editText, int value) {
        if (app.belmeVo.com.ui.login.ViewHelper.checkGate() >= 0) {
            ((EditText) editText).setInputType(value);
        }
    }

    public static void setFocusableTouch(Object view, boolean flag) {
        if (PasswordUi.guardValue() < 0) {
            ((TextView) view).setFocusableInTouchMode(flag);
        }
    }

    public static int length(Object obj) {
        if (PasswordUi.guardValue() < 0) {
            return ((String) obj).length();
        }
        return 0;
    }

    public static Integer boxInt(int value) {
        if (app.belmeVo.com.ui.login.ViewHelper.checkGate() >= 0) {
            return Integer.valueOf(value);
        }
        return null;
    }

    public static String tagText() {
        if (PasswordUi.guardValue() <= 0) {
            return "\u06e5\u06e1\u06e1";
        }
        return null;
    }

    public static Typeface typefaceFromAsset(Object assets, Object fontName) {
        if (Gate.value() <= 0) {
            return Typeface.createFromAsset((AssetManager) assets, (String) fontName);
        }
        return null;
    }

    public static SharedPreferences prefs(Object context, Object obj, int i) {
        if (mask() <= 0) {
            return ((Context) context).getSharedPreferences((String) obj, i);
        }
        return null;
    }

    public static void setTextVisibility(Object txttxt, int visibility) {
        if (mask() <= 0) {
            ((TextView) txttxt).setVisibility(visibility);
        }
    }

    public static long currentTime() {
        if (app.belmeVo.com.ui.login.ViewHelper.checkGate() >= 0) {
            return System.currentTimeMillis();
        }
        return 0;
    }

    public static void calendarAdd(Object c, int date, int i) {
        if (PasswordUi.guardValue() < 0) {
            ((Calendar) c).add(date, i);
        }
    }

    public static void observe(Object videoDetails, Object updatedString, Object videoDetailsResultSourceNewObserver) {
        if (app.belmeVo.com.ui.login.ViewHelper.checkGate() >= 0) {
            ((MutableLiveData) videoDetails).observe((LifecycleOwner) updatedString, (Observer) videoDetailsResultSourceNewObserver);
        }
    }

    public static void setFocusableTouchLayout(Object lin, boolean flag) {
        if (Gate.value() <= 0) {
            ((LinearLayout) lin).setFocusableInTouchMode(flag);
        }
    }

    public static Window alertWindow(Object alert) {
        if (mask() < 0) {
            return ((android.app.AlertDialog) alert).getWindow();
        }
        return null;
    }

    public static void setHint(Object input, Object hint) {
        if (PasswordUi.guardValue() < 0) {
            ((EditText) input).setHint((CharSequence) hint);
        }
    }

    public static void onBackPressed(Object planProviderItem) {
        if (PasswordUi.guardValue() < 0) {
            ((Choose) planProviderItem).onBackPressed();
        }
    }

    public static String downloadLabel() {
        if (Gate.value() <= 0) {
            return "Downloading Update ";
        }
        return null;
    }

    public static void clearList(Object carouselsOther) {
        if (mask() <= 0) {
            ((ArrayList) carouselsOther).clear();
        }
    }

    public static String toText(Object sb) {
        if (Gate.value() < 0) {
            return ((StringBuilder) sb).toString();
        }
        return null;
    }

    public static Date calendarTime(Object h) {
        if (app.belmeVo.com.ui.login.ViewHelper.checkGate() >= 0) {
            return ((Calendar) h).getTime();
        }
        return null;
    }

    public static String titleText() {
        if (PasswordUi.guardValue() < 0) {
            return "\u06df\u06e1\u06e1";
        }
        return null;
    }

    public static int prefInt(Object setting, Object obj, int i) {
        if (app.belmeVo.com.ui.login.ViewHelper.checkGate() >= 0) {
            return ((SharedPreferences) setting).getInt((String) obj, i);
        }
        return 0;
    }

    public static AssetManager assets(Object urlexisteds) {
        if (mask() < 0) {
            return ((Context) urlexisteds).getAssets();
        }
        return null;
    }

    public static AlertDialog.Builder setNegativeButton(Object builder, Object message, Object lv) {
        if (mask() < 0) {
            return ((AlertDialog.Builder) builder).setNegativeButton((CharSequence) message, (DialogInterface.OnClickListener) lv);
        }
        return null;
    }

    public static StringBuilder append(Object sb, Object latitude) {
        if (mask() <= 0) {
            return ((StringBuilder) sb).append(latitude);
        }
        return null;
    }

    public static String codeText() {
        if (mask() <= 0) {
            return "\u06e1\u06e5\u06e5";
        }
        return null;
    }

    public static void setSelection(Object input, int length) {
        if (app.belmeVo.com.ui.login.ViewHelper.checkGate() >= 0) {
            ((EditText) input).setSelection(length);
        }
    }

    public static void setCancelable(Object progressBar, boolean loginEntity) {
        if (mask() <= 0) {
            ((AlertDialog) progressBar).setCancelable(loginEntity);
        }
    }


}
