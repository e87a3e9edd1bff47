package com.welletro.stratus.common.util;

import com.welletro.stratus.common.exception.LocalizedException;
import com.welletro.stratus.common.exception.resources.LocalizedExceptionResource;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.engines.RC4Engine;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.util.encoders.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility to encrypt or decrypt a string with RC4, to hash strings and to encrypt or decrypt
 * streams block by block with a symmetric cipher.
 */

public class CryptoUtil {

    /**
     * The default private key used for encoding purposes.
     */

    protected static final String DEFAULT_PRI = "";

    private static final Logger LOGGER = LoggerFactory.getLogger(CryptoUtil.class);
	private static final int bufsize = 16;

	/**
     * Application-global SecureRandom shared instance used for generation of encryption key.
     */
    private static final SecureRandom random = new SecureRandom();

    /**
     * Hashes the string and returns the digest Base64-encoded
     * 
     * @param in
     * @return String
     * @throws NoSuchAlgorithmException
     */
    public static String md5Hash(String in) throws NoSuchAlgorithmException {

        MessageDigest md = MessageDigest.getInstance("MD5");
        byte[] hash = md.digest(in.getBytes());

        String out = new String(Base64.encode(hash));
        return out;
    }

    /**
     * RC4 used to encrypt String
     * 
     * @param in
     * @return String
     * @throws IOException
     * @throws UnsupportedEncodingException
     */
    public static String encrypt(String in) throws UnsupportedEncodingException, IOException {
        return Encrypt(in);
    }

    /**
     * RC4 used to decrypt String
     * 
     * @param in
     * @return String
     * @throws IOException
     * @throws UnsupportedEncodingException
     */
    public static String decrypt(String in) throws UnsupportedEncodingException, IOException {
        return Decrypt(in);
    }

    /**
     * RC4 used to encrypt String; a terminating zero byte is appended before encryption and the
     * result is Base64-encoded
     * 
     * @param in
     * @return String
     * @throws IOException
     * @throws UnsupportedEncodingException
     */
    public static String Encrypt(String in) throws UnsupportedEncodingException, IOException {

        byte[] temp = in.getBytes("UTF-8");
        byte[] utf8Bytes = new byte[temp.length + 1];
        System.arraycopy(temp, 0, utf8Bytes, 0, temp.length);
        utf8Bytes[utf8Bytes.length - 1] = (byte) 0;
        RC4Engine rc4 = new RC4Engine();
        KeyParameter keyParam = new KeyParameter(new byte[] {});
        rc4.init(false, keyParam);

        byte[] out = new byte[utf8Bytes.length];
        rc4.processBytes(utf8Bytes, 0, utf8Bytes.length, out, 0);
        byte[] b64 = Base64.encode(out);
        return new String(b64, "UTF-8");
    }

    /**
     * RC4 used to decrypt a Base64-encoded String; the terminating byte is dropped
     * 
     * @param in
     * @return String
     * @throws IOException
     * @throws UnsupportedEncodingException
     */
    public static String Decrypt(String in) throws UnsupportedEncodingException, IOException {
        byte[] b64 = Base64.decode(in);
        RC4Engine rc4 = new RC4Engine();
        KeyParameter keyParam = new KeyParameter(new byte[] {});
        rc4.init(false, keyParam);

        byte[] out = new byte[b64.length];
        rc4.processBytes(b64, 0, b64.length, out, 0);
        byte[] utf8Bytes = new byte[out.length - 1];
        System.arraycopy(out, 0, utf8Bytes, 0, utf8Bytes.length);
        return new String(utf8Bytes, "UTF-8");
    }

    /**
     * Hashes "guid:mac" and returns the digest in GUID format
     * 
     * @param mac
     * @param guid
     * @return String
     * @throws NoSuchAlgorithmException
     * @throws Exception
     * @throws SecurityException
     */
    public static String md5HashMacNGuid(String mac, String guid) throws Exception, SecurityException,
            NoSuchAlgorithmException {

    	String input = new StringBuilder(String.valueOf(guid)).append(":").append(mac).toString();
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] hash = md.digest(input.getBytes());

