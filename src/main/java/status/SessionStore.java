/*
 * Static helpers that turn stored data into the forms the screens use. toConfigState picks a
 * ConfigState class from the profile's mode string, casting the profile to that mode's type to
 * read its TLS version or V2Ray settings, and connectorOf asks the resulting state for its
 * connector. The other helpers copy a text list into a LabelValueList, map a code to a MessageType
 * by ordinal and hand out the message log's buffer.
 */
package status;

import app.config.ConfigState;
import app.config.LabelValueList;
import app.config.ProxyConfig;
import app.config.TlsProxyConfig;
import app.config.V2RayConfig;
import app.config.VariantProxyConfig;
import app.log.MessageLog;
import app.profile.OpenVpnSslProfile;
import app.profile.ServerProfile;
import app.profile.SslProfile;
import app.profile.V2rayProfile;

import connection.Auth;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import messages.MessageType;

/**
 * Maps the stored data to what the screens and the tile show.
 */
public final class SessionStore {
   // SSH and SSL modes run on the tunnel (connector 0), OpenVPN modes on connector 1, V2Ray on 2
   public static ConfigState toConfigState(ServerProfile profile) {
      Intrinsics.checkNotNullParameter(profile, "profile");
      Auth auth = profile.getAuth();
      int id = profile.getId();
      String name = profile.getName();
      String mode = profile.getMode();
      // A null mode throws, since switch on a String needs a value. Example: "OVPN_SSL" gives a
      // VariantProxyConfig with the OpenVpnSslProfile's TLS version; an unknown mode gives the
      // same class without one.
      switch (mode) {
         case "SSL_DIRECT":
         case "SSL_PROXY":
            // Both SSL modes require the profile to be an SslProfile, or the cast throws
            // ClassCastException.
            return new TlsProxyConfig(id, name, profile.getDescription(), mode, profile.getIcon(), profile.getSorter(), profile.getUrlCheckUser(), profile.getStatus(), auth.getUsername(), auth.getPassword(), ((SslProfile) profile).getTlsVersion());
         case "OVPN_PROXY":
            return new ProxyConfig(id, name, profile.getDescription(), mode, profile.getIcon(), profile.getSorter(), profile.getUrlCheckUser(), profile.getStatus(), auth.getUsername(), auth.getPassword());
         case "OVPN_SSL":
         case "OVPN_SSL_PROXY":
            return new VariantProxyConfig(id, name, profile.getDescription(), mode, profile.getIcon(), profile.getSorter(), profile.getUrlCheckUser(), profile.getStatus(), auth.getUsername(), auth.getPassword(), ((OpenVpnSslProfile) profile).getTlsVersion());
         case "V2RAY":
            // V2Ray passes the auth's UUID instead of username and password.
            return new V2RayConfig(id, name, profile.getDescription(), mode, profile.getIcon(), profile.getSorter(), profile.getUrlCheckUser(), profile.getStatus(), auth.getV2rayUUID(), ((V2rayProfile) profile).getV2ray());
         default:
            return new VariantProxyConfig(id, name, profile.getDescription(), mode, profile.getIcon(), profile.getSorter(), profile.getUrlCheckUser(), profile.getStatus(), auth.getUsername(), auth.getPassword());
      }
   }

   public static info.Connector connectorOf(ServerProfile profile) {
      return toConfigState(profile).details();
   }

   public static LabelValueList wrap(List texts) {
      Intrinsics.checkNotNullParameter(texts, "texts");
      // The new ArrayList copies the elements, so later changes to the caller's list do not reach
      // the result.
      return new LabelValueList(new ArrayList(texts));
   }

   public static MessageType stateFromCode(int code) {
      // The code is the enum ordinal: 0 gives the first constant, and a negative or too-large code
      // throws ArrayIndexOutOfBoundsException.
      return MessageType.values()[code];
   }

   public static ArrayList getMessages() {
      // Returns the log's own list rather than a copy, so a caller's changes reach MessageLog.
      return MessageLog.buffer;
   }
}
