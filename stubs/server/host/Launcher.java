// Stand-in for the device that hosts the app: starts the backend stand-in, launches MainActivity
// under Robolectric and leaves a screenshot of the first screen in target/start-screen.png.
package host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.example.ozoqo.employeetracking.Activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    /**
     * Starts the backend stand-in on a free port and points the app's base URLs (the system
     * properties mainUrl, mainURL, mainUrl2, mainUrlNew, mainUrlForImage) at it. Call it before the
     * app's first request.
     */
    public static BackendServer startBackend() {
        BackendServer server = BackendServer.start(0, "stubs/server/data.json");
        String base = "http://127.0.0.1:" + server.port();
        for (String name : new String[]{"mainUrl", "mainURL", "mainUrlForImage"})
            System.setProperty(name, base + "/dev/");
        for (String name : new String[]{"mainUrl2", "mainUrlNew"})
            System.setProperty(name, base + "/first/");
        return server;
    }

    @Test
    public void start() throws Exception {
        startBackend();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("MainActivity started; its first screen is in target/start-screen.png");
    }
}
