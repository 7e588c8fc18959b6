/*
 * Attaches NoOpPlugin with a null context and checks that the messenger ends with no channel
 * handlers at all. The run also shows attaching succeeds without a context.
 */
package noop;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformViewRegistry;

import java.util.Map;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class NoOpPluginTest {

    @Test
    public void setsNoHandler() {
        BinaryMessenger messenger = new BinaryMessenger();
        FlutterPlugin.FlutterPluginBinding binding = new FlutterPlugin.FlutterPluginBinding(null, messenger, new PlatformViewRegistry());
        NoOpPlugin plugin = new NoOpPlugin();
        plugin.onAttachedToEngine(binding);
        assertEquals(Map.of(), messenger.handlers);
        // Detaching afterwards is expected to return without throwing as well.
        plugin.onDetachedFromEngine(binding);
    }
}
