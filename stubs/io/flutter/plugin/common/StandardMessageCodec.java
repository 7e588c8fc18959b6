// Stand-in for Flutter's StandardMessageCodec: the host hands values on as they are.
package io.flutter.plugin.common;

public final class StandardMessageCodec {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
}
