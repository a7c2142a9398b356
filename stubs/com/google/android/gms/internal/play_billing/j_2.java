// Stand-in for Play Billing's empty immutable list: an empty list.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;

public final class j_2 {
    public static final f_2 z = f_2.m(Collections.emptyList());
}
