// Stand-in for Google's Preconditions (old names): i() = checkNotNull.
package e.d.b.b.a;

import java.util.Objects;

public class o {
    public static Object i(Object reference, String message) {
        return Objects.requireNonNull(reference, message);
    }
}
