/*
 * Declares a read-only preference store whose values are reached by typed keys, one at a time
 * through get or all at once through asMap.
 */
package datastore;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class Preferences {

    public static final class Key<T> {
        public final String name;

        public Key(String name) {
            this.name = name;
        }

        @Override
        public final boolean equals(Object obj) {
            // Keys compare by name alone and ignore the type parameter, so Key<String>("a") equals
            // Key<Integer>("a"). hashCode uses the same name so it stays consistent with equals.
            if (obj instanceof Key) {
                return Intrinsics.areEqual(this.name, ((Key) obj).name);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.name.hashCode();
        }

        @Override
        public final String toString() {
            return this.name;
        }
    }

    public static final class Pair<T> {}

    public abstract Map<Key<?>, Object> asMap();

    public abstract <T> T get(Key<T> key);
}
