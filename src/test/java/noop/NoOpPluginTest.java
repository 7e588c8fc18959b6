package noop;

import static org.junit.Assert.assertEquals;

import io.flutter.plugin.platform.PlatformViewRegistry;

import java.util.Map;

import org.junit.Test;

public class NoOpPluginTest {

    @Test
    public void setsNoHandler() {
        x9.c_2 messenger = new x9.c_2();
        r9.a_2.a_3 binding = new r9.a_2.a_3(null, messenger, new PlatformViewRegistry());
        NoOpPlugin plugin = new NoOpPlugin();
        plugin.b(binding);
        assertEquals(Map.of(), messenger.handlers);
        plugin.g(binding);
    }
}
