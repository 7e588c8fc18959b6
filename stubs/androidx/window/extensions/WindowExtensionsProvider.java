// Stand-in for the window-extensions provider of a device's system image.
package androidx.window.extensions;

public final class WindowExtensionsProvider {
    private static final WindowExtensions EXTENSIONS = new WindowExtensions() {
    };

    public static WindowExtensions getWindowExtensions() {
        return EXTENSIONS;
    }
}
