// Stand-in for Flutter's reply to a method call under its shortened name: it keeps what the handler
// answered, for the one who asked.
package x9;

public class h implements i_2.d_2 {
    /** Null until answered. */
    public volatile String answer;

    public void a(Object result) {
        success(result);
    }

    public void c() {
        notImplemented();
    }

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
