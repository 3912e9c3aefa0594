/*
 * Persists server profiles in MMKV as JSON. getAll parses the stored array into profiles through
 * ProfileFactory, and saveAll writes them back as one array, so every read and write handles the
 * whole list. save upserts a profile by id and also stores it as the selected one, which
 * getSelected reads back as a separate copy.
 */
package config;

import app.profile.ProfileFactory;
import app.profile.ServerProfile;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server configs kept on the device: "configs" holds the JSON list of every config and
 * "selected_config" the JSON of the selected one.
 */
public final class ConfigRepository {
   public final MMKV mmkv;

   public ConfigRepository(MMKV mmkv) {
      Intrinsics.checkNotNullParameter(mmkv, "mmkv");
      this.mmkv = mmkv;
   }

   public final List getAll() {
      ArrayList profiles = new ArrayList();
      String json = this.mmkv.decodeString("configs");
      // A missing or empty key gives an empty list.
      if (json != null && json.length() != 0) {
         for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            profiles.add(ProfileFactory.INSTANCE.create(element.toString()));
         }
      }
      return profiles;
   }

   public final void saveAll(List profiles) {
      JsonArray array = new JsonArray();
      for (Object profile : profiles) {
         // Re-parsing toJson stores each profile as a JSON object rather than as an escaped string
         // inside the array.
         array.add(JsonParser.parseString(((ServerProfile) profile).toJson()));
      }
      this.mmkv.encode("configs", array.toString());
   }

   public final ServerProfile findById(int id) {
      for (Object profile : this.getAll()) {
         // This is a linear scan over a fresh parse of the whole list. The first profile with the
         // id wins, and null means no match.
         if (((ServerProfile) profile).getId() == id) {
            return (ServerProfile) profile;
         }
      }
      return null;
   }

   public final ServerProfile getSelected() {
      String json = this.mmkv.decodeString("selected_config");
      return json == null || json.length() == 0 ? null : ProfileFactory.INSTANCE.create(json);
   }

   // Stores the profile as the selected one, in place of the stored config with its id
   public final void save(ServerProfile profile) {
      Intrinsics.checkNotNullParameter(profile, "profile");
      List profiles = this.getAll();
      int index = 0;
      while (index < profiles.size() && ((ServerProfile) profiles.get(index)).getId() != profile.getId()) {
         index++;
      }
      // With stored ids 1 and 2, saving id 3 leaves index at 2, the list size, so the profile is
      // appended; saving id 2 stops at index 1 and replaces that entry.
      if (index == profiles.size()) {
         profiles.add(profile);
      } else {
         profiles.set(index, profile);
      }
      this.saveAll(profiles);
      // Written after the list, so the selected copy matches the entry just saved.
      this.mmkv.encode("selected_config", profile.toJson());
   }
}
