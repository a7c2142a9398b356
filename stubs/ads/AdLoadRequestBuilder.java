// Stand-in for AdMob's AdRequest.Builder: empty.
package ads;

public class AdLoadRequestBuilder {
}
