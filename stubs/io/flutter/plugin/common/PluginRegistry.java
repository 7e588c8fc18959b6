// Stand-in for Flutter's PluginRegistry: the listener that the host hands activity results to.
package io.flutter.plugin.common;

import android.content.Intent;

public interface PluginRegistry {
    interface ActivityResultListener {
        /** True when the listener took the result. */
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
