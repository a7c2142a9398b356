// Stand-in for Play Billing's immutable list: a plain copy of the list.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.List;

public final class f_2 extends ArrayList<Object> {
    public static d_2 w;

    f_2(List items) {
        super(items);
    }

    public static f_2 m(List items) {
        return new f_2(items);
    }
}
