// Stand-in for Play Billing's log entry: a type only.
package com.google.android.gms.internal.play_billing;

public final class l2_2 {
}
