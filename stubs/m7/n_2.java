// Stand-in for Guava's ImmutableList as Play Billing inlines it: a plain list.
package m7;

import java.util.ArrayList;
import java.util.Arrays;

public final class n_2 extends ArrayList<Object> {
    n_2(Object[] items) {
        super(Arrays.asList(items));
    }
}
