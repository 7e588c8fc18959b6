/*
 * Checks that a name ending in .preferences_pb resolves to datastore/<name> under the app's files
 * directory, while any other name throws IllegalStateException. It also checks that
 * Preferences.Key equality goes by name alone, whatever its type argument.
 */
package datastore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesFileProviderTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void handsOutOnlyAPreferencesFile() {
        File file = (File) new PreferencesFileProvider(new y0.b_2(context, "settings.preferences_pb")).invoke();
        assertEquals(new File(context.getFilesDir(), "datastore/settings.preferences_pb"), file);
        PreferencesFileProvider other = new PreferencesFileProvider(new y0.b_2(context, "settings.json"));
        assertThrows(IllegalStateException.class, other::invoke);
    }

    @Test
    public void keysWithTheSameNameAreEqual() {
        // Type arguments are erased at run time, so an Integer key and a String key both named
        // count compare equal.
        assertEquals(new Preferences.Key<Integer>("count"), new Preferences.Key<String>("count"));
        assertNotEquals(new Preferences.Key<Integer>("count"), new Preferences.Key<Integer>("total"));
    }
}
