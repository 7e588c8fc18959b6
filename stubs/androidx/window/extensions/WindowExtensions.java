// Stand-in for the window extensions of a device's system image.
package androidx.window.extensions;

public interface WindowExtensions {
}
