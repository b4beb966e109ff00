package config;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * File, image and text helpers of the chat engine.
 */
public class FileUtils {

    /** Copies src to dst, creating dst's folder when it is missing. */
    public static void copyFile(File src, File dst) throws IOException {
        File parent = dst.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /** The bitmap as PNG bytes. */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    /** SHA-256 of the text, as lower-case hex. */
    public static String hash(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return text;
        }
    }

    /**
     * A phone number with its separators removed: digits, and a leading '+' (a leading "00" becomes
     * '+'). Returns null when no digit is left.
     */
    public static String normalizeNumber(String rawNumber) {
        if (rawNumber == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        String trimmed = rawNumber.trim();
        for (int i = 0; i < trimmed.length(); i++) {
            char c = trimmed.charAt(i);
            if (Character.isDigit(c)) {
                sb.append(Character.forDigit(Character.digit(c, 10), 10));
            } else if (c == '+' && sb.length() == 0) {
                sb.append('+');
            }
        }
        String number = sb.toString();
        if (number.startsWith("00")) {
            number = "+" + number.substring(2);
        }
        if (number.replace("+", "").isEmpty()) {
            return null;
        }
        return number;
    }
}
