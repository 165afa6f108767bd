/*
 * Derives a device identifier from Build fields: the lengths of seven fields and the serial are
 * folded into a UUID, whose text is hashed with SHA-1 and returned as lowercase hex, or returned
 * as is if hashing fails. The constructor also schedules a Bluetooth adapter lookup on the main
 * thread.
 */
package com.stepstone.base.core.common.os;

import android.bluetooth.BluetoothAdapter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class SCDeviceIdGenerator {

  public SCDeviceIdGenerator() {
    // Posting to the main looper makes getDefaultAdapter run later on the main thread, not inside
    // the constructor; its return value is discarded.
    final Handler handler = new Handler(Looper.getMainLooper());
    handler.post(new Runnable() {
      @Override
      public void run() {
        BluetoothAdapter.getDefaultAdapter();
      }
    });
  }

  public String computeDeviceId() {
    // Each term is a field length mod 10, a single digit appended as text after "35"; e.g. a
    // 12-character BOARD adds "2", so the string is always nine characters.
    String deviceId = "35" +

        Build.BOARD.length() % 10 + Build.BRAND.length() % 10 +

        Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10 +

        Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 +

        Build.PRODUCT.length() % 10;

    String serial = "serial";
    try {
      // SERIAL is read by reflection; any failure, including a null value, leaves the placeholder
      // "serial".
      serial = Build.class.getField("SERIAL").get(null).toString();
    } catch (Exception e) {
    }

    // hex SHA-1 of a UUID built from the device fields and the serial
    UUID uuid = new UUID(deviceId.hashCode(), serial.hashCode());
    String id = uuid.toString();
    String result;
    try {
      MessageDigest digest = MessageDigest.getInstance("SHA-1");
      // UUID text is hex digits and dashes, so its ISO-8859-1 encoding has one byte per character
      // and id.length() covers every byte.
      digest.update(id.getBytes("iso-8859-1"), 0, id.length());
      byte[] sha1 = digest.digest();
      result = toHex(sha1);
    } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
      Timber.tag("SHA1").e(e);
      result = id;
    }
    return result;
  }

  public static String toHex(byte[] array) {
    StringBuilder txtBuilder = new StringBuilder();
    for (byte b : array) {
      // The byte is sign-extended to int, so the mask keeps only the high nibble; e.g. 0xAF yields
      // 10 then 15, written "af". Output is two characters per byte, and "" for an empty array.
      int half = b >>> 4 & 0x0F;
      for (int twoHalf = 0; twoHalf < 2; ++twoHalf) {
        txtBuilder.append((0 <= half) && (half <= 9) ? (char) ('0' + half) : (char) ('a' + (half - 10)));
        half = b & 0x0F;
      }
    }
    return txtBuilder.toString();
  }
}
