package app.belmeVo.com.ui.login;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.belmeVo.com.ui.Choose;
import app.belmeVo.com.ui.UiCalls;
import app.belmeVo.com.ui.PasswordUi;

import com.google.android.gms.auth.api.signin.ImageHaderParser;
import com.google.android.gms.auth.api.signin.Gate;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.TimeZone;

/**
 * Static wrappers that take Object arguments, cast them to a platform type and make one call only
 * when a gate value has the expected sign. Otherwise they return null, false or 0, or do nothing,
 * so callers must accept those fallbacks. A wrongly typed argument fails with ClassCastException
 * only when the gate lets the call through.
 */
public class ViewHelper {

    // Hex-decodes the input and XORs it with a randomly generated key.
    public static String decodeString(String in) {

        String hexTable = "";
        String keyTable = "";

        // hexTable becomes the 15 lowercase hex digits "0" to "e". keyTable gets the decimal text of
        // (random digit ^ i); each term is 0..15, so keyTable holds 15 to 30 characters. For example,
        // i = 12 with digit 3 adds "15". The key therefore differs between calls.
        for (int i = 0; i < 15; i++) {
            hexTable = hexTable + Integer.toHexString(i);
            keyTable = keyTable + ((int) (Math.random() * 10) ^ i);
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(in.length() / 2);
        // Two characters make one byte, so an odd-length input throws
        // StringIndexOutOfBoundsException on the last pair.
        for (int i = 0; i < in.length(); i = i + 2) {
            // ByteArrayOutputStream.write keeps only the low 8 bits of the combined value.
            bos.write(hexTable.indexOf(in.charAt(i)) << 4 | hexTable.indexOf(in.charAt(i + 1)));
        }

        byte[] out = bos.toByteArray();

        // The key repeats cyclically, so byte i is XORed with
        // keyTable.charAt(i % keyTable.length()).
        for (int i = 0, len2 = out.length, len1 = keyTable.length(); i < len2; ++i) {
            out[i] = (byte) (out[i] ^ keyTable.charAt(i % len1));
        }

        // Bytes are turned back into text with the platform default charset.
        return new String(out);
    }

    public static int seed = -7;

    /**
     * The cast to T is erased, so any Throwable, checked or not, leaves unchanged without a throws
     * clause. The return type only lets callers write "throw rethrowUnchecked(...)".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }

    public static Class<?> classForName(final String name) throws ClassNotFoundException {
        return Class.forName(name);
    }

    public static Button getDialogButton(final Object dialog, final int button) {
        if (checkGate() > 0) {
            return ((AlertDialog) dialog).getButton(button);
        }
        return null;
    }

    public static void finishChoose(Object activity) {
        if (UiCalls.mask() < 0) {
            ((Choose) activity).finish();
        }
    }

    public static void finishLogin(Object activity) {
        if (Gate.value() < 0) {
            ((Login) activity).finish();
        }
    }

    public static String percentSign() {
        return checkGate() > 0 ? "%" : null;
    }

    public static Intent setIntentData(Object intent, final Object data) {
        // Zero passes the ">= 0" checks but not the "> 0" ones. With checkGate() == 0 this method
        // runs while getDialogButton returns null.
        if (checkGate() >= 0) {
            return ((Intent) intent).setData((Uri) data);
        }
        return null;
    }

    public static String packageNameOf(Object activity) {
        return Gate.value() < 0 ? ((Login) activity).getPackageName() : null;
    }

    public static String manufacturer() {
        return PasswordUi.guardValue() < 0 ? Build.MANUFACTURER : null;
    }

    // Opaque predicate derived from a string hash.
    public static int checkGate() {
        // String.hashCode is fixed by the language specification, so this value is the same on
        // every call and every device. Each branch on checkGate() therefore always goes the same
        // way.
        return 0x1ac209 ^ hashOf("\u06e6\u06e8\u06df");
    }

    public static boolean deleteFile(final Object file) {
        return checkGate() >= 0 ? ((File) file).delete() : false;
    }

    public static String charSequenceToString(Object value) {
        return UiCalls.mask() < 0 ? ((CharSequence) value).toString() : null;
    }

    public static String[] listNames(final Object dir) {
        if (checkGate() >= 0) {
            return ((File) dir).list();
        }
        return null;
    }

    public static void cancelDialog(final Object dialog) {
        if (Gate.value() > 0) {
            return;
        }
        ((DialogInterface) dialog).cancel();
    }

    public static Toast makeToast(Object ctx, Object text, int duration) {
        return Gate.value() < 0 ? Toast.makeText((Context) ctx, (CharSequence) text, duration) : null;
    }

    public static boolean addAllIfEnabled(Object target, Object items) {
        return PasswordUi.guardValue() < 0 ? ((ArrayList) target).addAll((Collection) items) : false;
    }

    public static boolean booleanOrFalse(final Object value) {
        // The test is inverted compared with most wrappers: false when guardValue() > 0,
        // otherwise the value is unboxed. A null value then throws NullPointerException.
        return PasswordUi.guardValue() > 0 ? false : ((Boolean) value).booleanValue();
    }

    public static String viewAction() {
        return checkGate() > 0 ? "android.intent.action.VIEW" : null;
    }

    /**
     * A null value throws NullPointerException.
     */
    public static int hashOf(final Object value) {
        return value.hashCode();
    }

    public static void setRecyclerLayoutManager(Object view, Object manager) {
        if (Gate.value() > 0) {
            return;
        }

        ((RecyclerView) view).setLayoutManager((RecyclerView.LayoutManager) manager);
    }

    public static ObjectAnimator animateFloat(Object target, final Object property, final Object values) {
        return UiCalls.mask() < 0 ? ObjectAnimator.ofFloat(target, (String) property, (float[]) values) : null;
    }

    public static void setLinearLayoutParams(final Object layout, final Object params) {
        if (UiCalls.mask() > 0) {
            return;
        }

        ((LinearLayout) layout).setLayoutParams((ViewGroup.LayoutParams) params);
    }

    public static SharedPreferences.Editor putIntOrNull(final Object editor, final Object key, final int value) {
        return PasswordUi.guardValue() < 0 ? ((SharedPreferences.Editor) editor).putInt((String) key, value) : null;
    }

    public static void addWindowFlags(Object window, int flags) {
        if (checkGate() <= 0) {
            return;
        }

        ((Window) window).addFlags(flags);
    }

    public static void setButtonClickListener(Object button, Object listener) {
        if (PasswordUi.guardValue() < 0) {
            ((Button) button).setOnClickListener((View.OnClickListener) listener);
        }
    }

    public static void setInputFilters(Object editText, Object filters) {
        if (UiCalls.mask() > 0) {
            return;
        }

        ((EditText) editText).setFilters((InputFilter[]) filters);
    }

    public static StringBuilder appendIfEnabled(Object builder, final Object text) {
        return UiCalls.mask() > 0 ? null : ((StringBuilder) builder).append((String) text);
    }

    public static int sizeOrZero(Object list) {
        return PasswordUi.guardValue() < 0 ? ((List) list).size() : 0;
    }

    public static boolean equalsIfEnabled(final Object text, final Object other) {
        return PasswordUi.guardValue() < 0 ? ((String) text).equals(other) : false;
    }

    public static void setOnShowListenerIfActive(final Object dialog, final Object listener) {
        if (checkGate() > 0) {
            ((AlertDialog) dialog).setOnShowListener((DialogInterface.OnShowListener) listener);
        }
    }

    public static TimeZone defaultTimeZone() {
        return UiCalls.mask() > 0 ? null : TimeZone.getDefault();
    }

    public static boolean requestFocusIfEnabled(Object view) {
        return checkGate() > 0 ? ((RecyclerView) view).requestFocus() : false;
    }

    public static int lengthOrZero(final Object editable) {
        if (checkGate() > 0) {
            return ((Editable) editable).length();
        }
        return 0;
    }

    public static void setWindowLayout(Object window, int width, int height) {
        if (UiCalls.mask() < 0) {
            ((Window) window).setLayout(width, height);
        }
    }

    public static void showDialog(Object dialog) {
        if (PasswordUi.guardValue() < 0) {
            ((AlertDialog) dialog).show();
        }
    }

    public static String emptyString() {
        return UiCalls.mask() < 0 ? "" : null;
    }

    public static SharedPreferences.Editor editPreferences(final Object prefs) {
        return checkGate() >= 0 ? ((SharedPreferences) prefs).edit() : null;
    }

    public static void setFocusChangeListener(Object view, Object listener) {
        if (checkGate() >= 0) {
            ((View) view).setOnFocusChangeListener((View.OnFocusChangeListener) listener);
        }
    }

    public static File cacheDir(Object activity) {
        return PasswordUi.guardValue() > 0 ? null : ((Choose) activity).getCacheDir();
    }

    /**
     * Reads source[offset] through source[offset + length - 1]; a range past the array end
     * throws ArrayIndexOutOfBoundsException. Each short is sign-extended and XORed with key, and
     * the char cast keeps the low 16 bits, e.g. 0x0048 ^ 1 gives 0x0049.
     */
    public static String decodeShorts(short[] source, int offset, int length, int key) {
        char[] arr = new char[length];
        for (int i = 0; i < length; i++) {
            arr[i] = (char) (source[offset + i] ^ key);
        }
        return new String(arr);
    }

    /**
     * Same result as decodeShorts for the same arguments.
     */
    public static String xorShorts(short[] source, int offset, int length, int key) {
        char[] arr = new char[length];
        for (int i = 0; i < length; i++) {
            arr[i] = (char) (source[offset + i] ^ key);
        }
        return new String(arr);
    }

    public static void setFocusableIfReady(final Object view, boolean focusable) {
        if (Gate.value() > 0) {
            return;
        }

        ((TextView) view).setFocusable(focusable);
    }

    public static void setSingleLineIfEnabled(Object editText, boolean value) {
        if (checkGate() >= 0) {
            ((EditText) editText).setSingleLine(value);
        }
    }

    public static AlertDialog.Builder positiveButton(Object builder, Object text, Object listener) {
        return PasswordUi.guardValue() < 0
                ? ((AlertDialog.Builder) builder).setPositiveButton((CharSequence) text, (DialogInterface.OnClickListener) listener)
                : null;
    }

    public static void addViewAt(final Object layout, final Object child, final int index) {
        if (Gate.value() > 0) {
            return;
        }

        ((LinearLayout) layout).addView((View) child, index);
    }

    public static void applyTextColor(final Object target, final int value) {
        if (UiCalls.mask() < 0) {
            ((EditText) target).setTextColor(value);
        }
    }

    public static void setVisibilityIfReady(final Object layout, int visible) {
        if (PasswordUi.guardValue() > 0) {
            return;
        }

        ((LinearLayout) layout).setVisibility(visible);
    }

    /**
     * A checked UnsupportedEncodingException from getBytes leaves through rethrowUnchecked
     * unwrapped, even though this method declares no exception.
     */
    public static byte[] toBytes(final Object text, final Object charsetName) {
        try {
            return Gate.value() < 0 ? ((String) text).getBytes((String) charsetName) : null;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static void setLinearClickListener(Object container, Object listener) {
        if (PasswordUi.guardValue() <= 0) {
            ((LinearLayout) container).setOnClickListener((View.OnClickListener) listener);
        }
    }

    public static void setTextLayoutParams(final Object view, final Object params) {
        if (PasswordUi.guardValue() < 0) {
            ((TextView) view).setLayoutParams((ViewGroup.LayoutParams) params);
        }
    }

    public static void initHeaderParser(final Object context) {
        if (Gate.value() <= 0) {
            ImageHaderParser.get((Context) context);
        }
    }

    public static String gateKey() {
        return Gate.value() < 0 ? "\u06e4\u06e7\u06df" : null;
    }

    public static String altGateKey() {
        return PasswordUi.guardValue() <= 0 ? "\u06e7\u06e0" : null;
    }

    public static long timeInMillis(final Object calendar) {
        return checkGate() >= 0 ? ((Calendar) calendar).getTimeInMillis() : 0L;
    }

}
