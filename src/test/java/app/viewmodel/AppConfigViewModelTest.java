/*
 * Runs the app-config and app-text view models under Robolectric against MMKV-backed local stores.
 * Values are written straight into MMKV, or through AppTextStore, before a view model is built.
 * Each test then reads what the view model's live data holds. In the first two tests no load call
 * comes before the assertions, so the view models must read the stores when they are constructed.
 * The last test calls the remote loads and checks that their failure reaches the error events
 * while the stored values stay.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.config.LabelValue;
import app.config.LabelValueList;
import app.config.ValueStore;
import app.ui.Event;

import appconfig.LocalAppConfigRepository;
import appconfig.RemoteAppConfigRepository;

import com.tencent.mmkv.MMKV;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import remote.AppConfigDataSource;
import remote.AppTextDataSource;
import store.AppTextStore;
import store.AppTextSource;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppConfigViewModelTest {
    private MMKV mmkv;
    private LocalAppConfigRepository local;

    @Before
    public void setUp() {
        // The same MMKV instance backs the local repository and the raw writes made in each test,
        // so keys written here are what the repository reads.
        mmkv = MMKV.defaultMMKV();
        local = new LocalAppConfigRepository(RuntimeEnvironment.getApplication(), mmkv);
    }

    @Test
    public void storedAppConfigFillsTheSwitches() {
        // Stored under the app_config key as a JSON array of name, type and value entries,
        // covering the BOOLEAN, STRING and INT types.
        mmkv.encode("app_config", "[{\"name\":\"APP_ERROR_TOAST_ENABLED\",\"type\":\"BOOLEAN\",\"value\":false},"
                + "{\"name\":\"APP_LAYOUT_WEBVIEW_ENABLED\",\"type\":\"BOOLEAN\",\"value\":true},"
                + "{\"name\":\"APP_LAYOUT_WEBVIEW\",\"type\":\"STRING\",\"value\":\"<html></html>\"},"
                + "{\"name\":\"APP_AIRPLANE_MODE_TIMEOUT\",\"type\":\"INT\",\"value\":5}]");
        AppConfigViewModel vm = new AppConfigViewModel(local, new RemoteAppConfigRepository(new AppConfigDataSource()));

        ValueStore store = vm.getAppConfig().getValue();
        assertEquals(Boolean.FALSE, store.findOrFalse("APP_ERROR_TOAST_ENABLED").value);
        assertEquals(Boolean.TRUE, store.findOrFalse("APP_LAYOUT_WEBVIEW_ENABLED").value);
        assertEquals("<html></html>", store.findOrNull("APP_LAYOUT_WEBVIEW").value);
        // A name absent from the stored list still yields FALSE through findOrFalse rather than
        // failing.
        assertEquals(Boolean.FALSE, store.findOrFalse("APP_SUCCESS_TOAST_ENABLED").value);
        // The INT entry is read back through the local repository and compared through
        // Number.intValue, so the check holds whichever boxed numeric type the repository returns.
        assertEquals(5, ((Number) local.getInt("APP_AIRPLANE_MODE_TIMEOUT").getValue()).intValue());
        // The three names the screens use are one live data
        assertEquals(store, vm.getConfigValues().getValue());
        assertEquals(store, vm.getConfigListLiveData().getValue());
    }

    @Test
    public void storedTextsFillTheLabelsWithFallbacks() {
        AppTextStore texts = new AppTextStore(RuntimeEnvironment.getApplication(), mmkv);
        // Only two labels are saved; every other name must fall back to the default passed to
        // findOrDefault.
        texts.saveTexts(Arrays.asList(new LabelValue("LBL_CONFIG_UPDATED", "Updated"), new LabelValue("LBL_UUID_INVALID", "Bad UUID")));

        AppTextViewModel vm = new AppTextViewModel(new AppTextSource(new AppTextDataSource()), texts);

        LabelValueList labels = vm.textListLiveData.getValue();
        assertEquals("Updated", labels.findOrDefault("LBL_CONFIG_UPDATED", "fallback").value);
        // LBL_LIMITER_TITLE was never saved, so the supplied fallback is returned.
        assertEquals("fallback", labels.findOrDefault("LBL_LIMITER_TITLE", "fallback").value);
        assertEquals(labels, vm.textListLiveData.getValue());
    }

    @Test
    public void remoteLoadsEndInTheErrorHandling() {
        mmkv.encode("app_config", "[{\"name\":\"APP_PING_SERVICE_ENABLED\",\"type\":\"BOOLEAN\",\"value\":true}]");
        AppConfigViewModel config = new AppConfigViewModel(local, new RemoteAppConfigRepository(new AppConfigDataSource()));
        config.loadAppConfig("u1");
        // The remote load fails here, and its failure message, carrying the number-format wording,
        // is posted as an error event.
        String message = (String) config.errorLiveData.getValue().getContentIfNotHandled();
        assertTrue(message, message.contains("For input string"));
        // The failed load must leave the stored switch in place.
        assertEquals(Boolean.TRUE, config.getAppConfig().getValue().findOrFalse("APP_PING_SERVICE_ENABLED").value);

        AppTextViewModel text = new AppTextViewModel(new AppTextSource(new AppTextDataSource()), new AppTextStore(RuntimeEnvironment.getApplication(), mmkv));
        text.loadLabels("u1");
        // The text view model's failure ends the same way, through its own loadError event.
        assertTrue(((String) ((Event) text.loadError.getValue()).getContentIfNotHandled()).contains("For input string"));
    }
}
