/*
 * Wraps Android, Java and cipher calls in static helpers that take loosely typed Object arguments,
 * cast them to the concrete type and make the call only when a gate check passes. The gates are
 * ViewHelper.checkGate(), Gate.value(), UiCalls.mask() and guardValue(), each compared with zero
 * using <, <=, > or >=. When a check fails, a helper returns null, false or 0, or does nothing.
 * Callers pass Login and Choose activities, dialog builders, views, ciphers and date objects, and
 * also pull fixed prompt strings for a change-password dialog from here.
 */
package app.belmeVo.com.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.belmeVo.com.ui.login.Login;
import app.belmeVo.com.ui.login.ViewHelper;

import com.google.android.gms.auth.api.signin.ImageHaderParser;
import com.google.android.gms.auth.api.signin.Gate;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

public class PasswordUi {
    public static boolean ready;

    // Value checked against zero by the guarded calls below.
    public static int guardValue() {
        // The XOR constant fixes which hashOf results count as negative. Helpers test this with
        // "< 0" or "<= 0", so a result of exactly zero passes the second test but fails the first.
        return ViewHelper.hashOf("\u06e7\u06e4\u06e2") ^ 0xFFE53A63;
    }

    /**
     * The cast happens only inside the passing branch, so a target of the wrong type throws
     * ClassCastException only when checkGate() is positive; otherwise the view silently keeps its
     * old visibility.
     */
    public static void setLayoutVisibility(Object target, int visibility) {
        if (ViewHelper.checkGate() > 0) {
            ((ConstraintLayout) target).setVisibility(visibility);
        }
    }

    /**
     * Here a gate value of zero passes, unlike the strict checks elsewhere. A null result can mean
     * a failed gate or an unknown service, so callers must null-check before casting.
     */
    public static Object getSystemServiceByName(Object context, Object name) {
        return ViewHelper.checkGate() >= 0
                ? ((Login) context).getSystemService((String) name)
                : null;
    }

    /**
     * Reads the device_type field of the Login activity directly; null comes back both for a
     * failed gate and for an unset field.
     */
    public static String getDeviceType(Object target) {
        return Gate.value() < 0
                ? ((Login) target).device_type
                : null;
    }

    /**
     * A false result cannot be told apart from the layout refusing focus.
     */
    public static boolean requestLayoutFocus(Object target) {
        return ViewHelper.checkGate() > 0
                ? ((LinearLayout) target).requestFocus()
                : false;
    }

    public static String stretchMode() {
        return guardValue() < 0 ? "stretch" : null;
    }

    public static String deviceModel() {
        return ViewHelper.checkGate() >= 0 ? Build.MODEL : null;
    }

    public static Resources getResourcesOf(Object login) {
        return Gate.value() <= 0
                ? ((Login) login).getResources()
                : null;
    }

    /**
     * The builder is returned for chaining, so a failed gate makes the next chained call throw
     * NullPointerException.
     */
    public static AlertDialog.Builder setCancelable(Object builder, boolean cancelable) {
        return UiCalls.mask() < 0
                ? ((AlertDialog.Builder) builder).setCancelable(cancelable)
                : null;
    }

    public static String passwordMismatchMessage() {
        return guardValue() <= 0 ? "The password is not match" : null;
    }

    /**
     * A null value throws NullPointerException when the gate passes; a failed gate yields 0, which
     * looks like a real value.
     */
    public static int unboxInt(Object value) {
        return guardValue() < 0 ? ((Integer) value).intValue() : 0;
    }

    /**
     * The cipher must already be initialised, for example through initCipher. That helper uses a
     * different gate, so if it skipped init, doFinal throws IllegalStateException here.
     */
    public static byte[] doCipherFinal(Object cipher, Object input)
            throws BadPaddingException, IllegalBlockSizeException {
        return Gate.value() < 0
                ? ((Cipher) cipher).doFinal((byte[]) input)
                : null;
    }

    /**
     * Because index is a primitive int, List.remove(int) runs, which removes by position and
     * returns the removed element rather than removing an equal Integer.
     */
    public static Object removeListItem(Object list, int index) {
        return Gate.value() < 0
                ? ((List) list).remove(index)
                : null;
    }

