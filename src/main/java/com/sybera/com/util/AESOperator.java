package com.sybera.com.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加解密（AES/CBC/PKCS5Padding，128 位密钥）。
 * 密文格式：Base64(16 字节随机 IV + 密文)，不换行；解密时从前 16 字节取回 IV。
 * 用于本地保存的密码和二维码内容（本机生成、本应用扫码解出），两端都在本应用内，
 * 所以密钥是应用内固定的：取应用包名的 SHA-256 摘要的前 16 字节。
 */
public class AESOperator {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String KEY_SEED = "com.sybera.com";
    private static final int IV_LENGTH = 16;

    private static volatile AESOperator instance;

    private final SecretKeySpec keySpec;
    private final SecureRandom random = new SecureRandom();

    private AESOperator() {
        byte[] key;
        try {
            // Key is the first 16 bytes of the SHA-256 digest of KEY_SEED, which gives AES-128.
            // Changing KEY_SEED or the length makes every stored ciphertext fail to decrypt.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(KEY_SEED.getBytes(StandardCharsets.UTF_8));
            key = Arrays.copyOf(digest, 16);
        } catch (Exception e) {
            // Every Java platform must provide SHA-256, so this branch is not expected to run.
            throw new IllegalStateException("SHA-256 unavailable", e);
        }
        keySpec = new SecretKeySpec(key, "AES");
    }

    /**
     * Double-checked locking. The volatile field makes the fully built key spec visible to other
     * threads.
     */
    public static AESOperator getInstance() {
        if (instance == null) {
            synchronized (AESOperator.class) {
                if (instance == null) {
                    instance = new AESOperator();
                }
            }
        }
        return instance;
    }

    /**
     * 加密明文，返回 Base64 文本。
     */
    public String encrypt(String plainText) throws Exception {
        // A fresh random IV on each call makes the same plaintext encrypt differently each time.
        // decrypt reads the IV back from the first 16 bytes.
        byte[] iv = new byte[IV_LENGTH];
        random.nextBytes(iv);
        // A new Cipher per call, because Cipher instances hold state and the singleton is shared
        // across threads.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        // Example: "abc" (3 bytes) pads to one 16-byte block, so out is 32 bytes and the Base64
        // text is 44 characters.
        byte[] out = new byte[IV_LENGTH + encrypted.length];
        System.arraycopy(iv, 0, out, 0, IV_LENGTH);
        System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    /**
     * 解密 encrypt 生成的 Base64 文本；格式或密钥不对时抛出异常。
     */
    public String decrypt(String cipherText) throws Exception {
        byte[] data = Base64.decode(cipherText.trim(), Base64.NO_WRAP);
        // At least one byte must follow the IV. Lengths from 17 to 31 pass this check and then
        // fail in doFinal.
        if (data.length <= IV_LENGTH) {
            throw new IllegalArgumentException("cipher text too short");
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(data, 0, IV_LENGTH));
        byte[] plain = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
        return new String(plain, StandardCharsets.UTF_8);
    }
}
