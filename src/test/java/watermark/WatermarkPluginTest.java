/*
 * Runs WatermarkPlugin under Robolectric and drives its "WatermarkImage" channel through
 * BinaryMessenger.call, as the host would. The first test attaches the plugin and expects
 * getPlatformVersion to answer "Android " plus the running release, and addWatermark to answer not
 * implemented. The second expects a detach before any attach to throw, and a detach after an
 * attach to remove the channel's handler.
 */
package watermark;

import android.os.Build;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformViewRegistry;

import kotlin.UninitializedPropertyAccessException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class WatermarkPluginTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own messenger and no
     * handler carries over.
     */
    private final BinaryMessenger messenger = new BinaryMessenger();
    private final FlutterPlugin.FlutterPluginBinding binding = new FlutterPlugin.FlutterPluginBinding(RuntimeEnvironment.getApplication(), messenger, new PlatformViewRegistry());

    @Test
    public void answersPlatformVersionAndNotImplementedThroughItsChannel() {
        new WatermarkPlugin().onAttachedToEngine(binding);

        assertEquals("success Android " + Build.VERSION.RELEASE, messenger.call("WatermarkImage", "getPlatformVersion", null).answer);
        assertEquals("not implemented", messenger.call("WatermarkImage", "addWatermark", null).answer);
    }

    @Test
    public void detachClearsTheHandlerAndNeedsAnAttach() {
        WatermarkPlugin plugin = new WatermarkPlugin();
        // The expected type is the one Kotlin throws when an unset lateinit property is read.
        assertThrows(UninitializedPropertyAccessException.class, () -> plugin.onDetachedFromEngine(binding));
        plugin.onAttachedToEngine(binding);
        plugin.onDetachedFromEngine(binding);
        // A null answer means no handler was on the channel, since MethodCallReply stays null
        // until a handler answers.
        assertNull(messenger.call("WatermarkImage", "getPlatformVersion", null).answer);
    }
}
