package watermark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Build;

import kotlin.UninitializedPropertyAccessException;

import io.flutter.plugin.platform.PlatformViewRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WatermarkPluginTest {

    private final x9.c_2 messenger = new x9.c_2();
    private final r9.a_2.a_3 binding = new r9.a_2.a_3(RuntimeEnvironment.getApplication(), messenger, new PlatformViewRegistry());

    @Test
    public void answersPlatformVersionAndNotImplementedThroughItsChannel() {
        new WatermarkPlugin().b(binding);

        assertEquals("success Android " + Build.VERSION.RELEASE, messenger.call("WatermarkImage", "getPlatformVersion", null).answer);
        assertEquals("not implemented", messenger.call("WatermarkImage", "addWatermark", null).answer);
    }

    @Test
    public void detachClearsTheHandlerAndNeedsAnAttach() {
        WatermarkPlugin plugin = new WatermarkPlugin();
        assertThrows(UninitializedPropertyAccessException.class, () -> plugin.g(binding));
        plugin.b(binding);
        plugin.g(binding);
        assertNull(messenger.call("WatermarkImage", "getPlatformVersion", null).answer);
    }
}
