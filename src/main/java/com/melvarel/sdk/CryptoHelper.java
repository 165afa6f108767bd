package com.melvarel.sdk;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * @hide
 */
@SuppressWarnings("WeakerAccess")
class CryptoHelper
{
    /**
     * Null until initCipher succeeds with both a secret and an IV; while null, decrypt passes its
     * input through unchanged.
     */
    private Cipher mCipher;

    /**
     * Decrypts an AES encrypted message coded with base64
     * @param base64Encrypted the string representation of the AES encrypted message coded with base64
     * @return the clear text representation of the message if decrypted successfully, it returns the message parameter otherwise.
     */
    String decrypt(String base64Encrypted) throws UnsupportedEncodingException, BadPaddingException, IllegalBlockSizeException
    {
        // The cipher was set up in DECRYPT_MODE with a fixed IV, so every call decrypts from that
        // same IV; doFinal resets it for the next call.
        if(mCipher != null)
        {
            // The input must be standard Base64 without line breaks, matching the NO_WRAP flag
            // used here.
            byte[] encrypted = Base64.decode(base64Encrypted, Base64.NO_WRAP);
            byte[] unencrypted = mCipher.doFinal(encrypted);
            Logger.info("SM_SDK", "AES decryption successful!");
            return new String(unencrypted, "UTF-8");
        }
        else
        {
            Logger.debug("SM_SDK", "Attempting AES decryption without initializing first. The encrypted string will be returned.");
            return base64Encrypted;
        }
    }

    /**
     * Sets up AES/CBC decryption; the key is the SHA-256 of the secret, so it is always 32 bytes
     * (AES-256) whatever the secret's length.
     */
    void initCipher(String secret, String ivString) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException
    {
        // A null or empty secret or IV clears any earlier cipher rather than keeping it, so
        // decrypt falls back to pass-through.
        if(secret != null && !secret.isEmpty() && ivString != null && !ivString.isEmpty())
        {
            // Compute the sha256 of the secret plained text
            // And base64 decode the iv string
            SecretKeySpec key = new SecretKeySpec(sha256(secret), "AES");
            // The decoded IV must be 16 bytes for AES/CBC, or init throws
            // InvalidAlgorithmParameterException.
            IvParameterSpec iv = new IvParameterSpec(Base64.decode(ivString, Base64.NO_WRAP));

            mCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            mCipher.init(Cipher.DECRYPT_MODE, key, iv);
            Logger.info("SM_SDK", "AES decryption correctly initialized");
        }
        else
        {
            mCipher = null;
            Logger.debug("SM_SDK", "Attempting to initialize AES decryption with null or empty key or IV");
        }
    }

    /**
     * Builds a signed HS256 token of the form header.payload.signature; on any failure it logs and
     * returns an empty string, so callers must check for "".
     */
    String createToken(String privateKey, String aud, String url, String method)
    {
        String jsonHeader, jsonPayload;
        String token = "";
        // Seconds since the epoch fit in an int until 2038; e.g. 1700000000000 ms gives
        // 1700000000.
        int iat = (int)(currentTimeMillis() / 1000);              // UTC in seconds
        // Valid from 60 seconds in the past to allow for clock skew between device and server, so
        // the window is 180 seconds wide.
        int nbf = iat - 60;                                       // 60 seconds before now
        int exp = iat + 120;                                      // 2 minutes ahead

        try
        {
            // A null privateKey throws here and ends in the empty-token path below.
            SecretKeySpec hmacKey = new SecretKeySpec(privateKey.getBytes("UTF-8"), "HmacSHA256");

            // Json factories
            GsonBuilder builder = new GsonBuilder();
            builder.disableHtmlEscaping();
            Gson gson = builder.create();
            HashMap<String, Object> header = new HashMap<>();
            HashMap<String, Object> payload = new HashMap<>();

            // Fill the Json structures with the required values
            header.put("alg", "HS256");

            payload.put("iss", getSdkVersion());
            payload.put("aud", aud);

            // Both "nbf" and "iat" carry the time 60 seconds before now
            payload.put("nbf", nbf);
            // The "iat" claim deliberately carries nbf, not iat, as stated above.
            payload.put("iat", nbf);
            payload.put("exp", exp);

            payload.put("url", url);
            payload.put("method", method);

            // Convert hashmap to json then bytes then to base64
            jsonHeader = gson.toJson(header);
            jsonPayload = gson.toJson(payload);
            // URL-safe, unpadded and unwrapped Base64, as required for each token segment.
            String b64Header = Base64.encodeToString(jsonHeader.getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            String b64Payload = Base64.encodeToString(jsonPayload.getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);

            String encodedString = b64Header + "." + b64Payload;

            // Compute the hmac using sha256
            Mac hmac = Mac.getInstance("HmacSHA256");
            hmac.init(hmacKey);
            // The signature covers exactly "header.payload" as UTF-8 bytes, so the string must not
            // change after signing.
            byte[] signature = hmac.doFinal(encodedString.getBytes("UTF-8"));

            // Encode in base64 and append to the token
            String b64Signature = Base64.encodeToString(signature, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            token = encodedString + "." + b64Signature;
        }
        catch (Exception ex)
        {
            Logger.error("SM_SDK", "Cannot create the Json Web Token required to communicate with the platform", ex);
        }

        return token;
    }

    byte[] sha256(String s) throws UnsupportedEncodingException, NoSuchAlgorithmException
    {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // Non-ASCII characters in the secret become '?' under US-ASCII, so two secrets that differ
        // only in those characters give the same key.
        return digest.digest(s.getBytes("US-ASCII"));
    }

    long currentTimeMillis()
    {
        return System.currentTimeMillis();
    }

    /**
     * @return the string representation of the SM SDK version
     */
    String getSdkVersion()
    {
        return "3.9.0";
    }
}
