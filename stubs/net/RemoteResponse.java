// Stand-in for the purchase server's response: its body (0 = unpaid).
package net;

public final class RemoteResponse {
    public final Object body;

    public RemoteResponse(Object body) {
        this.body = body;
    }
}
