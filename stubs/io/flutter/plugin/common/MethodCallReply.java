// Stand-in for Flutter's reply to a method call, the host's side: it keeps what the handler
// answered, for the one who asked.
package io.flutter.plugin.common;

public class MethodCallReply implements MethodChannel.Result {
    /** Null until answered. */
    public volatile String answer;

    @Override
    public void success(Object result) {
        answer = "success " + result;
    }

    @Override
    public void error(String code, String message, Object details) {
        answer = "error " + code + " " + message + " " + details;
    }

    @Override
    public void notImplemented() {
        answer = "not implemented";
    }
}
