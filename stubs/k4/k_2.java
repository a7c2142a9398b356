// Stand-in for an AdMob native-ad listener interface (k_2): empty, as AdEventForwarder implements none of its methods.
package k4;

public interface k_2 {
}
