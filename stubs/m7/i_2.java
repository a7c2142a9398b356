// Stand-in for Guava's ImmutableList iterator constant as Play Billing inlines it: a type only.
package m7;

public class i_2 {
}
