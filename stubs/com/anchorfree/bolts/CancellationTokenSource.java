// Stand-in for the VPN SDK's Bolts tasks (com.anchorfree.bolts): owns a token and cancels it.
package com.anchorfree.bolts;

public class CancellationTokenSource {

    private final CancellationToken token = new CancellationToken();

    public CancellationToken getToken() {
        return token;
    }

    public void cancel() {
        token.cancel();
    }
}
