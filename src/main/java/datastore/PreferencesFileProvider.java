/*
 * Wraps a function that yields a file. Each call invokes that function and returns the file only
 * when its extension is preferences_pb; any other file makes the call throw IllegalStateException.
 */
package datastore;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import y0.b_2;

public final class PreferencesFileProvider extends Lambda<Object> implements Function0<Object> {
    public final Function0<File> fileProvider;

    public PreferencesFileProvider(b_2 fileProvider) {
        super(0);
        this.fileProvider = fileProvider;
    }

    // Returns the provided file, rejecting any without the preferences_pb extension.
    @Override
    public final Object invoke() {
        File file = this.fileProvider.invoke();
        // A null file from the wrapped function fails here, before the name is read.
        Intrinsics.checkNotNullParameter(file, "<this>");
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        // Only the text after the last dot is compared, and a name with no dot gives an empty
        // string. So data.preferences_pb passes, while data.preferences_pb.bak and a name with no
        // dot fail.
        if (Intrinsics.areEqual(StringsKt.substringAfterLast(name, '.', ""), "preferences_pb")) {
            return file;
        }
        throw new IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb").toString());
    }
}
