/*
 * Checks that WindowExtensionsCheck.invoke depends on the loader in its ClassLoaderHolder: it
 * returns true with the test's own class loader and throws ClassNotFoundException with an empty,
 * isolated loader.
 */
package window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.net.URL;
import java.net.URLClassLoader;

import org.junit.Test;

public class WindowExtensionsCheckTest {

    @Test
    public void findsTheExtensionsOnlyInALoaderThatHoldsThem() {
        assertEquals(true, new WindowExtensionsCheck(new ClassLoaderHolder(getClass().getClassLoader())).invoke());
        // No URLs and a null parent leave this loader only the bootstrap classes, so nothing on
        // the classpath is found.
        WindowExtensionsCheck without = new WindowExtensionsCheck(new ClassLoaderHolder(new URLClassLoader(new URL[0], null)));
        assertThrows(ClassNotFoundException.class, without::invoke);
    }
}
