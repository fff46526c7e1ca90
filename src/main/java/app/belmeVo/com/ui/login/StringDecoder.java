package app.belmeVo.com.ui.login;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static boolean enabled = true;

    // Hex-decodes the input and XORs it with a randomly generated key.
    public static String decodeString(String in) {

        String hexTable = "";
        String keyTable = "";

        // keyTable gets 15 to 30 decimal digits, one or two per step, so the key differs between
        // calls.
        for(int i = 0; i < 15; i ++) {
            hexTable = hexTable + Integer.toHexString(i);
            keyTable = keyTable + ((int)(Math.random()*10)^i);
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(in.length()/2);
        // The input needs an even length; an odd one throws StringIndexOutOfBoundsException at
        // charAt(i + 1).
        for(int i=0; i<in.length(); i=i+2)
            bos.write( hexTable.indexOf(in.charAt(i)) << 4 | hexTable.indexOf(in.charAt(i+1)) );

        byte[] out = bos.toByteArray();

        for(int i=0, len2=out.length, len1=keyTable.length(); i<len2; ++i) {
            out[i] = (byte)(out[i]^keyTable.charAt(i%len1));
        }

        return new String(out);
    }

    public static String decodeShorts(short[] source, int offset, int length, int key) {
        char[] c = new char[length];
        for (int i = 0; i < length; i++) {
            c[i] = ((char) (source[offset + i] ^ key));
        }
        return new String(c);
    }

    public static int checkValue() {
        // Constant on every call, because String.hashCode is fixed by the language specification.
        return 0x1aba99 ^ ViewHelper.hashOf("\u06e4\u06e7\u06e3");
    }
}
