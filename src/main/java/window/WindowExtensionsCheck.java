/*
 * Checks through reflection, using the held class loader, whether the window extensions provider
 * class declares a public getWindowExtensions that returns exactly the WindowExtensions class, and
 * answers with a boxed Boolean. Any failure while loading either class or finding the method
 * leaves invoke unchanged, through sneakyThrow.
 */
package window;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WindowExtensionsCheck extends Lambda<Object> implements Function0<Object> {
    public final ClassLoaderHolder loaderHolder;

    public WindowExtensionsCheck(ClassLoaderHolder classLoaderHolder) {
        super(0);
        this.loaderHolder = classLoaderHolder;
    }

    // True when the provider's getWindowExtensions() is public and returns WindowExtensions.
    @Override
    public final Object invoke() {
        try {
            Class providerClass = this.loaderHolder.loader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
            Intrinsics.checkNotNullExpressionValue(providerClass, "loader.loadClass(WindowE…XTENSIONS_PROVIDER_CLASS)");
            // getDeclaredMethod finds only methods declared on the provider class itself, so an
            // inherited method raises NoSuchMethodException.
            Method getWindowExtensionsMethod = providerClass.getDeclaredMethod("getWindowExtensions");
            Class extensionsClass = this.loaderHolder.loader.loadClass("androidx.window.extensions.WindowExtensions");
            Intrinsics.checkNotNullExpressionValue(extensionsClass, "loader.loadClass(WindowE….WINDOW_EXTENSIONS_CLASS)");
            Intrinsics.checkNotNullExpressionValue(getWindowExtensionsMethod, "getWindowExtensionsMethod");
            if (getWindowExtensionsMethod.getReturnType().equals(extensionsClass)) {
                return Modifier.isPublic(getWindowExtensionsMethod.getModifiers());
            }
            return false;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword is only there to tell the compiler that
            // this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so any checked exception passes through unchanged.
        throw (T) thrown;
    }
}
