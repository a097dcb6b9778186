/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding, keyed by the bytes of
 * Constants.base64key, and carries ciphertext as Base64 text. AddShow uses encrypt for the d_info
 * device string, and decrypt reverses encrypt for the same key.
 */
package add.Native.com.admodule;

import android.util.Log;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public class Security
{


    /**
     * A 20-byte input pads to 32 bytes of ciphertext, which becomes 44 Base64 characters. ECB maps
     * equal blocks to equal output, so a given string always encrypts to the same text.
     */
    public static String encrypt(String data)
    {
        byte edata[] = null;
        try
        {
            SecretKeySpec skey = new SecretKeySpec(Constants.base64key.getBytes(), "AES");
            Log.e("SecretKey : ", skey + "");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skey);
            Log.e("Cipher : ", cipher.toString());
            edata = cipher.doFinal(data.getBytes());
            Log.e("Output : ", edata.toString());
        } catch (Exception e)
        {
            System.out.println(e.toString());
            Log.e("Exception : ", e.getMessage());
        }

        return new String(Base64.encodeBase64(edata));
    }

    /**
     * Expects Base64 text as produced by encrypt, decoded before the cipher runs.
     */
    public static String decrypt(String edata)
    {
        byte[] data = null;
        try
        {
            SecretKeySpec skey = new SecretKeySpec(Constants.base64key.getBytes(), "AES");
            Log.e("SecretKey : ", skey + "");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            Log.e("Cipher : ", cipher.toString());
            cipher.init(Cipher.DECRYPT_MODE, skey);
            data = cipher.doFinal(Base64.decodeBase64(edata.getBytes()));
            Log.e("Output : ", data.toString());
        } catch (Exception e)
        {
            System.out.println(e.toString());
            Log.e("Exception : ", e.getMessage());
        }
        // A failure such as malformed input or bad padding leaves data null, so the caller
        // receives an empty string instead of null.
        return data == null ? "" : new String(data);
    }

}
