// Stand-in for the Kotlin compiler's StringBuilder helper under its shortened name.
package a;

public final class a_2 {
    public static StringBuilder i(String text) {
        return new StringBuilder(text);
    }
}
