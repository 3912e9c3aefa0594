/*
 * Drives ConfigViewModel under Robolectric with configs stored in MMKV as JSON. The static profile
 * helper builds one config entry with its nested category, auth, server and DNS objects. ssh
 * narrows that to an active SSH_DIRECT config in an active category. Setup gives the view model
 * and a UserViewModel the same UserRepository, so credentials set on the user are seen when the
 * config JSON is built. The tests cover loading and grouping, automatic selection of a lone
 * config, selection and credential merging, the ordered validation errors of buildConfigJson, and
 * a remote fetch that fails without touching the stored configs.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import app.config.Category;
import app.config.ConfigState;
import app.ui.Event;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import config.ConfigDataSource;
import config.ConfigFilterProvider;
import config.ConfigRepository;
import config.RemoteConfigRepository;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import remote.RemoteConfigDataSource;
import user.UserRepository;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConfigViewModelTest {
    private MMKV mmkv;
    private ConfigRepository configs;
    private UserViewModel user;
    private ConfigViewModel vm;

    /**
     * extra is appended verbatim before the closing brace, so when it is not empty it must start
     * with a comma, as the V2RAY case does with its v2ray field.
     */
    static String profile(int id, String name, int sorter, String status, int categoryId, int categorySorter, String categoryStatus, String mode, String username, String extra) {
        return "{\"id\":" + id + ",\"user_id\":\"u1\",\"category_id\":" + categoryId + ",\"name\":\"" + name + "\",\"description\":\"\",\"cdns\":[],"
                + "\"status\":\"" + status + "\",\"sorter\":" + sorter + ",\"auth\":{\"username\":\"" + username + "\",\"password\":\"\",\"v2ray_uuid\":\"\"},"
                + "\"mode\":\"" + mode + "\",\"category\":{\"id\":" + categoryId + ",\"user_id\":\"u1\",\"name\":\"Cat" + categoryId + "\",\"status\":\"" + categoryStatus + "\","
                + "\"sorter\":" + categorySorter + ",\"color\":\"#10" + categoryId + "\"},\"server\":{\"host\":\"127.0.0.1\",\"port\":2222},"
                + "\"dns_server\":{\"dns1\":\"127.0.0.1\",\"dns2\":\"127.0.0.1\"},\"payload\":\"\",\"udp_ports\":[7300]" + extra + "}";
    }

    static String ssh(int id, String name, int sorter, int categoryId, int categorySorter) {
        return profile(id, name, sorter, "ACTIVE", categoryId, categorySorter, "ACTIVE", "SSH_DIRECT", "", "");
    }

    @Before
    public void setUp() {
        mmkv = MMKV.defaultMMKV();
        configs = new ConfigRepository(mmkv);
        UserRepository users = new UserRepository(mmkv);
        user = new UserViewModel(users);
        vm = new ConfigViewModel(configs, new RemoteConfigRepository(new RemoteConfigDataSource()), users,
                new ConfigFilterProvider(new ConfigDataSource(RuntimeEnvironment.getApplication())));
    }

    /**
     * Returns null when no error event was ever posted; otherwise it takes the content through
     * getContentIfNotHandled.
     */
    private String error() {
        Event event = (Event) vm.errorLiveData.getValue();
        return event == null ? null : (String) event.getContentIfNotHandled();
    }

    @Test
    public void storedConfigsAreSortedFilteredAndGroupedByCategory() {
        // Five configs: ids 1 and 3 sit in category 10 with category sorter 2, and id 2 sits in
        // category 20 with sorter 1. Id 4 is inactive and id 5 belongs to an inactive category, so
        // dropping them leaves three configs in two categories.
        mmkv.encode("configs", "[" + ssh(1, "B1", 2, 10, 2) + "," + ssh(2, "A1", 1, 20, 1) + "," + ssh(3, "B0", 1, 10, 2) + ","
                + profile(4, "off", 0, "INACTIVE", 20, 1, "ACTIVE", "SSH_DIRECT", "", "") + ","
                + profile(5, "offcat", 0, "ACTIVE", 30, 0, "INACTIVE", "SSH_DIRECT", "", "") + "]");

        vm.loadCategories();

        // Only the three active configs in active categories are counted.
        assertEquals(3, vm.countLiveData.getValue());
        List<Category> categories = (List<Category>) vm.categoriesLiveData.getValue();
        assertEquals(2, categories.size());
        // Category 20 has the lower sorter, 1, so it comes before category 10 with sorter 2.
        assertEquals("Cat20", categories.get(0).name);
        // The category's color string lands in description: for category 10 it is "#10" followed
        // by the id, giving #1010.
        assertEquals("#1010", categories.get(1).description);
        assertEquals(1, categories.get(0).items.size());
        List<ConfigState> catB = categories.get(1).items;
        // Within category 10, id 3 with sorter 1 precedes id 1 with sorter 2, so the order follows
        // each config's sorter, not its id or insertion order.
        assertEquals(3L, catB.get(0).id);
        assertEquals(1L, catB.get(1).id);
        // label() yields the config's mode.
        assertEquals("SSH_DIRECT", catB.get(0).label());
        // With several configs none is chosen for the user
        assertNull(configs.getSelected());
    }

    @Test
    public void aLoneConfigIsSelected() {
        mmkv.encode("configs", "[" + ssh(7, "only", 1, 10, 1) + "]");

        vm.loadCategories();

        // A single stored config is chosen automatically, saved in the repository, published as
        // the selected config and accompanied by a stop request.
        assertEquals(7, configs.getSelected().getId());
        assertEquals(7L, vm.selectedConfigLiveData.getValue().id);
        assertNotNull(vm.stopRequest.getValue());
    }

    @Test
    public void aSelectedConfigIsSavedAndBuiltWithTheUsersCredentials() {
        mmkv.encode("configs", "[" + ssh(1, "one", 1, 10, 1) + "," + profile(2, "own", 2, "ACTIVE", 10, 1, "ACTIVE", "SSH_DIRECT", "owner", "") + "]");
        vm.loadCategories();

        // selectConfig takes the id, persists the choice in the repository, updates the selected
        // live data and posts a click event.
        vm.selectConfig(1);
        assertEquals(1, configs.getSelected().getId());
        assertEquals(1L, vm.selectedConfigLiveData.getValue().id);
        assertNotNull(vm.configClicked.getValue());

        user.setUsername("alice");
        user.setPassword("secret");
        vm.buildConfigJson();
        // The built JSON carries an auth object whose username and password come from the user
        // when the config has no username of its own.
        JsonObject auth = JsonParser.parseString((String) ((Event) vm.configJsonLiveData.getValue()).getContentIfNotHandled()).getAsJsonObject().getAsJsonObject("auth");
        assertEquals("alice", auth.get("username").getAsString());
        assertEquals("secret", auth.get("password").getAsString());
        assertNull(error());

        // The config's own username wins over the user's
        vm.selectConfig(2);
        vm.buildConfigJson();
        auth = JsonParser.parseString((String) ((Event) vm.configJsonLiveData.getValue()).getContentIfNotHandled()).getAsJsonObject().getAsJsonObject("auth");
        assertEquals("owner", auth.get("username").getAsString());
        // The password is still the user's, while the config's own password string is empty.
        assertEquals("secret", auth.get("password").getAsString());
    }

    @Test
    public void buildConfigJsonPostsEachCheckItFails() {
        // With nothing stored or selected, the first check fails.
        vm.buildConfigJson();
        assertEquals("LBL_CONFIG_NOT_SELECTED", error());

        // Each later step clears the previous failure, so the errors show the order of the checks:
        // selection, active status, username, password, then the UUID a V2RAY config needs.
        mmkv.encode("configs", "[" + ssh(1, "one", 1, 10, 1) + "," + profile(2, "off", 1, "INACTIVE", 10, 1, "ACTIVE", "SSH_DIRECT", "", "") + ","
                + profile(3, "v2", 1, "ACTIVE", 10, 1, "ACTIVE", "V2RAY", "", ",\"v2ray\":\"vmess://abc\"") + "]");
        // No loadCategories runs here, yet selection by id still reaches the inactive config 2, as
        // the next error shows.
        vm.selectConfig(2);
        vm.buildConfigJson();
        assertEquals("LBL_CONFIG_NOT_ACTIVE", error());

        vm.selectConfig(1);
        vm.buildConfigJson();
        assertEquals("LBL_USERNAME_INVALID", error());

        user.setUsername("alice");
        vm.buildConfigJson();
        assertEquals("LBL_PASSWORD_INVALID", error());

        vm.selectConfig(3);
        vm.buildConfigJson();
        assertEquals("LBL_UUID_INVALID", error());
        // None of the failed builds posted a JSON event.
        assertNull(vm.configJsonLiveData.getValue());
    }

    @Test
    public void aRemoteFetchEndsInTheErrorHandlingAndKeepsTheStoredConfigs() {
        mmkv.encode("configs", "[" + ssh(1, "one", 1, 10, 1) + "]");

        vm.fetchConfigs("u1");

        // The service's host and port are hidden, so its channel cannot be built
        String message = error();
        assertTrue(message, message.contains("For input string"));
        // The stored config stays, and no message is posted after the failure.
        assertEquals(1, configs.getAll().size());
        assertNull(vm.messageLiveData.getValue());
    }
}
