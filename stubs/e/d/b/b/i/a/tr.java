// Stand-in for AdMob's internal client factory (old names): a type only.
package e.d.b.b.i.a;

public class tr {
}
