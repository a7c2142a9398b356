// Stand-in for the purchase server's callback interface: answer (onResponse) or failure.
package net;

public interface ResponseCallback {
    void onResponse(RemoteCall call, RemoteResponse response);

    void onFailure(RemoteCall call, Throwable t);
}
