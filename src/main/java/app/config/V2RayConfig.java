/*
 * Configuration built around a V2Ray value that may be JSON, Base64 text or a URL. A name taken
 * from that value drives both the display label and whether a password is needed; a uuid is needed
 * only when none is stored and no password applies.
 */
package app.config;

import android.util.Base64;

import app.koin.MultiLambda;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.regex.Pattern;

import com.google.gson.JsonObject;
import com.google.gson.Gson;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class V2RayConfig extends ConfigState {
    public final String uuid;
    public final String v2rayUrl;
    public final proxy.EngineConnector holder;
    public final String displayText;


    public V2RayConfig(int id, String name, String description, String mode, String icon, int order, String urlCheckUser, String status, String uuid, String v2ray) {
        super(id, name, description, mode, icon, order, urlCheckUser, status);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(v2ray, "v2ray");
        this.uuid = uuid;
        // Must be assigned before the label is built below, because extractName reads this field.
        this.v2rayUrl = v2ray;

        this.holder = new proxy.EngineConnector(2);

        StringBuilder builder = new StringBuilder();
        builder.append(mode);
        builder.append(" - ");
        builder.append(this.extractName());
        // Built once from the mode and the extracted name; for example, mode "Fast" and name
        // "vmess" give "Fast - vmess".
        this.displayText = builder.toString();
    }

    // Joins the entries of the "outbounds" array of a JSON config
    public static String outboundTags(String json) {
        // Parse failures, a missing "outbounds" key or a value that is not an array all throw
        // here, and extractName relies on that to move on to its next format. Each array entry is
        // turned into text by the given transform, and the entries are joined with " - " and no
        // limit.
        JsonObject outbound = new Gson().fromJson(json, JsonObject.class);
        return CollectionsKt.joinToString(outbound.get("outbounds").getAsJsonArray(), " - ", "", "", -1, "...", (Function1) MultiLambda.OUTBOUND_PROTOCOL);
    }

    @Override
    public final String label() {
        return displayText;
    }

    @Override
    public final info.Connector details() {
        return this.holder;
    }

    @Override
    public final boolean requiresPassword() {
        String name = this.extractName();
        // The pattern can match anywhere in the extracted name, so a name that contains "trojan"
        // counts as well as an exact match.
        Pattern pattern = Pattern.compile("trojan|shadowsocks");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
        Intrinsics.checkNotNullParameter(name, "input");
        return pattern.matcher(name).find();
    }

    @Override
    public final boolean requiresUsername() {
        return false;
    }

    @Override
    public final boolean requiresUuid() {
        // Uuid required only when uuid is empty and the name is neither trojan nor shadowsocks.
        return (this.uuid == null || this.uuid.length() == 0) && !this.requiresPassword();
    }

    // Tries the value as JSON, then as Base64 text, then as a plain URL
    public final String extractName() {
        String v2rayUrl = this.v2rayUrl;
        String name;
        try {
            name = outboundTags(v2rayUrl) + " - JSON";
        } catch (Exception jsonError) {
            try {
                byte[] decoded = Base64.decode(v2rayUrl, Base64.DEFAULT);
                Intrinsics.checkNotNullExpressionValue(decoded, "decode(...)");
                String decodedText = new String(decoded, Charsets.UTF_8);
                List parts = StringsKt.split(decodedText, new String[]{"://"}, false, 0);
                if (parts.size() > 1) {
                    name = (String) parts.get(0);
                } else {
                    // Decoded text without "://" is tried as JSON instead; if that also throws,
                    // the outer catch treats the raw value as a URL.
                    name = outboundTags(decodedText) + " - JSON";
                }
            } catch (Exception decodeError) {
                List fallbackParts = StringsKt.split(v2rayUrl, new String[]{"://"}, false, 0);
                // The split always yields at least one part, so a value with no "://" becomes the
                // name as a whole.
                name = (String) fallbackParts.get(0);
            }
        }
        return name;
    }
}
