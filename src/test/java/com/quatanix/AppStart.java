package com.quatanix;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quatanix.presenter.MainActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start: DtApplication and MainActivity through their lifecycle, with two stored
 * configs in two categories, then what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AppStart {
    public static String config(int id, String name, String mode, int categoryId, String category) {
        return "{\"id\":" + id + ",\"user_id\":\"u1\",\"category_id\":" + categoryId + ",\"name\":\"" + name + "\",\"description\":null,"
                + "\"cdns\":[],\"status\":\"ACTIVE\",\"sorter\":" + id + ",\"auth\":{\"username\":\"\",\"password\":\"\",\"v2ray_uuid\":null},"
                + "\"url_check_user\":\"http://127.0.0.1:1/check\",\"icon\":null,"
                + "\"category\":{\"id\":" + categoryId + ",\"user_id\":\"u1\",\"name\":\"" + category + "\",\"status\":\"ACTIVE\",\"sorter\":" + categoryId + ",\"color\":\"#2E7D32\"},"
                + "\"mode\":\"" + mode + "\",\"server\":{\"host\":\"127.0.0.1\",\"port\":2222},\"dns_server\":{\"dns1\":\"127.0.0.1\",\"dns2\":\"127.0.0.1\"},"
                + "\"udp_ports\":[7300],\"payload\":\"GET / HTTP/1.1[crlf][crlf]\"" + (mode.startsWith("SSL") ? ",\"sni\":\"localhost\",\"tls_version\":\"TLSv1.2\"" : "") + "}";
    }

    // Stores the configs the way the app keeps them (MMKV "configs")
    public static void seed() {
        MMKV.c().encode("configs", "[" + config(1, "SSH Local", "SSH_DIRECT", 1, "SSH") + "," + config(2, "SSL Local", "SSL_DIRECT", 2, "SSL") + "]");
    }

    @Test
    public void start() {
        seed();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        StringBuilder screen = new StringBuilder();
        dump(activity.getWindow().getDecorView(), 0, screen);
        System.out.println("== application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("== screen of " + activity.getClass().getName() + ":\n" + screen);
        assertTrue(screen.toString(), screen.indexOf("SSH Local") >= 0 && screen.indexOf("SSL Local") >= 0);
    }

    // The web layout: the page it loads and the JavaScript calls it receives
    @Test
    @Config(shadows = WebScreenPrinter.Recorder.class)
    public void startWeb() throws Exception {
        seed();
        WebScreenPrinter.seed();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println(WebScreenPrinter.print(activity));
    }

    // Each test builds a new application, which starts Koin again
    @After
    public void stopKoin() {
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    // The view tree's texts, one view a line, indented by depth
    public static void dump(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            if (text.length() == 0 && view instanceof EditText && textView.getHint() != null) {
                text = "[" + textView.getHint() + "]";
            }
            if (text.length() != 0) {
                out.append("  ".repeat(depth)).append(view.getClass().getSimpleName()).append(": ").append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), depth + 1, out);
            }
        }
    }
}
