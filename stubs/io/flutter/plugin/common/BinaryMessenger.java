// Stand-in for Flutter's BinaryMessenger: it keeps the handler set on each channel name, so that the
// host can reach it, and the calls that the plug-ins send to the app.
package io.flutter.plugin.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BinaryMessenger {
    public final Map<String, Object> handlers = new HashMap<>();
    /** What reached the app, as "channel method arguments". */
    public final List<String> sent = new ArrayList<>();

    /** Sets the handler of a channel; null clears it. */
    public void setMessageHandler(String channel, Object handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /**
     * Records the call as text and delivers nothing, unlike Flutter, whose messenger sends encoded
     * bytes to Dart.
     */
    public void send(String channel, String method, Object arguments) {
        sent.add(channel + " " + method + " " + arguments);
    }

    /** The host's side: calls a method on a channel and gives back the reply, unanswered when no handler is set. */
    public MethodCallReply call(String channel, String method, Object arguments) {
        MethodCallReply reply = new MethodCallReply();
        Object handler = handlers.get(channel);
        if (handler != null) {
            ((MethodChannel.MethodCallHandler) handler).onMethodCall(new MethodCall(method, arguments), reply);
        }
        return reply;
    }
}
