// Stand-in for the Forter SDK's client proxy: error reports with their detail, handed to the client.
package com.forter.mobile.fortersdk.api;

public final class ForterClientProxy {
    private static final ForterClientProxy INSTANCE = new ForterClientProxy();

    public static ForterClientProxy getInstance() {
        return INSTANCE;
    }

    public void sendError(String message, String detail) {
        ForterClient.getInstance().sendError(message + ": " + detail);
    }
}