    public static AlertDialog.Builder setNegativeButton(
            Object builder,
            int textId,
            Object listener
    ) {
        return ViewHelper.checkGate() >= 0
                ? ((AlertDialog.Builder) builder).setNegativeButton(
                textId,
                (DialogInterface.OnClickListener) listener
        )
                : null;
    }

    public static void showToast(Object target) {
        if (Gate.value() < 0) {
            ((Toast) target).show();
        }
    }

    public static AlertDialog.Builder setDialogView(Object builder, Object view) {
        return Gate.value() <= 0
                ? ((AlertDialog.Builder) builder).setView((View) view)
                : null;
    }

    public static String getOsVersion() {
        return ViewHelper.checkGate() >= 0 ? Build.VERSION.RELEASE : null;
    }

    /**
     * Padding values are passed through unchanged as pixels.
     */
    public static void setEditPadding(
            Object target,
            int left,
            int top,
            int right,
            int bottom
    ) {
        if (ViewHelper.checkGate() > 0) {
            ((EditText) target).setPadding(left, top, right, bottom);
        }
    }

    public static void setImageVisibility(Object target, int visibility) {
        if (UiCalls.mask() < 0) {
            ((ImageView) target).setVisibility(visibility);
        }
    }

    public static void setCheckedState(Object checkBox, boolean checked) {
        if (ViewHelper.checkGate() >= 0) {
            ((CheckBox) checkBox).setChecked(checked);
        }
    }

    public static boolean requestTextFocus(Object target) {
        return guardValue() <= 0
                ? ((TextView) target).requestFocus()
                : false;
    }

    public static void setTextGravity(Object target, int gravity) {
        if (ViewHelper.checkGate() >= 0) {
            ((TextView) target).setGravity(gravity);
        }
    }

    /**
     * ViewModelProvider.get returns the same instance for the same class within one provider's
     * owner, so repeated calls share state.
     */
    public static ViewModel getViewModel(Object provider, Object modelClass) {
        return ViewHelper.checkGate() > 0
                ? ((ViewModelProvider) provider).get((Class) modelClass)
                : null;
    }

    public static boolean requestFocusOnLayout(Object target) {
        return UiCalls.mask() <= 0
                ? ((ConstraintLayout) target).requestFocus()
                : false;
    }

    /**
     * The adapter must be a RecyclerView.Adapter; a failed mask check leaves any previous adapter
     * in place.
     */
    public static void setRecyclerAdapter(Object recyclerView, Object adapter) {
        if (UiCalls.mask() < 0) {
            ((RecyclerView) recyclerView).setAdapter((RecyclerView.Adapter) adapter);
        }
    }

    public static String encodedString() {
        return UiCalls.mask() <= 0
                ? "\u06e2\u06e3\u06e5"
                : null;
    }

    public static void setLinearPadding(
            Object target,
            int left,
            int top,
            int right,
            int bottom
    ) {
        if (UiCalls.mask() < 0) {
            ((LinearLayout) target).setPadding(left, top, right, bottom);
        }
    }

    /**
     * The value must be a String of decimal digits, else NumberFormatException; a failed gate
     * yields 0L.
     */
    public static long parseLong(Object value) {
        return Gate.value() <= 0
                ? Long.parseLong((String) value)
                : 0L;
    }

    /**
     * Works with getCalendarInstance, getTimeZoneOffset and formatDate to build times, but each
     * uses its own gate, so any step can be skipped alone.
     */
    public static void setTimeMillis(Object calendar, long time) {
        if (Gate.value() <= 0) {
            ((Calendar) calendar).setTimeInMillis(time);
        }
    }

    public static void startActivity(Object activity, Object intent) {
        if (ViewHelper.checkGate() > 0) {
            ((Login) activity).startActivity((Intent) intent);
        }
    }

    public static String connectionType() {
        return UiCalls.mask() <= 0 ? "mobile" : null;
    }

