/*
 * Serves a solid red 90 by 90 PNG from a one-shot local socket server that speaks minimal HTTP,
 * asks StatusDialog to load it by URL, and pumps the main looper until the image view gets a
 * drawable. Native graphics mode gives the bitmap real pixels, so the test can check that a corner
 * pixel is transparent while the centre stays red.
 */
package app.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ui.webview.binding.DialogBinding;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatusDialogImageTest {

    // The dialog's image comes through Glide from the URL it is given and is shown with its corners cut round.
    @Test
    public void loadImageShowsTheDownloadedBitmapWithRoundCorners() throws Exception {
        Bitmap source = Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        source.compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] body = png.toByteArray();
        // Bound to loopback on a system-chosen port.
        ServerSocket server = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        Thread serving = new Thread(() -> {
            // Accepts one connection only. The request is read once and otherwise ignored, and the
            // reply announces Connection: close with an exact Content-Length.
            try (Socket socket = server.accept()) {
                InputStream in = socket.getInputStream();
                byte[] buffer = new byte[4096];
                in.read(buffer);
                OutputStream out = socket.getOutputStream();
                out.write(("HTTP/1.1 200 OK\r\nContent-Type: image/png\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes("US-ASCII"));
                out.write(body);
                out.flush();
            } catch (Exception ignored) {
            }
        });
        serving.start();

        // Wraps the application in an AppCompat theme before the dialog layout is inflated.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat);
        DialogBinding binding = DialogBinding.inflate(LayoutInflater.from(context));
        StatusDialog dialog = new StatusDialog(context, binding);
        dialog.loadImage("http://127.0.0.1:" + server.getLocalPort() + "/logo.png");
        // Polls up to 200 times at 50 ms each, about 10 seconds, idling the main looper every time
        // so the loaded result can be delivered to the view.
        for (int i = 0; i < 200 && binding.contentImage.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Closing the server also ends a pending accept if no request arrived; the resulting
        // exception is swallowed in the serving thread.
        server.close();

        assertNotNull(binding.contentImage.getDrawable());
        Bitmap shown = ((BitmapDrawable) binding.contentImage.getDrawable()).getBitmap();
        assertEquals(90, shown.getWidth());
        // Pixel (0, 0) lies in a rounded-off corner, so its alpha is 0, while the centre (45, 45)
        // keeps the source colour. A width of 90 shows the image was not rescaled.
        assertEquals(0, Color.alpha(shown.getPixel(0, 0)));
        assertEquals(Color.RED, shown.getPixel(45, 45));
    }
}
