package window;

import bb.h;
import bb.i_2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class WindowExtensionsCheck extends i_2 implements ab.a_2 {
    public final ClassLoaderHolder loaderHolder;

    public WindowExtensionsCheck(ClassLoaderHolder classLoaderHolder) {
        super(0);
        this.loaderHolder = classLoaderHolder;
    }

    // True when the provider's getWindowExtensions() is public and returns WindowExtensions.
    @Override
    public final Object a() {
        try {
            boolean equals;
            // A missing class or method throws here and is rethrown, so absence propagates as an
            // exception rather than returning false.
            Class loadClass = this.loaderHolder.loader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
            h.d(loadClass, "loader.loadClass(WindowE…XTENSIONS_PROVIDER_CLASS)");
            Method declaredMethod = loadClass.getDeclaredMethod("getWindowExtensions");
            Class loadClass2 = this.loaderHolder.loader.loadClass("androidx.window.extensions.WindowExtensions");
            h.d(loadClass2, "loader.loadClass(WindowE….WINDOW_EXTENSIONS_CLASS)");
            h.d(declaredMethod, "getWindowExtensionsMethod");
            // The return type must be the same Class object as the one loaded through this loader.
            equals = declaredMethod.getReturnType().equals(loadClass2);
            if (equals) {
                return Boolean.valueOf(Modifier.isPublic(declaredMethod.getModifiers()));
            }
            // A wrong return type yields false without checking the modifiers.
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original Throwable is thrown unchanged.
        throw (T) thrown;
    }
}
