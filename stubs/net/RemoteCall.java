// Stand-in for the purchase server's call: enqueuing (e) hands the callback the stand-in's answer at once.
package net;

public final class RemoteCall {
    private final int body;

    public RemoteCall(int body) {
        this.body = body;
    }

    public void e(ResponseCallback callback) {
        callback.onResponse(this, new RemoteResponse(body));
    }
}