    /**
     * Skipped when guardValue() is zero or positive, which leaves the cipher uninitialised for
     * doCipherFinal.
     */
    public static void initCipher(Object cipher, int operationMode, Object key)
            throws InvalidKeyException {
        if (guardValue() < 0) {
            ((Cipher) cipher).init(operationMode, (Key) key);
        }
    }

    public static Calendar getCalendarInstance() {
        return guardValue() < 0 ? Calendar.getInstance() : null;
    }

    /**
     * The returned Intent is the current sticky broadcast matching the filter, or null; null also
     * results from a failed guardValue() check.
     */
    public static Intent registerReceiver(Object choose, Object receiver, Object filter) {
        return guardValue() < 0
                ? ((Choose) choose).registerReceiver(
                (BroadcastReceiver) receiver,
                (IntentFilter) filter
        )
                : null;
    }

    /**
     * getOffset returns the zone's total offset from UTC in milliseconds at that instant, daylight
     * saving included.
     */
    public static int getTimeZoneOffset(Object timeZone, long millis) {
        return Gate.value() < 0
                ? ((TimeZone) timeZone).getOffset(millis)
                : 0;
    }

    /**
     * The layoutId must be a layout resource id.
     */
    public static void setContentViewId(Object choose, int layoutId) {
        if (ViewHelper.checkGate() > 0) {
            ((Choose) choose).setContentView(layoutId);
        }
    }

    /**
     * Builds a string by XORing length shorts, starting at offset, with mask. For example, a
     * source value 0x0046 with mask 0x0007 gives 0x0041, the char 'A'. A length of 0 gives an
     * empty string, a negative length throws NegativeArraySizeException, and offset+length past
     * the array end throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] source, int offset, int length, int mask) {
        char[] chars = new char[length];

        for (int index = 0; index < length; index++) {
            chars[index] = (char) (source[offset + index] ^ mask);
        }

        return new String(chars);
    }

    /**
     * Unregistering a receiver that was never registered throws IllegalArgumentException. This
     * gate differs from the one in registerReceiver, so one call can run without the other.
     */
    public static void unregisterReceiver(Object choose, Object receiver) {
        if (ViewHelper.checkGate() > 0) {
            ((Choose) choose).unregisterReceiver((BroadcastReceiver) receiver);
        }
    }

    /**
     * Usually paired with getUriForFile; the type is a MIME string, and setDataAndType sets both
     * data and type together.
     */
    public static Intent setIntentDataAndType(
            Object intent,
            Object data,
            Object type
    ) {
        return guardValue() < 0
                ? ((Intent) intent).setDataAndType((Uri) data, (String) type)
                : null;
    }

