// Stand-in for AdMob's internal mediation adapter creator (old names): a type only.
package e.d.b.b.i.a;

public class w50 {
}
