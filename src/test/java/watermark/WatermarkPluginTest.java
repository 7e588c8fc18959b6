package watermark;

import static org.junit.Assert.assertEquals;

import android.os.Build;

import io.flutter.plugin.platform.PlatformViewRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WatermarkPluginTest {

    @Test
    public void answersPlatformVersionAndNotImplementedThroughItsChannel() {
        x9.c_2 messenger = new x9.c_2();
        new WatermarkPlugin().b(new r9.a_2.a_3(RuntimeEnvironment.getApplication(), messenger, new PlatformViewRegistry()));

        assertEquals("success Android " + Build.VERSION.RELEASE, messenger.call("WatermarkImage", "getPlatformVersion", null).answer);
        assertEquals("not implemented", messenger.call("WatermarkImage", "addWatermark", null).answer);
    }
}
