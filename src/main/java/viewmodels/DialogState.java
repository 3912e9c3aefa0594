package viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.AnyThreadLiveData;

import com.tencent.mmkv.MMKV;

/**
 * The screen's dialog requests (menu, log, config list, clean app, config update) and the pending
 * config update: its notes, new version and image. The installed version is kept in MMKV under
 * "config_version".
 */
public final class DialogState extends ViewModel {
    public final AnyThreadLiveData menuEvent = new AnyThreadLiveData();
    public final AnyThreadLiveData loggerEvent = new AnyThreadLiveData();
    public final AnyThreadLiveData configDialogEvent = new AnyThreadLiveData();
    public final AnyThreadLiveData cleanAppEvent = new AnyThreadLiveData();
    public final AnyThreadLiveData updateEvent = new AnyThreadLiveData();
    public final LabelsHolder labelsHolder = new LabelsHolder();
    public String notes;
    public int newVersion;
    public String updateText;

    public static final class LabelsHolder {
        public final Items items = new Items();
    }

    public static final class Items {
        public final String findOrDefault(String key, String defaultValue) {
            return MMKV.defaultMMKV().getString(key, defaultValue);
        }

        public final void put(String key, String value) {
            MMKV.defaultMMKV().putString(key, value);
        }
    }
}
