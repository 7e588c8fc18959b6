package example;

import android.app.Application;

import io.flutter.plugin.platform.PlatformViewRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import watermark.WatermarkPlugin;

/**
 * The start: does the Flutter engine's part under Robolectric. It attaches the plug-ins, sends calls on
 * their channels and prints each answer. Not a test: the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        Application context = RuntimeEnvironment.getApplication();
        x9.c_2 messenger = new x9.c_2();
        r9.a_2.a_3 binding = new r9.a_2.a_3(context, messenger, new PlatformViewRegistry());

        new WatermarkPlugin().b(binding);
        print("WatermarkImage getPlatformVersion", messenger.call("WatermarkImage", "getPlatformVersion", null));
        print("WatermarkImage addWatermark", messenger.call("WatermarkImage", "addWatermark", null));
    }

    private static void print(String what, x9.h reply) {
        System.out.println(what + " -> " + reply.answer);
    }
}
