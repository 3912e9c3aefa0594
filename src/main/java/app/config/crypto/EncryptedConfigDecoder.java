/*
 * Turns an encoded payload into a ServerProfile. The payload is Base64 holding a 4-byte length,
 * then that many bytes of Base64 metadata, then a Base64 ciphertext. A digest of the metadata is
 * the key, and the ciphertext's first 16 bytes are the IV. The decrypted text is itself Base64
 * JSON; fixed category fields are added to it before ProfileFactory builds the profile. The same
 * class also acts as a Gson ObjectConstructor and as a toString target, and the integer type
 * passed at construction picks their behavior.
 */
package app.config.crypto;

import android.util.Base64;

import app.profile.ProfileFactory;
import app.profile.ServerProfile;
import app.text.EmptyMarker;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;

import com.google.gson.internal.ObjectConstructor;

public final class EncryptedConfigDecoder implements ObjectConstructor {
    public final int type;
    public String encodedPayload;

    public EncryptedConfigDecoder(int type) {
        this.type = type;
    }

    /**
     * Both branches throw on a null payload: type 2 through getClass and every other type through
     * Intrinsics.
     */
    public EncryptedConfigDecoder(String encodedPayload, int type) {
        this.type = type;
        if (type != 2) {
            Intrinsics.checkNotNullParameter(encodedPayload, "content");
            this.encodedPayload = encodedPayload;
        } else {
            encodedPayload.getClass();
            this.encodedPayload = encodedPayload;
        }
    }

    /**
     * No null check here, so a null payload only fails later, once buildConfig decodes it.
     */
    public EncryptedConfigDecoder(String encodedPayload, int type, int unused) {
        this.type = type;
        this.encodedPayload = encodedPayload;
    }

    public final ServerProfile buildConfig() {
        String decodedContent = "";
        ProfileFactory factory = ProfileFactory.INSTANCE;
        byte[] originalBytes = Base64.decode(this.encodedPayload, Base64.DEFAULT);
        Intrinsics.checkNotNull(originalBytes);
        // ByteBuffer reads big-endian, so leading bytes 00 00 00 0C give 12: metadata is bytes 4
        // to 15 and the ciphertext starts at byte 16. A negative or oversized length makes the
        // String constructors throw, and they sit outside the try block.
        int headerLength = ByteBuffer.wrap(originalBytes, 0, 4).getInt();
        String metadata = new String(Base64.decode(new String(originalBytes, 4, headerLength, Charsets.UTF_8), Base64.DEFAULT), Charsets.UTF_8);
        // The ciphertext length is the total minus the 4-byte prefix minus the header; for 100
        // bytes with header 12 that is 84 bytes.
        String ciphertextBase64 = new String(originalBytes, headerLength + 4, (originalBytes.length - 4) - headerLength, Charsets.UTF_8);


        try {
                byte[] rawKey;
                try {

    // The key comes only from the metadata carried in the payload. A failure here is rewrapped as
    // RuntimeException, which the outer catch then swallows.
    MessageDigest instance = MessageDigest.getInstance(EmptyMarker.resolve(2, ""));
    byte[] bytes = metadata.getBytes(StandardCharsets.UTF_8);

    Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
    rawKey = instance.digest(bytes);

    Intrinsics.checkNotNull(rawKey);
} catch (Exception e) {
    throw new RuntimeException(e);
}
SecretKeySpec secretKey = new SecretKeySpec(rawKey, EmptyMarker.resolve(2, ""));
                byte[] rawData = Base64.decode(ciphertextBase64, Base64.NO_WRAP);
                byte[] iv = new byte[16];
                // A body of 64 bytes gives a 16-byte IV and 48 bytes of ciphertext. Fewer than 16
                // bytes gives a negative array size, which the outer catch handles.
                byte[] encryptedData = new byte[rawData.length - 16];

                System.arraycopy(rawData, 0, iv, 0, 16);
                System.arraycopy(rawData, 16, encryptedData, 0, encryptedData.length);

                Cipher cipher = Cipher.getInstance(EmptyMarker.resolve(2, ""));
                cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv));
                byte[] decryptedBytes = cipher.doFinal(encryptedData);

                Intrinsics.checkNotNullExpressionValue(decryptedBytes, "doFinal(...)");
                decodedContent = new String(decryptedBytes, Charsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        byte[] configBytes = Base64.decode(decodedContent, Base64.DEFAULT);
        Intrinsics.checkNotNullExpressionValue(configBytes, "decode(...)");
        String jsonString = new String(configBytes, Charsets.UTF_8);

        JsonObject outerJson = new Gson().fromJson(jsonString, JsonObject.class);
        // addProperty replaces any key of the same name that the decrypted JSON already holds.
        outerJson.addProperty("", 1000);
        outerJson.addProperty("category_id", 1000);
        outerJson.addProperty("user_id", "");
        outerJson.addProperty("sorter", 1);

        // The nested object is stored under "category" and also replaces any existing entry.
        JsonObject categoryInfo = new JsonObject();
        categoryInfo.addProperty("", 1000);
        categoryInfo.addProperty("name", "quatanix");
        categoryInfo.addProperty("user_id", "");
        categoryInfo.addProperty("status", "ACTIVE");
        categoryInfo.addProperty("color", "");
        categoryInfo.addProperty("sorter", 1000);
        outerJson.add("category", categoryInfo);

        String finalJson = outerJson.toString();
        Intrinsics.checkNotNullExpressionValue(finalJson, "toString(...)");
        return factory.create(finalJson);
    }

    @Override
    public final Object construct() {
        String json = this.encodedPayload;
        switch (this.type) {
            case 6:
                throw new JsonIOException(json);
            default:
                throw new JsonIOException(json);
        }
    }

    @Override
    public final String toString() {
        // Only type 8 prints the payload in angle brackets; any other type falls back to Object's
        // identity string.
        switch (this.type) {
            case 8:
                return "<" + this.encodedPayload + '>';
            }
        return super.toString();
    }
}
