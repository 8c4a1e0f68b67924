package unnamed;

import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLEngine;

/**
 * Privileged action that looks up {@link SSLEngine}'s {@code getApplicationProtocol} method.
 */
public class GetApplicationProtocolAction implements PrivilegedExceptionAction {

    public GetApplicationProtocolAction() {
    }

    @Override
    public Object run() throws Exception {

        // Returns the reflective Method, or throws NoSuchMethodException where SSLEngine lacks it.
        return SSLEngine.class.getMethod("getApplicationProtocol");
    }

}
