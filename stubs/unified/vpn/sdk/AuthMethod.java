// Stand-in for the Unified VPN SDK (unified.vpn.sdk): how to sign in to the partner backend.
package unified.vpn.sdk;

public class AuthMethod {

    private AuthMethod() {
    }

    public static AuthMethod anonymous() {
        return new AuthMethod();
    }
}
