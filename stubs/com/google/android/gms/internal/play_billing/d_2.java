// Stand-in for Play Billing's immutable-list iterator: a type only.
package com.google.android.gms.internal.play_billing;

public final class d_2 {
}
