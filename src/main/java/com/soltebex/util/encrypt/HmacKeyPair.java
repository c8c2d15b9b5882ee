/*
 * Pair of HMAC-SHA1 keys, each checked at construction by initializing a Mac with it. A key the
 * Mac rejects surfaces as InvalidKeyException, and a missing algorithm as IllegalStateException.
 */
package com.soltebex.util.encrypt;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacKeyPair {
    public final SecretKeySpec firstKey;
    public final SecretKeySpec secondKey;

    public HmacKeyPair(SecretKeySpec firstKey, SecretKeySpec secondKey) throws InvalidKeyException {
        this.firstKey = firstKey;
        this.secondKey = secondKey;

        Mac mac;
        try {
            mac = Mac.getInstance("HmacSHA1");
        }
        catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }

        mac.init(firstKey);
        mac.reset();
        mac.init(secondKey);
        mac.reset();
    }

    @Override
    public boolean equals(final Object value) {
        if (value == this) {
            return true;
        }
        if (!( value instanceof HmacKeyPair)) {
            return false;
        }
        HmacKeyPair keys = (HmacKeyPair) value;
        if (!firstKey.equals(keys.firstKey) ||
                !secondKey.equals(keys.secondKey)) {
            return false;
        }
        return true;
    }

    /**
     * XOR ignores order, so a pair and its swap share a hash, while equals, which matches first
     * with first and second with second, still tells them apart.
     */
    @Override
    public int hashCode() {
        return firstKey.hashCode() ^ secondKey.hashCode();
    }
}