            String out = CryptoUtil.toGuidFormat(hash);
            return out;
        } catch (Exception e) {
            throw new LocalizedException(LocalizedExceptionResource.InternalErrorCannotGenerateTheEncryptedPassword);
        }
    }


    /**
     * Finds out the GUID representation of the byte array provided as the input
     * 
     * @param guid
     *            array of bytes
     * @return GUID
     * @throws IOException
     */
    public static String toGuidFormat(byte[] guid) throws IOException {
        StringBuffer strGUID =
                new StringBuffer().append("{").append(CryptoUtil.AddLeadingZero(guid[0] & 0xFF)).append(
                        CryptoUtil.AddLeadingZero(guid[1] & 0xFF)).append(CryptoUtil.AddLeadingZero(guid[2] & 0xFF)).append(
                        CryptoUtil.AddLeadingZero(guid[3] & 0xFF)).append("-").append(CryptoUtil.AddLeadingZero(guid[4] & 0xFF)).append(
                        CryptoUtil.AddLeadingZero(guid[5] & 0xFF)).append("-").append(CryptoUtil.AddLeadingZero(guid[6] & 0xFF)).append(
                        CryptoUtil.AddLeadingZero(guid[7] & 0xFF)).append("-").append(CryptoUtil.AddLeadingZero(guid[8] & 0xFF)).append(
                        CryptoUtil.AddLeadingZero(guid[9] & 0xFF)).append(CryptoUtil.AddLeadingZero(guid[10] & 0xFF)).append(
                        CryptoUtil.AddLeadingZero(guid[11] & 0xFF)).append(CryptoUtil.AddLeadingZero(guid[12] & 0xFF)).append(
                        CryptoUtil.AddLeadingZero(guid[13] & 0xFF)).append(CryptoUtil.AddLeadingZero(guid[14] & 0xFF)).append(
                        CryptoUtil.AddLeadingZero(guid[15] & 0xFF)).append("}");

        return strGUID.toString();
    }

    /**
     * Supports method toGuidFormat and prepends a leading zero
     * 
     * @param value
     *            value to format as hex
     * @return String
     */
    static String AddLeadingZero(int value) {
        return ((value <= 0x0F) ? "0" + Integer.toHexString(value) : Integer.toHexString(value));
    }

    /**
     * Returns the default private key
     * 
     * @return String
     */
    public static String defaultPrivateKey() {
        return DEFAULT_PRI;
    }

    /*
     * A pseudo random key value of 16 characters is generated. If it is longer than 16 characters
     * then it is truncated to 16 characters; if shorter, it is extended with its own leading
     * characters.
     */
    public static byte[] getEncryptionkey() {
        byte[] bytes = new byte[16];

        random.nextBytes(bytes);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] &= 0x7F;
        }
        String str = new String(Base64.encode(bytes));
        if (str.length() > 16)
            str = str.substring(0, 16);
        else if (str.length() < 16)
            str = str + (str.substring(0, 16 - str.length()));
        bytes = str.getBytes();
        return bytes;
    }

    private static Cipher getCipher(byte[] key, int mode) throws Exception {
        if (key.length != 16) {
            throw new LocalizedException(LocalizedExceptionResource.InvalidEncryptionKeyLength);
        }

        SecretKeySpec skeySpec = new SecretKeySpec(key, 0, 16, "AES");
        byte[] iv = new byte[16];
        IvParameterSpec ivspec = new IvParameterSpec(iv);
        Cipher cipher = Cipher.getInstance("");
        cipher.init(mode, skeySpec, ivspec);
        return cipher;
    }

    /*
     * Given the buffer and the number of bytes read into it, fill the rest of the block with pad
     * bytes. This is based on PKCS#5 (aka PKCS#7) padding where the pad length is the value of all
     * padded bytes.
     */
    private static byte[] padBuffer(byte[] buffer, int size) {

        // Since this is called only for the last block, determine the pad size
        int padSize = (int) (size % bufsize);

        // Insert the pad character (pad length value) in each byte of the pad block
        for (int i = 0; (i + padSize) < bufsize; i++) {
            buffer[size + i] = (byte) (bufsize - padSize);
        }
        return buffer;
    }

    /*
     * Given the last decrypted block and the original size, strip the pad bytes and check them.
     * This is based on PKCS#5 (aka PKCS#7) padding where the pad length is the value of all padded
     * bytes
     */
    private static byte[] unpadBuffer(byte[] buffer, long size) throws Exception {

        byte pad; // the pad value
        byte[] retBuf; // the unpad buffer

        // Since this is called only for the last block, determine the pad size
        int start = (int) (size % bufsize);
        if (start == 0) {
            // The original size is a multiple of the block size, so there is nothing to strip
            return buffer;
        }

        // Determine the pad length and alloc the unpad buffer
        pad = (byte) (bufsize - start);
        retBuf = new byte[start];

        // Now populate the retBuf with the unpadded buffer
        for(int i = 0; i < bufsize; i++)
        {
            if(i < start)
            {
                retBuf[i] = buffer[i];
            }
            else 
            {
                if(buffer[i] != pad)
                {
                    // Detected what should have been a pad byte as something else 
                    // Throw exception that we've detected a padding error
                    throw new LocalizedException(LocalizedExceptionResource.FilePaddingError);
                }
            }
        }
        buffer = retBuf;
        return buffer;
    }

    /**
     * Reads until the block is full or the stream ends, as a stream may return fewer bytes than
     * asked for before its end. Returns -1 only when no byte was left.
     */
    private static int readBlock(InputStream in, byte[] block) throws IOException {
        int bytesRead = in.read(block);
        while (bytesRead > 0 && bytesRead < block.length) {
            int more = in.read(block, bytesRead, block.length - bytesRead);
            if (more == -1) {
                break;
            }
            bytesRead += more;
        }
        return bytesRead;
    }

    public static long encryptAES(byte[] key, InputStream in, OutputStream out, long inSize) throws Exception {

        long outSize = 0;
        long trackSize = 0;
        Cipher cipher = getCipher(key, Cipher.ENCRYPT_MODE);
        byte[] block = new byte[bufsize];

        boolean bDone = false;
        while(!bDone) 
        {
            int bytesRead = readBlock(in, block);
            trackSize += bytesRead;

            if(bytesRead == -1) {
                bDone = true;
                continue;
            }
            else if (bytesRead < bufsize) 
            {
                // This must be the last block and a pad block will be required
                // Pad the block buffer and encrypt final block
                block = padBuffer(block, (int) bytesRead);

                byte[] encrypted = cipher.doFinal(block);

                outSize += encrypted.length;
                out.write(encrypted);
            }
            else 
            {
                // Middle block is available if the track size is less than input size
                if(trackSize > inSize) {
                    // More bytes were read than was specified in file size header
                    // Throw File Size Exception
                    throw new LocalizedException(LocalizedExceptionResource.FileSizeError);
                }
                else {
                    // Continue with next block
                    byte[] encrypted;

                    if(trackSize == inSize) {
                        // Final block read and thus need to finalize the cipher
                        encrypted = cipher.doFinal(block);
                    }
                    else {
                        // Additional middle blocks still exist
                        encrypted = cipher.update(block);
                    }

                    outSize += encrypted.length;
                    out.write(encrypted);
                }
            }
        }

        return outSize;
    }


    public static void decryptAES(byte[] key, InputStream in, OutputStream out, long inSize, long origSize) throws Exception 
    {
        // Always in decrypt
        Cipher cipher = getCipher(key, Cipher.DECRYPT_MODE);

        byte[] block = new byte[bufsize];
        long trackSize = 0;

        boolean bDone = false;
        while(!bDone) 
        {
            int bytesRead = readBlock(in, block);
            if(bytesRead == -1) {
                // The stream ended before the size in the file size header was reached
                throw new LocalizedException(LocalizedExceptionResource.FileSizeError);
            }
            trackSize += bytesRead;

            if(trackSize > inSize) {
                // More bytes were read than was specified in file size header
                // Throw File Size Exception
                throw new LocalizedException(LocalizedExceptionResource.FileSizeError);
            } else if(trackSize == inSize) {
                // Final block read and thus need to finalize the cipher
                bDone = true;
            } else {
                // Additional middle blocks still exist, so continue writing out
                byte[] decrypted;

                decrypted = cipher.update(block);

                out.write(decrypted);
            }
        }

        try
        {
            byte[] decrypted = cipher.doFinal(block);
            decrypted = unpadBuffer(decrypted, origSize);
            out.write(decrypted);
        }
        catch(Exception e)
        {
            // Finalizing the cipher, unpadding or writing the last block failed
            // Throw unexpected exception
            throw new LocalizedException(LocalizedExceptionResource.Unexpected, e.getLocalizedMessage());
        }   
    }

}
