/*
 * Parses a request URL once, in the constructor, into host, port, path, query and fragment, and
 * throws IllegalArgumentException on text it cannot split. A single regex match drives every
 * field: group 1 is the scheme, 2 the authority, 3 the port digits, 4 the path, 5 the query and 6
 * the fragment. Equality, hashing and toString use only the raw url and method, so the parsed
 * fields never affect comparison.
 */
package app.net;

import kotlin.jvm.internal.Intrinsics;

import app.text.MatcherMatchResult;

import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;
import kotlin.text.StringsKt;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RequestUrl {
    public final String url;
    public final String method;
    public final int port;
    public final String host;
    public final String path;
    public final String query;
    public final String fragment;

    public RequestUrl(String url, String method) {
        String host;
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.method = method;
        // For example, "example.com:8080/a?b=1#top" gives host "example.com", port 8080, path
        // "/a", query "b=1" and fragment "top"; the scheme group accepts only http or https.
        Pattern pattern = Pattern.compile("^(?:(https?)://)?([^/?#:]+)(?::(\\d+))?([^?#]*)(?:\\?([^#]*))?(?:#(.*))?$");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
        Matcher matcher = pattern.matcher(url);
        Intrinsics.checkNotNullExpressionValue(matcher, "nativePattern.matcher(input)");
        MatcherMatchResult matchResult = !matcher.find(0) ? null : new MatcherMatchResult(matcher, url);
        if (matchResult == null) {
            throw new IllegalArgumentException("Invalid URL");
        }
        MatchGroupCollection matchGroups = matchResult.getGroups();
        MatchGroup schemeGroup = matchGroups.get(1);
        String scheme = schemeGroup != null ? schemeGroup.getValue() : null;
        // Here method may be null, since areEqual compares nulls without throwing; "example.com"
        // with method CONNECT gets port 443, and with GET it gets port 80.
        if (scheme == null) {
            // Without an explicit scheme, CONNECT requests are treated as https
            scheme = Intrinsics.areEqual(method, "CONNECT") ? "https" : "http";
        }
        MatchGroup authorityGroup = matchGroups.get(2);
        String authority = authorityGroup != null ? authorityGroup.getValue() : null;
        if (authority == null) {
            throw new IllegalArgumentException("Invalid URL");
        }
        host = StringsKt.split(authority, new String[]{":"}, false, 0).get(0);
        if (host == null) {
            throw new IllegalArgumentException("Invalid URL");
        }
        this.host = host;
        MatchGroup portGroup = matchGroups.get(3);
        String portText = portGroup != null ? portGroup.getValue() : null;
        // toIntOrNull returns null for digits too large for an int, so such a port falls back to
        // the scheme's default.
        Integer intOrNull = portText != null ? StringsKt.toIntOrNull(portText) : null;
        if (intOrNull != null) {
            this.port = intOrNull.intValue();
        } else if (Intrinsics.areEqual(scheme, "http")) {
            this.port = 80;
        } else if (Intrinsics.areEqual(scheme, "https")) {
            this.port = 443;
        } else {
            throw new IllegalArgumentException("Unknown scheme: ".concat(scheme));
        }
        MatchGroup pathGroup = matchGroups.get(4);
        String pathText = pathGroup != null ? pathGroup.getValue() : null;
        // Missing parts become empty strings, so path, query and fragment are never null.
        this.path = pathText == null ? "" : pathText;
        MatchGroup queryGroup = matchGroups.get(5);
        String queryText = queryGroup != null ? queryGroup.getValue() : null;
        this.query = queryText == null ? "" : queryText;
        MatchGroup fragmentGroup = matchGroups.get(6);
        String fragmentText = fragmentGroup != null ? fragmentGroup.getValue() : null;
        this.fragment = fragmentText == null ? "" : fragmentText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestUrl)) {
            return false;
        }
        RequestUrl other = (RequestUrl) obj;
        return Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.method, other.method);
    }

    @Override
    public final int hashCode() {
        // Built from the same two fields that equals compares, so equal instances hash alike.
        return this.method.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("URL(url=");
        sb.append(this.url);
        sb.append(", method=");
        return sb.append(this.method).append(')').toString();
    }
}
