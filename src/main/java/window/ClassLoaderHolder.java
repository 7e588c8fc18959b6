/*
 * Holds the loader fixed at construction; nothing replaces it.
 */
package window;

/**
 * The class loader that WindowExtensionsCheck looks in.
 */
public final class ClassLoaderHolder {
    public final ClassLoader loader;

    public ClassLoaderHolder(ClassLoader loader) {
        this.loader = loader;
    }
}
