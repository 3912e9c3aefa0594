/*
 * Converts a profile's JSON arrays into lists in element order, and an empty array gives an empty
 * list. Gson's getAsString and getAsInt throw when an element cannot be read that way.
 */
package jsonutil;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the "cdns" and "udp_ports" arrays of a profile.
 */
public final class ProfileArrays {
   public static List<String> parseCdns(JsonArray array) {
      ArrayList<String> cdns = new ArrayList<>();
      for (JsonElement element : array) {
         cdns.add(element.getAsString());
      }
      return cdns;
   }

   public static List<Integer> parseUdpPorts(JsonArray array) {
      ArrayList<Integer> ports = new ArrayList<>();
      for (JsonElement element : array) {
         // getAsInt also reads a numeric string, so "53" and 53 both become 53.
         ports.add(element.getAsInt());
      }
      return ports;
   }
}
