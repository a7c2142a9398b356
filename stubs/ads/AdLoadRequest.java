// Stand-in for AdMob's AdRequest: an empty request, the one type every request helper returns.
package ads;

public class AdLoadRequest {
    public AdLoadRequest(AdLoadRequestBuilder builder) {}
}
