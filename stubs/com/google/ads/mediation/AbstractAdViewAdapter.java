// Stand-in for AdMob's AbstractAdViewAdapter: a type only (no mediation here).
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
