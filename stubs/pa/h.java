// Stand-in for kotlin.Unit under its shortened name.
package pa;

import kotlin.Unit;

public final class h {
    public static final Unit a = Unit.INSTANCE;
}
