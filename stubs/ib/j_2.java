// Stand-in for kotlin.text's substringAfterLast under its shortened name: hands on to kotlin-stdlib.
package ib;

import kotlin.text.StringsKt;

public final class j_2 {
    public static String T0(String text, String missing) {
        return StringsKt.substringAfterLast(text, '.', missing);
    }
}