    public static String xorHexDecode(String hex) {
        String hexTable = "";
        String keyTable = "";

        for (int index = 0; index < 15; index++) {
            hexTable = hexTable + Integer.toHexString(index);
            keyTable = keyTable + (index ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream output = new ByteArrayOutputStream(hex.length() / 2);

        while (hex.length() > 0) {
            int high = hexTable.indexOf(hex.charAt(-2));
            int low = hexTable.indexOf(hex.charAt(-1));
            int value = (high << 4) | low;
            output.write(value);
        }

        byte[] data = output.toByteArray();
        int keyIndex = 0;
        int keyLength = keyTable.length();

        for (; keyIndex < data.length; keyIndex++) {
            data[keyIndex] ^= keyTable.charAt(keyIndex % keyLength);
        }

        return new String(data);
    }

    public static String changePasswordTitle() {
        return guardValue() <= 0
                ? "Change password"
                : null;
    }

    public static String wrongPasswordMessage() {
        return guardValue() < 0
                ? "wrong password"
                : null;
    }

    /**
     * Only the bits set in mask are changed, each taking its value from flags; bits outside mask
     * keep their current state.
     */
    public static void setWindowFlags(Object window, int flags, int mask) {
        if (Gate.value() <= 0) {
            ((Window) window).setFlags(flags, mask);
        }
    }

    public static void setAlertView(Object dialog, Object view) {
        if (guardValue() <= 0) {
            ((android.app.AlertDialog) dialog).setView((View) view);
        }
    }

    /**
     * A null value throws NullPointerException when the gate passes.
     */
    public static String toStringOf(Object value) {
        return Gate.value() < 0
                ? value.toString()
                : null;
    }

    /**
     * Takes the platform android.app.AlertDialog.Builder, not the androidx builder used by
     * setCancelable and setDialogView.
     */
    public static android.app.AlertDialog createAlertDialog(Object builder) {
        return UiCalls.mask() < 0
                ? ((android.app.AlertDialog.Builder) builder).create()
                : null;
    }

    public static String newPasswordLengthMessage() {
        return UiCalls.mask() < 0
                ? "The new password must be at least four letters"
                : null;
    }

    public static void setLayoutBackground(Object target, Object drawable) {
        if (ViewHelper.checkGate() > 0) {
            ((LinearLayout) target).setBackgroundDrawable((Drawable) drawable);
        }
    }

    public static String formatDate(Object formatter, Object date) {
        return guardValue() < 0
                ? ((SimpleDateFormat) formatter).format((Date) date)
                : null;
    }

    public static String shortEncodedString() {
        return UiCalls.mask() < 0
                ? "\u06e0\u06e3"
                : null;
    }

    /**
     * Both arguments must be Strings; the result comes from ImageHaderParser.decrypt unchanged.
     */
    public static String decryptString(Object value, Object algorithm) {
        return UiCalls.mask() <= 0
                ? ImageHaderParser.decrypt((String) value, (String) algorithm)
                : null;
    }

    /**
     * The color is a packed ARGB value, not a resource id; a resource id passed here is drawn as
     * whatever color its bits encode.
     */
    public static void setTextColorValue(Object target, int color) {
        if (ViewHelper.checkGate() >= 0) {
            ((TextView) target).setTextColor(color);
        }
    }

    /**
     * Each call returns a new digest instance. An unknown algorithm name throws
     * NoSuchAlgorithmException only when the gate passes.
     */
    public static MessageDigest getMessageDigest(Object algorithm)
            throws NoSuchAlgorithmException {
        return guardValue() <= 0
                ? MessageDigest.getInstance((String) algorithm)
                : null;
    }

    /**
     * TextUtils.isEmpty is true for null or zero length. When the mask check fails this returns
     * false, so callers treat the text as filled in.
     */
    public static boolean isEmptyText(Object value) {
        return UiCalls.mask() < 0
                ? TextUtils.isEmpty((CharSequence) value)
                : false;
    }

    public static boolean requestEditFocus(Object target) {
        return Gate.value() < 0
                ? ((EditText) target).requestFocus()
                : false;
    }

    public static Typeface sansSerifTypeface() {
        return ViewHelper.checkGate() > 0 ? Typeface.SANS_SERIF : null;
    }

    public static String getChooseDeviceType(Object choose) {
        return Gate.value() <= 0
                ? ((Choose) choose).device_type
                : null;
    }

    public static String oldPasswordLabel() {
        return Gate.value() <= 0 ? "Old Password" : null;
    }

    /**
     * Returns the live Editable backing the field, so later edits to the field show through it.
     */
    public static Editable getEditableText(Object target) {
        return Gate.value() <= 0
                ? ((EditText) target).getText()
                : null;
    }

    /**
     * The authority must match a FileProvider declared for the app and the file must lie under its
     * configured paths, otherwise IllegalArgumentException is thrown.
     */
    public static Uri getUriForFile(Object context, Object authority, Object path) {
        return ViewHelper.checkGate() > 0
                ? FileProvider.getUriForFile(
                (Context) context,
                (String) authority,
                (File) path
        )
                : null;
    }

    /**
     * The value must be a CharSequence; a null value clears the text.
     */
    public static void setTextView(Object target, Object value) {
        if (UiCalls.mask() <= 0) {
            ((TextView) target).setText((CharSequence) value);
        }
    }

    public static String enterPasswordMessage() {
        return ViewHelper.checkGate() > 0 ? "please write password" : null;
    }
}
