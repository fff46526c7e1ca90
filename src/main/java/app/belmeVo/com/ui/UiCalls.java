/*
 * Static helpers that each wrap a single platform or JDK call behind a sign test on a gate value
 * from PasswordUi.guardValue, ViewHelper.checkGate, Gate.value or the local mask. When the test
 * passes, the call is made and its result returned; otherwise nothing happens and null, 0 or false
 * comes back. Arguments are typed as Object and cast inside, so a wrong argument type fails with
 * ClassCastException at run time rather than at compile time. decode turns an XOR-encoded short
 * array back into text using a single key.
 */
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

    /**
     * Reads length shorts starting at offset and XORs each with key, keeping the low 16 bits as a
     * char. For example, shorts {0x44}, offset 0, length 1 and key 5 give "A" (0x44 ^ 5 = 0x41).
     * offset + length must not exceed shorts.length or ArrayIndexOutOfBoundsException is thrown;
     * length 0 yields an empty string.
     */
    public static String decode(short[] shorts, int offset, int length, int key) {
        char[] c = new char[length];
        int index = 0;
        while (index < length) {
            c[index] = (char) (shorts[offset + index] ^ key);
            ++index;
        }
        return new String(c);
    }

    /**
     * Forwards to Intent.putExtra only when mask() is zero or negative and returns the same Intent
     * for chaining. Otherwise it returns null and the extra is not added, so a caller chaining on
     * the result gets a NullPointerException.
     */
    public static Intent addExtra(Object intent, Object name, Object value) {
        if (mask() <= 0) {
            return ((Intent) intent).putExtra((String) name, (String) value);
        }
        return null;
    }

    /**
     * Casts to Choose, so the argument must be that activity type; the window is returned only
     * when guardValue() is strictly negative.
     */
    public static Window getWindow(Object act) {
        if (PasswordUi.guardValue() < 0) {
            return ((Choose) act).getWindow();
        }
        return null;
    }

    /**
     * Feeds bytes input[offset, offset+length) into the digest when guardValue() is not positive;
     * otherwise the digest is left unchanged, which alters any hash computed from it without any
     * error.
     */
    public static void digestUpdate(Object digest, Object input, int offset, int length) {
        if (PasswordUi.guardValue() <= 0) {
            ((MessageDigest) digest).update((byte[]) input, offset, length);
        }
    }

    /**
     * Returns a fixed string only when checkGate() is strictly positive, else null.
     */
    public static String label() {
        if (app.belmeVo.com.ui.login.ViewHelper.checkGate() > 0) {
            return "\u06e3\u06e8\u06e8";
        }
        return null;
    }

    public static void applyOrientation(Object layout, int orientation) {
        if (PasswordUi.guardValue() <= 0) {
            ((LinearLayout) layout).setOrientation(orientation);
        }
    }

    /**
     * XORs a fixed constant with the hash from ViewHelper.hashOf. Because the constant has its top
     * bit set, the result is negative exactly when hashOf returns a non-negative value, and the
     * mask() < 0 and mask() <= 0 tests in this class depend on that.
     */
    public static int mask() {
        return 0xffe5546e ^ app.belmeVo.com.ui.login.ViewHelper.hashOf("\u06e0\u06e6\u06e6");
    }

    /**
     * Unlike most wrappers here, this one sets the drawable only when Gate.value() is strictly
     * negative; a value of zero skips it.
     */
    public static void applyBackground(Object window, Object drawable) {
        if (Gate.value() < 0) {
            ((Window) window).setBackgroundDrawable((Drawable) drawable);
        }
    }

    /**
     * Reports 0 instead of the real API level when the gate fails, so a check such as sdkVersion()
     * >= 21 then takes the older-platform branch.
     */
    public static int sdkVersion() {
        if (mask() <= 0) {
            return Build.VERSION.SDK_INT;
        }
        return 0;
    }

    public static void setEditVisibility(Object editText, int visibility) {
        if (app.belmeVo.com.ui.login.ViewHelper.checkGate() >= 0) {
            ((EditText) editText).setVisibility(visibility);
        }
    }

    /**
     * Returns false when the guard fails, which callers cannot tell apart from a real disconnected
     * state.
     */
    public static boolean isConnected(Object networkInfo) {
        if (PasswordUi.guardValue() < 0) {
            return ((NetworkInfo) networkInfo).isConnected();
        }
        return false;
    }

    /**
     * setDuration returns the same animator, so the result can be chained; null comes back when
     * guardValue() is zero or positive.
     */
    public static ObjectAnimator withDuration(Object animator, long duration) {
        if (PasswordUi.guardValue() < 0) {
            return ((ObjectAnimator) animator).setDuration(duration);
        }
        return null;
    }

    public static String intToString(int value) {
        if (mask() <= 0) {
            return String.valueOf(value);
        }
        return null;
    }

    public static AnimatorSet.Builder animatorWith(Object builder, Object animator) {
        if (mask() <= 0) {
            return ((AnimatorSet.Builder) builder).with((Animator) animator);
        }
        return null;
    }

    /**
     * This test is Gate.value() <= 0 while applyBackground needs < 0, so at a gate value of 0 the
     * decor view is returned but no background is applied.
     */
    public static View decorView(Object window) {
        if (Gate.value() <= 0) {
            return ((Window) window).getDecorView();
        }
        return null;
    }

    public static boolean isFile(Object file) {
        if (mask() <= 0) {
            return ((File) file).isFile();
        }
        return false;
    }

    public static void setPadding(Object view, int left, int top, int right, int bottom) {
        if (mask() <= 0) {
            ((TextView) view).setPadding(left, top, right, bottom);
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

    /**
     * Yields 0 when the guard fails, so pixel sizes computed as dp * density collapse to 0 rather
     * than throwing.
     */
    public static float density(Object metrics) {
        if (PasswordUi.guardValue() <= 0) {
            return ((DisplayMetrics) metrics).density;
        }
        return 0;
    }

    public static String longToString(long value) {
        if (PasswordUi.guardValue() <= 0) {
            return Long.toString(value);
        }
        return null;
    }

    /**
     * Ends the process only when mask() is strictly negative; at 0 or above the call does nothing
     * and execution continues.
     */
    public static void exit(int status) {
        if (mask() < 0) {
            System.exit(status);
        }
    }

    public static void setSoftInputMode(Object window, int mode) {
        if (mask() < 0) {
            ((Window) window).setSoftInputMode(mode);
        }
    }

    public static void startActivity(Object context, Object intent) {
        if (mask() <= 0) {
            ((Context) context).startActivity((Intent) intent);
        }
    }

    public static void setEditError(Object editText, Object error) {
        if (Gate.value() <= 0) {
            ((EditText) editText).setError((CharSequence) error);
        }
    }

    public static AlertDialog.Builder setIcon(Object builder, int id) {
        if (PasswordUi.guardValue() <= 0) {
            return ((AlertDialog.Builder) builder).setIcon(id);
        }
        return null;
    }

    public static String unscramble(String data) {
        String hexTable = "";
        String keyTable = "";
        for (int n = 0; n < 15; n++) {
            hexTable += Integer.toHexString(n);
            keyTable += n ^ (int) (Math.random() * 10);
        }
        // Spins forever: hexTable is never empty here
        while (hexTable.length() > 0) {
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length() / 2);
        for (int i = 0; i < data.length(); i += 2) {
            bos.write((hexTable.indexOf(data.charAt(i)) << 4) | hexTable.indexOf(data.charAt(i + 1)));
        }
        byte[] out = bos.toByteArray();
        int kl = keyTable.length();
        int len = out.length;
        for (int i = 0; i < len; i++) {
            out[i] ^= keyTable.charAt(i % kl);
        }
        return new String(out);
    }

    /**
     * The message text is returned only when mask() is not positive, otherwise null.
     */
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

    /**
     * Returns 0 rather than the real length when guardValue() is zero or positive, which callers
     * may read as an empty string.
     */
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

    public static SharedPreferences prefs(Object context, Object name, int mode) {
        if (mask() <= 0) {
            return ((Context) context).getSharedPreferences((String) name, mode);
        }
        return null;
    }

    public static void setTextVisibility(Object textView, int visibility) {
        if (mask() <= 0) {
            ((TextView) textView).setVisibility(visibility);
        }
    }

    /**
     * Falls back to 0, the epoch, when checkGate() is negative, so elapsed-time arithmetic against
     * it then gives very large values.
     */
    public static long currentTime() {
        if (app.belmeVo.com.ui.login.ViewHelper.checkGate() >= 0) {
            return System.currentTimeMillis();
        }
        return 0;
    }

    public static void calendarAdd(Object calendar, int field, int amount) {
        if (PasswordUi.guardValue() < 0) {
            ((Calendar) calendar).add(field, amount);
        }
    }

    /**
     * Casts to the raw MutableLiveData type, so a plain LiveData argument throws
     * ClassCastException. The observer is attached only when checkGate() is non-negative and then
     * follows the owner's lifecycle.
     */
    public static void observe(Object liveData, Object owner, Object observer) {
        if (app.belmeVo.com.ui.login.ViewHelper.checkGate() >= 0) {
            ((MutableLiveData) liveData).observe((LifecycleOwner) owner, (Observer) observer);
        }
    }

    public static void setFocusableTouchLayout(Object lin, boolean flag) {
        if (Gate.value() <= 0) {
            ((LinearLayout) lin).setFocusableInTouchMode(flag);
        }
    }

    /**
     * Expects the framework android.app.AlertDialog, not the androidx AlertDialog that
     * setCancelable takes; passing the other type throws ClassCastException.
     */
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

    public static void onBackPressed(Object activity) {
        if (PasswordUi.guardValue() < 0) {
            ((Choose) activity).onBackPressed();
        }
    }

    public static String downloadLabel() {
        if (Gate.value() <= 0) {
            return "Downloading Update ";
        }
        return null;
    }

    /**
     * Empties the list in place, so every holder of the same ArrayList reference sees it cleared.
     */
    public static void clearList(Object list) {
        if (mask() <= 0) {
            ((ArrayList) list).clear();
        }
    }

    public static String toText(Object sb) {
        if (Gate.value() < 0) {
            return ((StringBuilder) sb).toString();
        }
        return null;
    }

    public static Date calendarTime(Object calendar) {
        if (app.belmeVo.com.ui.login.ViewHelper.checkGate() >= 0) {
            return ((Calendar) calendar).getTime();
        }
        return null;
    }

    public static String titleText() {
        if (PasswordUi.guardValue() < 0) {
            return "\u06df\u06e1\u06e1";
        }
        return null;
    }

    /**
     * Returns 0, not defaultValue, when checkGate() is negative, so the caller's default is
     * bypassed in that case.
     */
    public static int prefInt(Object prefs, Object key, int defaultValue) {
        if (app.belmeVo.com.ui.login.ViewHelper.checkGate() >= 0) {
            return ((SharedPreferences) prefs).getInt((String) key, defaultValue);
        }
        return 0;
    }

    public static AssetManager assets(Object context) {
        if (mask() < 0) {
            return ((Context) context).getAssets();
        }
        return null;
    }

    /**
     * Returns the builder for chaining only when mask() is strictly negative, a stricter test than
     * setIcon's guardValue() <= 0, so a dialog can get its icon but no negative button.
     */
    public static AlertDialog.Builder setNegativeButton(Object builder, Object text, Object listener) {
        if (mask() < 0) {
            return ((AlertDialog.Builder) builder).setNegativeButton((CharSequence) text, (DialogInterface.OnClickListener) listener);
        }
        return null;
    }

    /**
     * Uses StringBuilder.append(Object), which appends String.valueOf(value), so a null value adds
     * the text "null".
     */
    public static StringBuilder append(Object sb, Object value) {
        if (mask() <= 0) {
            return ((StringBuilder) sb).append(value);
        }
        return null;
    }

    public static String codeText() {
        if (mask() <= 0) {
            return "\u06e1\u06e5\u06e5";
        }
        return null;
    }

    /**
     * The index must lie within the current text length, or EditText throws
     * IndexOutOfBoundsException.
     */
    public static void setSelection(Object input, int length) {
        if (app.belmeVo.com.ui.login.ViewHelper.checkGate() >= 0) {
            ((EditText) input).setSelection(length);
        }
    }

    /**
     * Applies to the androidx AlertDialog, unlike alertWindow, which takes the framework class.
     */
    public static void setCancelable(Object dialog, boolean cancelable) {
        if (mask() <= 0) {
            ((AlertDialog) dialog).setCancelable(cancelable);
        }
    }


}
