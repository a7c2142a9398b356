// Stand-in for an AdMob native-ad listener interface (j_2): empty, as AdEventForwarder implements none of its methods.
package k4;

public interface j_2 {
}
